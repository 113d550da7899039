/*
 * Maps item_details_video into eight slots, root plus seven views found by id, and casts each to
 * the type the parent declares. There are no variables, includes or observed fields. Creation
 * marks the binding dirty, and a binding pass only clears that flag.
 */
package com.galsalor.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for item_details_video with no variables.
 */
public class ItemDetailsVideoBindingImpl extends ItemDetailsVideoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No includes in this layout.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 7 follow this list; for example ll_video is slot 1 and live_view slot 7.
    sViewsWithIds.put(com.galsalor.lib_common.R.id.ll_video, 1);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.iv_cover, 2);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.iv_start, 3);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.replay_text, 4);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.begin_time_ll, 5);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.begin_time_show_text, 6);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.live_view, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemDetailsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemDetailsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; the first argument, beginTimeLl, comes from slot 5, and llVideo from slot
    // 1 as a FrameLayout.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (com.galsalor.lib_common.view.live.LiveView) bindings[7]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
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
    // No observed fields, so no change notice is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; nothing here sets the cover, texts or live view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
