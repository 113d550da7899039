/*
 * Concrete binding for activity_history_data. Static tables map the root, the included title
 * layout, the refresh layout and the list to fixed slots, and the constructor passes those slots
 * to the abstract parent. Dirty flags track this binding and its title binding, and since the
 * layout declares no variables, a rebind only runs the title binding.
 */
package com.galsalor.lib_im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_im.BR;

public class ActivityHistoryDataBindingImpl extends ActivityHistoryDataBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root LinearLayout, 1 the base_title include, 2 refresh_layout
    // and 3 message_chat_rlv.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_title"},
        new int[] {1},
        new int[] {com.galsalor.lib_common.R.layout.base_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galsalor.lib_im.R.id.refresh_layout, 2);
    sViewsWithIds.put(com.galsalor.lib_im.R.id.message_chat_rlv, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityHistoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHistoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the RecyclerView before the refresh layout, so slot 3 is passed ahead of
    // slot 2; swapping them would break the casts.
    super(bindingComponent, root, 1
      , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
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
        // 0x2 is flag 1, the full-invalidate flag; the include is invalidated along with it.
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
    // Pending work in the included title binding counts as pending here as well.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id returns true and nothing is stored.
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
    if (fieldId == BR._all) {
      synchronized(this) {
          // Flag 0 (0x1) records a change that the include reports for all of its fields.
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
        // The flags are read and reset under the lock, then the title binding runs outside it;
        // only the include has bindings to execute.
        mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
