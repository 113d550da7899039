/*
 * Lists delivery methods for order confirmation, one row per PayModeBean. The EXPRESS row shows
 * the freight, and any other row shows the first self-pickup point when there is one. Tapping a
 * row's name makes that method the single selection: it clears isSelect on every entry, sets it on
 * the tapped one and redraws the list.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;

import java.util.Iterator;
import java.util.List;

/**
 * @Description: 配送方式
 */
public class DeliverWayAdapter extends BaseQuickAdapter<PayModeBean, BaseViewHolder> {
    private String freight;
    private List<OrderConfirmData.Store.ProductInfo.Self> selfList;

    public DeliverWayAdapter(@Nullable List<PayModeBean> data, String freight, List<OrderConfirmData.Store.ProductInfo.Self> selfs) {
        super(R.layout.item_deliver_way, data);
        this.freight = freight;
        this.selfList = selfs;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayModeBean item) {
        TextView deliveName = helper.getView(R.id.deliver_name);
        CheckBox deliverSelect = helper.getView(R.id.deliver_select);
        ConstraintLayout selfLayout = helper.getView(R.id.self_layout);
        TextView selfName = helper.getView(R.id.self_name);
        TextView selfAddress = helper.getView(R.id.self_address);
        if ("EXPRESS".equals(item.value)) {
            // A freight of exactly "0" reads as free shipping. Any other value is formatted into
            // the price text; for example "12.5" gives "快递 ¥ 12.5".
            if (!TextUtils.isEmpty(freight) && freight.equals("0")) {
                deliveName.setText("快递 包邮");
            } else {
                deliveName.setText(String.format("快递 ¥ %s", freight));
            }
            selfLayout.setVisibility(View.GONE);
        } else {
            // Only the first pickup point is shown. With no pickup points, the row's name and
            // checkbox are hidden, so nothing visible remains for that method.
            if (selfList != null && selfList.size() > 0) {
                selfLayout.setVisibility(View.VISIBLE);
                OrderConfirmData.Store.ProductInfo.Self self = selfList.get(0);
                selfName.setText(self.name);
                selfAddress.setText(self.address);
                deliveName.setText(item.label);
            } else {
                selfLayout.setVisibility(View.GONE);
                deliverSelect.setVisibility(View.GONE);
                deliveName.setVisibility(View.GONE);
            }
        }
        deliverSelect.setChecked(item.isSelect);
        deliveName.setOnClickListener(v -> {
            // Clearing every flag before setting the tapped one keeps at most one method selected.
            // notifyDataSetChanged then rebinds all rows so their checkboxes match.
            Iterator<PayModeBean> iterator = getData().iterator();
            while (iterator.hasNext()) {
                PayModeBean next = iterator.next();
                next.isSelect = false;
            }
            item.isSelect = true;
            notifyDataSetChanged();
        });
    }
}
