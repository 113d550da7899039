/*
 * Fills one detail row from an ItemBean that may carry an ArticleBean, a ReportBean or a
 * PlayBackBean, picking the branch by the object's runtime class. Each branch loads a rounded
 * cover and sets the title. The title colour is applied first, from the stored "fontColor"
 * preference.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galsalor.lib_action.bean.ArticleBean;
import com.galsalor.lib_action.bean.PlayBackBean;
import com.galsalor.lib_action.bean.ReportBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsArticleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

public class DeatilsArticleAndReportViewHolder extends BaseViewHolder<ItemActionDetailsArticleBinding> {
    public DeatilsArticleAndReportViewHolder(ItemActionDetailsArticleBinding dataBinding) {
        super(dataBinding);

    }

    @Override
    public void init(Context mContext, ItemBean objectItemBean, int position) {
        // The stored colour is used only if PatternUtils.isColor accepts it, since
        // Color.parseColor throws IllegalArgumentException on text it cannot parse; otherwise the
        // title keeps its current colour. "#ffffff" is used when nothing is stored.
        String fontColor = SharedPreferencesUtil.getPrefString(mContext, "fontColor", "#ffffff");
        if (PatternUtils.isColor(fontColor)) {
            dataBinding.tvTitle.setTextColor(Color.parseColor(fontColor));
        }
        Object object = objectItemBean.getObject();
        if (objectItemBean.getObject() instanceof ArticleBean) {
            ArticleBean articleBean = (ArticleBean) object;
            ImageUtils.setRoundCorner8Image(mContext, articleBean.getThumbnailUrl(),dataBinding.ivCover);
            dataBinding.tvTitle.setText(articleBean.getTitle());
            // The video icon is hidden only when the article count is exactly the string "0". Any
            // other value, such as "3" or "00", shows it.
            if (articleBean.getArticleCount().equals("0")) {
                dataBinding.iconVideoStatus.setVisibility(View.GONE);
            } else {
                dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
            }
        } else if (objectItemBean.getObject() instanceof ReportBean) {
            ReportBean reportBean = (ReportBean) object;
            ImageUtils.setRoundCorner8Image(mContext, reportBean.getThumbnailUrl(),dataBinding.ivCover);
            dataBinding.tvTitle.setText(reportBean.getTitle());
            // Reports use the same rule as articles: a count of exactly "0" hides the video icon.
            if (reportBean.getArticleCount().equals("0")) {
                dataBinding.iconVideoStatus.setVisibility(View.GONE);
            } else {
                dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
            }

        } else if(objectItemBean.getObject() instanceof PlayBackBean){
            PlayBackBean playBackBean = (PlayBackBean) object;
            ImageUtils.setRoundCorner8Image(mContext, playBackBean.getImg(),dataBinding.ivCover);
            dataBinding.tvTitle.setText(playBackBean.getTitle());
            // Playback items always show the video icon. An object of any other class gets only
            // the title colour.
            dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
        }


    }


}
