/*
 * Shows up to three ad images from an AmbassadorResult in three fixed slots, each with 8-unit
 * rounded corners. The whole row is hidden when there is nothing to show and made visible again
 * otherwise.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_news.bean.AmbassadorResult;
import com.galsalor.lib_news.databinding.NewsItemObservationBinding;

public class NewsItemObservationViewHolder extends BaseViewHolder<NewsItemObservationBinding> {


    public NewsItemObservationViewHolder(NewsItemObservationBinding itemBinding) {
        super(itemBinding);
    }


    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        AmbassadorResult ambassadorResult = (AmbassadorResult) itemBean.getObject();

        // The checks run left to right, so getAdList is only read when the result is non-null, and
        // size only when the list is non-null.
        if(ambassadorResult==null||ambassadorResult.getAdList()==null||ambassadorResult.getAdList().size()==0){
            dataBinding.getRoot().setVisibility(View.GONE);
        }else{
            dataBinding.getRoot().setVisibility(View.VISIBLE);
            if(ambassadorResult.getAdList().size()>0){
                ImageUtils.setRoundCorner8Image(context,ambassadorResult.getAdList().get(0).getImageUrl(),dataBinding.livePic1);
            }
            // Each slot needs one more entry than the last: a list of two fills livePic1 and
            // livePic2 and leaves livePic3 as it was.
            if(ambassadorResult.getAdList().size()>1){
                ImageUtils.setRoundCorner8Image(context,ambassadorResult.getAdList().get(1).getImageUrl(),dataBinding.livePic2);
            }
            if(ambassadorResult.getAdList().size()>2){
                ImageUtils.setRoundCorner8Image(context,ambassadorResult.getAdList().get(2).getImageUrl(),dataBinding.livePic3);
            }
        }
    }
}
