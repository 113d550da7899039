/*
 * Concrete binding for action_activity that maps the inflated views into four slots and hands them
 * to the abstract parent's constructor. A long dirty-flag word, guarded by synchronizing on this,
 * records what needs rebinding. Bit 0 is set when the included title binding reports a change, and
 * bit 1 is set by invalidateAll. The lifecycle owner, invalidation, pending checks and
 * executeBindings are all forwarded to the included title binding, which keeps it in step with
 * this one. The layout declares no variables, so this binding writes no values into its own views.
 */
package com.galsalor.lib_action.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.BR;

public class ActionActivityBindingImpl extends ActionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root LinearLayout at 0, the base_title include at 1, the banner at 2 and
        // tv_info at 3; setIncludes on slot 0 states that the root contains the include stored at
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_title"},
                new int[]{1}, new int[]{com.galsalor.lib_common.R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalor.lib_action.R.id.banner_action, 2);
        sViewsWithIds.put(com.galsalor.lib_action.R.id.tv_info, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of four using these tables before the
        // private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the include, which onFieldChange
        // matches below.
        super(bindingComponent, root, 1
                , (com.galsalor.lib_common.view.banner.BannerRecyclerView) bindings[2]
                , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's own tag, then setRootTag marks the root with this binding so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1 in the mapping below; the include is invalidated on its own line
            // rather than through bit 0x1.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in onChangeInclude and executeBindings, so a flag set from a
        // callback is never missed; the result is true when either this binding or the include
        // still has work pending.
        synchronized (this) {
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
        // The layout has no variables, so any id is accepted and true is returned without storing
        // anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // BR._all means any change in the include, so it sets bit 0x1 and reports the change
            // as handled.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
