/*
 * Left-hand category list for the health-examination screen. It shows the name of each
 * `HeathTestBean` in `BaseAdapter`'s `mItems`. The row at `thisPosition` gets a white background
 * and every other row gets grey. A tap passes the tapped row's position to the listener. The
 * selection changes only through `setThisPosition`, and the caller has to notify the adapter so
 * the backgrounds are redrawn.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;

@Instrumented
public class ExaminationLeftAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row is highlighted until the caller picks another one.
     */
    private int thisPosition;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 列表项被点击时的监听接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object post);
    }

    public ExaminationLeftAdapter(Context context ) {
        super(context);
    }


    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Does not refresh any row. Rows take the new colour only after the caller notifies the
     * adapter.
     */
    public void setThisPosition(int position) {
        thisPosition=position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_ex_left, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        try {
            MyViewHolder holder = (MyViewHolder) holders;
            holder.position = position;
            // With an empty list the name is skipped but the background colour is still applied.
            if (mItems.size() > 0) {
                // Every entry in `mItems` is cast to `HeathTestBean`. An entry of any other type
                // throws, and the `catch` below logs it.
                HeathTestBean bean = (HeathTestBean) mItems.get(position);
                holder.mtv_post.setText(bean.getName());
            }

            // 选中项白色背景，其余灰色背景
            if (position == getthisPosition()) {
                holder.mtv_post.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.mtv_post.setBackgroundColor(Color.parseColor("#F8F5F5"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        TextView mtv_post, mtv_relation;

        public MyViewHolder(View view) {
            super(view);
            mtv_post = view.findViewById(R.id.tv_content);
            mtv_post.setOnClickListener(this);
        }

        /**
         * `performClick` runs `onClick` just as a real tap does, so the listener is notified with
         * this row's position.
         */
        public void autoClick() {
            mtv_post.performClick();
        }


        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, ExaminationLeftAdapter.class);
            if (onItemClickListener != null) {
                // The second argument is this row's `Integer` position, not the item, even though
                // the interface names it `post`.
                onItemClickListener.onItemClick(mtv_post,position);
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    }
}
