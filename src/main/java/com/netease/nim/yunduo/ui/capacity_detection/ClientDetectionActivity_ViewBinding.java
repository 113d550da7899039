/*
 * Binds ClientDetectionActivity's view fields to views in its layout and sends four clickable
 * views to the activity's single onViewClicked(View), which switches on the clicked id. Plain
 * fields use a typed lookup. Each clickable view is found, cast and stored on the target, and is
 * also kept in a field here so unbind can remove its listener. unbind sets every field that the
 * constructor filled back to null.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ClientDetectionActivity_ViewBinding implements Unbinder {
  private ClientDetectionActivity target;

  private View imgHeadLeftClickView;

  private View vsNodataClickView;

  private View btnJianceClickView;

  private View tvHeadRightClickView;

  @UiThread
  public ClientDetectionActivity_ViewBinding(ClientDetectionActivity target) {
    // Searches from the decor view, so the whole window is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientDetectionActivity_ViewBinding(final ClientDetectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming this description, if the id is missing, so the layout
    // must contain all nine ids.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.contentSearchEdit = Utils.findRequiredViewAsType(source, R.id.content_search_edit, "field 'contentSearchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vsLoad = Utils.findRequiredViewAsType(source, R.id.vs_load, "field 'vsLoad'", LinearLayout.class);
    // vs_nodata is both a field and a click target, so tapping the empty page reaches
    // onViewClicked and opens the add-client screen.
    view = Utils.findRequiredView(source, R.id.vs_nodata, "field 'vsNodata' and method 'onViewClicked'");
    target.vsNodata = Utils.castView(view, R.id.vs_nodata, "field 'vsNodata'", LinearLayout.class);
    vsNodataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiance, "field 'btnJiance' and method 'onViewClicked'");
    target.btnJiance = Utils.castView(view, R.id.btn_jiance, "field 'btnJiance'", Button.class);
    btnJianceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightClickView = view;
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
    ClientDetectionActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws here instead of failing on
    // click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.contentSearchEdit = null;
    target.recyclerView = null;
    target.vsLoad = null;
    target.vsNodata = null;
    target.btnJiance = null;
    target.tvHeadRight = null;

    // Clearing each listener releases the reference its anonymous class holds to the activity.
    imgHeadLeftClickView.setOnClickListener(null);
    imgHeadLeftClickView = null;
    vsNodataClickView.setOnClickListener(null);
    vsNodataClickView = null;
    btnJianceClickView.setOnClickListener(null);
    btnJianceClickView = null;
    tvHeadRightClickView.setOnClickListener(null);
    tvHeadRightClickView = null;
  }
}
