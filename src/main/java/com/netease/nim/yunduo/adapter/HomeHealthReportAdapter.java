/*
 * Shows report categories as tiles with an image, a name and a message-count badge. The adapter
 * starts with no data: setModels replaces the list and redraws everything, and until then
 * getItemCount reports zero. Taps on each tile's view_content area are sent, with the bean and its
 * layout position, to the listener set through setOnHealthItemClickListener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class HomeHealthReportAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setModels is called; the list is kept by reference, not copied.
     */
    private List<ReportCatesBean> models;
    private OnHealthItemClickListener itemClickListener;

    public HomeHealthReportAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_health, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        ReportCatesBean bean = models.get(position);
        ImageUtils.setImage(context, bean.getImgUrl(), viewHolder.imageView);
        viewHolder.textView.setText(bean.getCategoryName());
        // The badge is visible only for a count above zero; INVISIBLE keeps its space in the
        // layout, and the text is still set, so a count of 0 holds "0" while hidden.
        viewHolder.badge.setVisibility(bean.getMessageCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.badge.setText(String.valueOf(bean.getMessageCount()));
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setModels(List<ReportCatesBean> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView textView;
        private final TextView badge;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_report_health);
            textView = itemView.findViewById(R.id.tv_report_health_title);
            badge = itemView.findViewById(R.id.tv_report_health_badge);
            // The click handler is attached once per holder and looks up the bean by
            // getLayoutPosition when tapped, so it uses the row the holder shows at that moment,
            // not the one it was created for.
            itemView.findViewById(R.id.view_content).setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The listener field is read at tap time, so a listener set after the holders
                    // were created still receives clicks.
                    itemClickListener.healthReportClick(models.get(getLayoutPosition()), getLayoutPosition());
                }
            });
        }
    }

    public interface OnHealthItemClickListener {
        void healthReportClick(ReportCatesBean bean, int position);
    }

    public void setOnHealthItemClickListener(OnHealthItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
