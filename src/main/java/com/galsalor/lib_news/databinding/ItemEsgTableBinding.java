/*
 * Gives typed access to four views of layout item_esg_table: a search field, a search image, a
 * table list and a text view. It also offers the ways to get a binding for that layout. The
 * overloads without a component argument pass the library's default component to the deprecated
 * ones. Those call inflateInternal with the item_esg_table layout id, and the bind pair does the
 * same for a view that already exists. A subclass supplies all four views through the protected
 * constructor.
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
 * Typed binding for layout item_esg_table; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgTableBinding extends ViewDataBinding {
  /**
   * Text input of the layout; all four view fields are final and set once in the constructor.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView imageTableSearch;

  /**
   * The list view of the layout; nothing in this class gives it an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTable;

  @NonNull
  public final android.widget.TextView textEsgMore;

  /**
   * The parameters come in alphabetical order of field name, which here matches layout order. A
   * subclass must pass the views in this order.
   */
  protected ItemEsgTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView imageTableSearch,
      androidx.recyclerview.widget.RecyclerView rvTable,
      android.widget.TextView textEsgMore) {
    // Sets up the library base with the component, root view and observed-field count before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageTableSearch = imageTableSearch;
    this.rvTable = rvTable;
    this.textEsgMore = textEsgMore;
  }

  @NonNull
  public static ItemEsgTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgTableBinding>inflateInternal(inflater, R.layout.item_esg_table, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the root view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgTableBinding>inflateInternal(inflater, R.layout.item_esg_table, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ItemEsgTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgTableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for item_esg_table through the base class and casts it to this type.
    return (ItemEsgTableBinding)bind(bindingComponent, view, R.layout.item_esg_table);
  }
}
