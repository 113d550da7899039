/*
 * Wires the activity_build_ing root to its included title bar binding and keeps one dirty-flag
 * word for both. The public constructor maps the view tree into slots. The private constructor
 * takes slot 0 as the root layout and slot 1 as the nested title binding, then forces a first
 * rebind. Later invalidations, lifecycle changes and binding passes are all passed on to the
 * nested binding.
 */
package com.galsalor.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_build_ing with no variables.
 */
public class ActivityBuildIngBindingImpl extends ActivityBuildIngBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized for the two binding slots; slot 0, the root, holds one include, the base_title layout,
    // whose binding lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"base_title"},
        new int[] {1},
        new int[] {com.galsalor.lib_common.R.layout.base_title});
    // No view outside the include needs an id-based slot, so this map stays empty.
    sViewsWithIds = new android.util.SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBuildIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityBuildIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the included binding is watched as local field 0.
    super(bindingComponent, root, 1
      , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the mapping step used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, the whole-binding flag; bit 0 is kept for changes in local field 0, the
        // include.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so the next pass refreshes the title bar as well.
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
    // Pending work in the title bar counts as pending here, since this binding's executeBindings
    // runs it.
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
    // Only whole-object change notices on local field 0 count; for example localFieldId 0 sets bit
    // 1L << 0 = 0x1, and any other id is reported as unhandled.
    if (fieldId == com.galsalor.lib_common.BR._all && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work inside this pass, because its rebinds are routed
    // through this parent.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
