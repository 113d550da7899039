/*
 * Typed base binding for item_details_author that exposes four views of that layout as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The
 * overloads that take no component fill in DataBindingUtil's default and delegate to the
 * deprecated ones. bind wraps a view that is already inflated instead of inflating a new one. A
 * concrete subclass supplies the views through the protected constructor.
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
 * Typed binding for layout item_details_author; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsAuthorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout authorTagLl;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.TextView tvAuthorName;

  @NonNull
  public final android.widget.TextView tvDescribe;

  /**
   * Parameters follow alphabetical field order, not the layout's slot order, so a subclass must
   * pass its mapped views by position here; for example, authorTagLl comes first here but sits in
   * slot 4.
   */
  protected ItemDetailsAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout authorTagLl,
      android.widget.ImageView ivHeader,
      android.widget.TextView tvAuthorName,
      android.widget.TextView tvDescribe) {
    // The field count passed up tells the base how many observables this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTagLl = authorTagLl;
    this.ivHeader = ivHeader;
    this.tvAuthorName = tvAuthorName;
    this.tvDescribe = tvDescribe;
  }

  @NonNull
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemDetailsAuthorBinding>inflateInternal(inflater, R.layout.item_details_author, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent given, the parent can supply layout parameters, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<ItemDetailsAuthorBinding>inflateInternal(inflater, R.layout.item_details_author, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsAuthorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_details_author.
    return (ItemDetailsAuthorBinding)bind(bindingComponent, view, R.layout.item_details_author);
  }
}
