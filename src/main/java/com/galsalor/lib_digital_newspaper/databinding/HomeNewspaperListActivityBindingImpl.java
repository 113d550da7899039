/*
 * Binds home_newspaper_list_activity, whose root LinearLayout holds the included base_title layout
 * and the RecyclerView rv_newspaper_list. mapBindings fills three slots: 0 for the root, 1 for the
 * included title binding and 2 for the list. The included binding is observed as local field 0.
 * Its changes, invalidation, pending state and lifecycle owner are all passed on, and
 * executeBindings runs it after clearing this binding's own flags.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_digital_newspaper.BR;

/**
 * Concrete binding for home_newspaper_list_activity with no variables.
 */
public class HomeNewspaperListActivityBindingImpl extends HomeNewspaperListActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three slots cover the whole layout. Registering the include under index 0 places the title
    // layout inside the root, and its binding lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"base_title"},
        new int[] {1},
        new int[] {com.galsalor.lib_common.R.layout.base_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galsalor.lib_digital_newspaper.R.id.rv_newspaper_list, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeNewspaperListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 must match the highest slot used, 2, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeNewspaperListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included title binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets bit 0x2, which is separate from bit 0x1, the include's change bit;
        // executeBindings clears both without reading them.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well keeps both bindings rebinding together.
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
    // Pending work in the include counts as pending here, since executeBindings is what runs it.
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
    // The included binding gets the same owner, so both observe under one lifecycle.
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
    // Only a whole-object change (_all) marks this binding dirty; any other field id returns
    // false.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the title binding's pending work in the same pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
