/*
 * Binds one cart group in a RecyclerView row: a header with the group's name and icon, and a
 * LinearLayout that is rebuilt with one inflated row per product on every bind. setUI and
 * assignDatasAndEvents run the same header logic and hand each row to fillProductRow, differing
 * only in the row layout they inflate. Header and row images go through Glide with one shared
 * RequestOptions, so loading, failure and cropping look the same in both places.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.CartProductListBean;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;

import java.util.List;

@Instrumented
public class CartListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by header and rows: the loading icon shows while a request runs, the logo shows when
     * loading fails (error) or the URL is null (fallback), and images are center-cropped to the
     * ImageView bounds.
     */
    private final RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_home_loading)
            .error(R.mipmap.icon_logo).fallback(R.mipmap.icon_logo).centerCrop();

    /**
     * Header views, resolved once in the constructor so each bind reuses them instead of searching
     * the view tree again.
     */
    ImageView imgv_iclc_title_pic;
    TextView tv_iclc_text1;
    TextView tv_iclc_text2;
    TextView tv_iclc_text3;
    CheckBox cb_iclc_select_all;
    LinearLayout ll_iclc_list_container;


    /**
     * Each id must exist in the item layout passed in; a missing id leaves its field null, and the
     * later setText or setVisibility call on it throws.
     */
    public CartListViewHolder(View itemView) {
        super(itemView);
        imgv_iclc_title_pic = itemView.findViewById(R.id.imgv_iclc_title_pic);
        tv_iclc_text1 = itemView.findViewById(R.id.tv_iclc_text1);
        tv_iclc_text2 = itemView.findViewById(R.id.tv_iclc_text2);
        tv_iclc_text3 = itemView.findViewById(R.id.tv_iclc_text3);
        cb_iclc_select_all = itemView.findViewById(R.id.cb_iclc_select_all);
        ll_iclc_list_container = itemView.findViewById(R.id.ll_iclc_list_container);
    }

    /**
     * Fills the header and adds one product_detail row per product, filled with that product.
     */
    public void setUI(Context mContext, CartProductListBean cartProductListBean) {

        // INVISIBLE rather than GONE keeps the title's space reserved, so the header layout does
        // not shift between groups with and without a name.
        if (!TextUtils.isEmpty(cartProductListBean.getName())) {
            tv_iclc_text1.setText(cartProductListBean.getName());
            tv_iclc_text1.setVisibility(View.VISIBLE);
        } else {
            tv_iclc_text1.setVisibility(View.INVISIBLE);
        }

        // The icon is only requested for a non-empty URL; otherwise the view is hidden but keeps
        // its space, as with the name.
        if (!TextUtils.isEmpty(cartProductListBean.getIcon())) {
            imgv_iclc_title_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(cartProductListBean.getIcon()).apply(requestOptions).into(imgv_iclc_title_pic);
        } else {
            imgv_iclc_title_pic.setVisibility(View.INVISIBLE);
        }

        // With no products the container is hidden without clearing it, and any rows it still
        // holds stay attached; the next bind with products clears them before adding new ones.
        if (cartProductListBean.getProducts() != null && cartProductListBean.getProducts().size() > 0) {
            ll_iclc_list_container.removeAllViews();
            ll_iclc_list_container.setVisibility(View.VISIBLE);
            // Rows are rebuilt from scratch on every bind: for 3 products, 3 new views are
            // inflated, filled and appended in list order.
            for (int i = 0; i < cartProductListBean.getProducts().size(); i++) {
                // Inflating with a null root drops the row root's layout_ attributes, so addView
                // gives the row the LinearLayout's default layout params.
                View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext),
                        R.layout.item_cart_product_detail, null);
                fillProductRow(mContext, inflate, cartProductListBean.getProducts().get(i));
                ll_iclc_list_container.addView(inflate);
            }
        } else {
            ll_iclc_list_container.setVisibility(View.GONE);
        }
    }


    /**
     * A product row: its picture, name, price, quantity and whether it is selected.
     */
    private void fillProductRow(Context mContext, View row, ProductDetailBean product) {
        // The row views are found by the same ids as the header, so the inflated row layout must
        // declare these ids; otherwise findViewById returns null and the cast call fails. A price
        // "12.50" shows as "¥12.50" and a quantity 3 shows as "x3"; both are plain string
        // concatenation.
        Glide.with(mContext).load(product.getProductImage()).apply(requestOptions).into((ImageView) row.findViewById(R.id.imgv_iclc_title_pic));
        ((TextView) row.findViewById(R.id.tv_iclc_text1)).setText(product.getProductName());
        ((TextView) row.findViewById(R.id.tv_iclc_text2)).setText("¥" + product.getPrice());
        ((TextView) row.findViewById(R.id.tv_iclc_text3)).setText("x" + product.getQuantity());
        ((CheckBox) row.findViewById(R.id.cb_iclc_select_all)).setChecked(product.isChecked());
    }

    /**
     * Same header logic as setUI, but it inflates item_cart_list rows, filled as setUI fills its
     * rows. position, isLoadMore, isOpen, employees and adapter are not read here.
     */
    public void assignDatasAndEvents(Activity mContext, CartProductListBean cartProductListBean, final int position,
                                     boolean isLoadMore, boolean isOpen, List employees,
                                     final SuperRcvAdapter adapter) {

        // Header handling repeats setUI line for line, so any change to one should be made to
        // both.
        if (!TextUtils.isEmpty(cartProductListBean.getName())) {
            tv_iclc_text1.setText(cartProductListBean.getName());
            tv_iclc_text1.setVisibility(View.VISIBLE);
        } else {
            tv_iclc_text1.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(cartProductListBean.getIcon())) {
            imgv_iclc_title_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(cartProductListBean.getIcon()).apply(requestOptions).into(imgv_iclc_title_pic);
        } else {
            imgv_iclc_title_pic.setVisibility(View.INVISIBLE);
        }

        if (cartProductListBean.getProducts() != null && cartProductListBean.getProducts().size() > 0) {
            // Like setUI, the container is cleared first, so rows from the last bind do not remain.
            ll_iclc_list_container.removeAllViews();
            ll_iclc_list_container.setVisibility(View.VISIBLE);
            for (int i = 0; i < cartProductListBean.getProducts().size(); i++) {
                View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext),
                        R.layout.item_cart_list, null);
                fillProductRow(mContext, inflate, cartProductListBean.getProducts().get(i));
                ll_iclc_list_container.addView(inflate);
            }
        } else {
            // As in setUI, hiding the empty container leaves earlier rows attached until a bind
            // with products clears them.
            ll_iclc_list_container.setVisibility(View.GONE);
        }


    }
}
