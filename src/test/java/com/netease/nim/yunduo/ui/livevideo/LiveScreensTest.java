/*
 * Robolectric tests of the live list, audience, anchor, playback and replay screens. Some build
 * activities straight from intents; others go through login and the anchor's backend page in
 * BrowserActivity. startPlannedLive is the shared way in for the anchor tests. It grants camera
 * and microphone, lets the web view client handle a gotoStartLive URL, and keeps the anchor
 * screen's controller in anchorScreen. It then starts the live and waits until LiveRoomServer
 * holds the room with its push URL and the anchor as a member. The co-hosting tests act as the
 * other anchor through kitchenCalls and read that room's traffic through a LiveRoomTest.Member.
 * The @After reset clears the shared live room and both servers.
 */
package com.netease.nim.yunduo.ui.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.boundRow;
import static com.netease.nim.yunduo.health.HealthRun.laidOut;
import static com.netease.nim.yunduo.health.HealthRun.nextScreen;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.AESOperator;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveFragment;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveListFragment;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.api.ApiServer;
import stubserver.live.LiveRoomServer;

/** The live screens: the live list, a room as audience and as anchor, a playback and its replay. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    private static Intent to(Class<?> screen) {
        // The intent names its component explicitly, so Robolectric builds exactly that screen.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void liveListShowsTheLiveSquareOrTheTitleItIsGiven() {
        // With no extras the list shows the square's default title and puts a VideoLiveFragment in
        // fragment_container.
        LiveListActivity square = Robolectric.buildActivity(LiveListActivity.class, to(LiveListActivity.class)).setup().get();
        assertEquals("直播广场", text(square, R.id.tv_nav_centre_text));
        assertTrue(square.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof VideoLiveFragment);

        Intent booked = to(LiveListActivity.class).putExtra("productUuid", "p1").putExtra("targetType", "t")
                .putExtra("tittle", "新品直播").putExtra("video_live", "appointment");
        // When video_live is "appointment" the pager starts on page 1. The title comes from the
        // "tittle" extra instead of the default.
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, booked).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新品直播", text(list, R.id.tv_nav_centre_text));
        assertEquals(1, ((ViewPager) list.findViewById(R.id.vp_list)).getCurrentItem());
    }

    @Test
    public void aBookedRoomShowsItsStartTime() {
        Intent room = to(LiveAudienceActivity.class).putExtra("user_id", "u1").putExtra("pusher_id", "v6202")
                .putExtra("room_id", "v6103").putExtra("member_count", "12.0").putExtra("group_id", "live_v6103")
                .putExtra("pull_url", "").putExtra("Begin_time", "20:00");
        // The member count travels as the string "12.0" and the pull URL is empty. Begin_time
        // 20:00 yields the three-line notice, and the member count is hidden.
        LiveAudienceActivity booked = Robolectric.buildActivity(LiveAudienceActivity.class, room).setup().get();
        assertEquals("20:00开播\n\n敬请期待…", text(booked, R.id.begin_time_text));
        assertEquals(View.INVISIBLE, booked.findViewById(R.id.anchor_tv_member_counts).getVisibility());
    }

    @Test
    public void aSignedInAnchorCreatesTheRoomItPushesTo() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // the anchor lets the app use the camera and the microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // As the web page's "gotoStartLive" link starts it.
        Intent live = to(LiveAnchorActivity.class).putExtra("userType", "1").putExtra("pushType", "0")
                .putExtra("groupId", "live_v6102").putExtra("pushUrl", "rtmp%3A%2F%2Fpush.example%2Flive%2Flive_v6102")
                .putExtra("rtmppullUrl", "rtmp://live.example/live/live_v6102").putExtra("id", "v6102").putExtra("liveId", "live_v6102")
                .putExtra("playbackId", "").putExtra("authorId", "v6202").putExtra("thumbnailUrl", "")
                .putExtra("title", "晨跑训练营").putExtra("token", "tk").putExtra("fileId", "").putExtra("haveProduct", 1);
        // pushUrl is passed URL-encoded while rtmppullUrl is plain. haveProduct 1 is what makes
        // live_product_text visible.
        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class, live).setup().get();
        assertEquals("开始视频直播", text(anchor, R.id.start_live_text));
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.live_product_text).getVisibility());

        // the bindings' handlers themselves: ButterKnife's debounce is shared by every click of the run
        anchor.onUserClick(anchor.findViewById(R.id.live_beauty_text));
        // After the beauty click, the panel replaces the start button: the panel becomes visible
        // and the button invisible.
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.beauty_panel).getVisibility());
        assertEquals(View.INVISIBLE, anchor.findViewById(R.id.start_live_text).getVisibility());

        // startPush is given the decoded push address. The room on LiveRoomServer must then record
        // that address and list cu1001 as a member.
        anchor.startPush("rtmp://push.example/live/live_v6102", "live_v6102", "");
        Launch.await(() -> "rtmp://push.example/live/live_v6102".equals(LiveRoomServer.get().room("live_v6102").pushUrl)
                && LiveRoomServer.get().isMember("live_v6102", "cu1001"));
        // The room's anchor is the signed-in account's id, not the authorId extra v6202.
        assertEquals("cu1001", LiveRoomServer.get().room("live_v6102").anchorId);
    }

    /** The anchor's screen that startPlannedLive opened. */
    private static ActivityController<LiveAnchorActivity> anchorScreen;

    /** The anchor 运动达人 starts the live 居家康复操 that the backend page calls for, and is on air. */
    private static LiveAnchorActivity startPlannedLive() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // The anchor's backend page in the app's browser calls for the live it has planned.
        BrowserActivity.open("https://h5.service.example/live/myLive");
        // nextStarted returns the BrowserActivity that open() started.
        BrowserActivity page = nextStarted(BrowserActivity.class);
        // true means the client took the URL over. Here that starts LiveAnchorActivity. pushUrl
        // and rtmppullUrl are empty, so the address comes from the server after the live starts.
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "https://h5.service.example/live/gotoStartLive?type=live&pushType=0&userType=1&id=v6105&liveId=live_v6105"
                        + "&groupId=live_v6105&pushUrl=&rtmppullUrl=&playbackId=&authorId=v6202&thumbnailUrl=&title=居家康复操"
                        + "&token=tk&fileId=&haveProduct=0"));
        // The controller is kept so that endingALiveShowsItsFigures can drive the screen's
        // lifecycle to destroy.
        anchorScreen = nextScreen(LiveAnchorActivity.class);
        LiveAnchorActivity anchor = anchorScreen.get();
        anchor.onUserClick(anchor.findViewById(R.id.start_live_text));
        // The server gives the room its push address; the anchor pushes to it and is in the room.
        Launch.await(() -> LiveRoomServer.get().room("live_v6105") != null
                && String.valueOf(LiveRoomServer.get().room("live_v6105").pushUrl).startsWith("rtmp://push.example/live/live_v6105")
                && LiveRoomServer.get().isMember("live_v6105", "cu1001"));
        return anchor;
    }

    @Test
    public void anAnchorsRoomStartedFromThePagesCallIsListedForViewers() {
        // After the live starts, a fresh square is built to check that viewers now see the room.
        startPlannedLive();

        LiveListActivity square = Robolectric.buildActivity(LiveListActivity.class, to(LiveListActivity.class)).setup().get();
        RecyclerView[] lives = new RecyclerView[1];
        Launch.await(() -> {
            for (Fragment f : square.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    // Only the list whose "video_live" argument is "live" counts, and its recycler
                    // is taken by id.
                    if (c instanceof VideoLiveListFragment && c.getView() != null && "live".equals(c.getArguments().getString("video_live"))) {
                        lives[0] = c.getView().findViewById(R.id.rv_video_list);
                    }
                }
            }
            // The first checks can run before the fragment or its adapter exists, so they return
            // false and the wait goes on.
            if (lives[0] == null || lives[0].getAdapter() == null) {
                return false;
            }
            // Each row as the list's adapter binds it.
            for (int i = 0; i < lives[0].getAdapter().getItemCount(); i++) {
                // boundRow binds row i through the adapter, so rows that are not laid out are
                // checked too.
                if (withText(boundRow(lives[0], i), "居家康复操") != null) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void endingALiveShowsItsFigures() {
        LiveAnchorActivity anchor = startPlannedLive();
        // The figures block is hidden while the live is on air.
        assertEquals(View.GONE, anchor.findViewById(R.id.live_info_ll).getVisibility());
        // While it was on air a viewer came in and the room was liked three times.
        JSONObject visit = new JSONObject();
        // The store records one visit by cu1002 and a like count of 3 for v6105. The end dialog
        // reads these back as one viewer and three likes.
        visit.put("liveId", "v6105");
        visit.put("customerUuid", "cu1002");
        ApiServer.store().add("liveVisits", "uuid", visit);
        JSONObject likes = new JSONObject();
        likes.put("mediaUuid", "v6105");
        likes.put("count", 3);
        ApiServer.store().add("liveLikes", "id", likes);

        // Ending asks for confirmation first; its positive button confirms.
        anchor.onUserClick(anchor.findViewById(R.id.tv_over_live));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The figures: how long it was on air, its likes and its viewers.
        TextView[] figures = new TextView[1];
        // The figures dialog is the first dialog that differs from the confirmation and has a
        // message view.
        Launch.await(() -> ShadowDialog.getLatestDialog() != ask
                && (figures[0] = ShadowDialog.getLatestDialog().findViewById(android.R.id.message)) != null);
        // The live has only just started, so the duration is expected within the first minute.
        // Only its two seconds digits vary.
        assertTrue(figures[0].getText().toString(), figures[0].getText().toString().matches("直播时长：00:00:\\d\\d\n点赞：3\n观看人数：1"));
        // OK closes the screen; its on-air clock stops with it (a tick a second would throw).
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Finishing alone leaves the activity at resumed in Robolectric, so the controller then
        // drives pause, stop and destroy.
        Launch.await(anchor::isFinishing);
        anchorScreen.pause().stop().destroy();
        // The wait lasts 2500 ms of wall time, longer than two one-second ticks. A clock still
        // running after destroy would tick inside this test.
        long later = System.currentTimeMillis() + 2500;
        Launch.await(() -> System.currentTimeMillis() > later);
    }

    @After
    public void reset() {
        // This mirrors LiveRoomTest's reset, so the shared live room and both servers start each
        // test fresh.
        MLVBLiveRoom.sharedInstance(RuntimeEnvironment.getApplication()).logout();
        MLVBLiveRoomImpl.destroySharedInstance();
        LiveRoomServer.get().reset();
        ApiServer.store().reload();
    }

    @Test
    public void playbackOpensTheReplayOfItsFile() {
        // fileId f1 is what the replay has to play. haveProduct 0 is passed too.
        Intent back = to(PlayBackActivity.class).putExtra("userType", "1").putExtra("id", "r1").putExtra("liveId", "l1")
                .putExtra("playbackId", "pb1").putExtra("authorId", "a1").putExtra("thumbnailUrl", "")
                .putExtra("title", "回放").putExtra("token", "tk").putExtra("fileId", "f1").putExtra("haveProduct", 0);
        PlayBackActivity playback = Robolectric.buildActivity(PlayBackActivity.class, back).setup().get();
        assertEquals(View.VISIBLE, playback.findViewById(R.id.start_play_text).getVisibility());

        // onClick is called directly. The started intent is read from the shadow and then built by
        // hand, because Robolectric does not launch it.
        playback.onClick(playback.findViewById(R.id.start_play_text));
        Intent next = shadowOf(playback).getNextStartedActivity();
        assertEquals(VideoReplayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("l1", next.getStringExtra("liveId"));
        VideoReplayActivity replay = Robolectric.buildActivity(VideoReplayActivity.class, next).setup().get();
        SuperPlayerView player = replay.findViewById(R.id.superVodPlayerView);
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.getPlayerState());
        // The player's model has to carry the file id that came from PlayBackActivity's intent.
        assertEquals("f1", player.model.videoId.fileId);
        assertEquals(View.GONE, replay.findViewById(R.id.replay_product_ll).getVisibility());
    }

    @Test
    public void withoutAFileThereIsNothingToReplay() {
        // Without a fileId or playbackId, both the play and the delete buttons stay hidden.
        PlayBackActivity playback = Robolectric.buildActivity(PlayBackActivity.class,
                to(PlayBackActivity.class).putExtra("userType", "1").putExtra("id", "r1").putExtra("haveProduct", 0)).setup().get();
        assertEquals(View.GONE, playback.findViewById(R.id.start_play_text).getVisibility());
        assertEquals(View.GONE, playback.findViewById(R.id.live_delete_text).getVisibility());

        // As the web page's "productReplayVideo" link starts it, with an empty file id.
        VideoReplayActivity replay = Robolectric.buildActivity(VideoReplayActivity.class,
                to(VideoReplayActivity.class).putExtra("authorId", "a1").putExtra("liveId", "l1").putExtra("fileId", "")
                        .putExtra("productId", "")).setup().get();
        // An empty fileId makes the replay screen toast and finish during setup, though its player
        // view is still inflated.
        assertTrue(replay.isFinishing());
        assertEquals("error fileId is null", ShadowToast.getTextOfLatestToast());
        assertNotNull(replay.findViewById(R.id.superVodPlayerView));
    }

    // ---- co-hosting (连麦) between two anchors' rooms, and muting (禁言) a viewer ----

    /** 健康小厨 (cu1004), the anchor of the live 春季养生厨房, calls the live service from their own app. */
    private static void kitchenCalls(String call, String... params) throws Exception {
        JSONObject p = new JSONObject();
        // Params are read as key/value pairs; a trailing key without a value is skipped because of
        // the i + 1 bound. customerUuid and loginType are put last, so they override any same keys
        // among the params.
        for (int i = 0; i + 1 < params.length; i += 2) {
            p.put(params[i], params[i + 1]);
        }
        p.put("customerUuid", "cu1004");
        p.put("loginType", "customer");
        // The JSON is encrypted with AESOperator and sent as the requestStr form field. The
        // reply's code must be "0".
        okhttp3.Request post = new okhttp3.Request.Builder().url("https://live-api.example/api/media/v0/" + call + "/app")
                .post(new okhttp3.FormBody.Builder().add("requestStr", AESOperator.getInstance().encrypt(p.toJSONString())).build()).build();
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(post).execute()) {
            assertEquals("0", JSONObject.parseObject(answer.body().string()).getString("code"));
        }
    }

    private static boolean heard(LiveRoomTest.Member room, String prefix) {
        // This locks the same monitor as Member's synchronized methods, so the stream does not see
        // the list change under it.
        synchronized (room) {
            return room.heard.stream().anyMatch(h -> h.startsWith(prefix));
        }
    }

    /** 连麦 → 主播连麦 on the anchor's screen: the panel listing the other anchors' rooms. */
    private static View connectList(LiveAnchorActivity anchor) {
        // The connect click opens a popup. Its platform entry then shows the panel listing other
        // anchors' rooms, which is the latest popup's content.
        anchor.onUserClick(anchor.findViewById(R.id.live_connect_text));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.getLatestPopupWindow().getContentView().findViewById(R.id.connect_platform_tv).performClick();
        return app.getLatestPopupWindow().getContentView();
    }

    @Test
    public void twoAnchorsLinkTheirRoomsAndARefusalIsToasted() throws Exception {
        LiveAnchorActivity anchor = startPlannedLive();
        LiveRoomTest.Member kitchen = new LiveRoomTest.Member();
        // 健康小厨 joins their own room live_v6101 as cu1004, so what the app sends to that room is
        // recorded.
        LiveRoomServer.get().join("live_v6101", "cu1004", "健康小厨", "", kitchen);

        // 连麦 → 主播连麦: the other anchor's room, invited from its row; the invite reaches that room
        RecyclerView anchors = connectList(anchor).findViewById(R.id.rv_connect);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        awaitRow(anchors, "健康小厨").performClick();
        // This matches a custom message from cu1001 with cmd 16 whose message names the anchor's
        // own room, live_v6105.
        Launch.await(() -> heard(kitchen, "cu1001:16:{\"liveId\":\"live_v6105\""));
        // 健康小厨 refuses
        kitchenCalls("linkRequestResult", "fromLiveId", "live_v6105", "toLiveId", "live_v6101", "accept", "0");
        Launch.await(() -> "健康小厨拒绝了您的邀请!".equals(ShadowToast.getTextOfLatestToast()));

        // 健康小厨 invites: the invite shows on the anchor's screen; accepted, each room gets the other's stream
        kitchenCalls("linkRequest", "fromLiveId", "live_v6101", "toLiveId", "live_v6105");
        // The invite popup counts once it shows a name_tv.
        Launch.await(() -> app.getLatestPopupWindow().isShowing() && app.getLatestPopupWindow().getContentView().findViewById(R.id.name_tv) != null);
        View invite = app.getLatestPopupWindow().getContentView();
        assertEquals("健康小厨", ((TextView) invite.findViewById(R.id.name_tv)).getText().toString());
        invite.findViewById(R.id.accept_tv).performClick();
        // The accept is sent as cmd 17, carrying accept "1" and the anchor room's pull URL. The
        // partner's video shows and the list row reads 连麦中.
        Launch.await(() -> heard(kitchen, "cu1001:17:[{\"accept\":\"1\",\"toLiveAccpullUrl\":\"rtmp://live.example/live/live_v6105\"")
                && anchor.findViewById(R.id.video_ll1).getVisibility() == View.VISIBLE
                && withText(laidOut(anchors), "连麦中") != null);
    }

    private static long times(LiveRoomTest.Member room, String prefix) {
        // Counts matching entries, so a repeated send is caught.
        synchronized (room) {
            return room.heard.stream().filter(h -> h.startsWith(prefix)).count();
        }
    }

    @Test
    public void anInviteOrALinkEndsFromTheListAndALinkEndsWithTheLive() throws Exception {
        LiveAnchorActivity anchor = startPlannedLive();
        LiveRoomTest.Member kitchen = new LiveRoomTest.Member();
        LiveRoomServer.get().join("live_v6101", "cu1004", "健康小厨", "", kitchen);
        View list = connectList(anchor);
        RecyclerView anchors = list.findViewById(R.id.rv_connect);
        awaitRow(anchors, "健康小厨").performClick();
        // Exactly one cmd 16 invite so far; the later counts build on this one.
        Launch.await(() -> times(kitchen, "cu1001:16:") == 1);

        // pulled down, the list shows the invite: 取消邀请 withdraws it, and a new 邀请 goes out
        ((SmartRefreshLayout) list.findViewById(R.id.srl_layout)).autoRefresh();
        awaitRow(anchors, "取消邀请").performClick();
        // Withdrawing is sent once as cmd 18, and the row then offers 邀请 again.
        Launch.await(() -> times(kitchen, "cu1001:18:") == 1);
        awaitRow(anchors, "健康小厨").performClick();
        Launch.await(() -> times(kitchen, "cu1001:16:") == 2);
        // accepted, the rooms are linked (the accept reloads the list); 断开连麦 stops the partner's stream in both rooms
        Object invited = ((BaseRecyclerAdapter<?>) anchors.getAdapter()).getItem(0);
        kitchenCalls("linkRequestResult", "fromLiveId", "live_v6105", "toLiveId", "live_v6101", "accept", "1");
        Launch.await(() -> ((BaseRecyclerAdapter<?>) anchors.getAdapter()).getItem(0) != invited);
        awaitRow(anchors, "断开连麦").performClick();
        // Disconnecting sends cmd 19 once and hides the partner's video.
        Launch.await(() -> times(kitchen, "cu1001:19:") == 1 && anchor.findViewById(R.id.video_ll1).getVisibility() == View.GONE);

        // linked again, 结束直播 ends the link too
        awaitRow(anchors, "健康小厨").performClick();
        Launch.await(() -> times(kitchen, "cu1001:16:") == 3);
        kitchenCalls("linkRequestResult", "fromLiveId", "live_v6105", "toLiveId", "live_v6101", "accept", "1");
        Launch.await(() -> anchor.findViewById(R.id.video_ll1).getVisibility() == View.VISIBLE);
        anchor.onUserClick(anchor.findViewById(R.id.tv_over_live));
        // The end dialog is searched for the view whose text is 结束直播, and that view is clicked.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束直播").performClick();
        // A second cmd 19 shows that ending the live also ended the link.
        Launch.await(() -> times(kitchen, "cu1001:19:") == 2);
    }

    @Test
    public void aMutedViewersMessagesNoLongerReachTheRoom() {
        LiveAnchorActivity anchor = startPlannedLive();
        LiveRoomTest.Member li = new LiveRoomTest.Member();
        LiveRoomTest.Member wang = new LiveRoomTest.Member();
        // Two viewers join the anchor's room; only the first is muted later.
        LiveRoomServer.get().join("live_v6105", "cu1002", "小李", "", li);
        LiveRoomServer.get().join("live_v6105", "cu1003", "小王", "", wang);
        LiveRoomServer.get().sendText("live_v6105", "cu1002", "主播好");
        ListView chat = anchor.findViewById(R.id.im_msg_listview);
        Launch.await(() -> says(chat, "主播好") >= 0);

        // the anchor taps 小李's message → 禁言
        int at = says(chat, "主播好");
        // The item view is built fresh from the adapter at that position and passed to
        // performItemClick with the same position and id.
        chat.performItemClick(chat.getAdapter().getView(at, null, chat), at, at);
        Fragment[] guest = new Fragment[1];
        // the dialog shows 小李's profile
        Launch.await(() -> (guest[0] = anchor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.guest_jy_text) != null).findFirst().orElse(null)) != null
                && ((TextView) guest[0].getView().findViewById(R.id.guest_introduce_text)).length() > 0);
        guest[0].getView().findViewById(R.id.guest_jy_text).performClick();
        Launch.await(() -> "小李被主播禁言".equals(ShadowToast.getTextOfLatestToast()));

        // 小李 writes again: it reaches no one, while 小王's message still does
        LiveRoomServer.get().sendText("live_v6105", "cu1002", "还在吗");
        LiveRoomServer.get().sendText("live_v6105", "cu1003", "我也来了");
        // The absence checks run only after 小王's later message has arrived.
        Launch.await(() -> says(chat, "我也来了") >= 0);
        assertEquals(-1, says(chat, "还在吗"));
        // 小王's member must not record 小李's text either.
        assertFalse(wang.heard("cu1002:还在吗"));
    }

    @Test
    public void theAnchorTapsAPurchaseInTheChat() {
        LiveAnchorActivity anchor = startPlannedLive();
        LiveRoomServer.get().join("live_v6105", "cu1002", "小李", "", new LiveRoomTest.Member());
        // 小李 buys in the room, as the viewer's screen tells it (cmd 9 with the product's name)
        LiveRoomServer.get().sendCustom("live_v6105", "cu1002", "9", "有机燕麦片");
        ListView chat = anchor.findViewById(R.id.im_msg_listview);
        // The custom message appears in the anchor's chat as 购买了 followed by the product name.
        Launch.await(() -> says(chat, "购买了 有机燕麦片") >= 0);

        // the anchor taps the purchase: the buyer's card opens
        int at = says(chat, "购买了 有机燕麦片");
        chat.performItemClick(chat.getAdapter().getView(at, null, chat), at, at);
        Fragment[] guest = new Fragment[1];
        // The buyer's card is the fragment that has a guest_name_text view.
        Launch.await(() -> (guest[0] = anchor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.guest_name_text) != null).findFirst().orElse(null)) != null);
        assertEquals("小李", ((TextView) guest[0].getView().findViewById(R.id.guest_name_text)).getText().toString());
    }

    /** Where the chat shows this message, or -1. */
    private static int says(ListView chat, String text) {
        // A null adapter or no match gives -1. Otherwise this is the adapter position, which the
        // tests pass to performItemClick.
        for (int i = 0; chat.getAdapter() != null && i < chat.getAdapter().getCount(); i++) {
            if (text.equals(((TCChatEntity) chat.getAdapter().getItem(i)).getContent())) {
                return i;
            }
        }
        return -1;
    }

    // ---- the anchor deletes a replay ----

    @Test
    public void aDeletedReplayIsNoLongerListed() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // The anchor's backend page opens the playback of their replay 晨跑训练营回放.
        BrowserActivity.open("https://h5.service.example/live/myLive");
        BrowserActivity page = nextStarted(BrowserActivity.class);
        // type=playback routes the URL to PlayBackActivity instead of the anchor screen.
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "https://h5.service.example/live/gotoStartLive?type=playback&userType=1&id=v6106&liveId=live_v6106"
                        + "&playbackId=pb_v6106&authorId=v6202&thumbnailUrl=&title=晨跑训练营回放&token=tk&fileId=v6file106&haveProduct=0"));
        PlayBackActivity playback = nextStarted(PlayBackActivity.class);
        // The delete click opens a confirmation dialog.
        playback.onClick(playback.findViewById(R.id.live_delete_text));
        // 确定 sits on the dialog's negative button
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        // The playback screen finishes once the delete goes through.
        Launch.await(playback::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // replays() builds a new list, so the answer comes from a fresh load.
        assertFalse(listed(replays(), "晨跑训练营回放"));
    }

    /** 直播广场's 回放, once its list is in (with 健康小厨's replay). */
    private static RecyclerView replays() {
        LiveListActivity square = Robolectric.buildActivity(LiveListActivity.class,
                to(LiveListActivity.class).putExtra("video_live", "replay")).setup().get();
        RecyclerView[] replays = new RecyclerView[1];
        Launch.await(() -> {
            for (Fragment f : square.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof VideoLiveListFragment && c.getView() != null && "replay".equals(c.getArguments().getString("video_live"))) {
                        replays[0] = c.getView().findViewById(R.id.rv_video_list);
                    }
                }
            }
            // The wait ends only once 健康早餐回放 is listed, so the list has loaded before a caller
            // checks that a title is absent.
            return replays[0] != null && replays[0].getAdapter() != null && listed(replays[0], "健康早餐回放");
        });
        return replays[0];
    }

    @Test
    public void theReplayOfAnEndedLiveCanBeDeleted() {
        LiveAnchorActivity anchor = startPlannedLive();
        anchor.onUserClick(anchor.findViewById(R.id.tv_over_live));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the live's figures show once it has ended
        Launch.await(() -> ShadowDialog.getLatestDialog() != ask
                && "replay".equals(ApiServer.store().find("liveRooms", "id", "v6105").getString("queryType")));
        // The backend page opens its playback with the ids it lists the replay under.
        JSONObject replay = ApiServer.store().find("liveRooms", "id", "v6105");
        BrowserActivity.open("https://h5.service.example/live/myLive");
        BrowserActivity page = nextStarted(BrowserActivity.class);
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "https://h5.service.example/live/gotoStartLive?type=playback&userType=1&id=v6105&liveId=live_v6105&playbackId="
                        + replay.getString("playbackId") + "&authorId=v6202&thumbnailUrl=&title=居家康复操&token=tk&fileId="
                        + replay.getString("fileId") + "&haveProduct=0"));
        PlayBackActivity playback = nextStarted(PlayBackActivity.class);
        playback.onClick(playback.findViewById(R.id.live_delete_text));
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        Launch.await(playback::isFinishing);
        // (the app shows 删除成功 whatever the answer) it has left 回放
        assertFalse(listed(replays(), "居家康复操"));
    }

    /** Whether a row of the list, as its adapter binds it, shows this text. */
    private static boolean listed(RecyclerView list, String text) {
        // Every adapter position is bound, not just the rows on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (withText(boundRow(list, i), text) != null) {
                return true;
            }
        }
        return false;
    }
}
