/*
 * Gives typed access to the recycler view rvSdgs of layout item_esg_sdgs and offers the ways to
 * get a binding for it. The overloads without a component argument pass the library's default
 * component to the deprecated ones. Those call inflateInternal with the item_esg_sdgs layout id,
 * and the bind pair does the same for a view that already exists. A subclass supplies the recycler
 * view through the protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Typed binding for layout item_esg_sdgs; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgSdgsBinding extends ViewDataBinding {
  /**
   * The list view of the layout; it is final and assigned once in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSdgs;

  /**
   * Forwards the component, root view and observed-field count to the library base before the view
   * is stored.
   */
  protected ItemEsgSdgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSdgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSdgs = rvSdgs;
  }

  @NonNull
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgSdgsBinding>inflateInternal(inflater, R.layout.item_esg_sdgs, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the root view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgSdgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgSdgsBinding>inflateInternal(inflater, R.layout.item_esg_sdgs, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view that already exists, using the default component.
   */
  public static ItemEsgSdgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgSdgsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for item_esg_sdgs through the base class and casts it to this type.
    return (ItemEsgSdgsBinding)bind(bindingComponent, view, R.layout.item_esg_sdgs);
  }
}
