/*
 * Binds the chat screen's views to fields of a SingleMessageActivity and wires three of them (the
 * send text, the open image and the picture panel) to its single onClick handler. The constructor
 * looks up each view by id under a source view and throws if any is missing or has the wrong type,
 * so the layout must contain every listed id. The three clickable views are kept in fields so that
 * unbind can detach their listeners. unbind must run only once, after construction.
 */
package com.netease.nim.yunduo.unionim;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SingleMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null value to detect a second call.
   */
  private SingleMessageActivity target;

  /**
   * Holds the send_text view so unbind can remove its click listener; the next two view fields do
   * the same for open_img and panel_pic_ll.
   */
  private View view7f090b09;

  private View view7f090877;

  private View view7f0908b9;

  @UiThread
  public SingleMessageActivity_ViewBinding(SingleMessageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMessageActivity_ViewBinding(final SingleMessageActivity target, View source) {
    this.target = target;

    View view;
    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    target.keyBoardLl = Utils.findRequiredViewAsType(source, R.id.key_board_ll, "field 'keyBoardLl'", KeyboardLayout.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.messageChatRlv = Utils.findRequiredViewAsType(source, R.id.message_chat_rlv, "field 'messageChatRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    // For clickable views the lookup and the type cast are separate steps, because the same View
    // is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.send_text, "field 'sendText' and method 'onClick'");
    target.sendText = Utils.castView(view, R.id.send_text, "field 'sendText'", TextView.class);
    view7f090b09 = view;
    // The debouncing listener drops rapid repeat clicks before passing the clicked view to
    // onClick, which handles all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_img, "field 'openImg' and method 'onClick'");
    target.openImg = Utils.castView(view, R.id.open_img, "field 'openImg'", ImageView.class);
    view7f090877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputLl = Utils.findRequiredViewAsType(source, R.id.input_ll, "field 'inputLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_pic_ll, "field 'panelPicLl' and method 'onClick'");
    target.panelPicLl = Utils.castView(view, R.id.panel_pic_ll, "field 'panelPicLl'", LinearLayout.class);
    view7f0908b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.panelLl = Utils.findRequiredViewAsType(source, R.id.panel_ll, "field 'panelLl'", LinearLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.sendLl = Utils.findRequiredViewAsType(source, R.id.send_ll, "field 'sendLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleMessageActivity target = this.target;
    // A second call finds target null and throws, instead of failing on the view fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.keyBoardLl = null;
    target.tvHeadCenter = null;
    target.messageChatRlv = null;
    target.refreshLayout = null;
    target.inputEdit = null;
    target.sendText = null;
    target.tvHeadRight = null;
    target.openImg = null;
    target.inputLl = null;
    target.panelPicLl = null;
    target.panelLl = null;
    target.bottomLl = null;
    target.sendLl = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // target.
    view7f090b09.setOnClickListener(null);
    view7f090b09 = null;
    view7f090877.setOnClickListener(null);
    view7f090877 = null;
    view7f0908b9.setOnClickListener(null);
    view7f0908b9 = null;
  }
}
