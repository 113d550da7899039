/*
 * Binds a news-flash row: publish time, month and day, the title and HTML-rendered content, with
 * the date card shown only when the item reports isFrist. Tapping the row opens the details
 * activity by class name and passes the article uuid as "news_id".
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.INewsFlashBean;
import com.galsalor.lib_common.databinding.ItemNewsFlashDetailsBinding;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.textview.HtmlUtil;

/**
 * 快讯视图
 */
public class NewsFlashViewHolder extends BaseViewHolder<ItemNewsFlashDetailsBinding> {
    public NewsFlashViewHolder(@NonNull ItemNewsFlashDetailsBinding itemView) {
        super(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Context mContext, ItemBean bean, int position) {
        INewsFlashBean iNewsFlashBean = null;
        // Payloads that are null or of another type leave the row unbound.
        if (bean.getObject() instanceof INewsFlashBean) {
            iNewsFlashBean = (INewsFlashBean) bean.getObject();
        }
        if (iNewsFlashBean == null) return;

        // The time label is the substring from index 10 up to 16 of the publish string, so that
        // string must be at least 16 characters long; a null string gives an empty label.
        dataBinding.tvTime.setText(iNewsFlashBean.getPublishTimeStr() == null ? "" : iNewsFlashBean.getPublishTimeStr().substring(10, 16));

        dataBinding.tvYearAndMonth.setText(DateFormatUtils.toMonth(iNewsFlashBean.getPublishTimeStr()) + "月");
        dataBinding.tvDay.setText(DateFormatUtils.toDay(iNewsFlashBean.getPublishTimeStr()));
        // INVISIBLE rather than GONE keeps the date card's space, so rows without it stay aligned
        // with those that show it.
        if (iNewsFlashBean.isFrist()) {
            dataBinding.cardDate.setVisibility(View.VISIBLE);
        } else {
            dataBinding.cardDate.setVisibility(View.INVISIBLE);
        }

        dataBinding.tvTitle.setText(iNewsFlashBean.getArticleTitle());

        // Appending to a StringBuffer turns a null content into the text "null" instead of passing
        // null to HtmlUtil.
        String msg = new StringBuffer().append(iNewsFlashBean.getContent()).toString();
        HtmlUtil.getWebContent(dataBinding.tvNarration, msg, false);
        INewsFlashBean finalGroupAlertsBean = iNewsFlashBean;
        dataBinding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("news_id", finalGroupAlertsBean.getArticleUuid());
                // The target activity is named by its class name string and not by a class
                // reference.
                ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);

            }
        });
    }
}
