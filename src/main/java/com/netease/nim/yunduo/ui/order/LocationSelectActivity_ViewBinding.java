/*
 * Binds LocationSelectActivity's annotated view fields to views found under a root view and clears
 * them on unbind. The one-argument constructor searches the activity's whole window, while the
 * two-argument one accepts any root. Each lookup throws an exception naming the field if the view
 * is missing or has the wrong type.
 */
package com.netease.nim.yunduo.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.netease.nim.yunduo.R;

public class LocationSelectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private LocationSelectActivity target;

  @UiThread
  public LocationSelectActivity_ViewBinding(LocationSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSelectActivity_ViewBinding(LocationSelectActivity target, View source) {
    this.target = target;

    target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    target.loc_name = Utils.findRequiredViewAsType(source, R.id.loc_name, "field 'loc_name'", TextView.class);
    target.loc_detail = Utils.findRequiredViewAsType(source, R.id.loc_detail, "field 'loc_detail'", TextView.class);
    target.surround_address = Utils.findRequiredViewAsType(source, R.id.surround_address, "field 'surround_address'", RecyclerView.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", EditText.class);
    target.loc_ensure = Utils.findRequiredViewAsType(source, R.id.loc_ensure, "field 'loc_ensure'", TextView.class);
    target.loc_city = Utils.findRequiredViewAsType(source, R.id.loc_city, "field 'loc_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head_left = null;
    target.title_center_text = null;
    target.map_view = null;
    target.loc_name = null;
    target.loc_detail = null;
    target.surround_address = null;
    target.search_content = null;
    target.loc_ensure = null;
    target.loc_city = null;
  }
}
