/*
 * Binds one HomeGoodsBean into a product card inside a SuperRcvAdapter list and opens the
 * product's page on tap. assignDatasAndEvents first calls the superclass, then sets the card's
 * margins, padding and background in code, fills image, name, efficacy and a styled price from the
 * bean, and finally attaches a click listener that starts BrowserActivity with a product URL built
 * from the bean's uuid. Sizes are given in dp and turned into pixels by DensityUtil.dip2px for the
 * passed Activity.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class GoodCategoryHolder extends SuperRcvHolder<HomeGoodsBean> {

    /**
     * The six fields are assigned by GoodCategoryHolder_ViewBinding from ids in the item layout,
     * which is why they are package-visible.
     */
    @BindView(com.netease.nim.yunduo.R.id.rl_idt_container)
    RelativeLayout rl_idt_container;
    @BindView(R.id.rl_idt_pic)
    ImageView rl_idt_pic;
    @BindView(R.id.tv_idt_desc)
    TextView tv_idt_desc;
    @BindView(R.id.tv_idt_text1)
    TextView tv_idt_text1;
    @BindView(R.id.tv_idt_text2)
    TextView tv_idt_text2;
    @BindView(R.id.ll_idt_text_container)
    LinearLayout ll_idt_text_container;

    public GoodCategoryHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void assignDatasAndEvents(final Activity context, HomeGoodsBean item, int position, boolean isFirst, boolean isLast, List datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, item, position, isFirst, isLast, datas, adapter);
        String price = item.getPrice();//商品单价
        String product_name = item.getName();//商品名称
        String product_effect = item.getEfficacy();//商品功效
        String image = item.getPic();//图片路径
        // Captured for the click listener, so each bind gives the listener the uuid of the item
        // bound at that time.
        String id = item.getUuid();//商品id，用于拼接商品详情页链接

        // A fresh LayoutParams replaces whatever the parent set, giving the card wrap_content size
        // with 5dp side and 2dp vertical margins; the padding that follows is 2dp at the sides,
        // 5dp on top and 20dp at the bottom.
        RelativeLayout.LayoutParams containerLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerLP.setMargins(DensityUtil.dip2px(context, 5),
                DensityUtil.dip2px(context, 2),
                DensityUtil.dip2px(context, 5),
                DensityUtil.dip2px(context, 2));
        rl_idt_container.setLayoutParams(containerLP);
        rl_idt_container.setPadding(DensityUtil.dip2px(context, 2),
                DensityUtil.dip2px(context, 5),
                DensityUtil.dip2px(context, 2),
                DensityUtil.dip2px(context, 20));

        // Background and text styles are set on every bind, not once in the constructor, so a
        // holder reused for another item shows the same look.
        rl_idt_container.setBackground(context.getResources().getDrawable(R.drawable.shape_white_white_small_corner));

        if (!TextUtils.isEmpty(image)) {
            ImageUtils.setNormalImage(context, image, rl_idt_pic);
        }

        if (!TextUtils.isEmpty(product_name)) {
            tv_idt_desc.setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 12),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            tv_idt_desc.setTextColor(context.getResources().getColor(R.color.black_4));
            tv_idt_desc.setTextSize(14f);
            tv_idt_desc.setText(product_name);
        }

        ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);

        if (!TextUtils.isEmpty(product_effect)) {
            tv_idt_text1.setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 4),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            tv_idt_text1.setTextColor(context.getResources().getColor(R.color.grey_1));
            tv_idt_text1.setTextSize(12f);
            tv_idt_text1.setText(product_effect);
        }

        // The price view is only made visible when a price exists; an empty price hides it.
        if (!TextUtils.isEmpty(price)) {
            tv_idt_text2.setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 7),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            tv_idt_text2.setTextColor(context.getResources().getColor(R.color.red_4));
            tv_idt_text2.setTextSize(15f);
            tv_idt_text2.setVisibility(View.VISIBLE);

            // The unit suffix is drawn at 0.6 of the 15sp size and the number is bold; for example
            // price "12.5" gives "12.5元", bold over indexes 0 to 4 and the smaller size over 4 to
            // 5, so only the suffix shrinks.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            SpannableString priceSpan = new SpannableString(price + "元");
            priceSpan.setSpan(sizeSpan, price.length(), priceSpan.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            priceSpan.setSpan(styleSpan, 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_idt_text2.setText(priceSpan);
        } else {
            tv_idt_text2.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the previous one, so a reused card
        // opens the page of the item it now shows.
        rl_idt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MethodInfo enter and end calls bracket the handler body; any added click
                // logic belongs between them.
                MethodInfo.onClickEventEnter(v, GoodCategoryHolder.class);
                Intent intent = new Intent(context, BrowserActivity.class);
                // The page URL is a fixed product path with the uuid appended; a null uuid appends
                // the text null.
                intent.putExtra("param_url", "https://shop.example/api/front/product/toProduct/" + id);
                context.startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });


    }
}
