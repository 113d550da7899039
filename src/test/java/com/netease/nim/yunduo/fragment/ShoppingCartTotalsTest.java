package com.netease.nim.yunduo.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.shoppingnet.CartProductListBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The cart screen's totals: shop amounts add up, the voucher line shows only for a positive sum. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTotalsTest {

    private static List<CartProductListBean2> cart(String voucher) {
        String json = "[{\"id\":\"s1\",\"name\":\"A\",\"type\":\"1\",\"totalAmt\":\"10.25\",\"discountAmt\":\"1\","
                + "\"voucherAmt\":\"" + voucher + "\",\"groups\":[{\"id\":\"g1\",\"type\":\"DEFAULT\",\"products\":[]}]},"
                + "{\"id\":\"s2\",\"name\":\"B\",\"type\":\"1\",\"totalAmt\":\"2.25\",\"discountAmt\":\"0.5\","
                + "\"voucherAmt\":\"" + voucher + "\",\"groups\":[]}]";
        return new Gson().fromJson(json, new TypeToken<List<CartProductListBean2>>() {}.getType());
    }

    @Test
    public void totalsAddUpOverShops() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.onCartProductDataBack(cart("0"));
        View root = fragment.getView();
        assertEquals("合计：¥12.50", ((TextView) root.findViewById(R.id.tv_cart_sum_price)).getText().toString());
        assertEquals("已优惠：￥1.50", ((TextView) root.findViewById(R.id.tv_cart_already_youhui)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.tv_cart_discount).getVisibility());

        fragment.onCartProductDataBack(cart("1.5"));
        TextView discount = root.findViewById(R.id.tv_cart_discount);
        assertEquals(View.VISIBLE, discount.getVisibility());
        assertEquals("代金券已抵扣：¥3.00", discount.getText().toString());
    }
}
