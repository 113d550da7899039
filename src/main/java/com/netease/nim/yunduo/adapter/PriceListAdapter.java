/*
 * Shows a list of strings as rows of the item_price_list layout, one string per row in the view
 * found by R.id.iv_relation. onBindViewHolder copies the row's position and string into its
 * holder. A tap on the row's R.id.ll_parent view hands both to the OnItemClickListener registered
 * through setOnItemClickListener. The list is held by reference, so every count and bind reads its
 * current contents.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

@Instrumented
public class PriceListAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    /**
     * Public and held by reference; no method here tells the adapter about changes to it, so a
     * caller that edits it must do so.
     */
    public List<String> lists;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    public PriceListAdapter(Context mContext, List<String> list) {
        super(mContext);
        this.mContext = mContext;
        this.lists = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.item_price_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a holder of another type, is printed, and the row
        // keeps whatever it showed before.
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // The position and string are stored on the holder so that onClick reports the row as
            // it was last bound.
            viewHolder.position = position;
            viewHolder.mhbBean = lists.get(position);
            viewHolder.mtv_relation.setText(viewHolder.mhbBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        String mhbBean;
        public int position;
        LinearLayout mll_parent;
        TextView mtv_relation, mtv_name, mtv_address, tv_edit, tv_delete;

        public MyViewHolder(View view) {
            super(view);
            mll_parent = view.findViewById(R.id.ll_parent);
            mtv_relation = view.findViewById(R.id.iv_relation);
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, PriceListAdapter.class);
            switch (v.getId()) {
                case R.id.ll_parent:
                    // onItemClickListener is read at tap time, so a listener set after the row was
                    // bound still receives the tap with the row view, its string and its position.
                    onItemClickListener.onItemClick(mll_parent, mhbBean, position);
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }

    }


    public interface OnItemClickListener {
        void onItemClick(View view, Object object, int position);
    }
}
