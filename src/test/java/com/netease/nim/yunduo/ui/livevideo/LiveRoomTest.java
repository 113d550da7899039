/*
 * Robolectric tests that drive the app from launch and login into a live room and a replay,
 * talking to LiveRoomServer for chat and room membership and to ApiServer's store for backend
 * records. enterFirstRoom calls tapFirstRow with type "live". tapFirstRow logs in, waits for the
 * home page's live block and opens LiveListActivity. It can switch to the 回放 tab, then waits for
 * the VideoLiveListFragment of that type to have rows, lays the list out and clicks the first
 * clickable row of view type 0. Member records what another room member receives, so tests can
 * assert on what the app sent. The @After reset clears the shared live room instance and both
 * servers between tests.
 */
package com.netease.nim.yunduo.ui.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.health.HealthRun;
import com.netease.nim.yunduo.ui.livevideo.slide.VideoSlideActivity;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveListFragment;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.api.ApiServer;
import stubserver.live.LiveRoomServer;

/** A live room watched from the home page's live block, with its chat, and a replay with its products. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Group id of the room that the first live row leads to; the play URL check is built from it.
     */
    private static final String ROOM = "live_v6101";

    @After
    public void reset() {
        // logout goes through sharedInstance, so it has to run before destroySharedInstance throws
        // that instance away; in the other order a fresh instance would be created just to log
        // out.
        MLVBLiveRoom.sharedInstance(RuntimeEnvironment.getApplication()).logout();
        MLVBLiveRoomImpl.destroySharedInstance();
        LiveRoomServer.get().reset();
        ApiServer.store().reload();
    }

    /** A room member other than the app: who sent what. */
    static final class Member implements LiveRoomServer.Member {
        /**
         * Entries read "userId:text" for plain text and "userId:cmd:message" for custom messages.
         * LiveScreensTest reads this list directly while holding the member's lock.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public synchronized void onText(String roomId, String userId, String userName, String userAvatar, String text) {
            heard.add(userId + ":" + text);
        }

        @Override
        public synchronized void onCustom(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
            heard.add(userId + ":" + cmd + ":" + message);
        }

        /**
         * Matches a whole entry exactly, not a prefix.
         */
        synchronized boolean heard(String s) {
            return heard.contains(s);
        }
    }

    /** From the launcher, signed in: the home page's live block, the live list, its first room. */
    private static MoveSmoothActivity enterFirstRoom(String account) {
        // Launch.next returns the MoveSmoothActivity that the list screen starts once its first
        // live row is tapped.
        return Launch.next(tapFirstRow(account, "live"), MoveSmoothActivity.class);
    }

    /** From the launcher, signed in: the home page's live block, the live list's tab of that type, its first row tapped. */
    private static LiveListActivity tapFirstRow(String account, String type) {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login(account, "abc12345");
        View[] block = new View[1];
        // the block shows as soon as any of its three lists (live, appointment, replay) answers; it opens
        // the live list once the live one is in and it says so
        Launch.await(() -> (block[0] = main.findViewById(R.id.home_live_ll)) != null && block[0].isShown()
                && "直播中".contentEquals(((TextView) block[0].findViewById(R.id.tv_live)).getText()));
        block[0].performClick();
        LiveListActivity list = Launch.next(main, LiveListActivity.class);
        if ("replay".equals(type)) {
            // The 回放 text view may not be clickable itself, so the loop climbs to the nearest
            // ancestor that has a click listener.
            View tab = find(list.getWindow().getDecorView(), TextView.class, "回放");
            while (!tab.hasOnClickListeners()) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
        }
        RecyclerView[] rows = new RecyclerView[1];
        // The lists sit in child fragments of the activity's fragments. The one used is the
        // VideoLiveListFragment whose "video_live" argument equals the requested type and whose
        // adapter already has items.
        Launch.await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof VideoLiveListFragment && c.getView() != null
                            && type.equals(c.getArguments().getString("video_live"))) {
                        RecyclerView rv = findRecycler(c.getView());
                        if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                            rows[0] = rv;
                        }
                    }
                }
            }
            return rows[0] != null;
        });
        // The list is measured and laid out at 1080 by 1920 so that it creates child views.
        // Without this getChildCount() is zero and no row is clicked.
        rows[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows[0].layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows[0].getChildCount(); i++) {
            View row = rows[0].getChildAt(i);
            // Only rows of view type 0 with a click listener qualify. If none does, nothing is
            // clicked and the caller's Launch.next waits for a screen that is never started.
            if (row.hasOnClickListeners() && rows[0].getAdapter().getItemViewType(rows[0].getChildAdapterPosition(row)) == 0) {
                row.performClick();
                break;
            }
        }
        return list;
    }

    private static RecyclerView findRecycler(View v) {
        // Depth-first search in child order that returns the first RecyclerView met, which may be
        // the view itself.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // A null text matches any view of the requested type.
        return find(v, type, null);
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        // When text is given the view is cast to TextView, so the requested type must be TextView
        // or one of its subclasses. Buttons and EditTexts qualify.
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = find(((ViewGroup) v).getChildAt(i), type, text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static boolean chatShows(ListView chat, String text) {
        // With a null adapter the loop never runs and the result is false. Every item is expected
        // to be a TCChatEntity.
        for (int i = 0; chat.getAdapter() != null && i < chat.getAdapter().getCount(); i++) {
            if (text.equals(((TCChatEntity) chat.getAdapter().getItem(i)).getContent())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aRoomFromTheLiveListPlaysItsStreamAndCarriesItsChat() {
        MoveSmoothActivity room = enterFirstRoom("13800000001");
        MLVBLiveRoomImpl live = (MLVBLiveRoomImpl) MLVBLiveRoom.sharedInstance(room);
        // cu1001 is the id the room server sees for the signed-in viewer. The player has to be
        // playing as well before the URL is read.
        Launch.await(() -> LiveRoomServer.get().isMember(ROOM, "cu1001") && live.isPlaying());
        assertEquals("rtmp://live.example/live/" + ROOM, live.getPlayUrl());
        TextView anchor = room.findViewById(R.id.anchor_tv_broadcasting_time);
        Launch.await(() -> "健康小厨".contentEquals(anchor.getText()));

        // the anchor says something: it shows in the room's chat
        Member anchorSide = new Member();
        // This member joins as the anchor, v6201, so the text sent next comes from the anchor's
        // side.
        LiveRoomServer.get().join(ROOM, "v6201", "健康小厨", "", anchorSide);
        LiveRoomServer.get().sendText(ROOM, "v6201", "欢迎来到直播间");
        ListView chat = room.findViewById(R.id.im_msg_listview);
        Launch.await(() -> chatShows(chat, "欢迎来到直播间"));

        // the viewer answers through the message box: the anchor hears it
        room.findViewById(R.id.btn_message_input).performClick();
        // The latest dialog is the input box that the message button opened.
        Dialog box = ShadowDialog.getLatestDialog();
        View content = box.getWindow().getDecorView();
        find(content, EditText.class).setText("老师好");
        find(content, Button.class, "发送").performClick();
        // The anchor's member records the viewer's text as "cu1001:老师好", and the room's own chat
        // must show it too.
        Launch.await(() -> anchorSide.heard("cu1001:老师好") && chatShows(chat, "老师好"));
    }

    @Test
    public void aReplayShowsTheProductsItsRoomPresented() {
        VideoSlideActivity replay = Launch.next(tapFirstRow("13800000001", "replay"), VideoSlideActivity.class);
        // the room's products: the cart shows, with the one it explained
        View cart = replay.findViewById(R.id.live_cart_rl);
        TextView explained = replay.findViewById(R.id.live_goods_name_text);
        Launch.await(() -> cart.isShown() && "五谷杂粮礼盒".contentEquals(explained.getText()));
        // After the replay opens, the store's playAmount for room v6104 must read "31".
        assertEquals("31", ApiServer.store().find("liveRooms", "id", "v6104").getString("playAmount"));

        cart.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The cart opens a popup window. The test waits until the application's latest popup
        // exists and is showing.
        Launch.await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        RecyclerView products = app.getLatestPopupWindow().getContentView().findViewById(R.id.live_coupon_rv);
        HealthRun.awaitRow(products, "五谷杂粮礼盒");
        HealthRun.awaitRow(products, "有机绿茶礼盒");
    }

    /** 按摩枕 (with a 加价购) presented by the replay's room: its row's button tapped in the replay's cart, then the spec dialog's. */
    private static void buyThePillowFromAReplay(int button) {
        // A livePopups record is added before the replay is opened. This ties product p3003 to
        // room v6104 at sortNo 3, so the cart's list includes the pillow.
        ApiServer.store().add("livePopups", "id", JSONObject.parseObject("{\"liveRoomId\":\"v6104\",\"productUuid\":\"p3003\",\"sortNo\":3,"
                + "\"product\":{\"productUuid\":\"p3003\",\"productImg\":\"https://img.example/p3003.png\",\"productName\":\"按摩枕\"}}"));
        VideoSlideActivity replay = Launch.next(tapFirstRow("13800000001", "replay"), VideoSlideActivity.class);
        View cart = replay.findViewById(R.id.live_cart_rl);
        Launch.await(cart::isShown);
        cart.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Launch.await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        RecyclerView products = app.getLatestPopupWindow().getContentView().findViewById(R.id.live_coupon_rv);
        // The button id chooses between the row's cart icon and its buy text. Either one opens a
        // DialogFragment tagged ProductDetailDialog.
        HealthRun.awaitRow(products, "按摩枕").findViewById(button).performClick();
        // The fragment can be added before its Dialog exists, so both have to be present before
        // bottom_button is clicked.
        Launch.await(() -> replay.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog") != null
                && ((DialogFragment) replay.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog")).getDialog() != null);
        ((DialogFragment) replay.getSupportFragmentManager().findFragmentByTag("ProductDetailDialog")).getDialog().findViewById(R.id.bottom_button).performClick();
    }

    @Test
    public void aReplaysCartPutsAProductWithAnAddOnOfferIntoTheCart() {
        buyThePillowFromAReplay(R.id.live_goods_cart_img);
        Launch.await(() -> "添加成功，在购物车等你".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one cart row for this customer and product; a duplicate add fails the test.
        assertEquals(1, ApiServer.store().where("cart", "customerUuid", "cu1001", "productUuid", "p3003").size());
    }

    @Test
    public void aReplaysCartBuysAProductWithAnAddOnOfferAtOnce() {
        buyThePillowFromAReplay(R.id.live_goods_buy_text);
        // The buy path writes a quick_buy record instead of a cart row, and then an
        // OrderConfirmActivity is started.
        Launch.await(() -> !ApiServer.store().where("quick_buy", "customerUuid", "cu1001", "productUuid", "p3003").isEmpty());
        HealthRun.nextStarted(OrderConfirmActivity.class);
    }

    @Test
    public void aBlockedViewerIsTurnedAwayFromTheRoom() {
        MoveSmoothActivity room = enterFirstRoom("13800000002");
        // The room screen finishes itself for this second account.
        Launch.await(room::isFinishing);
    }

    // ---- a room's coupons, the share sheet, a replay's anchor and likes ----

    /** The room's coupon list as it shows once its answer is in (the popup opens with it). */
    private static RecyclerView openCoupons(MoveSmoothActivity room) {
        // The coupon icon is clicked only once it is shown.
        View icon = room.findViewById(R.id.live_coupon_img);
        Launch.await(icon::isShown);
        icon.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Launch.await(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        return app.getLatestPopupWindow().getContentView().findViewById(R.id.live_coupon_rv);
    }

    @Test
    public void aClaimedCouponStaysClaimed() {
        MoveSmoothActivity room = enterFirstRoom("13800000001");
        RecyclerView coupons = openCoupons(room);
        // withText finds the view inside the awaited row whose text is 领取.
        HealthRun.withText(HealthRun.awaitRow(coupons, "领取"), "领取").performClick();
        Launch.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // Dismissing the popup means the next openCoupons waits for a freshly shown popup rather
        // than finding this one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        // the list asked again shows the coupon claimed
        HealthRun.awaitRow(openCoupons(room), "已领取");
    }

    @Test
    public void theRoomsShareSheetGetsItsLink() {
        MoveSmoothActivity room = enterFirstRoom("13800000001");
        room.findViewById(R.id.live_share_img).performClick();
        SharedActivity sheet = HealthRun.nextStarted(SharedActivity.class);
        sheet.findViewById(R.id.ll_wx).performClick();
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity consumes each started intent, so the loop skips earlier ones
        // until it reaches a chooser.
        Launch.await(() -> (chooser[0] = shadowOf(sheet).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The shared text sits in the intent wrapped by the chooser. It starts with the room's
        // title line and ends with the room's link, whose shareChannel value is empty.
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("春季养生厨房\n"));
        assertTrue(text, text.endsWith("/live/toLive?id=v6101&shareChannel="));
    }

    @Test
    public void aReplayShowsItsAnchorAndKeepsAFollowAndALike() {
        VideoSlideActivity replay = Launch.next(tapFirstRow("13800000001", "replay"), VideoSlideActivity.class);
        TextView anchor = replay.findViewById(R.id.anchor_tv_broadcasting_time);
        TextView title = replay.findViewById(R.id.live_anchor_name_text);
        TextView likes = replay.findViewById(R.id.live_like_num_text);
        // The anchor name, the @-prefixed title and the like count all have to arrive before
        // anything is clicked.
        Launch.await(() -> "健康小厨".contentEquals(anchor.getText()) && "@健康小厨".contentEquals(title.getText())
                && "7".contentEquals(likes.getText()));

        replay.findViewById(R.id.anchor_attention_img).performClick();
        // Following writes a newsFollows record that links this customer to the anchor's author id
        // v6201.
        Launch.await(() -> !ApiServer.store().where("newsFollows", "customerUuid", "cu1001", "authorId", "v6201").isEmpty());
        replay.findViewById(R.id.btn_like).performClick();
        // One like raises the count from 7 to 8 on screen and adds exactly one livePraises record
        // for room v6104.
        Launch.await(() -> "8".contentEquals(likes.getText()));
        assertEquals(1, ApiServer.store().where("livePraises", "liveRoomId", "v6104", "customerUuid", "cu1001").size());
    }
}
