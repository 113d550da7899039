/*
 * Inflates order rows and looks up their views, taking row data from mItems, which is inherited
 * from BaseAdapter. Binding records the row index on the holder and casts that row's entry to
 * UserOrderBean, without writing anything into the row views. The "cure" and "video" views get
 * this holder's click handler, and that handler's switch takes no action in either case.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserOrderBean;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.base.BaseAdapter;

@Instrumented
public class UserOrderAdapter extends BaseAdapter {
    private Context mContext;

    private OnItemClickListener onClickListener;

    /**
     * Stores the listener in onClickListener. No method shown here reads that field.
     */
    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UserOrderAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored mContext.
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_order, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Kept on the holder so that click handling can know which row it belongs to.
            myViewHolder.position = position;
            // An entry that is not a UserOrderBean, or an index outside mItems, raises an
            // exception that is caught and printed below.
            UserOrderBean sbBean = (UserOrderBean) mItems.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        ImageView mtv_head;
        TextView mtv_state, mtv_name, mtv_time, mtv_cure, mtv_video;
        /**
         * Not assigned anywhere in this class, so it stays null.
         */
        WorkAccountListBean workAccountListBean;

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_head = itemView.findViewById(R.id.tv_img);
            mtv_state = itemView.findViewById(R.id.tv_state);
            mtv_name = itemView.findViewById(R.id.tv_name);
            mtv_time = itemView.findViewById(R.id.tv_time);

            mtv_cure = itemView.findViewById(R.id.tv_cure);
            mtv_video = itemView.findViewById(R.id.tv_video);
            // Both views share this holder as their listener, and onClick tells them apart by view
            // id.
            mtv_video.setOnClickListener(this);
            mtv_cure.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, UserOrderAdapter.class);
            switch (v.getId()) {
                case R.id.tv_cure:
                    break;
                case R.id.tv_video:
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns false so that any long press passes on unconsumed. This holder is never
            // registered as a long-click listener.
            return false;
        }
    }

    /**
     * Unlike the other adapters' listener interfaces, this one also declares a long-click callback
     * that returns whether the press was handled.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, Object object);

        boolean onItemLongClick(View v, int position);
    }
}
