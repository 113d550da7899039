/*
 * Base RecyclerView holder that binds annotated views onto the item view and offers overridable
 * assignment hooks in two forwarding chains.
 */
package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

import java.util.List;

public abstract class SuperRcvHolder<T> extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

    public View rootView;

    public SuperRcvHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        ButterKnife.bind(this, rootView);
    }

    public void assignDatasAndEvents(Activity context) {

    }

    /** 在子类中初始化赋值及事件
     * @param isSelected  是否处于选中状态
     * @param isItemSelected  是否处于选择模式*/
    public void assignDatasAndEvents(Activity context, int position, boolean isSelected, boolean isItemSelected, List<T> mDatas, SuperRcvAdapter<T> adapter) {
        // Without an item, the six-argument hook falls back to assignDatasAndEvents(context); that
        // method and the two-argument one are empty, so a subclass overriding neither assigns
        // nothing.
        assignDatasAndEvents(context);
    }

    /**
     * With an item, the seven-argument hook drops the position, selection flags, list and adapter
     * and forwards to assignDatasAndEvents(context, t).
     */
    public void assignDatasAndEvents(Activity context, T t, int position, boolean isSelected, boolean isItemSelected, List<T> mDatas, SuperRcvAdapter<T> adapter) {
        assignDatasAndEvents(context, t);
    }

    public void assignDatasAndEvents(Activity context, T t) {

    }
}
