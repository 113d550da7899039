/*
 * Backs an expandable list of health reports grouped by year. Each HealthReportsBean in the
 * supplied list is one group: its header shows the year followed by basicTemp, and its
 * getReportList entries are the children. Each child shows a creation time and a title. Group and
 * child rows reuse inflated views through holders stored in each view's tag. setChange switches
 * child titles between the report name and a fixed title chosen from the report's type code, and
 * the flag is read only when a row is bound.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;

import java.util.List;

/**
 * Describe:第三个页面的adapter
 */
@Instrumented
public class ReportLookExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the caller makes appear the next time the list is
     * refreshed.
     */
    private List<HealthReportsBean> groupList;
    /**
     * Text appended unchanged after every group's year in the header.
     */
    private String basicTemp;
    /**
     * When true, child titles come from convertType instead of the raw report name.
     */
    private boolean change = false;

    public ReportLookExpandableListAdapter(Context context, List<HealthReportsBean> groupList, String basicTemp) {
        this.mContext = context;
        this.groupList = groupList;
        this.basicTemp = basicTemp;
    }


    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).getReportList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getReportList().get(childPosition);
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // A recycled view already carries its GroupHolder in its tag, so no lookup is repeated. A
        // fresh view is inflated without a parent and gets a new holder.
        if (convertView != null) {
            groupHolder = (GroupHolder) convertView.getTag();
        } else {
            convertView = XMLParseInstrumentation.inflate(mContext, R.layout.item_time_bg, null);
            groupHolder = new GroupHolder();
            groupHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(groupHolder);
        }
        groupHolder.tvTime.setText(((HealthReportsBean) getGroup(groupPosition)).getYear() + basicTemp);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        // Same reuse rule as the group view. A recycled child view brings its ChildHolder, and
        // only a fresh view is inflated and looked up.
        if (convertView != null) {
            childHolder = (ChildHolder) convertView.getTag();
        } else {
            convertView = XMLParseInstrumentation.inflate(mContext, R.layout.third_report_year, null);
            childHolder = new ChildHolder();
            childHolder.mTime = (TextView) convertView.findViewById(R.id.tv_createtime);
            childHolder.mContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(childHolder);
        }
        childHolder.mTime.setText(((LookReportListBean) getChild(groupPosition, childPosition)).getCreatTime());
        // The flag is read on each bind, so after setChange the caller must refresh the list
        // before rows already on screen change.
        if (change) {
            childHolder.mContent.setText(convertType(((LookReportListBean) getChild(groupPosition, childPosition)).getJsonType(), ((LookReportListBean) getChild(groupPosition, childPosition)).getReportNm()));
        } else {
            childHolder.mContent.setText(((LookReportListBean) getChild(groupPosition, childPosition)).getReportNm());
        }
        return convertView;
    }

    /**
     * Only stores the flag. It does not notify the list, so visible rows keep their old titles
     * until they are bound again.
     */
    public void setChange(boolean b) {
        change = b;
    }

    /**
     * Maps the five codes "A1" to "A5" to fixed titles and returns defaultType for any other code,
     * so a report typed "B7" keeps its own name. A null type makes the string switch throw
     * NullPointerException.
     */
    private String convertType(String type, String defaultType) {
        switch (type) {
            case "A1":
                return "血压计检测报告";
            case "A2":
                return "血糖仪检测报告";
            case "A3":
                return "血氧仪检测报告";
            case "A4":
                return "心电计检测报告";
            case "A5":
                return "尿液仪检测报告";
        }
        return defaultType;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //group的holder
    static class GroupHolder {
        TextView tvTime;
    }

    //child的holder
    static class ChildHolder {
        TextView mTime;
        TextView mContent;
        ImageView mImage;
    }
}
