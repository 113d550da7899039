/*
 * Connects DetectionCreationReportActivity to its layout with ButterKnife. The constructor finds
 * and casts each required view into the activity's fields, mostly result text views and section
 * layouts. Three of them, the back image and the generate and look buttons, get debounced
 * listeners that all call onViewClicked(View). unbind clears every field and removes those three
 * listeners, and it works only once.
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
 * Binds the views of DetectionCreationReportActivity, routes their clicks to its @OnClick method and undoes both in unbind(),
 * in the style of the generated bindings beside it.
 */
public class DetectionCreationReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private DetectionCreationReportActivity target;

  /**
   * The three clickable views are held here so that unbind can still reach them after the
   * activity's fields are cleared.
   */
  private View viewImgHeadLeft;

  private View viewBtnGenerate;

  private View viewBtnLook;

  /**
   * Looks views up in the window's decor view, so it must run after the activity has set its
   * content.
   */
  @UiThread
  public DetectionCreationReportActivity_ViewBinding(DetectionCreationReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or bound to a view of another class, throws
   * IllegalStateException at once and names the field from the description, so the layout must
   * provide every id listed here.
   */
  @UiThread
  public DetectionCreationReportActivity_ViewBinding(final DetectionCreationReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    viewImgHeadLeft = view;
    // Every listener calls the same onViewClicked, so the activity tells the back, generate and
    // look clicks apart by the view it receives. The debounce drops a repeat click that arrives
    // before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    // Cast to the custom AccelerateCircularView, so the layout must declare that class here.
    target.acvView = Utils.findRequiredViewAsType(source, R.id.acv_view, "field 'acvView'", AccelerateCircularView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // Bound to the id text_instruction although the field is tvInstr, so a rename on either side
    // must keep this pair together.
    target.tvInstr = Utils.findRequiredViewAsType(source, R.id.text_instruction, "field 'tvInstr'", TextView.class);
    target.llNiao = Utils.findRequiredViewAsType(source, R.id.ll_niao, "field 'llNiao'", LinearLayout.class);
    target.llXindian = Utils.findRequiredViewAsType(source, R.id.ll_xindian, "field 'llXindian'", LinearLayout.class);
    target.llXueyang = Utils.findRequiredViewAsType(source, R.id.ll_xueyang, "field 'llXueyang'", LinearLayout.class);
    target.rlXuetang = Utils.findRequiredViewAsType(source, R.id.rl_xuetang, "field 'rlXuetang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btnGenerate' and method 'onViewClicked'");
    target.btnGenerate = Utils.castView(view, R.id.btn_generate, "field 'btnGenerate'", Button.class);
    viewBtnGenerate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onViewClicked'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", Button.class);
    viewBtnLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXueya = Utils.findRequiredViewAsType(source, R.id.ll_xueya, "field 'llXueya'", LinearLayout.class);
    // The text views for the single readings are only found and cast here; nothing in this class
    // fills them with values.
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverage'", TextView.class);
    target.tvBil = Utils.findRequiredViewAsType(source, R.id.tv_bil, "field 'tvBil'", TextView.class);
    target.tvBlo = Utils.findRequiredViewAsType(source, R.id.tv_blo, "field 'tvBlo'", TextView.class);
    target.tvGlu = Utils.findRequiredViewAsType(source, R.id.tv_glu, "field 'tvGlu'", TextView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.tvKet = Utils.findRequiredViewAsType(source, R.id.tv_ket, "field 'tvKet'", TextView.class);
    target.tvLeu = Utils.findRequiredViewAsType(source, R.id.tv_leu, "field 'tvLeu'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvNit = Utils.findRequiredViewAsType(source, R.id.tv_nit, "field 'tvNit'", TextView.class);
    target.tvPh = Utils.findRequiredViewAsType(source, R.id.tv_ph, "field 'tvPh'", TextView.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvPro'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_pulse, "field 'tvPulse'", TextView.class);
    target.tvSg = Utils.findRequiredViewAsType(source, R.id.tv_sg, "field 'tvSg'", TextView.class);
    target.tvSphygmus = Utils.findRequiredViewAsType(source, R.id.tv_sphygmus, "field 'tvSphygmus'", TextView.class);
    target.tvSphygmusXindian = Utils.findRequiredViewAsType(source, R.id.tv_sphygmus_xindian, "field 'tvSphygmusXindian'", TextView.class);
    target.tvUro = Utils.findRequiredViewAsType(source, R.id.tv_uro, "field 'tvUro'", TextView.class);
    target.tvVc = Utils.findRequiredViewAsType(source, R.id.tv_vc, "field 'tvVc'", TextView.class);
    target.tvVul = Utils.findRequiredViewAsType(source, R.id.tv_vul, "field 'tvVul'", TextView.class);
    target.tvXindian = Utils.findRequiredViewAsType(source, R.id.tv_xindian, "field 'tvXindian'", TextView.class);
    target.tvXueyang = Utils.findRequiredViewAsType(source, R.id.tv_xueyang, "field 'tvXueyang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionCreationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field is null, so activity code that runs later must not touch them
    // without a check.
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.acvView = null;
    target.tvState = null;
    target.tvInstr = null;
    target.llNiao = null;
    target.llXindian = null;
    target.llXueyang = null;
    target.rlXuetang = null;
    target.btnGenerate = null;
    target.btnLook = null;
    target.llXueya = null;
    target.tvAverage = null;
    target.tvBil = null;
    target.tvBlo = null;
    target.tvGlu = null;
    target.tvHigh = null;
    target.tvKet = null;
    target.tvLeu = null;
    target.tvLow = null;
    target.tvNit = null;
    target.tvPh = null;
    target.tvPro = null;
    target.tvPulse = null;
    target.tvSg = null;
    target.tvSphygmus = null;
    target.tvSphygmusXindian = null;
    target.tvUro = null;
    target.tvVc = null;
    target.tvVul = null;
    target.tvXindian = null;
    target.tvXueyang = null;

    // Removing the listeners breaks the link from each view to its listener, which holds the
    // activity through target.
    viewImgHeadLeft.setOnClickListener(null);
    viewImgHeadLeft = null;
    viewBtnGenerate.setOnClickListener(null);
    viewBtnGenerate = null;
    viewBtnLook.setOnClickListener(null);
    viewBtnLook = null;
  }
}
