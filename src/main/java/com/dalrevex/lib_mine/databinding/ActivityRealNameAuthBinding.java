/*
 * Holds typed references to the views of the real-name authentication layout and offers static
 * factories that inflate that layout or attach to a view that is already inflated. Each factory
 * without a component argument forwards to its component-taking overload, passing the default
 * component from DataBindingUtil. Those overloads hand the activity_real_name_auth layout id to
 * ViewDataBinding, which creates the binding instance. The constructor is protected, so a subclass
 * finds the views and passes them in.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.dalrevex.lib_mine.R;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView authCardEdit;

  @NonNull
  public final LinearLayout authLl;

  @NonNull
  public final TextView authRealNameEdit;

  @NonNull
  public final LinearLayout authShowLl;

  @NonNull
  public final EditText cardEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final TextView desText;

  /**
   * Nested binding for the included title layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final CheckBox isAgreeCb;

  @NonNull
  public final TextView isPrivacyText;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final TextView submitText;

  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authCardEdit, LinearLayout authLl, TextView authRealNameEdit,
      LinearLayout authShowLl, EditText cardEdit, EditText codeEdit, ImageView codeImg,
      LinearLayout codeLl, TextView desText, BaseTitleBinding include, CheckBox isAgreeCb,
      TextView isPrivacyText, EditText realNameEdit, TextView submitText) {
    // _localFieldCount is the number of observed objects this binding tracks, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.authCardEdit = authCardEdit;
    this.authLl = authLl;
    this.authRealNameEdit = authRealNameEdit;
    this.authShowLl = authShowLl;
    this.cardEdit = cardEdit;
    this.codeEdit = codeEdit;
    this.codeImg = codeImg;
    this.codeLl = codeLl;
    this.desText = desText;
    this.include = include;
    // Registering the title binding as contained routes its rebind requests through this binding;
    // it must follow the assignment because it reads this.include.
    setContainedBinding(this.include);
    this.isAgreeCb = isAgreeCb;
    this.isPrivacyText = isPrivacyText;
    this.realNameEdit = realNameEdit;
    this.submitText = submitText;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null, in which
   * case attachToRoot cannot attach it.
   */
  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned root view has no parent; the caller must
    // place it, for example as an activity's content view.
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, null, false, component);
  }

  public static ActivityRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_real_name_auth layout; the cast assumes
    // the lookup yields this binding type.
    return (ActivityRealNameAuthBinding)bind(component, view, R.layout.activity_real_name_auth);
  }
}
