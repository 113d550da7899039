/*
 * Plays a training video and shows two tabs under it. doBusiness reads a TrainHomeBean from the
 * "model" extra; if it is missing, it shows a toast and finishes. Otherwise playback starts right
 * away, and the doctor id is posted to fetch details. The tabs are built only after a non-empty
 * response is parsed into detailModel, because both tab fragments take their arguments from it.
 * Each tab creates its fragment on first selection. Later selections show the cached fragment
 * through a transaction that first hides every fragment in the manager.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.home.DoctoreDetailModel;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.HashMap;
import java.util.List;

public class TrainVideoPlayActivity extends BaseActivity {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.mvideo_player)
    JCVideoPlayerStandard mvideoPlayer;
    @BindView(R.id.tab_video)
    TabLayout tabLayout;

    /**
     * Fragment cache indexed by tab position: 0 holds the video introduction and 1 the doctor
     * introduction. Each entry stays null until its tab is first selected.
     */
    private Fragment[] fragments=new Fragment[2];
    private TrainHomeBean model;
    private DoctoreDetailModel detailModel;

    @Override
    public int bindLayout() {
        return R.layout.activity_train_video;
    }

    @Override
    public void doBusiness(Context mContext) {
        model = (TrainHomeBean) getIntent().getSerializableExtra("model");
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("我的课件");
        if (model != null) {
            playInit();
            getVideoIntroduction();
        } else {
            ToastUtils.showShort("数据异常");
            finish();
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back key itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.img_head_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
        }
    }

    private void initTab(){
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_video_train));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_video_doctor));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position follows the order in which the tabs were added: 0 for the training
                // tab, 1 for the doctor tab.
                int position=tabLayout.getSelectedTabPosition();
                selectTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached after the tabs are added, so this explicit call is what creates
        // and shows the first fragment.
        selectTab(0);
    }

    private void selectTab(int position){
        // Needs detailModel to be set already. selectTab is reached only through initTab, which
        // runs after the response is parsed.
        if(fragments[position]==null){
            fragments[position]=position==0? VideoIntroduceFragment.newInstance(model,detailModel.getVideoList()):
                    DoctorIntroduceFragment.newInstance(detailModel.getDoctor());
            hideFragments().add(R.id.container_video,fragments[position]).commit();
        }else{
            hideFragments().show(fragments[position]).commit();
        }
    }

    /**
     * Hides every fragment the manager holds, so the fragment added or shown next is the only one
     * visible. The caller adds its own step and commits.
     */
    private FragmentTransaction hideFragments(){
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        List<Fragment> fragmentList=getSupportFragmentManager().getFragments();
        if(fragmentList!=null&&fragmentList.size()>0){
            for(Fragment fragment:fragmentList){
                transaction.hide(fragment);
            }
        }
        return transaction;
    }

    private void playInit() {
        mvideoPlayer.setUp(
                model.getUrl()
                , 0
                , model.getTitle());
        // The thumbnail is loaded from the video URL itself.
        ImageUtils.setImage(this,model.getUrl(),mvideoPlayer.thumbImageView);
        mvideoPlayer.startVideo();
    }

    private void getVideoIntroduction() {
        HashMap<String, String> map = new HashMap<>();
        map.put("doctorId", model.getDoctorId());
        new BasePostRequest().requestString("https://app.example/api/appinterface/appvideocontroller/videoIntruduction", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String errorMsg, String errorCode) {
                // A null tvHeadCenter or an empty response skips tab setup, so the video keeps
                // playing with no tabs.
                if(tvHeadCenter!=null&&!TextUtils.isEmpty(response)){
                    detailModel = GsonUtil.changeGsonToBean(response, DoctoreDetailModel.class);
                    initTab();
                }
            }

            @Override
            public void requestFail(String message, String requestCode) {
                // A failed request only shows the message, and no tabs are created.
                ToastUtils.showShort(message);
            }
        });
    }
}
