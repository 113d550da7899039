/*
 * A screen that shows whether QQ and WeChat logins are bound to the account and lets the user bind
 * or unbind each one. doBusiness creates the presenter, shows a progress dialog and requests the
 * account list; accountlist then sets each button's label to bind or unbind and keeps the uuid of
 * each bound account. A click reads the button's current label to choose between the presenter's
 * unbind with the stored uuid and a Umeng authorization flow that is given the presenter. The bind
 * and unbind callbacks show a toast and reload the list, and a WeChat bind with the QQ row hidden
 * also requests a coupon and may open MainActivity on a returned URL.
 */
package com.netease.nim.yunduo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.QqWxbean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.me.mvp.TripartiteContract;
import com.netease.nim.yunduo.ui.me.mvp.TripartitePresenter;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.threelogin.UmengLoginUtils;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;

/**
 * The presenter reports back through accountlist, bindQQWX, unbindQQWX and fail.
 */
public class TripartiteAccountActivity  extends BaseActivity implements TripartiteContract.tripartiteListView {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.btn_qqbinding)
    Button btnQqbinding;
    @BindView(R.id.iv_qqstate)
    ImageView ivQqstate;
    @BindView(R.id.tv_qqname)
    TextView tvQqname;
    @BindView(R.id.btn_wxbinding)
    Button btnWxbinding;
    @BindView(R.id.iv_wxstate)
    ImageView ivWxstate;
    @BindView(R.id.tv_wxname)
    TextView tvWxname;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    private String phoneStr;
    /**
     * Uuid of the bound QQ account from the latest list, used as the unbind target.
     */
    private String uuidQQStr;
    private String uuidWXStr;
    /**
     * Read from the intent extra, default false; it hides the QQ row and also decides whether a
     * WeChat bind requests the coupon.
     */
    private boolean showQQ;
    @Override
    public void onDestroyView() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_tripartite_list;
    }

    @Override
    public void doBusiness(Context mContext) {

        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("第三方账号管理");

        // The presenter is created and started before any request goes through it.
        tripartitePresenter = new TripartitePresenter(this);
        tripartitePresenter.onCreate();

        //获取列表
        ProgressDialogHelper.show(this);
        tripartitePresenter.accountlist();

        //判断QQ是否显示
        showQQ = getIntent().getBooleanExtra("showQQ",false);
        if (showQQ){
            rlQq.setVisibility(View.VISIBLE);
        }else {
            rlQq.setVisibility(View.GONE);
        }

    }
private TripartitePresenter tripartitePresenter;
    @Override
    public void accountlist(List<QqWxbean> list) {
        ProgressDialogHelper.dismissDialog();
        // An empty list means nothing is bound, so both buttons offer binding.
        if (list.size() == 0){
            btnQqbinding.setText("绑定");
            btnWxbinding.setText("绑定");
        }else {
            // Labels are set only for the types found; for example [QQ] gives QQ "解绑" and WeChat
            // "绑定" through the size check, and [QQ, WEIXIN] gives both "解绑".
            for (QqWxbean bean : list){
                if (StringUtil.isNotNull(bean.getThirdType())){
                    if (bean.getThirdType().equals("QQ")){
                        uuidQQStr = bean.getUuid();
                        btnQqbinding.setText("解绑");
                        if (list.size() == 1){
                            btnWxbinding.setText("绑定");
                        }
                    }
                    if (bean.getThirdType().equals("WEIXIN")){
                        uuidWXStr = bean.getUuid();
                        btnWxbinding.setText("解绑");
                        if (list.size() == 1){
                            btnQqbinding.setText("绑定");
                        }
                    }
                }else {
                    btnQqbinding.setText("绑定");
                    btnWxbinding.setText("绑定");
                }

            }
        }
    }

    @Override
    public void unbindQQWX(String type) {
        ToastUtils.showLong(AppGlobals.getsApplication(), "解绑成功");
        // Reloading the list refreshes the labels, which the click handler relies on to know the
        // current state.
        tripartitePresenter.accountlist();
    }

    @Override
    public void bindQQWX(String type) {
        ToastUtils.showLong(AppGlobals.getsApplication(), "绑定成功");
        tripartitePresenter.accountlist();

        // Runs only when the QQ row is hidden and the presenter reports the "WX" type.
        if (!showQQ && type.equals("WX")){
            //先请求接口，再跳转h5页
            HashMap<String,String> map = new HashMap<>();
            // macKey comes from the intent extra and is null when the caller sent none.
            map.put("macKey",getIntent().getStringExtra("macKey"));
            new BasePostRequest().requestString("https://api.example/api/appcustomer/bangdingCashCoupon", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String responseStr, String message, String code) {
                    // Either "0000" or "0" counts as success; any other code is ignored.
                    if ("0000".equals(code)||"0".equals(code)) {
                        JSONObject jsonObject = JSON.parseObject(responseStr);
                        String url = jsonObject.getString("couponUrl");
                        String state =jsonObject.getString("state");
                        // MainActivity is opened only when state is the string "true" and a
                        // non-empty couponUrl came back.
                        if(!TextUtils.isEmpty(state)&&state.equals("true")&&(!TextUtils.isEmpty(url))){
                            Intent risenFs = new Intent(getApplicationContext(), MainActivity.class);
                            risenFs.putExtra("intent_2home", 4);
                            risenFs.putExtra("tabindex", 4);
                            risenFs.putExtra("M_URL", url);
                            ActivityUtils.startActivity(risenFs);
                        }
                    }
                }
                @Override
                public void requestFail(String message, String code) {

                }
            });
        }

    }

    @Override
    public void fail(String msg) {
        // Only closes the progress dialog; no error text is shown.
        ProgressDialogHelper.dismissDialog();
    }



    @OnClick({R.id.img_head_left, R.id.btn_qqbinding, R.id.btn_wxbinding})
    public void onViewClicked(View view) {
        // The button's label is the only binding state the handler checks, so it must match what
        // accountlist set.
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_qqbinding:
                // The bound fields become null after the bindings are cleared, so a late click
                // shows a toast instead of throwing.
                if (btnQqbinding == null) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络连接异常");
                    return;
                }
                 if (btnQqbinding.getText().toString().equals("解绑")){
                    tripartitePresenter.unBindThirdLogin(TripartiteAccountActivity.this,uuidQQStr);
                }else {
                    UmengLoginUtils.authorization(this, SHARE_MEDIA.QQ,phoneStr,tripartitePresenter);
                 }
                break;
            case R.id.btn_wxbinding:
                if (btnWxbinding == null) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络连接异常");
                    return;
                }
                if (btnWxbinding.getText().toString().equals("解绑")){
                    tripartitePresenter.unBindThirdLogin(TripartiteAccountActivity.this,uuidWXStr);
                }else {
                    UmengLoginUtils.authorization(this, SHARE_MEDIA.WEIXIN,phoneStr,tripartitePresenter);
                 }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the authorization flow started by UmengLoginUtils
        // gets the answer from the QQ or WeChat app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
     }
}
