/*
 * Abstract view binding for the activity_action_details layout that exposes its thirteen views as
 * final fields. These include two included bindings: a title bar and an empty-state view. The
 * others are a refresh container, a custom background list and a plain RecyclerView, a cover
 * image, a title row, a divider, a fragment container and a save button row with its text. Each
 * static inflate or bind method resolves through R.layout.activity_action_details and returns the
 * generated concrete subclass, which looks up the views and passes them in. Both included bindings
 * are registered as children when the binding is built.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.galsalor.lib_common.view.listview.BackgroundRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityActionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The title bar type comes from lib_common, so the same bar binding is shared with the other
   * screens that include it.
   */
  @NonNull
  public final BaseTitleBinding include;

  /**
   * The empty-state layout is reached through this child binding, while emptyLl is a separate
   * container in this layout.
   */
  @NonNull
  public final ItemEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final BackgroundRecyclerView rvActionDetails;

  /**
   * rvGrede1 is a plain RecyclerView, unlike rvActionDetails, which uses the lib_common
   * BackgroundRecyclerView.
   */
  @NonNull
  public final RecyclerView rvGrede1;

  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final TextView saveText;

  /**
   * The refresh container comes from the SmartRefreshLayout library, so its refresh callbacks are
   * set on this field.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The view parameters come in alphabetical order of field name and are assigned one by one.
   */
  protected ActivityActionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLl, FrameLayout fragmentContainer,
      BaseTitleBinding include, ItemEmptyBinding includeEmpty, ImageView ivCover, View line,
      LinearLayout llTitle, RelativeLayout rlRoot, BackgroundRecyclerView rvActionDetails,
      RecyclerView rvGrede1, LinearLayout saveLl, TextView saveText, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLl = emptyLl;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    // Each setContainedBinding call comes right after its own field is assigned, because it reads
    // that field; it registers the include as a child binding.
    setContainedBinding(this.include);
    this.includeEmpty = includeEmpty;
    // Without this registration the empty-state binding would not be linked as a child of this
    // binding.
    setContainedBinding(this.includeEmpty);
    this.ivCover = ivCover;
    this.line = line;
    this.llTitle = llTitle;
    this.rlRoot = rlRoot;
    this.rvActionDetails = rvActionDetails;
    this.rvGrede1 = rvGrede1;
    this.saveLl = saveLl;
    this.saveText = saveText;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, as an activity does before it sets the
    // content view.
    return ViewDataBinding.<ActivityActionDetailsBinding>inflateInternal(inflater, R.layout.activity_action_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflater attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityActionDetailsBinding>inflateInternal(inflater, R.layout.activity_action_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component to bind a view that is already inflated from this layout.
   */
  public static ActivityActionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from activity_action_details.
    return (ActivityActionDetailsBinding)bind(bindingComponent, view, R.layout.activity_action_details);
  }
}
