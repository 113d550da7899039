/*
 * Binds a category entry into a row with title, image, name, attribute and price views. Only two
 * of them are filled: the title gets the category name, and Glide loads a fixed image address into
 * the image view. The name, attribute and price views keep whatever their layout or an earlier
 * binding gave them. All five views are bound through AllGoodsLinearHolder_ViewBinding before this
 * code runs.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class AllGoodsLinearHolder extends SuperRcvHolder<ProductCategoryNamesBean> {

    @BindView(R.id.tv_store_search_title)
    TextView tv_store_search_title;

    @BindView(R.id.iv_store_search)
    ImageView iv_store_search;

    @BindView(R.id.tv_store_search_name)
    TextView tv_store_search_name;

    @BindView(R.id.tv_store_search_attr)
    TextView tv_store_search_attr;

    @BindView(R.id.tv_store_search_price)
    TextView tv_store_search_price;

    public AllGoodsLinearHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void assignDatasAndEvents(Activity mContext, ProductCategoryNamesBean datas, int position, boolean isScrolling, boolean atTop, List<ProductCategoryNamesBean> items, SuperRcvAdapter<ProductCategoryNamesBean> mAdapter) {
        // The base call runs before the title and image are set, so these two views reflect the
        // current entry.
        super.assignDatasAndEvents(mContext, datas, position, isScrolling, atTop, items, mAdapter);
        tv_store_search_title.setText(datas.getCategoryName());
        // Every row shows the same picture because the address does not depend on datas. The load
        // is tied to the activity's lifecycle through Glide.with(mContext).
        Glide.with(mContext).load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3226051812,1834095025&fm=15&gp=0.jpg").into(iv_store_search);
    }
}
