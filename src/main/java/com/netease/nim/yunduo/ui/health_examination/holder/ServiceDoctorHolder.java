/*
 * Shows a list of doctors as a nested grid inside one outer row. refreshData stores the list in
 * the data field, sets a grid layout manager with one or two columns, swaps the divider decoration
 * and installs a new GridAdapter. The inner adapter reads that same data field to count and bind
 * its DoctorHolder cells, so the grid always reflects the list from the latest refreshData.
 * refreshData must run before the inner grid has anything to show.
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

public class ServiceDoctorHolder extends BaseHolder<List<HospitalDoctorBean>> {

    private Context mContext;
    /**
     * The title view is exposed but not set by this holder.
     */
    public TextView mTv;
    private RecyclerView item_recyclerview;
    /**
     * Holds the span count computed by the latest refreshData; the initial 2 is overwritten before
     * the value is first used.
     */
    private int ONE_LINE_SHOW_NUMBER = 2;

    /**
     * The last decoration added is kept so the next refresh can remove it.
     */
    DividerGridItemDecoration itemGridDecoration;
    /**
     * This list is shared with GridAdapter and read at bind time, not copied.
     */
    private List<HospitalDoctorBean> data;

    public ServiceDoctorHolder(Context context, int rootLayoutId, ViewGroup root, int type) {
        super(context, rootLayoutId, root, type);
        this.mContext = context;
        item_recyclerview = itemView.findViewById(R.id.item_recyclerview);
        mTv = (TextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void refreshData(List<HospitalDoctorBean> dictionaryNodeBean, final int position) {
        super.refreshData(dictionaryNodeBean, position);
        data = dictionaryNodeBean;
        // Column count is min(size, 2): 5 doctors give 2 columns, 1 gives 1. An empty list still
        // gets 1 column, since GridLayoutManager rejects 0.
        if (data.size()>2){
            ONE_LINE_SHOW_NUMBER=2;
        }else {
            ONE_LINE_SHOW_NUMBER=Math.max(1, data.size());
        }
        item_recyclerview.setLayoutManager(new GridLayoutManager(mContext, ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false));
        // A recycled holder is refreshed many times. Without this removal, each refresh would add
        // another divider decoration to the same recycler.
        if (itemGridDecoration != null) {
            item_recyclerview.removeItemDecoration(itemGridDecoration);
        }
        itemGridDecoration = new DividerGridItemDecoration(mContext);
        item_recyclerview.addItemDecoration(itemGridDecoration);
        item_recyclerview.setBackgroundResource(R.color.white);
        // A new adapter on every refresh makes the grid rebind all cells against the list just
        // stored.
        item_recyclerview.setAdapter(new ServiceDoctorHolder.GridAdapter(mContext));
    }

    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {
        private Context mContext;

        public GridAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell uses the servicedoctor item layout and gets the view type passed through.
            return new DoctorHolder(mContext, R.layout.item_servicedoctor_list, parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            // The element is passed as Object, and DoctorHolder casts it back to
            // HospitalDoctorBean.
            holder.refreshData(data.get(position),position);
        }

        @Override
        public int getItemCount() {
            // The count is read live from the shared list.
            return data.size();
        }
    }
}
