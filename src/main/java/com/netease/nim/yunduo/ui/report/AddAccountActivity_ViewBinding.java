/*
 * Connects AddAccountActivity's annotated fields to views in its layout and sends clicks on the
 * back icon, search icon and register link to its `onViewClicked`. The constructor looks up each
 * required view by id, stores it in the target's field and, for clickable views, keeps the view
 * and attaches a debouncing listener. `unbind` reverses this: it clears the target's fields,
 * removes the listeners and drops every reference. It works only once per binding.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`, so a second unbind can detect it.
   */
  private AddAccountActivity target;

  /**
   * The three clickable views are kept here only so that `unbind` can detach their listeners.
   */
  private View reportRegisterView;

  private View imgHeadLeftView;

  private View contentSearchPicView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.contentSearchEdit = Utils.findRequiredViewAsType(source, R.id.content_search_edit, "field 'contentSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.report_register, "field 'reportRegister' and method 'onViewClicked'");
    target.reportRegister = Utils.castView(view, R.id.report_register, "field 'reportRegister'", TextView.class);
    reportRegisterView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. Each of the three
    // listeners calls `onViewClicked`, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content_search_pic, "field 'contentSearchPic' and method 'onViewClicked'");
    target.contentSearchPic = Utils.castView(view, R.id.content_search_pic, "field 'contentSearchPic'", ImageView.class);
    contentSearchPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // Calling `unbind` twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentSearchEdit = null;
    target.reportRegister = null;
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.contentSearchPic = null;

    reportRegisterView.setOnClickListener(null);
    reportRegisterView = null;
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    contentSearchPicView.setOnClickListener(null);
    contentSearchPicView = null;
  }
}
