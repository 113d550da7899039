/*
 * Binds MineWatchHistoryActivity's annotated fields, including the swipe-aware root layout and the
 * refresh layout, to views in a layout, and routes back-button clicks to onClick. unbind clears
 * every field it set and detaches the click listener, and it can run only once.
 */
package com.netease.nim.yunduo.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.recycler.left_slide.CustomLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineWatchHistoryActivity_ViewBinding implements Unbinder {
  private MineWatchHistoryActivity target;

  private View backButtonView;

  @UiThread
  public MineWatchHistoryActivity_ViewBinding(MineWatchHistoryActivity target) {
    // Looks up views under the activity window's decor view, the root of its inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWatchHistoryActivity_ViewBinding(final MineWatchHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once as a plain view and reused for both the field cast and the
    // click listener; a missing id throws here, naming both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvCollectionList = Utils.findRequiredViewAsType(source, R.id.rv_collection_list, "field 'rvCollectionList'", RecyclerView.class);
    // findRequiredViewAsType also checks the type, so a root that is not a CustomLinearLayout
    // fails at bind time rather than on first use.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CustomLinearLayout.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWatchHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.line = null;
    target.rvCollectionList = null;
    target.root = null;
    target.srlLayout = null;

    // backButtonView is kept only so this listener, which captures the activity, can be detached
    // here.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
