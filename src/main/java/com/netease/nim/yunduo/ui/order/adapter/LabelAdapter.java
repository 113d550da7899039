/*
 * Shows address tags as selectable chips with single selection. A tap clears isSelect on every
 * label, sets it on the tapped one and redraws. When the adapter's context is
 * AddressAddEditActivity, that activity's resetLabelStatus runs first on each tap.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.AddressAddEditActivity;
import com.netease.nim.yunduo.ui.order.bean.Label;

import java.util.Iterator;
import java.util.List;

/**
 * @Description: 地址标签
 */
public class LabelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {
    public LabelAdapter(@Nullable List<Label> data) {
        super(R.layout.item_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Label item) {
        TextView label = helper.getView(R.id.label_text);
        // Each branch sets both the background and the text colour so recycled chips match their
        // own item.
        if (item.isSelect) {
            label.setBackgroundResource(R.drawable.bg_address_tag);
            label.setTextColor(Color.WHITE);
        } else {
            label.setBackgroundResource(R.drawable.bg_corner_f1f1f1_11);
            label.setTextColor(ContextCompat.getColor(mContext, R.color.black_4));
        }
        label.setText(item.text);

        label.setOnClickListener(v -> {
            // The instanceof check lets the adapter run in any host; only AddressAddEditActivity
            // gets the reset call.
            if(mContext instanceof AddressAddEditActivity)
            {
                ((AddressAddEditActivity)mContext).resetLabelStatus();
            }
            Iterator<Label> iterator = getData().iterator();
            while (iterator.hasNext()) {
                Label next = iterator.next();
                next.isSelect = false;
            }
            item.isSelect = true;
            notifyDataSetChanged();
        });
    }
}
