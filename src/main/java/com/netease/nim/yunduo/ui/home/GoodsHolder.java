/*
 * Binds one HomeGoodsBean into a simple goods cell of title, price and rounded image, and opens
 * the goods page in BrowserActivity on tap. The constructor scales the item view once with
 * AutoUtils.autoSize; each assignDatasAndEvents call then writes all three views and replaces the
 * click listener, which captures the bean's image URL and id.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class GoodsHolder extends SuperRcvHolder<HomeGoodsBean> {

    @BindView(R.id.goods_layout)
    RelativeLayout layout;
    @BindView(R.id.goods_pic)
    ImageView img;
    @BindView(R.id.goods_name)
    TextView txtName;
    @BindView(R.id.goods_price)
    TextView txtPrice;

    public GoodsHolder(View itemView) {
        super(itemView);
        // Runs once per created holder, not per bind, so the sizing is applied before any data is
        // shown.
        AutoUtils.autoSize(itemView);
    }


    /**
     * Empty title, price or image clears what a previously bound item put into this reused cell.
     */
    @Override
    public void assignDatasAndEvents(final Activity context, HomeGoodsBean item, int position, boolean isFirst, boolean isLast, List datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, item, position, isFirst, isLast, datas, adapter);

        final String imgUrl = item.getImgUrl();
        String price = item.getPrice();
        String title = item.getTitle();
        String img = item.getImgUrl();
        final String id = item.getId();

        if (!TextUtils.isEmpty(title)) {
            txtName.setText(title);
        } else {
            txtName.setText("");
        }

        if (!TextUtils.isEmpty(price)) {
            txtPrice.setText(price);
        } else {
            txtPrice.setText("");
        }

        if (!TextUtils.isEmpty(img)) {
            ImageUtils.setRoundCornerImage(context,img,this.img);
        } else {
            // Clearing through Glide also cancels a load still pending for this ImageView, so a
            // slow request started for the earlier item cannot land in this cell later.
            Glide.with(context).clear(this.img);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, GoodsHolder.class);
                ImageUtils.setRoundCornerImage(context,imgUrl, GoodsHolder.this.img);
                Intent intent = new Intent(context, BrowserActivity.class);
                // The same product path as the category card, with the bean's id appended; a null
                // id yields the text null in the URL.
                intent.putExtra("param_url", "https://shop.example/api/front/product/toProduct/" + id);
                context.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
