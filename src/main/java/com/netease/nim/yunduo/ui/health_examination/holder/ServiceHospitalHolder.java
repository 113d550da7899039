/*
 * Shows a list of hospitals as a nested grid inside one outer row. refreshData keeps the list in
 * the data field, sets a grid layout manager with one or two columns, replaces the divider
 * decoration and installs a new GridAdapter. The adapter's HospitalHolder cells are bound from
 * that shared field, so the grid always shows the list from the most recent refreshData. Cells
 * reuse the doctor item layout.
 */
package com.netease.nim.yunduo.ui.health_examination.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.utils.view.BaseHolder;
import com.netease.nim.yunduo.utils.view.DividerGridItemDecoration;

import java.util.List;

public class ServiceHospitalHolder extends BaseHolder<List<HospitalDoctorBean>> {

    private Context mContext;
    /**
     * The title view is public and is never written by this holder.
     */
    public TextView mTv;
    private RecyclerView item_recyclerview;
    /**
     * The span count computed by the latest refreshData; it is always overwritten before first
     * use.
     */
    private int ONE_LINE_SHOW_NUMBER = 2;

    /**
     * The decoration added last is remembered so the next refresh can remove it before adding its
     * own.
     */
    DividerGridItemDecoration itemGridDecoration;
    /**
     * The list is shared with GridAdapter, which reads it at bind time, so it is not copied.
     */
    private List<HospitalDoctorBean> data;

    public ServiceHospitalHolder(Context context, int rootLayoutId, ViewGroup root, int type) {
        super(context, rootLayoutId, root, type);
        this.mContext = context;
        item_recyclerview = itemView.findViewById(R.id.item_recyclerview);
        mTv = (TextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void refreshData(List<HospitalDoctorBean> dictionaryNodeBean, final int position) {
        super.refreshData(dictionaryNodeBean, position);
        data = dictionaryNodeBean;
        // Columns are min(size, 2), for example 3 hospitals give 2 and 1 gives 1. An empty list
        // still gets a span count of 1, since GridLayoutManager does not accept 0.
        if (data.size()>2){
            ONE_LINE_SHOW_NUMBER=2;
        }else {
            ONE_LINE_SHOW_NUMBER=Math.max(1, data.size());
        }
        item_recyclerview.setLayoutManager(new GridLayoutManager(mContext, ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false));
        // The holder can be refreshed repeatedly when recycled; removing the old decoration keeps
        // dividers from piling up.
        if (itemGridDecoration != null) {
            item_recyclerview.removeItemDecoration(itemGridDecoration);
        }
        itemGridDecoration = new DividerGridItemDecoration(mContext);
        item_recyclerview.addItemDecoration(itemGridDecoration);
        item_recyclerview.setBackgroundResource(R.color.white);
        // A fresh adapter per refresh forces every cell to rebind against the newly stored list.
        item_recyclerview.setAdapter(new ServiceHospitalHolder.GridAdapter(mContext));
    }

    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {
        private Context mContext;

        public GridAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Hospital cells reuse item_servicedoctor_list, the same layout as the doctor cells.
            return new HospitalHolder(mContext, R.layout.item_servicedoctor_list, parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            // The list element goes in as Object, and HospitalHolder casts it back to
            // HospitalDoctorBean.
            holder.refreshData(data.get(position),position);
        }

        @Override
        public int getItemCount() {
            // The count is taken live from the shared list set by refreshData.
            return data.size();
        }
    }
}
