/*
 * Connects the views of activity_single_im to the fields of its base binding and keeps an embedded
 * base_title binding in step with them. The public constructor has mapBindings fill a 14-slot
 * array from sIncludes and sViewsWithIds. The private constructor casts each slot into the base
 * constructor, tags the root and invalidates all. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the included binding, and each method
 * reads or writes mDirtyFlags under synchronized(this).
 */
package com.galsalor.lib_im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_im.BR;

/**
 * Concrete binding for activity_single_im with no variables.
 */
public class ActivitySingleImBindingImpl extends ActivitySingleImBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    // The root in slot 0 holds one include tagged base_title; its binding fills slot 1 and is
    // inflated from the lib_common base_title layout.
    sIncludes.setIncludes(0, 
        new String[] {"base_title"},
        new int[] {1},
        new int[] {com.galsalor.lib_common.R.layout.base_title});
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to the slot its view fills, e.g. key_board_ll to 2, which the constructor casts
    // to KeyboardLayout; a renumbered slot needs its cast changed too.
    sViewsWithIds.put(com.galsalor.lib_im.R.id.key_board_ll, 2);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.refresh_layout, 3);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.message_chat_rlv, 4);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.send_ll, 5);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.order_look_text, 6);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.function_rl, 7);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.input_edit, 8);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.open_img, 9);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.send_text, 10);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.panel_ll, 11);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.panel_pic_ll, 12);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.close_ll, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySingleImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root in 0, the include in 1, and twelve id-mapped views in 2 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySingleImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included binding as id 0. Views go in the base constructor's parameter
    // order, not slot order, so bindings[13] (close_ll) comes first.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[7]
      , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
      , (android.widget.EditText) bindings[8]
      , (com.galsalor.lib_im.widget.KeyboardLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[12]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x2 is set, which forces a pass without marking the include dirty; the include
        // is invalidated directly just after.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    // Only a whole-object change (BR._all) sets flag 0x1; a change to any single property returns
    // false and brings no rebind.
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
        // The flags are taken and cleared under the lock, so a change arriving during binding sets
        // them again and brings another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work within this same pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
