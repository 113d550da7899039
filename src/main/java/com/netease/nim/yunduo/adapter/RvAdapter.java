/*
 * Adapter for a RecyclerView of strings whose item count follows the supplied list. Each holder
 * inflates item_today_new and looks up an image view and two text views. Every holder is marked
 * non-recyclable when it is created. The context is taken from the parent view each time a holder
 * is created.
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
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class RvAdapter extends RecyclerView.Adapter<RvAdapter.RvViewHolder> {

    /**
     * The empty default list is replaced by the constructor argument. A null argument makes
     * getItemCount throw.
     */
    private List<String> dataList = new ArrayList<>();
    private Context mContext;

    public RvAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent view, so it is only set once the first holder has been
        // created.
        mContext=parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view=null;
        if(!(inflater instanceof LayoutInflater)){
            view = inflater.inflate(R.layout.item_today_new, parent, false);
        }else{
            view = XMLParseInstrumentation.inflate(inflater, R.layout.item_today_new, parent, false);
        }

        RvViewHolder rvViewHolder = new RvViewHolder(view);
        // Non-recyclable holders are not returned to the recycled pool, so each row keeps its own
        // inflated view.
        rvViewHolder.setIsRecyclable(false);
        return rvViewHolder;
    }

    @Override
    public void onBindViewHolder(RvViewHolder holder, int position) {
        if (mContext == null){
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class RvViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView tv_name;
        private TextView tv_price;

        public RvViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img_today);
            tv_name = (TextView) view.findViewById(R.id.tv_today_name);
            tv_price = (TextView) view.findViewById(R.id.tv_today_price);
        }

    }
}
