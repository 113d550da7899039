/*
 * Shows the top-level category names as a list in which the row whose position equals thisPosition
 * is drawn as selected, with the report_bg background and a visible marker. Clicks are passed to
 * the registered ItemClickListener only as a position. The adapter never changes its own
 * selection, so the caller moves it through setThisPosition and then refreshes the rows.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.bean.CategoryItem;

import java.util.List;

//三级分类的一级分类
@Instrumented
public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private List<CategoryItem> categoryItemList;
    private ItemClickListener mItemClickListener;
    /**
     * Defaults to 0, so the first row shows as selected until setThisPosition is called.
     */
    private int thisPosition;   //记录当前选择位置

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public CategoryItemAdapter(Context context, List<CategoryItem> recordAllList) {
        this.mContext = context;
        this.categoryItemList = recordAllList;
    }


    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.category_item,null);
        return new CategoryItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, final int position) {
        holder.categoryName.setText(categoryItemList.get(position).getCategoryName());
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, CategoryItemAdapter.class);
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        // Both branches set the background and the marker because holders are recycled; without
        // the else branch a reused view would keep a previous row's selected look.
        if(position == getthisPosition()){
            holder.categoryBg.setBackgroundColor(mContext.getResources().getColor(R.color.report_bg));
            holder.selectState.setVisibility(View.VISIBLE);
        }else{
            holder.categoryBg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so the row's
            // contents stay in place when the selection moves.
            holder.selectState.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return categoryItemList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        View selectState;
        LinearLayout categoryBg;
        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            categoryName =  itemView.findViewById(R.id.category_name);
            selectState =  itemView.findViewById(R.id.select_state);
            categoryBg =  itemView.findViewById(R.id.category_bg);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index and redraws nothing; e.g. setThisPosition(2) followed by
     * notifyDataSetChanged() moves the highlight to the third row.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
}
