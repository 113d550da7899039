/*
 * Connects each annotated field of the dialog to its view in the inflated layout, failing at once
 * if a required id is missing or has the wrong type. The follow icon and the more-text also get
 * debouncing click listeners, and both forward to OnViewClick. unbind reverses this work by
 * clearing the fields and listeners, and it can run only once per binding.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AnchorInfoDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a second unbind call is detected.
     */
    private AnchorInfoDialog target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View anchorAttentionImgView;
    private View anchorMoreTextView;

    @UiThread
    public AnchorInfoDialog_ViewBinding(AnchorInfoDialog target, View source) {
        this.target = target;

        target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'anchorIvHeadIcon'", ImageView.class);
        target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
        target.anchorNameText = Utils.findRequiredViewAsType(source, R.id.anchor_name_text, "field 'anchorNameText'", TextView.class);
        // The lookup is done as a plain View first so the same reference can be cast into the
        // field and also given a listener.
        View anchorAttentionImg = Utils.findRequiredView(source, R.id.anchor_attention_img, "field 'anchorAttentionImg' and method 'OnViewClick'");
        target.anchorAttentionImg = Utils.castView(anchorAttentionImg, R.id.anchor_attention_img, "field 'anchorAttentionImg'", ImageView.class);
        anchorAttentionImgView = anchorAttentionImg;
        // The debouncing listener drops repeated fast taps, so a double tap does not send two
        // follow requests.
        anchorAttentionImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        target.anchorTvMemberCounts = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'anchorTvMemberCounts'", TextView.class);
        target.anchorIntroduceText = Utils.findRequiredViewAsType(source, R.id.anchor_introduce_text, "field 'anchorIntroduceText'", TextView.class);
        View anchorMoreText = Utils.findRequiredView(source, R.id.anchor_more_text, "field 'anchorMoreText' and method 'OnViewClick'");
        target.anchorMoreText = Utils.castView(anchorMoreText, R.id.anchor_more_text, "field 'anchorMoreText'", TextView.class);
        anchorMoreTextView = anchorMoreText;
        anchorMoreText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        target.popupLayout = Utils.findRequiredViewAsType(source, R.id.popup_layout, "field 'popupLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorInfoDialog target = this.target;
        // A second call throws rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the dialog drop its view references; setAttentionAnchorInfo
        // checks for this.
        target.anchorIvHeadIcon = null;
        target.anchorIvHeadRl = null;
        target.anchorNameText = null;
        target.anchorAttentionImg = null;
        target.anchorTvMemberCounts = null;
        target.anchorIntroduceText = null;
        target.anchorMoreText = null;
        target.topLl = null;
        target.popupLayout = null;

        // Removing the listeners breaks the link from the views back to the dialog through the
        // anonymous listeners.
        anchorAttentionImgView.setOnClickListener(null);
        anchorAttentionImgView = null;
        anchorMoreTextView.setOnClickListener(null);
        anchorMoreTextView = null;
    }
}
