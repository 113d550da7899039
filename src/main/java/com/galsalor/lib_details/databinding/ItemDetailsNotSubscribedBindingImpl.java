/*
 * Constructs the item_details_not_subscribed binding: six view ids map to slots 1 to 6, and
 * mapBindings fills a seven-entry array from the inflated tree. The private constructor then casts
 * each slot into the parent field it belongs to. Pending state is one flag guarded by the instance
 * lock. invalidateAll sets it and executeBindings clears it, applying no values because the layout
 * binds nothing.
 */
package com.galsalor.lib_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Maps views by index: 0 is the root, then the views of item_details_not_subscribed in layout order.
 */
public class ItemDetailsNotSubscribedBindingImpl extends ItemDetailsNotSubscribedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_subscribed_ll, 1);
        sViewsWithIds.put(R.id.tv_tag, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_subscribed, 4);
        sViewsWithIds.put(R.id.ll_already_subscribed, 5);
        sViewsWithIds.put(R.id.tv_already_subscribed, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDetailsNotSubscribedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six ids of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDetailsNotSubscribedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: tvTag is the parent's last parameter and tv_tag was mapped to
        // slot 2, so bindings[2] is passed last, while itemSubscribedLl takes slot 1 first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction the flag is 0x1, so this returns true until the scheduled
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells ViewDataBinding that no observed field change needs a rebind; none are
        // registered with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
