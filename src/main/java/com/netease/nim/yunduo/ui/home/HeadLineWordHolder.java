/*
 * Holder for String rows that adds no behavior: the full bind forwards every argument to
 * SuperRcvHolder, and the short two-argument bind is left empty.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.view.View;

import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class HeadLineWordHolder extends SuperRcvHolder<String> {
    public HeadLineWordHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void assignDatasAndEvents(Activity context, String item, int position, boolean isFirst, boolean isLast, List datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, item, position, isFirst, isLast, datas, adapter);
    }

    /**
     * Calls to this overload on this holder leave the row view unchanged.
     */
    @Override
    public void assignDatasAndEvents(Activity context, String item) {

    }
}
