/*
 * Fills the abstract binding's fields from the inflated layout. A static table assigns the root to
 * slot 0, the included title layout to slot 1 and 13 id-bearing views to slots 2 to 14;
 * mapBindings fills a 15-entry array from the view tree, and the private constructor casts each
 * slot into its field. The layout declares no variables, so the binding work is dirty-flag
 * bookkeeping. invalidateAll sets bit 0x2, onChangeInclude sets bit 0x1 on a whole-object title
 * change, and executeBindings clears the flags and runs the title binding's pending work.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.BR;

public class ActivityRealNameAuthBindingImpl extends ActivityRealNameAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots; the include is found inside the view at slot 0 and stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.auth_ll, 2);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.des_text, 3);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.real_name_edit, 4);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.card_edit, 5);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.code_ll, 6);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.code_edit, 7);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.code_img, 8);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.is_agree_cb, 9);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.is_privacy_text, 10);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.submit_text, 11);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.auth_show_ll, 12);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.auth_real_name_edit, 13);
        sViewsWithIds.put(com.dalrevex.lib_mine.R.id.auth_card_edit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers only the title binding, observed as local field 0 in onFieldChange.
        // Casts follow the static table: for example, auth_card_edit maps to slot 14, which
        // becomes authCardEdit.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's plain tag is cleared, so the lookup tag is no longer left on
        // the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access after construction reads or writes mDirtyFlags under this lock, so
        // invalidateAll, onChangeInclude, hasPendingBindings and executeBindings see a consistent
        // value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades to the title binding, so it rebinds in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the title still has work. For example,
            // after executeBindings resets the flags to 0, a pending title change still returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id; every call reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title observe LiveData under the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work as part of this binding's pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
