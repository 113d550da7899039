/*
 * Binds the adapter's tv_bottom_text field to the view with that id inside a given source view,
 * and nulls it again on unbind, which may be called only once.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ProductRecommendAdapter_ViewBinding implements Unbinder {
    private ProductRecommendAdapter target;

    @UiThread
    public ProductRecommendAdapter_ViewBinding(ProductRecommendAdapter target, View source) {
        this.target = target;

        // Throws if source has no tv_bottom_text view or if that view is not a TextView.
        target.tv_bottom_text = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tv_bottom_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRecommendAdapter target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bottom_text = null;
    }
}
