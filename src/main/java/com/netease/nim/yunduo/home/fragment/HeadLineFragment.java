/*
 * Shows the newest news item on a home tab card that reuses the fragment_home_tab2 layout.
 * initView creates and starts a MultiMediaPresenter and asks it for news home data. The only
 * callback with a body is videoOrLiveData, which treats its argument as a list of NewsHomeBean and
 * shows the first one. Tapping the card routes to a details screen with that item's id, the "more"
 * label opens NewsDefListActivity, and DetoryViewAndThing stops the presenter.
 */
package com.netease.nim.yunduo.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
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

    @BindView(R.id.tab_more)
    TextView tab_more;
    @BindView(R.id.tab_img)
    ImageView tab_img;
    @BindView(R.id.tab_time_text)
    TextView tab_time_text;
    @BindView(R.id.tab_comment_text)
    TextView tab_comment_text;
    @BindView(R.id.tab_title)
    TextView tab_title;
    @BindView(R.id.home_tab_parent)
    ConstraintLayout homeTabParent;


    private MultiMediaPresenter presenter = null;
    private HeadLinesAdapter headLinesAdapter;
    private String showType = "19";
    private Context mContext;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab2;
    }

    public static HeadLineFragment newInstance() {
        return new HeadLineFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mContext = getContext();
        // A presenter made on an earlier initView call is reused, but onCreate and the request
        // still run each time.
        if (this.presenter == null) {
            //创建一个presenter
            this.presenter = new MultiMediaPresenter(this);
        }
        presenter.onCreate();
        presenter.getNewsHomeData();
        tab_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(getActivity(), NewsDefListActivity.class));
            }
        });
    }


    @Override
    public void DetoryViewAndThing() {
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    @Override
    public void headLineData(List<HeadLinesModel> data) {
    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> data) {

    }

    @Override
    public void forumData() {

    }

    @Override
    public void trainData(List<TrainHomeBean> data) {

    }

    @Override
    public void videoOrLiveData(Object data) {
        // The cast is unchecked, so the list elements must be NewsHomeBean or the assignment from
        // get(0) throws ClassCastException. A null argument passes the cast and is caught by the
        // check below.
        List<NewsHomeBean> newsHomeBeans = (List<NewsHomeBean>) data;
        // Nothing is updated when the fragment is detached or the list is null or empty, because
        // Glide below needs the activity.
        if (getActivity() != null && newsHomeBeans != null && newsHomeBeans.size() > 0) {
            final NewsHomeBean newsHomeBean = newsHomeBeans.get(0);
            tab_title.setText(newsHomeBean.getTitle());
            // The cast requires tab_time_text to sit directly in a ConstraintLayout. The margin is
            // zeroed and the params are then set back so the layout change takes effect.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tab_time_text.getLayoutParams();
            layoutParams.leftMargin = 0;
            tab_time_text.setLayoutParams(layoutParams);
            // This card shows no comment count, so the comment label is emptied and only the
            // publish date fills the meta line.
            tab_comment_text.setText("");
            tab_time_text.setText(newsHomeBean.getPublishedDate());
            // getImage is passed straight to Glide as a single load source.
            Glide.with(getActivity()).load(newsHomeBean.getImage()).into(tab_img);
            homeTabParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bundle gives the details route the news id and an empty channel id. The
                    // item is captured when the data arrives, not at click time.
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", newsHomeBean.getId());
                    bundle.putString("channel_id", "");
                    ARouter.getInstance().jumpActivity("details/main", bundle);
                }
            });
        }
    }

}
