/*
 * Shows one person's health reports in two lists: report categories on the left and the selected
 * category's reports, grouped by year, on the right. doBusiness reads the uuid extra, creates the
 * presenter and requests the categories. reportAllCategoryListData builds name and icon maps keyed
 * by jsonType or templateId, fills the left list and loads the first category.
 * reportAllYearsAllReportbyList labels each report through those maps and fills the right list.
 * Tapping a report marks it read, lowers the category counts and opens a detail page; a loading
 * dialog is shown before each request and dismissed by the view callbacks.
 */
package com.netease.nim.yunduo.ui.report.reportSelfNew;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.githang.groundrecycleradapter.OnChildClickListener;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.HealthReportCategory;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.report.adapter.HealthReportLeftItemAdapter;
import com.netease.nim.yunduo.ui.report.adapter.HealthReportListItemAdapter;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportSelfNewActivity extends BaseActivity implements ReportSelfNewContract.View{

    @BindView(R.id.leftListView)
    RecyclerView leftListView;

    @BindView(R.id.rightListView)
    RecyclerView rightListView;

    @BindView(R.id.tv_head_center)
    TextView headerView;

    @BindView(R.id.img_head_left)
    ImageView backBtn;

    //无数据的时候，进行显示：
    @BindView(R.id.noDataBg)
    LinearLayout noDataBg;

    /**
     * The left adapter is rebuilt on each category list, and the right adapter on each non-empty
     * report response.
     */
    private HealthReportLeftItemAdapter leftItemAdapter;
    private HealthReportListItemAdapter listItemAdapter;

    private Context mContext;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created in doBusiness; every request goes through it, and onDestroy forwards to it.
     */
    private ReportSelfNewPresenter presenter;
    //人员档案id
    private String uuid;
    //当前选中的项目：
    private int selectPosition = 0;
    //所有的分类：
    private List<HealthReportCategory> categoryList = null;
    /**
     * Cleared after the first category list, so only that first delivery auto-loads position 0;
     * later deliveries rebuild the left list without a new report request.
     */
    private boolean isFirst = true;
    /**
     * Maps a category key to basicTemp, and the same key to imageUrl; the key is jsonType when
     * non-empty, else templateId. Both stay null until the first category list and are always
     * filled together.
     */
    private Map<String,String> reportCategoryMap = null;
    private Map<String,String> reportIconMap = null;

    //所有要添加到适配中的数据：
    private List<HealthReportsBean> mHealthReportsBeanList = new ArrayList<>();

    /**
     * The status bar is set before the layout id is returned: black when ModuleFactory reports
     * isLiby, transparent otherwise, with dark status-bar text turned off in both cases.
     */
    @Override
    public int bindLayout() {
        if (ModuleFactory.getInstance().isLiby()){
            StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(this, R.color.black));
        }else {
            StatusBarUtils.setTransparent(this);
        }
        StatusBarUtils.setTextDark(this, false);

        return R.layout.activity_report_self_new;
    }

    @Override
    public void doBusiness(Context context) {
        this.mContext = this;
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        uuid = getIntent().getStringExtra("uuid");

        // presenter.onCreate must run before any request, because it creates the BasePostRequest
        // that getAllReportCategoryList uses.
        presenter = new ReportSelfNewPresenter(this);
        presenter.onCreate();

        // The dialog is dismissed by the report-list callback, or by fail if a request fails.
        ProgressDialogHelper.showDialog(mContext, "数据加载中...");
        if(presenter != null){
            presenter.getAllReportCategoryList(uuid);
        }

        // A missing name extra is concatenated as the text null.
        headerView.setText(this.getIntent().getStringExtra("name")+"的检测报告");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportSelfNewActivity.class);
                // Sent through LocalBroadcastManager, so it reaches only receivers registered with
                // it in this process, and it goes out before finish().
                Intent intent = new Intent("com.tclzj.healthReport");
                //发送广播：
                localBroadcastManager.sendBroadcast(intent);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });



    }

    /**
     * Stores the list, rebuilds the key maps and the left adapter, and loads position 0 only on
     * the first call.
     */
    @Override
    public void reportAllCategoryListData(List<HealthReportCategory> allCategoryList) {
        categoryList = allCategoryList;

        // On later calls the maps are cleared and reused; checking reportCategoryMap alone is
        // enough because both maps are created together.
        if(reportCategoryMap != null){
            reportCategoryMap.clear();
            reportIconMap.clear();
        }else{
            reportCategoryMap = new HashMap<>();
            reportIconMap = new HashMap<>();
        }
        //获取所有检测项的项目name的映射关系：
        for (HealthReportCategory healthReportCategory : categoryList){
            // getJsonType() must be non-null here. Example: a category with empty jsonType and
            // templateId T is stored under T; a later category with the same key overwrites the
            // earlier entry.
            if(healthReportCategory.getJsonType().length() != 0){
                reportCategoryMap.put(healthReportCategory.getJsonType(),healthReportCategory.getBasicTemp());
                reportIconMap.put(healthReportCategory.getJsonType(),healthReportCategory.getImageUrl());
            }else{
                reportCategoryMap.put(healthReportCategory.getTemplateId(),healthReportCategory.getBasicTemp());
                reportIconMap.put(healthReportCategory.getTemplateId(),healthReportCategory.getImageUrl());
            }
        }

        leftListView.setLayoutManager(new LinearLayoutManager(ReportSelfNewActivity.this));

        leftItemAdapter = new HealthReportLeftItemAdapter(this,categoryList);
        leftListView.setAdapter(leftItemAdapter);

        if(isFirst){
            loadDefault(0,categoryList);
            isFirst = false;
        }

        // The listener reads the categoryList field at click time, so a click after a later
        // delivery uses the newest list.
        leftItemAdapter.setOnItemClickListener(new HealthReportLeftItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //左侧列表的点击监听
                ProgressDialogHelper.showDialog(mContext, "数据加载中...");
                loadDefault(position,categoryList);
                //当前选中的项目位置
                selectPosition = position;
            }
        });
    }

    /**
     * Highlights position in the left list and requests that category's reports; the answer
     * arrives in reportAllYearsAllReportbyList. position must be a valid index, so an empty
     * category list makes get(0) throw IndexOutOfBoundsException.
     */
    public void loadDefault(int position,List<HealthReportCategory> allCategoryList){
        //默认加载：
        leftItemAdapter.setThisPosition(position);
        //刷新适配
        leftItemAdapter.notifyDataSetChanged();
        HealthReportCategory healthReportCategory = allCategoryList.get(position);
        //请求数据：
        presenter.getAllYearsAllReportbyList(uuid,healthReportCategory.getBasicTemp(),healthReportCategory.getTemplateId(),healthReportCategory.getJsonType());
    }

    /**
     * Rebuilds mHealthReportsBeanList from the response, then shows either the no-data view or a
     * new right-hand adapter; every path dismisses the loading dialog.
     */
    @Override
    public void reportAllYearsAllReportbyList(List<HealthReportsBean> allReportList) {

        // Emptied before any early return, so the previous category's groups never remain in
        // mHealthReportsBeanList.
        mHealthReportsBeanList.clear();

        if(listItemAdapter != null){
            listItemAdapter.notifyDataSetChanged();
        }

        if(allReportList.size() == 0){
            noDataBg.setVisibility(View.VISIBLE);
            rightListView.setVisibility(View.GONE);
            ProgressDialogHelper.dismissDialog();
            return;
        }else{
            noDataBg.setVisibility(View.GONE);
            rightListView.setVisibility(View.VISIBLE);
        }
        //对数据进行处理，主要是为了对应上真正的名称
        for(HealthReportsBean healthReportsBean : allReportList){
            // Each year group is copied into a new bean with the year and a rebuilt report list;
            // reports get name and icon by jsonType when non-empty, else by templatVal, and a key
            // missing from the maps sets null. Example: two year groups, one with three reports
            // and one with none, add only the first group.
            HealthReportsBean reportsBean = new HealthReportsBean();
            reportsBean.setYear(healthReportsBean.getYear());

            List<LookReportListBean> lookReportListBeanList = new ArrayList<>();
            for(LookReportListBean lookReportListBean : healthReportsBean.getReportList()){
                //判断是否jsonType，有就用jsonType
                if(lookReportListBean.getJsonType() != null){
                    if(lookReportListBean.getJsonType().length() != 0){
                        lookReportListBean.setCategoryName(reportCategoryMap.get(lookReportListBean.getJsonType()));
                        lookReportListBean.setImageUrl(reportIconMap.get(lookReportListBean.getJsonType()));
                    }else{
                        lookReportListBean.setCategoryName(reportCategoryMap.get(lookReportListBean.getTemplatVal()));
                        lookReportListBean.setImageUrl(reportIconMap.get(lookReportListBean.getTemplatVal()));
                    }
                }

                lookReportListBeanList.add(lookReportListBean);
            }
            reportsBean.setReportList(lookReportListBeanList);
            if(lookReportListBeanList.size() != 0){
                mHealthReportsBeanList.add(reportsBean);
            }
        }
        // Every group was empty, so this is handled like an empty response.
        if(mHealthReportsBeanList.size() == 0){
            noDataBg.setVisibility(View.VISIBLE);
            rightListView.setVisibility(View.GONE);
            ProgressDialogHelper.dismissDialog();
            return;
        }
        listItemAdapter = new HealthReportListItemAdapter(mHealthReportsBeanList,mContext);
        listItemAdapter.notifyDataSetChanged();
        rightListView.setLayoutManager(new LinearLayoutManager(mContext));
        rightListView.setAdapter(listItemAdapter);
        listItemAdapter.setOnChildClickListener(new OnChildClickListener() {
            // groupPosition indexes mHealthReportsBeanList, which holds only the non-empty groups
            // the adapter shows.
            @Override
            public void onChildClick(View parent, int groupPosition, int childPosition) {

                //根据这个item上面的日期去H5获取详情数据

                LookReportListBean itemListBean = mHealthReportsBeanList.get(groupPosition).getReportList().get(childPosition);
                //页面跳转前修改readState:
                if(itemListBean.getReadState() != null){

                    // An unread report is marked read on the client and the left list's newCount
                    // values are lowered before the page opens; an already read report skips this.
                    if(itemListBean.getReadState().equals("0")) {
                        //将待查看状态改为已查看：
                        itemListBean.setReadState("1");
                        listItemAdapter.notifyDataSetChanged();
                        //以下是刷新一级列表
                        String jsonType = itemListBean.getJsonType();
                        String temptlateid = itemListBean.getTemplatVal();
                        // Category 0 is always lowered by one, and so is each category whose
                        // jsonType matches (or templateId, when the report has no jsonType); a
                        // match at index 0 is lowered twice. Example: category 0 at 5 and a
                        // matching category 2 at 2 become 4 and 1. newCount must parse as an int;
                        // remove then add at i puts the same object back at the same index,
                        // keeping order.
                        for (int i = 0; i < categoryList.size(); i++) {
                            HealthReportCategory healthReportCategory = categoryList.get(i);
                            if (i == 0) {
                                healthReportCategory.setNewCount("" + (Integer.parseInt(healthReportCategory.getNewCount()) - 1));
                                categoryList.remove(i);
                                categoryList.add(i, healthReportCategory);
                            }
                            if(jsonType != null && !jsonType.equals("")){
                                if (jsonType.equals(healthReportCategory.getJsonType())) {
                                    healthReportCategory.setNewCount("" + (Integer.parseInt(healthReportCategory.getNewCount()) - 1));
                                    categoryList.remove(i);
                                    categoryList.add(i, healthReportCategory);
                                }
                            }else{
                                // templatVal must be non-null when jsonType is null or empty.
                                if (temptlateid.equals(healthReportCategory.getTemplateId())) {
                                    healthReportCategory.setNewCount("" + (Integer.parseInt(healthReportCategory.getNewCount()) - 1));
                                    categoryList.remove(i);
                                    categoryList.add(i, healthReportCategory);
                                }
                            }
                        }
                        leftItemAdapter.notifyDataSetChanged();
                    }
                }
                // The detail URL carries the report's creatTime, templatVal and uuid plus the
                // person's uuid, appended as they are.
                String urlHtml5 = "https://new.host.example/api/customerhealthyportrait/reportDetails?chooseYear="+itemListBean.getCreatTime()+"&templateId="+itemListBean.getTemplatVal()+"&showUuid="+uuid+"&reportUuid="+itemListBean.getUuid();
                System.out.println("------------------------------------------urlHtml5:"+urlHtml5);

               GoToH5PageUtils.startWithReferer(mContext,urlHtml5,"1");

            }

        });
        // On this path the dialog is dismissed once the new adapter and its click listener are in
        // place.
        ProgressDialogHelper.dismissDialog();
    }

    /**
     * Requests send an empty msg, which gives an empty toast; the loading dialog is dismissed
     * here.
     */
    @Override
    public void fail(String msg) {
        ProgressDialogHelper.dismissDialog();
        ToastUtils.showShort(mContext,msg);
    }

    /**
     * Forwards to the presenter so it drops its request helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {

    }
}
