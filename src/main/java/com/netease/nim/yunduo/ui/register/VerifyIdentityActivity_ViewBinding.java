/*
 * Binds the views of VerifyIdentityActivity from a root view into the activity's fields and sends
 * clicks on three of them to the activity's onClick. The constructor looks up each view by id and
 * fails if any view is absent or has the wrong type. It also keeps its own references to the
 * clickable views so that unbind can detach their listeners. unbind clears the activity's fields
 * and may run only once per binding.
 */
package com.netease.nim.yunduo.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class VerifyIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private VerifyIdentityActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View btnVidCommitView;

  private View imgvVidPersonPictureView;

  private View imgHeadLeftView;

  @UiThread
  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target, View source) {
    this.target = target;

    target.tv_vid_id_info_name = Utils.findRequiredViewAsType(source, R.id.tv_vid_id_info_name, "field 'tv_vid_id_info_name'", TextView.class);
    target.tv_vid_id_info_id_number = Utils.findRequiredViewAsType(source, R.id.tv_vid_id_info_id_number, "field 'tv_vid_id_info_id_number'", TextView.class);
    // Throws if the id is not in the layout; the description string names both the field and the
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.btn_vid_commit, "field 'btn_vid_commit' and method 'onClick'");
    target.btn_vid_commit = Utils.castView(view, R.id.btn_vid_commit, "field 'btn_vid_commit'", Button.class);
    btnVidCommitView = view;
    // The debouncing listener ignores rapid repeat clicks; all three views share the activity's
    // single onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_vid_person_picture, "field 'imgv_vid_person_picture' and method 'onClick'");
    target.imgv_vid_person_picture = Utils.castView(view, R.id.imgv_vid_person_picture, "field 'imgv_vid_person_picture'", ImageView.class);
    imgvVidPersonPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
    target.pb_vid_loading = Utils.findRequiredViewAsType(source, R.id.pb_vid_loading, "field 'pb_vid_loading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onClick'");
    target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    imgHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyIdentityActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_vid_id_info_name = null;
    target.tv_vid_id_info_id_number = null;
    target.btn_vid_commit = null;
    target.imgv_vid_person_picture = null;
    target.tv_head_center = null;
    target.pb_vid_loading = null;
    target.img_head_left = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which reference
    // the activity, alive.
    btnVidCommitView.setOnClickListener(null);
    btnVidCommitView = null;
    imgvVidPersonPictureView.setOnClickListener(null);
    imgvVidPersonPictureView = null;
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
  }
}
