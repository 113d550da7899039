/*
 * Shows the first live entrance on a home tab card that uses the fragment_home_tab2 layout, and
 * opens the live audience screen for it. initView creates and starts a MultiMediaPresenter and
 * requests live home data. videoOrLiveData expects a LiveHomeBean and fills the card from its
 * first entrance, while the other callbacks do nothing. The "more" label opens LiveListActivity,
 * and DetoryViewAndThing stops the presenter.
 */
package com.netease.nim.yunduo.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.LiveHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaContract;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaPresenter;
import com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;

import java.util.List;

public class LiveFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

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
    /**
     * Bound as a plain View, because the only thing set on it is a click listener.
     */
    @BindView(R.id.home_tab_parent)
    View home_tab_parent;

    private MultiMediaPresenter presenter = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab2;
    }

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The existing presenter is kept if initView runs again, but onCreate and the request
        // still repeat.
        if (this.presenter == null) {
            //创建一个presenter
            this.presenter = new MultiMediaPresenter(this);
        }
        presenter.onCreate();
        presenter.getLiveHomeData();
        tab_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(getActivity(), LiveListActivity.class));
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
        // An argument that is not a LiveHomeBean throws ClassCastException. A null argument passes
        // the cast and fails the check below.
        LiveHomeBean liveHomeBeans = (LiveHomeBean) data;
        // A detached fragment, a missing bean or an empty entrance list leaves the card untouched
        // and without a click handler.
        if (getActivity() != null && liveHomeBeans != null && liveHomeBeans.getLiveEntrance() != null && liveHomeBeans.getLiveEntrance().size() > 0) {
            final LiveHomeBean.LiveEntrance newsHomeBean = liveHomeBeans.getLiveEntrance().get(0);
            tab_title.setText(newsHomeBean.title);
            // The comment and time labels are cleared, so a live entry shows only its title and
            // cover.
            tab_comment_text.setText("");
            tab_time_text.setText("");
            Glide.with(getActivity()).load(newsHomeBean.coverUrl).into(tab_img);
            home_tab_parent.setOnClickListener(v -> {
                // Both the pull URL and the live id must be non-empty. Otherwise the tap shows a
                // short toast instead of opening the audience screen.
                if (!TextUtils.isEmpty(newsHomeBean.rtmppullUrl) && !TextUtils.isEmpty(newsHomeBean.liveId)) {
                    Intent intent = new Intent(getActivity(), LiveAudienceActivity.class);
                    intent.putExtra("user_id", TcLoginMgrUtil.TcLoginAccount());
                    intent.putExtra("pusher_id", newsHomeBean.authorId);
                    intent.putExtra("room_id", newsHomeBean.id);
                    // An empty audience count is sent as "0". For example, audienceAmount "" gives
                    // member_count "0", while "12" passes through unchanged.
                    intent.putExtra("member_count", TextUtils.isEmpty(newsHomeBean.audienceAmount) ? "0" : newsHomeBean.audienceAmount);
                    intent.putExtra("group_id", newsHomeBean.liveId);
                    intent.putExtra("pull_url", newsHomeBean.rtmppullUrl);
                    // Request code 100 identifies this launch when a result comes back to the
                    // fragment.
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.showShort(mActivity, "数据异常，缺推流地址或者房间id");
                }
            });
        }
    }

}
