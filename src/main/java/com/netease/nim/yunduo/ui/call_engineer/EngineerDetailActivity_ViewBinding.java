/*
 * Connects EngineerDetailActivity's fields and click handler to the views under a root view. The
 * constructor finds each required view, assigns typed fields on the target, and wraps onViewClick
 * in a DebouncingOnClickListener for each of the seven clickable views. Each clickable view is
 * also kept in a private field so that unbind can later remove its listener. unbind clears the
 * target's view fields and these listeners, and it may run only once, because a second call
 * throws.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class EngineerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EngineerDetailActivity target;

  /**
   * These seven private View fields each hold one clickable view, so that unbind can detach its
   * listener; the constructor fills them in its own order, not in the order they are declared.
   */
  private View view2131299660;

  private View view2131300299;

  private View view2131300298;

  private View view2131300300;

  private View view2131299718;

  private View view2131300301;

  private View view2131297466;

  @UiThread
  public EngineerDetailActivity_ViewBinding(EngineerDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerDetailActivity_ViewBinding(final EngineerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given type; the string names the field for that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    // tv_head_right is both a field and a click target. It is found once as a plain View, cast to
    // TextView for the field, and also stored so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_head_right, "field 'tvRight'", TextView.class);
    view2131299660 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg' and method 'onViewClick'");
    // leftImg is declared as View, so it needs no cast, unlike tvRight above.
    target.leftImg = view;
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivEngineerHeader = Utils.findRequiredViewAsType(source, R.id.iv_engineer_detail_header, "field 'ivEngineerHeader'", ImageView.class);
    target.tvEngineerName = Utils.findRequiredViewAsType(source, R.id.tv_engineer_detail_name, "field 'tvEngineerName'", TextView.class);
    target.tvEngineerLevel = Utils.findRequiredViewAsType(source, R.id.tv_engineer_detail_level, "field 'tvEngineerLevel'", TextView.class);
    target.tvEngineerStatus = Utils.findRequiredViewAsType(source, R.id.tv_engineer_detail_status, "field 'tvEngineerStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_engineer_detail, "field 'recyclerView'", RecyclerView.class);
    // From here on the views are click targets only and have no field on the activity; the private
    // field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.tv_engineer_detail_history, "method 'onViewClick'");
    view2131300301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_engineer_detail_detail, "method 'onViewClick'");
    view2131300299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_engineer_detail_debug, "method 'onViewClick'");
    view2131300298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_engineer_detail_check, "method 'onViewClick'");
    view2131300300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_engineer_detail_ask, "method 'onViewClick'");
    view2131299718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerDetailActivity target = this.target;
    // Guards against a double unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the target's fields to null drops its references to the views, so it cannot reach
    // them after unbinding.
    target.tvTitle = null;
    target.tvRight = null;
    target.leftImg = null;
    target.ivEngineerHeader = null;
    target.tvEngineerName = null;
    target.tvEngineerLevel = null;
    target.tvEngineerStatus = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped. This relies on the constructor
    // having completed, because otherwise these fields would still be null.
    view2131299660.setOnClickListener(null);
    view2131299660 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131300301.setOnClickListener(null);
    view2131300301 = null;
    view2131300299.setOnClickListener(null);
    view2131300299 = null;
    view2131300298.setOnClickListener(null);
    view2131300298 = null;
    view2131300300.setOnClickListener(null);
    view2131300300 = null;
    view2131299718.setOnClickListener(null);
    view2131299718 = null;
  }
}
