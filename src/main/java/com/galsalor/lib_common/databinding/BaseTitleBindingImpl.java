/*
 * Builds the base_title binding by mapping ten slots of the view tree: slot 0 is the root
 * LinearLayout and slots 1 to 9 are the views listed by id. The private constructor hands those
 * slots to the parent in its field order, clears the root tag and marks everything dirty. Because
 * there are no variables or expressions, a binding pass only clears the flag.
 */
package com.galsalor.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for base_title with no variables.
 */
public class BaseTitleBindingImpl extends BaseTitleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No includes: this layout nests no other layouts.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers differ from the order of the parent's constructor arguments; for example
    // btn_back is slot 2 but the first argument.
    sViewsWithIds.put(com.galsalor.lib_common.R.id.ll_layout, 1);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.btn_back, 2);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.tittle_cv, 3);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.tittle_img, 4);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.tv_title, 5);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.tv_head_right, 6);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.iv_menu2, 7);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.iv_menu, 8);
    sViewsWithIds.put(com.galsalor.lib_common.R.id.line, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BaseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BaseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; each cast takes the slot of the matching id, for example btnBack from
    // slot 2, ivMenu2 from slot 7 and tvTitle from slot 5.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[7]
      , (android.view.View) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so that the first binding pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag here and stands for the whole binding.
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
    // Nothing is observed, so no change notice is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag, since there are no expressions to apply to the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
