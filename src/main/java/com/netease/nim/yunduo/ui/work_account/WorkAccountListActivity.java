/*
 * Shows the work-account home screen as an expandable list of menu groups, plus header controls
 * for switching accounts and opening the personal centre. doBusiness fills the nested list through
 * setModel, hands it to the adapter, expands every group and then locks the groups open. Child
 * taps are routed by each item's type code. Header taps reach onViewClicked through the generated
 * ButterKnife binding.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.WorkExpandableListAdapter;
import com.netease.nim.yunduo.author.bean.WorkItemBean;
import com.netease.nim.yunduo.author.bean.WorkListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class WorkAccountListActivity extends BaseActivity {
    @BindView(R.id.el_list)
    ExpandableListView elList;
    @BindView(R.id.tv_swich_else)
    TextView tvSwichElse;
    @BindView(R.id.tv_swich_personage)
    TextView tvSwichPersonage;
    @BindView(R.id.img_user_head)
    RoundImageView imgUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_person_center)
    ImageView ivPersonCenter;

    private WorkExpandableListAdapter workExpandableListAdapter;
    /**
     * Outer list of groups that is passed to the adapter. Each entry is one of mList1 to mList4,
     * and the child-click handler indexes it by group and child position.
     */
    private List<List<WorkItemBean>> listBeans = new ArrayList<>();
    private List<WorkItemBean> mList1 = new ArrayList<>();
    private List<WorkItemBean> mList2 = new ArrayList<>();
    private List<WorkItemBean> mList3 = new ArrayList<>();
    private List<WorkItemBean> mList4 = new ArrayList<>();
    private WorkListBean mWork = null;
    /**
     * Model selector for setModel. Only the value 1 produces any menu items.
     */
    private int mType = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_list;
    }

    @Override
    public void doBusiness(Context context) {
        // Must run before the adapter is created and counted, so that elList.getCount below sees
        // the four groups.
        setModel(mType);
        workExpandableListAdapter = new WorkExpandableListAdapter(this, listBeans);
        elList.setAdapter(workExpandableListAdapter);
        // The count is captured once before any group is expanded, because each expandGroup adds
        // that group's children to getCount. With type 1 the loop runs over exactly 4 groups.
        final int count = elList.getCount();
        for (int i = 0; i < count; i++) {
            elList.expandGroup(i);
        }
        // groups stay expanded: swallow group clicks
        elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
            }
        });
        elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Looks up the tapped item in the same nested list the adapter shows. For example,
                // group 0 child 0 is the item with type 1, which opens MeEarningsActivity. Every
                // other child tap is consumed without effect.
                if (listBeans.get(groupPosition).get(childPosition).getType() == 1) {
                    startActivity(MeEarningsActivity.class);
                }
                return true;
            }
        });
    }

    private void setModel(int type){
        // Clears everything first so that a repeated call rebuilds the model instead of appending
        // duplicate groups and items.
        listBeans.clear();
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mList4.clear();
        // For any type other than 1, all lists stay empty and the expandable list shows no groups.
        if (type == 1) {
            // Each WorkItemBean pairs a label with a numeric type from 1 to 17. The child-click
            // handler compares against that number.
            mList1.add(new WorkItemBean("我的收益", 1));
            mList1.add(new WorkItemBean("用户订单", 2));
            mList2.add(new WorkItemBean("护士审核", 3));
            mList2.add(new WorkItemBean("助手审核", 4));
            mList2.add(new WorkItemBean("我的用户", 5));
            mList2.add(new WorkItemBean("我的助理员", 6));
            mList2.add(new WorkItemBean("护士管理", 7));
            mList2.add(new WorkItemBean("助手管理", 8));
            mList3.add(new WorkItemBean("服务设置", 9));
            mList3.add(new WorkItemBean("培训直播", 10));
            mList3.add(new WorkItemBean("培训课件", 11));
            mList3.add(new WorkItemBean("我的案例", 12));
            mList3.add(new WorkItemBean("科室案例", 13));
            mList3.add(new WorkItemBean("医院案例", 14));
            mList3.add(new WorkItemBean("我的书籍", 15));
            mList3.add(new WorkItemBean("商品推荐", 16));
            mList4.add(new WorkItemBean("我要申请升级", 17));
            listBeans.add(mList1);
            listBeans.add(mList2);
            listBeans.add(mList3);
            listBeans.add(mList4);
        }
    }

    @OnClick({R.id.tv_swich_else, R.id.tv_swich_personage, R.id.iv_person_center})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Ids without a matching case fall through the switch
        // and do nothing.
        switch (view.getId()) {
            case R.id.tv_swich_else:
                startActivity(Work_SwitchoverElseActivity.class);
                break;
            case R.id.iv_person_center:
                startActivity(FamilyDoctorInfoActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
    }
}
