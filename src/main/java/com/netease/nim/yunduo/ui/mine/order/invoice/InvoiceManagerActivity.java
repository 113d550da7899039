/*
 * Invoice-management menu with two entries whose labels come from the invoice_type string array.
 * initView sets the bar title and both labels. Event wires back to finish and makes each entry
 * open CompanySettingActivity with type "invoiceList" and that entry's label as title_name.
 * initView must run before Event, because the click handlers read the titleArray that initView
 * fills.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.order.mvp.CompanySettingActivity;

public class InvoiceManagerActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.general)
    RelativeLayout generalLayout;
    @BindView(R.id.vat)
    RelativeLayout vatLayout;
    @BindView(R.id.general_title)
    TextView generalTitle;
    @BindView(R.id.vat_title)
    TextView vatTitle;

    /**
     * Needs at least two items: index 0 labels the general entry and index 1 the VAT entry. A
     * shorter array throws ArrayIndexOutOfBoundsException in initView.
     */
    private String[] titleArray;

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_manager;
    }

    @Override
    public void doBusiness(Context mContext) {
        initView();
        Event();
    }

    private void initView() {
        backBtn.setVisibility(View.VISIBLE);
        title.setText("发票管理");
        // This mContext is a field not declared in this class, since doBusiness's parameter is not
        // in scope here.
        titleArray = mContext.getResources().getStringArray(R.array.invoice_type);
        generalTitle.setText(titleArray[0]);
        vatTitle.setText(titleArray[1]);
    }

    private void Event() {
        backBtn.setOnClickListener(v -> {
            finish();
        });
        generalLayout.setOnClickListener(v -> {
            // Both entries start the same screen with the same type, so only title_name tells the
            // two requests apart.
            Intent intent = new Intent(mContext, CompanySettingActivity.class);
            intent.putExtra("title_name", titleArray[0]);
            intent.putExtra("type", "invoiceList");
            mContext.startActivity(intent);
        });
        vatLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CompanySettingActivity.class);
            intent.putExtra("title_name", titleArray[1]);
            intent.putExtra("type", "invoiceList");
            mContext.startActivity(intent);
        });
    }

    @Override
    public void onDestroyView() {

    }
}
