package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.utils.LogUtil;

public class CouponDialog extends BaseDialog {

    @BindView(R.id.live_coupon_money_text)
    TextView liveCouponMoneyText;
    @BindView(R.id.live_coupon_collect_text)
    TextView liveCouponCollectText;
    @BindView(R.id.live_coupon_close_img)
    ImageView liveCouponCloseImg;

    private String money = "";
    private LiveAudiencePresenter presenter;
    /**
     * Single static instance kept across calls until it is destroyed; each call passes its
     * presenter on to it.
     */
    private static CouponDialog dialog;

    /**
     * Later calls return the cached dialog with the presenter argument set on it.
     */
    public static CouponDialog newInstance(LiveAudiencePresenter presenter) {
        if (dialog == null) {
            dialog = new CouponDialog(presenter);
        }
        dialog.presenter = presenter;
        return dialog;
    }
    /**
     * The no-argument constructor leaves presenter null; a dialog recreated this way is closed on
     * tapping collect.
     */
    public CouponDialog() {
    }
    public CouponDialog(LiveAudiencePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog == this) {
            dialog = null;
        }
    }

    /** After onDestroy, newInstance hands out a new dialog that was never shown; that one is left. */
    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mMenuView is filled in by the base onCreateView, so binding must come after the super
        // call.
        ButterKnife.bind(this, mMenuView);
        initView();
        return mMenuView;
    }

    @Override
    public void initView() {
            liveCouponMoneyText.setText(money);
    }

    @OnClick({R.id.live_coupon_collect_text, R.id.live_coupon_close_img})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.live_coupon_close_img) {
            LogUtil.d("live_coupon_close_img");
            dismiss();
        } else if (view.getId() == R.id.live_coupon_collect_text) {
            LogUtil.d("anchor_more_text");
            if (presenter != null) {
                presenter.collectCoupon();
            } else {
                dismiss();
            }

        }
    }

    /**
     * Only takes effect if called before the view is created, because initView reads money once.
     */
    public CouponDialog setMoney(String money) {
        this.money = money;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_coupon;
    }



}
