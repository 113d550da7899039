/*
 * Binds a GuestBean row: text colours from the stored font colour, the head picture, the name and
 * the position, plus a tap on the position that opens the introduction bubble. showBubble builds
 * every bubble. It keeps the dialog it shows in this class's static field and dismisses the one
 * already showing, so a new bubble replaces the old one. DetailsChildMeetingViewHolder also calls
 * it, so agenda and guest bubbles replace each other.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBinding;
import com.galsalor.lib_action.databinding.LayoutBubbleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

/**
 * One guest of the event: head picture, name and position. Tapping the position shows the
 * guest's introduction in a bubble; the screen closes that bubble on its next touch, through the
 * static dialog field.
 */
public class DetailsGuestViewHolder extends BaseViewHolder<ItemActionDeatilsGuestBinding> {
    public static Dialog dialog;

    public DetailsGuestViewHolder(ItemActionDeatilsGuestBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        // Rows whose object is not a GuestBean, including null, return before any view is changed.
        if (!(itemBean.getObject() instanceof GuestBean)) return;
        GuestBean guest = (GuestBean) itemBean.getObject();
        String fontColor = SharedPreferencesUtil.getPrefString(context, "fontColor", "#000000");
        // Color.parseColor throws on a string it cannot read, so the colour is applied only when
        // isColor accepts it; otherwise the layout's own colour stays.
        if (PatternUtils.isColor(fontColor)) {
            dataBinding.tvName.setTextColor(Color.parseColor(fontColor));
            dataBinding.tvPosition.setTextColor(Color.parseColor(fontColor));
        }
        ImageUtils.setHeadImage(context, guest.getImage(), dataBinding.ivHead);
        dataBinding.tvName.setText(guest.getName());
        dataBinding.tvPosition.setText(guest.getPosition());
        dataBinding.tvPosition.setOnClickListener(v -> {
            // A null or empty introduction makes the tap do nothing.
            if (!TextUtils.isEmpty(guest.getIntroduce())) showBubble(context, guest.getIntroduce());
        });
    }

    static Dialog showBubble(Context context, String text) {
        // The old dialog is dismissed before the field is overwritten; once the reference is lost
        // it could no longer be closed from here.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Inflated with no parent because setContentView attaches the root to the dialog's window.
        LayoutBubbleBinding bubble = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bubble, null, false);
        bubble.tvBubble.setText(text);
        dialog = new Dialog(context);
        // A window feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bubble.getRoot());
        dialog.show();
        // Returned so callers can keep their own reference to the bubble.
        return dialog;
    }
}
