/*
 * Supplies RecyclerView rows inflated from item_work_list for the items in the base adapter's
 * mItems list. Each row is wrapped in a MyViewHolder that registers itself as the click handler of
 * its rl_parent view. Binding records the row position and reads the WorkListBean at that index,
 * but writes nothing into the row's views.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.author.bean.WorkListBean;
import com.netease.nim.yunduo.base.BaseAdapter;

@Instrumented
public class WorkAccountItemAdapter extends BaseAdapter {
    private OnItemClickListener onClickListener;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private Context mContext;

    public WorkAccountItemAdapter(Context context) {
        super(context);
        mContext =context;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports the current item count as its type, so all rows share one type
        // value at a time. For example, with 3 items each position returns 3, and
        // onCreateViewHolder does not look at the value.
        return mItems.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         item布局
         */
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_work_list, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure during binding, such as an item that is not a WorkListBean, is caught and
        // printed so that other rows still bind.
        try {
            ((MyViewHolder) holder).position = position;
            WorkListBean goodsInfoBean = (WorkListBean) mItems.get(position);
            if (goodsInfoBean != null) {
                // The returned list is read and then discarded, so nothing from the bean reaches
                // the row's views.
                goodsInfoBean.getList1();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        WorkAccountListBean workAccountListBean;
        RelativeLayout mrl_parent;
        ImageView mtv_head;
        TextView mtv_name;
        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_head = (ImageView) itemView.findViewById(R.id.iv_pic);
            mtv_name = (TextView) itemView.findViewById(R.id.tv_name);
            mrl_parent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            // Only rl_parent is wired, and only for taps; onLongClick is not registered on any
            // view in this constructor.
            mrl_parent.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // The enter and end calls run back to back with nothing between them, so a tap has no
            // further effect in this handler.
            MethodInfo.onClickEventEnter(v, WorkAccountItemAdapter.class);
            MethodInfo.onClickEventEnd();
        }
        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    }
    /**
     * ItemClick的回调接口
     *
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object mData);
        boolean onItemLongClick(View view,int position);
    }
}
