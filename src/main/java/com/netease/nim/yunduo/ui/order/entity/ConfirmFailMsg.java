/*
 * Shows one line of failure text, given at construction, in the fail_msg view of a
 * confirmation-list row; item type 10 gives the row its own layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * Describe: 无效的原因
 **/
public class ConfirmFailMsg implements BaseMultiItemEntity {

    private String msg;

    public ConfirmFailMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        helper.setText(R.id.fail_msg, msg);
    }

    @Override
    public int getItemType() {
        return 10;
    }
}
