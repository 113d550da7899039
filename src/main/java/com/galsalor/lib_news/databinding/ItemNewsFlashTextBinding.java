/*
 * Exposes the two TextViews of the item_news_flash_text layout as typed fields, with static
 * helpers to obtain them. The inflate overloads inflate R.layout.item_news_flash_text, and bind
 * wraps an existing root instead. Overloads without a component argument hand
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call
 * ViewDataBinding's routines. A subclass finds both TextViews and passes them in the order the
 * constructor expects: tvNewsFlash1 first, then tvNewsFlash2.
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
 * Typed binding for layout item_news_flash_text; the view fields are final and set once by the constructor.
 */
public abstract class ItemNewsFlashTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNewsFlash1;

  @NonNull
  public final android.widget.TextView tvNewsFlash2;

  /**
   * Both TextViews share a type, so swapping the arguments would still compile but attach each
   * field to the other view.
   */
  protected ItemNewsFlashTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNewsFlash1,
      android.widget.TextView tvNewsFlash2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsFlash1 = tvNewsFlash1;
    this.tvNewsFlash2 = tvNewsFlash2;
  }

  @NonNull
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes are
    // not applied as layout parameters.
    return ViewDataBinding.<ItemNewsFlashTextBinding>inflateInternal(inflater, R.layout.item_news_flash_text, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The given parent supplies the root's layout parameters; attachToRoot chooses whether the
    // root is added to it.
    return ViewDataBinding.<ItemNewsFlashTextBinding>inflateInternal(inflater, R.layout.item_news_flash_text, root, attachToRoot, bindingComponent);
  }

  public static ItemNewsFlashTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsFlashTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be an item_news_flash_text root.
    return (ItemNewsFlashTextBinding)bind(bindingComponent, view, R.layout.item_news_flash_text);
  }
}
