/*
 * Binds one category entry into a cell with a picture and a caption. After the base holder's
 * assignDatasAndEvents runs, the category name goes into the bottom text and Glide loads an image
 * into the top picture. The two view fields are filled through AllGoodsHolder_ViewBinding, so they
 * must be bound before assignDatasAndEvents is called.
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

public class AllGoodsHolder  extends SuperRcvHolder<ProductCategoryNamesBean> {

    @BindView(R.id.imgv_top_pic)
    ImageView imgv_top_pic;


    @BindView(R.id.tv_bottom_text)
    TextView tv_bottom_text;

    public AllGoodsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void assignDatasAndEvents(Activity mContext, ProductCategoryNamesBean datas, int position, boolean isScrolling, boolean atTop, List<ProductCategoryNamesBean> items, SuperRcvAdapter<ProductCategoryNamesBean> mAdapter) {
        // The base call runs first; only after it are the text and image set for this entry.
        super.assignDatasAndEvents(mContext, datas, position, isScrolling, atTop, items, mAdapter);
        tv_bottom_text.setText(datas.getCategoryName());
        // The image address is a fixed string, so every cell shows the same picture whatever the
        // category. Glide.with(mContext) ties the load to the activity's lifecycle.
        Glide.with(mContext).load("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3226051812,1834095025&fm=15&gp=0.jpg").into(imgv_top_pic);
    }




}
