/*
 * Binds one cart row for a set (bundled) product. It follows the single-product row but has no
 * quantity stepper, shows the unit count times the set count, and puts the price in its own view.
 * The checkbox, spec label and price hints work the same way: actions become CartPresenter
 * requests, and the selection is rebuilt from every product in AllCache's oriData. The
 * constructor's id is sent only with the purchase-options request.
 */
package com.netease.nim.yunduo.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.fragment.shoppingnet.CartPresenter;
import com.netease.nim.yunduo.fragment.shoppingnet.CartProductListBean2;
import com.netease.nim.yunduo.ui.cart.CartAccessory;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.AllCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingCartSetGoodAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

    /**
     * Receives every row action; this adapter never changes cart data itself.
     */
    private CartPresenter cartPresenter;
    private String id;

    public ShoppingCartSetGoodAdapter(String id, @Nullable List<ProductDetailBean> data
            , CartPresenter presenter) {
        super(R.layout.item_shopping_cart_set_good, data);
        this.cartPresenter = presenter;
        this.id = id;

        // Field initializers run before this body, so these values replace the nulls declared
        // below. They are resolved once per adapter.
        REDUCE_PRICE_PRIFIX = AppGlobals.getsApplication().getResources().getString(R.string.reducePricePrefix);
        foregroundColorSpan = new ForegroundColorSpan(AppGlobals.getsApplication().getResources().getColor(R.color.red_4));
    }
    /**
     * Its length marks where the red span starts in the voucher hint.
     */
    private String COMMISSION_PRIFIX = "代金券可再省";

    private String REDUCE_PRICE_PRIFIX = null;

    private ForegroundColorSpan foregroundColorSpan = null;

    private  String UNIT_PRIFIX = "￥";

    /**
     * Recycled rows get every listener, text and visibility set again on each call, so nothing
     * carries over from the item shown before.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ProductDetailBean item) {

        // Shown as unitCnt, "x", suitCnt; for example 2 and 3 give "2x3".
        helper.setText(R.id.single_good_spec, item.unitCnt + "x" + item.suitCnt);

        final ImageView iv_img = helper.getView(R.id.iv_img);
        helper.getView(R.id.ll_parent).setOnClickListener(v -> {
            //点击之后进人商品的详情
            ProductDetailActivity.startProductDetailActivity(mContext, item.getProductId());
        });

        //Accessory status.
        View accessoryContainer = helper.getView(R.id.accessory_container);
        // Names and price lines share one order, so line i of each text describes the same
        // accessory.
        if (item.accessory != null && item.accessory.size() > 0) {
            accessoryContainer.setVisibility(View.VISIBLE);

            StringBuilder names = new StringBuilder();
            for (CartAccessory acc : item.accessory) {
                names.append(acc.name + "\n");
            }
            // Drops the trailing newline left by the last append.
            if (names.length() > 0) {
                names.deleteCharAt(names.length() - 1);
            }

            helper.setText(R.id.accessory_text, names.toString());
            StringBuilder spec = new StringBuilder();
            for (CartAccessory acc : item.accessory) {
                spec.append("¥" + acc.price + "x" + acc.count + "\n");
            }
            if (spec.length() > 0) {
                spec.deleteCharAt(spec.length() - 1);
            }
            helper.setText(R.id.accessory_spec, spec.toString());
        }
        else {
            accessoryContainer.setVisibility(View.GONE);
        }

        CheckBox cb_shop = helper.getView(R.id.cb_shop);
        // A no-op listener replaces the previous item's listener so the setChecked call below
        // sends no request.
        cb_shop.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        cb_shop.setChecked(item.isChecked());
        // Ignores isChecked and builds the whole selection from the cache.
        cb_shop.setOnCheckedChangeListener((buttonView, isChecked) -> {

            List<String> checkedIds = new ArrayList<>();
            // Adds the group id of each checked product in every cached group, so an id can appear
            // more than once.
            for (CartProductListBean2 data : AllCache.getInstances().oriData) {
                for (CartProductListBean2.Item child : data.groups) {
                    for (ProductDetailBean pdb : child.products) {
                        if (pdb.isChecked()) {
                            checkedIds.add(pdb.getGroupId());
                        }
                    }
                }

            }

            if (checkedIds.contains(item.getGroupId())) {
                // Removes every occurrence of a repeated group id.
                checkedIds.removeAll(Collections.singleton(item.getGroupId()));
            }
            else {
                checkedIds.add(item.getGroupId());
            }

            // Joins the ids with commas. An empty list sends "".
            StringBuilder ids = new StringBuilder();
            for (String data : checkedIds) {
                ids.append(data + ",");
            }

            if (ids.length() > 0) {
                ids.deleteCharAt(ids.length() - 1);
            }

            cartPresenter.requestSelectedProduct(ids.toString());
        });
        Glide.with(mContext)
                .load(item.getProductImage())
                .into(iv_img);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getProductName());
        TextView tv_money = helper.getView(R.id.single_good_price);
        tv_money.setText("¥" + String.valueOf(item.getPrice()));
        TextView tv_type = helper.getView(R.id.tv_type);
        // With no spec the label is hidden; otherwise tapping it requests purchase options for
        // this product.
        if (TextUtils.isEmpty(item.spec)) {
            tv_type.setVisibility(View.GONE);
        }
        else {
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText(item.spec);
            tv_type.setOnClickListener(v -> {
                cartPresenter.requestGetBugOptions(id, item.getProductId(), item.getProductImage(), item.getPrice(),
                        item.getProductName(), App.customerUuid);
            });
        }

        TextView tv_icpd_text1 = helper.getView(R.id.tv_icpd_text1);
        // Only emptiness is checked here; a "0" value is hidden by the block further down.
        if (TextUtils.isEmpty(item.getReducePrice())) {
            tv_icpd_text1.setVisibility(View.GONE);
        }
        else {
            tv_icpd_text1.setVisibility(View.VISIBLE);
            tv_icpd_text1.setText("比加入时降 ¥" + item.getReducePrice() + "元");

        }

        TextView tv_icpd_text2 = helper.getView(R.id.tv_icpd_text2);
        if (TextUtils.isEmpty(item.getReducePrice())) {
            tv_icpd_text2.setVisibility(View.GONE);
        }
        else {
            tv_icpd_text2.setVisibility(View.VISIBLE);
            tv_icpd_text2.setText("代金券可再省 ¥" + item.getReducePrice() + "元");
        }

        final View ll_icpd_expand_service_container = helper.getView(R.id.ll_icpd_expand_service_container);
        // Set visible on every bind; the hint checks decide what shows inside.
        ll_icpd_expand_service_container.setVisibility(View.VISIBLE);

        // Replaces the text set above, so tv_icpd_text1 ends with the resource prefix, the amount
        // and "元", or hidden for "0".
        String reducePrice = item.getReducePrice();
        if (TextUtils.isEmpty(reducePrice) || TextUtils.equals("0", reducePrice)) {
            tv_icpd_text1.setVisibility(View.GONE);
        }
        else {
            SpannableString spannableReducePrice = new SpannableString(REDUCE_PRICE_PRIFIX + reducePrice + "元");
            tv_icpd_text1.setVisibility(View.VISIBLE);
            tv_icpd_text1.setText(spannableReducePrice);
        }

        // Decides tv_icpd_text2 again from voucherPrice, whatever reducePrice held above.
        String voucherPrice = item.getVoucherPrice();
        if (TextUtils.isEmpty(voucherPrice) || TextUtils.equals("0", voucherPrice)) {
            tv_icpd_text2.setVisibility(View.GONE);
        }
        else {
            SpannableString spannableVoucherPrice = new SpannableString(COMMISSION_PRIFIX + voucherPrice);
            // Only the part after the prefix is red.
            spannableVoucherPrice.setSpan(foregroundColorSpan, COMMISSION_PRIFIX.length(), spannableVoucherPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_icpd_text2.setVisibility(View.VISIBLE);
            tv_icpd_text2.setText(spannableVoucherPrice);
        }

    }
}
