/*
 * Shows a generated poster full-screen over a dimmed backdrop and lets the user send it to a
 * WeChat chat, WeChat Moments or Weibo. doBusiness reads the poster URL and optional share texts
 * from the launching Intent, shows a 1x1 placeholder bitmap, then has Glide replace it. A shared
 * view model can later supply a new SharedInfo and poster path, which starts another load. The
 * image view and the WeChat share both read the `bitmap` field, so sharing sends whatever image
 * was loaded last. After a WeChat send, isClose makes the next onResume finish the screen, and an
 * EventBus "close_shared" string closes it from elsewhere.
 */
package com.netease.nim.yunduo.ui.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.galsalor.lib_shared.view_model.SharedViewModel;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.CustomRoundAngleImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Poster2ShareActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.postImage)
    CustomRoundAngleImageView postImage;

    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;

    @BindView(R.id.ll_friendcircle)
    LinearLayout ll_friendcircle;

    @BindView(R.id.ll_friend)
    LinearLayout ll_friend;

    @BindView(R.id.ll_wb)
    LinearLayout ll_wb;

    @BindView(R.id.tv_cancel)
    TextView mTv_cancel;

    /**
     * WeChat API client, created and registered in doBusiness; sharedImage needs it set before any
     * share click.
     */
    private IWXAPI api;
    private Context mContext=null;

    /**
     * Last image loaded: it starts as a 1x1 placeholder, is replaced on each Glide load, is shown
     * through handler, and is recycled in onDestroy.
     */
    private Bitmap bitmap=null;

    /**
     * Share texts and link. This stays null when the Intent has no "tittle" extra and no
     * view-model result arrives, and then every share button does nothing.
     */
    private SharedInfo sharedInfo;

    private String url="";

    /**
     * Set after a WeChat request is sent, so that coming back to this screen lets onResume finish
     * it.
     */
    private boolean isClose=false;

    /**
     * Runs on the main thread for any String posted to the default EventBus, but only
     * "close_shared" acts, by finishing the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if (message.equals("close_shared")){
            isClose=false;
            finish();
        }

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_poster_share;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Registered here and unregistered in onDestroy, so onEvent receives events only while the
        // screen exists.
        EventBus.getDefault().register(this);
        this.mContext=this;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if(!TextUtils.isEmpty("")&&LocalCacheUtils.getControlState("share_weibo")) {
            ll_wb.setVisibility(View.VISIBLE);
        }
        api.registerApp("YOUR_WECHAT_APP_ID");


        // Poster address; an empty or null value makes loadImage return without loading anything.
        url=getIntent().getExtras().getString("posterUrl");

        Intent intent=getIntent();

        // Share texts are built only when the caller passed a title extra; the poster URL becomes
        // the image path and the form is fixed to "Product".
        if (intent.hasExtra("tittle")){
            sharedInfo=new SharedInfo();
            sharedInfo.setTitleText(intent.getStringExtra("tittle"));
            sharedInfo.setTitleCon(intent.getStringExtra("con"));
            sharedInfo.setToUrl(intent.getStringExtra("toUrl"));
            sharedInfo.setForm("Product");
            sharedInfo.setPosterImgPath(url);
        }


        // The toast appears only when the caller sets showTip, because a missing boolean extra
        // reads as false.
        if (getIntent().getExtras().getBoolean("showTip")){
            ToastUtils.showShort(this.mContext,"生成海报成功!");
        }



        // Posting a 1x1 bitmap first gives the image view and sharedImage a non-null bitmap before
        // Glide finishes.
        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        handler.sendEmptyMessage(0);
        loadImage(url);

        // -1 is MATCH_PARENT for both sides, so the window fills the screen; alpha 180 of 255
        // leaves the backdrop about 70 percent opaque.
        getWindow().setLayout(-1, -1);
        rl_layout.getBackground().setAlpha(180);

        ll_friendcircle.setOnClickListener(this);
        ll_friend.setOnClickListener(this);
        ll_wb.setOnClickListener(this);
        mTv_cancel.setOnClickListener(this);


        // The view model is looked up by SharedActivity's tag and may be absent, in which case
        // later poster updates are not observed.
        SharedViewModel sharedViewModel = (SharedViewModel) ViewModelBus.getInstance().get(SharedActivity.mTag);

        if (sharedViewModel != null) {
            // When the emitted map holds a "success" entry with a non-empty poster path, that info
            // replaces sharedInfo and url and the new poster is loaded. Any other map is ignored.
            sharedViewModel.getShareReusltPoster().observe(this, new Observer<Map<String, SharedInfo>>() {
                @Override
                public void onChanged(Map<String, SharedInfo> stringSharedInfoMap) {
                    if (stringSharedInfoMap.containsKey("success")) {
                        SharedInfo result = stringSharedInfoMap.get("success");

                        if (result!=null&&!TextUtils.isEmpty(result.getPosterImgPath())){
                            sharedInfo=result;
                            url=result.getPosterImgPath();
                            loadImage(url);
                        }
                    }
                }
            });
        }

        Log.w("ftx","sssssssssssssssss");
    }

    @Override
    public void onDestroyView() {

    }


    /**
     * Message 0 copies the current bitmap into the image view. The handler is built with the
     * activity, so the update runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    postImage.setImageBitmap(bitmap);
                    break;
            }
        }
    };

    /**
     * Returns at once on an empty or null path. Otherwise Glide decodes the image as a bitmap, a
     * scaled copy at the same width and height is stored in bitmap, and message 0 shows it.
     */
    public void loadImage(String path) { //加载图片

        if (TextUtils.isEmpty(path)){
            return;
        }
        Glide.with(mContext).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap res, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bm = res;
                bitmap = Bitmap.createScaledBitmap(bm, bm.getWidth(), bm.getHeight(), true);
                handler.sendEmptyMessage(0);
            }
        });


    }


    /**
     * 重写onActivityResult
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets Umeng complete the share flow started by the Weibo button.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // Every branch reaches onClickEventEnd, because none returns early.
        MethodInfo.onClickEventEnter(v, this);

        switch (v.getId()) {

            // rl_layout has no branch of its own and falls through to cancel, so both finish the
            // screen.
            case R.id.rl_layout:

            case R.id.tv_cancel:
                finish();
                break;

            // Both WeChat branches first pass the form, channel and link to sharedChannel and then
            // send the bitmap; nothing happens while sharedInfo is null.
            case R.id.ll_friend:
                if (sharedInfo!=null){
                    UmengShareUtils.sharedChannel(sharedInfo.getForm(), SHARE_MEDIA.WEIXIN,sharedInfo.getToUrl());
                    sharedImage(SHARE_MEDIA.WEIXIN);

                }
                break;


            case R.id.ll_friendcircle: //朋友圈
                if (sharedInfo!=null){
                    UmengShareUtils.sharedChannel(sharedInfo.getForm(),SHARE_MEDIA.WEIXIN_CIRCLE,sharedInfo.getToUrl());
                    sharedImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                break;
            case R.id.ll_wb://微博
                Log.w("ftx","weibo");
                // Weibo goes through Umeng as a web link with the title, text and poster path,
                // plus R.mipmap.icon_placeholder_one; its result is ignored.
                if (sharedInfo!=null){
                    UmengShareUtils.sharedChannel(sharedInfo.getForm(),SHARE_MEDIA.SINA,sharedInfo.getToUrl());
                    UmengShareUtils.shareWeb(this, sharedInfo.getToUrl(), sharedInfo.getTitleText(), sharedInfo.getTitleCon(), sharedInfo.getPosterImgPath(), R.mipmap.icon_placeholder_one, SHARE_MEDIA.SINA, new UmengShareUtils.OnResultListener() {
                        @Override
                        public void onResult(String result) {

                        }
                    });
                }
                break;


        }

        MethodInfo.onClickEventEnd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The isRecycled check keeps recycle from running twice on the same bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle(); //回收图片所占的内存
        }
    }

    /**
     * Sends the current bitmap as a WeChat image message. The full bitmap is the payload, and a
     * 187x215 scaled copy, JPEG-encoded and then recycled, is the thumbnail. WEIXIN goes to a chat
     * session, and any other value, including WEIXIN_CIRCLE, goes to Moments.
     */
    private void sharedImage(SHARE_MEDIA type){

        if (bitmap==null){
            return;
        }

        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;
        //压缩
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 187, 215, true);
        msg.thumbData = bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        if (type==SHARE_MEDIA.WEIXIN)
        req.scene = SendMessageToWX.Req.WXSceneSession;
        else  req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

        // Lets onResume close this screen once the user comes back from WeChat.
        isClose=true;



    }

    /**
     * Encodes the bitmap as JPEG at quality 100. With needRecycle true, the source is recycled
     * right after encoding, so callers must not use it afterward. A failed close is only printed,
     * and the bytes are still returned.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] imageWX = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageWX;
    }

    @Override
    protected void onResume() {

        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();

        // On first launch isClose is false and the screen stays; after a WeChat send, the next
        // resume finishes it.
        if (isClose){
            finish();
        }
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    /**
     * The empty body neither calls super nor handles any permission result.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }



}
