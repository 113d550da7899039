/*
 * Connects a MessageProductViewHolder to its row views and later releases them. The constructor
 * looks up each of the sixteen ids in the source view and assigns the typed result to the matching
 * holder field. unbind drops the stored holder and nulls those same fields, and it may be called
 * only once per binding.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class MessageProductViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private MessageProductViewHolder target;

    /**
     * Runs on the main thread since it touches views. Each lookup is required, so a missing id or
     * a view of another type makes construction fail, and the quoted field name is what the
     * failure message reports.
     */
    @UiThread
    public MessageProductViewHolder_ViewBinding(MessageProductViewHolder target, View source) {
        this.target = target;

        target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
        target.leftHeadImg = Utils.findRequiredViewAsType(source, R.id.left_head_img, "field 'leftHeadImg'", ImageView.class);
        target.formNameText = Utils.findRequiredViewAsType(source, R.id.form_name_text, "field 'formNameText'", TextView.class);
        target.leftMessageBodyText = Utils.findRequiredViewAsType(source, R.id.left_message_body_text, "field 'leftMessageBodyText'", TextView.class);
        target.leftMessageBodyImg = Utils.findRequiredViewAsType(source, R.id.left_message_body_img, "field 'leftMessageBodyImg'", ImageView.class);
        target.leftMessageBodyLl = Utils.findRequiredViewAsType(source, R.id.left_message_body_ll, "field 'leftMessageBodyLl'", LinearLayout.class);
        target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
        target.rightMessageBodyText = Utils.findRequiredViewAsType(source, R.id.right_message_body_text, "field 'rightMessageBodyText'", TextView.class);
        target.rightMessageBodyImg = Utils.findRequiredViewAsType(source, R.id.right_message_body_img, "field 'rightMessageBodyImg'", ImageView.class);
        target.rightMessageBodyLl = Utils.findRequiredViewAsType(source, R.id.right_message_body_ll, "field 'rightMessageBodyLl'", LinearLayout.class);
        target.rightHeadImg = Utils.findRequiredViewAsType(source, R.id.right_head_img, "field 'rightHeadImg'", ImageView.class);
        target.rightLl = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'rightLl'", LinearLayout.class);
        target.leftMessageBodyProduct = Utils.findRequiredViewAsType(source, R.id.left_message_body_product, "field 'leftMessageBodyProduct'", LinearLayout.class);
        target.leftMessageBodyOrder = Utils.findRequiredViewAsType(source, R.id.left_message_body_order, "field 'leftMessageBodyOrder'", LinearLayout.class);
        target.rightMessageBodyProduct = Utils.findRequiredViewAsType(source, R.id.right_message_body_product, "field 'rightMessageBodyProduct'", LinearLayout.class);
        target.rightMessageBodyOrder = Utils.findRequiredViewAsType(source, R.id.right_message_body_order, "field 'rightMessageBodyOrder'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field cleared before the views are nulled, so
        // this binding stops referring to the holder while the holder's fields are still reset.
        MessageProductViewHolder target = this.target;
        // A second call finds null here and throws IllegalStateException instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each bound field lets the row's views be collected even if the holder stays
        // referenced; any later initView on this holder would fail on these null fields.
        target.timeText = null;
        target.leftHeadImg = null;
        target.formNameText = null;
        target.leftMessageBodyText = null;
        target.leftMessageBodyImg = null;
        target.leftMessageBodyLl = null;
        target.leftLl = null;
        target.rightMessageBodyText = null;
        target.rightMessageBodyImg = null;
        target.rightMessageBodyLl = null;
        target.rightHeadImg = null;
        target.rightLl = null;
        target.leftMessageBodyProduct = null;
        target.leftMessageBodyOrder = null;
        target.rightMessageBodyProduct = null;
        target.rightMessageBodyOrder = null;
    }
}
