// Stand-in for Chanven CommonPullToRefresh (com.chanven.lib.cptr): wraps a RecyclerView adapter and reports item clicks.
package com.chanven.lib.cptr.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This wrapper adds no header or footer views, so positions pass straight to the wrapped adapter,
 * unlike the library's wrapper, which holds headers and footers and offsets positions past them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position);
    }

    private final RecyclerView.Adapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = holder.getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(RecyclerAdapterWithHF.this, holder, p);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }
}
