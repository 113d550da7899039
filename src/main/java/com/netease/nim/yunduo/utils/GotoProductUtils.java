/*
 * Decides whether a product link opens a native detail screen or an H5 page. toOpen tries these in
 * order: a share bean decoded by analysisShare, a "front/product/toProduct/<id>" path, then a
 * productUuid query parameter. Anything else goes to GoToH5PageUtils with referer "1". toPushOpen
 * handles the "push_product_<id>" strings produced by GoToDetailPageUtils.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.UrlUtil;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.io.UnsupportedEncodingException;

public class GotoProductUtils {
    public static void toOpen(Context context, String url) {

        // type defaults to 0 here; toPushOpen passes 1 for pushed products.
        toOpen(context, url,0);
    }

    public static void toOpen(Context context, String url,int type) {
        Log.w("ftx","url = "+url);
        if (!TextUtils.isEmpty(url)) {
            AnalysisShareBean analysisShareBean = analysisShare(url);
            if (analysisShareBean != null) {
                ProductDetailActivity.startProductDetailActivity(context, analysisShareBean.getProductUuid(),analysisShareBean,type);

            } else if (url.contains("front/product/toProduct/")) {
                // Same extraction as GoToDetailPageUtils.getUuid: the segment after the last "/"
                // before any "?", e.g. ".../toProduct/P9?from=a" gives "P9".
                ProductDetailActivity.startProductDetailActivity(context, url.contains("?") ? url.substring(url.lastIndexOf("/", url.indexOf("?")) + 1, url.indexOf("?")): url.substring(url.lastIndexOf("/")+1),type);

            } else if (url.contains("productUuid=")) {
                ProductDetailActivity.startProductDetailActivity(context, UrlUtil.getUrl(url, "productUuid"),type);
            } else {
                GoToH5PageUtils.startWithReferer(context, url,"1");
            }
        }
    }


    public static void toPushOpen(Context context, String url) {
        Log.w("ftx","url = "+url);
        if (!TextUtils.isEmpty(url)&&url.contains("push_product_")) {
            // replace removes every occurrence of the prefix, not just a leading one, so
            // "push_product_P7" gives "P7".
            String replaceProduct = url.replace("push_product_", "");
            Log.w("ftx","url id = "+replaceProduct);
            ProductDetailActivity.startProductDetailActivity(context, replaceProduct,1);
        }
    }



    public static AnalysisShareBean analysisShare(String url) {
        AnalysisShareBean analysisShareBean=null;
        if (!TextUtils.isEmpty(url) && url.contains("/front/")) {
            String[] strings = url.split("/front/");
            // Needs two "/front/" markers with text after the second, because split drops trailing
            // empty strings. For example, "h/front/abc/front/x" gives three parts, and only the
            // middle part, strings[1], is decoded.
            if (strings.length >= 3) {
                try {
                    Log.w("ftx","urlArr[1] 1 = "+strings[1]);
                    // Base64.decode throws IllegalArgumentException on bad input, and parseObject
                    // can fail on text that is not JSON; these are caught here and yield null.
                    byte[] decode = Base64.decode(strings[1], Base64.DEFAULT);
                    String jsonStr = new String(decode, "UTF-8");
                    JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                    // Only the object under the "v3.0" key is mapped to AnalysisShareBean. JSON
                    // without that key leaves the result null, so toOpen moves on to its other
                    // checks.
                    if (jsonObject.containsKey("v3.0")) {
                        analysisShareBean = JSONObject.parseObject(jsonObject.getString("v3.0"), AnalysisShareBean.class);
                        Log.w("ftx","AnalysisShareBean = "+analysisShareBean.getProductUuid());
                    }
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return analysisShareBean;
    }
}
