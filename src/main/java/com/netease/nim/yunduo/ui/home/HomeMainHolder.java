/*
 * Binds one entry of a list of home shortcuts into a recycled item view. It shows the entry's name
 * and a circular icon, then sets a click listener that picks a destination from the item's
 * position. Positions 0 to 4 open HealthMainActivity with that position as an extra, position 9
 * opens HealthShopActivity, and any other position opens BrowserActivity with the entry's return
 * URL.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.health_shop.HealthShopActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeMainHolder extends SuperRcvHolder<HomeMainBean> {


    @BindView(R.id.home_main_img)
    ImageView img;
    @BindView(R.id.home_main_text)
    TextView txt;
    @BindView(R.id.home_main_layot)
    LinearLayout layout;

    /**
     * Built once per holder in the constructor and reused for every image load this holder makes.
     */
    private final RequestOptions requestOptions;

    public HomeMainHolder(View itemView) {
        super(itemView);
        AutoUtils.autoSize(itemView);

        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop()
                .transform(new CircleCrop());

    }

    @Override
    public void assignDatasAndEvents(final Activity context, final HomeMainBean homeMainBean, int position, boolean isScrolling, boolean isIdle, List datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, homeMainBean, position, isScrolling, isIdle, datas, adapter);
        // A null bean returns before any view is touched, so a recycled holder keeps the text,
        // image and listener from its previous binding.
        if (homeMainBean == null) return;
        String str = homeMainBean.getName();
        String path = homeMainBean.getPath();
        // An empty name or path likewise leaves the previous text or image in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(str)) txt.setText(str);
        if (!TextUtils.isEmpty(path)) {
            Glide.with(context)
                    .load(path)
                    .apply(requestOptions)
                    .into(img);

        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, HomeMainHolder.class);
                Intent intent = new Intent();
                // position is the value passed at bind time and captured by the listener; for
                // example, a tap on the item bound at 3 sends extra position 3, while an item
                // bound at 7 falls to the default branch.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        intent.setClass(context, HealthMainActivity.class);
                        intent.putExtra("position", position);

                        ActivityUtils.startActivity(intent);
                        break;
                    case 9:
                        ActivityUtils.startActivity(new Intent(context, HealthShopActivity.class));
                        break;
                    default:
                        intent.setClass(context, BrowserActivity.class);
                        intent.putExtra("param_url", homeMainBean.getReturnUrl());
                        // Unlike the other branches, this one starts the activity from the context
                        // passed in rather than through ActivityUtils.
                        context.startActivity(intent);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
