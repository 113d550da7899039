/*
 * Defines a list cell for ReportCatesBean items that binds no views and sets no listeners. Each
 * bind only runs SuperRcvHolder's own assignment.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class TextHolder extends SuperRcvHolder<ReportCatesBean> {
    public TextHolder(View view) {
        super(view);
    }

    /**
     * 填充item数据和事件监听器--父类
     */
    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean itemData, int position, boolean isChecked, boolean isSelectable, List datas, SuperRcvAdapter superRecyAdapter) {
        // This call is the only step, so whatever the base class does on bind still happens for
        // these rows.
        super.assignDatasAndEvents(context, itemData, position, isChecked, isSelectable, datas, superRecyAdapter);

    }
}
