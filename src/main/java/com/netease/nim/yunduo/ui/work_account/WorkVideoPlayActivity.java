/*
 * Plays one courseware video and shows its title, description and upload time, with an edit action
 * in the header. doBusiness reads the course id, doctor id and optional type from the intent and
 * creates the presenter. Each onResume asks the presenter for the course details, and the
 * resultDetailData callback fills the text views and starts playback. Editing opens
 * EditCoursewareActivity for a result, and a specific result code closes this screen too, passing
 * a result back to its own caller.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareContract;
import com.netease.nim.yunduo.ui.work_account.kejian.CoursewareDetailPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class WorkVideoPlayActivity extends BaseActivity implements CoursewareContract.courseDetailListView {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.mvideo_player)
    JCVideoPlayerStandard mvideoPlayer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_video_date)
    TextView tvTime;
    @BindView(R.id.tv_video_desc)
    TextView tvDesc;
    @BindView(R.id.tv_video_introduce)
    TextView tvIntroduce;
    private String videoUrl;
    private String videoPicUrl;
    private String timeStr;
    private String title;
    private String uuidStr;
    private String doctorIdStr;
    /**
     * Created in doBusiness and used in onResume, so doBusiness must have run before the first
     * onResume or that call dereferences null.
     */
    CoursewareDetailPresenter mPresenter;
    /**
     * The default "2" is overwritten in doBusiness by the "type" extra when one is given.
     */
    private String typeIndex = "2";


    @Override
    public int bindLayout() {
        return R.layout.activity_work_courseplay;
    }

    @Override
    public void doBusiness(Context context) {
        // Without a "type" extra, typeIndex keeps its default "2".
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            typeIndex = type;
        }
        uuidStr = getIntent().getStringExtra("courseuuid");
        doctorIdStr = getIntent().getStringExtra("doctorId");
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("我的课件");
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("编辑");
        // onCreate is called on the presenter before any detail request is made from onResume.
        mPresenter = new CoursewareDetailPresenter(this);
        mPresenter.onCreate();
    }

    private void playInit() {
        // Needs videoUrl, videoPicUrl and timeStr already set, so it is only called from
        // resultDetailData after those fields are filled.
        mvideoPlayer.setUp(videoUrl,0,"");
        mvideoPlayer.startVideo();
        new GlideImageLoader().displayImage(this, videoPicUrl, mvideoPlayer.thumbImageView);
        tvTime.setText("上传时间:" + timeStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so details are fetched again after returning from the edit screen.
        // A typeIndex of "2" uses getZhuanJiaDetailList; any other value uses getDetailList, and
        // both receive the same course uuid.
        if(typeIndex.equals("2")) {
            mPresenter.getZhuanJiaDetailList(uuidStr);
        }else {
            mPresenter.getDetailList(uuidStr);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases every player instance, so leaving the screen does not keep audio or
        // video playing.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity only finishes when backPress
        // returns false.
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
                Intent intentEdit = new Intent(this, EditCoursewareActivity.class);
                intentEdit.putExtra("courseuuid", uuidStr);
                intentEdit.putExtra("type", typeIndex);
                intentEdit.putExtra("doctorId", doctorIdStr);
                // The request code 6 is matched again in onActivityResult.
                startActivityForResult(intentEdit,6);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 6 returning result code 2 triggers this. This screen then returns result 1
        // to its caller and closes; any other combination leaves it open.
        if(requestCode == 6 && resultCode == 2){
            setResult(1);
            finish();
        }
    }

    @Override
    public void resultDetailData(Object data) {
        // The presenter passes the detail as Object; a value that is not a CourseListBean makes
        // this cast throw ClassCastException.
        CourseListBean courseListBean = (CourseListBean) data;
        videoPicUrl = courseListBean.getPoster();
        videoUrl = courseListBean.getUrl();
        timeStr = courseListBean.getOpeTime();
        title = courseListBean.getTitle();
        tvTitle.setText(title);
        tvDesc.setText(courseListBean.getServiceDescription());
        playInit();
    }

    @Override
    public void resultFail(String content) {

    }

    @Override
    public void onDestroyView() {

    }
}
