/*
 * Gives typed access to the views of layout activity_details_main and builds that binding, either
 * by inflating the layout or by wrapping a view already inflated from it. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, which gives the layout id to ViewDataBinding. The constructor receives
 * every view already located by a subclass, so each final field is filled before any caller sees
 * the binding. It also links the included title binding to this one.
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
 * Typed binding for layout activity_details_main; the view fields are final and set once by the constructor.
 */
public abstract class ActivityDetailsMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout admParent;

  @NonNull
  public final android.widget.LinearLayout applySaveLl;

  @NonNull
  public final android.widget.TextView btnCollection;

  @NonNull
  public final android.widget.TextView btnComment;

  @NonNull
  public final android.widget.TextView btnLike;

  @NonNull
  public final android.widget.TextView btnShare;

  @NonNull
  public final android.widget.TextView collectionNumberText;

  @NonNull
  public final android.widget.LinearLayout commentLl;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.LinearLayout headAuthorLl;

  /**
   * Typed as BaseTitleBinding, a binding object rather than a view. The constructor registers it
   * as a contained binding.
   */
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final android.widget.TextView likeNumberText;

  @NonNull
  public final android.widget.LinearLayout llMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetails;

  @NonNull
  public final android.widget.TextView shareNumberText;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout;

  @NonNull
  public final android.view.View viewMenu;

  /**
   * _localFieldCount sizes the table of observed fields that ViewDataBinding keeps. The view
   * arguments come in the same order as the fields they fill.
   */
  protected ActivityDetailsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout admParent,
      android.widget.LinearLayout applySaveLl,
      android.widget.TextView btnCollection,
      android.widget.TextView btnComment,
      android.widget.TextView btnLike,
      android.widget.TextView btnShare,
      android.widget.TextView collectionNumberText,
      android.widget.LinearLayout commentLl,
      android.widget.EditText etInput,
      android.widget.LinearLayout headAuthorLl,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      android.widget.TextView likeNumberText,
      android.widget.LinearLayout llMenu,
      androidx.recyclerview.widget.RecyclerView rvDetails,
      android.widget.TextView shareNumberText,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLayout,
      android.view.View viewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admParent = admParent;
    this.applySaveLl = applySaveLl;
    this.btnCollection = btnCollection;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.collectionNumberText = collectionNumberText;
    this.commentLl = commentLl;
    this.etInput = etInput;
    this.headAuthorLl = headAuthorLl;
    this.include = include;
    // Makes this binding the include's container, so a rebind that the include requests is passed
    // up to this binding.
    setContainedBinding(this.include);
    this.likeNumberText = likeNumberText;
    this.llMenu = llMenu;
    this.rvDetails = rvDetails;
    this.shareNumberText = shareNumberText;
    this.srlLayout = srlLayout;
    this.viewMenu = viewMenu;
  }

  @NonNull
  public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the new hierarchy comes back detached and without
    // layout params from a parent; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityDetailsMainBinding>inflateInternal(inflater, R.layout.activity_details_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root (if given) only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDetailsMainBinding>inflateInternal(inflater, R.layout.activity_details_main, root, attachToRoot, bindingComponent);
  }

  public static ActivityDetailsMainBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_details_main, the id passed here.
    return (ActivityDetailsMainBinding)bind(bindingComponent, view, R.layout.activity_details_main);
  }
}
