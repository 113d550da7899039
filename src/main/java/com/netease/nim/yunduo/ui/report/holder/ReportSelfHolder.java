/*
 * Defines a list cell for String items that adds nothing to the base holder. Binding only runs
 * SuperRcvHolder's own assignment, with no views or listeners of its own.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportSelfHolder extends SuperRcvHolder<String> {
    public ReportSelfHolder(View view) {
        super(view);
    }
    /**
     * 填充item数据和事件监听器--父类
     */
    @Override
    public void assignDatasAndEvents(Activity context, String itemData, int position, boolean isChecked, boolean isSelectable, List datas, SuperRcvAdapter superRecyAdapter) {
        // This call is the only step, so any per-bind work the base class does still runs for
        // these rows.
        super.assignDatasAndEvents(context, itemData, position, isChecked, isSelectable, datas, superRecyAdapter);

    }
}
