/*
 * Fills the five view fields of SearchListFragment from its inflated layout and clears them again
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which throws if a view
 * is missing or has the wrong type, so a layout change must keep these ids and classes. unbind may
 * run only once, because it nulls target and a second call throws.
 */
package com.netease.nim.yunduo.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListFragment_ViewBinding implements Unbinder {
    private SearchListFragment target;

    @UiThread
    public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
        this.target = target;

        // Each line writes straight into a package-visible field of the fragment, which is why
        // those fields are not private.
        target.rlv_search_prod_list = Utils.findRequiredViewAsType(source, R.id.rlv_search_prod_list, "field 'rlv_search_prod_list'", RecyclerView.class);
        target.srl_search_prod_list_container = Utils.findRequiredViewAsType(source, R.id.srl_search_prod_list_container, "field 'srl_search_prod_list_container'", SmartRefreshLayout.class);
        target.tv_search_prod_nodata_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_prod_nodata_hint, "field 'tv_search_prod_nodata_hint'", TextView.class);
        target.imgv_search_prod_nodata = Utils.findRequiredViewAsType(source, R.id.imgv_search_prod_nodata, "field 'imgv_search_prod_nodata'", ImageView.class);
        target.ll_search_prod_search_tip_container = Utils.findRequiredViewAsType(source, R.id.ll_search_prod_search_tip_container, "field 'll_search_prod_search_tip_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchListFragment target = this.target;
        // Nulling target first makes a repeated unbind throw instead of silently clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the fragment outlive its view without holding on to
        // it.
        target.rlv_search_prod_list = null;
        target.srl_search_prod_list_container = null;
        target.tv_search_prod_nodata_hint = null;
        target.imgv_search_prod_nodata = null;
        target.ll_search_prod_search_tip_container = null;
    }
}
