package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.mvp.CompanySettingActivity;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.List;

/**
 * Lists cached company invoice titles; checking one writes it to SPUtils as the current purchaser.
 */
public class CacheInvoiceAdapter extends BaseQuickAdapter<Invoice.Company, BaseViewHolder> {

    public CacheInvoiceAdapter(@Nullable List<Invoice.Company> data) {
        super(R.layout.item_invoice_in_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invoice.Company data) {
        CheckBox checkBox = helper.getView(R.id.chkt_invoice_select);
        TextView invoice_name = helper.getView(R.id.invoice_name);
        TextView invoice_code = helper.getView(R.id.invoice_code);
        TextView labelDefault = helper.getView(R.id.label_default);
        // Written with "1" first so a null flag simply hides the default label.
        if ("1".equals(data.flag)) {
            labelDefault.setVisibility(View.VISIBLE);
        } else {
            labelDefault.setVisibility(View.GONE);
        }
        invoice_name.setText(data.name);
        invoice_code.setText(data.code);
        // The previous holder's listener is taken off first, so a recycled row's setChecked does
        // not select the company it showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(data.isSelect);

        // A row bound already selected stores its data again on every bind, so the last selected
        // row bound wins.
        if(data.isSelect)
        {
            setSelect(data);
        }
        // Only a check, not an uncheck, stores data. A check then does what a tap on the row does
        // (the owner's item click keeps one company selected), so the other rows show unchecked.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
            {
                setSelect(data);
                helper.itemView.performClick();
            }
        });
        labelDefault.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CompanySettingActivity.class);
            intent.putExtra("title_name","默认设置");
            mContext.startActivity(intent);
        });
    }

    /**
     * Writes the three purchase keys together so name, type and code describe the same company.
     */
    private void setSelect(Invoice.Company data)
    {
        SPUtils.getInstance().put("purchase", data.name);
        SPUtils.getInstance().put("purchaseType", "COMPANY");
        SPUtils.getInstance().put("purchaseCode", data.code);
    }
}
