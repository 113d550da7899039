/*
 * Supplies the first row of a multi-item list. It keeps the picture address, price and name in
 * mutable fields and draws them into the row's views whenever the adapter binds the row. update
 * changes the fields in place, so the row shows the new values only once the adapter binds it
 * again.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * Head row of the spec dialog, item type 0: the picture, price and name of the product as
 * currently chosen; update replaces them when another spec is picked.
 */
public class GoodInfoEntity implements BaseMultiItemEntity {

    private String img;
    private String price;
    private String name;

    public GoodInfoEntity(String img, String price, String name) {
        this.img = img;
        this.price = price;
        this.name = name;
    }

    public void update(String img, String price, String name) {
        this.img = img;
        this.price = price;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adapter) {
        ImageView image = helper.getView(R.id.iv_spec_good_img);
        Glide.with(context).load(img).placeholder(R.mipmap.icon_placeholder_one).into(image);
        // An empty or null price leaves the text blank instead of a lone currency sign, while
        // "99.00" shows as "¥99.00".
        helper.setText(R.id.tv_spec_good_price, TextUtils.isEmpty(price) ? "" : "¥" + price);
        helper.setText(R.id.tv_spec_good_name, name == null ? "" : name);
    }
}
