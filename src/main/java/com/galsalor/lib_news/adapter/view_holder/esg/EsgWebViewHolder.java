/*
 * Hosts one shared WebView, taken from the WebUtils singleton, inside this row's frame layout and
 * loads the ESG news page into it once.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_news.databinding.ItemEsgWebBinding;
import com.galsalor.lib_news.utils.WebUtils;

public class EsgWebViewHolder extends BaseViewHolder<ItemEsgWebBinding> {
    public EsgWebViewHolder(ItemEsgWebBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        FrameLayout llParent = dataBinding.llLayout;
        // Unless its id matches the container's, the WebView is detached by clearing all children
        // of its current parent, then added here to fill the frame.
        if (WebUtils.getInstance().getWebView().getId()!=dataBinding.llLayout.getId()){
            if (WebUtils.getInstance().getWebView().getParent()!=null){
                ((ViewGroup)WebUtils.getInstance().getWebView().getParent()).removeAllViews();
            }
            llParent.addView(WebUtils.getInstance().getWebView(),new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Loading only when no URL is set keeps the current page across rebinds.
        if (TextUtils.isEmpty(WebUtils.getInstance().getWebView().getUrl())){

            WebUtils.getInstance().getWebView().loadUrl("http://www.newsroom.example/news/esg/");
        }
    }
}
