/*
 * Connects an EditFamilyInfoActivity to its layout views. The constructor finds each required view
 * by id, casts it to the field's type and stores it in the activity. The right header label, the
 * avatar image and the eight detail rows each get a listener that forwards taps to the activity's
 * onViewClicked, and those ten views are also kept here for unbind. The binding must be created
 * after the layout is inflated, and unbind clears every field and listener. A second unbind throws
 * an exception.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.RoundImageView;

public class EditFamilyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditFamilyInfoActivity target;

  /**
   * Each of these ten fields holds a view that has a click listener, so unbind can detach it;
   * views without a listener are not kept here.
   */
  private View tvHeadRightView;

  private View imgUserHeadView;

  private View rlRangeView;

  private View rlIntroView;

  private View rlGoodView;

  private View rlEducationView;

  private View rlOccupationView;

  private View rlHonorView;

  private View rlReportView;

  private View rlAptitudeView;

  @UiThread
  public EditFamilyInfoActivity_ViewBinding(EditFamilyInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditFamilyInfoActivity_ViewBinding(final EditFamilyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back image gets no listener here, because img_head_left is not in the activity's OnClick
    // list.
    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    // The lookup and the cast are separate so the plain view can be stored for unbind. A missing
    // id or a wrong widget type throws IllegalStateException, and the description string is used
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
    // Debouncing suppresses rapid repeat taps. Every listener calls the same onViewClicked with
    // the tapped view, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // The cast checks against the custom RoundImageView class, so swapping the avatar widget in
    // the layout for a plain ImageView would make this line throw.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    imgUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views only display data and have no click handler, so one typed lookup is enough.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTechnical = Utils.findRequiredViewAsType(source, R.id.tv_technical, "field 'tvTechnical'", TextView.class);
    target.tvHosl = Utils.findRequiredViewAsType(source, R.id.tv_hosl, "field 'tvHosl'", TextView.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TextView.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
    target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    // The eight row layouts are bound the same way: lookup, cast, keep the view and attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_range, "field 'rlRange' and method 'onViewClicked'");
    target.rlRange = Utils.castView(view, R.id.rl_range, "field 'rlRange'", RelativeLayout.class);
    rlRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_intro, "field 'rlIntro' and method 'onViewClicked'");
    target.rlIntro = Utils.castView(view, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    rlIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_good, "field 'rlGood' and method 'onViewClicked'");
    target.rlGood = Utils.castView(view, R.id.rl_good, "field 'rlGood'", RelativeLayout.class);
    rlGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rl_education, "field 'rlEducation'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_occupation, "field 'rlOccupation' and method 'onViewClicked'");
    target.rlOccupation = Utils.castView(view, R.id.rl_occupation, "field 'rlOccupation'", RelativeLayout.class);
    rlOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_honor, "field 'rlHonor' and method 'onViewClicked'");
    target.rlHonor = Utils.castView(view, R.id.rl_honor, "field 'rlHonor'", RelativeLayout.class);
    rlHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_report, "field 'rlReport' and method 'onViewClicked'");
    target.rlReport = Utils.castView(view, R.id.rl_report, "field 'rlReport'", RelativeLayout.class);
    rlReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aptitude, "field 'rlAptitude' and method 'onViewClicked'");
    target.rlAptitude = Utils.castView(view, R.id.rl_aptitude, "field 'rlAptitude'", RelativeLayout.class);
    rlAptitudeView = view;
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
    EditFamilyInfoActivity target = this.target;
    // Throws when target is already null, that is, when unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop the view references; it must not touch them after
    // unbind.
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvTechnical = null;
    target.tvHosl = null;
    target.tvOffice = null;
    target.tvBankInfo = null;
    target.tvOpenBank = null;
    target.tvRange = null;
    target.rlRange = null;
    target.rlIntro = null;
    target.rlGood = null;
    target.rlEducation = null;
    target.rlOccupation = null;
    target.rlHonor = null;
    target.rlReport = null;
    target.rlAptitude = null;

    // The anonymous listeners capture the activity. Removing them from each kept view stops those
    // views from holding the activity.
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
    imgUserHeadView.setOnClickListener(null);
    imgUserHeadView = null;
    rlRangeView.setOnClickListener(null);
    rlRangeView = null;
    rlIntroView.setOnClickListener(null);
    rlIntroView = null;
    rlGoodView.setOnClickListener(null);
    rlGoodView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlOccupationView.setOnClickListener(null);
    rlOccupationView = null;
    rlHonorView.setOnClickListener(null);
    rlHonorView = null;
    rlReportView.setOnClickListener(null);
    rlReportView = null;
    rlAptitudeView.setOnClickListener(null);
    rlAptitudeView = null;
  }
}
