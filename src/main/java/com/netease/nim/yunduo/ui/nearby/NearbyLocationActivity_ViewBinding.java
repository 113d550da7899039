/*
 * Binds the nearby-location screen's views onto an existing activity and routes clicks from two
 * views to its onViewClick method. The constructor looks each view up in a source view, which is
 * the window's decor view when only the activity is passed. It stores the views in the activity's
 * fields and keeps the two clickable views itself. unbind later clears those fields and detaches
 * both listeners. It may run only once, because it nulls target and a second call throws.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.netease.nim.yunduo.R;

public class NearbyLocationActivity_ViewBinding implements Unbinder {
  private NearbyLocationActivity target;

  private View view7f0904ba;

  private View view7f090fd7;

  @UiThread
  public NearbyLocationActivity_ViewBinding(NearbyLocationActivity target) {
    // Looking views up in the decor view means the activity's content view must already be set,
    // otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyLocationActivity_ViewBinding(final NearbyLocationActivity target, View source) {
    this.target = target;

    View view;
    // The header image is both a bound field and a click source, so one lookup serves the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    target.leftImg = Utils.castView(view, R.id.img_head_left, "field 'leftImg'", ImageView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_location_title, "field 'tvStoreName'", TextView.class);
    target.tvStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_desc, "field 'tvStoreLocation'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_location, "field 'mapView'", MapView.class);
    // This view is only a click source, with no field, so the binder's own reference is the only
    // handle unbind has for removing its listener.
    view = Utils.findRequiredView(source, R.id.view_location, "method 'onViewClick'");
    view7f090fd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyLocationActivity target = this.target;
    // target doubles as the "still bound" flag: nulling it first makes any repeat unbind fail here
    // instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.tvTitle = null;
    target.tvStoreName = null;
    target.tvStoreLocation = null;
    target.mapView = null;

    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f090fd7.setOnClickListener(null);
    view7f090fd7 = null;
  }
}
