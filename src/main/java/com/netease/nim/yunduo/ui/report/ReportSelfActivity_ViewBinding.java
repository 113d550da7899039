/*
 * Looks up each view that ReportSelfActivity needs inside a given root view, stores it in the
 * activity's field, and attaches click handlers to seven of those views. Those seven views are
 * also kept in this binding's own fields so unbind can detach the handlers later. The constructor
 * must run after the activity's layout is in place, because each lookup throws when its id is
 * missing or its view has another type. unbind nulls every field it filled and clears the
 * listeners, and a second call throws.
 */
package com.netease.nim.yunduo.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.IndicatorView;
import com.netease.nim.yunduo.utils.view.RoundImageView;

public class ReportSelfActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeat
   * unbind is detected.
   */
  private ReportSelfActivity target;

  /**
   * Holds the back image view so unbind can remove its click listener. The other view fields below
   * do the same for their own clickable views.
   */
  private View view7f090246;

  private View view7f0900d7;

  private View view7f090227;

  private View view7f090267;

  private View view7f090266;

  private View view7f0900cb;

  private View view7f0900df;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree.
   */
  @UiThread
  public ReportSelfActivity_ViewBinding(ReportSelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. target is final because the anonymous click listeners below
   * capture it.
   */
  @UiThread
  public ReportSelfActivity_ViewBinding(final ReportSelfActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is absent from source or the view is not of the given class.
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_healthreport, "field 'llReport'", FrameLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.self_report_indicator, "field 'mIndicator'", IndicatorView.class);
    target.vpReport = Utils.findRequiredViewAsType(source, R.id.vp_report, "field 'vpReport'", ViewPager.class);
    target.reportRvRemind = Utils.findRequiredViewAsType(source, R.id.report_rv_remind, "field 'reportRvRemind'", RecyclerView.class);
    target.healthManagerRv = Utils.findRequiredViewAsType(source, R.id.health_manager_rv, "field 'healthManagerRv'", RecyclerView.class);
    target.healthTopRv = Utils.findRequiredViewAsType(source, R.id.health_top_rv, "field 'healthTopRv'", RecyclerView.class);
    target.healthHotRv = Utils.findRequiredViewAsType(source, R.id.health_hot_rv, "field 'healthHotRv'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'txtTitle'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so the same view can be stored in
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_head_left, "field 'imgBack'", ImageView.class);
    view7f090246 = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the view has run,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back image calls the no-argument onViewClicked, unlike the other six clickable
        // views, which pass the clicked view along.
        target.onViewClicked();
      }
    });
    target.layoutReport = Utils.findRequiredViewAsType(source, R.id.layout_health_report, "field 'layoutReport'", LinearLayout.class);
    target.layoutRemaind = Utils.findRequiredViewAsType(source, R.id.layout_health_remaind, "field 'layoutRemaind'", LinearLayout.class);
    target.layoutManager = Utils.findRequiredViewAsType(source, R.id.layout_health_manager, "field 'layoutManager'", LinearLayout.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'hot'", LinearLayout.class);
    target.tvReportDoctor = Utils.findRequiredViewAsType(source, R.id.tv_report_doctor, "field 'tvReportDoctor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", Button.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_other_head, "field 'picOtherHead' and method 'onViewClicked'");
    target.picOtherHead = Utils.castView(view, R.id.pic_other_head, "field 'picOtherHead'", RoundImageView.class);
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textHujiao = Utils.findRequiredViewAsType(source, R.id.text_hujiao, "field 'textHujiao'", TextView.class);
    target.textReportFamilydoctor = Utils.findRequiredViewAsType(source, R.id.text_report_familydoctor, "field 'textReportFamilydoctor'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_familydoctor, "field 'llFamilydoctor' and method 'onViewClicked'");
    target.llFamilydoctor = Utils.castView(view, R.id.ll_familydoctor, "field 'llFamilydoctor'", LinearLayout.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_familydoctor, "field 'llFamilydoctor_Not' and method 'onViewClicked'");
    target.llFamilydoctor_Not = Utils.castView(view, R.id.ll_not_familydoctor, "field 'llFamilydoctor_Not'", LinearLayout.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.picHead = Utils.findRequiredViewAsType(source, R.id.pic_head, "field 'picHead'", RoundImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'textPosition'", TextView.class);
    target.textHospital = Utils.findRequiredViewAsType(source, R.id.text_hospital, "field 'textHospital'", TextView.class);
    target.textFuwu = Utils.findRequiredViewAsType(source, R.id.text_fuwu, "field 'textFuwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_relieve, "field 'btnRelieve' and method 'onViewClicked'");
    target.btnRelieve = Utils.castView(view, R.id.btn_relieve, "field 'btnRelieve'", Button.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'layoutmore' and method 'onViewClicked'");
    target.layoutmore = Utils.castView(view, R.id.ll_more, "field 'layoutmore'", LinearLayout.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mllRemen = Utils.findRequiredViewAsType(source, R.id.ll_remen, "field 'mllRemen'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'layoutTop'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this method, so the fields and listeners
   * here are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportSelfActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity stops holding views from a torn-down layout.
    target.llReport = null;
    target.mIndicator = null;
    target.vpReport = null;
    target.reportRvRemind = null;
    target.healthManagerRv = null;
    target.healthTopRv = null;
    target.healthHotRv = null;
    target.txtTitle = null;
    target.imgBack = null;
    target.layoutReport = null;
    target.layoutRemaind = null;
    target.layoutManager = null;
    target.hot = null;
    target.tvReportDoctor = null;
    target.btnAddress = null;
    target.picOtherHead = null;
    target.textHujiao = null;
    target.textReportFamilydoctor = null;
    target.llDoctor = null;
    target.llFamilydoctor = null;
    target.llFamilydoctor_Not = null;
    target.picHead = null;
    target.textName = null;
    target.textPosition = null;
    target.textHospital = null;
    target.textFuwu = null;
    target.btnRelieve = null;
    target.layoutmore = null;
    target.mllRemen = null;
    target.layoutTop = null;

    // Each listener is detached before the view reference is dropped, because the listeners hold
    // the activity and would otherwise keep it reachable from the views.
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
  }
}
