/*
 * Dialog-styled activity that shows the share sheet and sends a link to WeChat, WeChat moments or
 * Weibo through UmengShareUtils, or hands a poster off to another screen. The two static launchers
 * put the share arguments into the Intent, and initData reads them back, creates the
 * SharedViewModel, publishes it on ViewModelBus under mTag and hides the poster row when there is
 * no poster. Each platform row sets media, then either shares at once or, when sharedUrl is set,
 * asks the view model for share info. The LiveData observer fills url, title, content and imageUrl
 * from the reply and then shares or starts the poster flow, and onActivityResult forwards results
 * to the Umeng and Weibo SDKs.
 */
package com.galsalor.lib_shared.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.dialog.BaseDialogActivity;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_shared.R;
import com.galsalor.lib_shared.databinding.DialogSharedBinding;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.galsalor.lib_shared.utils.umshare.WeiBoShareUtils;
import com.galsalor.lib_shared.view_model.SharedViewModel;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SharedActivity extends BaseDialogActivity<DialogSharedBinding> {

    /**
     * Key under which initData publishes the view model in ViewModelBus, so code outside this
     * activity can look it up.
     */
    public static final String mTag = "SharedActivity";

    /**
     * Set by the poster row so that the next successful reply opens the poster flow instead of
     * sharing a link.
     */
    private boolean isPic = false;

    /**
     * Appended to the server's target link as the shareChannel query value in the result observer.
     */
    String channel = "";

    /**
     * Filled only by the result observer, so they stay null until a request succeeds; this is why
     * the direct-share branches return early on an empty url.
     */
    protected String content,imageUrl,title,url;

    protected SharedViewModel model;

    protected String shareType;

    protected String posterUrl;

    protected String newsId;

    protected String sharedUrl;

    protected String dataType;

    protected String param;

    /**
     * Closes the activity on any share result; it is built in initData, before any click handler
     * can use it.
     */
    protected UmengShareUtils.OnResultListener onResultListener;

    /**
     * Platform of the last tapped row; the observer reads it when a reply arrives, so a reply that
     * comes after a later tap shares to the newer choice.
     */
    protected SHARE_MEDIA media;



    /**
     * Launcher that also carries dataType and param, which are later passed to requestShared.
     */
    public static void startSharedDialog(Context context,String newsId,
                                         String sharedUrl, String posterUrl,
                                         String dataType, String param,
                                         String shareType){

        Intent intent = new Intent(context, SharedActivity.class);

        intent.putExtra("posterUrl",posterUrl);

        intent.putExtra("newsId",newsId);

        intent.putExtra("sharedUrl",sharedUrl);

        intent.putExtra("dataType",dataType);

        intent.putExtra("param",param);

        intent.putExtra("shareType", shareType);


        context.startActivity(intent);
    }

    public static void startSharedDialog(Context context,String newsId,
                                         String sharedUrl, String posterUrl,
                                         String shareType){

        Intent intent = new Intent(context, SharedActivity.class);

        intent.putExtra("posterUrl",posterUrl);

        intent.putExtra("newsId",newsId);

        intent.putExtra("sharedUrl",sharedUrl);

        intent.putExtra("shareType",shareType);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_shared;
    }

    @Override
    protected void initData() {

        // Scoped to this activity, so the model and its LiveData survive configuration changes.
        model = new ViewModelProvider(this).get(SharedViewModel.class);

        ViewModelBus.getInstance().put(mTag,model);

        shareType = getIntent().getStringExtra("shareType");

            posterUrl = getIntent().getStringExtra("posterUrl");

            newsId = getIntent().getStringExtra("newsId");

            sharedUrl = getIntent().getStringExtra("sharedUrl");

            dataType = getIntent().getStringExtra("dataType");

            param = getIntent().getStringExtra("param");

            if (!TextUtils.isEmpty("") && LocalCacheUtils.getControlState("share_weibo"))
                dataBinding.llWb.setVisibility(View.VISIBLE);

            onResultListener = new UmengShareUtils.OnResultListener() {
                @Override
                public void onResult(String s) {
                    finish();
                }
            };

            // Without a posterUrl the poster row is hidden, and its click handler also returns
            // when posterUrl is empty.
            if (TextUtils.isEmpty(posterUrl))
                dataBinding.llPoster.setVisibility(View.GONE);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

        dataBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    media = SHARE_MEDIA.WEIXIN;

                    // With a sharedUrl, sharing waits for the server reply handled in the
                    // observer; without one, it goes out immediately with url, title, content and
                    // imageUrl, but only once url has been filled.
                    if (!TextUtils.isEmpty(sharedUrl)) {
                        model.requestShared(sharedUrl, newsId, dataType, param);
                    }else {
                        if (TextUtils.isEmpty(url)) return;
                        sharedChannel();
                        UmengShareUtils.shareWeb(SharedActivity.this, url, title, content, imageUrl, R.mipmap.icon_logo, media, onResultListener);
                    }


            }
        });

        dataBinding.llPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(posterUrl)) return;



                    // Must be set before the request so that the observer, not this handler, opens
                    // the poster screen when the reply arrives; the request is made even when
                    // sharedUrl is empty.
                    isPic = true;

                    model.requestShared(sharedUrl, newsId, dataType, param);

            }
        });

        dataBinding.llWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the WeChat row, with Sina Weibo as the target.
                media = SHARE_MEDIA.SINA;

                if (!TextUtils.isEmpty(sharedUrl))
                    model.requestShared(sharedUrl,newsId,dataType,param);
                else {
                    if (TextUtils.isEmpty(url)) return;
                    sharedChannel();
                    UmengShareUtils.shareWeb(SharedActivity.this,url,title,content,imageUrl,R.mipmap.icon_logo,media,onResultListener);
                }

            }
        });
        dataBinding.llWxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                if (!TextUtils.isEmpty(sharedUrl))
                    model.requestShared(sharedUrl,newsId,dataType,param);
                else {
                    if (TextUtils.isEmpty(url)) return;
                    sharedChannel();
                    UmengShareUtils.shareWeb(SharedActivity.this,url,title,content,imageUrl,R.mipmap.icon_logo,media,onResultListener);
                }
            }
        });
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Observed with this activity as lifecycle owner, so replies are delivered only while it
        // is started. Maps without a "success" key are ignored and the sheet stays open.
        model.getShareReuslt().observe(this, new Observer<Map<String, SharedInfo>>() {
            @Override
            public void onChanged(Map<String, SharedInfo> stringSharedInfoMap) {

                if (stringSharedInfoMap.containsKey("success")){

                    SharedInfo sharedInfo = stringSharedInfoMap.get("success");

                    url = sharedInfo.getToUrl()+"&shareChannel="+channel;

                    title = sharedInfo.getTitleText();

                    content = sharedInfo.getTitleCon();

                    imageUrl = sharedInfo.getImgUrl();

                    if (isPic){

                            Bundle bundle = new Bundle();
                            bundle.putString("posterUrl","");
                            // The poster screen is opened by class name through the router, then
                            // the reply's SharedInfo, tagged with shareType, is stored on the
                            // model and sharedPoster gets the rebuilt url before the sheet
                            // finishes.
                            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.share.Poster2ShareActivity",bundle);

                                sharedInfo.setForm(shareType);
                                model.setSharedInfo(sharedInfo);
                                model.sharedPoster(posterUrl, newsId, url, dataType);
                                finish();
                    }else {

                        // sharedChannel runs before shareWeb, so it receives the url that was just
                        // built.
                        sharedChannel();
                        UmengShareUtils.shareWeb(SharedActivity.this,url,title,content,imageUrl,R.mipmap.icon_logo,media,onResultListener);
                    }

                    // Reset only on success: if a poster request fails, isPic stays true, and the
                    // next successful reply, even one from a link row, takes the poster branch.
                    isPic =false;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK receives the activity result first, and the Weibo client, when init
        // created one, then gets the same intent.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (WeiBoShareUtils.getInstance().getWbapi()!= null) {
            WeiBoShareUtils.getInstance().getWbapi().doResultIntent(data, new WbShareCallback() {
                @Override
                public void onComplete() {
                    Log.e("WeiboShare","onComplete");
                    // Only a completed Weibo share closes the sheet; errors and cancels leave it
                    // open.
                    finish();
                }

                @Override
                public void onError(UiError error) {

                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    /**
     * Passes the launch shareType, the chosen media and the current url to UmengShareUtils before
     * each link share.
     */
    protected void sharedChannel(){

        UmengShareUtils.sharedChannel(shareType,media,url);

    }
}
