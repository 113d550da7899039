/*
 * Reads shared codes from the clipboard through ClipboardUtils, Base64-decodes them to a UTF-8
 * path, opens that path and then clears the clipboard. A single eagerly created instance is
 * reached through getInstance. hasProContent2 hands the product path to GotoProductUtils.toOpen,
 * while hasProContent and hasConContent open it under the API base in BrowserActivity with
 * referer=2. An empty payload returns early without clearing the clipboard, and exceptions are
 * printed and logged under TAG.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nim.yunduo.utils.html5.BrowserActivity;

/**
 * 剪贴板分享内容处理
 */
public class SharedContentUtils {
    String TAG = "SharedContentUtils";
    /**
     * Created when the class loads; with the private constructor this is the only instance the
     * class makes.
     */
    private static SharedContentUtils Instance = new SharedContentUtils();
    private SharedContentUtils() {
    }
    public static SharedContentUtils getInstance() {
        return Instance;
    }

    public void hasProContent2(Context context) {
        try {
            String str = ClipboardUtils.getProString();
            if (str.isEmpty()){
                return;
            }
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String (ret,"UTF-8");
            LogUtil.e("dev_tag","--->url:"+url);
            // The clipboard is cleared only after toOpen returns normally; an exception skips the
            // clear.
            GotoProductUtils.toOpen(context,url);
            ClipboardUtils.clearClipboard();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG,e.getMessage());

        }
    }


    public void hasProContent(Context context) {
        try {
            String str = ClipboardUtils.getProString();
            if (str.isEmpty()){
                return;
            }
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String (ret,"UTF-8");
            // An empty decoded path skips the browser but still clears the clipboard.
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, BrowserActivity.class);
                if(url.contains("?")){
                    intent.putExtra("param_url", "https://shop.example/api"+url+"&referer=2");
                }else{
                    intent.putExtra("param_url", "https://shop.example/api"+url+"?referer=2");
                }
                context.startActivity(intent);
            }
            ClipboardUtils.clearClipboard();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG,e.getMessage());
        }
    }



    public void hasConContent(Context context) {

        try {
            String str = ClipboardUtils.getConString();
            if (str.isEmpty()){
                return;
            }
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String (ret,"UTF-8");
            // The decoded path is not checked for emptiness, so an empty path still opens the
            // browser at the API base.
            Intent intent = new Intent(context, BrowserActivity.class);
            if(url.contains("?")){
                intent.putExtra("param_url", "https://shop.example/api"+url+"&referer=2");
            }else{
                intent.putExtra("param_url", "https://shop.example/api"+url+"?referer=2");
            }
            context.startActivity(intent);
            ClipboardUtils.clearClipboard();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG,e.getMessage());
        }
    }
}
