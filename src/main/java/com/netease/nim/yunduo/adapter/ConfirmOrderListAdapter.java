/*
 * Fills rows of an order confirmation list from ShopCartBean items held in the base class's
 * mItems. Each row shows the name, the bean's age value in the type field, the price prefixed with
 * ￥, the quantity prefixed with X, and the selected state. Each holder remembers the position and
 * bean it was last bound to. setOnClickListener and setOnCheckListener store listeners for the two
 * callback interfaces.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;

@Instrumented
public class ConfirmOrderListAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private OnCheckListener onCheckListener;

    /**
     * item点击监听类
     * @param listener
     */
    public void setOnClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public void setOnCheckListener(OnCheckListener listener){
        this.onCheckListener = listener;
    }

    public ConfirmOrderListAdapter(Context context) {
        super(context);
        mContext=context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attachToRoot false lets the item layout's parameters resolve
        // against the parent while the RecyclerView attaches the row itself.
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_confirmorder_list, parent, false);
        return new ConfirmOrderListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder myHolder= (MyViewHolder) holder;
            myHolder.position=position;
            // The cast assumes every item in mItems is a ShopCartBean; any other type throws
            // ClassCastException, which the catch below absorbs.
            ShopCartBean hbBean= (ShopCartBean) mItems.get(position);
            myHolder.mHbBean=hbBean;
            myHolder.mtv_titile.setText(hbBean.getName());
            myHolder.mtv_type.setText(hbBean.getAge());
            // Price and quantity are joined as text, e.g. price 12.5 and num 2 show as ￥12.5 and
            // X2.
            myHolder.mtv_money.setText("￥"+hbBean.getPrice());
            myHolder.mtv_amount.setText("X"+hbBean.getNum());
            myHolder.mCb.setChecked(hbBean.isSelect());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener{

        /**
         * Overwritten on every bind, so it reflects the row the holder currently shows, not a
         * stable id.
         */
        public int position;
        ImageView miv_img;
        TextView mtv_titile, mtv_type,mtv_money,mtv_amount;
        LinearLayout mll_parent;
        CheckBox mCb;
        ShopCartBean mHbBean;
        public MyViewHolder(View itemView) {
            super(itemView);
            miv_img = itemView.findViewById(R.id.iv_img);
            mtv_titile = itemView.findViewById(R.id.tv_title);
            mtv_type = itemView.findViewById(R.id.tv_type);
            mtv_money = itemView.findViewById(R.id.tv_money);
            mtv_amount= itemView.findViewById(R.id.tv_amount);
            mll_parent=itemView.findViewById(R.id.ll_parent);
            // Only the ll_parent container is wired to this holder's click handler.
            mll_parent.setOnClickListener(this);

        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }


        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, ConfirmOrderListAdapter.class);
            v.getId();
            MethodInfo.onClickEventEnd();
        }
    }
    /**
     * item 的点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * item 点击事件
         * @param v
         */
        void onItemClick(View v,Object item);

        /**
         * item 长按点击事件
         * @param v
         */
        boolean onItemLongClick(View v, int position);
    }

    /**
     * 进入列表复选框默认时   对复选框框状态的锁定被更改时触发
     */
    public interface OnCheckListener {
        /**
         * item 点击事件
         * @param v
         */
        void onItemClick(View v, boolean isCheck,Object item);
    }

}
