/*
 * Binds the paywall banner under a detail article from two string flags on a BaseDetailBean:
 * getSubscriptionAlreadyFlag, where "0" means not yet bought, and getPayType, where "0", "1" and
 * "2" pick different texts and any other value hides the banner. In the not-bought state
 * tvSubscribed is shown with a price line that has the amount in red. In the bought state
 * llAlreadySubscribed is shown instead, and the price view is reused for an expiry line. Both
 * setTvTag overloads build the column headline and bold the author name when there is one.
 */
package com.galsalor.lib_details.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.bean.detail.BaseDetailBean;
import com.galsalor.lib_details.databinding.ItemDetailsNotSubscribedBinding;

public class DetailsNotSubscribedViewHolder extends BaseViewHolder<ItemDetailsNotSubscribedBinding> {

    public DetailsNotSubscribedViewHolder(ItemDetailsNotSubscribedBinding itemDetailsSubscribedNotBinding) {
        super(itemDetailsSubscribedNotBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        // A null payload collapses the whole item; the else branch makes it visible again because
        // a recycled holder may have been hidden by an earlier null bind.
        if (item.getObject() == null) {
            dataBinding.getRoot().setVisibility(View.GONE);
            return;
        } else {
            if (dataBinding.getRoot().getVisibility() == View.GONE) {
                dataBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }

        BaseDetailBean data = (BaseDetailBean) item.getObject();

        // Reset on every bind, because the branches for an unknown pay type set this GONE and a
        // recycled holder would otherwise stay hidden.
        dataBinding.itemSubscribedLl.setVisibility(View.VISIBLE);
        //处理未购买逻辑
        if (data.getSubscriptionAlreadyFlag().equals("0")) {
            // 未购买，显示去订阅或支付价格
            dataBinding.llAlreadySubscribed.setVisibility(View.GONE);
            dataBinding.tvSubscribed.setVisibility(View.VISIBLE);

            // Pay type "0" uses a fixed prompt and hides the price; "2" and "1" differ only in the
            // type code passed to setTvTag, where "1" gives the 专题 wording and "0" the 作者 wording.
            if (data.getPayType().equals("0")) {
                dataBinding.tvTag.setText("购买经观数字报，阅读全文");
                dataBinding.tvPrice.setVisibility(View.GONE);
            } else if (data.getPayType().equals("2")) {
                setTvTag(dataBinding.tvTag, data.getAuthor(),"1");
                StringBuffer str = new StringBuffer("支付");
                str.append(data.getPrice()).append("元即可阅读全文");
                SpannableString mSpannableStr = new SpannableString(str);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_color));
                // The red span starts after the two-character "支付" prefix and ends one past the
                // price, so it also covers "元"; e.g. price "9.9" gives "支付9.9元即可阅读全文" and a span
                // from 2 to 6 over "9.9元".
                mSpannableStr.setSpan(redSpan, 2, data.getPrice().length() + 2 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                dataBinding.tvPrice.setText(mSpannableStr);
            } else if (data.getPayType().equals("1")) {
                setTvTag(dataBinding.tvTag, data.getAuthor(),"0");
                StringBuffer str = new StringBuffer("支付");
                str.append(data.getPrice()).append("元即可阅读全文");
                SpannableString mSpannableStr = new SpannableString(str);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_color));
                mSpannableStr.setSpan(redSpan, 2, data.getPrice().length() + 2 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                dataBinding.tvPrice.setText(mSpannableStr);
            } else {
                dataBinding.itemSubscribedLl.setVisibility(View.GONE);
            }

        } else {
            // 已支付购买
            dataBinding.llAlreadySubscribed.setVisibility(View.VISIBLE);
            dataBinding.tvSubscribed.setVisibility(View.GONE);
            // In the bought state, flag "1" selects the issue- or article-level texts, and any
            // other non-"0" flag selects the column-level texts.
            if (data.getPayType().equals("0")) {

                if (data.getSubscriptionAlreadyFlag().equals("1")) {
                    dataBinding.tvTag.setText("您已购买第" + data.getElectronicPeriods() + "期经观数字报");
                    dataBinding.tvAlreadySubscribed.setText("本期数字报付费用户专享");
                } else {
                    dataBinding.tvTag.setText("您已购买经观数字报");
                    dataBinding.tvAlreadySubscribed.setText("经观数字报专栏付费用户专享");
                }
            } else if (data.getPayType().equals("2")) {
                if (data.getSubscriptionAlreadyFlag().equals("1")) {
                    dataBinding.tvTag.setText("您已购买本篇文章");
                    dataBinding.tvAlreadySubscribed.setText("本篇文章付费用户专享");
                } else {
                    dataBinding.tvAlreadySubscribed.setText(data.getAuthor() +"专栏付费用户专享");
                    // Passing true switches setTvTag to the already-bought phrasing without the
                    // read-full-text suffix.
                    setTvTag(true, dataBinding.tvTag, data.getAuthor(),"1");
                }
            } else if (data.getPayType().equals("1")) {
                if (data.getSubscriptionAlreadyFlag().equals("1")) {
                    dataBinding.tvTag.setText("您已购买本篇文章");
                    dataBinding.tvAlreadySubscribed.setText("本篇文章付费用户专享");
                } else {
                    setTvTag(true, dataBinding.tvTag, data.getAuthor(),"0");
                    dataBinding.tvAlreadySubscribed.setText(data.getAuthor() + "专栏付费用户专享");
                }
            } else {
                dataBinding.itemSubscribedLl.setVisibility(View.GONE);
            }
            // The price view here shows "有效期至" plus the expiry, or is blanked when no expiry is
            // given, so no stale price from a not-bought bind remains.
            dataBinding.tvPrice.setText(TextUtils.isEmpty(data.getSubscriptionExpiration()) ? "" : "有效期至" + data.getSubscriptionExpiration());

        }
    }

    /**
     * Not-bought variant: delegates with false, so the headline has no "您已" prefix and ends with
     * "，阅读全文".
     */
    private void setTvTag(TextView textView, String author, String type) {
        setTvTag(false, textView, author, type);
    }

    /**
     * Builds "[prefix]购买[author][作者|专题]专栏[suffix]": true adds the two-character "您已" prefix and
     * drops the suffix; with no author the text is set plain.
     */
    private void setTvTag(boolean isLogin, TextView textView, String author, String type) {
        if (TextUtils.isEmpty(author)) {
            textView.setText(String.format("%s购买%s专栏%s", isLogin ? "您已" : "", type.equals("0") ? "作者" : "专题", isLogin ? "" : "，阅读全文"));
        } else {
            String str = String.format("%s购买%s%s专栏%s", isLogin ? "您已" : "", author, type.equals("0") ? "作者" : "专题", isLogin ? "" : "，阅读全文");
            SpannableString mSpannableStr = new SpannableString(str);
            StyleSpan bLod = new StyleSpan(Typeface.BOLD);
            // Bold starts where the author begins, which is index 2 after "购买", or 4 when "您已"
            // comes first; e.g. author "AB" with false gives "购买AB专题专栏，阅读全文" and a span from 2 to
            // 4.
            mSpannableStr.setSpan(bLod, isLogin ? 4 : 2, (isLogin ? 4 : 2) + author.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(mSpannableStr);
        }
    }


}
