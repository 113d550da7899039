/*
 * Fills a RecyclerView with work account rows, each showing organization type, position name,
 * organization name, a head image and an unread badge taken from one WorkListModule.
 * onCreateViewHolder inflates a row, and the holder looks up its views once. onBindViewHolder then
 * rewrites every text, color, label and badge for the given position, because a recycled holder
 * keeps whatever the previous row set. The list given to the constructor is read directly at bind
 * and count time, so changes to it show only after the RecyclerView is notified. A click on a row
 * reports its position through ItemClickListener, which has to be set before rows are bound.
 */
package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.WorkListModule;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;

/**
 * 个人信息 我的界面 工作账户
 */
@Instrumented
public class WorkAccountAdapter extends RecyclerView.Adapter<WorkAccountAdapter.WorkAccountViewHolder> {
    private final Context mContext;
    /**
     * Stored as given, not copied; getItemCount returns its size and each bind reads the element
     * at the bound position.
     */
    private List<WorkListModule> workAccountModuleList;
    /**
     * Read at bind time, so rows bound while this is null get no click handler.
     */
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public WorkAccountAdapter(Context mContext, List<WorkListModule> workAccountModuleList) {
        this.mContext = mContext;
        this.workAccountModuleList = workAccountModuleList;
    }

    @NonNull
    @Override
    public WorkAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.work_account_item,null);
        return new WorkAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkAccountViewHolder holder, int position) {
        // Each text is shown as parsed HTML; a null or empty value falls back to "" so a recycled
        // row does not keep the previous account's text.
        String organize_type = workAccountModuleList.get(position).getOrganizeType();
        String position_name = workAccountModuleList.get(position).getPositionName();
        String organize_name = workAccountModuleList.get(position).getOrganizeName();
        if(!StringUtils.isEmpty(organize_type)){
            holder.organize_type.setText(Html.fromHtml(organize_type));
        }else{
            holder.organize_type.setText("");
        }

        if(!StringUtils.isEmpty(position_name)){
            holder.position_name.setText(Html.fromHtml(position_name));
        }else{
            holder.position_name.setText("");
        }

        if(!StringUtils.isEmpty(organize_name)){
            holder.organize_name.setText(Html.fromHtml(organize_name));
        }else{
            holder.organize_name.setText("");
        }

        // Both branches set all four colors and the action label, so a holder reused from the
        // current-account row returns to black_33 text. The current account shows "当前账号" in
        // red_d6, and every other row shows "立即切换" in black_33.
        if(workAccountModuleList.get(position).isCurrentAccount()){
            holder.organize_type.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            holder.position_name.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            holder.organize_name.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            holder.to_change.setTextColor(mContext.getResources().getColor(R.color.red_d6));
            holder.to_change.setText("当前账号");
        }else{
            holder.organize_type.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.position_name.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.organize_name.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.to_change.setTextColor(mContext.getResources().getColor(R.color.black_33));
            holder.to_change.setText("立即切换");
        }
        ImageUtils.setHeadImage(mContext,workAccountModuleList.get(position).getImageUrl(),holder.head_image);
        // The holder already creates a badge in its constructor; this only rebuilds it if the
        // field is null at bind time.
        if(holder.badgeView == null){
            holder.badgeView = new BadgeView(mContext);
        }
        // The badge is retargeted to the container and its count is set from getQuantity on every
        // bind, so the count follows the row rather than the holder.
        holder.badgeView.setTargetView(holder.container_layout);
        holder.badgeView.setBadgeMargin(0,3,8,0);
        holder.badgeView.setBadgeCount(workAccountModuleList.get(position).getQuantity());
        if(mItemClickListener != null){
            // The lambda captures this bind's position, so the index reported is the one the row
            // had when it was last bound.
            holder.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return workAccountModuleList.size();
    }

    /**
     * Caches the views of one work_account_item row plus one BadgeView per holder, built with the
     * adapter's context.
     */
    class WorkAccountViewHolder extends RecyclerView.ViewHolder{
        TextView to_change;
        LinearLayout container_layout;
        BadgeView badgeView;
        TextView organize_type,position_name,organize_name;
        ImageView head_image;
        public WorkAccountViewHolder(View view){
            super(view);
            organize_type = view.findViewById(R.id.organize_type);
            position_name = view.findViewById(R.id.position_name);
            organize_name = view.findViewById(R.id.organize_name);
            to_change = view.findViewById(R.id.to_change);
            head_image = view.findViewById(R.id.head_image);
            container_layout = view.findViewById(R.id.container_layout);
            badgeView = new BadgeView(mContext);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
