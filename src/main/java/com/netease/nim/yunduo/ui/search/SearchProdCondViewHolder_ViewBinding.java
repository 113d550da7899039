/*
 * Fills the three view fields of SearchProdCondViewHolder from the row view and clears them on
 * unbind. The divider is found with findRequiredView, without a type check, because its field is a
 * plain View. A missing id throws, and unbind throws if it is called a second time.
 */
package com.netease.nim.yunduo.ui.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class SearchProdCondViewHolder_ViewBinding implements Unbinder {
    private SearchProdCondViewHolder target;

    @UiThread
    public SearchProdCondViewHolder_ViewBinding(SearchProdCondViewHolder target, View source) {
        this.target = target;

        target.tv_single_divider_text = Utils.findRequiredViewAsType(source, R.id.tv_single_divider_text, "field 'tv_single_divider_text'", TextView.class);
        // No cast is needed, so any view type with this id is accepted.
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        target.rl_single_text_divider_container = Utils.findRequiredViewAsType(source, R.id.rl_single_text_divider_container, "field 'rl_single_text_divider_container'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchProdCondViewHolder target = this.target;
        // target is nulled right after this check, so only the first unbind gets through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_single_divider_text = null;
        target.view_divider = null;
        target.rl_single_text_divider_container = null;
    }
}
