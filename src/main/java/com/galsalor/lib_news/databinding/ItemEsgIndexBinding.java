/*
 * Gives typed access to the recycler view rvLabel of layout item_esg_index and offers the ways to
 * get a binding for it. The overloads without a component argument pass the library's default
 * component to the deprecated ones. Those call inflateInternal with the item_esg_index layout id,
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
 * Typed binding for layout item_esg_index; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgIndexBinding extends ViewDataBinding {
  /**
   * The list view of this layout; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLabel;

  /**
   * Sets up the library base with the component, root view and observed-field count before the
   * view is stored.
   */
  protected ItemEsgIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLabel = rvLabel;
  }

  @NonNull
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgIndexBinding>inflateInternal(inflater, R.layout.item_esg_index, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the new root view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgIndexBinding>inflateInternal(inflater, R.layout.item_esg_index, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ItemEsgIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgIndexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for item_esg_index through the base class and casts it to this type.
    return (ItemEsgIndexBinding)bind(bindingComponent, view, R.layout.item_esg_index);
  }
}
