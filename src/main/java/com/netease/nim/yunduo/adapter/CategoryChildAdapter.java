/*
 * Shows a list of child categories, each row a name and, when an image address is present, a
 * rounded-corner image. The owner passes the list at construction and may register an
 * ItemClickListener, which receives the row position when a row is tapped.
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
import com.netease.nim.yunduo.bean.CategoryChild;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class CategoryChildAdapter extends RecyclerView.Adapter<CategoryChildAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private List<CategoryChild> categoryChildList;
    private ItemClickListener mItemClickListener;
    /**
     * Call this before rows are bound: onBindViewHolder only attaches a click handler while a
     * listener is set, so rows bound earlier get none until they are bound again.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public CategoryChildAdapter(Context context, List<CategoryChild> recordAllList) {
        this.mContext = context;
        // The list is kept by reference, so later changes to it show up only after a notify call
        // on this adapter.
        this.categoryChildList = recordAllList;
    }


    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.child_category_item,null);
        return new CategoryItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, final int position) {
        holder.categoryName.setText(categoryChildList.get(position).getCategoryName());
        String imgUrl = categoryChildList.get(position).getImgUrl();
        // TextUtils.isEmpty treats both null and an empty string as empty, so neither triggers an
        // image load.
        if(!TextUtils.isEmpty(imgUrl)){
            ImageUtils.setRoundCornerImage(mContext,imgUrl,holder.categoryImage);
        }
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, CategoryChildAdapter.class);
                    // position is the value captured when this row was bound, not one looked up at
                    // click time.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return categoryChildList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        ImageView categoryImage;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            categoryName =  itemView.findViewById(R.id.category_name);
            categoryImage =  itemView.findViewById(R.id.category_image);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
