/*
 * Renders one history order row from an OrderBean. The title joins the product name and the
 * duration type with a semicolon, and the two time fields carry fixed labels. Tapping the cancel
 * text opens a CancelSubscriptionDialog for that order's id. A null bean blanks the row instead.
 */
package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_buy.bean.OrderBean;
import com.galsalor.lib_buy.databinding.ItemHistoryOrderBinding;
import com.galsalor.lib_buy.dialog.CancelSubscriptionDialog;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class ItemHistoryOrderViewHolder extends BaseViewHolder<ItemHistoryOrderBinding> {
    public ItemHistoryOrderViewHolder(ItemHistoryOrderBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean obj, int pos) {
        // Only the wrapped object is checked for null; obj itself must be non-null.
        OrderBean object = (OrderBean) obj.getObject();
        // A row whose bean is null is cleared of the text and listener it last showed.
        if (object == null) {
            dataBinding.tvTitle.setText("");
            dataBinding.tvEffectiveTime.setText("");
            dataBinding.tvOpenTime.setText("");
            dataBinding.tvCancelOrder.setOnClickListener(null);
            return;
        }
        dataBinding.tvTitle.setText(object.getProductName() + ";" + object.getDurationType());
        dataBinding.tvEffectiveTime.setText("有效时间" + object.getExpirationDate());
        dataBinding.tvOpenTime.setText("开通时间" + object.getOrderTime());
        // The listener captures this bind's bean, so a recycled row cancels the order it is
        // showing now, not one from an earlier bind.
        dataBinding.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelSubscriptionDialog.startDialog(context, CancelSubscriptionDialog.class, object.getOrderId());
            }
        });
    }
}
