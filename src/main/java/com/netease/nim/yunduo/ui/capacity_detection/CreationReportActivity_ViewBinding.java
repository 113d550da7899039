/*
 * Binds the widgets of a report screen to the fields of a CreationReportActivity and sends clicks
 * on three of them to that activity's onViewClicked. The constructor looks up each view by
 * resource id under a root view and stores it into the target, failing at once if a view is absent
 * or has the wrong type. For the clickable views it also keeps its own reference so that unbind
 * can later detach their listeners. Binding has to happen once the layout is in place, and unbind
 * is meant to be called only once, after which the target's fields are null.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;

/**
 * Holds the bound target and the clickable views between construction and unbind, and acts as the
 * handle that releases them.
 */
public class CreationReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CreationReportActivity target;

  /**
   * The clickable views are kept here, separately from the target's fields, so unbind can remove
   * their listeners after it has nulled those fields.
   */
  private View imgHeadLeftClickView;

  private View btnGenerateClickView;

  private View btnLookClickView;

  @UiThread
  public CreationReportActivity_ViewBinding(CreationReportActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window; the activity's
    // content must already be set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationReportActivity_ViewBinding(final CreationReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if no view has the id, so a layout missing the
    // header image fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftClickView = view;
    // All three clickable views share one callback, so onViewClicked must tell them apart, for
    // example by the clicked view's id; the debouncing listener drops a click that follows another
    // too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Combines lookup and cast; a view of another class under the same id fails here, naming the
    // field in the message.
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.acvView = Utils.findRequiredViewAsType(source, R.id.acv_view, "field 'acvView'", AccelerateCircularView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_pulse, "field 'tvPulse'", TextView.class);
    target.llXueya = Utils.findRequiredViewAsType(source, R.id.ll_xueya, "field 'llXueya'", LinearLayout.class);
    target.tvVul = Utils.findRequiredViewAsType(source, R.id.tv_vul, "field 'tvVul'", TextView.class);
    target.rlXuetang = Utils.findRequiredViewAsType(source, R.id.rl_xuetang, "field 'rlXuetang'", RelativeLayout.class);
    target.tvXueyang = Utils.findRequiredViewAsType(source, R.id.tv_xueyang, "field 'tvXueyang'", TextView.class);
    target.tvSphygmus = Utils.findRequiredViewAsType(source, R.id.tv_sphygmus, "field 'tvSphygmus'", TextView.class);
    target.llXueyang = Utils.findRequiredViewAsType(source, R.id.ll_xueyang, "field 'llXueyang'", LinearLayout.class);
    target.tvXindian = Utils.findRequiredViewAsType(source, R.id.tv_xindian, "field 'tvXindian'", TextView.class);
    target.tvSphygmusXindian = Utils.findRequiredViewAsType(source, R.id.tv_sphygmus_xindian, "field 'tvSphygmusXindian'", TextView.class);
    target.llXindian = Utils.findRequiredViewAsType(source, R.id.ll_xindian, "field 'llXindian'", LinearLayout.class);
    target.tvUro = Utils.findRequiredViewAsType(source, R.id.tv_uro, "field 'tvUro'", TextView.class);
    target.tvBlo = Utils.findRequiredViewAsType(source, R.id.tv_blo, "field 'tvBlo'", TextView.class);
    target.tvPh = Utils.findRequiredViewAsType(source, R.id.tv_ph, "field 'tvPh'", TextView.class);
    target.tvBil = Utils.findRequiredViewAsType(source, R.id.tv_bil, "field 'tvBil'", TextView.class);
    target.tvKet = Utils.findRequiredViewAsType(source, R.id.tv_ket, "field 'tvKet'", TextView.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvPro'", TextView.class);
    target.tvLeu = Utils.findRequiredViewAsType(source, R.id.tv_leu, "field 'tvLeu'", TextView.class);
    target.tvGlu = Utils.findRequiredViewAsType(source, R.id.tv_glu, "field 'tvGlu'", TextView.class);
    target.tvNit = Utils.findRequiredViewAsType(source, R.id.tv_nit, "field 'tvNit'", TextView.class);
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'tvSg'", TextView.class);
    target.tvVc = Utils.findRequiredViewAsType(source, R.id.tv_vc, "field 'tvVc'", TextView.class);
    target.llNiao = Utils.findRequiredViewAsType(source, R.id.ll_niao, "field 'llNiao'", LinearLayout.class);
    // Same pattern as the header image: the view is stored both in the target and locally for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btnGenerate' and method 'onViewClicked'");
    target.btnGenerate = Utils.castView(view, R.id.btn_generate, "field 'btnGenerate'", Button.class);
    btnGenerateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onViewClicked'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", Button.class);
    btnLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name and the id differ here, so renaming one side needs this line changed to
    // match.
    target.tvInstr = Utils.findRequiredViewAsType(source, R.id.text_instruction, "field 'tvInstr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps access to the activity after the field is nulled just below.
    CreationReportActivity target = this.target;
    // A repeated unbind ends here instead of running into null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.acvView = null;
    target.tvState = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.tvAverage = null;
    target.tvPulse = null;
    target.llXueya = null;
    target.tvVul = null;
    target.rlXuetang = null;
    target.tvXueyang = null;
    target.tvSphygmus = null;
    target.llXueyang = null;
    target.tvXindian = null;
    target.tvSphygmusXindian = null;
    target.llXindian = null;
    target.tvUro = null;
    target.tvBlo = null;
    target.tvPh = null;
    target.tvBil = null;
    target.tvKet = null;
    target.tvPro = null;
    target.tvLeu = null;
    target.tvGlu = null;
    target.tvNit = null;
    target.tvSg = null;
    target.tvVc = null;
    target.llNiao = null;
    target.btnGenerate = null;
    target.btnLook = null;
    target.tvInstr = null;

    // Detaching the listeners stops the views from holding callbacks that reference the activity
    // after it is released.
    imgHeadLeftClickView.setOnClickListener(null);
    imgHeadLeftClickView = null;
    btnGenerateClickView.setOnClickListener(null);
    btnGenerateClickView = null;
    btnLookClickView.setOnClickListener(null);
    btnLookClickView = null;
  }
}
