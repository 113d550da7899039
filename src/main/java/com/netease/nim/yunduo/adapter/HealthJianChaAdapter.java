/*
 * Shows a list of text items taken from the inherited BaseAdapter's mItems, each row with look and
 * add buttons that report the item text and position to two separate listener interfaces. Binding
 * stores the text and position in the holder, so the click handler passes them on without
 * re-reading the list. The caller must register the listener for each button before it can be
 * tapped, since onClick calls them directly.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseAdapter;

import java.util.List;

@Instrumented
public class HealthJianChaAdapter extends BaseAdapter {
    private Context mContext;
    public List<String> lists;

    private OnItemClickListener onItemClickListener;
    private OnAddItemClickListener onAddItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener ) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnAddItemClickListener(OnAddItemClickListener onAddItemClickListener ) {
        this.onAddItemClickListener = onAddItemClickListener;
    }
    public HealthJianChaAdapter(Context mContext,List<String> list) {
        super(mContext);
        this.mContext = mContext;
        this.lists = list;
    }


    public HealthJianChaAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_healthjiancha_list, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder mHolder = (MyViewHolder) holder;
            // Saved so that onClick reports the position this holder was last bound to.
            mHolder.position = position;
            // Items come from the inherited mItems, not from lists, and are cast to String; any
            // failure here, such as a non-String item or a bad index, is caught and printed, and
            // the row keeps its previous text.
            mHolder.mhbBean = (String) mItems.get(position);
            mHolder.mtv_relation.setText(mHolder.mhbBean);//这里是文字
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        RelativeLayout mll_parent;
        TextView mtv_relation;
        public int position;
        String mhbBean;//检测项目item
        TextView tv_edit;
        TextView mtv_name;

        Button btn_look;
        Button btn_add;

        public MyViewHolder(View itemView) {
            super(itemView);

            mll_parent = (RelativeLayout) itemView.findViewById(R.id.ll_parent);
            mtv_relation = (TextView) itemView.findViewById(R.id.iv_relation);
            btn_look = (Button) itemView.findViewById(R.id.btn_look);
            btn_add = (Button) itemView.findViewById(R.id.btn_add);
            // Taps on the look button, the add button and the row container all go to this
            // holder's onClick.
            btn_look.setOnClickListener(this);
            mll_parent.setOnClickListener(this);
            btn_add.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, HealthJianChaAdapter.class);
            // A tap on the row container matches no case, so only the two MethodInfo calls run for
            // it.
            switch (v.getId()) {
                case R.id.btn_look:
                    // Both listeners receive the row container as the view, not the tapped button,
                    // together with the bound text and position.
                    onItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    break;

                case R.id.btn_add:
                    onAddItemClickListener.onItemClick(mll_parent,mhbBean,position);
                    break;
            }
            // Paired with onClickEventEnter above, so each tap, whichever branch runs, is
            // bracketed by one enter call and one end call.
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves a long press unconsumed.
            return false;
        }
    }
    //监听
    public interface OnItemClickListener {
        /**
         * Called for the look button with the row container, the item's String text as the object,
         * and its bound position.
         */
        void onItemClick(View itemView, Object object, int position);
    };

    //添加
    public interface OnAddItemClickListener {
        /**
         * Takes the same arguments as OnItemClickListener, but is called for the add button.
         */
        void onItemClick(View itemView, Object object, int position);
    };
}
