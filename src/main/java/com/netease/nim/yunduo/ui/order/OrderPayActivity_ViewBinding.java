/*
 * Binds OrderPayActivity's layout views to its fields and sends clicks on the six pay-way rows and
 * the pay button to its onClick, using ButterKnife's Utils and Unbinder. The constructor looks up
 * each view by id, casts it into the matching activity field, and keeps each clickable view so its
 * listener can be removed later. unbind reverses this once: it nulls every bound field on the
 * activity and detaches every click listener. A second unbind is rejected.
 */
package com.netease.nim.yunduo.ui.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a later unbind sees null and throws.
   */
  private OrderPayActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the activity holds its own
   * references separately.
   */
  private View wayWxLlClick;

  private View wayAliLlClick;

  private View wayBankLlClick;

  private View wayIosLlClick;

  private View wayHelpLlClick;

  private View waySkipLlClick;

  private View goPayTextClick;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content
    // layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout change therefore fails here at bind time rather than
    // with a null later.
    target.tvNavCentreText = Utils.findRequiredViewAsType(source, R.id.tv_nav_centre_text, "field 'tvNavCentreText'", TextView.class);
    target.imgvNavLeftIcon = Utils.findRequiredViewAsType(source, R.id.imgv_nav_left_icon, "field 'imgvNavLeftIcon'", ImageView.class);
    target.payNumText = Utils.findRequiredViewAsType(source, R.id.pay_num_text, "field 'payNumText'", TextView.class);
    target.discountsNumText = Utils.findRequiredViewAsType(source, R.id.discounts_num_text, "field 'discountsNumText'", TextView.class);
    target.wayWxText = Utils.findRequiredViewAsType(source, R.id.way_wx_text, "field 'wayWxText'", TextView.class);
    target.wayWxCb = Utils.findRequiredViewAsType(source, R.id.way_wx_cb, "field 'wayWxCb'", CheckBox.class);
    // Views bound to both a field and onClick are looked up once, cast into the field, stored for
    // unbind and then given the listener; all three use the same View object.
    view = Utils.findRequiredView(source, R.id.way_wx_ll, "field 'wayWxLl' and method 'onClick'");
    target.wayWxLl = Utils.castView(view, R.id.way_wx_ll, "field 'wayWxLl'", LinearLayout.class);
    wayWxLlClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick only once. onClick tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wayAliText = Utils.findRequiredViewAsType(source, R.id.way_ali_text, "field 'wayAliText'", TextView.class);
    target.wayAliCb = Utils.findRequiredViewAsType(source, R.id.way_ali_cb, "field 'wayAliCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.way_ali_ll, "field 'wayAliLl' and method 'onClick'");
    target.wayAliLl = Utils.castView(view, R.id.way_ali_ll, "field 'wayAliLl'", LinearLayout.class);
    wayAliLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wayBankText = Utils.findRequiredViewAsType(source, R.id.way_bank_text, "field 'wayBankText'", TextView.class);
    target.wayBankCb = Utils.findRequiredViewAsType(source, R.id.way_bank_cb, "field 'wayBankCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.way_bank_ll, "field 'wayBankLl' and method 'onClick'");
    target.wayBankLl = Utils.castView(view, R.id.way_bank_ll, "field 'wayBankLl'", LinearLayout.class);
    wayBankLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wayIosText = Utils.findRequiredViewAsType(source, R.id.way_ios_text, "field 'wayIosText'", TextView.class);
    target.wayIosCb = Utils.findRequiredViewAsType(source, R.id.way_ios_cb, "field 'wayIosCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.way_ios_ll, "field 'wayIosLl' and method 'onClick'");
    target.wayIosLl = Utils.castView(view, R.id.way_ios_ll, "field 'wayIosLl'", LinearLayout.class);
    wayIosLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wayHelpText = Utils.findRequiredViewAsType(source, R.id.way_help_text, "field 'wayHelpText'", TextView.class);
    target.wayHelpCb = Utils.findRequiredViewAsType(source, R.id.way_help_cb, "field 'wayHelpCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.way_help_ll, "field 'wayHelpLl' and method 'onClick'");
    target.wayHelpLl = Utils.castView(view, R.id.way_help_ll, "field 'wayHelpLl'", LinearLayout.class);
    wayHelpLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waySkipText = Utils.findRequiredViewAsType(source, R.id.way_skip_text, "field 'waySkipText'", TextView.class);
    target.waySkipCb = Utils.findRequiredViewAsType(source, R.id.way_skip_cb, "field 'waySkipCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.way_skip_ll, "field 'waySkipLl' and method 'onClick'");
    target.waySkipLl = Utils.castView(view, R.id.way_skip_ll, "field 'waySkipLl'", LinearLayout.class);
    waySkipLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button gets the same kind of listener, and its click reaches setPayWay through
    // onClick.
    view = Utils.findRequiredView(source, R.id.go_pay_text, "field 'goPayText' and method 'onClick'");
    target.goPayText = Utils.castView(view, R.id.go_pay_text, "field 'goPayText'", TextView.class);
    goPayTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Rejects a second unbind instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout views after teardown.
    target.tvNavCentreText = null;
    target.imgvNavLeftIcon = null;
    target.payNumText = null;
    target.discountsNumText = null;
    target.wayWxText = null;
    target.wayWxCb = null;
    target.wayWxLl = null;
    target.wayAliText = null;
    target.wayAliCb = null;
    target.wayAliLl = null;
    target.wayBankText = null;
    target.wayBankCb = null;
    target.wayBankLl = null;
    target.wayIosText = null;
    target.wayIosCb = null;
    target.wayIosLl = null;
    target.wayHelpText = null;
    target.wayHelpCb = null;
    target.wayHelpLl = null;
    target.waySkipText = null;
    target.waySkipCb = null;
    target.waySkipLl = null;
    target.goPayText = null;

    // Each listener is removed before the stored reference is dropped, so the views no longer hold
    // callbacks into the activity.
    wayWxLlClick.setOnClickListener(null);
    wayWxLlClick = null;
    wayAliLlClick.setOnClickListener(null);
    wayAliLlClick = null;
    wayBankLlClick.setOnClickListener(null);
    wayBankLlClick = null;
    wayIosLlClick.setOnClickListener(null);
    wayIosLlClick = null;
    wayHelpLlClick.setOnClickListener(null);
    wayHelpLlClick = null;
    waySkipLlClick.setOnClickListener(null);
    waySkipLlClick = null;
    goPayTextClick.setOnClickListener(null);
    goPayTextClick = null;
  }
}
