/*
 * Maps item_connect_user into six slots, the root and five views found by id, and passes them to
 * the parent in field order. With no variables, includes or observed fields, the dirty flag is set
 * once on creation. The next binding pass clears it and changes no view.
 */
package com.galsalor.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_connect_user with no variables.
 */
public class ItemConnectUserBindingImpl extends ItemConnectUserBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No includes in this layout.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots run 1 to 5 down this list; the parent takes them in another order, for example stateTv
    // from slot 4 before tvDes from slot 3.
    sViewsWithIds.put(com.galsalor.lib_common.R.id.header_iv, 1);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.tv_name, 2);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.tv_des, 3);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.state_tv, 4);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.tv_status, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemConnectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root at 0 plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemConnectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag left from mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the single whole-binding flag.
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
    // No observed fields, so every change notice is left unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, as no expression drives these views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
