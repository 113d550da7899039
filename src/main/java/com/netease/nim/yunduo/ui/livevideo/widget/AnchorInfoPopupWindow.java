/*
 * Shows the anchor's card for the room. The presenter is the source of the card's data and handles
 * the follow action. The text is read from presenter.getLiveAnchorBean() each time the card is
 * shown, and the follow button hands the request to the presenter and closes the card.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * The anchor's card sliding up in a live room: picture, name, introduction, and follow.
 */
public class AnchorInfoPopupWindow extends BaseBottomPopupWindow {
    private final LiveAudiencePresenter presenter;
    private final ImageView ivHead;
    private final TextView tvName;
    private final TextView tvIntroduce;
    private final TextView tvAttention;

    public AnchorInfoPopupWindow(Context context, LiveAudiencePresenter presenter) {
        // Passing true lets a tap outside the panel close it.
        super(context, R.layout.popup_anchor_info, true);
        this.presenter = presenter;
        ivHead = mMenuView.findViewById(R.id.iv_anchor_info_head);
        tvName = mMenuView.findViewById(R.id.tv_anchor_info_name);
        tvIntroduce = mMenuView.findViewById(R.id.tv_anchor_info_introduce);
        tvAttention = mMenuView.findViewById(R.id.tv_anchor_info_attention);
        mMenuView.findViewById(R.id.iv_anchor_info_close).setOnClickListener(v -> dismiss());
        // Follow calls the presenter and closes at once, without waiting for any result.
        tvAttention.setOnClickListener(v -> {
            presenter.requestAttentionAnchor();
            dismiss();
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The data is read again on every show, so the card reflects the presenter's current
        // anchor. If it is null, the card keeps whatever it showed last, or the layout's defaults.
        LiveAnchorBean anchor = presenter.getLiveAnchorBean();
        if (anchor != null) {
            ImageUtils.setImage(mContext, anchor.getImgUrl(), ivHead);
            tvName.setText(anchor.getNickName());
            tvIntroduce.setText(anchor.getIntroduce());
            // An isFocusOn of 1 shows "已关注"; any other value shows "关注".
            tvAttention.setText(anchor.getIsFocusOn() == 1 ? "已关注" : "关注");
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
