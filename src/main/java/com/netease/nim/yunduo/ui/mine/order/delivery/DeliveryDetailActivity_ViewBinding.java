/*
 * Implements ButterKnife's Unbinder for DeliveryDetailActivity. The constructor looks up each of
 * the eleven bound ids under the source view and assigns the cast view to the matching activity
 * field. unbind later sets those same fields back to null. The activity's fields therefore must
 * not be private, and their declared types must match the casts here.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {
  private DeliveryDetailActivity target;

  @UiThread
  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it names
    // the field in the message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productIntro = Utils.findRequiredViewAsType(source, R.id.product_intro, "field 'productIntro'", TextView.class);
    target.awrQty = Utils.findRequiredViewAsType(source, R.id.awr_qty, "field 'awrQty'", TextView.class);
    target.reduceBtn = Utils.findRequiredViewAsType(source, R.id.reduce_btn, "field 'reduceBtn'", TextView.class);
    target.productQuantity = Utils.findRequiredViewAsType(source, R.id.product_quantity, "field 'productQuantity'", TextView.class);
    target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plus_btn, "field 'plusBtn'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.productImage = null;
    target.productName = null;
    target.productIntro = null;
    target.awrQty = null;
    target.reduceBtn = null;
    target.productQuantity = null;
    target.plusBtn = null;
    target.description = null;
    target.commitBtn = null;
  }
}
