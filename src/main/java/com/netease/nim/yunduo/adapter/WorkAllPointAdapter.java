/*
 * Renders one work report as a timeline: a header row with the report date and an edit/save
 * toggle, one content row per work point, and an optional trailing add row. getItemCount and
 * getItemViewType share one position layout: position 0 is the header, and positions 1..n map to
 * details index position - 1. The add row follows only when showEdit is set and there are fewer
 * than ten points, or no points at all. The editable flag, flipped by the header button or by
 * setEditable, decides whether tapping a content row calls itemEditPoint, while the add row calls
 * itemAddPoint whenever a listener is set.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

/**
 * 工作节点列表适配器
 */
@Instrumented
public class WorkAllPointAdapter extends RecyclerView.Adapter {

    /**
     * These three values are the only types getItemViewType returns and the only ones
     * onCreateViewHolder builds a holder for; any other type yields null.
     */
    private final int TYPE_HEADER = 0;     // 标题布局
    private final int TYPE_CONTENT = 1;    // 内容布局
    private final int TYPE_ADD = 2;        // 添加节点项

    // 数据
    private WorkReportModel model;

    // 是否显示编辑按钮
    private final boolean showEdit;
    // 是否可编辑
    private boolean editable = false;

    // 上下文
    private Context context;

    // 监听器
    private OnItemClickListener listener;

    public WorkAllPointAdapter(boolean showEdit) {
        this.showEdit = showEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent seen and kept for the adapter's lifetime.
        if (context == null) {
            context = parent.getContext();
        }

        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(
                        XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_work_child_header, parent, false));

            case TYPE_CONTENT:
                return new ContentViewHolder(
                        XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_work_child_content, parent, false));

            case TYPE_ADD:
                return new AddViewHolder(
                        XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_work_child_add, parent, false));

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 获取数据类型
        int type = getItemViewType(position);

        switch (type) {
            // 标题
            case TYPE_HEADER:
                HeaderViewHolder header = (HeaderViewHolder) holder;
                // 设置日期
                header.tvDate.setText(model == null ? "" : model.date);
                // 设置编辑按钮
                header.tvStatus.setVisibility(showEdit ? View.VISIBLE : View.GONE);
                // The label names the action the next tap performs: 保存 while editing, 编辑
                // otherwise.
                header.tvStatus.setText(editable ? "保存" : "编辑");
                break;

            // 节点内容
            case TYPE_CONTENT:
                // Content positions start at 1, so position 1 reads details[0], and
                // getItemViewType returns TYPE_CONTENT only while position - 1 is a valid index.
                // With showEdit set, the first point shows its top connector and every later point
                // shows its middle connector; without showEdit, all three connectors stay hidden.
                ContentViewHolder content = (ContentViewHolder) holder;
                // 获取数据（第 position - 1 项）
                WorkReportModel.WorkPointModel pointModel = model.details.get(position - 1);
                // 设置上线显示
                content.topLine.setVisibility(position == 1 && showEdit ? View.VISIBLE : View.INVISIBLE);
                // 设置中线显示
                content.middleLine.setVisibility(position > 1 && showEdit ? View.VISIBLE : View.INVISIBLE);
                // 设置底线
                content.bottomLine.setVisibility(View.INVISIBLE);
                // 设置日期
                content.tvDate.setText(pointModel.time);
                // 设置标题
                content.tvTitle.setText(pointModel.areaName);
                // 设置内容
                content.tvContent.setText(pointModel.workLog);
                break;

            // 添加节点项
            case TYPE_ADD:
                // Position 1 means no points come before the add row, so its connector line is
                // hidden; after one or more points it is shown.
                AddViewHolder add = (AddViewHolder) holder;
                // 设置上下线
                add.line.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Without data the list holds the header alone, plus the add row when editing is offered:
        // 2 rows with showEdit, 1 without.
        if (model == null || model.details == null) {
            return showEdit ? 2 : 1;
        }
        // Ten or more points cap the list at 11 rows, the header plus the first ten points. For
        // example, 12 points give content at positions 1..10; details[10] and details[11] are not
        // shown, and no add row appears because every position up to 10 is below details.size() +
        // 1.
        if (model.details.size() >= 10) {
            return 11;
        }
        // Example: 3 points with showEdit give 1 + 4 = 5 rows (header, three points, add row);
        // without showEdit the list has 4 rows.
        return 1 + (showEdit ? model.details.size() + 1 : model.details.size());
    }

    @Override
    public int getItemViewType(int position) {
        // 无数据，添加节点项
        if (model == null || model.details == null) {
            // This branch must mirror the null case in getItemCount, so position 1 exists as the
            // add row only when that count is 2.
            return position == 0 ? TYPE_HEADER : TYPE_ADD;
        }
        // 返回标题布局
        if (position == 0) {
            return TYPE_HEADER;
        }
        // 返回内容布局
        if (position < model.details.size() + 1) {
            return TYPE_CONTENT;
        }
        // 添加节点项
        return TYPE_ADD;
    }

    /**
     * 设置是否可编辑
     */
    public void setEditable(boolean editable) {
        // Does not call notifyDataSetChanged, so the header label changes only on the next rebind,
        // while content-row clicks read the flag at tap time.
        this.editable = editable;
    }

    /**
     * 设置Item的监听器
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setModel(WorkReportModel model) {
        this.model = model;
        // Rebinds every row, because both the row count and the type of each position depend on
        // the model.
        notifyDataSetChanged();
    }

    /**
     * 标题布局
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvStatus;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // 获取控件
            tvDate = itemView.findViewById(R.id.tv_work_child_date);
            tvStatus = itemView.findViewById(R.id.tv_work_child_status);
            // 设置监听事件 -> 编辑按钮
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkAllPointAdapter.class);
                    // Toggling and then refreshing all rows updates the header label; the row
                    // layout itself does not depend on editable.
                    editable = !editable;
                    notifyDataSetChanged();
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * 内容布局
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvDate;
        private final TextView tvTitle;
        private final TextView tvContent;

        private final View topLine;
        private final View middleLine;
        private final View bottomLine;

        ContentViewHolder(View itemView) {
            super(itemView);
            // 获取控件
            tvDate = itemView.findViewById(R.id.tv_work_child_date);
            tvTitle = itemView.findViewById(R.id.tv_work_child_title);
            tvContent = itemView.findViewById(R.id.tv_work_child_content);

            topLine = itemView.findViewById(R.id.line_dot_top);
            middleLine = itemView.findViewById(R.id.line_dot_center);
            bottomLine = itemView.findViewById(R.id.line_dot_bottom);
            // 设置点击监听事件 -> 编辑单个节点
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkAllPointAdapter.class);
                    // 编辑才能点击
                    if (editable && listener != null) {
                        // getLayoutPosition() - 1 maps the tapped row back to its details index,
                        // the same offset onBindViewHolder uses.
                        listener.itemEditPoint(model.details.get(getLayoutPosition() - 1));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * 添加节点项
     */
    private class AddViewHolder extends RecyclerView.ViewHolder {

        private final View line;

        AddViewHolder(View itemView) {
            super(itemView);
            // 获取控件
            line = itemView.findViewById(R.id.line_dot_bottom);
            // 设置点击监听事件 -> 添加节点
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, WorkAllPointAdapter.class);
                    // Unlike content rows, adding is not gated by editable; it only needs a
                    // registered listener.
                    if (listener != null) {
                        listener.itemAddPoint();
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * 点击监听事件
     */
    public interface OnItemClickListener {
        void itemEditPoint(WorkReportModel.WorkPointModel model);

        void itemAddPoint();
    }
}
