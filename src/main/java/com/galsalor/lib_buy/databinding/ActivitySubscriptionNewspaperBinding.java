/*
 * Abstract binding for the subscription-newspaper layout: it holds non-null references to the
 * layout's id'd views, including the included title bar, a consent checkbox, two lists and several
 * text views. Static factories inflate the layout or attach to an existing view, each going
 * through ViewDataBinding with this layout id so the runtime creates the concrete subclass. The
 * constructor stores the views in the order they are passed and registers the title bar binding as
 * a child, so it is invalidated and executed together with this one.
 */
package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.view.listview.MyRecyclerView;

public abstract class ActivitySubscriptionNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFormAgree;

  @NonNull
  public final TextView desNameText;

  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llSubscription;

  /**
   * Typed as the lib_common MyRecyclerView rather than a plain RecyclerView, so code using it gets
   * that subclass.
   */
  @NonNull
  public final MyRecyclerView rvHistoryOrder;

  @NonNull
  public final RecyclerView rvSubsciptionList;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFormInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  /**
   * Despite its tv prefix this is a LinearLayout, so it cannot be used as a TextView.
   */
  @NonNull
  public final LinearLayout tvSingleSubscription;

  @NonNull
  public final TextView tvSubsciptionInfo;

  @NonNull
  public final TextView tvSubsciptionType;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Fifteen views are passed positionally, ten of them TextViews; reordering arguments compiles
   * but would bind views to the wrong fields.
   */
  protected ActivitySubscriptionNewspaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbFormAgree, TextView desNameText, BaseTitleBinding include,
      LinearLayout llSubscription, MyRecyclerView rvHistoryOrder, RecyclerView rvSubsciptionList,
      TextView tvDetails, TextView tvFormInfo, TextView tvInfo, TextView tvPrice,
      LinearLayout tvSingleSubscription, TextView tvSubsciptionInfo, TextView tvSubsciptionType,
      TextView tvTagName, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFormAgree = cbFormAgree;
    this.desNameText = desNameText;
    this.include = include;
    // Makes the title bar binding a child so its pending bindings and lifecycle follow this
    // binding.
    setContainedBinding(this.include);
    this.llSubscription = llSubscription;
    this.rvHistoryOrder = rvHistoryOrder;
    this.rvSubsciptionList = rvSubsciptionList;
    this.tvDetails = tvDetails;
    this.tvFormInfo = tvFormInfo;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvSingleSubscription = tvSingleSubscription;
    this.tvSubsciptionInfo = tvSubsciptionInfo;
    this.tvSubsciptionType = tvSubsciptionType;
    this.tvTagName = tvTagName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root only supplies layout parameters when
    // attachToRoot is false.
    return ViewDataBinding.<ActivitySubscriptionNewspaperBinding>inflateInternal(inflater, R.layout.activity_subscription_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<ActivitySubscriptionNewspaperBinding>inflateInternal(inflater, R.layout.activity_subscription_newspaper, null, false, component);
  }

  public static ActivitySubscriptionNewspaperBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  public static ActivitySubscriptionNewspaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_subscription_newspaper, since the
    // binding is looked up by that layout id.
    return (ActivitySubscriptionNewspaperBinding)bind(component, view, R.layout.activity_subscription_newspaper);
  }
}
