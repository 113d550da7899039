/*
 * Shows the video items passed in the launch intent as horizontal pages, starting at the index
 * given by "index_new". When the user swipes to a new page, it opens a player screen for that item
 * by class name through ARouter and then closes itself. An item whose state is "2" goes to
 * VideoPlayerActivity with its file id and play count. Any other state goes to
 * LiveAudienceActivity with the current user id, the pull URL and the group id. setData must fill
 * the list, the state and the position before the adapter and the pager are set up.
 */
package com.galsalor.lib_author.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.adapter.ViewPagerAllAdapter;
import com.galsalor.lib_author.bean.AllVideoBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SPUtils;

import java.util.List;

public class  AllMoveVideoActivity extends Activity {
    Context context;
    List<AllVideoBean> list_vider;
    ViewPager2 viewPager2;
    ViewPagerAllAdapter viewPagerAllAdapter;
    private String id_ln, state_ln, position_ln;
    AllVideoBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_move_video);
        context = this;
        // This must run before the adapter is built, because the adapter and the initial page read
        // list_vider, state_ln and position_ln.
        setData();
        viewPager2 = findViewById(R.id.view_pagerall);
        viewPagerAllAdapter = new ViewPagerAllAdapter(this, list_vider, state_ln);
        viewPager2.setAdapter(viewPagerAllAdapter);
        // The start index arrives as a String and is parsed here, and the pager jumps there
        // without animation. The callback is registered only after this jump, so the jump does not
        // open a player; only a later page change does.
        viewPager2.setCurrentItem(Integer.parseInt(position_ln), false);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.w("ftx", "position = " + position);
                startPlay_smooth(position);//提示：跳转至播放滑动视频播放
            }
        });
    }

    private void setData() {
        Intent intent = getIntent();
        list_vider = (List<AllVideoBean>) intent.getSerializableExtra("LIST");
        id_ln = intent.getStringExtra("id_new");
        state_ln = intent.getStringExtra("state_new");
        position_ln = intent.getStringExtra("index_new");
    }
    /**
     * Reads the item at the selected page and packs its fields into a Bundle for one of two player
     * screens, chosen by the item's video state. Both branches call finish, so Back does not
     * return to this pager.
     */
    private void startPlay_smooth(int position) {
        Log.e("DevTrace","当前直播数据滑动--"+position+list_vider.size()+list_vider);
        String videoState=list_vider.get(position).getVideoState();
        AllVideoBean bean = list_vider.get(position);
        Log.e("DevTrace","当前直播数据具体--"+videoState+bean);
        if (videoState.equalsIgnoreCase("2")){
            Bundle bundle=new Bundle();bundle.putString("pusher_id",bean.getAuthorId());
            bundle.putString("room_id",bean.getId());bundle.putString("file_id",bean.getFileId());
            // The empty-string concatenation turns the play amount into a String, whatever type
            // the getter returns.
            bundle.putString("member_count",bean.getPlayAmount()+"");
            bundle.putString("title_name",bean.getTitle());
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity",bundle);
            finish();
        }else{
            // The viewer's id comes from the "sp_customerUuid" key in the "sp_user" preferences.
            Bundle bundle=new Bundle();bundle.putString("user_id", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            bundle.putString("pusher_id",bean.getAuthorId());bundle.putString("room_id",bean.getId());
            // A null or empty audience amount is sent as "0".
            bundle.putString("member_count", TextUtils.isEmpty(bean.getAudienceAmount()) ? "0" : bean.getAudienceAmount());
            bundle.putString("group_id",bean.getLiveId());bundle.putString("pull_url",bean.getRtmppullUrl());
            // Begin_time is added only for state "3". Every other live state leaves the key out of
            // the Bundle.
            if (bean.getVideoState().equals("3"))
                bundle.putString("Begin_time",bean.getBeginTime());
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity",bundle);
            finish();
        }
    }
}
