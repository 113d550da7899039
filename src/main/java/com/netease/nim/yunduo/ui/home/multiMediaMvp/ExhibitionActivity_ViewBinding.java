/*
 * Binds ExhibitionActivity's annotated view fields to the views in its window and clears them
 * again. Each lookup is by id and fails, naming the field, when the view is missing or of the
 * wrong type. unbind works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ExhibitionActivity_ViewBinding implements Unbinder {
    private ExhibitionActivity target;

    @UiThread
    public ExhibitionActivity_ViewBinding(ExhibitionActivity target) {
        // With no explicit root, the activity's decor view is searched, which holds the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExhibitionActivity_ViewBinding(ExhibitionActivity target, View source) {
        this.target = target;

        target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
        target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorTextView'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.imgHeadLeft = null;
        target.tvHeadCenter = null;
        target.titleTextView = null;
        target.authorTextView = null;
        target.contentLayout = null;
    }
}
