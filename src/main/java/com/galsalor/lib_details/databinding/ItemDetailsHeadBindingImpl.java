/*
 * Creates the item_details_head binding in three steps. It assigns each of the eight view ids a
 * slot, lets mapBindings fill a nine-entry array from the view tree, and reorders those slots into
 * the parent's constructor. With no variables, setVariable and onFieldChange change nothing, and
 * the dirty flag only tracks whether a scheduled rebind has run yet.
 */
package com.galsalor.lib_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Maps views by index: 0 is the root, then the views of item_details_head in layout order.
 */
public class ItemDetailsHeadBindingImpl extends ItemDetailsHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order: title_detail_ll gets 1 while iv_read gets
        // 5, so the constructor below must index by these numbers.
        sViewsWithIds.put(R.id.title_detail_ll, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.tv_author_add_date, 4);
        sViewsWithIds.put(R.id.iv_read, 5);
        sViewsWithIds.put(R.id.tv_author_other, 6);
        sViewsWithIds.put(R.id.rl_abstract, 7);
        sViewsWithIds.put(R.id.tv_abstract, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDetailsHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDetailsHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the parent's first parameter is ivRead, and iv_read was mapped to slot
        // 5, so bindings[5] goes first; tvTitle comes last, from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it; slot 0 is filled from that tag
        // rather than through the id table.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set although nothing is stored, since the class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
