/*
 * Lists DialogListBean names in a RecyclerView, one text row each, and reports a tapped item to a
 * listener together with the current areaType. setModels replaces the whole list and refreshes
 * every row. areaType is stored by setAreaType and passed back unchanged with each selection, so
 * the caller can tell which setup a selection came from. A null list shows no rows.
 */
package com.netease.nim.yunduo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DialogListBean;

import java.util.List;

@Instrumented
public class SelectAddressBottomAdapter extends RecyclerView.Adapter {
    private List<DialogListBean> models;
    /**
     * A tag set by the caller. This adapter only hands it to addressSelect and never branches on
     * it.
     */
    private int areaType = 0;
    private OnItemClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view=null;
        if(!(mInflater instanceof LayoutInflater)){
            view = mInflater.inflate(R.layout.item_select_address_bottom, parent, false);
        }else{
            view = XMLParseInstrumentation.inflate(mInflater, R.layout.item_select_address_bottom, parent, false);
        }

        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

        // Only the item's name is shown. models must be non-null here, which holds whenever
        // getItemCount reported rows.
        contentViewHolder.textView.setText(models.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(List<DialogListBean> models) {
        this.models = models;
        // Redraws every row, because the new list may differ from the old one in both length and
        // content.
        notifyDataSetChanged();
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getAreaType() {
        return areaType;
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root is itself cast to TextView, so item_select_address_bottom
            // must have a TextView as its root.
            this.textView = (TextView) itemView;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, SelectAddressBottomAdapter.class);
                    // With no listener the tap does nothing. The position is read with
                    // getLayoutPosition at click time, not captured at bind.
                    if(listener != null){
                        listener.addressSelect(models.get(getLayoutPosition()),areaType);  // 选择地址

                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void addressSelect(DialogListBean item, int type);
    }

}
