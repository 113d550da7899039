/*
 * Fills a grid of medical service categories, each showing a category name and an icon loaded by
 * Glide from its icon path, and reports taps as the row's adapter position through
 * ItemClickListener. Click handlers are only attached during binding when a listener is present,
 * so setOnItemClickListener has to be called before rows are bound for taps to be reported.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.bean.CategoryItem;

import java.util.List;

/**
 * desc: 医药服务
 */

@Instrumented
public class HealthServiceAdapter extends RecyclerView.Adapter<HealthServiceAdapter.CategoryItemViewHolder> {

    private final Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<CategoryItem> categoryItemList;

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public HealthServiceAdapter(Context context, List<CategoryItem> list) {
        mContext = context;
        categoryItemList = list;
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params declared on the layout's root element are
        // not applied to the row.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.item_report_gridview, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        holder.textView.setText(categoryItemList.get(position).getCategoryName());
        String url = categoryItemList.get(position).getIconPath();
        // An empty or null path makes no Glide request, leaving the image view as it was.
        if (!TextUtils.isEmpty(url)) {
            // Shows the loading image during the request, and the logo on failure or on a null
            // model.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.icon_home_loading)
                    .error(R.mipmap.icon_logo)
                    .fallback(R.mipmap.icon_logo);
            Glide.with(mContext).
                    load(url).apply(requestOptions)
                    .into(holder.imageView);
        }

        // A listener set after a row was bound does not reach that row until it is bound again.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, HealthServiceAdapter.class);
                    // Reports the position captured when the row was bound; for example, a holder
                    // bound at 2 reports 2 when tapped.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return categoryItemList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;

        public CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }

    public interface ItemClickListener {
        /**
         * Receives the index into the list given to the constructor.
         */
        void onItemClick(int position);
    }
}
