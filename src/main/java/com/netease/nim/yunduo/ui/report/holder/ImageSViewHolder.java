/*
 * Shows a news item with several images in a grid of three columns, plus its title and time. The
 * inner GridAdapter reads the same data field that refreshData sets. It passes the item's whole
 * image list to each ImagesHolder, which picks one URL by position. A tap anywhere on the row
 * opens a browser page built from the item's uuid.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

/**
 * 多张图片样式的条目
 */
public class ImageSViewHolder extends BaseHolder<ReportHealthTopBean> {

    /**
     * Created once per row and reused; refreshData only tells it that the data changed.
     */
    private final GridAdapter adapter;
    private final TextView tvTitle;
    private final TextView tvTime;
    private ReportHealthTopBean data;
    private Context mContext;

    public ImageSViewHolder(Context context, int resId, ViewGroup parent, int type) {
        super(context, resId, parent, type);
        mContext = context;
        RecyclerView item_recyclerview = itemView.findViewById(R.id.item_recyclerview);

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);

        // Three columns, so the grid fills one row when it has three cells.
        item_recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new GridAdapter();
        item_recyclerview.setAdapter(adapter);
        itemView.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ImageSViewHolder.class);
            // The uuid is appended to the path with the query showType=top; the URL is built when
            // tapped, from the item bound most recently.
            BrowserActivity.open("https://health-app.example/api/front/recommendNews/getByContentUuid/"
                    + data.getUuid() + "?showType=top");
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * The data field must be set before notifyDataSetChanged, because the grid adapter reads
     * data.getImage() while it rebinds.
     */
    @Override
    public void refreshData(ReportHealthTopBean data, int position) {
        super.refreshData(data, position);
        this.data = data;
        tvTime.setText(data.getNowTime());
        tvTitle.setText(data.getTitle());
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner adapter that shares the outer holder's data field; it has no list of its own.
     */
    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {

        @NonNull
        @Override
        public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImagesHolder(mContext, R.layout.image_healthtop, parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
            // Hands over the whole URL list; ImagesHolder uses position as the index into it.
            holder.refreshData(data.getImage(), position);
        }

        @Override
        public int getItemCount() {
            // Shows either one cell or three: for example, two images give one cell showing the
            // first image, and five images give three cells showing the first three.
            return data.getImage().size() < 3 ? 1 : 3;
        }
    }
}
