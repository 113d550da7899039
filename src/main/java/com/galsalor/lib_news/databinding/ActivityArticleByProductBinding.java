/*
 * Gives typed access to the views of activity_article_by_product: a list, an included title bar
 * binding and a pull-to-refresh wrapper. A caller gets an instance in one of two ways. It can
 * inflate the layout through an inflate overload, or wrap a view that is already inflated with
 * bind. Both routes go through the data binding library, which builds the concrete subclass and
 * passes the found views to the protected constructor.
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
 * Typed binding for layout activity_article_by_product; the view fields are final and set once by the constructor.
 */
public abstract class ActivityArticleByProductBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeList;

  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected ActivityArticleByProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView homeList,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.include = include;
    // Registers the included title bar binding as a child of this one, so the title bar's rebind
    // requests are carried out through this binding.
    setContainedBinding(this.include);
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. The caller must add it itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityArticleByProductBinding>inflateInternal(inflater, R.layout.activity_article_by_product, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityArticleByProductBinding>inflateInternal(inflater, R.layout.activity_article_by_product, root, attachToRoot, bindingComponent);
  }

  public static ActivityArticleByProductBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_article_by_product for the cast in the
    // two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleByProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityArticleByProductBinding)bind(bindingComponent, view, R.layout.activity_article_by_product);
  }
}
