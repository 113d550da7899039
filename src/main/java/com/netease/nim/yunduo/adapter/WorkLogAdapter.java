/*
 * Lists work reports, one row per WorkReportModel. Each row shows the report's date, its log text
 * and a nested vertical list of its details fed to a WorkLogChildAdapter. setModel replaces the
 * backing list and insertModel appends to it, and both then refresh the whole list.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作列表适配器
 */
@Instrumented
public class WorkLogAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<WorkReportModel> models;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be captured before the holder is built, because ContentViewHolder uses
        // it for the nested list's LinearLayoutManager.
        if (context == null) {
            context = parent.getContext();
        }
        return new ContentViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_work_log, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 获取item
        ContentViewHolder content = (ContentViewHolder) holder;
        // A missing workLog falls back to an empty string. The nested adapter receives this
        // report's details on every bind, so a recycled row shows the new report's points.
        WorkReportModel model = models.get(position);
        // 设置日期
        content.tvDate.setText(model.date);
        // 设置日志
        content.tvLog.setText(model.workLog != null ? model.workLog.workLog : "");
        // 设置适配器
        content.adapter.setModel(model.details);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    /**
     * 设置数据
     */
    public void setModel(List<WorkReportModel> models) {
        // The list is stored as given, not copied, so a later insertModel appends into the
        // caller's list object.
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * 插入数据
     */
    public void insertModel(List<WorkReportModel> models) {
        // Appending still works with no prior setModel by starting from an empty list; the
        // argument itself must not be null, since addAll would throw.
        if (this.models == null) {
            this.models = new ArrayList<>();
        }
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * 内容布局
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvLog;

        private final WorkLogChildAdapter adapter;

        ContentViewHolder(View itemView) {
            super(itemView);
            // 获取控件
            tvDate = itemView.findViewById(R.id.tv_work_log_date);
            tvLog = itemView.findViewById(R.id.tv_work_log);
            RecyclerView rv = itemView.findViewById(R.id.rv_work_log);
            rv.setLayoutManager(new LinearLayoutManager(context));
            // Each row owns one nested adapter for its whole lifetime, and binding swaps that
            // adapter's data instead of creating a new adapter.
            adapter = new WorkLogChildAdapter();
            rv.setAdapter(adapter);
        }
    }
}
