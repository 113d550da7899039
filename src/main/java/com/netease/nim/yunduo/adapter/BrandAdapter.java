/*
 * RecyclerView adapter that shows each BrandItem as a name plus a rounded image, and reports row
 * clicks by position to an optional ItemClickListener. Click handling is wrapped in
 * instrumentation enter and end calls around the listener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.bean.BrandItem;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.CategoryItemViewHolder>{
    private final Context mContext;
    /**
     * The list is kept by reference, so changes made by the caller show up only after the matching
     * notify call on this adapter.
     */
    private List<BrandItem> brandItemList;
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView brandName;
        ImageView brandImageView;
        public CategoryItemViewHolder(View view) {
            super(view);
            brandName = (TextView) view.findViewById(R.id.brand_name);
            brandImageView = (ImageView) view.findViewById(R.id.brand_imageView);
        }
    }

    private ItemClickListener mItemClickListener;

    public interface ItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(ItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public BrandAdapter(Context context, List<BrandItem> brandItemList) {
        this.mContext = context;
        this.brandItemList = brandItemList;
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the XML root are not
        // applied to the row view.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.brand_item, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        holder.brandName.setText(brandItemList.get(position).getBrandName());
        String imgUrl = brandItemList.get(position).getImgUrl1();
        // An empty or null URL skips loading, so a recycled holder keeps the image it showed
        // before.
        if(!TextUtils.isEmpty(imgUrl)){
            ImageUtils.setRoundCornerImage(mContext, imgUrl, holder.brandImageView);
        }

        // The listener is read at bind time, so rows bound before setOnItemClickListener is called
        // get no click handler until they are bound again.
        if(mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Enter and end bracket the callback; end is reached only if onItemClick
                    // returns normally.
                    MethodInfo.onClickEventEnter(v, BrandAdapter.class);
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return brandItemList.size();
    }
}
