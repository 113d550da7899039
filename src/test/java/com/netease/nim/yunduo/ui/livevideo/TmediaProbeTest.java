package com.netease.nim.yunduo.ui.livevideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.video.SearchVideoActivity;
import com.netease.nim.yunduo.ui.video.RecommendVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.Serializable;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TmediaProbeTest {
    private void open(Class<? extends Activity> c, Intent i) {
        i.setClass(RuntimeEnvironment.getApplication(), c);
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("PROBE OK " + c.getSimpleName() + " " + a.isFinishing());
        } catch (Throwable t) {
            System.out.println("PROBE FAIL " + c.getSimpleName());
            t.printStackTrace(System.out);
        }
    }

    @Test public void liveList() { open(LiveListActivity.class, new Intent().putExtra("video_live", "live")); }
    @Test public void liveList2() { open(LiveListActivity.class, new Intent()); }
    @Test public void anchor() {
        open(LiveAnchorActivity.class, new Intent().putExtra("userType", "1").putExtra("pushType", "1").putExtra("groupId", "g1")
                .putExtra("pushUrl", "rtmp://push.example/live/1").putExtra("rtmppullUrl", "rtmp://pull.example/live/1")
                .putExtra("id", "r1").putExtra("liveId", "l1").putExtra("playbackId", "").putExtra("authorId", "a1")
                .putExtra("thumbnailUrl", "").putExtra("title", "t").putExtra("token", "").putExtra("fileId", "").putExtra("haveProduct", 0));
    }
    @Test public void playback() {
        open(PlayBackActivity.class, new Intent().putExtra("userType", "1")
                .putExtra("id", "r1").putExtra("liveId", "l1").putExtra("playbackId", "p1").putExtra("authorId", "a1")
                .putExtra("thumbnailUrl", "").putExtra("title", "t").putExtra("token", "").putExtra("fileId", "f1").putExtra("haveProduct", 0));
    }
    @Test public void audience() {
        open(LiveAudienceActivity.class, new Intent().putExtra("user_id", "u1").putExtra("pusher_id", "a1").putExtra("room_id", "r1")
                .putExtra("member_count", "3").putExtra("group_id", "l1").putExtra("pull_url", "rtmp://pull.example/live/1"));
    }
    @Test public void replay() {
        open(VideoReplayActivity.class, new Intent().putExtra("authorId", "a1").putExtra("liveId", "l1").putExtra("fileId", "f1").putExtra("productId", "p1"));
    }
    @Test public void player() {
        open(VideoPlayerActivity.class, new Intent().putExtra("pusher_id", "a1").putExtra("room_id", "r1").putExtra("title_name", "t")
                .putExtra("file_id", "f1").putExtra("member_count", "3").putExtra("comment", "1").putExtra("praise", "2").putExtra("isPraise", "0"));
    }
    @Test public void slide() {
        ArrayList<VideoInfoBean> l = new ArrayList<>();
        VideoInfoBean v = new VideoInfoBean(); v.setId("v1"); v.setAuthorId("a1"); v.setFileId("f1"); l.add(v);
        Bundle b = new Bundle(); b.putSerializable("LIST", (Serializable) l); b.putInt("POSITION", 0); b.putInt("PAGE_NUM", 1);
        open(VideoSlideActivity.class, new Intent().putExtras(b));
    }
    @Test public void moveSmooth() {
        ArrayList<VideoLiveInfoBean> l = new ArrayList<>();
        VideoLiveInfoBean v = new VideoLiveInfoBean(); v.setId("v1"); v.setAuthorId("a1"); l.add(v);
        Bundle b = new Bundle(); b.putSerializable("LIST", (Serializable) l); b.putInt("POSITION", 0); b.putInt("PAGE_NUM", -1); b.putString("QUERY_TYPE", "");
        open(MoveSmoothActivity.class, new Intent().putExtras(b));
    }
    @Test public void videoSmooth() {
        ArrayList<VideoInfoBean> l = new ArrayList<>();
        VideoInfoBean v = new VideoInfoBean(); v.setId("v1"); v.setAuthorId("a1"); v.setFileId("f1"); l.add(v);
        Bundle b = new Bundle(); b.putSerializable("LIST", (Serializable) l); b.putInt("POSITION", 0); b.putInt("PAGE_NUM", 1);
        open(VideoSmoothActivity.class, new Intent().putExtras(b));
    }
    @Test public void search() { open(SearchVideoActivity.class, new Intent()); }
    @Test public void recommend() { open(RecommendVideoActivity.class, new Intent()); }
}
