/*
 * Connects ConnectTvActivity's view fields to a layout and wires two buttons to its onClick. The
 * constructor looks up each id under the given root, casts the view to the field's type and stores
 * it in the activity; unbind clears those fields and listeners again. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content is set, because
 * every lookup here is required. unbind works once, and a second call throws.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.WIFIView;

public class ConnectTvActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ConnectTvActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   * btn_connect_tv_to_connect_wifi has no field in the activity, so this is its only reference.
   */
  private View imgHeadLeftView;

  private View btnConnectTvToConnectWifiView;

  @UiThread
  public ConnectTvActivity_ViewBinding(ConnectTvActivity target) {
    // Uses the whole window as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectTvActivity_ViewBinding(final ConnectTvActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description text, when the id is not in the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onClick'");
    target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    imgHeadLeftView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wifi_icon = Utils.findRequiredViewAsType(source, R.id.wifi_icon, "field 'wifi_icon'", WIFIView.class);
    target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
    target.tv_connect_tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_connect_tv_wifi_name, "field 'tv_connect_tv_wifi_name'", TextView.class);
    target.imgv_contre_rotate_pic = Utils.findRequiredViewAsType(source, R.id.imgv_contre_rotate_pic, "field 'imgv_contre_rotate_pic'", ImageView.class);
    target.rlv_connect_tv_device_list = Utils.findRequiredViewAsType(source, R.id.rlv_connect_tv_device_list, "field 'rlv_connect_tv_device_list'", RecyclerView.class);
    target.ll_connect_tv_no_wifi_hint_container = Utils.findRequiredViewAsType(source, R.id.ll_connect_tv_no_wifi_hint_container, "field 'll_connect_tv_no_wifi_hint_container'", LinearLayout.class);
    target.ll_connect_tv_scan_tv_container = Utils.findRequiredViewAsType(source, R.id.ll_connect_tv_scan_tv_container, "field 'll_connect_tv_scan_tv_container'", LinearLayout.class);
    target.tv_connect_tv_hint_container = Utils.findRequiredViewAsType(source, R.id.tv_connect_tv_hint_container, "field 'tv_connect_tv_hint_container'", LinearLayout.class);
    target.tv_connect_tv_wifi_count_hint = Utils.findRequiredViewAsType(source, R.id.tv_connect_tv_wifi_count_hint, "field 'tv_connect_tv_wifi_count_hint'", TextView.class);
    target.nsv_connect_tv_container = Utils.findRequiredViewAsType(source, R.id.nsv_connect_tv_container, "field 'nsv_connect_tv_container'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    // This button is bound only for its click, and its view is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_connect_tv_to_connect_wifi, "method 'onClick'");
    btnConnectTvToConnectWifiView = view;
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
    ConnectTvActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.img_head_left = null;
    target.wifi_icon = null;
    target.tv_head_center = null;
    target.tv_connect_tv_wifi_name = null;
    target.imgv_contre_rotate_pic = null;
    target.rlv_connect_tv_device_list = null;
    target.ll_connect_tv_no_wifi_hint_container = null;
    target.ll_connect_tv_scan_tv_container = null;
    target.tv_connect_tv_hint_container = null;
    target.tv_connect_tv_wifi_count_hint = null;
    target.nsv_connect_tv_container = null;
    target.titleBar = null;

    // Removing the listeners stops the views from holding on to listener objects that refer to the
    // activity.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    btnConnectTvToConnectWifiView.setOnClickListener(null);
    btnConnectTvToConnectWifiView = null;
  }
}
