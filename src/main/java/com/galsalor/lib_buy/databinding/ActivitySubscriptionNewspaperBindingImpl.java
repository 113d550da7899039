/*
 * Concrete binding for the subscription page: it maps sixteen view slots, wraps the included
 * base_title layout as a child binding and keeps that child in step with this one. The include is
 * the only observed field (local field 0). Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed through to the include, because this binding sets no values of
 * its own.
 */
package com.galsalor.lib_buy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_buy.BR;

/**
 * Concrete binding for activity_subscription_newspaper with no variables.
 */
public class ActivitySubscriptionNewspaperBindingImpl extends ActivitySubscriptionNewspaperBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: the root at 0, the include at 1 and fourteen views with ids at 2 through 15.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // Slot 0 is the parent of the include; base_title is placed in slot 1 and bound with the
    // lib_common layout.
    sIncludes.setIncludes(0, 
        new String[] {"base_title"},
        new int[] {1},
        new int[] {com.galsalor.lib_common.R.layout.base_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.cb_form_agree, 2);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.des_name_text, 3);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.ll_subscription, 4);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.rv_history_order, 5);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.rv_subsciption_list, 6);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_details, 7);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_form_info, 8);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_info, 9);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_price, 10);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_single_subscription, 11);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_subsciption_info, 12);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_subsciption_type, 13);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_tag_name, 14);
    sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_total_price, 15);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySubscriptionNewspaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivitySubscriptionNewspaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the include. The arguments follow the base
    // constructor's parameter order, not slot order, so slot 1 (the title) goes third.
    super(bindingComponent, root, 1
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (com.galsalor.lib_common.view.listview.MyRecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root after mapping; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is this binding's own flag; the include is invalidated separately so that its
        // views rebind too.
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
    // The include can have pending work even when this binding's own flags are clear.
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
    // Forwarded so that the included binding shares the same lifecycle owner.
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
    // Only a change reported as BR._all marks the include dirty with bit 0x1; any specific field
    // id returns false. Example: with flags at 0, fieldId 0 sets them to 1.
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
        // The flags are cleared under the lock before the include runs, so a change that arrives
        // during the child's bindings sets a fresh bit.
        mDirtyFlags = 0;
    }
    // The include's bindings run on every call, whichever bit was set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
