package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.widget.ImageView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

/**
 * The shopping cart as a screen of its own (the cart tab's ShoppingCartFragment under a title
 * bar), opened from product pages.
 */
public class ShoppingCartActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        back.setOnClickListener(v -> finish());
        if (getSupportFragmentManager().findFragmentById(R.id.fl_cart_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_cart_container, new com.netease.nim.yunduo.fragment.ShoppingCartFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
    }
}
