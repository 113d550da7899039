/*
 * Binds the headline fragment's view fields to views found by id under a root view, and clears
 * them again on unbind. The constructor resolves each field with Utils.findRequiredViewAsType,
 * which fails if the id is missing or the view has another class. unbind() nulls the same fields
 * and drops the stored fragment, so it can only run once per binding.
 */
package com.netease.nim.yunduo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class HeadLineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind(); null afterwards marks this binding as released.
     */
    private HeadLineFragment target;

    @UiThread
    public HeadLineFragment_ViewBinding(HeadLineFragment target, View source) {
        this.target = target;

        target.tab_more  = Utils.findRequiredViewAsType(source, R.id.tab_more, "field 'tab_more'", TextView.class);
        target.tab_img=Utils.findRequiredViewAsType(source, R.id.tab_img, "field 'tab_img'", ImageView.class);

        target.tab_time_text=Utils.findRequiredViewAsType(source, R.id.tab_time_text, "field 'tab_time_text'", TextView.class);

        target.tab_comment_text=Utils.findRequiredViewAsType(source, R.id.tab_comment_text, "field 'tab_comment_text'", TextView.class);

        target.tab_title=Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TextView.class);

       // The field name homeTabParent differs from the id home_tab_parent, so search by id when
       // renaming either one.
       target.homeTabParent = Utils.findRequiredViewAsType(source, R.id.home_tab_parent, "field 'homeTabParent'", ConstraintLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        HeadLineFragment target = this.target;
         // The check and the clearing of this.target come before the fields are nulled, so a
         // second call throws here.
         if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.tab_more =null;

        target.tab_img=null;
        target.tab_time_text=null;
        target.tab_comment_text=null;

        target.tab_title =null;

        target.homeTabParent =null;
    }
}
