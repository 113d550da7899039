/*
 * Builds the item_select binding from an inflated tree and runs a bind cycle with nothing to bind.
 * The public constructor maps the tree into a three-slot array through sViewsWithIds. The private
 * constructor passes the icon and name views to the parent, clears and resets the root's tag, and
 * calls invalidateAll to request the first rebind. executeBindings only resets mDirtyFlags.
 */
package com.galsalor.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_select with no variables.
 */
public class ItemSelectBindingImpl extends ItemSelectBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // select_name takes slot 1 and select_icon takes slot 2. That is why the private constructor
    // passes bindings[2] first, for the icon parameter.
    sViewsWithIds.put(com.galsalor.lib_common.R.id.select_name, 1);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.select_icon, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0, after construction or any later invalidation, makes hasPendingBindings
        // report true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
