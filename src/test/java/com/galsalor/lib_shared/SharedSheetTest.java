/*
 * Opens the share sheet through the ISharedService the factory returns, with an article id and two
 * URLs, as an article screen does. It checks the sheet's four rows, that a channel tap stores the
 * channel with the server, and that the Weibo row's ACTION_SEND post closes the sheet once its
 * result arrives. It also checks that the poster row opens the poster screen and that an unknown
 * article shares nothing while cancel closes. Before each test the static application in
 * AppGlobals is set to the Robolectric one; after each, the store is reloaded and MainActivity is
 * taken off the EventBus.
 */
package com.galsalor.lib_shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

import stubserver.api.ApiServer;

/** The share sheet as an article offers it: its rows, a channel through the share stand-in, the poster. */
@RunWith(RobolectricTestRunner.class)
public class SharedSheetTest {

    /**
     * Share URL handed to showSharedBoard for the article.
     */
    private static final String SHARE = "https://news.example/api//homePage/v1/toArticleShare/app";
    /**
     * Poster URL handed to showSharedBoard for the article.
     */
    private static final String POSTER = "https://news.example/api//homePage/v0/doAppArticleShare/app";
    /**
     * Kept so the After hook can unregister this activity from the EventBus.
     */
    private MainActivity main;

    @Before
    public void freshApp() throws Exception {
        // The field is set by reflection so that code reading it sees the application Robolectric
        // made for this test.
        Field current = AppGlobals.class.getDeclaredField("sApplication");
        current.setAccessible(true);
        current.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void seed() {
        ApiServer.store().reload();
        // EventBus.getDefault() lives for the whole process, so this test's MainActivity would
        // stay registered past the test.
        if (main != null && EventBus.getDefault().isRegistered(main)) {
            EventBus.getDefault().unregister(main);
        }
    }

    /** The sheet as the article screen opens it (the share service with the article's URLs). */
    private SharedActivity sheet(String articleId) {
        // Stored in the field for the After hook.
        main = Launch.toMain(MainActivity.class);
        ((ISharedService) JGServiceFactory.getInstance().getService(ISharedService.class))
                .showSharedBoard(main, articleId, SHARE, POSTER, "Article");
        SharedActivity sheet = Launch.next(main, SharedActivity.class);
        // Empties the application's started-activity queue so later checks see only what the sheet
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened before the sheet
        }
        return sheet;
    }

    /** The next screen the app asked for with this class name, or with this action. */
    private static Intent started(String name) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        Launch.await(() -> {
            Intent i;
            // Takes queued intents until one matches; the ones skipped on the way are consumed and
            // lost.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                // Matches either the intent's action or its component class name.
                if (name.equals(i.getAction()) || (i.getComponent() != null && name.equals(i.getComponent().getClassName()))) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void row(SharedActivity sheet, int id, String word) {
        // Assumes the image is child 0 and the label child 1; the row must be visible and the
        // image must have a drawable.
        LinearLayout row = sheet.findViewById(id);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
        assertEquals(word, ((TextView) row.getChildAt(1)).getText().toString());
    }

    @Test
    public void eachChannelIsARowWithItsWordAndIconAndATapRecordsTheChannel() {
        SharedActivity sheet = sheet("n7101");
        row(sheet, R.id.ll_wx, "微信好友");
        row(sheet, R.id.ll_wx_circle, "朋友圈");
        row(sheet, R.id.ll_wb, "微博");
        row(sheet, R.id.ll_poster, "生成海报");
        assertEquals("取消", ((TextView) sheet.findViewById(R.id.tv_cancel)).getText().toString());

        sheet.findViewById(R.id.ll_wx).performClick();
        // The tap sends the channel to the server; this waits for the shareChannels record.
        Launch.await(() -> !ApiServer.store().table("shareChannels").isEmpty());
        JSONObject channel = ApiServer.store().table("shareChannels").get(0);
        // The 微信 row records FRIENDS, with the share type passed in by sheet().
        assertEquals("FRIENDS", channel.getString("shareChannel"));
        assertEquals("Article", channel.getString("shareType"));
    }

    @Test
    public void theWeiboRowSharesThroughTheWeiboClientAndItsAnswerClosesTheSheet() {
        // an article without a picture: the post takes the app's logo (no download on the way)
        ApiServer.store().find("newsArticles", "id", "n7101").put("image", "");
        SharedActivity sheet = sheet("n7101");
        sheet.findViewById(R.id.ll_wb).performClick();
        Launch.await(() -> !ApiServer.store().table("shareChannels").isEmpty());
        assertEquals("WEIBO", ApiServer.store().table("shareChannels").get(0).getString("shareChannel"));

        // the post goes to the Weibo client (the SDK stand-in's share sheet), which answers the sheet
        ShadowActivity.IntentForResult[] post = new ShadowActivity.IntentForResult[1];
        // Polls the sheet's for-result starts until one has ACTION_SEND.
        Launch.await(() -> (post[0] = shadowOf(sheet).getNextStartedActivityForResult()) != null
                && Intent.ACTION_SEND.equals(post[0].intent.getAction()));
        assertEquals(Intent.ACTION_SEND, post[0].intent.getAction());
        // The post text carries the article's link with a shareChannel parameter.
        assertTrue(post[0].intent.getStringExtra(Intent.EXTRA_TEXT).contains("/toArticle/n7101&shareChannel="));
        assertFalse(sheet.isFinishing());
        // The sheet finishes only once this RESULT_OK is delivered, as the assertions on either
        // side show.
        shadowOf(sheet).receiveResult(post[0].intent, Activity.RESULT_OK, null);
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void thePosterRowOpensThePosterScreen() {
        SharedActivity sheet = sheet("n7101");
        sheet.findViewById(R.id.ll_poster).performClick();
        // The poster screen is matched by class name through started(), and the sheet finishes.
        assertNotNull(started("com.netease.nim.yunduo.ui.share.Poster2ShareActivity"));
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void contentTheServerDoesNotKnowIsNotSharedAndCancelCloses() {
        // n7999 is an id absent from the seed data.
        SharedActivity sheet = sheet("n7999");
        sheet.findViewById(R.id.ll_wx_circle).performClick();
        int[] turns = {0};
        // The predicate is false for the first 25 polls, a fixed number of turns to let the tap
        // reach the server.
        Launch.await(() -> ++turns[0] > 25);
        // nothing goes out to share (the visitor's login prompt from the start may come meanwhile)
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Any intent started meanwhile must be the login prompt; intents without a component
            // are compared by action.
            assertEquals("com.netease.nim.yunduo.ui.alert.AlertLoginActivity",
                    i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        // No channel was recorded for the unknown article.
        assertTrue(ApiServer.store().table("shareChannels").isEmpty());
        assertFalse(sheet.isFinishing());
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertTrue(sheet.isFinishing());
    }
}
