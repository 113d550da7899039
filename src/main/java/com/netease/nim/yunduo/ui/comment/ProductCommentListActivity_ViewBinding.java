/*
 * Binds each view field of ProductCommentListActivity by id and clears the fields again. The
 * constructors look up every view under a root, either a given view or the window's decor view,
 * and store it straight into the activity's package-visible fields. unbind nulls the same ten
 * fields and may run only once.
 */
package com.netease.nim.yunduo.ui.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductCommentListActivity_ViewBinding implements Unbinder {
    private ProductCommentListActivity target;

    @UiThread
    public ProductCommentListActivity_ViewBinding(ProductCommentListActivity target) {
        // The one-argument form searches from the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductCommentListActivity_ViewBinding(ProductCommentListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, and the field
        // name given here appears in that error.
        target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", ConstraintLayout.class);
        target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
        target.title_right_more = Utils.findRequiredViewAsType(source, R.id.title_right_more, "field 'title_right_more'", ImageView.class);
        target.title_right_share = Utils.findRequiredViewAsType(source, R.id.title_right_share, "field 'title_right_share'", ImageView.class);

        target.title_right_cart = Utils.findRequiredViewAsType(source, R.id.title_right_cart, "field 'title_right_cart'", ImageView.class);

        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);

        target.comment_list = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'comment_list'", RecyclerView.class);

        target.comment_count = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'comment_count'", TextView.class);
        target.comment_orderby = Utils.findRequiredViewAsType(source, R.id.comment_orderby, "field 'comment_orderby'", TextView.class);
        target.comment_orderby_indicator = Utils.findRequiredViewAsType(source, R.id.comment_orderby_indicator, "field 'comment_orderby_indicator'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCommentListActivity target = this.target;
        // A second unbind throws because the first one set target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent_layout = null;
        target.img_head_left = null;
        target.title_right_more = null;
        target.title_right_share = null;
        target.title_right_cart = null;
        target.smart_refresh = null;
        target.comment_list = null;
        target.comment_count = null;
        target.comment_orderby = null;
        target.comment_orderby_indicator = null;
    }
}
