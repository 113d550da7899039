/*
 * Concrete binding for activity_author_details. Its static tables tell mapBindings where each view
 * sits in a 13-slot array, including which parent views hold the three included layouts. The
 * constructor casts those slots into the parent class fields. It keeps its own dirty flags in step
 * with the three nested bindings: invalidation, pending checks, lifecycle owner and rebinding are
 * all passed down to them. A change reported by any nested binding marks this one dirty.
 */
package com.galsalor.lib_author.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_author.BR;
import com.galsalor.lib_author.R;

public class ActivityAuthorDetailsBindingImpl extends ActivityAuthorDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots hold tagged views in 0 to 2, the included bindings in 3 to 5 and the
        // id-mapped views in 6 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The first argument is the slot of the view that contains the include; for example
        // base_title sits inside slot 0, the root, and its binding goes to slot 3, which the
        // constructor reads as include.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {3},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_header"},
            new int[] {4},
            new int[] {R.layout.layout_detail_header});
        // item_empty sits inside slot 2, read as emptyLl, and its binding goes to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"item_empty"},
            new int[] {5},
            new int[] {com.galsalor.lib_common.R.layout.item_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.coordinator_layout, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.rv_tab1, 9);
        sViewsWithIds.put(R.id.employee_recommend_data_layout, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.vp_list, 12);
    }

    public ActivityAuthorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, one per nested binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding) bindings[4]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[3]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Only slots 0 to 2 were found by tag rather than by id, so only those tags are cleared.
        this.emptyLl.setTag(null);
        this.layoutDetalsParent.setTag(null);
        this.liveBannerRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind of this binding; the nested bindings are then reset by
                // their own invalidateAll.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        header.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings keep separate dirty flags, so a clean parent can still report pending
        // work from a child.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested bindings observe LiveData under the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each local field id stands for one nested binding; returning true marks this
                // binding as changed.
                return onChangeHeader((com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeEmpty((com.galsalor.lib_common.databinding.ItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a change to the whole nested binding (BR._all) counts and other field
                    // ids are ignored; for example, after invalidateAll left 0x8, this raises the
                    // flags to 0x9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.galsalor.lib_common.databinding.ItemEmptyBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding runs its pending work inside this pass, which is why the nested
        // bindings do not rebind on their own.
        executeBindingsOn(include);
        executeBindingsOn(header);
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): include
        flag 2 (0x4L): includeEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
