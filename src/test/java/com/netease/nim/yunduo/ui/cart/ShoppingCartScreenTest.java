package com.netease.nim.yunduo.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The shopping cart opened from a product page: empty without an answer, settling opens the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartScreenTest {

    @Test
    public void emptyCartCannotBeSettledAndAShopSettlesIntoItsConfirmation() {
        ShoppingCartActivity screen = Robolectric.buildActivity(ShoppingCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShoppingCartFragment cart = (ShoppingCartFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_cart_container);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_cart_empty).getVisibility());
        screen.findViewById(R.id.tv_cart_settle).performClick();
        assertEquals(screen.getString(R.string.cartEmpty), ShadowToast.getTextOfLatestToast());

        ShopUrlBean self = com.alibaba.fastjson.JSON.parseObject("{\"toBuyForSelfUrl\":\"u\"}", ShopUrlBean.class);
        cart.onAccountProductDataBack("s1", "1", self);
        Intent confirm = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("s1", confirm.getStringExtra("store"));
        assertEquals("false", confirm.getStringExtra("isQuick"));
        cart.onAccountProductDataBack("s2", "0", self);
        assertEquals("s2", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("platform"));
    }
}
