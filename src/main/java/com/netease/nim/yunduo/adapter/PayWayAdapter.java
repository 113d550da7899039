/*
 * Shows payment options in a RecyclerView, one row per PayWayBean with its name and hint. The rows
 * come from mItems in the app's own BaseAdapter superclass, and each bind casts the item at that
 * position to PayWayBean. A tap on a row's ll_parent reaches MyViewHolder.onClick. The listeners
 * passed to the two setters are stored in fields.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.PayWayBean;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;

@Instrumented
public class PayWayAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    private OnCheckListener onCheckListener;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public PayWayAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pay_way, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Any failure here, such as an item that is not a PayWayBean, is caught and printed.
            // The row then keeps the text from its previous binding.
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Stored on the holder so that click handling can map a view back to its row. It is
            // the position at bind time and changes only when the row is bound again.
            viewHolder.position = position;
            PayWayBean bean  = (PayWayBean) mItems.get(position);
            viewHolder.mtv_name.setText(bean.getName());
            viewHolder.mtv_hint.setText(bean.getHint());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds the views of one payment row. Only miv_img, mll_parent, mtv_name and mtv_hint are
     * looked up.
     */
    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        ImageView miv_img;
        TextView mtv_name,mtv_hint;
        TextView tv_edit,tv_delete;
        LinearLayout mll_parent;
        public int position;
        ShopCartBean mHbBean;
        TextView mtv_address;

        public MyViewHolder(View view) {
            super(view);
            miv_img = view.findViewById(R.id.iv_img);
            mll_parent = view.findViewById(R.id.ll_parent);
            mtv_name = view.findViewById(R.id.tv_name);
            mtv_hint = view.findViewById(R.id.tv_hint);
            // A tap anywhere on the row container goes to this holder's onClick.
            mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The click body sits between the enter and end calls, so the instrumentation records
            // it as one event.
            MethodInfo.onClickEventEnter(view, PayWayAdapter.class);
            view.getId();
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false means the long press is not consumed.
            return false;
        }
    }



    /**
     * onItemClick receives the clicked view and the row's object, and onItemLongClick receives the
     * view and the position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object object);

        boolean onItemLongClick(View view, int position);
    }

    public interface OnCheckListener {
        void onItemClick(View view, Object object);
    }
}
