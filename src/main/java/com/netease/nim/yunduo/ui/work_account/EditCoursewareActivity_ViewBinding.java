/*
 * Connects an EditCoursewareActivity to the views of its layout. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it in the activity. Four
 * of those views (the header back image, the header right text, the select button and the price
 * field) are wired to the activity's onViewClicked, and they are also kept here so unbind can
 * detach their listeners. The binding must be created after the activity's layout is inflated, and
 * unbind may run only once; afterwards every bound field in the activity is null.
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

public class EditCoursewareActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind checks that to detect the
   * repeat call.
   */
  private EditCoursewareActivity target;

  /**
   * Only the views that get a click listener are kept in fields like this one, because unbind
   * needs them to remove those listeners; plain bound views are not stored here.
   */
  private View imgHeadLeftView;

  private View tvHeadRightView;

  private View btnSelecttvView;

  private View etPriceView;

  @UiThread
  public EditCoursewareActivity_ViewBinding(EditCoursewareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCoursewareActivity_ViewBinding(final EditCoursewareActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the untyped view can be kept for the listener.
    // A missing id or a view of the wrong widget type throws IllegalStateException, and the
    // description string names the field in the message.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding. All four
    // listeners call the same onViewClicked with the clicked view, so the activity has to tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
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
    // These views have no click handler, so a single typed lookup is enough and nothing is kept
    // for unbind.
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rlInvoiceType = Utils.findRequiredViewAsType(source, R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'onViewClicked'");
    // etPrice is cast to TextView and given a click listener, so taps on the price field reach
    // onViewClicked in the same way as the header buttons.
    target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", TextView.class);
    etPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.rbFabuYes = Utils.findRequiredViewAsType(source, R.id.rb_fabu_yes, "field 'rbFabuYes'", RadioButton.class);
    target.rbFabuNo = Utils.findRequiredViewAsType(source, R.id.rb_fabu_no, "field 'rbFabuNo'", RadioButton.class);
    target.rgFabu = Utils.findRequiredViewAsType(source, R.id.rg_fabu, "field 'rgFabu'", RadioGroup.class);
    target.rlIssue = Utils.findRequiredViewAsType(source, R.id.rl_issue, "field 'rlIssue'", RelativeLayout.class);
    // The upImg field is filled from the view with id iv_upimage; the field name and the id
    // differ.
    target.upImg = Utils.findRequiredViewAsType(source, R.id.iv_upimage, "field 'upImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCoursewareActivity target = this.target;
    // The guard makes a second call fail loudly, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references; the activity must not use
    // these fields after unbind.
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.btnSelecttv = null;
    target.tvPath = null;
    target.etName = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgType = null;
    target.rlInvoiceType = null;
    target.etPrice = null;
    target.llPrice = null;
    target.etIntroduce = null;
    target.rbFabuYes = null;
    target.rbFabuNo = null;
    target.rgFabu = null;
    target.rlIssue = null;
    target.upImg = null;

    // The anonymous listeners capture the activity, so removing them means these views no longer
    // hold a reference to it.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    btnSelecttvView.setOnClickListener(null);
    btnSelecttvView = null;
    etPriceView.setOnClickListener(null);
    etPriceView = null;
  }
}
