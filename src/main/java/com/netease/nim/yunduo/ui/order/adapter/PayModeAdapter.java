/*
 * Shows each payment mode as a label in item_pay_mode and marks the selected mode by its
 * background.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;

import java.util.List;

public class PayModeAdapter
        extends BaseQuickAdapter<PayModeBean, BaseViewHolder> {
    public PayModeAdapter(@Nullable List<PayModeBean> data) {
        super(R.layout.item_pay_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayModeBean item) {
        TextView mode = helper.getView(R.id.pay_mode_name);
        // The background is set in both branches because rows are recycled; setting it only when
        // selected would leave an old highlight on a reused row.
        if (item.isSelect){
            mode.setBackgroundResource(R.drawable.bg_address_tag);
        } else {
            mode.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        }
        mode.setText(item.label);
    }
}
