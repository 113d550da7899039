/*
 * Shows one featured video card on the home page. initView registers with EventBus, creates the
 * presenter and requests video data; the presenter answers through videoOrLiveData, which fills
 * the title, comment count and cover from the first item and makes the card open the player. The
 * "more" link opens the video list. Praise-update events posted on EventBus are copied into the
 * cached item. DetoryViewAndThing destroys the presenter and unregisters from EventBus, and must
 * stay paired with the registration in initView.
 */
package com.netease.nim.yunduo.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.router.ARouter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.author.bean.report.VideoHomeBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaContract;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.MultiMediaPresenter;
import com.netease.nim.yunduo.ui.livevideo.VideoListActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 视频
 * */
public class VideoFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

    /**
     * Filled by VideoFragment_ViewBinding from the inflated layout and set back to null on unbind.
     */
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

    /**
     * Created lazily, so an instance that survives a second initView is reused rather than
     * rebuilt.
     */
    private MultiMediaPresenter presenter = null;
    /**
     * First item of the latest data result; null until data arrives, and read by both the card's
     * click handler and the praise sync.
     */
    private VideoHomeBean videoHomeBean;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // EventBus throws if this subscriber is already registered, so each initView must be
        // matched by the unregister in DetoryViewAndThing.
        EventBus.getDefault().register(this);//注册EventBsu
        if (presenter == null) {
            presenter = new MultiMediaPresenter(this);
        }
        // onCreate runs on every initView, even when the presenter was reused, and always before
        // the data request.
        presenter.onCreate();
        presenter.getVideoHomeData();
        tab_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and end calls bracket the body of each click handler in this class.
                MethodInfo.onClickEventEnter(v, VideoFragment.class);
                ActivityUtils.startActivity(new Intent(getActivity(), VideoListActivity.class));
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);//卸载EventBsu
    }

    /**
     * 接收者/订阅者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        // Runs on the main thread. Events whose payload is not a VideoInfoBean are ignored, and so
        // are events of any type other than VIDEO_SEND_UPDATE_PRAISE.
        Log.w("ftx", "MAIN ===");
        if (entity.getObject() instanceof VideoInfoBean) {
            VideoInfoBean bean = (VideoInfoBean) entity.getObject();
            Log.w("ftx", "entity.getType()) === " + entity.getType());
            if (bean != null) {
                if (entity.getType() == CommonEvent.VIDEO_SEND_UPDATE_PRAISE) {
                    setLocPraise(bean);
                }
            }
        }
    }


    /**
     * Left empty because this view uses only video data.
     */
    @Override
    public void headLineData(List<HeadLinesModel> bean) {

    }

    @Override
    public void videoOrLiveData(Object bean) {
        // The payload is treated as a list of VideoHomeBean; a null or empty list leaves the card
        // unchanged.
        List<VideoHomeBean> listBean = ((List<VideoHomeBean>) bean);
        // Skips the update once the fragment is detached, because Glide.with below needs a live
        // activity.
        if (getActivity() != null) {
            if (listBean != null && listBean.size() > 0) {
                videoHomeBean = listBean.get(0);
                // Prefers titleName and falls back to title when it is empty, the same rule
                // startPlayVideo uses.
                if (TextUtils.isEmpty(videoHomeBean.getTitleName())) {
                    tab_title.setText(videoHomeBean.getTitle());
                } else {
                    tab_title.setText(videoHomeBean.getTitleName());
                }
                // For example, a comments amount of 12 is shown as "12人评论".
                tab_comment_text.setText(videoHomeBean.getCommentsAmount() + "人评论");

                tab_time_text.setText("");
                Glide.with(getActivity()).load(videoHomeBean.getCoverUrl()).into(tab_img);
                // The listener reads the videoHomeBean field when clicked, so a later data load or
                // praise sync is picked up without rebinding.
                homeTabParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, VideoFragment.class);
                        startPlayVideo(videoHomeBean);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        }

    }

    /**
     * Packs the item's ids, play amount and title into string extras and routes to
     * "main/video_player"; the praise values are only logged, not passed on.
     */
    private void startPlayVideo(VideoHomeBean bean) {
        Log.w("ftx", "bean 111 === " + bean.getPraiseState());
        Log.w("ftx", "bean 112 === " + bean.getPraiseAmount());
        Bundle bundle = new Bundle();
        bundle.putString("pusher_id", bean.getAuthorId());
        bundle.putString("room_id", bean.getId());
        bundle.putString("file_id", bean.getFileId());
        // The play amount is passed under the key "member_count".
        bundle.putString("member_count", bean.getPlayAmount());
        if (TextUtils.isEmpty(bean.getTitleName())) {
            bundle.putString("title_name", bean.getTitle());
        } else {
            bundle.putString("title_name", bean.getTitleName());
        }
        ARouter.getInstance().jumpActivity("main/video_player", bundle);
    }

    // 进入页面的本地数据点赞同步
    private void setLocPraise(VideoInfoBean bean) {
        // Copies the praise state and amount from the event into the cached item; does nothing if
        // no data has arrived yet.
        Log.w("ftx", "bean 1 === " + bean.getPraiseState());
        Log.w("ftx", "bean 2 === " + bean.getPraiseAmount());
        if (videoHomeBean == null) {
            return;
        }
        videoHomeBean.setPraiseState(bean.getPraiseState());
        videoHomeBean.setPraiseAmount(bean.getPraiseAmount());
    }


    /**
     * Left empty, like the other callbacks this view does not use.
     */
    @Override
    public void forumData() {

    }

    @Override
    public void trainData(List<TrainHomeBean> listBean) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> listBean) {

    }


}
