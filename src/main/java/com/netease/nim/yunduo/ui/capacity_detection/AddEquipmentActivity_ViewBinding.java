/*
 * Connects AddEquipmentActivity to its layout with ButterKnife. The constructor finds each
 * required view and casts it into the activity's field, and for ten of them it sets a debounced
 * click listener that calls the activity's onViewClicked(View), so that one method must tell the
 * clicks apart by view. The clickable views are also kept in this class's own fields so that
 * unbind can later detach their listeners. The binding must be created after the layout is set,
 * and unbind may run only once.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;

/**
 * Binds the views of AddEquipmentActivity, routes their clicks to its @OnClick method and undoes both in unbind(),
 * in the style of the generated bindings beside it.
 */
public class AddEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private AddEquipmentActivity target;

  /**
   * Each clickable view is kept here, not read back from the activity, because unbind clears the
   * activity's fields before it removes the listeners.
   */
  private View viewBtnEquipment;

  private View viewBtnShop;

  private View viewBtnLimosis;

  private View viewTvBuy;

  private View viewTvHeadRight;

  private View viewBtnStart;

  private View viewImgHeadLeft;

  private View viewBtnOne;

  private View viewBtnTwo;

  private View viewBtnSave;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set;
   * otherwise the first lookup finds nothing and throws.
   */
  @UiThread
  public AddEquipmentActivity_ViewBinding(AddEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id, or a view of the wrong class, throws IllegalStateException at once and names
   * the field from the description string, so the layout and the field types must stay in step.
   */
  @UiThread
  public AddEquipmentActivity_ViewBinding(final AddEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as a plain View, kept for unbind and then cast, so the same
    // object gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    viewImgHeadLeft = view;
    // The debounced listener drops a second click that arrives before the first has been handled
    // on the main thread, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no clean-up beyond
    // clearing the field.
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    viewTvHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = Utils.castView(view, R.id.btn_shop, "field 'btnShop'", Button.class);
    viewBtnShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_limosis, "field 'btnLimosis' and method 'onViewClicked'");
    target.btnLimosis = Utils.castView(view, R.id.btn_limosis, "field 'btnLimosis'", Button.class);
    viewBtnLimosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    viewBtnOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    viewBtnTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivConnect = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'ivConnect'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    // Bound as the custom AccelerateCircularView, so the layout must declare that class at
    // acv_view or the cast fails.
    target.acvView = Utils.findRequiredViewAsType(source, R.id.acv_view, "field 'acvView'", AccelerateCircularView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The field name and the id differ here; the layout must contain the id text_instruction.
    target.tvInstr = Utils.findRequiredViewAsType(source, R.id.text_instruction, "field 'tvInstr'", TextView.class);
    target.llXuetang = Utils.findRequiredViewAsType(source, R.id.ll_xuetang, "field 'llXuetang'", LinearLayout.class);
    target.llJiance = Utils.findRequiredViewAsType(source, R.id.ll_jiance, "field 'llJiance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_equipment, "field 'btnEquipment' and method 'onViewClicked'");
    target.btnEquipment = Utils.castView(view, R.id.btn_equipment, "field 'btnEquipment'", Button.class);
    viewBtnEquipment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs later, such as a
    // delayed callback, must check them before use.
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.btnShop = null;
    target.btnLimosis = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnStart = null;
    target.tvAdd = null;
    target.tvConnect = null;
    target.ivAdd = null;
    target.ivConnect = null;
    target.llAdd = null;
    target.acvView = null;
    target.tvState = null;
    target.tvInstr = null;
    target.llXuetang = null;
    target.llJiance = null;
    target.btnSave = null;
    target.btnEquipment = null;
    target.llBtn = null;
    target.tvBuy = null;
    target.recyclerView = null;
    target.rlList = null;
    target.tvList = null;
    target.rlBottom = null;

    // Removing the listeners drops each view's reference to its anonymous listener, which holds
    // the activity through target. The order of removal does not matter.
    viewBtnEquipment.setOnClickListener(null);
    viewBtnEquipment = null;
    viewBtnShop.setOnClickListener(null);
    viewBtnShop = null;
    viewBtnLimosis.setOnClickListener(null);
    viewBtnLimosis = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
    viewTvHeadRight.setOnClickListener(null);
    viewTvHeadRight = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewImgHeadLeft.setOnClickListener(null);
    viewImgHeadLeft = null;
    viewBtnOne.setOnClickListener(null);
    viewBtnOne = null;
    viewBtnTwo.setOnClickListener(null);
    viewBtnTwo = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
