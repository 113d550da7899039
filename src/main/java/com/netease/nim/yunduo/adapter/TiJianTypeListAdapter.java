/*
 * Lists ReportCatesBean categories, putting each one's getBasicTemp text in a row and reporting
 * taps on the row's parent layout. The bean and index are stored on the holder at bind time, and
 * onClick passes both to the listener.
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
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

@Instrumented
public class TiJianTypeListAdapter extends BaseAdapter {

    /**
     * Bound by index in onBindViewHolder and sized by getItemCount, so it must not be null once
     * the adapter is attached.
     */
    public List<ReportCatesBean> lists;
    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TiJianTypeListAdapter(Context context, List<ReportCatesBean> lists) {
        super(context);
        this.mContext = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored mContext.
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_price_list, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.position = position;
            ReportCatesBean sbBean = lists.get(position);
            // Stored so that a later tap reports the bean this holder was last bound to, along
            // with its index.
            myViewHolder.mhbBean = sbBean;
            myViewHolder.mtv_relation.setText(sbBean.getBasicTemp());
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
        LinearLayout mll_parent;
        ReportCatesBean mhbBean;
        /**
         * Of these text views, the constructor assigns only mtv_relation. It is found under the id
         * iv_relation.
         */
        TextView mtv_name, mtv_relation, mtv_address, tv_delete, tv_edit;
        public int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            mtv_relation = itemView.findViewById(R.id.iv_relation);
            // Only the parent layout is given a click handler, so the other views in the row do
            // not trigger this handler directly.
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, TiJianTypeListAdapter.class);
            switch (v.getId()) {
                case R.id.ll_parent:
                    // The listener is called with no null check, so setOnItemClickListener must be
                    // called before any row can be tapped.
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
        void onItemClick(View v, Object object, int position);
    }
}
