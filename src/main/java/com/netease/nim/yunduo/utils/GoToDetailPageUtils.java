/*
 * Extracts a product id from a link or push payload and opens the product detail page.
 * messageToProduct opens the page directly. pushToProduct has two routes. If MainActivity is on
 * the stack, it sends the id through EventBusUtils and unwinds to MainActivity. Otherwise it puts
 * the id on the clipboard and starts SplashActivity.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.welcome.SplashActivity;

public class GoToDetailPageUtils {


    /** 从链接中取出商品ID，跳商品详情 */
    public static void messageToProduct(String uuid, Context context){
            String extractT = getUuid(uuid);
            // getUuid never returns null, so an empty check is enough. A link ending in "/" yields
            // "" and nothing is opened.
            if (!extractT.isEmpty()) {
                ProductDetailActivity.startProductDetailActivity(context, extractT);
        }
    }

    /**
     * 推送消息  原生页面的商品跳转
     * @param uuid
     * @param context
     */
    public static void pushToProduct(String uuid, Context context) {
        String extractT = getUuid(uuid);
        if (!TextUtils.isEmpty(extractT)) {
            // Here the id travels as the EventBus payload "push_product_<id>". Afterwards the
            // clipboard is cleared and set to "copy", so it no longer holds a push_product_ value.
            if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                // MainActivity 在栈中：通知跳商品详情并回到 main 页面
                EventBusUtils.productPush("push_product_"+extractT);
                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                ClipboardUtils.clearClipboard();
                ClipboardUtils.copyToClipboard(AppGlobals.getsApplication(),"copy");
            } else {
                // MainActivity 不在栈中：把商品的id存到剪切板，再启动闪屏页
                ClipboardUtils.copyToClipboard(context,"push_product_"+extractT);
                ActivityUtils.startActivity(SplashActivity.class);
            }
        }

    }

    /**
     * Takes the text after the last "/" and before the first "?": "a/b/P1?x=1" gives "P1". A "/"
     * that comes after the first "?" is ignored.
     */
    public static String getUuid(String uuid) {
        String extractT = "";
        if (uuid.contains("?")) {//中间有问号
            // If no "/" comes before the "?", lastIndexOf returns -1 and the +1 makes the id start
            // at index 0, e.g. "P1?x=1" gives "P1".
            extractT = uuid.substring(uuid.lastIndexOf("/", uuid.indexOf("?"))+1, uuid.indexOf("?"));
        } else {
            extractT = uuid.substring(uuid.lastIndexOf("/")+1);
        }
        if (!extractT.isEmpty()) {
            return extractT;
        }
        return "";
    }

}
