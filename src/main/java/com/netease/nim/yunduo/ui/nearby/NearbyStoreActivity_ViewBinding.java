/*
 * Attaches the target activity's view fields and its single click handler, and later detaches
 * them. The constructors look up each view by id under the given root and keep a reference to the
 * clickable view. unbind nulls every field and removes the listener, and can run only once.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.view.View;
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

/**
 * Binds the annotated views of NearbyStoreActivity by their layout ids, and the address bar's
 * click to onViewClick.
 */
public class NearbyStoreActivity_ViewBinding implements Unbinder {
  private NearbyStoreActivity target;

  /**
   * Kept so unbind can remove the click listener from the address bar.
   */
  private View view2131296365;

  @UiThread
  public NearbyStoreActivity_ViewBinding(NearbyStoreActivity target) {
    // Binding against the decor view searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyStoreActivity_ViewBinding(final NearbyStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nearby_store, "field 'recyclerView'", RecyclerView.class);
    target.logoTipImage = Utils.findRequiredViewAsType(source, R.id.logoTipImage, "field 'logoTipImage'", ImageView.class);
    target.leftImg = Utils.findRequiredView(source, R.id.img_head_left, "field 'leftImg'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvLocation'", TextView.class);
    target.noStore = Utils.findRequiredViewAsType(source, R.id.noStore, "field 'noStore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_choose, "method 'onViewClick'");
    view2131296365 = view;
    // A debouncing listener ignores a second click that comes before the main thread has handled
    // the first, so a double tap runs onViewClick once.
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
    NearbyStoreActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.logoTipImage = null;
    target.leftImg = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.noStore = null;

    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
