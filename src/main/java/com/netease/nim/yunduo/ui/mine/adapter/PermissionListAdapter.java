package com.netease.nim.yunduo.ui.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.PermissionList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lists permissions with a state label, "已允许" when granted and "权限设置" when havePermission is 0.
 */
@Instrumented
public class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.ContentViewHolder> {

    private List<PermissionList> models;

    /**
     * Only stored and returned here; binding does not read it.
     */
    private int areaType = 0;

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_permission_list, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ContentViewHolder holder, int position) {
        PermissionList model = models.get(position);
        holder.tv_title.setText(model.getTitle());
        holder.tv_content.setText(model.getContent());
        // Any value other than 0 counts as granted.
        if (model.getHavePermission() == 0) {
            holder.tv_state.setText("权限设置");
        } else {
            holder.tv_state.setText("已允许");
        }
    }

    @Override
    public int getItemCount() {
        // Shows zero rows until setModels is called.
        return models != null ? models.size() : 0;
    }

    /**
     * Keeps the caller's list without copying it and redraws every row.
     */
    public void setModels(List<PermissionList> models) {
        this.models = models;
        this.notifyDataSetChanged();
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getAreaType() {
        return areaType;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(PermissionList item);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    protected class ContentViewHolder  extends RecyclerView.ViewHolder {
        private RelativeLayout rl_container;
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_state;
        private ImageView iv_to;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item root must be a RelativeLayout or this cast throws.
            rl_container = (RelativeLayout) itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_to = itemView.findViewById(R.id.iv_to);
            // Set once per holder and reading the current position at click time, so recycled
            // holders report the right item.
            rl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, PermissionListAdapter.class);
                    if (listener != null) {
                        // Uses the layout position at tap time, which may be -1 while the list is
                        // being laid out.
                        listener.onItemClick(models.get(getLayoutPosition()));
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
