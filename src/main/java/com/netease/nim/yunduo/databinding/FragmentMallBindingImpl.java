/*
 * Builds the concrete fragment_mall binding by locating each view once and passing it up to
 * FragmentMallBinding. A static table maps layout ids to slots in a 54-entry array. mapBindings
 * walks the inflated hierarchy and fills that array, and the private constructor casts each slot
 * into the parent's fields. The layout declares no variables or observables, so the rebind cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and never
 * touches a view.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class FragmentMallBindingImpl extends FragmentMallBinding  {

    /**
     * Null because no included layouts here carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slots 0 to 2 are missing because those
        // views are found by their binding tags rather than by id. For example,
        // R.id.app_bar_layout maps to 10, so the constructor reads bindings[10] as the
        // NestedScrollView appBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.top_bg_image, 4);
        sViewsWithIds.put(R.id.img_home_scan, 5);
        sViewsWithIds.put(R.id.home_search_layout, 6);
        sViewsWithIds.put(R.id.tv_home_search, 7);
        sViewsWithIds.put(R.id.iv_car, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.coordnatorLayout, 11);
        sViewsWithIds.put(R.id.home_banner, 12);
        sViewsWithIds.put(R.id.serviceLayout, 13);
        sViewsWithIds.put(R.id.service_engineer, 14);
        sViewsWithIds.put(R.id.nearby_store, 15);
        sViewsWithIds.put(R.id.liveLayout, 16);
        sViewsWithIds.put(R.id.smart_home_container, 17);
        sViewsWithIds.put(R.id.smart_home_title, 18);
        sViewsWithIds.put(R.id.home_smart_rv, 19);
        sViewsWithIds.put(R.id.home_service_container, 20);
        sViewsWithIds.put(R.id.home_service_title, 21);
        sViewsWithIds.put(R.id.home_mian_service, 22);
        sViewsWithIds.put(R.id.health_service_container, 23);
        sViewsWithIds.put(R.id.health_service_layout, 24);
        sViewsWithIds.put(R.id.health_service_title, 25);
        sViewsWithIds.put(R.id.health_service, 26);
        sViewsWithIds.put(R.id.mallTitleLayout, 27);
        sViewsWithIds.put(R.id.shop_mall_title, 28);
        sViewsWithIds.put(R.id.home_shop_service, 29);
        sViewsWithIds.put(R.id.ll_live, 30);
        sViewsWithIds.put(R.id.head_lines_layout, 31);
        sViewsWithIds.put(R.id.head_tab_layout, 32);
        sViewsWithIds.put(R.id.headlines_viewpager, 33);
        sViewsWithIds.put(R.id.ll_new_good_release_container, 34);
        sViewsWithIds.put(R.id.new_good_release_title, 35);
        sViewsWithIds.put(R.id.new_product_release, 36);
        sViewsWithIds.put(R.id.ll_good_product_container, 37);
        sViewsWithIds.put(R.id.good_product_title, 38);
        sViewsWithIds.put(R.id.good_product, 39);
        sViewsWithIds.put(R.id.ll_today_new, 40);
        sViewsWithIds.put(R.id.tv_home_new_recommend, 41);
        sViewsWithIds.put(R.id.recycler_today, 42);
        sViewsWithIds.put(R.id.ll_hot_recommend, 43);
        sViewsWithIds.put(R.id.tv_home_hot_recommend, 44);
        sViewsWithIds.put(R.id.recycler_hot, 45);
        sViewsWithIds.put(R.id.ll_home_relate_product_container, 46);
        sViewsWithIds.put(R.id.tv_home_relate_product, 47);
        sViewsWithIds.put(R.id.rlv_home_relate_product, 48);
        sViewsWithIds.put(R.id.employee_recommend_layout, 49);
        sViewsWithIds.put(R.id.employee_recommend_title, 50);
        sViewsWithIds.put(R.id.xtab_layout, 51);
        sViewsWithIds.put(R.id.employee_recommend_data_layout, 52);
        sViewsWithIds.put(R.id.employee_view_pager, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 54 is the array length: one more than the highest slot, 53 (R.id.employee_view_pager). A new
     * view needs a new slot, a larger count and a matching cast, all kept in step.
     */
    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the type and the position of the corresponding parameter in
     * FragmentMallBinding's constructor; the 0 says the binding watches no observable fields.
     */
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.viewpager.widget.ViewPager) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (com.galsalor.lib_common.view.widget.XTabLayout) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.galsalor.lib_common.view.banner.CycleViewPager) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galsalor.lib_common.view.widget.XTabLayout) bindings[51]
            );
        // Slots 0, 1 and 2 were found by tag, so their tags are cleared here; views found by id
        // keep their tags.
        this.homeServiceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartHomeLayout.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil.getBinding or bind on
        // that view returns this instance instead of building another.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes mDirtyFlags under the same lock that executeBindings uses to read and clear it,
        // so an invalidation arriving between those two steps is not lost.
        synchronized(this) {
                // Only one dirty bit exists because there are no variables; 0x1 is the
                // invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value that lasts
            // until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every call returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no case can match and a
        // change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; with no binding expressions the
            // copy is never used and no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
