/*
 * Hosts one shared WebView, taken from WebViewUtils, inside the item's llLayout and loads the
 * article HTML into it. When the container is empty, the WebView is detached from any previous
 * parent and added with 15dp side margins. The bean keeps the tallest height a layout listener has
 * measured, plus a flag that tells the next bind to apply that height once. This lets a rebuilt
 * item keep its size while the page reloads.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.galsalor.lib_common.view.WebViewUtils;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_details.databinding.ItemDetailsArticleBinding;

public class DetailsArticleViewHolder extends BaseViewHolder<ItemDetailsArticleBinding> {

    public DetailsArticleViewHolder(ItemDetailsArticleBinding itemDetailsArticleBinding) {
        super(itemDetailsArticleBinding);

    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        DetailsBean detailsCommonBean = (DetailsBean) item.getObject();
        WebView webView = WebViewUtils.getInstance().getmWebView();
        // The saved height is applied once; clearing the flag stops later binds from pinning it
        // again.
        if (detailsCommonBean != null && detailsCommonBean.getHeight() != 0 && detailsCommonBean.getHeightFlag() == 1) {
            dataBinding.llLayout.getLayoutParams().height = detailsCommonBean.getHeight();
            detailsCommonBean.setHeightFlag(0);
        }
        // Content longer than 500 characters gets a 300dp minimum height before the page has laid
        // out.
        if (detailsCommonBean != null && !TextUtils.isEmpty(detailsCommonBean.getContent()) && detailsCommonBean.getContent().length() > 500) {
            dataBinding.llLayout.setMinimumHeight(SystemUtil.dp2px(context, 300));
        }

        // The WebView is attached only to an empty container; a container that already holds it is
        // reused as is.
        if (dataBinding.llLayout.getChildCount() == 0) {
            // A View can have only one parent, and addView throws IllegalStateException if the
            // WebView is still attached elsewhere.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.leftMargin = DensityUtil.dip2px(context, 15);
            layout.rightMargin = DensityUtil.dip2px(context, 15);
            dataBinding.llLayout.addView(webView, layout);
        }
        // Missing or empty content becomes a single space, so the loader always gets a non-empty
        // string.
        String content = detailsCommonBean != null && !TextUtils.isEmpty(detailsCommonBean.getContent()) ? detailsCommonBean.getContent() : " ";
        //根据字体大小  调整 webview
        WebSettings ws = webView.getSettings();
        // Font levels 0 to 3 map to 14, 16, 18 and 20; any other value leaves the previous default
        // size.
        switch (FontSizeUtils.getFontSize()) {
            case 0:
                ws.setDefaultFontSize(14);
                break;
            case 1:
                ws.setDefaultFontSize(16);
                break;
            case 2:
                ws.setDefaultFontSize(18);
                break;
            case 3:
                ws.setDefaultFontSize(20);
        }
        // Loading errors are printed and swallowed, so the bind still finishes.
        try {
            HtmlUtil.getWebContent(webView, content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only beans with a uuid get the listener that records the tallest layout height.
        if (detailsCommonBean != null && !TextUtils.isEmpty(detailsCommonBean.getUuid())) {
            dataBinding.llLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = dataBinding.llLayout.getHeight();
                    // The height only grows: stored 800 and measured 1200 stores 1200 and sets the
                    // minimum to 1200, and a later 900 is ignored.
                    if (height > detailsCommonBean.getHeight()) {
                        detailsCommonBean.setHeight(height);
                        dataBinding.llLayout.setMinimumHeight(height);

                    }
                }
            });
        }


    }
}
