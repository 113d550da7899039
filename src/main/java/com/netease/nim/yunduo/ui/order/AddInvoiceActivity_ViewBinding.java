/*
 * Binds each annotated view field of the invoice activity to its view in the layout, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view;
 * the two-argument constructor searches a given root. Construction fails if any id is missing or
 * the view has the wrong type. Unbinding is allowed once; the held target marks whether bindings
 * are still live.
 */
package com.netease.nim.yunduo.ui.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; set to null by unbind.
   */
  private AddInvoiceActivity target;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    target.enterprise_layout = Utils.findRequiredViewAsType(source, R.id.enterprise_layout, "field 'enterprise_layout'", LinearLayout.class);
    target.et_enterprise_name = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'et_enterprise_name'", EditText.class);
    target.et_enterprise_code = Utils.findRequiredViewAsType(source, R.id.et_enterprise_code, "field 'et_enterprise_code'", EditText.class);
    target.et_enterprise_address = Utils.findRequiredViewAsType(source, R.id.et_enterprise_address, "field 'et_enterprise_address'", EditText.class);
    target.et_enterprise_tel = Utils.findRequiredViewAsType(source, R.id.et_enterprise_tel, "field 'et_enterprise_tel'", EditText.class);
    target.et_enterprise_bankname = Utils.findRequiredViewAsType(source, R.id.et_enterprise_bankname, "field 'et_enterprise_bankname'", EditText.class);
    target.et_enterprise_bankcode = Utils.findRequiredViewAsType(source, R.id.et_enterprise_bankcode, "field 'et_enterprise_bankcode'", EditText.class);
    target.enterprise_set_default = Utils.findRequiredViewAsType(source, R.id.enterprise_set_default, "field 'enterprise_set_default'", CheckBox.class);
    target.btn_save_address = Utils.findRequiredViewAsType(source, R.id.btn_save_address, "field 'btn_save_address'", TextView.class);
    target.companyContainer = Utils.findRequiredViewAsType(source, R.id.company_container, "field 'companyContainer'", RelativeLayout.class);
    target.companyListRecycler = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyListRecycler'", RecyclerView.class);
    target.closeWindow = Utils.findRequiredViewAsType(source, R.id.close_window, "field 'closeWindow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // A second unbind fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call hit the check above.
    this.target = null;

    // Nulling every bound field releases the activity's references to its views after unbind.
    target.img_head_left = null;
    target.enterprise_layout = null;
    target.et_enterprise_name = null;
    target.et_enterprise_code = null;
    target.et_enterprise_address = null;
    target.et_enterprise_tel = null;
    target.et_enterprise_bankname = null;
    target.et_enterprise_bankcode = null;
    target.enterprise_set_default = null;
    target.btn_save_address = null;
    target.companyContainer = null;
    target.companyListRecycler = null;
    target.closeWindow = null;
  }
}
