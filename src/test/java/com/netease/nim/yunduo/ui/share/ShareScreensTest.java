/*
 * Exercises the share sheet and poster screens as their callers start them: through the product
 * page's JavaScript bridge, or with the extras the video page passes. productPage signs in, opens
 * a product address in the browser and returns the bridge registered as jsobj. next waits for a
 * start of the wanted screen and then builds it. The tests follow the poster button to the poster
 * screen, check the share and channel records written to the store, and check that a poster for an
 * unknown product is refused. seed reloads the store after each test.
 */
package com.netease.nim.yunduo.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.api.ApiServer;

/** The commodity share and the poster, opened from their callers with the extras they give. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** A product page in the browser, logged in, and its jsobj. */
    private static MySonicJavaScriptInterface productPage() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // BrowserActivity.open starts the browser through the application, so the intent is read
        // from the application's shadow and not from an activity's.
        BrowserActivity.open("https://shop.example/api/front/product/toProduct/p2001");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
        // The bridge is looked up on the WebView's shadow under the name that the page's scripts
        // use.
        return (MySonicJavaScriptInterface) shadowOf((android.webkit.WebView) browser.webView.getView()).getJavascriptInterface("jsobj");
    }

    /** Starts the screen of this type that the app asked for (screens asked for meanwhile by other loads are passed over). */
    private static <T extends android.app.Activity> T next(Class<T> type) {
        Intent[] holder = new Intent[1];
        // Each poll removes one started intent, and starts of other screens are dropped, so a
        // later wait cannot find them. The assignment inside the condition keeps the matching
        // intent in holder so the screen can be built from it.
        Launch.await(() -> (holder[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && holder[0].getComponent() != null && type.getName().equals(holder[0].getComponent().getClassName()));
        return Robolectric.buildActivity(type, holder[0]).setup().get();
    }

    @Test
    public void aProductPageSharesItsPosterToWeChat() {
        // paramStr holds the nested product parameters serialized to a string; for this payload
        // the sheet is expected to show the poster button.
        JSONObject param = new JSONObject();
        param.put("productUuid", "p2001");
        param.put("toUrl", "https://shop.example/api/front/product/toProduct/p2001");
        JSONObject share = new JSONObject();
        share.put("url", "https://shop.example/api/front/product/toProduct/p2001");
        share.put("titleText", "维生素C片");
        share.put("titleCon", "每日一片");
        share.put("imgUrl", "https://img.example/p2001.png");
        share.put("action", "2");
        share.put("paramStr", param.toJSONString());
        productPage().toMyShare(share.toJSONString());

        UmShareCommodityInfoActivity sheet = next(UmShareCommodityInfoActivity.class);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.share_hb).getVisibility());
        sheet.findViewById(R.id.share_hb).performClick();
        Poster2ShareActivity poster = next(Poster2ShareActivity.class);
        // Making the poster writes exactly one productPosterShare row for the product to
        // mine_shares, and it shows the success toast.
        assertEquals("生成海报成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiServer.store().where("mine_shares", "productUuid", "p2001", "shareType", "productPosterShare").size());

        // Choosing friends records one FRIENDS row in shareChannels, and the wait polls until that
        // row exists.
        poster.findViewById(R.id.ll_friend).performClick();
        Launch.await(() -> ApiServer.store().where("shareChannels", "shareChannel", "FRIENDS").size() == 1);
    }

    @Test
    public void callersWithoutATextActionShareAWebPage() {
        JSONObject share = new JSONObject();
        share.put("url", "https://portal.example/wap/article/1");
        share.put("titleText", "健康知识");
        share.put("titleCon", "每日一读");
        share.put("imgUrl", "");
        // toMyShare1 sends no action field; the sheet must still open, stay open and show the
        // ll_sina row.
        productPage().toMyShare1(share.toJSONString());
        UmShareCommodityInfoActivity sheet = next(UmShareCommodityInfoActivity.class);
        assertFalse(sheet.isFinishing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_sina).getVisibility());

        // the video page puts its action as a boolean
        Intent video = new Intent(RuntimeEnvironment.getApplication(), UmShareCommodityInfoActivity.class)
                .putExtra("url", "https://media.example/v/1").putExtra("title", "视频").putExtra("content", "简介")
                .putExtra("imageUrl", "").putExtra("action", true);
        // Here action arrives as a boolean extra instead of a string, and the sheet must accept it
        // and show the same row.
        UmShareCommodityInfoActivity videoSheet = Robolectric.buildActivity(UmShareCommodityInfoActivity.class, video).setup().get();
        assertEquals(View.VISIBLE, videoSheet.findViewById(R.id.ll_sina).getVisibility());
        // Cancel finishes the sheet.
        videoSheet.findViewById(R.id.tv_cancel).performClick();
        assertTrue(videoSheet.isFinishing());
    }

    @Test
    public void aPosterOfAnUnknownProductIsRefused() {
        JSONObject param = new JSONObject();
        // No product p9999 is in the store, so the poster request fails with the not-exists toast
        // and the sheet stays open.
        param.put("productUuid", "p9999");
        param.put("toUrl", "https://shop.example/api/front/product/toProduct/p9999");
        JSONObject share = new JSONObject();
        share.put("url", "https://shop.example/api/front/product/toProduct/p9999");
        share.put("action", "2");
        share.put("paramStr", param.toJSONString());
        productPage().toMyShare(share.toJSONString());
        UmShareCommodityInfoActivity sheet = next(UmShareCommodityInfoActivity.class);
        sheet.findViewById(R.id.share_hb).performClick();
        // The toast follows the server's reply, so the test polls for it instead of reading it at
        // once.
        Launch.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isFinishing());
    }
}
