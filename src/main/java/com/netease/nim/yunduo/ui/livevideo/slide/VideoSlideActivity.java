/*
 * Plays a swipeable list of short videos passed in the launching Intent, and pages in more from
 * VideoListPresenter as the user nears the end. Intent extras fill mList, and its file IDs go to
 * the ShortVideoModel singleton. The model's onLoaded callback returns playable beans, which are
 * matched back to mList by file ID and handed to SuperShortVideoView. The loadData flag stops page
 * requests from overlapping, and a presenter page number of -1 means no further pages exist.
 */
package com.netease.nim.yunduo.ui.livevideo.slide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.SystemUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.core.ShortVideoModel;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SlidePointSeekBar;
import com.netease.nim.yunduo.ui.livevideo.slide.view.SuperShortVideoView;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListContract;
import com.netease.nim.yunduo.ui.livevideo.video.presenter.VideoListPresenter;

import java.util.ArrayList;
import java.util.List;

public class VideoSlideActivity extends BaseActivity implements ShortVideoModel.IOnDataLoadFullListener, VideoListContract.view {
    private SuperShortVideoView mSuperShortVideoView;
    private List<VideoInfoBean> mList = new ArrayList<>();
    private List<VideoLiveInfoBean> mListSp = new ArrayList<>();
    /**
     * Index of the video to open first; it is set to -1 once the first data source has been handed
     * to the view.
     */
    private int position = 0;
    private SlidePointSeekBar slidePointSeekBar;
    private Button btnBack;
    private ImageView orientationBack;
    private TextView progressTime;
    private TextView durationTime;
    private LinearLayout mainLl;
    private LinearLayout seekLl;
    private String  queryType="recommended";
    private VideoListPresenter mPresenter ;
    /**
     * True while a page request is pending (and before the first load), so scrolling does not
     * start a second request; loadData() and onError clear it.
     */
    private boolean loadData=true;
    //加载显示布局
    private KProgressHUD kProgressHUD;

    @Override
    public int bindLayout() {
        ImmersionBar.with(this).transparentStatusBar()
                .init();
        return R.layout.activity_video_slide;
    }

