/*
 * Exposes the ten named views of the fragment_author layout as fields and supplies inflate and
 * bind factories that route to ViewDataBinding with R.layout.fragment_author. Calls that omit a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload
 * taking one. The binding only holds references; wiring the input field, the LinearLayout and
 * TextView pairs and the ViewPager is left to whoever inflates it.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Typed binding for layout fragment_author; the view fields are final and set once by the constructor.
 */
public abstract class FragmentAuthorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  /**
   * Each LinearLayout field and its like-named TextView are independent references; the binding
   * ties no state between them.
   */
  @NonNull
  public final android.widget.LinearLayout llAll;

  @NonNull
  public final android.widget.LinearLayout llFollow;

  @NonNull
  public final android.widget.LinearLayout llHomeSearch;

  @NonNull
  public final android.widget.LinearLayout llRecommend;

  @NonNull
  public final android.widget.LinearLayout tabType;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvRecommend;

  /**
   * No adapter is set on vpAuthor here, so the ViewPager shows no pages until a caller sets one.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpAuthor;

  /**
   * Parameters follow the field order above, not the layout order; FragmentAuthorBindingImpl casts
   * each from its own slot before calling this.
   */
  protected FragmentAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInput,
      android.widget.LinearLayout llAll,
      android.widget.LinearLayout llFollow,
      android.widget.LinearLayout llHomeSearch,
      android.widget.LinearLayout llRecommend,
      android.widget.LinearLayout tabType,
      android.widget.TextView tvAll,
      android.widget.TextView tvFollow,
      android.widget.TextView tvRecommend,
      androidx.viewpager.widget.ViewPager vpAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llAll = llAll;
    this.llFollow = llFollow;
    this.llHomeSearch = llHomeSearch;
    this.llRecommend = llRecommend;
    this.tabType = tabType;
    this.tvAll = tvAll;
    this.tvFollow = tvFollow;
    this.tvRecommend = tvRecommend;
    this.vpAuthor = vpAuthor;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the tree detached, so the caller decides where
    // its root is attached.
    return ViewDataBinding.<FragmentAuthorBinding>inflateInternal(inflater, R.layout.fragment_author, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAuthorBinding>inflateInternal(inflater, R.layout.fragment_author, root, attachToRoot, bindingComponent);
  }

  public static FragmentAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks the view up by R.layout.fragment_author, so the view must be that layout's root; the
    // result is cast to this type.
    return (FragmentAuthorBinding)bind(bindingComponent, view, R.layout.fragment_author);
  }
}
