package com.netease.nim.yunduo.ui.product;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommissionPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {
    private SimpleLoadingDialog dialog;

    @BindView(R.id.tv_prod_detail_price1)
    TextView tv_prod_detail_price1;//普通价格
    @BindView(R.id.tv_prod_detail_price3)
    TextView tv_prod_detail_price3;

    @BindView(R.id.tv_prod_detail_commission)
    TextView tv_prod_detail_commission;//活动描述
    @BindView(R.id.tv_prod_detail_commission2)
    TextView tv_prod_detail_commission2;//活动-金额
    @BindView(R.id.tv_prod_detail_commission3)
    TextView tv_prod_detail_commission3;//活动-佣金价格范围
    @BindView(R.id.tv_prod_detail_commission4)
    TextView tv_prod_detail_commission4;//活动-分割标志

    @BindView(R.id.product_tag)
    TextView product_tag;
    @BindView(R.id.tv_prod_detail_price4)
    TextView tv_prod_detail_price4;//佣金-产品佣金金额范围

    @BindView(R.id.tv_prod_detail_price_desc)
    TextView tv_prod_detail_price_desc;//优惠券描述

    @BindView(R.id.rlv_prod_detail_price_container)
    RelativeLayout rlv_prod_detail_price_container;
    @BindView(R.id.rl_prod_detail_commission_container)
    LinearLayout rl_prod_detail_commission_container;

    @BindView(R.id.ll_prod_detail_commission_container)
    LinearLayout ll_prod_detail_commission_container;

    @BindView(R.id.rl_prod_detail_comment_container)
    RelativeLayout rl_prod_detail_comment_container;

    @BindView(R.id.rl_prod_detail_service_container)
    RelativeLayout rl_prod_detail_service_container;

    @BindView(R.id.tv_prod_detail_prod_title)
    TextView tv_prod_detail_prod_title;
    @BindView(R.id.tv_prod_detail_service_desc)
    TextView tv_prod_detail_service_desc;

    @BindView(R.id.rl_prod_detail_rank_top)
    RelativeLayout rl_prod_detail_rank_top;
    @BindView(R.id.tv_prod_detail_domestic)
    TextView tv_prod_detail_domestic;

    @BindView(R.id.ll_prod_detail_news_recommend_container)
    LinearLayout ll_prod_detail_news_recommend_container;

    @BindView(R.id.ll_prod_detail_like_recommend_container)
    LinearLayout ll_prod_detail_like_recommend_container;

    @BindView(R.id.tv_ltto_title)
    TextView tv_ltto_title;

    private PCDSelectDialog pcdSelectDialog;

    public ProductDetailContract.Presenter presenter;

    public String productUuid;

    private String productName;

    private RecommendNewsAdapter recommendNewsAdapter;
    private DialogFragment productDetailDialog;

    private ProdPriceBean prodPriceBean;

    String prefix;
    String spanStr;

    @Override
    public void onPriceDataBack(ProdPriceBean prodPriceBean, final PromotionsBean promotionsBean) {
        this.prodPriceBean = prodPriceBean;
        StringBuilder priceStr = new StringBuilder();
        String price3Str = "";
        prefix = "";
        spanStr = "";

        // Both follow-up requests are sent on every price callback, even when prodPriceBean is
        // null and nothing below runs.
        presenter.requestgetPromotions(productUuid, App.customerUuid, "1");
        presenter.requestGetBugOptions(productUuid, App.customerUuid);

        if (prodPriceBean != null) {
            int type = prodPriceBean.getType();

            if (prodPriceBean != null) {
                if (prodPriceBean.getMemberPrice() != null && prodPriceBean.getRetailPrice() != null) {
                    // When member and retail prices are equal, the retail price is blanked so it
                    // is neither appended nor struck through later. This changes the bean in
                    // place, so the blanked value stays for any later reader of prodPriceBean.
                    if (prodPriceBean.getMemberPrice().getPrice().equals(prodPriceBean.getRetailPrice().getPrice())) {
                        prodPriceBean.getRetailPrice().setPrice("");
                    }
                }
            }

            LogUtil.i("ProductDetailActivity->", "价格显示样式:" + type);
            // Types 1 to 4 use the red promotion layout, and any other value uses the white
            // layout. Type 4 uses the clock styling when no commission data is given.
            if (1 == type || 2 == type || 3 == type || 4 == type) {
                //促销
                rlv_prod_detail_price_container.setBackground(getDrawable(R.color.red_17));
                int pricePosition = 0;
                if (prodPriceBean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(prodPriceBean.getDomesticPurchasePrice().getPrice())) {
                    prefix = prodPriceBean.getDomesticPurchasePrice().getName();
                    spanStr = prodPriceBean.getDomesticPurchasePrice().getPrice();
                    priceStr.append(prefix);
                    priceStr.append("￥");
                    priceStr.append(spanStr);
                    pricePosition += 1;
                }

                if (prodPriceBean.getMemberPrice() != null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
                    // Only the first price present gets its own label. Later prices are added as
                    // "￥" plus amount, so the label stays in front of the first amount only.
                    if (priceStr.length() <= 0) {
                        prefix = prodPriceBean.getMemberPrice().getName();
                        spanStr = prodPriceBean.getMemberPrice().getPrice();
                        priceStr.append(prefix);
                    }
                    priceStr.append("￥");
                    priceStr.append(prodPriceBean.getMemberPrice().getPrice());
                    pricePosition += 1;
                }
                if (prodPriceBean.getRetailPrice() != null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice())) {
                    if (priceStr.length() <= 0) {
                        prefix = prodPriceBean.getRetailPrice().getName();
                        spanStr = prodPriceBean.getRetailPrice().getPrice();
                        priceStr.append(prefix);
                    }
                    priceStr.append("￥");
                    priceStr.append(prodPriceBean.getRetailPrice().getPrice());
                }

                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.88f);
                SpannableString spannableString = new SpannableString(priceStr.toString());
                int position1 = (prefix + "￥").length();
                // The enlarged span starts right after the first label and its "￥" and covers only
                // the first price, e.g. "Member￥99￥129" with prefix "Member" puts the 1.88x size
                // on "99" at indexes 7 to 9. prefix and spanStr must come from the same price
                // entry, or the span misses the number or runs past the end.
                spannableString.setSpan(sizeSpan, position1, position1 + spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //设置删除线
                if (pricePosition > 0) {
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // Strikes through whatever follows the last "￥", which is the final price
                    // appended. With a single price this is the only price shown, because
                    // pricePosition counts the domestic and member prices, not the retail one.
                    spannableString.setSpan(strikethroughSpan, priceStr.lastIndexOf("￥") + 1, priceStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                tv_prod_detail_price1.setText(spannableString);

                if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {
                    String useable = getString(R.string.useableCounpe);
                    price3Str = prodPriceBean.getMaxVchAmt().getPrice();
                    tv_prod_detail_price_desc.setText(useable + price3Str);
                    tv_prod_detail_price_desc.setTextColor(getResources().getColor(R.color.yellow_8));
                    tv_prod_detail_price_desc.setVisibility(View.VISIBLE);
                } else {
                    tv_prod_detail_price_desc.setVisibility(View.GONE);
                }


                String promotionsdes = "";

                if (promotionsBean != null && promotionsBean.getDomesticPurchase() != null && !TextUtils.isEmpty(promotionsBean.getDomesticPurchase().getName())) {
                    promotionsdes = promotionsBean.getDomesticPurchase().getName();
                }
                if (1 == type) {
                    setCuXiaoUI(prodPriceBean, R.mipmap.icon_user_white2, promotionsdes);
                } else if (2 == type) {
                    setCuXiaoUI(prodPriceBean, R.mipmap.icon_money_white, promotionsdes);
                } else if (3 == type) {
                    setCuXiaoUI(prodPriceBean, R.mipmap.icon_pen_white, promotionsdes);
                } else if (4 == type) {

                    if (prodPriceBean.getCommission() != null) {
                        setCommissionUI(prodPriceBean.getCommission());
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_alert_clock_yellow);
                        int dp3 = DensityUtil.dip2px(this, 22);
                        drawable.setBounds(0, 0, dp3, dp3);
                        tv_prod_detail_commission.setCompoundDrawables(drawable, null, null, null);
                        // A fixed countdown text is shown, not a value taken from the price data.
                        tv_prod_detail_commission2.setText("23:00:00");
                        int dp10 = DensityUtil.dip2px(this, 10);
                        int dp1 = DensityUtil.dip2px(this, 1);
                        tv_prod_detail_commission2.setBackground(getDrawable(R.mipmap.icon_yellow_bg));
                        tv_prod_detail_commission2.setPadding(dp10, dp1, dp10, dp1);
                        tv_prod_detail_commission2.setVisibility(View.VISIBLE);
                        rl_prod_detail_commission_container.setBackground(getDrawable(R.mipmap.icon_yellow_rectgle_gb));
                    }
                    // This runs after setCommissionUI, so for type 4 the promotion description
                    // always replaces any commission name set there, even when promotionsdes is
                    // empty.
                    tv_prod_detail_commission.setText(promotionsdes);
                }
                ll_prod_detail_commission_container.setVisibility(View.VISIBLE);

                if (promotionsBean != null && promotionsBean.getDomesticPurchase() != null && !TextUtils.isEmpty(promotionsBean.getDomesticPurchase().getContent())) {
                    tv_prod_detail_price3.setText(promotionsBean.getDomesticPurchase().getContent());
                    tv_prod_detail_price3.setVisibility(View.VISIBLE);
                } else {
                    tv_prod_detail_price3.setVisibility(View.GONE);
                }
            } else {
                //白色背景
                rlv_prod_detail_price_container.setBackground(getDrawable(R.color.white));
                // prefix was reset to an empty string above, so this adds nothing. It keeps
                // priceStr empty until a price is appended, which the length checks below rely on.
                priceStr.append(prefix);

                if (prodPriceBean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(prodPriceBean.getDomesticPurchasePrice().getPrice())) {
                    spanStr = prodPriceBean.getDomesticPurchasePrice().getPrice();
                    prefix = "￥";
                    priceStr.append(prefix);
                    priceStr.append(spanStr);
                }

                if (prodPriceBean.getMemberPrice() != null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
                    if (priceStr.length() <= 0) {
                        spanStr = prodPriceBean.getMemberPrice().getPrice();
                        prefix = "￥";
                    }
                    // If the domestic price was present, prefix is already "￥" here. If no price
                    // came first, the branch above sets it, so a "￥" always goes before the member
                    // amount.
                    priceStr.append(prefix);
                    priceStr.append(prodPriceBean.getMemberPrice().getPrice());
                }
                if (prodPriceBean.getRetailPrice() != null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice())) {
                    if (priceStr.length() <= 0) {
                        spanStr = prodPriceBean.getRetailPrice().getPrice();
                        prefix = "￥";
                    }
                    priceStr.append("￥");
                    priceStr.append(prodPriceBean.getRetailPrice().getPrice());
                }
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.88f);
                SpannableString spannableString = new SpannableString(priceStr.toString());
                // prefix is "￥" or empty, so the enlarged span covers the first amount right after
                // its sign, e.g. "￥99￥129" enlarges indexes 1 to 3.
                int position2 = (0 + prefix.length());
                int position3 = (spanStr.length() + position2);
                ForegroundColorSpan styleSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.grey_33));
                spannableString.setSpan(sizeSpan, position2, position3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                tv_prod_detail_price1.setTextColor(getResources().getColor(R.color.yellow_8));

                // Everything after the first amount is drawn grey, so the later prices look
                // secondary to the highlighted one.
                spannableString.setSpan(styleSpan2, position3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //添加删除线
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

                if (spannableString.toString().contains("￥")) {
                    // A last "￥" at index 0 means only one price is present, and that price must
                    // not be struck through. With a second price, only the text after the last
                    // sign gets the strike.
                    if (spannableString.toString().lastIndexOf("￥") != 0) {
                        spannableString.setSpan(strikethroughSpan, spannableString.toString().lastIndexOf("￥") + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tv_prod_detail_price1.setText(spannableString);


                // The commission line is built only from the non-empty parts, in the order name,
                // minimum, separator, maximum. When a part is missing, its neighbours are joined
                // with nothing in between.
                if (prodPriceBean.getCommission() != null) {
                    ProdCommissionPriceBean commission = prodPriceBean.getCommission();
                    StringBuilder spannableString1 = new StringBuilder();

                    if (!TextUtils.isEmpty(commission.getName())) {
                        spannableString1.append(commission.getName());
                    }

                    if (!TextUtils.isEmpty(commission.getCommissionMinIncomeAmt())) {
                        spannableString1.append(commission.getCommissionMinIncomeAmt());
                    }

                    if (!TextUtils.isEmpty(commission.getSeparator())) {
                        spannableString1.append(commission.getSeparator());
                    }

                    if (!TextUtils.isEmpty(commission.getCommissionMaxIncomeAmt())) {
                        spannableString1.append(commission.getCommissionMaxIncomeAmt());
                    }
                    tv_prod_detail_price4.setText(spannableString1.toString());
                    tv_prod_detail_price4.setVisibility(View.VISIBLE);
                }


                if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {
                    String useable = getString(R.string.useableCounpe);
                    price3Str = prodPriceBean.getMaxVchAmt().getPrice();
                    tv_prod_detail_price_desc.setText(useable + price3Str);
                    tv_prod_detail_price_desc.setTextColor(getResources().getColor(R.color.yellow_8));
                    tv_prod_detail_price_desc.setVisibility(View.VISIBLE);
                    tv_prod_detail_price_desc.setBackground(getDrawable(R.color.white));
                } else {
                    tv_prod_detail_price_desc.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Any open area dialog is dismissed and dropped first, so only one is ever shown. No new
     * dialog opens until the presenter has a channel.
     */
    private void selectArea() {
        if (pcdSelectDialog != null) {
            pcdSelectDialog.dismiss();
            pcdSelectDialog = null;
        }
        if (presenter.getChannel() != null) {
            pcdSelectDialog = new PCDSelectDialog(this, productUuid, presenter.getChannel().getStore(), presenter.getChannel().getStoreType());
            pcdSelectDialog.show(getSupportFragmentManager(), "pcdSelectDialog");
        }

    }

    /**
     * A commission, when present, takes priority over the promotion icon and text. imgr is the
     * icon that matches the price type and is drawn at 22dp.
     */
    private void setCuXiaoUI(ProdPriceBean prodPriceBean, int imgr, String promotionsdes) {
        if (prodPriceBean.getCommission() != null) {
            setCommissionUI(prodPriceBean.getCommission());
        } else {
            Drawable drawable = getResources().getDrawable(imgr);
            int dp3 = DensityUtil.dip2px(this, 22);
            drawable.setBounds(0, 0, dp3, dp3);
            tv_prod_detail_commission.setCompoundDrawables(drawable, null, null, null);
            tv_prod_detail_commission.setText(promotionsdes);
            tv_prod_detail_commission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each part is shown only when it is non-empty. Views for empty parts keep their earlier text
     * and visibility and are never hidden here.
     */
    private void setCommissionUI(ProdCommissionPriceBean prodCommissionPriceBean) {
        if (null == prodCommissionPriceBean) {
            return;
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getName())) {
            tv_prod_detail_commission.setText(prodCommissionPriceBean.getName());
            tv_prod_detail_commission.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getCommissionMinIncomeAmt())) {
            tv_prod_detail_commission2.setText(prodCommissionPriceBean.getCommissionMinIncomeAmt());
            tv_prod_detail_commission2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getSeparator())) {
            tv_prod_detail_commission4.setText(prodCommissionPriceBean.getSeparator());
            tv_prod_detail_commission4.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getCommissionMaxIncomeAmt())) {
            tv_prod_detail_commission3.setText(prodCommissionPriceBean.getCommissionMaxIncomeAmt());
            tv_prod_detail_commission3.setVisibility(View.VISIBLE);
        }

    }


    private List<ProductTagsBean> productTagsBeans;

    private List<ProductTagsBean> productTagsBeansOld;

    @Override
    public void onProductInfoBack(String title, String tag, String serviceHtml, String titleExtra, String tagStr) {

        StringBuffer sbuf = new StringBuffer();
        if (!TextUtils.isEmpty(title)) {
            productName = title;
            sbuf.append(title);
        }
        if (!TextUtils.isEmpty(titleExtra)) {
            sbuf.append(" (").append(titleExtra).append(")");
        }
        this.tv_prod_detail_prod_title.setText(sbuf.toString());

        if (tagStr != null && !tagStr.isEmpty()) {
            product_tag.setVisibility(View.VISIBLE);
            product_tag.setText(tagStr);
            // With a tag, the plain title set above is replaced by a tagged spannable built from
            // the same text.
            this.tv_prod_detail_prod_title.setText(ProductTagUtils.getSpannableString(tagStr, sbuf.toString()));

        }

        if (!TextUtils.isEmpty(serviceHtml)) {
            this.tv_prod_detail_service_desc.setText(Html.fromHtml(serviceHtml));
            this.rl_prod_detail_service_container.setVisibility(View.VISIBLE);
        }
        // The comment tag is stored even when it is null.
        this.rl_prod_detail_comment_container.setTag(tag);
    }


    @Override
    public void onProductRankDataBack(String desc, String url) {
        if (!TextUtils.isEmpty(desc)) {
            if (tv_prod_detail_domestic != null) {
                this.tv_prod_detail_domestic.setText(desc);
            }

            this.rl_prod_detail_rank_top.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRecommendNewsDataBack(List<NewsDetailBean> newsBeanList, boolean isShowMore) {
        View titleTextView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
        TextView tv_ltto_title = titleTextView.findViewById(R.id.tv_ltto_title);
        tv_ltto_title.setText(getString(R.string.newsRecommend));
        RecyclerView rlv_ltal_list = titleTextView.findViewById(R.id.rlv_ltal_list);
        TextView tv_ltal_bottom_text = titleTextView.findViewById(R.id.tv_ltal_bottom_text);
        // The header view is inflated on every call, but it is added only the first time. Later
        // calls update the adapter, so the visibility change at the end acts on a detached view.
        if (recommendNewsAdapter == null) {
            if (isShowMore) {
                // The "more" listener is attached only on the first call, and only if more was
                // possible then.
                tv_ltal_bottom_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        presenter.requestRecommendNewsDataMore(productUuid);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            rlv_ltal_list.setLayoutManager(new LinearLayoutManager(this));
            recommendNewsAdapter = new RecommendNewsAdapter(this, newsBeanList);
            recommendNewsAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int position, Object model) {
                    BrowserActivity.open(((NewsDetailBean) model).getUrl(), "", getResources().getString(R.string.newsDetail));
                }

                @Override
                public void onLongClick(int position, Object model) {
                }
            });
            rlv_ltal_list.setAdapter(recommendNewsAdapter);
            ll_prod_detail_news_recommend_container.addView(titleTextView);
            ll_prod_detail_news_recommend_container.setTag("news");
            ll_prod_detail_news_recommend_container.setVisibility(View.VISIBLE);
        } else {
            recommendNewsAdapter.updateData(newsBeanList);
        }

        if (isShowMore) {
            tv_ltal_bottom_text.setVisibility(View.VISIBLE);
        } else {
            tv_ltal_bottom_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProdDomesticPurchaseDataBack(String desc) {
        showBottomSheetDialog(desc, "服务说明");
    }

    @Override
    public void onProductRecommendDataBack(String tag, String title, List<ProdRecommendProductBean.RecommendProductDetailBean> prodRecommnedDataOld) {
        // A null list adds no section, but the tag is still set below. Every non-null call adds
        // one more section to the container.
        if (prodRecommnedDataOld != null) {
            View titleTextView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
            RecyclerView rlv_ltal_list = titleTextView.findViewById(R.id.rlv_ltal_list);
            TextView tv_ltto_title = titleTextView.findViewById(R.id.tv_ltto_title);
            tv_ltto_title.setText(TextUtils.isEmpty(title) ? getString(R.string.productRecommend) : title);
            rlv_ltal_list.setLayoutManager(new GridLayoutManager(this, 2));
            SuperRcvAdapter recommendAdapter = new SuperRcvAdapter(prodRecommnedDataOld, this) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new ProductRecommendHolder(ProductDetailActivity.this, ProductRecommendHolder.ITEM_TYPE.NEW_GOOD_RECOMMEND, inflate(R.layout.item_img_desc_text));
                }
            };
            rlv_ltal_list.setAdapter(recommendAdapter);
            ll_prod_detail_like_recommend_container.addView(titleTextView);
            ll_prod_detail_like_recommend_container.setVisibility(View.VISIBLE);
        }
        ll_prod_detail_like_recommend_container.setTag(tag);
    }


    @Override
    public void onRequestFailed(String code, String error) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // This matches only code "201" with this exact delisted message. code must not be null.
        // The tag list is rebuilt from the saved copy through a JSON round-trip, so each entry is
        // a separate object. Both lists must be set, and productDetailDialog must be a
        // ProductSpecDialog, before this branch runs.
        if (code.equals("201")) {
            if (error != null && error.equals("商品已下架")) {
                productTagsBeans.clear();
                for (ProductTagsBean productTagsBeanOld : productTagsBeansOld) {
                    productTagsBeans.add(JSONObject.parseObject(FastJsonInstrumentation.toJSONString(productTagsBeanOld).toString(), ProductTagsBean.class));
                }
                ((ProductSpecDialog) productDetailDialog).commitBtnDisable(error);
            }
        }
    }
}