    @Override
    public void doBusiness(Context context) {
        // The presenter must exist before setData(), which sets its page number.
        mPresenter = new VideoListPresenter(this,queryType);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mSuperShortVideoView=   getActivity().findViewById(R.id.super_short_video_view_play);

        slidePointSeekBar = getActivity().findViewById(R.id.slide_seekbar_progress);

        btnBack = getActivity().findViewById(R.id.btn_back);
        orientationBack = getActivity().findViewById(R.id.orientation_back);

        progressTime = getActivity().findViewById(R.id.progress_time);
        durationTime = getActivity().findViewById(R.id.duration_time);

        mainLl = getActivity().findViewById(R.id.main_ll);
        seekLl = getActivity().findViewById(R.id.seek_ll);

        btnBack.setOnClickListener(v -> {
            mSuperShortVideoView.pause();
            finish();
        });
        orientationBack.setOnClickListener(view -> {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });

        mSuperShortVideoView.setSeekBar(slidePointSeekBar, progressTime,durationTime);
        // Registers this activity for onLoaded, which fires when the model finishes resolving the
        // file IDs.
        ShortVideoModel.getInstance().setOnDataLoadFullListener(this);

        kProgressHUD = KProgressHUD.create(mContext);
        // The HUD stays up until onLoaded dismisses it.
        AlertViewUtils.loadingShow(kProgressHUD, "加载中...");

      setData();
        setListener();
        // isCurOriLand returns true for portrait, so its result serves directly as the isPort
        // argument.
        setOrientation(isCurOriLand(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.w("ftx", "onConfigurationChanged " + newConfig.orientation);
        boolean isPort;
        // Any orientation other than landscape, including undefined, is laid out as portrait.
        isPort = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        setOrientation(isPort);
    }

    @Override
    public void onBackPressed() {
        mSuperShortVideoView.pause();
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback pauses whenever the activity stops being visible.
        mSuperShortVideoView.pause();
    }

    @Override
    public void onDestroyView() {
        // Tears down the shared model, the player and the presenter.
        ShortVideoModel.getInstance().release();
        mSuperShortVideoView.releasePlayer();
        if (mPresenter!=null){
            mPresenter.onDestroy();
        }
    }

    private void setListener() {
        mSuperShortVideoView.setOnEventListener(new SuperShortVideoView.OnEventListener() {
            @Override
            public void OnRecyclerEventState(int state) {
                // State 0 shows the seek bar row; states 1 and 2 hide it but keep its space; any
                // other value leaves it unchanged.
                switch (state) {
                    case 0:
                        seekLl.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                    case 2:
                        seekLl.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            @Override
            public void OnRecyclerEventIndex(int index, int size) {
                Log.w("ftx","index = "+index);
                // Prefetches the next page when fewer than 8 items remain; for example, size 20
                // and index 13 leave 7. It is skipped for a single-item list, while a request is
                // pending, or when the page number is -1.
                if (size!=1&&size - index<8&&!loadData&& mPresenter.getPageNum()!=-1) {
                    loadData=true;
                    mPresenter.setPageNum(mPresenter.getPageNum()+1);
                    mPresenter.requestVideoList();
                }
            }
        });
        slidePointSeekBar.setOnSeekBarChangeListener(new SlidePointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SlidePointSeekBar seekBar) {
                    Log.w("ftx", "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SlidePointSeekBar seekBar) {
                Log.w("ftx", "onStopTrackingTouch");
            }
        });
    }


    @Override
    public void onError(String error) {
        // Only a failed pending request rolls the page number back, so the next scroll retries
        // that same page; a failure with no pending request leaves the number alone.
        if (loadData) {
            loadData = false;
            mPresenter.setPageNum(mPresenter.getPageNum() - 1);
        }
    }

    @Override
    public void setAdapter(List<VideoInfoBean> data) {
        // Each page replaces mList instead of appending to it, and its file IDs are then reloaded.
        // A page shorter than 10 items, or an empty page, sets the page number to -1 so no further
        // pages are requested.
        if (data!=null&& data.size()>0){
            mList.clear();
            mList.addAll(data);
            loadData();
            if (data.size()<10){
                mPresenter.setPageNum(-1);
            }
        }else {
            mPresenter.setPageNum(-1);
        }
    }

    @Override
    public void setPraise(VideoInfoBean data) {

    }

    @Override
    public void setShowShare(SharedInfo sharedInfo) {

    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {

    }

    @Override
    public void setFocusOn(VideoInfoBean data) {

    }

    /**
     * ShortVideoModel calls this once it has resolved the file IDs sent in loadData().
     */
    @Override
    public void onLoaded(List<ShortVideoBean> videoList) {
        setData(videoList);
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    /**
     * Keeps only the mList entries that have a matching ShortVideoBean, in mList order. The start
     * index moves down by one for each dropped entry before position. Example: five entries,
     * position 3, entries 1 and 2 unmatched gives list [0,3,4] and startIndex 1, which still
     * points at entry 3. Later pages find position at -1 and pass -1 unchanged.
     */
    private void setData(List<ShortVideoBean> videoList){
        List<ShortVideoBean> list =new ArrayList<>();
        int startIndex = position;
       for (int i=0;i<mList.size();i++){
           ShortVideoBean mVideoBean= getRankData(videoList,i);
           if (mVideoBean!=null){
               list.add(mVideoBean);
           } else if (i < position) {
               startIndex--;
           }
       }

        if (mSuperShortVideoView != null&& list.size()>0) {
            mSuperShortVideoView.setDataSource(list, startIndex);
            position=-1;
        }
    }

    /**
     * Searches linearly by file ID. The first match receives the VideoInfoBean and takes its cover
     * image and video URL where those are non-empty; otherwise its own values stay. Returns null
     * when no bean matches. The parameter position shadows the field.
     */
    private ShortVideoBean getRankData(List<ShortVideoBean> videoList,int position){
        for (int i=0;i<videoList.size();i++){
            if (videoList.get(i).fileid.equals(mList.get(position).getFileId())){
                videoList.get(i).videoInfoBean=mList.get(position);
                if (!TextUtils.isEmpty(mList.get(position).getFirstImage())) {
                    videoList.get(i).placeholderImage = mList.get(position).getFirstImage();
                }
                if (!TextUtils.isEmpty(mList.get(position).getVideoUrl())) {
                    videoList.get(i).videoURL = mList.get(position).getVideoUrl();
                }
                return videoList.get(i);
            }
        }
        return null;
    }

    /**
     * Reads the LIST, POSITION, optional LIST_SP and PAGE_NUM extras from the Intent, then starts
     * the first load.
     */
    private void setData(){
        Intent intent=getIntent();
        mList = (List<VideoInfoBean>) intent.getSerializableExtra("LIST");
        position = intent.getIntExtra("POSITION",0);
        if (intent.hasExtra("LIST_SP")){
            mListSp= (List<VideoLiveInfoBean>) intent.getSerializableExtra("LIST_SP");
        }
        // A POSITION of -1 means find the video by its ID extra. The last matching entry wins, and
        // with no match position stays -1. Without an ID extra, position falls back to 0.
        if (position==-1){
            if (intent.hasExtra("ID")){
                String id= intent.getStringExtra("ID");
                if (mList!=null){
                    for (int i=0;i<mList.size();i++){
                        if (id.equals(mList.get(i).getId())){
                          position=i;
                        }
                    }
                }
            }else {
                position=0;
            }
        }

        int pageNum = intent.getIntExtra("PAGE_NUM", 0);
        // A PAGE_NUM of -1 from the caller means there are no more pages; the presenter keeps -1,
        // so scrolling never requests more.
        if (pageNum==-1){
            loadData=false;
        }
        mPresenter.setPageNum(pageNum);
      loadData();
    }
    /**
     * Sends every file ID in mList, in order, to the model and asks it to resolve them; the result
     * comes back in onLoaded. Clearing loadData here lets prefetching start again.
     */
    private void loadData() {
        String[] idList = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            idList[i] = mList.get(i).getFileId();
        }
        ShortVideoModel.getInstance().loadDefaultVideo(idList);
        ShortVideoModel.getInstance().getVideoByFileId();
        loadData = false;
    }


    /**
     * Returns true for portrait, and false for landscape, any other orientation, or when an
     * exception is caught.
     */
    public static boolean isCurOriLand(Context context) {
        boolean isLand = false;
        try {
            int ori = context.getResources().getConfiguration().orientation;

            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                isLand = false;
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                isLand = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLand;
    }

    /**
     * Landscape removes the padding and shows the button that forces portrait. Portrait adds 30dp
     * of top padding and 55dp of bottom padding and hides that button. setShowChange receives the
     * portrait flag.
     */
    private void setOrientation(boolean isPort) {
        if (!isPort) {
            mainLl.setPadding(0,0,0,0);
            orientationBack.setVisibility(View.VISIBLE);
            mSuperShortVideoView.setShowChange(false);
        } else {
            mainLl.setPadding(0, SystemUtil.dp2px(mContext, 30),0, SystemUtil.dp2px(mContext, 55));
            orientationBack.setVisibility(View.GONE);
            mSuperShortVideoView.setShowChange(true);
        }
    }
}
