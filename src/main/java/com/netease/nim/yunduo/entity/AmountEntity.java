/*
 * Binds a quantity stepper row in a multi-type list. The text view starts at the given count, and
 * the minus and plus buttons move it by one within 1 to 99. Each tap writes the new value back to
 * initBuyCount so that a later rebind shows it. When the host is a ProductDetailActivity, the tap
 * also copies the value into that activity's buyCount and broadcasts it as CHECK_AMOUNT_SPEC.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;

public class AmountEntity implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return 4;
    }
    /**
     * Must hold decimal integer text, because both click handlers parse the displayed value with
     * Integer.parseInt. Non-numeric or empty text throws NumberFormatException on the first tap.
     */
    private String initBuyCount = "";
    public AmountEntity(String  initBuyCount) {
        this.initBuyCount = initBuyCount;
    }
    @Override
    public void showUI(final BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adapter) {

        TextView amount_reduce = helper.getView(R.id.amount_reduce);
        final TextView amount_add = helper.getView(R.id.amount_add);
        final TextView amount = helper.getView(R.id.amount);
        amount.setText(initBuyCount);


        amount_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current value is read back from the text view, not from initBuyCount, so the
                // view is the source of truth.
                int initInt = Integer.parseInt(amount.getText().toString());
                initInt = initInt - 1;

                // This is the lower bound. From 1, subtracting gives 0, which is raised back to 1.
                // From 5, the result is 4.
                if (initInt <= 1) {
                    initInt = 1;
                }
                amount.setText(String.valueOf(initInt));
                initBuyCount = String.valueOf(initInt);
                // Only a ProductDetailActivity host receives the new count; with any other
                // context, just the text changes.
                if(context instanceof ProductDetailActivity){
                    ((ProductDetailActivity)context).buyCount = String.valueOf(initInt);
                    Intent intent = new Intent("CHECK_AMOUNT_SPEC");
                    intent.putExtra("amount",String.valueOf(initInt));
                    // The broadcast goes through the application object, with the count as a
                    // string extra named amount.
                    AppGlobals.getsApplication().sendBroadcast(intent);
                }
            }
        });

        amount_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int initInt = Integer.parseInt(amount.getText().toString());
                initInt = initInt + 1;

                // This is the upper bound. From 99, adding gives 100, which is capped to 99. From
                // 98, the result is 99.
                if (initInt >= 99) {
                    initInt = 99;
                }
                amount.setText(String.valueOf(initInt));
                initBuyCount = String.valueOf(initInt);
                if(context instanceof ProductDetailActivity){
                    ((ProductDetailActivity)context).buyCount = String.valueOf(initInt);
                    Intent intent = new Intent("CHECK_AMOUNT_SPEC");
                    intent.putExtra("amount",String.valueOf(initInt));
                    AppGlobals.getsApplication().sendBroadcast(intent);
                }

            }
        });

    }
}
