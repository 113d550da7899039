/*
 * Binds a list of search-result products into RecyclerView rows, each showing an image, a title
 * with an optional tag, a description, a commission, up to three price lines, a promotion badge,
 * an edition label and a live badge, and opening a detail screen on tap. The constructors fix the
 * row style: category picks the item layout, and layout "column2" turns the row into a vertical
 * card. setData swaps the list and redraws, while onBindViewHolder fills one ViewHolder from one
 * SearchProductBean. The price blocks must keep their order, because later blocks override the
 * visibility that earlier ones set on the same views.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; setData replaces it, and getItemCount treats null as an empty
     * list.
     */
    List<SearchProductBean> goodCategoryTitleBeans;
    Context context;
    private RequestManager requestManager;
    /**
     * Compared with "column2" at bind time through TextUtils.equals, so null or any other value
     * gives the horizontal row.
     */
    private String layout;
    /**
     * These three spans are created once in the constructor and attached to the price strings
     * built on every bind.
     */
    StyleSpan styleSpanBold;
    RelativeSizeSpan relativeSizeSpan;
    StrikethroughSpan strikethroughSpan;
    /**
     * 0 selects item_left_pic_right_text and screen-based picture sizing. Any other value selects
     * the category layout, and 1 together with "column2" gives fixed 135dp pictures.
     */
    int category = 0;

    public ProductListAdapter(Context context, List<SearchProductBean> data, String layout) {
        this.context = context;
        this.goodCategoryTitleBeans = data;
        requestManager = Glide.with(context);
        this.layout = layout;
        strikethroughSpan = new StrikethroughSpan();  // 删除线
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        // Enlarges the special price digits by 20% relative to the mark text in front of them.
        relativeSizeSpan = new RelativeSizeSpan(1.2f);
    }

    /**
     * Chains to the three-argument constructor first, so the spans and Glide manager are set up
     * before category is overridden.
     */
    public ProductListAdapter(Context context, List<SearchProductBean> data, String layout, int category) {
        this(context, data, layout);
        this.category = category;
    }

    /**
     * Replaces the whole list and redraws every row; passing null shows no rows.
     */
    public void setData(List<SearchProductBean> data) {
        goodCategoryTitleBeans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Every holder gets the same layout, since category is fixed at construction and viewType
        // is ignored.
        if (category == 0) {
            view = inflater.inflate(R.layout.item_left_pic_right_text, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_left_pic_right_text_category, parent, false);
        }
        return new ProductListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListAdapter.ViewHolder holder, int position) {
        SearchProductBean goodCategoryTitleBean = goodCategoryTitleBeans.get(position);

        // 推广信息
        if (goodCategoryTitleBean.promotions != null && goodCategoryTitleBean.promotions.size() > 0) {
            // Only the first promotion is shown. The group title is hidden when empty so that a
            // recycled row does not keep an earlier title.
            holder.promote_container.setVisibility(View.VISIBLE);
            holder.tv_promote_type.setText(goodCategoryTitleBean.promotions.get(0).typeName);
            if (!TextUtils.isEmpty(goodCategoryTitleBean.promotions.get(0).groupTitle)) {
                holder.tv_promote_title.setVisibility(View.VISIBLE);
                holder.tv_promote_title.setText(goodCategoryTitleBean.promotions.get(0).groupTitle);
            } else {
                holder.tv_promote_title.setVisibility(View.GONE);
            }
        } else {
            holder.promote_container.setVisibility(View.GONE);
        }
        // Runs on every bind, so a recycled row always gets the orientation of the current layout
        // setting.
        if (TextUtils.equals("column2", layout)) {
            holder.ll_ilprt_container.setOrientation(LinearLayout.VERTICAL);
        } else {
            holder.ll_ilprt_container.setOrientation(LinearLayout.HORIZONTAL);
        }
        // An empty product name leaves the old title from a recycled holder in place. An empty
        // description below is cleared instead.
        if (!TextUtils.isEmpty(goodCategoryTitleBean.getProductName())) {
            holder.tv_ilprt_text1.setText(goodCategoryTitleBean.getProductName());
        }

        // 商品标签
        if (goodCategoryTitleBean.getProductNameTags() == null || goodCategoryTitleBean.getProductNameTags().size() == 0) {
            holder.product_tag.setVisibility(View.GONE);
        } else {
            // Only the first tag is used; a null or empty tag name hides the tag view just as an
            // empty tag list does.
            String tagName = goodCategoryTitleBean.getProductNameTags().get(0).getTagName();
            if (tagName == null || tagName.isEmpty()) {
                holder.product_tag.setVisibility(View.GONE);
            } else {
                holder.product_tag.setVisibility(View.VISIBLE);
                holder.product_tag.setText(tagName);
                // Overwrites the plain title set above with a spannable built from the tag and the
                // product name.
                holder.tv_ilprt_text1.setText(ProductTagUtils.getSpannableString(tagName, goodCategoryTitleBean.getProductName()));
            }
        }

        if (!TextUtils.isEmpty(goodCategoryTitleBean.getDescription())) {
            holder.tv_ilprt_text2.setText(goodCategoryTitleBean.getDescription());

        } else {
            holder.tv_ilprt_text2.setText("");
        }
        if (!TextUtils.isEmpty(goodCategoryTitleBean.getCommission())) {
            // Shown as the commission mark directly followed by the value, with no separator.
            holder.tv_ilprt_text3.setText(goodCategoryTitleBean.getCommissionMark() + goodCategoryTitleBean.getCommission());
            holder.tv_ilprt_text3.setVisibility(View.VISIBLE);
        } else {
            holder.tv_ilprt_text3.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goodCategoryTitleBean.getUnityPrice())) {
            String prefix;
            // The "show_pirce_prefix" control state decides whether the unity price mark is put in
            // front of the price.
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                prefix = goodCategoryTitleBean.getUnityPriceMark();
            } else {
                prefix = "";
            }
            SpannableString spannableString = new SpannableString(prefix + goodCategoryTitleBean.getUnityPrice());
            if (!TextUtils.isEmpty(goodCategoryTitleBean.getMemberPrice())) {  // 会员价不为空
                // With category 0 the strike starts after the prefix, so prefix "¥" plus "99"
                // strikes only "99" (span 1 to 3). Other categories strike the whole text, prefix
                // included.
                spannableString.setSpan(strikethroughSpan, category == 0 ? prefix.length() : 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            holder.tv_ilprt_text4.setText(spannableString);
            holder.tv_ilprt_text4.setVisibility(View.VISIBLE);
            // Red marks the unity price as the price to pay only when there is no member price and
            // the price type is not "1".
            if (TextUtils.isEmpty(goodCategoryTitleBean.getMemberPrice()) && !TextUtils.equals("1", goodCategoryTitleBean.getPriceType())) {
                holder.tv_ilprt_text4.setTextColor(context.getResources().getColor(R.color.red_4));
            }
        } else {
            holder.tv_ilprt_text4.setVisibility(View.GONE);
        }

        // This block runs after the unity price block and overrides its visibility of
        // tv_ilprt_text4. With a member price and the prefix switch off, the struck-through price
        // is hidden even when it was set. With no member price, text4 is shown only when the unity
        // price is set.
        if (!TextUtils.isEmpty(goodCategoryTitleBean.getMemberPrice())) { // 会员价不为空
            // The member price mark follows the same prefix switch as the unity price.
            String prefix = "";
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                prefix = goodCategoryTitleBean.getMemberPriceMark();
                holder.tv_ilprt_text4.setVisibility(View.VISIBLE);
            } else {
                holder.tv_ilprt_text4.setVisibility(View.GONE);
            }
            holder.tv_ilprt_text5.setText(prefix + goodCategoryTitleBean.getMemberPrice());
            holder.tv_ilprt_text5.setVisibility(View.VISIBLE);
        } else {
            // Without a member price, text4 visibility rests on the unity price alone, repeating
            // what the unity price block decided.
            holder.tv_ilprt_text4.setVisibility(TextUtils.isEmpty(goodCategoryTitleBean.getUnityPrice()) ? View.GONE : View.VISIBLE);
            holder.tv_ilprt_text5.setVisibility(View.GONE);
        }

        // Price type "1" shows the staff price and "2" the voucher price in text6; any other type
        // hides it.
        if (TextUtils.equals("1", goodCategoryTitleBean.getPriceType())) {
            // 员工价
            SpannableString spannableString = new SpannableString(goodCategoryTitleBean.getSpecialPriceMark() + goodCategoryTitleBean.getStaffPrice());
            // Bold and 1.2x size cover only the price after the mark: mark "abc" plus price "50"
            // styles characters 3 to 5 and leaves the mark plain.
            spannableString.setSpan(styleSpanBold, goodCategoryTitleBean.getSpecialPriceMark().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(relativeSizeSpan, goodCategoryTitleBean.getSpecialPriceMark().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tv_ilprt_text6.setText(spannableString);
            holder.tv_ilprt_text6.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("2", goodCategoryTitleBean.getPriceType())) {
            // 优惠券价格
            SpannableString spannableString = new SpannableString(goodCategoryTitleBean.getSpecialPriceMark() + goodCategoryTitleBean.getVoucherPrice());
            spannableString.setSpan(styleSpanBold, goodCategoryTitleBean.getSpecialPriceMark().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(relativeSizeSpan, goodCategoryTitleBean.getSpecialPriceMark().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tv_ilprt_text6.setText(spannableString);
            holder.tv_ilprt_text6.setVisibility(View.VISIBLE);
            // The row is first made visible and then hidden again only when mark and voucher price
            // together form an empty string.
            if (spannableString.toString().isEmpty()) {
                holder.tv_ilprt_text6.setVisibility(View.GONE);
            }
        } else {
            holder.tv_ilprt_text6.setVisibility(View.GONE);
        }

        // Sizes the picture as a square filling half the screen width, less four 10dp borders in
        // total. On a 1080px screen at density 3, 10dp is 30px, so size is (1080 - 120) / 2 =
        // 480px.
        if (TextUtils.equals("column2", layout) && category == 0) {
            // Requires the context to be an Activity whenever this branch runs, since it is cast
            // for the width lookup.
            int screen_width = SystemUtil.getWidthPixels((Activity) context);
            int in_right_container_border = SystemUtil.dp2px(context, 10);
            int in_left_picture_margin = SystemUtil.dp2px(context, 10);
            int size = (screen_width - in_right_container_border * 4) / 2;
            // These casts require rl_ilprt_container to sit in a LinearLayout and the picture to
            // sit in a RelativeLayout in the inflated layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rl_ilprt_container.getLayoutParams();
            layoutParams.height = size;
            layoutParams.width = size;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
            layoutParams1.height = size;
            layoutParams1.width = size;
        }

        // Detail type "dzb01" shows the 电子版 label and "sw06" the 纸质版 label; every other type hides
        // the label.
        if (goodCategoryTitleBean.getDetailType().equals("dzb01")) {
            holder.ll_newspaper_type.setVisibility(View.VISIBLE);
            holder.tv_newspaper_type.setText("电子版");
        } else if (goodCategoryTitleBean.getDetailType().equals("sw06")) {
            holder.ll_newspaper_type.setVisibility(View.VISIBLE);
            holder.tv_newspaper_type.setText("纸质版");
        } else {
            holder.ll_newspaper_type.setVisibility(View.GONE);
        }
        // The category card uses a fixed 135dp square instead of the screen-based size.
        if (TextUtils.equals("column2", layout) && category == 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rl_ilprt_container.getLayoutParams();
            layoutParams.height = SystemUtil.dp2px(context, 135);
            layoutParams.width = SystemUtil.dp2px(context, 135);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.imgv_ilprt_picture.getLayoutParams();
            layoutParams1.height = SystemUtil.dp2px(context, 135);
            layoutParams1.width = SystemUtil.dp2px(context, 135);
        }
        // These three detail types load the image fit-center; all others go through
        // homeCategory8Image.
        if (goodCategoryTitleBean.getDetailType().equals("dzb01")
                || goodCategoryTitleBean.getDetailType().equals("sw06")
                || goodCategoryTitleBean.getDetailType().equals("sw08")) {
            ImageUtils.homeCategoryFitCenterImage(context, goodCategoryTitleBean.getProductImg(), holder.imgv_ilprt_picture);
        } else {
            ImageUtils.homeCategory8Image(context, goodCategoryTitleBean.getProductImg(), holder.imgv_ilprt_picture);
        }
        // 直播标签
        if (!TextUtils.isEmpty(goodCategoryTitleBean.getLiveStatus()) && !goodCategoryTitleBean.getLiveStatus().equals("0")) {
            // Status "7" shows the live icon and live background, while "8" hides the icon and
            // uses the replay background. Any other non-zero status leaves llLive as the recycled
            // row had it.
            if (goodCategoryTitleBean.getLiveStatus().equals("7")) {
                // 直播中
                holder.llLive.setVisibility(View.VISIBLE);
                holder.ivLive.setVisibility(View.VISIBLE);
                com.galsalor.lib_common.utils.ImageUtils.setImage(context, R.mipmap.icon_liveing, holder.ivLive);
                holder.tvLiveStatus.setText("直播中");
                holder.llLive.setBackgroundResource(R.mipmap.icon_mall_live_bg);
            } else if (goodCategoryTitleBean.getLiveStatus().equals("8")) {
                holder.llLive.setVisibility(View.VISIBLE);
                holder.ivLive.setVisibility(View.GONE);
                holder.tvLiveStatus.setText("直播回放");
                holder.llLive.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
            }
        } else {
            // An empty or "0" live status hides the badge.
            holder.llLive.setVisibility(View.GONE);
        }
        Log.w("ftx", "tv_ilprt_text8" + holder.tv_ilprt_text8.getVisibility());
        // A new listener is set on each bind, so a recycled row always opens the product it now
        // shows rather than an earlier one.
        holder.ll_ilprt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail type "fw02" opens the product page in BrowserActivity. The URL is built
                // from the product UUID with referer=1, and COOKIE_FLAG "1" is passed along with
                // it.
                if (goodCategoryTitleBean.getDetailType().equals("fw02")) {
                    StringBuffer sb = new StringBuffer("https://shop.example/api/")
                            .append("front/product/toProduct/")
                            .append(goodCategoryTitleBean.getProductUuid())
                            .append("?referer=1");
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("param_url", sb.toString());
                    intent.putExtra("COOKIE_FLAG", "1");
                    context.startActivity(intent);
                } else if (goodCategoryTitleBean.getDetailType().equals("dzb01")) {
                    // Detail type "dzb01" opens the newspaper list for the item's issue number
                    // through the service looked up from JGServiceFactory.
                    IDigitalNewspaperService service = JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class);
                    service.startNewspaperListActivity(context, goodCategoryTitleBean.getIssueNo());
                } else {
                    // Every other detail type opens ProductDetailActivity with the image, UUID and
                    // detail type.
                    ProductDetailActivity.startProductDetailActivity(context, goodCategoryTitleBean.getProductImg(), goodCategoryTitleBean.getProductUuid(), goodCategoryTitleBean.getDetailType());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted before data arrives.
        return goodCategoryTitleBeans == null ? 0 : goodCategoryTitleBeans.size();
    }

    /**
     * Looks up every row view once at creation so that binds reuse the references instead of
     * searching the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgv_ilprt_picture;
        TextView tv_ilprt_text1;
        TextView tv_ilprt_text2;
        TextView tv_ilprt_text3;
        TextView tv_ilprt_text4;
        TextView tv_ilprt_text5;
        TextView tv_ilprt_text6;
        TextView tv_ilprt_text7;
        TextView tv_ilprt_text8;
        LinearLayout ll_newspaper_type;
        TextView tv_newspaper_type;
        RelativeLayout rl_ilprt_container;
        TextView course_area;
        View view_ilprt_bottom_line;
        LinearLayout ll_ilprt_container;
        LinearLayout promote_container;
        TextView tv_promote_type;
        TextView tv_promote_title;
        View llLive;
        ImageView ivLive;
        TextView tvLiveStatus;
        TextView product_tag;

        /**
         * Some lookups are cast explicitly and others use the generic findViewById. Either way, a
         * view id missing from the inflated layout leaves its field null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_ilprt_text1 = (TextView) itemView.findViewById(R.id.tv_ilprt_text1);
            tv_ilprt_text2 = (TextView) itemView.findViewById(R.id.tv_ilprt_text2);
            tv_ilprt_text3 = (TextView) itemView.findViewById(R.id.tv_ilprt_text3);
            tv_ilprt_text4 = (TextView) itemView.findViewById(R.id.tv_ilprt_text4);
            tv_ilprt_text5 = (TextView) itemView.findViewById(R.id.tv_ilprt_text5);
            tv_ilprt_text6 = (TextView) itemView.findViewById(R.id.tv_ilprt_text6);
            tv_ilprt_text7 = (TextView) itemView.findViewById(R.id.tv_ilprt_text7);
            tv_ilprt_text8 = (TextView) itemView.findViewById(R.id.tv_ilprt_text8);
            course_area = (TextView) itemView.findViewById(R.id.course_area);
            tv_newspaper_type = itemView.findViewById(R.id.tv_newspaper_type);
            imgv_ilprt_picture = (ImageView) itemView.findViewById(R.id.imgv_ilprt_picture);
            ll_newspaper_type = itemView.findViewById(R.id.ll_newspaper_type);
            rl_ilprt_container = (RelativeLayout) itemView.findViewById(R.id.rl_ilprt_container);
            view_ilprt_bottom_line = itemView.findViewById(R.id.view_ilprt_bottom_line);
            ll_ilprt_container = itemView.findViewById(R.id.ll_ilprt_container);
            promote_container = itemView.findViewById(R.id.promote_container);
            tv_promote_type = itemView.findViewById(R.id.tv_promote_type);
            tv_promote_title = itemView.findViewById(R.id.tv_promote_title);
            llLive = itemView.findViewById(R.id.ll_live);
            ivLive = itemView.findViewById(R.id.iv_live);
            tvLiveStatus = itemView.findViewById(R.id.tv_live_status);
            product_tag = itemView.findViewById(R.id.product_tag);
        }
    }
}
