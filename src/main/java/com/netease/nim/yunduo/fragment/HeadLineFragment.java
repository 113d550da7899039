/*
 * Shows a single headline news card with a "more" link to the full news list. initView creates the
 * MultiMediaPresenter and asks it for news home data. The presenter answers through the
 * MultiMediaContract view callbacks. videoOrLiveData fills the card from the first item and makes
 * the card open that item's details page. DetoryViewAndThing passes onDestroy on to the presenter.
 */
package com.netease.nim.yunduo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_news.activity.NewsDefListActivity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.NewsHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.home.adapter.HeadLinesAdapter;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaContract;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaPresenter;

import java.util.List;

public class HeadLineFragment extends BaseFragment implements MultiMediaContract.multiMediaView {
    @BindView(R.id.home_tab_parent)
    ConstraintLayout homeTabParent;
    @BindView(R.id.tab_img)
    ImageView tab_img;
    @BindView(R.id.tab_more)
    TextView tab_more;
    @BindView(R.id.tab_title)
    TextView tab_title;
    @BindView(R.id.tab_time_text)
    TextView tab_time_text;
    @BindView(R.id.tab_comment_text)
    TextView tab_comment_text;
    private Context mContext;
    private HeadLinesAdapter headLinesAdapter;
    private MultiMediaPresenter presenter = null;
    private String showType = "19";

    public static HeadLineFragment newInstance() {
        return new HeadLineFragment();
    }

    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        mContext = getContext();
        // The presenter is created once and kept in the field, so a repeated initView reuses it.
        // The data request is made only after onCreate.
        if (presenter == null) presenter = new MultiMediaPresenter(this);
        presenter.onCreate();
        presenter.getNewsHomeData();
        tab_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HeadLineFragment.class);
                // Opens the full news list screen.
                ActivityUtils.startActivity(new Intent(getActivity(), NewsDefListActivity.class));
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab_ydys;
    }


    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void headLineData(List<HeadLinesModel> headLinesModelList) {

    }

    @Override
    public void videoOrLiveData(Object obj) {
        // Returns when the fragment has no activity, because Glide below is started with the
        // activity.
        if (getActivity() == null) {
            return;
        }
        // The payload is cast to a list of NewsHomeBean. A null or empty list leaves the card
        // unchanged.
        List<NewsHomeBean> newsHomeBeans = (List<NewsHomeBean>) obj;
        if (newsHomeBeans == null || newsHomeBeans.size() <= 0) {
            return;
        }
        NewsHomeBean newsHomeBean = newsHomeBeans.get(0);
        tab_title.setText(newsHomeBean.getTitle());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tab_time_text.getLayoutParams();
        // The time text loses its left margin and the comment text is emptied, so the card shows
        // only the title, date and image.
        params.leftMargin = 0;
        tab_time_text.setLayoutParams(params);
        tab_comment_text.setText("");
        tab_time_text.setText(newsHomeBean.getPublishedDate());
        Glide.with(getActivity()).load(newsHomeBean.getImage()).into(tab_img);
        // The listener captures this item, so each new payload replaces the card's target. The
        // details route gets the item's id and an empty channel id.
        homeTabParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HeadLineFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("news_id", newsHomeBean.getId());
                bundle.putString("channel_id", "");
                ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void forumData() {

    }

    @Override
    public void trainData(List<TrainHomeBean> trainHomeBeanList) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> newsBeanList) {

    }
}
