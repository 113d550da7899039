/*
 * Shows a row of type toggles as images and reports which one is tapped. onBindViewHolder picks a
 * selected or normal icon from the bean's name and its isSelect flag. Taps go to the
 * ItemClickListener as the row position, so to change the icons the caller updates the beans and
 * rebinds.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.bean.TypeTagBean;

import java.util.List;

@Instrumented
public class TypeTagAdapter extends RecyclerView.Adapter<TypeTagAdapter.TypeTagViewHolder> {
    private List<TypeTagBean> typeTagBeanList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;
    private Handler handler;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public TypeTagAdapter(Context mContext, List<TypeTagBean> typeTagBeanList) {
        this.mContext = mContext;
        this.typeTagBeanList = typeTagBeanList;
    }


    @NonNull
    @Override
    public TypeTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.type_targ_item, null);
        return new TypeTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeTagViewHolder holder, int position) {
        TypeTagBean typeTagBean = typeTagBeanList.get(position);

        // Only VIDEO, NFT and IMAGE set an icon. Any other name leaves the image the holder
        // already had, and a null name throws NullPointerException at this String switch.
        switch (typeTagBean.getName()){
            case"VIDEO":
                if (typeTagBean.isSelect()) {
                    holder.select_btn.setImageResource(R.mipmap.video_select);
                } else {
                    holder.select_btn.setImageResource(R.mipmap.video_normal);
                }
                break;
            case "NFT":
                if (typeTagBean.isSelect()) {
                    holder.select_btn.setImageResource(R.mipmap.threed_select);
                } else {
                    holder.select_btn.setImageResource(R.mipmap.threed_normal);
                }
                break;
            case "IMAGE":
                if (typeTagBean.isSelect()) {
                    holder.select_btn.setImageResource(R.mipmap.image_select);
                } else {
                    holder.select_btn.setImageResource(R.mipmap.image_normal);
                }
                break;
        }





        if (mItemClickListener != null) {
            // The listener is attached only when one was set before binding. The position is fixed
            // at bind time, so the callback reports the position this row had when it was last
            // bound.
            holder.select_btn.setOnClickListener(view -> mItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        // The item count follows the list given to the constructor.
        return typeTagBeanList.size();
    }

    public class TypeTagViewHolder extends RecyclerView.ViewHolder {
        ImageView select_btn;

        public TypeTagViewHolder(@NonNull View view) {
            super(view);
            select_btn = view.findViewById(R.id.select_btn);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
