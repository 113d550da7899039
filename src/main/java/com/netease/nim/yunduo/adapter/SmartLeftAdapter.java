/*
 * Shows a list of strings as rows in which the row whose index equals thisPosition gets a tinted
 * background and every other row gets white. Row taps reach the registered OnItemClickListener
 * with that row's bound index. The highlight is worked out only in onBindViewHolder, so a new
 * selection appears only after rows are bound again.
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

import java.util.List;

@Instrumented
public class SmartLeftAdapter extends BaseAdapter {

    public List<String> lists;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SmartLeftAdapter(Context context, List<String> lists) {
        super(context);
        this.lists = lists;
    }
    /**
     * Defaults to 0, so the first row is highlighted until another index is set. An index outside
     * 0..size-1 leaves every row white.
     */
    private int thisPosition; //当前选中项的位置

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index and makes no notify call, so the caller must trigger a rebind before
     * the new highlight shows.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_ex_left, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Kept so that onClick can report which row this holder shows, and refreshed each time
            // the holder is reused.
            myViewHolder.position = position;
            String sbBean = lists.get(position);
            myViewHolder.mtv_post.setText(sbBean);
            // For example, with thisPosition 2, row 2 is tinted and rows 0, 1 and 3 are set to
            // white, which also clears a tint left on a recycled holder.
            if (position == getthisPosition()) {
                myViewHolder.mtv_post.setBackgroundColor(Color.parseColor("#F8F5F5"));
            } else {
                myViewHolder.mtv_post.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } catch (Exception e) {
            // A failed cast or an out-of-range index is printed here, and the row keeps whatever
            // it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView mtv_post, mtv_relation;
        public int position;

        /**
         * Taps the text view in code, which runs onClick and so notifies the listener just as a
         * real tap would.
         */
        public void autoClick() {
            mtv_post.performClick();
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_post = itemView.findViewById(R.id.tv_content);
            mtv_post.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener gets the text view and the index as a boxed Integer. Taps are ignored
            // while no listener is set.
            MethodInfo.onClickEventEnter(v, SmartLeftAdapter.class);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(mtv_post, position);
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object object);
    }
}
