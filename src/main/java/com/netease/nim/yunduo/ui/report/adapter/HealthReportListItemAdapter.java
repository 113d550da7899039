/*
 * Shows reports grouped by year, using the group and child hooks of GroupRecyclerAdapter. Each
 * HealthReportsBean becomes a title row, and each entry of its report list becomes a child row
 * under it. getChildCount gives the size of each group's report list, titles are bound from the
 * group, and children are bound from the report at that group and child index. Child rows fill in
 * a title, an unread marker, a measurement time and an image loaded through Glide.
 */
package com.netease.nim.yunduo.ui.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;

import java.util.List;

@Instrumented
public class HealthReportListItemAdapter extends GroupRecyclerAdapter<HealthReportsBean, HealthReportListItemAdapter.GroupTitleViewHolder, HealthReportListItemAdapter.GroupListViewHolder>
{

    /**
     * Created once from the context in the constructor and shared by both view-holder factories.
     */
    private LayoutInflater layoutInflater = null;

    private Context mContext;

    public HealthReportListItemAdapter(List<HealthReportsBean> list, Context mContext) {
        super(list);
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.healthReportsBeanList = list;
    }

    @Override
    protected GroupTitleViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = this.layoutInflater;
        // A non-null inflater always passes the instanceof test, so the instrumented inflate is
        // the branch taken, given the parent with attach set to false.
        return new GroupTitleViewHolder(!(layoutInflater instanceof LayoutInflater) ? layoutInflater.inflate(R.layout.health_report_list_title, parent, false): XMLParseInstrumentation.inflate(layoutInflater,R.layout.health_report_list_title,parent,false));
    }

    @Override
    protected GroupListViewHolder onCreateChildViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = this.layoutInflater;
        return new GroupListViewHolder(!(layoutInflater instanceof LayoutInflater)?layoutInflater.inflate(R.layout.health_report_list_item, parent, false):XMLParseInstrumentation.inflate(layoutInflater,R.layout.health_report_list_item,parent,false));
    }

    @Override
    protected void onBindGroupViewHolder(GroupTitleViewHolder holder, int position) {
        HealthReportsBean healthReportsBean = getGroup(position);
        holder.update(healthReportsBean);
    }

    @Override
    protected void onBindChildViewHolder(GroupListViewHolder holder, int groupPosition, int childPosition) {
        LookReportListBean healthReports = getGroup(groupPosition).getReportList().get(childPosition);
        // Child holders are kept out of reuse. update only ever makes the unread marker visible,
        // so a holder that is not reused cannot carry that marker to another report.
        holder.setIsRecyclable(false);
        holder.update(healthReports);
    }

    @Override
    protected int getChildCount(HealthReportsBean item) {
        // The number of child rows under a year equals the size of that group's report list.
        return item.getReportList().size();
    }

    class GroupTitleViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView mTitleView;

        GroupTitleViewHolder(View itemView)
        {
            super(itemView);
            mTitleView = itemView.findViewById(R.id.title);
        }

        void update(HealthReportsBean group)
        {
            // The title is the group's year followed by a fixed suffix.
            mTitleView.setText(group.getYear()+"年");
        }
    }

    class GroupListViewHolder extends RecyclerView.ViewHolder
    {
        TextView item_title;
        TextView date_time;
        ImageView item_image;
        TextView readState;

        public GroupListViewHolder(View itemView)
        {
            super(itemView);

            item_title = itemView.findViewById(R.id.item_title);
            date_time = itemView.findViewById(R.id.date_time);
            item_image = itemView.findViewById(R.id.item_image);
            readState = itemView.findViewById(R.id.readState);

        }

        void update(LookReportListBean child)
        {
            // Prefers the category name; a null or empty name falls back to the report name.
            if (child.getCategoryName()!=null&&child.getCategoryName().length()!=0){
                item_title.setText(child.getCategoryName());
            }else{
                item_title.setText(child.getReportNm());
            }
            // Only a read state of exactly "0" shows the marker. Any other value, or null, leaves
            // its visibility as the layout set it.
            if(child.getReadState()!=null&&(child.getReadState().equals("0"))){
                readState.setVisibility(View.VISIBLE);
            }

            date_time.setText("测量时间:"+child.getCreatTime());
            // Image source choice: a URL containing http is loaded as is, and anything else is
            // appended to a fixed base address, e.g. "a/b.png" becomes that base plus "a/b.png". A
            // null URL loads an empty string instead.
            if(child.getImageUrl()!=null){
                if (child.getImageUrl().contains("http")){
                    Glide.with(mContext).load(child.getImageUrl()).into(item_image);
                }else{
                    Glide.with(mContext).load("https://reports.example/api/"+child.getImageUrl()).into(item_image);
                }

            }else{
                Glide.with(mContext).load("").into(item_image);
            }


        }
    }


    private List<HealthReportsBean> healthReportsBeanList = null;


}
