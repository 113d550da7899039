/*
 * Draws a left-hand list of category names in which one row can be marked selected, shown with a
 * visible indicator, larger bold text and the view's selected state. selectPosition holds that
 * row, with -1 meaning none. It changes on a row tap or through setCurrentPosition, and each
 * change redraws all rows. A tap does anything only once a click listener is set: it first reports
 * the tapped category and position, then moves the selection.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthCategoryModel;

import java.util.List;

@Instrumented
public class HealthLeftAdapter extends RecyclerView.Adapter {

    private List<HealthCategoryModel.CategoryModel>           models;
    /**
     * -1 matches no row index, so no row is drawn as selected until one is chosen; setModels does
     * not reset this value.
     */
    private int selectPosition = -1;

    private Context context;

    public HealthLeftAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ex_left_health, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        HealthCategoryModel.CategoryModel model = models.get(position);
        // INVISIBLE rather than GONE keeps the indicator's space, so the text does not shift when
        // the selection moves.
        holder.indicator.setVisibility(selectPosition == position ? View.VISIBLE:View.INVISIBLE);
        holder.tvContent.setText(model.categoryName);
        // Size is in dp; for example, with selectPosition 2, row 2 is drawn at 16 and bold and
        // every other row at 13 with normal weight.
        holder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (selectPosition == position ? 16:13));
        holder.tvContent.getPaint().setFakeBoldText(selectPosition == position);
        // Sets the selected state that any state-based background in the row layout responds to.
        holder.itemView.setSelected(selectPosition == position);
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }


    //************************************************************************************
    //
    //  公有函数
    //
    //************************************************************************************
    public void setModels(List<HealthCategoryModel.CategoryModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    //设置选中position
    public void setCurrentPosition(int position) {
        // Sets the selection without calling the listener; any int is stored, and a value outside
        // the list's range highlights no row.
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return selectPosition;
    }


    private OnLeftCategoryClickListener listener;

    public interface OnLeftCategoryClickListener {
        void leftItemClick(HealthCategoryModel.CategoryModel model, int position);
    }

    public void setOnLeftCategoryClickListener(OnLeftCategoryClickListener listener) {
        this.listener = listener;
    }

    //************************************************************************************
    //
    //  自定义ViewHolder
    //
    //************************************************************************************
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;
        private final View indicator;
        ContentViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.indicator_left);
            tvContent = itemView.findViewById(R.id.tv_content);
            //条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap is ignored entirely and the highlight does not
                    // move.
                    if (listener != null) {
                        // The listener runs before selectPosition changes, so getCurrentPosition
                        // called inside it still returns the previously selected row, for example
                        // -1 on the first tap.
                        listener.leftItemClick(models.get(getLayoutPosition()), getLayoutPosition());
                        selectPosition = getLayoutPosition();
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

}
