/*
 * Lists headline items in a RecyclerView, each row showing a title, a time and the first image of
 * the item's image list, and reports row clicks by position. The list given to the constructor is
 * kept as is and read on every bind and count. It must not be null, and later changes to it appear
 * only after the usual notify calls. A click listener is attached during binding only when one is
 * already set. Click handling is wrapped in the instrumentation SDK's MethodInfo enter and end
 * calls.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;

import java.util.List;

@Instrumented
public class HeadLinesAdapter extends RecyclerView.Adapter<HeadLinesAdapter.HeadLinesItemViewHolder> {

    private final Context mContext;
    private List<HeadLinesModel> headLinesModelList;
    /**
     * Optional; while null, rows are bound without any click handler.
     */
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }

    public HeadLinesAdapter(Context context,List<HeadLinesModel> list){
        mContext = context;
        headLinesModelList = list;
    }

    @NonNull
    @Override
    public HeadLinesItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView;
            // Inflated with no parent, so the row root gets no layout params from the RecyclerView
            // at inflation time.
            itemView = XMLParseInstrumentation.inflate(mContext, R.layout.layout_head_line_item, null);
        return new HeadLinesItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HeadLinesItemViewHolder headLinesItemViewHolder, @SuppressLint("RecyclerView") final int position) {
        headLinesItemViewHolder.titleTextView.setText(headLinesModelList.get(position).getTitle());
        headLinesItemViewHolder.timeTextView.setText(headLinesModelList.get(position).getNowTime());
        // With no image list, the image view is cleared, so a recycled holder does not keep the
        // previous row's picture.
        if (headLinesModelList.get(position).getImgUrls() != null && !headLinesModelList.get(position).getImgUrls().isEmpty()){
            // Only the first URL is shown; an item with three image URLs displays just the first.
            String imgUrl = headLinesModelList.get(position).getImgUrls().get(0);
            // An empty first URL cancels any pending Glide load on the view and shows the
            // ic_add_img resource instead of the last row's image.
            if (!TextUtils.isEmpty(imgUrl)) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_home_loading) // 设置加载中显示的占位图
                        .error(R.mipmap.icon_logo) // 设置加载失败时显示的错误图
                        .fallback(R.mipmap.icon_logo); // url 为空时显示的备用图

                Glide.with(mContext)
                        .load(imgUrl) // 图片地址
                        .apply(options) // 应用配置选项
                        .into(headLinesItemViewHolder.imageView); // imageView 是目标 ImageView
            } else {
                Glide.with(mContext).clear(headLinesItemViewHolder.imageView);
                headLinesItemViewHolder.imageView.setImageResource(R.mipmap.ic_add_img);
            }
        } else {
            Glide.with(mContext).clear(headLinesItemViewHolder.imageView);
        }
        // A listener set after a row was bound takes effect only when that row is bound again. The
        // handler reports the position captured at bind time.
        if (mItemClickListener != null) {
            headLinesItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HeadLinesAdapter.class);
                    mItemClickListener.onItemClick(position); // 传递 ViewPosition
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return headLinesModelList.size();
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Holds the three row views found by id in layout_head_line_item, so binding avoids repeated
     * lookups.
     */
    class HeadLinesItemViewHolder extends RecyclerView.ViewHolder {

        TextView timeTextView;
        TextView titleTextView;
        ImageView imageView;
        public HeadLinesItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.tv_title);
            timeTextView = itemView.findViewById(R.id.tv_time);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
