/*
 * Shows the default invoice label in the invoice-type row and makes the hint icon show a toast
 * about the invoice application deadline. Item type 6 selects this row's layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.order.bean.InvoiceInfo;

/**
 * Describe: 发票类型
 **/
public class ConfirmGoodInvoice implements BaseMultiItemEntity {

    public InvoiceInfo invoiceInfo;

    public ConfirmGoodInvoice(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        helper.setText(R.id.bill_type, invoiceInfo.defaultLabel);
        // setOnClickListener replaces any earlier listener, so rebinding a recycled view does not
        // stack handlers.
        helper.getView(R.id.img_invoice_hint).setOnClickListener(view -> ToastUtil.showToast("请在订单生效30天内提出发票申请，超过30天的将无法线上开具"));
    }

    @Override
    public int getItemType() {
        return 6;
    }
}
