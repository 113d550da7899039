/*
 * Fills one article row from the IArticleBean held in the ItemBean. With no cover image, a paid
 * article shows its label in tvChargeTittle and pads the title with spaces; with an image, the
 * cover is loaded and tvChargeTittle is hidden. A later pass then sets tvCharge from the charge
 * flag for both layouts. The row ends with a meta line built from an original marker, a shortened
 * author and a relative publish time, plus an optional read count.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.databinding.ItemNewsInformationBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ArticleViewHolder extends BaseViewHolder<ItemNewsInformationBinding> {

    public ArticleViewHolder(ItemNewsInformationBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        IArticleBean bean = (IArticleBean) itemBean.getObject();
        // A charge of "1" marks a paid article; the type picks which of two paid labels is shown,
        // with "ePaper" choosing the first.
        if (TextUtils.isEmpty(bean.getImage())) {
            dataBinding.cardCover.setVisibility(View.GONE);
            dataBinding.tvCharge.setVisibility(View.GONE);
            if (bean.getCharge().equals("1")) {
                dataBinding.tvChargeTittle.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getType())) {
                    if (bean.getType().equals("ePaper")) {
                        dataBinding.tvChargeTittle.setText("付费数字报");
                        // The leading spaces leave room for the paid label drawn over the start of
                        // the title; the ePaper label is longer, so it gets more spaces. If the
                        // type is empty, the title is set without leading spaces.
                        dataBinding.tvArticleTitle.setText(String.format("              %s", bean.getTitle()));
                    } else {
                        dataBinding.tvChargeTittle.setText("付费专栏");
                        dataBinding.tvArticleTitle.setText(String.format("            %s", bean.getTitle()));
                    }
                } else {
                    dataBinding.tvArticleTitle.setText(bean.getTitle());
                }
            } else {
                dataBinding.tvChargeTittle.setVisibility(View.GONE);
                dataBinding.tvArticleTitle.setText(bean.getTitle());
            }
        } else {
            ImageUtils.setRoundCorner6Image1(context,bean.getImage(),dataBinding.ivCover);
            dataBinding.cardCover.setVisibility(View.VISIBLE);
            dataBinding.tvChargeTittle.setVisibility(View.GONE);
            dataBinding.tvArticleTitle.setText(bean.getTitle());
            if (bean.getCharge().equals("1")) {
                dataBinding.tvCharge.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getType())) {
                    dataBinding.tvCharge.setText(bean.getType().equals("ePaper") ? "付费数字报" : "付费专栏");
                }
            } else {
                dataBinding.tvCharge.setVisibility(View.GONE);
            }
        }
        // This runs for both the image and the no-image row, so tvCharge's final visibility
        // follows the charge flag alone; when the type is empty its text is left as it was.
        if (bean.getCharge().equals("1")) {
            dataBinding.tvCharge.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getType())) {
                dataBinding.tvCharge.setText(bean.getType().equals("ePaper") ? "付费数字报" : "付费专栏");
            }
        } else {
            dataBinding.tvCharge.setVisibility(View.GONE);
        }
        dataBinding.iconVip.setVisibility(View.GONE);

        // Any showVideo value other than "0" shows the video icon.
        dataBinding.iconVideoStatus.setVisibility(bean.getShowVideo().equals("0") ? View.GONE : View.VISIBLE);
        StringBuffer buffer = new StringBuffer();
        // The marker goes first so the span below can color exactly its first two characters.
        if (bean.getOriginalType() != null && bean.getOriginalType().equals("1")){
            buffer.append("原创 ");
        }
        if (!TextUtils.isEmpty(bean.getAuthor())) {
            // Only the first seven characters are tested with StringUtil.isEnglish; if it accepts
            // them the name is cut at 7 characters, otherwise at 5, with an ellipsis added when
            // cut. E.g. "Reporters" (9 characters) becomes "Reporte…".
            if (StringUtil.isEnglish(bean.getAuthor().substring(0, Math.min(bean.getAuthor().length(), 7)))) {
                if (bean.getAuthor().length() > 7) {
                    buffer.append(bean.getAuthor().substring(0, 7));
                    buffer.append("…");
                } else {
                    buffer.append(bean.getAuthor());
                }
            } else {
                if (bean.getAuthor().length() > 5) {
                    buffer.append(bean.getAuthor().substring(0, 5));
                    buffer.append("…");
                } else {
                    buffer.append(bean.getAuthor());
                }
            }
            // The separator is added only when an author is present.
            buffer.append(" | ");
        }

        // The publish date must match this pattern; its epoch milliseconds are passed as a string
        // to DateFormatUtils.getTimeStatus. If parsing fails, date stays null and no time is
        // appended.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(bean.getPublishedDate())) {
            Long date = null;
            try {
                date = sf.parse(bean.getPublishedDate()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                buffer.append(DateFormatUtils.getTimeStatus(date + ""));
            }
        }
        SpannableStringBuilder span = new SpannableStringBuilder(buffer.toString());
        if (bean.getOriginalType() != null && bean.getOriginalType().equals("1")){
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFD6000F"));
            // Indexes 0 to 2 cover the two marker characters; the span is set only when the marker
            // was appended, so the text is always long enough.
            span.setSpan(foregroundColorSpan,0,2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        dataBinding.authorAndTime.setText(span);

        // The count shows with its suffix only when the bean has one and the "article_read_number"
        // control state is false; otherwise the text is cleared, so a reused row drops an old
        // count.
        dataBinding.readText.setText(!TextUtils.isEmpty(bean.getRead()) && !LocalCacheUtils.getControlState("article_read_number") ? bean.getRead() + "阅读" : "");
    }

}
