/*
 * Abstract binding for the order-newspaper layout: it exposes non-null references to the layout's
 * id'd views and the included title bar, and static factories create or attach it. Each factory
 * resolves to ViewDataBinding with the layout id, so the runtime builds the concrete subclass for
 * that layout. The constructor takes the views as positional arguments and registers the included
 * binding so it is refreshed with this one.
 */
package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;

public abstract class ActivityOrderNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final TextView newsDescText;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvCopyWriting;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Views arrive in a fixed positional order; because several share a type, reordering arguments
   * would not fail at compile time and would put views in the wrong fields.
   */
  protected ActivityOrderNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLl, BaseTitleBinding include, LinearLayout llSubscription,
      TextView newsDescText, RecyclerView rvOrder, TextView tvCopyWriting, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.include = include;
    // Registers the title binding as a child so this binding's lifecycle and pending-binding
    // checks also cover it.
    setContainedBinding(this.include);
    this.llSubscription = llSubscription;
    this.newsDescText = newsDescText;
    this.rvOrder = rvOrder;
    this.tvCopyWriting = tvCopyWriting;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Convenience form using the application-wide default component set through DataBindingUtil.
   */
  @NonNull
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the runtime creates for it; with
    // attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityOrderNewspaperBinding>inflateInternal(inflater, R.layout.activity_order_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityOrderNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityOrderNewspaperBinding>inflateInternal(inflater, R.layout.activity_order_newspaper, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set as the content view, rather
   * than inflating a new one.
   */
  public static ActivityOrderNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  public static ActivityOrderNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_order_newspaper, since the lookup is
    // keyed by that layout id.
    return (ActivityOrderNewspaperBinding)bind(component, view, R.layout.activity_order_newspaper);
  }
}
