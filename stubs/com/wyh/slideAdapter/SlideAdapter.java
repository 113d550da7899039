// Stand-in for the wyh SlideAdapter library (not served).
package com.wyh.slideAdapter;

/* A builder that binds a list to a RecyclerView through one row layout, rows spaced by a padding in dp. */

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SlideAdapter<T> extends RecyclerView.Adapter<ItemView> {
    private final List<T> data;
    private int layoutId;
    private int paddingDp;
    private ItemBind<T> bind;

    private SlideAdapter(List<T> data) {
        this.data = data;
    }

    public static <T> SlideAdapter<T> load(List<T> data) {
        return new SlideAdapter<>(data);
    }

    public SlideAdapter<T> item(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public SlideAdapter<T> padding(int dp) {
        this.paddingDp = dp;
        return this;
    }

    @SuppressWarnings("unchecked")
    public SlideAdapter<T> bind(ItemBind<? super T> bind) {
        this.bind = (ItemBind<T>) bind;
        return this;
    }

    public SlideAdapter<T> into(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (paddingDp > 0 && recyclerView.getItemDecorationCount() == 0) {
            final int px = (int) (paddingDp * recyclerView.getResources().getDisplayMetrics().density);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = px;
                }
            });
        }
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemView(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemView holder, int position) {
        if (bind != null) {
            bind.onBind(holder, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
