/*
 * Attaches CapacityDetectionActivity's view fields to the views in its layout, sends clicks back
 * to the activity, and undoes both in unbind. The constructor looks up each id in the source view
 * and stores the cast result on the target. For the five clickable views it also keeps the view in
 * a field here, so unbind can remove the listener later. The back image calls the activity's
 * no-argument onViewClicked, while the four buttons call onViewClicked(View) so the activity can
 * tell them apart by id. unbind must run at most once; a second call throws.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;

public class CapacityDetectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private CapacityDetectionActivity target;

  private View imgHeadLeftClickView;

  private View btnStartClickView;

  private View btnLimosisClickView;

  private View btnOneClickView;

  private View btnTwoClickView;

  @UiThread
  public CapacityDetectionActivity_ViewBinding(CapacityDetectionActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapacityDetectionActivity_ViewBinding(final CapacityDetectionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming this description when the id is missing, so
    // every id used here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.acvView = Utils.findRequiredViewAsType(source, R.id.acv_view, "field 'acvView'", AccelerateCircularView.class);
    target.tvInstr = Utils.findRequiredViewAsType(source, R.id.text_instruction, "field 'tvInstr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because one handler serves all four buttons and switches on
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_limosis, "field 'btnLimosis' and method 'onViewClicked'");
    target.btnLimosis = Utils.castView(view, R.id.btn_limosis, "field 'btnLimosis'", Button.class);
    btnLimosisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    btnOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    btnTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXuetang = Utils.findRequiredViewAsType(source, R.id.ll_xuetang, "field 'llXuetang'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapacityDetectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call stops at the check above instead of
    // calling into click views that are already null.
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.acvView = null;
    target.tvInstr = null;
    target.btnStart = null;
    target.btnLimosis = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.llXuetang = null;
    target.tvState = null;

    // Removing each listener drops the reference its anonymous class holds to the activity
    // captured as target.
    imgHeadLeftClickView.setOnClickListener(null);
    imgHeadLeftClickView = null;
    btnStartClickView.setOnClickListener(null);
    btnStartClickView = null;
    btnLimosisClickView.setOnClickListener(null);
    btnLimosisClickView = null;
    btnOneClickView.setOnClickListener(null);
    btnOneClickView = null;
    btnTwoClickView.setOnClickListener(null);
    btnTwoClickView = null;
  }
}
