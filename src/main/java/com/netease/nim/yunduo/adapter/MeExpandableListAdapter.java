/*
 * Shows a two-level list in which each group is an inner list of WorkItemBean and each child row
 * shows one bean's name. The outer list's size gives the group count and each inner list's size
 * gives that group's child count, so getChild(g, c) is groupList.get(g).get(c). Group and child
 * rows reuse a recycled view by reading the holder stored in its tag, and they inflate a fresh
 * layout only when no view is passed in.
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
public class MeExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * The outer index is the group position and the inner index is the child position. The list is
     * held as given, so a change the caller makes to it shows up once the list is redrawn.
     */
    private List<List<WorkItemBean>> groupList;
    private Context mContext;

    public MeExpandableListAdapter(Context mContext, List<List<WorkItemBean>> groupList) {
        this.mContext = mContext;
        this.groupList = groupList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 子项需要设置为可选，否则子项的点击事件将不能捕获。
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view already carries its GroupHolder in its tag, and only a fresh inflation
        // creates one. No data is bound to the group view, so every group shows the layout as
        // inflated.
        GroupHolder groupHolder = null;
        if (convertView != null) {
            groupHolder = (GroupHolder) convertView.getTag();
        } else {
            // The view is inflated with no parent, so the root layout params in the XML are not
            // applied from a parent.
            convertView = XMLParseInstrumentation.inflate(mContext, R.layout.activity_work_bg, null);
            groupHolder = new GroupHolder();
            convertView.setTag(groupHolder);
        }
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        // A reused child view keeps its ChildHolder in its tag, so the iv_pic and tv_name lookups
        // run once for each inflated view rather than on each bind.
        if (convertView != null) {
            childHolder = (ChildHolder) convertView.getTag();
        } else {
            convertView = XMLParseInstrumentation.inflate(mContext, R.layout.item_work_list, null);
            childHolder = new ChildHolder();
            childHolder.mImage = convertView.findViewById(R.id.iv_pic);
            childHolder.mName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(childHolder);
        }
        // Binding runs for both fresh and reused views, so a reused row shows the new child's name
        // and not the old one. Only mName is set here.
        WorkItemBean childdata = (WorkItemBean) getChild(groupPosition, childPosition);
        childHolder.mName.setText(childdata.getName());
        return convertView;
    }

    static class GroupHolder {
        public LinearLayout mSpace;
    }

    /**
     * Holds the cached child lookups in the view's tag. mImage and mName are filled on inflation,
     * and mPrice stays null.
     */
    static class ChildHolder {
        public ImageView mImage;
        public TextView mName;
        public TextView mPrice;
    }

}
