/*
 * Links the five @BindView fields of VideoGuideViewHolder to views in the row layout, finding each
 * by id under the source view. unbind sets all of them back to null. The holder only works after
 * binding, and unbind may run only once.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class VideoGuideViewHolder_ViewBinding implements Unbinder {
    private VideoGuideViewHolder target;

    @UiThread
    public VideoGuideViewHolder_ViewBinding(VideoGuideViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if its id is absent or the view is not of the expected type, and the
        // message names the field.
        target.imgv_left_pic = Utils.findRequiredViewAsType(source, R.id.imgv_left_pic, "field 'imgv_left_pic'", ImageView.class);
        target.tv_img_desc = Utils.findRequiredViewAsType(source, R.id.tv_img_desc, "field 'tv_img_desc'", TextView.class);
        target.tv_top_content = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tv_top_content'", TextView.class);
        target.tv_bottom_desc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tv_bottom_desc'", TextView.class);
        target.ll_item_container = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'll_item_container'", LinearLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        VideoGuideViewHolder target = this.target;
        // Calling unbind a second time throws, because target was already cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgv_left_pic = null;
        target.tv_img_desc = null;
        target.tv_top_content = null;
        target.tv_bottom_desc = null;
        target.ll_item_container = null;

    }
}
