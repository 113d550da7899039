/*
 * Wires the upload-courseware screen's views into UpLoadCoursewareActivity after its layout is
 * inflated. The constructor looks up each view by id in the source view, checks its type and
 * stores it in the activity's field. Four of them (back image, save button, select button, price
 * field) also get click listeners that all forward to the activity's single onViewClicked. Those
 * four views are kept in this object so unbind can later null the activity's fields and detach the
 * listeners.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class UpLoadCoursewareActivity_ViewBinding implements Unbinder {
  /**
   * The activity this binding writes into. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private UpLoadCoursewareActivity target;

  /**
   * Views that got click listeners are held here as well, because unbind needs them to remove the
   * listeners after the activity's own fields are nulled.
   */
  private View imgHeadLeftView;

  private View btnSaveView;

  private View btnSelecttvView;

  private View etPriceView;

  @UiThread
  public UpLoadCoursewareActivity_ViewBinding(UpLoadCoursewareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadCoursewareActivity_ViewBinding(final UpLoadCoursewareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error. castView then confirms the view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selecttv, "field 'btnSelecttv' and method 'onViewClicked'");
    target.btnSelecttv = Utils.castView(view, R.id.btn_selecttv, "field 'btnSelecttv'", Button.class);
    btnSelecttvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // rbPerson is bound to the rb_yes id and rbCompany to rb_no; code that reads these fields gets
    // those two buttons.
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbPerson'", RadioButton.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbCompany'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rlInvoiceType = Utils.findRequiredViewAsType(source, R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
    // etPrice is stored as a TextView, not an EditText, and its clicks go to the same
    // onViewClicked as the buttons.
    view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'onViewClicked'");
    target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", TextView.class);
    etPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    // rlPrice is typed as LinearLayout even though its name suggests a RelativeLayout; it is cast
    // to the class of the ll_price view.
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'rlPrice'", LinearLayout.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    target.upImg = Utils.findRequiredViewAsType(source, R.id.iv_upimage, "field 'upImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadCoursewareActivity target = this.target;
    // The first unbind set target to null, so a second call fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.btnSave = null;
    target.btnSelecttv = null;
    target.etName = null;
    target.rbPerson = null;
    target.rbCompany = null;
    target.rgType = null;
    target.rlInvoiceType = null;
    target.etPrice = null;
    target.etIntroduce = null;
    target.rlList = null;
    target.rlPrice = null;
    target.tvPath = null;
    target.upImg = null;

    // These View references belong to this binding, not to the activity, so they are still
    // available after the activity's fields were nulled above.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSelecttvView.setOnClickListener(null);
    btnSelecttvView = null;
    etPriceView.setOnClickListener(null);
    etPriceView = null;
  }
}
