/*
 * Binding type for the fragment_author_jmg layout, holding final references to its back, title,
 * search, tab, divider, indicator and pager views. The protected constructor takes all eighteen
 * views by position, and FragmentAuthorJmgBindingImpl supplies them. The four inflate overloads
 * reduce to two ViewDataBinding.inflateInternal calls with R.layout.fragment_author_jmg: one
 * inflates under a caller-given parent, the other with no parent. The bind overloads wrap an
 * already inflated root. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(), so a caller can pick the shortest overload that suits it.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.listview.NoScrollViewPager;
import com.netease.nim.yunduo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAuthorJmgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etInput;

  /**
   * Holds the layout's root, since the subclass passes bindings[0] into this parameter.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ConstraintLayout llHomeSearch;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager vpAuthor;

  /**
   * The views are matched by position, so adding, removing or reordering a parameter must be
   * mirrored in the argument list of FragmentAuthorJmgBindingImpl.
   */
  protected FragmentAuthorJmgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText etInput, LinearLayout layout, View line1, View line2, View line3,
      LinearLayout llAll, LinearLayout llFollow, ConstraintLayout llHomeSearch,
      LinearLayout llRecommend, MagicIndicator magicIndicator, TableLayout tableLayout,
      TextView tvAll, TextView tvBack, TextView tvFollow, TextView tvRecommend, TextView tvTitle,
      NoScrollViewPager vpAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etInput = etInput;
    this.layout = layout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAll = llAll;
    this.llFollow = llFollow;
    this.llHomeSearch = llHomeSearch;
    this.llRecommend = llRecommend;
    this.magicIndicator = magicIndicator;
    this.tableLayout = tableLayout;
    this.tvAll = tvAll;
    this.tvBack = tvBack;
    this.tvFollow = tvFollow;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.vpAuthor = vpAuthor;
  }

  @NonNull
  public static FragmentAuthorJmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorJmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root as they are created.
    return ViewDataBinding.<FragmentAuthorJmgBinding>inflateInternal(inflater, R.layout.fragment_author_jmg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorJmgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorJmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<FragmentAuthorJmgBinding>inflateInternal(inflater, R.layout.fragment_author_jmg, null, false, component);
  }

  public static FragmentAuthorJmgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorJmgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_author_jmg layout.
    return (FragmentAuthorJmgBinding)bind(component, view, R.layout.fragment_author_jmg);
  }
}
