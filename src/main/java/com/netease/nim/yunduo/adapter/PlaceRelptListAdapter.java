/*
 * Shows a list of saved addresses. Each row has a name, phone and address from a
 * PlaceRelptListBean, plus edit and delete buttons. Items come from mItems in the app's own
 * BaseAdapter superclass and are indexed by the position each holder records when it is bound. A
 * tap on either button sends the bean at that recorded position out through one of two listener
 * fields set by the caller.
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
import com.netease.nim.yunduo.author.bean.PlaceRelptListBean;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;

@Instrumented
public class PlaceRelptListAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    private OnCheckListener onCheckListener;
    private Context mContext;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public PlaceRelptListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_place_relpt_list, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // onClick looks up mItems with this value. It is the position from the last bind, so
            // if items move without a rebind, it can point at a different bean.
            viewHolder.position = position;
            // A cast failure or a missing view is caught and printed, and the row keeps the text
            // from its previous binding.
            PlaceRelptListBean bean  = (PlaceRelptListBean) mItems.get(position);
            viewHolder.mtv_name.setText(bean.getName());
            viewHolder.mtv_phone.setText(bean.getPhone());
            viewHolder.mtv_address.setText(bean.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Holds one address row. Only the three text views and the two buttons are looked up, so
     * miv_img and mll_parent stay null.
     */
    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        ImageView miv_img;
        TextView mtv_name,mtv_phone,mtv_address;
        TextView tv_edit,tv_delete;
        LinearLayout mll_parent;
        public int position;
        ShopCartBean mHbBean;

        public MyViewHolder(View view) {
            super(view);
            mtv_name = view.findViewById(R.id.tv_name);
            mtv_phone = view.findViewById(R.id.tv_phone);
            mtv_address = view.findViewById(R.id.tv_address);
            tv_edit = view.findViewById(R.id.tv_edit);
            tv_delete = view.findViewById(R.id.tv_delete);
            // The holder handles both buttons itself and tells them apart by view id in onClick.
            tv_delete.setOnClickListener(this);
            tv_edit.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, PlaceRelptListAdapter.class);
            // Any id other than tv_delete or tv_edit falls through without a callback.
            int i = view.getId();
            if (i == R.id.tv_delete) {
                // Passes the delete view with the row's bean, so the listener can learn the row from
                // this call. The listener must be set before a click, or this throws.
                onCheckListener.onItemClick(tv_delete, mItems.get(position));
            }else if (i ==R.id.tv_edit) {
                // Edit goes to onItemClickListener, delete goes to onCheckListener, and both send
                // the row's bean as the object.
                onItemClickListener.onItemClick(tv_edit, mItems.get(position));
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false means the long press is not consumed.
            return false;
        }
    }



    /**
     * This interface declares onItemLongClick, but this adapter only calls onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object object);

        boolean onItemLongClick(View view, int position);
    }

    /**
     * It has the same signature as onItemClick above but is a separate type, so delete can be
     * wired to a different handler than edit.
     */
    public interface OnCheckListener {
        void onItemClick(View view, Object object);
    }
}
