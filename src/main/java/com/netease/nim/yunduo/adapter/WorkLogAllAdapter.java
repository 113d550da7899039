/*
 * Shows one date row per WorkReportModel and, when a date row is tapped, inserts a single detail
 * row right under it. The shared fields expanding and expandPosition drive getItemCount,
 * getItemViewType, onBindViewHolder and the date-row click handler. Every change to them is
 * followed by notifyDataSetChanged, so the whole list rebinds. The detail row is an editable form
 * only when canEdit is set, the first model is expanded, and its log is missing or has status "0"
 * or "3"; in every other case it is read-only. Actions in the editable form are passed on to the
 * OnItemClickListener.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class WorkLogAllAdapter extends RecyclerView.Adapter {
    private final int TYPE_DATE = 0;
    private final int TYPE_EDIT = 1;
    private final int TYPE_DATA = 2;

    /**
     * While expanded, expandPosition is both the adapter position of the expanded date row and its
     * model index, because every row above it is a date row. The detail row sits at expandPosition
     * + 1. The value is -1 when collapsed.
     */
    private boolean expanding = false;
    private int expandPosition = -1;
    /**
     * Shared across binds, so a rebind of the edit row keeps the text field enabled or disabled as
     * the status button last left it.
     */
    private boolean contentEditable = false;

    private List<WorkReportModel> models = new ArrayList<>();
    private OnItemClickListener listener;

    private Context context;

    /**
     * One-shot flag set by setChildDiseditable. The next bind of an edit row applies it to the
     * point adapter and then clears it.
     */
    private boolean tempPointEdit = false;

    private boolean canEdit = false;

    public WorkLogAllAdapter(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured before any holder is built, because the holder constructors use context for
        // their LinearLayoutManager and the bind code uses it for Glide.
        if (context == null) {
            context = parent.getContext();
        }
        switch (viewType) {
            case TYPE_DATE:
                return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_date, parent, false));
            case TYPE_EDIT:
                return new EditLogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_all_edit, parent, false));
            case TYPE_DATA:
                return new LogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_all_data, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkReportModel model;
        switch (getItemViewType(position)) {
            case TYPE_DATA:
                LogViewHolder logViewHolder = (LogViewHolder) holder;
                // The detail row always shows the expanded model, whatever its own position.
                model = models.get(expandPosition);
                logViewHolder.tvContent.setText((model.workLog == null) ? "未记录工作日志" : model.workLog.workLog);
                // The map and the point list are shown only when the model has at least one point.
                // This also keeps formatUrl from being called with an empty list.
                if (model.details != null && model.details.size() > 0) {
                    logViewHolder.map.setVisibility(View.VISIBLE);
                    logViewHolder.recyclerView.setVisibility(View.VISIBLE);
                    logViewHolder.adapter.setModel(model);
                    Glide.with(context).load(formatUrl(model)).into(logViewHolder.map);
                } else {
                    logViewHolder.map.setVisibility(View.GONE);
                    logViewHolder.recyclerView.setVisibility(View.GONE);
                }
                break;
            case TYPE_EDIT:
                EditLogViewHolder editLogViewHolder = (EditLogViewHolder) holder;
                model = models.get(expandPosition);
                if (model.details != null && model.details.size() > 0) {
                    editLogViewHolder.map.setVisibility(View.VISIBLE);
                    Glide.with(context).load(formatUrl(model)).into(editLogViewHolder.map);
                } else {
                    editLogViewHolder.map.setVisibility(View.GONE);
                }
                editLogViewHolder.tvStatus.setText(contentEditable ? "保存" : "编辑");
                editLogViewHolder.adapter.setModel(model);
                // Cleared right after use, so only the first edit-row bind after
                // setChildDiseditable(true) turns point editing off.
                if (tempPointEdit) {
                    editLogViewHolder.adapter.setEditable(false);
                    tempPointEdit = false;
                }
                editLogViewHolder.etContent.setEnabled(contentEditable);
                editLogViewHolder.etContent.setHint((contentEditable && TextUtils.isEmpty(editLogViewHolder.etContent.getText())) ? "请填写工作日志" : "");
                // While editing, text the user has typed survives a rebind. For example, with
                // contentEditable true and "abc" typed, the model text is not written back. It is
                // reloaded only when editing is off or the field is empty.
                if (!contentEditable || TextUtils.isEmpty(editLogViewHolder.etContent.getText())) {
                    editLogViewHolder.etContent.setText((model.workLog == null) ? "" : model.workLog.workLog);
                }
                break;
            case TYPE_DATE:
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                // Date rows below the detail row are shifted down by one. For example, with
                // expandPosition 2, position 4 maps to model 3, while position 2 maps to model 2.
                model = models.get((expanding && expandPosition < position) ? (position - 1) : (position));
                dateViewHolder.tvDate.setText(model.date);
                // Only the expanded date row is marked selected.
                dateViewHolder.itemView.setSelected(position == expandPosition);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the single detail row.
        return expanding ? (models.size() + 1) : (models.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (!expanding) {
            return TYPE_DATE;
        }
        // Only the row right after the expanded date row is a detail row.
        if (position == expandPosition + 1) {
            if (canEdit) {
                // position == 1 means expandPosition is 0, so the edit form can only appear for
                // the first model.
                if (position == 1 && (models.get(0).workLog == null || TextUtils.equals(models.get(0).workLog.status, "0") || TextUtils.equals(models.get(0).workLog.status, "3"))) {
                    return TYPE_EDIT;
                } else {
                    return TYPE_DATA;
                }
            } else {
                return TYPE_DATA;
            }
        }
        return TYPE_DATE;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown. Expansion state is kept while expandPosition is still in range for the new list;
     * otherwise the expanded row is collapsed.
     */
    public void setModels(List<WorkReportModel> models) {
        this.models.clear();
        this.models.addAll(models);
        // Collapses when the old expanded index no longer exists in the new list, so binding never
        // reads past its end.
        if (expanding && expandPosition >= this.models.size()) {
            expanding = false;
            expandPosition = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Passing true makes the next edit-row bind call setEditable(false) on the point adapter.
     * Passing false only clears a pending request.
     */
    public void setChildDiseditable(boolean editable) {
        tempPointEdit = editable;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a static-map request with one red marker per point, numbered from 1, each written as
     * longitude,latitude and joined by "|". The trailing "|" is then cut off. For example, two
     * points give "...markers=large,0xFF0000,1:lon1,lat1|large,0xFF0000,2:lon2,lat2".
     */
    private String formatUrl(WorkReportModel model) {
        if (model.details == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder("https://restapi.amap.com/v3/staticmap?key=YOUR_AMAP_KEY&markers=");
        for (int i = 0; i < model.details.size(); i++) {
            WorkReportModel.WorkPointModel detailModel = model.details.get(i);
            builder.append("large,0xFF0000,").append(i + 1).append(":").append(detailModel.longitude).append(",").append(detailModel.latitude).append("|");
        }
        return builder.substring(0, builder.length() - 1);
    }

    private class DateViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;

        DateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_work_date_date);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row above the expanded one moves the expansion to it; its position
                    // equals its model index. Tapping the expanded row collapses it. Tapping a row
                    // below subtracts one for the detail row in between. For example, with
                    // expandPosition 1, tapping position 3 sets expandPosition to 2.
                    if (expanding) {
                        if (expandPosition > getLayoutPosition()) {
                            expandPosition = getLayoutPosition();
                        } else if (expandPosition == getLayoutPosition()) {
                            expanding = false;
                            expandPosition = -1;
                        } else {
                            expandPosition = getLayoutPosition() - 1;
                        }
                    } else {
                        expanding = true;
                        expandPosition = getLayoutPosition();
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    private class EditLogViewHolder extends RecyclerView.ViewHolder {
        private final ImageView map;
        private final TextView tvStatus;
        private final EditText etContent;
        private final TextView tvRest;
        private final TextView tvClose;
        private final WorkAllPointAdapter adapter;

        EditLogViewHolder(@NonNull View itemView) {
            super(itemView);
            map = itemView.findViewById(R.id.map_work_all);
            RecyclerView recyclerView = itemView.findViewById(R.id.rv_work_all);
            tvStatus = itemView.findViewById(R.id.tv_work_edit_status);
            etContent = itemView.findViewById(R.id.et_work_edit);
            tvRest = itemView.findViewById(R.id.tv_work_rest);
            tvClose = itemView.findViewById(R.id.tv_work_close);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // true makes this point list editable, unlike the read-only list in LogViewHolder. Its
            // add and edit callbacks are forwarded to the outer listener.
            adapter = new WorkAllPointAdapter(true);
            recyclerView.setAdapter(adapter);
            adapter.setItemClickListener(new WorkAllPointAdapter.OnItemClickListener() {
                @Override
                public void itemAddPoint() {
                    if (listener != null) {
                        listener.childAddPoint();
                    }
                }

                @Override
                public void itemEditPoint(WorkReportModel.WorkPointModel model) {
                    if (listener != null) {
                        listener.childEditPoint(model);
                    }
                }
            });
            etContent.setEnabled(contentEditable);
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips between edit and save mode. The text is handed to
                    // childSaveContent only on the tap that turns editing off.
                    contentEditable = !contentEditable;
                    tvStatus.setText(contentEditable ? "保存" : "编辑");
                    etContent.setEnabled(contentEditable);
                    if (listener != null && !contentEditable) {
                        listener.childSaveContent(etContent.getText().toString());
                    }
                }
            });
            tvRest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.childRest();
                    }
                }
            });
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.childOffDuty();
                    }
                }
            });
        }
    }

    /**
     * Read-only detail row: log text, map, and a non-editable point list.
     */
    private class LogViewHolder extends SortAdapter.ViewHolder {
        private final ImageView map;
        private final TextView tvContent;
        private final RecyclerView recyclerView;
        private final WorkAllPointAdapter adapter;

        LogViewHolder(@NonNull View itemView) {
            super(itemView);
            map = itemView.findViewById(R.id.map_work_all);
            tvContent = itemView.findViewById(R.id.et_work_edit);
            recyclerView = itemView.findViewById(R.id.rv_work_all);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new WorkAllPointAdapter(false);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Callbacks fired from the editable detail row. childSaveContent receives the log text when
     * editing is switched off.
     */
    public interface OnItemClickListener {
        void childAddPoint();

        void childEditPoint(WorkReportModel.WorkPointModel detailModel);

        void childSaveContent(String content);

        void childRest();

        void childOffDuty();
    }
}
