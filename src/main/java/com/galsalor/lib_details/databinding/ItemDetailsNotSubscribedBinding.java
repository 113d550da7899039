/*
 * Holds the two LinearLayouts and four TextViews of item_details_not_subscribed as final fields
 * and supplies the static inflate and bind entry points. Convenience overloads fetch the default
 * DataBindingUtil component and call the deprecated component-taking overloads. Those pass
 * R.layout.item_details_not_subscribed to ViewDataBinding's inflation or bind lookup. The returned
 * object is a subclass instance, since this class is abstract.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Typed binding for layout item_details_not_subscribed; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsNotSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemSubscribedLl;

  @NonNull
  public final android.widget.LinearLayout llAlreadySubscribed;

  @NonNull
  public final android.widget.TextView tvAlreadySubscribed;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSubscribed;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Fields are assigned in parameter order, itemSubscribedLl to tvTag; a subclass has to supply
   * views in exactly this order.
   */
  protected ItemDetailsNotSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemSubscribedLl,
      android.widget.LinearLayout llAlreadySubscribed,
      android.widget.TextView tvAlreadySubscribed,
      android.widget.TextView tvPrice,
      android.widget.TextView tvSubscribed,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubscribedLl = itemSubscribedLl;
    this.llAlreadySubscribed = llAlreadySubscribed;
    this.tvAlreadySubscribed = tvAlreadySubscribed;
    this.tvPrice = tvPrice;
    this.tvSubscribed = tvSubscribed;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns an unattached view tree; adding it to a container is left to the caller.
    return ViewDataBinding.<ItemDetailsNotSubscribedBinding>inflateInternal(inflater, R.layout.item_details_not_subscribed, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps a single inflation path for both overload pairs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsNotSubscribedBinding>inflateInternal(inflater, R.layout.item_details_not_subscribed, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsNotSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsNotSubscribedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of item_details_not_subscribed, as the lookup uses only
    // that layout id.
    return (ItemDetailsNotSubscribedBinding)bind(bindingComponent, view, R.layout.item_details_not_subscribed);
  }
}
