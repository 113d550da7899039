/*
 * Shows each DialogListBean's name as a single text row and reports taps on that text, together
 * with the row's position, to an optional listener. The holder keeps the position from its last
 * bind so its click handler can report it.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

/**
 * 对话框列表adapter
 */
@Instrumented
public class DialogListAdapter extends BaseAdapter {
    /**
     * Read by index in onBindViewHolder and by size in getItemCount, so it must be non-null.
     */
    private List<DialogListBean> ds;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogListAdapter(Context mContext, List<DialogListBean> ds) {
        super(mContext);
        // The caller's list is kept as is, so later changes to it appear only after a notify call.
        this.ds = ds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            final MyViewHolder mholder = (MyViewHolder) holder;
            // This is the position at bind time. It stays as is until the holder is rebound, even
            // if items are inserted or removed in between.
            mholder.position = position;
            final DialogListBean bean = ds.get(position);
            mholder.mtv_post.setText(bean.getName());//内容
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ds.size();
    }

    /**
     * The holder's click handler calls only the (View, int) overload.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, Object object);

        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);

    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_post;
        TextView mtv_relation;

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_post = itemView.findViewById(R.id.tv_content);
            // Only the text view listens for clicks, so taps on other parts of the row report
            // nothing.
            mtv_post.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, DialogListAdapter.class);
            // With no listener set, taps are silently ignored.
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(mtv_post, position);
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns false to report the long press as not handled.
            return false;
        }
    }
}
