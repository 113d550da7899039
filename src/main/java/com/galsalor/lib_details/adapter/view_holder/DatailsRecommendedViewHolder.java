/*
 * Fills a recommended-product card from a DetailsGoodRecommendedBean: cover image, name, a
 * description that falls back to the book introduction, an author-and-date line, the press, a
 * commission tag and a price pair. When a member price exists, the unity-price view is hidden and
 * the member price is shown in larger bold text. Otherwise the unity price is shown, in red unless
 * the price type is "1". Both prices get their mark prefix only while the "show_pirce_prefix"
 * control state is on. A null bean shrinks the item to zero size.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.DetailsGoodRecommendedBean;
import com.galsalor.lib_details.databinding.ItemDetailsGoodRecommendedBinding;

public class DatailsRecommendedViewHolder extends BaseViewHolder<ItemDetailsGoodRecommendedBinding> {

    //中划线
    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
    //加粗
    StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);

    public DatailsRecommendedViewHolder(ItemDetailsGoodRecommendedBinding itemDetailsListLayoutBinding) {
        super(itemDetailsListLayoutBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        DetailsGoodRecommendedBean goodRecommendedBean = (DetailsGoodRecommendedBean) item.getObject();
        // The cast assumes the item view sits in a RecyclerView, so its params are
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // A null bean hides the view and also zeroes its size, so the slot takes no space in the
        // list.
        if (goodRecommendedBean == null) {
            itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setLayoutParams(layoutParams);
            return;
        }
        // Full size is restored on every non-null bind, because a recycled holder may still carry
        // the zeroed params.
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(layoutParams);
        ImageUtils.setRoundCornerImage(context, goodRecommendedBean.getProductImg(), dataBinding.imgvIlprtPicture);
        if (!TextUtils.isEmpty(goodRecommendedBean.getProductName())) {
            dataBinding.tvIlprtText1.setText(goodRecommendedBean.getProductName());
        }
        // The description wins over the book introduction; INVISIBLE rather than GONE keeps the
        // row's space when both are empty.
        if (!TextUtils.isEmpty(goodRecommendedBean.getDescription())) {
            dataBinding.tvIlprtText2.setText(goodRecommendedBean.getDescription());
            dataBinding.tvIlprtText2.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(goodRecommendedBean.getBookIntroduction())) {
            dataBinding.tvIlprtText2.setVisibility(View.VISIBLE);
            dataBinding.tvIlprtText2.setText(goodRecommendedBean.getBookIntroduction());
        } else {
            dataBinding.tvIlprtText2.setVisibility(View.INVISIBLE);
        }

        // Joins the author and the formatted date as "author , date"; with only an author the
        // separator stays at the end, and with neither the line is made invisible.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(goodRecommendedBean.getAuthor())) {
            stringBuffer.append(goodRecommendedBean.getAuthor());
            stringBuffer.append(" , ");
        }
        if (!TextUtils.isEmpty(goodRecommendedBean.getPublishedDate())) {
            stringBuffer.append(DateFormatUtils.toDate2(goodRecommendedBean.getPublishedDate()));
        }
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            dataBinding.tvIlprtText3.setText(stringBuffer.toString());
            dataBinding.tvIlprtText3.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvIlprtText3.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(goodRecommendedBean.getPress())) {//出处
            dataBinding.tvIlprtText4.setVisibility(View.VISIBLE);
            dataBinding.tvIlprtText4.setText(goodRecommendedBean.getPress());
        } else {
            dataBinding.tvIlprtText4.setVisibility(View.INVISIBLE);
        }
        dataBinding.tvIlprtText5.setBackgroundResource(R.drawable.bg_stroke_red_corners_2);
        if (!TextUtils.isEmpty(goodRecommendedBean.getCommission())) {
            // The commission text is its mark followed by the value, and the view is removed from
            // layout when there is no commission.
            dataBinding.tvIlprtText5.setText(goodRecommendedBean.getCommissionMark() + goodRecommendedBean.getCommission());
            dataBinding.tvIlprtText5.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvIlprtText5.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goodRecommendedBean.getUnityPrice())) {
            SpannableString unityPrice;
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                unityPrice = new SpannableString(goodRecommendedBean.getUnityPriceMark() + goodRecommendedBean.getUnityPrice());
            } else {
                unityPrice = new SpannableString(goodRecommendedBean.getUnityPrice());
            }
            // A member price also present marks the unity price as the superseded one with a
            // strikethrough.
            if (!TextUtils.isEmpty(goodRecommendedBean.getMemberPrice())) {
                unityPrice.setSpan(strikethroughSpan, 0, unityPrice.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIlprtText6.setText(unityPrice);
            dataBinding.tvIlprtText6.setVisibility(View.VISIBLE);
            // Red is applied only when there is no member price and the price type is not "1";
            // TextUtils.equals accepts a null price type.
            if (TextUtils.isEmpty(goodRecommendedBean.getMemberPrice()) && !TextUtils.equals("1", goodRecommendedBean.getPriceType())) {
                dataBinding.tvIlprtText6.setTextColor(context.getResources().getColor(R.color.red_4));
            }
        } else {
            dataBinding.tvIlprtText6.setVisibility(View.INVISIBLE);
        }
        // A member price takes over: the unity-price view is removed from layout and the
        // member-price view shows the marked price.
        if (!TextUtils.isEmpty(goodRecommendedBean.getMemberPrice())) {
            dataBinding.tvIlprtText6.setVisibility(View.GONE);
            dataBinding.tvIlprtText7.setText(goodRecommendedBean.getMemberPriceMark() + goodRecommendedBean.getMemberPrice());
            dataBinding.tvIlprtText7.setVisibility(View.VISIBLE);
            SpannableString memberPrice;
            if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                memberPrice = new SpannableString(goodRecommendedBean.getMemberPriceMark() + goodRecommendedBean.getMemberPrice());
                // Size and bold start one past the mark's length, so with a one-character mark "X"
                // and price "59", "X59" is styled from index 2 to 3.
                memberPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), goodRecommendedBean.getMemberPriceMark().length() + 1, memberPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                memberPrice.setSpan(styleSpanBold, goodRecommendedBean.getMemberPriceMark().length() + 1, memberPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                memberPrice = new SpannableString(goodRecommendedBean.getMemberPrice());
                // Without the prefix the whole price is 14dp and bold; dip2px converts to pixels
                // because AbsoluteSizeSpan(int) takes pixels.
                memberPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14)), 0, memberPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                memberPrice.setSpan(styleSpanBold, 0, memberPrice.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            dataBinding.tvIlprtText7.setText(memberPrice);
        } else {
            // Without a member price the unity view is shown and the member view keeps its space
            // but is invisible.
            dataBinding.tvIlprtText6.setVisibility(View.VISIBLE);
            dataBinding.tvIlprtText7.setVisibility(View.INVISIBLE);
        }

    }
}
