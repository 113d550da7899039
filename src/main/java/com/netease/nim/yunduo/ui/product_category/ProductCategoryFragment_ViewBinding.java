/*
 * Connects a ProductCategoryFragment to the views inside a given root view, and later detaches it.
 * The constructor looks up each view by resource id with required lookups, checked against the
 * expected class, so a layout that lacks one of these ids or has the wrong view type fails at bind
 * time rather than later. unbind nulls every field the constructor set and drops the target
 * reference, so it can succeed only once per binding instance.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalor.lib_common.view.listview.MyGridView;
import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ProductCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value marks the bindings as already cleared and
     * is what the guard in unbind tests.
     */
    private ProductCategoryFragment target;

    @UiThread
    public ProductCategoryFragment_ViewBinding(ProductCategoryFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source, so all ten fields are non-null once
        // the constructor returns.
        target.banner_prod_cat = Utils.findRequiredViewAsType(source, R.id.banner_prod_cat, "field 'banner_prod_cat'", Banner.class);
        target.mgv_prod_cat_prod_recommend = Utils.findRequiredViewAsType(source, R.id.mgv_prod_cat_prod_recommend, "field 'mgv_prod_cat_prod_recommend'", MyGridView.class);
        target.tv_prod_cat_all_products_title = Utils.findRequiredViewAsType(source, R.id.tv_prod_cat_all_products_title, "field 'tv_prod_cat_all_products_title'", TextView.class);
        target.rlv_search_prod_list = Utils.findRequiredViewAsType(source, R.id.rlv_search_prod_list, "field 'rlv_search_prod_list'", RecyclerView.class);
        target.all_products_ll = Utils.findRequiredViewAsType(source, R.id.all_products_ll, "field 'all_products_ll'", LinearLayout.class);
        target.srl_search_prod_list_container = Utils.findRequiredViewAsType(source, R.id.srl_search_prod_list_container, "field 'srl_search_prod_list_container'", SmartRefreshLayout.class);
        // Looked up without a class check, so this field is typed only as a plain View.
        target.v_data_empty = Utils.findRequiredView(source, R.id.v_data_empty, "field 'v_data_empty'");
        target.ll_prod_cat_classify_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_cat_classify_container, "field 'll_prod_cat_classify_container'", LinearLayout.class);

        //检测商品分类UI
        target.image_text_layout = Utils.findRequiredViewAsType(source, R.id.image_text_layout, "field 'image_text_layout'", LinearLayout.class);
        target.text_layout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'text_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCategoryFragment target = this.target;
        // A second unbind call, or one after the target was cleared, throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the target before nulling its fields, so the fragment is no longer
        // reachable through this binding even though the fields are reset afterwards.
        this.target = null;

        target.banner_prod_cat = null;
        target.mgv_prod_cat_prod_recommend = null;
        target.tv_prod_cat_all_products_title = null;
        target.rlv_search_prod_list = null;
        target.all_products_ll = null;
        target.srl_search_prod_list_container = null;
        target.v_data_empty = null;
        target.ll_prod_cat_classify_container = null;

        //检测商品分类UI
        target.image_text_layout = null;
        // Every field assigned in the constructor is nulled here; a view binding added to the
        // constructor needs a matching line here.
        target.text_layout = null;
    }
}
