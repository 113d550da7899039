/*
 * Binds a ShowPicDialog's image field to its view by id and sends taps on that view to
 * OnViewClick. unbind clears the field and detaches the listener, and it may run only once.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ShowPicDialog_ViewBinding implements Unbinder {
  private ShowPicDialog target;

  /**
   * Kept so unbind can still remove the listener after target.showPicImg is nulled.
   */
  private View showPicImgView;

  @UiThread
  public ShowPicDialog_ViewBinding(ShowPicDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.show_pic_img, "field 'showPicImg' and method 'OnViewClick'");
    target.showPicImg = Utils.castView(view, R.id.show_pic_img, "field 'showPicImg'", ImageView.class);
    showPicImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicDialog target = this.target;
    // this.target is cleared next, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showPicImg = null;

    // Detaching the listener stops taps from reaching the released dialog.
    showPicImgView.setOnClickListener(null);
    showPicImgView = null;
  }
}
