package com.netease.nim.yunduo.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TmpSmokeTest {
    static Intent i(Class<?> c, String... kv) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < kv.length; k += 2) in.putExtra(kv[k], kv[k + 1]);
        return in;
    }
    static void open(Intent in) {
        try {
            Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(in.getComponent().getClassName()), in).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("SMOKE OK " + in.getComponent().getShortClassName());
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + in.getComponent().getShortClassName() + " " + t);
            Throwable c = t; while (c.getCause() != null) c = c.getCause();
            System.out.println("SMOKE CAUSE " + c);
            int n=0; for (StackTraceElement e : c.getStackTrace()) { if (n++ < 30) System.out.println("SMOKE   at " + e); }
        }
    }
    @Test public void all() throws Exception {
        String p = "com.netease.nim.yunduo.ui.";
        Intent nft = i(Class.forName(p + "order.nft.NFTDetailActivity"), "uuid", "o1", "queryType", "1");
        nft.putExtra("extInfo", com.alibaba.fastjson.JSON.parseObject("{\"subType\":\"xn01\",\"productName\":\"藏品\",\"collector\":{\"type\":\"PERSONAL\",\"name\":\"张三\"},\"product\":{\"total\":\"100\",\"publisher\":\"p\",\"fileUrl\":\"\"},\"blocks\":[{\"serialNo\":\"7\",\"hash\":\"h\"}],\"transactions\":[{\"serialNo\":\"7\",\"hash\":\"t\"}]}", com.netease.nim.yunduo.ui.mine.order.module.ExtInfo.class));
        open(nft);
        open(i(Class.forName(p + "nearby.StoreDetailActivity"), "orgUuid", "u1", "orgType", "t1"));

        open(i(Class.forName(p + "cart.ShoppingCartActivity")));
        open(i(Class.forName(p + "order.OrderConfirmActivity"), "isQuick", "false", "platform", "s1", "customerUuid", "c1"));
        open(i(Class.forName(p + "order.OrderConfirmActivity"), "isQuick", "true", "title", "确认订单", "customerUuid", "c1"));
        open(i(Class.forName(p + "order.AddInvoiceActivity")));
        open(i(Class.forName(p + "order.dialog.CommonAlert"), "title", "t", "btnTitle", "设置户籍", "type", "1"));
        open(i(Class.forName(p + "order.dialog.EduAlert"), "title", "t", "okBtnTitle", "ok", "cancelBtnTitle", "no"));
        Intent al = i(Class.forName(p + "order.AddressListActivity"), "selId", ""); al.putExtra("isSelect", true); open(al);
        open(i(Class.forName(p + "order.AddressAddEditActivity")));
        open(i(Class.forName(p + "order.mvp.CompanySettingActivity"), "title_name", "默认设置"));
        open(i(Class.forName(p + "order.mvp.CompanySettingActivity"), "title_name", "普通发票", "type", "invoiceList"));
        open(i(Class.forName(p + "order.LocationSelectActivity")));
        Intent op = i(Class.forName(p + "order.OrderPayActivity"), "ids", "o1"); op.putExtra("order", true); open(op);
        open(i(Class.forName(p + "comment.SendCommentActivity"), "orderId", "o1", "productUuid", "p1", "imageUrl", ""));
        open(i(Class.forName(p + "comment.ProductCommentListActivity"), "productUuid", "p1"));
        open(i(Class.forName(p + "comment.CommentSuccessActivity"), "id", "c1"));
        open(i(Class.forName(p + "comment.CommentDetailActivity"), "id", "c1"));
        open(i(Class.forName(p + "comment.CommentCenterActivity"), "orderId", "o1"));
        open(i(Class.forName(p + "nearby.CustomerServiceActivity"), "param_url", "about:blank"));
        open(i(Class.forName(p + "nearby.CitySelectActivity")));
        open(i(Class.forName(p + "nearby.NearbyAddressChooseActivity")));
        open(i(Class.forName(p + "nearby.NearbyStoreActivity")));
        open(i(Class.forName(p + "nearby.StoreSearchActivity"), "uuid", "u1", "type", "t1"));
        open(i(Class.forName(p + "nearby.StoreDetailActivity"), "orgUuid", "u1", "orgType", "t1"));
        open(i(Class.forName(p + "nearby.NearbyLocationActivity"), "name", "n", "address", "a", "latitude", "30.1", "longitude", "120.2"));
    }
}
