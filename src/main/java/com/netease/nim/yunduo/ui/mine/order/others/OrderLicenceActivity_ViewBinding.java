/*
 * ButterKnife view binder for OrderLicenceActivity. The constructor finds each annotated view by
 * id and stores it in the activity's package-visible fields. unbind clears those fields and may
 * run only once per binder.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class OrderLicenceActivity_ViewBinding implements Unbinder {
	private OrderLicenceActivity target;

	@UiThread
	public OrderLicenceActivity_ViewBinding(OrderLicenceActivity target) {
		// With no explicit root, views are searched from the window's decor view, so the layout
		// must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderLicenceActivity_ViewBinding(OrderLicenceActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is absent from the layout or the view has a
		// different type.
		target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
		target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
		target.licenceText = Utils.findRequiredViewAsType(source, R.id.licence_text, "field 'licenceText'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderLicenceActivity target = this.target;
		// A second unbind fails here, because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backBtn = null;
		target.title = null;
		target.rightBtn = null;
		target.licenceText = null;
	}
}
