package com.netease.nim.yunduo.ui.share;

import static com.netease.nim.yunduo.ui.mine.Screens.intent;
import static com.netease.nim.yunduo.ui.mine.Screens.open;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The share sheet, the poster it makes and the recommend-to-friends page (the share SDK is a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

    private static UmShareCommodityInfoActivity sheet(String action) {
        // as the web page's toMyShare hands it on
        return open(intent(UmShareCommodityInfoActivity.class).putExtra("url", "https://m.example/p/1")
                .putExtra("title", "商品").putExtra("content", "好物").putExtra("imageUrl", "")
                .putExtra("action", action), UmShareCommodityInfoActivity.class);
    }

    @Test
    public void eachShareKindOffersItsOwnChannels() {
        UmShareCommodityInfoActivity product = sheet("2");
        assertEquals(View.VISIBLE, product.findViewById(R.id.ll_friend).getVisibility());
        assertEquals(View.VISIBLE, product.findViewById(R.id.ll_friendcircle).getVisibility());
        assertEquals(View.VISIBLE, product.findViewById(R.id.share_hb).getVisibility());
        assertEquals(View.GONE, product.findViewById(R.id.ll_sina).getVisibility());

        UmShareCommodityInfoActivity coupon = sheet("1");
        assertTrue(shows(coupon, "代金券24小时内领取有效"));
        assertEquals(View.GONE, coupon.findViewById(R.id.ll_friendcircle).getVisibility());

        UmShareCommodityInfoActivity page = sheet("5");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_sina).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_friend).getVisibility());
        page.findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void posterNeedsTheProductAndOpensThePosterScreen() {
        UmShareCommodityInfoActivity product = sheet("2");
        product.findViewById(R.id.share_hb).performClick();
        assertEquals("生成海报失败，请重试！", ShadowToast.getTextOfLatestToast());

        JSONObject reply = new JSONObject();
        reply.put("posterImgPath", "file:///android_asset/none.png");
        product.getPostInfo(reply);
        assertTrue(product.isFinishing());
        Intent poster = shadowOf(product).getNextStartedActivity();
        assertEquals(Poster2ShareActivity.class.getName(), poster.getComponent().getClassName());
        Poster2ShareActivity posterScreen = open(poster, Poster2ShareActivity.class);
        assertEquals("生成海报成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(posterScreen, "朋友圈"));
        assertTrue(posterScreen.findViewById(R.id.postImage).isShown());
    }

    @Test
    public void recommendPageOpens() {
        assertTrue(shows(open(UmShareInfoActivity.class), "推荐给好友"));
    }
}
