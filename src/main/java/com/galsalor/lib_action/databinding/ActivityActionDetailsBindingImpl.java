/*
 * Binds activity_action_details to its views through the data binding library. A static table maps
 * view ids and two included layouts to slots in a 14-entry array. mapBindings fills that array
 * from the inflated view tree, and the private constructor hands the slots to the base class. The
 * layout has no variables, so a rebind only clears the dirty flags and forwards work to the two
 * included bindings: the title bar and the empty-state view.
 */
package com.galsalor.lib_action.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Maps views by index: 0 is the root, then the views of activity_action_details in layout order.
 */
public class ActivityActionDetailsBindingImpl extends ActivityActionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 is the length of the bindings array: slot 0 for the root plus indexes 1 to 13 used
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view at index 11 hosts item_empty, whose binding lands in slot 12. The view at index
        // 13 hosts base_title, whose binding goes into slot 1.
        sIncludes.setIncludes(11,
            new String[] {"item_empty"},
            new int[] {12},
            new int[] {com.galsalor.lib_common.R.layout.item_empty});
        sIncludes.setIncludes(13,
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        // Views that have ids but no binding expressions are found by id and stored at these
        // indexes. The indexes must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.rv_grede1, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.rv_action_details, 5);
        sViewsWithIds.put(R.id.save_ll, 6);
        sViewsWithIds.put(R.id.save_text, 7);
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
    }

    public ActivityActionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityActionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, and it bounds the ids that onFieldChange accepts. The
        // arguments must follow the base constructor's order exactly, because each cast reads a
        // fixed slot.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galsalor.lib_common.view.listview.BackgroundRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        );
        // Clearing the tags on the root and the empty container removes the markers the library
        // used while mapping views.
        this.rlRoot.setTag(null);
        this.emptyLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L sets bit 2, one past field bits 0 and 1, and marks the whole binding dirty
            // rather than a single field.
            mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, so a caller waiting for
        // idle also waits for the title bar and the empty view.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field ids 0 and 1 exist; id 1, for example, sets 1L << 1 = 0x2. Any other id
        // returns false, meaning no change was recorded.
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included bindings run. A change that
            // arrives during execution therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
