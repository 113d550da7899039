/*
 * Binds one cover image row. When the item holds an ImagesBean, its remote path is loaded into the
 * cover view, and a tap anywhere on the row opens that bean's category URL through the main
 * service's gotoH5. If the item holds anything else, no image is set and a tap runs only the
 * paired enter and end calls.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.databinding.ItemEsgCoverBinding;

public class EsgCoverViewHolder extends BaseViewHolder<ItemEsgCoverBinding> {

    public EsgCoverViewHolder(ItemEsgCoverBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        EsgCaraouselResult.ImagesBean imagesBean = null;
        // instanceof is also false for a null object, so imagesBean stays null in that case.
        if (bean.getObject() instanceof EsgCaraouselResult.ImagesBean){
            imagesBean = (EsgCaraouselResult.ImagesBean) bean.getObject();
        }
        if (imagesBean!=null){
            ImageUtils.setNormalImage(context, imagesBean.getRemotePaths(), dataBinding.ivCover);
        }
        // The anonymous listener can only capture an effectively final local, which is why this
        // copy exists.
        EsgCaraouselResult.ImagesBean finalImagesBean = imagesBean;
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EsgCoverViewHolder.class);
                if (finalImagesBean != null) {
                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, finalImagesBean.getCategoryUrl()," ");
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
