/*
 * Feeds HomeNewProductReleaseBean items to a banner and draws each item's image with 8-corner
 * rounding into one of two image views. The flag chosen at construction picks the view, and the
 * other view is hidden. onCreateHolder inflates the item layout and builds a LiveHolder, which
 * binds its fields through ButterKnife. The banner library then calls onBindView for each page.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.HomeNewProductReleaseBean;
import com.youth.banner2.adapter.BannerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Instrumented
public class NewProductBannerAdapter extends BannerAdapter<HomeNewProductReleaseBean, NewProductBannerAdapter.LiveHolder> {

    /**
     * Picks the image view used for every page: 0, the default of the two-argument constructor,
     * selects productImg, and any other value selects productGoodImg.
     */
    private int flag = 0;

    private Context mContext;
    public NewProductBannerAdapter(Context mContext,List<HomeNewProductReleaseBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.mContext = mContext;
    }

    public NewProductBannerAdapter(Context mContext,List<HomeNewProductReleaseBean> mDatas,int flag) {
        this(mContext, mDatas);
        this.flag = flag;
    }

    @Override
    public LiveHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent for its layout params but not attached, leaving attachment
        // to the RecyclerView.
        View view = !(layoutInflater instanceof LayoutInflater) ? layoutInflater.inflate(R.layout.item_new_product_banner, parent, false) : XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_new_product_banner, parent, false);
        return new LiveHolder(view);
    }

    @Override
    public void onBindView(LiveHolder holder, HomeNewProductReleaseBean data, int position, int size) {
        // Both visibilities are set on every bind, so a recycled holder never shows both images.
        // For example, flag 1 hides productImg and loads the URL into productGoodImg.
        if (flag == 0){
            holder.productImg.setVisibility(View.VISIBLE);
            holder.productGoodImg.setVisibility(View.GONE);
            ImageUtils.setRoundCorner8Image(mContext,data.getImageUrl(),holder.productImg);
        } else {
            holder.productImg.setVisibility(View.GONE);
            holder.productGoodImg.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner8Image(mContext,data.getImageUrl(),holder.productGoodImg);
        }
    }

    /**
     * The name text, buy card and image container are bound here, but onBindView does not touch
     * them.
     */
    class LiveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.product_good_img)
        ImageView productGoodImg;
        @BindView(R.id.product_name_text)
        TextView productNameText;
        @BindView(R.id.product_now_buy_card)
        CardView productNowBuyCard;

        @BindView(R.id.ll_new_product_img_container)
        CardView llNewProductImgContainer;

        public LiveHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
