/*
 * Builds the runtime binding for popup_connect_user. The public constructor maps the root and
 * three views with ids into a 4-slot array in one pass over the tree. The private constructor
 * casts them into the superclass fields. Rebinding needs no expressions, so each pass only resets
 * the dirty flag under the object lock.
 */
package com.galsalor.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for popup_connect_user with no variables.
 */
public class PopupConnectUserBindingImpl extends PopupConnectUserBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galsalor.lib_common.R.id.form_close_img, 1);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.srl_layout, 2);
    // Slot numbers need not match the constructor order. rv_connect sits in slot 3 yet is the
    // second view passed to the superclass, and srl_layout in slot 2 is the third.
    sViewsWithIds.put(com.galsalor.lib_common.R.id.rv_connect, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PopupConnectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopupConnectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 0x1 under the lock marks the one pass this binding has. requestRebind runs after
        // the lock is released and schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero from construction until the first executeBindings, since the field starts at
        // all ones and invalidateAll leaves 0x1.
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
