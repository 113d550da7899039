/*
 * Binds an editable remark field to the remark of one ProductInfo and writes every edit straight
 * back into that object, so the typed text is kept in the data. The TextWatcher is stored in the
 * view's tag under the input_remarks id, so the next bind can find it and remove it. Item type 7
 * selects this row's layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;

/**
 * Describe: 备注
 **/
public class ConfirmGoodRemark implements BaseMultiItemEntity {

    private OrderConfirmData.Store.ProductInfo remark;

    public ConfirmGoodRemark(OrderConfirmData.Store.ProductInfo remark) {
        this.remark = remark;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        EditText inputRemarks = helper.getView(R.id.input_remarks);
        // Removal must come before setText; otherwise setting the new text would fire the old
        // watcher and overwrite the previously bound object's remark.
        Object oldWatcher = inputRemarks.getTag(R.id.input_remarks);
        if (oldWatcher instanceof TextWatcher) {
            inputRemarks.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Null and empty remarks both clear the field, so no text is left over from a recycled
        // row.
        if (!TextUtils.isEmpty(remark.remark)){
            inputRemarks.setText(remark.remark);
        }else{
            inputRemarks.setText("");
        }
        // The watcher of the previous bind is removed above, so a reused view writes edits only
        // into the ProductInfo it is currently bound to.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                remark.remark = editable.toString();
            }
        };
        inputRemarks.addTextChangedListener(watcher);
        inputRemarks.setTag(R.id.input_remarks, watcher);
    }

    @Override
    public int getItemType() {
        return 7;
    }
}
