/*
 * Finds the fragment's six fields under the given root view, and each lookup throws if the id is
 * missing or the view has another type. No click handlers are wired. unbind nulls the fields and
 * throws if it is called a second time.
 */
package com.netease.nim.yunduo.healthMallCategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class HealthMallCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the bindings as cleared.
   */
  private HealthMallCategoryFragment target;

  @UiThread
  public HealthMallCategoryFragment_ViewBinding(HealthMallCategoryFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the lookup fails.
    target.topAdImageView = Utils.findRequiredViewAsType(source, R.id.top_ad, "field 'topAdImageView'", ImageView.class);
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brandRecyclerView'", RecyclerView.class);
    target.mainCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_category_recyclerView, "field 'mainCategoryRecyclerView'", RecyclerView.class);
    target.bandListLayout = Utils.findRequiredViewAsType(source, R.id.band_list_layout, "field 'bandListLayout'", LinearLayout.class);
    target.recommondLayout = Utils.findRequiredViewAsType(source, R.id.recommond_layout, "field 'recommondLayout'", LinearLayout.class);
    target.recommondRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommond_recyclerView, "field 'recommondRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMallCategoryFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views that belong to a destroyed layout.
    target.topAdImageView = null;
    target.brandRecyclerView = null;
    target.mainCategoryRecyclerView = null;
    target.bandListLayout = null;
    target.recommondLayout = null;
    target.recommondRecyclerView = null;
  }
}
