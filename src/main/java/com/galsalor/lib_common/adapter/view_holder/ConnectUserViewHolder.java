/*
 * Fills a row for a user in a live mic-link list with the room name, title and avatar. It then
 * styles a status badge and an action button from the link status string. Status "1" hides the
 * badge and shows an invite button. Status "2" shows an invited badge with a cancel-invite button,
 * "3" shows an in-link badge with a disconnect button, and "4" hides the badge and shows an
 * in-link label on the button.
 */
package com.galsalor.lib_common.adapter.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.databinding.ItemConnectUserBinding;
import com.galsalor.lib_common.utils.ImageUtils;

public class ConnectUserViewHolder extends BaseViewHolder<ItemConnectUserBinding> {

    public ConnectUserViewHolder(ItemConnectUserBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        final ConnectUserBean connectUserBean = (ConnectUserBean) item.getObject();

        if (connectUserBean == null) {
            return;
        }

        // A null or empty name or title becomes "", so the row never keeps text from an earlier
        // bind.
        dataBinding.tvName.setText(TextUtils.isEmpty(connectUserBean.getLiveRoomName()) ? "" : connectUserBean.getLiveRoomName());
        dataBinding.tvDes.setText(!TextUtils.isEmpty(connectUserBean.getTitle()) ? connectUserBean.getTitle() : "");
        ImageUtils.setHeadImage(context, connectUserBean.getThumbnailUrl(), dataBinding.headerIv);


        // The status is compared as a string. A value other than "1" to "4" matches no case and
        // leaves the badge and button as the previous bind set them.
        switch (connectUserBean.getLinkStatus()) {
            case "1":
                // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                dataBinding.stateTv.setVisibility(View.INVISIBLE);
                dataBinding.tvStatus.setText("  邀请  ");
                // Each case sets the text color and background together with the label, because a
                // recycled row may still carry another status's styling.
                dataBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.white));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_fc3060_6);
                break;
            case "2":
                dataBinding.stateTv.setVisibility(View.VISIBLE);
                dataBinding.stateTv.setText("已邀请");
                dataBinding.stateTv.setBackgroundResource(R.drawable.bg_corners_ff9200_2);
                dataBinding.tvStatus.setText("取消邀请");
                dataBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.fc3060));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_fc3060_1);
                break;
            case "3":
                dataBinding.stateTv.setVisibility(View.VISIBLE);
                dataBinding.stateTv.setText("连麦中");
                dataBinding.stateTv.setBackgroundResource(R.drawable.bg_corners_559db63_6);
                dataBinding.tvStatus.setText("断开连麦");
                dataBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.fc3060));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_fc3060_1);
                break;
            case "4":
                dataBinding.stateTv.setVisibility(View.INVISIBLE);
                dataBinding.tvStatus.setText(" 连麦中 ");
                dataBinding.tvStatus.setTextColor(context.getResources().getColor(R.color.fc3060));
                dataBinding.tvStatus.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_fc3060_1);
                break;
        }
    }

}
