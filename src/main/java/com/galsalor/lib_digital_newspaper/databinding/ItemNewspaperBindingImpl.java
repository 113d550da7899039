/*
 * Wraps an inflated item_newspaper row, whose root is a LinearLayout, and hands its 17 id-bearing
 * views to the ItemNewspaperBinding fields. The static table gives each view id a slot from 1 to
 * 17. The public constructor has mapBindings fill an 18-slot array from the view tree, and the
 * private constructor casts each slot into the superclass constructor. With no variables or
 * observed fields, the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings just clears that flag.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_digital_newspaper.BR;

/**
 * Concrete binding for item_newspaper with no variables.
 */
public class ItemNewspaperBindingImpl extends ItemNewspaperBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must stay unique and below the array size given to mapBindings; slot 0 is kept
    // for the root view.
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.iv_cover, 1);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.iv_angle_mark, 2);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_newspaper_type, 3);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_periodical, 4);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_lable1, 5);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_lable2, 6);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_lable, 7);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.rl_subscription, 8);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_subscription_status, 9);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_read, 10);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.ll_menu, 11);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_count, 12);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.rl_price, 13);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.ll_member_price, 14);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_current_price, 15);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.ll_original_price, 16);
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.tv_original_price, 17);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemNewspaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is one slot for the root plus the 17 ids in sViewsWithIds, so adding an id means raising
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemNewspaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order, so bindings[2], the
    // iv_angle_mark view, is passed before bindings[1]; the 0 means there are no observable
    // fields.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once the views are mapped, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single flag in the mapping below, so this marks the whole binding dirty
        // before requestRebind schedules executeBindings.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are read and zeroed under the same lock as invalidateAll, so hasPendingBindings
        // turns false only here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
