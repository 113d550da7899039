/*
 * Concrete binding for fragment_author_jmg. sViewsWithIds gives the seventeen ids slots 1 to 17,
 * and mapBindings fills an 18-slot array from the root, with the root itself in slot 0. The
 * private constructor casts each slot and passes it to the parent. The root goes into the
 * inherited layout field rather than a field of its own. A dirty flag works as in the other
 * bindings: invalidateAll sets it and asks for a rebind, and executeBindings clears it under the
 * lock.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.listview.NoScrollViewPager;
import com.netease.nim.yunduo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentAuthorJmgBindingImpl extends FragmentAuthorJmgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indices are the slots read back in the private constructor. The largest is 17, so
    // mapBindings needs 18 slots to include the root at 0.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_home_search, 4);
    sViewsWithIds.put(R.id.et_input, 5);
    sViewsWithIds.put(R.id.magic_indicator, 6);
    sViewsWithIds.put(R.id.tableLayout, 7);
    sViewsWithIds.put(R.id.ll_recommend, 8);
    sViewsWithIds.put(R.id.tv_recommend, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.ll_all, 11);
    sViewsWithIds.put(R.id.tv_all, 12);
    sViewsWithIds.put(R.id.line2, 13);
    sViewsWithIds.put(R.id.ll_follow, 14);
    sViewsWithIds.put(R.id.tv_follow, 15);
    sViewsWithIds.put(R.id.line3, 16);
    sViewsWithIds.put(R.id.vp_author, 17);
  }

  public FragmentAuthorJmgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentAuthorJmgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, etInput is the
    // second argument but reads bindings[5], the slot given to et_input above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[0]
        , (View) bindings[10]
        , (View) bindings[13]
        , (View) bindings[16]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[14]
        , (ConstraintLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (MagicIndicator) bindings[6]
        , (TableLayout) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (NoScrollViewPager) bindings[17]
        );
    // The root is reached through the inherited layout field, because bindings[0] was passed as
    // that parameter.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, and hasPendingBindings tests for any nonzero value.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, as this binding declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
