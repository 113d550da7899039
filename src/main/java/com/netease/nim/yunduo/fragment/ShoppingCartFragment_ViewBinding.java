/*
 * Connects the shopping cart fragment's view fields to views in its layout and later releases
 * them. The constructor looks up every field by id and expected class under the root view.
 * unbind() sets each of those same fields back to null. The two methods must stay in step when
 * fields are added or removed. A field added only to the constructor keeps a reference to the old
 * view after unbind. A field added only to unbind() is never filled. The constructor runs first,
 * and unbind() may run only once after it.
 */
package com.netease.nim.yunduo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind() can reach the fragment's fields; it is cleared there and marks the
     * binding as released.
     */
    private ShoppingCartFragment target;

    /**
     * Marked for the UI thread because it reads the view hierarchy under source and writes the
     * results into the fragment.
     */
    @UiThread
    public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.tvTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'tvTotalmoney'", TextView.class);
        target.tvSettl = Utils.findRequiredViewAsType(source, R.id.tv_settleaccounts, "field 'tvSettl'", TextView.class);
        // llAccount is bound as a RelativeLayout, so the class passed here must match both the
        // layout's view and the field's declared type.
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", RelativeLayout.class);
        target.ll_cart_bottom_container = Utils.findRequiredViewAsType(source, R.id.ll_cart_bottom_container, "field 'll_cart_bottom_container'", LinearLayout.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);

        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
        target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        // The cart list is bound as the library's SwipeRecyclerView, not a plain RecyclerView, so
        // the layout must use that class for this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        // vsLoad and vsNodata are looked up as LinearLayout, so the views behind these ids must be
        // that class when the binding runs.
        target.vsLoad = Utils.findRequiredViewAsType(source, R.id.vs_load, "field 'vsLoad'", LinearLayout.class);
        target.vsNodata = Utils.findRequiredViewAsType(source, R.id.vs_nodata, "field 'vsNodata'", LinearLayout.class);
        target.nsv_nodata_container = Utils.findRequiredViewAsType(source, R.id.nsv_nodata_container, "field 'nsv_nodata_container'", NestedScrollView.class);
        target.rv_cart_recommend_data = Utils.findRequiredViewAsType(source, R.id.rv_cart_recommend_data, "field 'rv_cart_recommend_data'", RecyclerView.class);
        target.srl_content_container = Utils.findRequiredViewAsType(source, R.id.srl_content_container, "field 'srl_content_container'", SmartRefreshLayout.class);
        // The field name imgv_nav_left_icon and the id img_head_left do not match, so a rename on
        // either side needs a search by id.
        target.imgv_nav_left_icon=Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgv_nav_left_icon'", ImageView.class);
        target.chb_cart_order_split=Utils.findRequiredViewAsType(source, R.id.chb_cart_order_split, "field 'chb_cart_order_split'", CheckBox.class);

        target.tv_cart_sum_price=Utils.findRequiredViewAsType(source, R.id.tv_cart_sum_price, "field 'tv_cart_sum_price'", TextView.class);
        target.tv_cart_already_youhui=Utils.findRequiredViewAsType(source, R.id.tv_cart_already_youhui, "field 'tv_cart_already_youhui'", TextView.class);

        target.tv_cart_discount=Utils.findRequiredViewAsType(source, R.id.tv_cart_discount, "field 'tv_cart_discount'", TextView.class);

        target.tvNew=Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);

        target.rl_cart_all_view_container=Utils.findRequiredViewAsType(source, R.id.rl_cart_all_view_container, "field 'rl_cart_all_view_container'", RelativeLayout.class);
       // The spelling "contianer" is used in both the field and the id, so correcting one without
       // the other breaks the lookup.
       target.ll_cart_split_order_contianer=Utils.findRequiredViewAsType(source, R.id.ll_cart_split_order_contianer, "field 'll_cart_split_order_contianer'", LinearLayout.class);
       target.ll_lps_item_container=Utils.findRequiredViewAsType(source, R.id.ll_lps_item_container, "field 'll_lps_item_container'", LinearLayout.class);

       target.imgv_lps_close=Utils.findRequiredViewAsType(source, R.id.imgv_lps_close, "field 'imgv_lps_close'", ImageView.class);
       target.btn_cart_goto_shoping=Utils.findRequiredViewAsType(source, R.id.btn_cart_goto_shoping, "field 'btn_cart_goto_shoping'", Button.class);



    }

    /**
     * Releases the view references held by the fragment. Callers must not invoke it twice, because
     * the second call finds target already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the fragment can still be cleared after this.target is
        // set to null.
        ShoppingCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The nulled fields mirror the constructor's lookups one to one; keep both lists identical
        // when editing.
        target.cbAll = null;
        target.tvTotalmoney = null;
        target.tvSettl = null;
        target.llAccount = null;
        target.ll_cart_bottom_container = null;
        target.llTotal = null;

        target.tvCollect = null;
        target.tvDelete = null;
        target.tvHeadCenter = null;
        target.tvHeadRight = null;
        target.recyclerView = null;
        target.vsLoad = null;
        target.vsNodata = null;
        target.nsv_nodata_container = null;
        target.rv_cart_recommend_data = null;
        target.srl_content_container = null;
        target.imgv_nav_left_icon=null;
        target.chb_cart_order_split=null;
        target.tv_cart_sum_price=null;
        target.tv_cart_already_youhui=null;

        target.tv_cart_discount=null;
        target.tvNew=null;

        target.rl_cart_all_view_container = null;
        target.ll_cart_split_order_contianer = null;
        target.ll_lps_item_container = null;

        target.imgv_lps_close=null;
        target.btn_cart_goto_shoping = null;
    }
}
