/*
 * Right-hand panel for the health-examination screen. It draws every entry in the public `items`
 * list with a single holder kind, chosen for the whole list by `type_view`: a list row, an image
 * row or a grid. Binding hands each entry and its position to that holder's `refreshData`. The
 * caller fills `items` and sets `type_view` before the RecyclerView lays out its first rows.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.holder.ExaminationGridViewHolder;
import com.netease.nim.yunduo.ui.health_examination.holder.ExaminationImageHolder;
import com.netease.nim.yunduo.ui.health_examination.holder.ExaminationListHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.ArrayList;
import java.util.List;

    public class ExaminationRightAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

        /**
         * Public and filled directly by callers, who must notify the adapter after changing it.
         */
        public List<T> items = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }


        /**
         * 列表项被点击时的监听接口
         */
        public interface OnItemClickListener {
            void onItemClick(View view, Object post);
        }

        private Context mContext;
        private final int ITEM_VIEW = 1000;
        private final int GEIDIMAGE_VIEW = 1001;
        private final int GRID_VIEW=1002;
        /**
         * Must hold `ITEM_VIEW`, `GEIDIMAGE_VIEW` or `GRID_VIEW` before any holder is created. The
         * default 0 matches none of them, and `onCreateViewHolder` then returns null.
         */
        public int type_view = 0;

        public ExaminationRightAdapter( Context context) {
            this.mContext=context;
        }

        // 所有条目使用同一种布局，由 type_view 决定
        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // `getItemViewType` is not overridden, so `viewType` is always 0 and the layout is
            // chosen by `type_view` alone.
            switch (type_view) {
                case ITEM_VIEW:
                    return new ExaminationListHolder(mContext, R.layout.item_examine_list, parent, viewType);
                case GEIDIMAGE_VIEW:
                    return new ExaminationImageHolder(mContext, R.layout.item_examination_image, parent, viewType);
                case GRID_VIEW:
                    return new ExaminationGridViewHolder(mContext,R.layout.item_examination_grid, parent, viewType);
                default:
                    return null;
            }
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, final int position) {
            // Any failure, such as a cast mismatch, is ignored silently and the row keeps its
            // earlier content.
            try {
                if(holder instanceof ExaminationGridViewHolder){
                    ((ExaminationGridViewHolder) holder).refreshData((com.netease.nim.yunduo.ui.health_examination.ChildListBean) items.get(position),position);
                }else if (holder instanceof ExaminationImageHolder) {
                    holder.refreshData(items.get(position), position);
                } else if (holder instanceof ExaminationListHolder) {
                    holder.refreshData(items.get(position), position);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
