/*
 * Backs an ExpandableListView with a list of groups, where each group is a list of WorkItemBean
 * children. Counts, group lookups and child lookups all index straight into the nested list, so
 * the outer list and every group list must be non-null. Group rows inflate activity_work_bg and
 * bind no data. Child rows inflate item_work_list, show only the item's name, and reuse a recycled
 * view's holder from its tag.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkItemBean;

import java.util.List;

@Instrumented
public class WorkExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<List<WorkItemBean>> groupList;//group是一级列表的总条目，item组成二级的每一个列表

    public WorkExpandableListAdapter(Context context, List<List<WorkItemBean>> list) {
        mContext = context;
        groupList = list;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return groupList.get(i).size();
    }

    @Override
    public Object getGroup(int i) {
        return groupList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groupList.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Group ids are simply the group positions.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    static class GroupHolder {
        LinearLayout mSpace;
    }

    //一级条目的显示地方
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // A recycled row already carries its holder in the tag, while a newly inflated row gets
        // its holder attached once.
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            convertView = XMLParseInstrumentation.inflate(mContext, R.layout.activity_work_bg, null);
            holder = new GroupHolder();
            convertView.setTag(holder);
        }
        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    static class ChildHolder {
        TextView mPrice;
        TextView mName;
        ImageView mImage;
    }

    //二级列表数据的显示地方
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // holder.mName is set either here for a new view or taken from the tag of a recycled one,
        // so the setText below can rely on it.
        ChildHolder holder = null;
        if (convertView != null) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = XMLParseInstrumentation.inflate(mContext, R.layout.item_work_list, null);
            holder = new ChildHolder();
            holder.mImage = convertView.findViewById(R.id.iv_pic);
            holder.mName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        }
        // The child is cast to WorkItemBean, and on a recycled view the new name overwrites the
        // previous one.
        holder.mName.setText(((WorkItemBean) getChild(groupPosition, childPosition)).getName());//获取数据的名字
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
