/*
 * Fills the five view fields of NewProductBannerAdapter.LiveHolder from an item view by id and
 * clears them in unbind. LiveHolder's constructor triggers this through ButterKnife.bind. Each
 * lookup needs its id present in the item layout with the stated type, or findRequiredViewAsType
 * throws. unbind nulls the target first, so a repeated call throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class NewProductBannerAdapter$LiveHolder_ViewBinding implements Unbinder {
    private NewProductBannerAdapter.LiveHolder target;

    @UiThread
    public NewProductBannerAdapter$LiveHolder_ViewBinding(NewProductBannerAdapter.LiveHolder target, View source) {
        this.target = target;

        target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
        target.productGoodImg = Utils.findRequiredViewAsType(source, R.id.product_good_img, "field 'productGoodImg'", ImageView.class);
        target.productNameText = Utils.findRequiredViewAsType(source, R.id.product_name_text, "field 'productNameText'", TextView.class);
        target.productNowBuyCard = Utils.findRequiredViewAsType(source, R.id.product_now_buy_card, "field 'productNowBuyCard'", CardView.class);
        // The container id is cast to CardView, so the layout must declare it as a CardView or a
        // subclass of it.
        target.llNewProductImgContainer = Utils.findRequiredViewAsType(source, R.id.ll_new_product_img_container, "field 'llNewProductImgContainer'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewProductBannerAdapter.LiveHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImg = null;
        target.productGoodImg = null;
        target.productNameText = null;
        target.productNowBuyCard = null;
        target.llNewProductImgContainer = null;
    }
}
