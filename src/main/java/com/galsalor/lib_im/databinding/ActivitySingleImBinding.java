/*
 * Abstract binding for activity_single_im that exposes thirteen final fields. Twelve are views,
 * among them a RecyclerView, an EditText, a SmartRefreshLayout and this module's KeyboardLayout;
 * the last is the included lib_common title binding. The constructor stores each argument and
 * registers the include as a contained binding. The inflate and bind overloads all resolve through
 * R.layout.activity_single_im, supplying DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Binding for activity_single_im.
 */
public abstract class ActivitySingleImBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout closeLl;

  @NonNull
  public final android.widget.RelativeLayout functionRl;

  /**
   * Unlike the other fields this is a binding, so callers reach the title's views through it
   * rather than directly.
   */
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final com.galsalor.lib_im.widget.KeyboardLayout keyBoardLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageChatRlv;

  @NonNull
  public final android.widget.ImageView openImg;

  @NonNull
  public final android.widget.TextView orderLookText;

  @NonNull
  public final android.widget.LinearLayout panelLl;

  @NonNull
  public final android.widget.LinearLayout panelPicLl;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout sendLl;

  @NonNull
  public final android.widget.TextView sendText;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass them in that
   * order. Four are LinearLayouts (closeLl, panelLl, panelPicLl, sendLl), so swapping two of them
   * would still compile and would silently mix up the views.
   */
  protected ActivitySingleImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout closeLl,
      android.widget.RelativeLayout functionRl,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      android.widget.EditText inputEdit,
      com.galsalor.lib_im.widget.KeyboardLayout keyBoardLl,
      androidx.recyclerview.widget.RecyclerView messageChatRlv,
      android.widget.ImageView openImg,
      android.widget.TextView orderLookText,
      android.widget.LinearLayout panelLl,
      android.widget.LinearLayout panelPicLl,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.LinearLayout sendLl,
      android.widget.TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLl = closeLl;
    this.functionRl = functionRl;
    this.include = include;
    // Runs right after include is assigned, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.include);
    this.inputEdit = inputEdit;
    this.keyBoardLl = keyBoardLl;
    this.messageChatRlv = messageChatRlv;
    this.openImg = openImg;
    this.orderLookText = orderLookText;
    this.panelLl = panelLl;
    this.panelPicLl = panelPicLl;
    this.refreshLayout = refreshLayout;
    this.sendLl = sendLl;
    this.sendText = sendText;
  }

  @NonNull
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivitySingleImBinding>inflateInternal(inflater, R.layout.activity_single_im, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<ActivitySingleImBinding>inflateInternal(inflater, R.layout.activity_single_im, null, false, component);
  }

  public static ActivitySingleImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleImBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for this view under activity_single_im, cast to this type.
    return (ActivitySingleImBinding)bind(component, view, R.layout.activity_single_im);
  }
}
