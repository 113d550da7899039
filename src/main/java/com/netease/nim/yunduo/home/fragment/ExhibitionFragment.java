/*
 * Shows one exhibition item on a home tab card that uses the fragment_home_tab2 layout. initView
 * creates a MultiMediaPresenter with this fragment as its view, starts it and requests exhibition
 * data. Of the view callbacks, only exhibitionData has a body: it fills the title, comment count,
 * time and image from the first item and makes the whole card open that item's web page. The
 * "more" label opens a web list page, and DetoryViewAndThing stops the presenter.
 */
package com.netease.nim.yunduo.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaContract;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaPresenter;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

public class ExhibitionFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab2;
    }

    public static ExhibitionFragment newInstance() {
        return new ExhibitionFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The null check keeps one presenter per fragment instance if initView runs again, but
        // onCreate and the data request still run on every call.
        if (this.presenter == null) {
            //创建一个presenter
            this.presenter = new MultiMediaPresenter(this);
        }
        presenter.onCreate();
        presenter.getExhibitionDataRequest("20", "APP");
        tab_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list page with showType=20 and terminal=APP, the same two values
                // passed to getExhibitionDataRequest above.
                GoToH5PageUtils.start(getContext(),"https://new.health-portal.example/api/front/recommendNews/healthTopMessage?showType=20&terminal=APP");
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
    public void forumData() {

    }

    @Override
    public void trainData(List<TrainHomeBean> data) {

    }

    @Override
    public void videoOrLiveData(Object data) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> reportHealthTopBeanList) {
        // A null or empty list changes nothing, so the card keeps its layout defaults and gets no
        // click listener.
        if (reportHealthTopBeanList != null && reportHealthTopBeanList.size() > 0) {
            // Logs the whole list serialized with Gson, so the cost grows with the list size.
            LogUtil.d("-=-,reportHealthTopBeanList:" + new Gson().toJson(reportHealthTopBeanList));
            // Only the first item is shown, and any later items are ignored.
            ReportHealthTopBean reportHealthTopBean = reportHealthTopBeanList.get(0);
            tab_title.setText(reportHealthTopBean.getTitle());
            tab_comment_text.setText(reportHealthTopBean.getReadingNumber() + "人评论");
            tab_time_text.setText(reportHealthTopBean.getNowTime());
            List<String> imgList = reportHealthTopBean.getImage();

            // Glide is tied to the activity, so the image is skipped when the fragment is detached
            // or the item has no images. Only the first image URL is used.
            if (getActivity() != null && imgList != null && imgList.size() > 0) {
                Glide.with(getActivity()).load(imgList.get(0)).into(tab_img);
            }
            // The listener captures this item, so a later exhibitionData call replaces it with the
            // newer first item.
            homeTabParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The uuid is read at click time and appended to the path as text, so a null
                    // uuid becomes the word null in the URL.
                    String uuid = reportHealthTopBean.getUuid();
                    //传递refrer
                    GoToH5PageUtils.startWithReferer(getContext(), "https://new.health-portal.example/api/front/recommendNews/getByContentUuid/" + uuid + "?showType=top&healthsource=20", "2");
                }
            });
        }
    }

}
