/*
 * Connects SearchActivity's annotated fields and click handler to its views. The one-argument
 * constructor uses the window's decor view as the root; the other looks up the input box and tip
 * container and sends clicks on the back icon and the search text to onViewClick. The two clicked
 * views are kept so unbind can detach their listeners and release every reference.
 */
package com.netease.nim.yunduo.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0904fd;

  private View view7f090e00;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type.
    target.edt_lsb_input_text = Utils.findRequiredViewAsType(source, R.id.edt_lsb_input_text, "field 'edt_lsb_input_text'", EditText.class);
    target.ll_search_prod_search_tip_container = Utils.findRequiredViewAsType(source, R.id.ll_search_prod_search_tip_container, "field 'll_search_prod_search_tip_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgv_lsb_back, "method 'onViewClick'");
    view7f0904fd = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lsb_search, "method 'onViewClick'");
    view7f090e00 = view;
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
    SearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_lsb_input_text = null;
    target.ll_search_prod_search_tip_container = null;

    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f090e00.setOnClickListener(null);
    view7f090e00 = null;
  }
}
