/*
 * Plays one courseware video. The intent supplies the type, doctor id and service id, and onResume
 * asks FamilyDoctorPresenter for the video details. The presenter calls back into
 * resultFamilyDoctorVideoData or resultZhuanJiaVideoData, and each copies url, date and title and
 * starts playback. doBusiness creates the presenter and calls its onCreate, which has to happen
 * before the request in onResume. onPause releases every player, and onResume sends the request
 * again, so returning to the screen fetches the details and starts the video anew.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyDoctorVideoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayActivity extends BaseActivity implements FamilyDoctorContract.view {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.mvideo_player)
    JCVideoPlayerStandard mvideoPlayer;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.tv_video_date)
    TextView tvTime;

    private String videoUrl;
    private String timeStr;
    private String title;
    private String serviceIdStr;
    private String doctorIdStr;
    private String typeIndex = "2";

    FamilyDoctorPresenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_work_courseplay;
    }

    @Override
    public void doBusiness(Context mContext) {
        // This replaces the default "2"; if the intent has no "type" extra, typeIndex becomes null
        // and onResume uses the family doctor endpoint.
        typeIndex=getIntent().getStringExtra("type");
        doctorIdStr=getIntent().getStringExtra("doctorId");
        serviceIdStr=getIntent().getStringExtra("serviceId");
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("我的课件");
        mPresenter=new FamilyDoctorPresenter(this);
        mPresenter.onCreate();
    }

    private void playInit() {
        // setUp has to come before startVideo so the player has the url and title to play.
        mvideoPlayer.setUp(videoUrl, 0,title);
        mvideoPlayer.startVideo();
        new GlideImageLoader().displayImage(this, "", mvideoPlayer.thumbImageView);
        // A null date from the bean shows as the text "null" after the label, because of string
        // concatenation.
        tvTime.setText("上传时间:" + timeStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the exact string "2" selects the expert request; any other value, null included,
        // goes to requestKeJianVideo.
        if("2".equals(typeIndex)){
            mPresenter.requestZhuanJiaKeJianVideo(serviceIdStr,doctorIdStr);
        }else{
            mPresenter.requestKeJianVideo(serviceIdStr,doctorIdStr);
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen leaves the foreground.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back key itself, backPress returns true and the activity
        // stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.img_head_left, R.id.tv_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.tv_head_right:
                break;
        }
    }

    @Override
    public void resultFail(String tip) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 6 combined with resultCode 2 is acted on: the activity returns result 1
        // to its caller and closes.
        if (requestCode == 6 && resultCode == 2) {
            setResult(1);
            finish();
        }
    }
    @Override
    public void resultFamilyDoctorVideoData(Object object) {
        // The cast relies on the presenter passing a FamilyDoctorVideoBean, which both of its
        // video callbacks do.
        FamilyDoctorVideoBean familyDoctorVideoBean = (FamilyDoctorVideoBean) object;
        videoUrl = familyDoctorVideoBean.getUrl();
        timeStr = familyDoctorVideoBean.getDate();
        title = familyDoctorVideoBean.getTitle();
        playInit();
    }

    @Override
    public void resultZhuanJiaVideoData(Object object) {
        // The expert reply is handled exactly like resultFamilyDoctorVideoData.
        FamilyDoctorVideoBean familyDoctorVideoBean = (FamilyDoctorVideoBean) object;
        videoUrl = familyDoctorVideoBean.getUrl();
        timeStr = familyDoctorVideoBean.getDate();
        title = familyDoctorVideoBean.getTitle();
        playInit();
    }
}
