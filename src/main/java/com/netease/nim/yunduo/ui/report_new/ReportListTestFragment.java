/*
 * Shows two report lists: a four-column grid of report categories and a vertical list of other
 * report products, each with its own adapter. Category data first comes from a cached JSON copy
 * and then from ReportPresenter through reportTypeData. ReportCountPresenter supplies the product
 * list through setTempReportType and the per-category counts through setReportCount. Whenever
 * either list loads, or an EventBus message or a local broadcast arrives, getMessageCount asks for
 * every count again, and the grid is redrawn once a full batch of category counts has come back.
 * Item clicks open native report screens, in-app browser pages or small alert dialogs.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.NewReportListAdapter;
import com.netease.nim.yunduo.adapter.ReportListAdapter;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.report.ReportOthersActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportCountPresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.ui.report_new.adapter.NewReportChildAdapter;
import com.netease.nim.yunduo.ui.report_new.dialog.ScrapWindow;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.view.AlertView;
import com.netease.nim.yunduo.view.MultiStatusLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportListTestFragment extends BaseFragment implements ReportContract.view_type, NewReportChildAdapter.OnChildItemClickListener, ScrapWindow.OnItemClickListener {

    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    /**
     * Shared by reference with the grid adapter; reportTypeData refills it in place, so the
     * adapter sees the new items without getting a new list.
     */
    public List<ReportCatesBean> lists = new ArrayList<>();
    @BindView(R.id.rv_new_report_health)
    RecyclerView healthRecyclerView;
    @BindView(R.id.status_report)
    MultiStatusLayout statusLayout;
    @BindView(R.id.rv_new_report_other)
    RecyclerView otherRecyclerView;
    protected ReportListAdapter adapter;
    private NewReportListAdapter otherAdapter;
    private Context mContext;
    private AlertView alertView;
    private ScrapWindow scrapWindow;

    /**
     * Counts the category-count replies since the last grid redraw; setReportCount redraws the
     * grid and resets this counter after the eighth reply.
     */
    private int reportCount=0;

    private ReportPresenter presenter;
    private ReportCountPresenter countPresenter;

    private IntentFilter intentFilter;

    private LocalReceiver localReceiver;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Set from the fragment arguments in initView; when true, the header's left image becomes a
     * back arrow that finishes the activity.
     */
    public boolean isShowBackBtn=false;
    private static final String KEY_NEED_BACK_BTN = "isBack";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_list_test;
    }

    /**
     * Stores the flag under KEY_NEED_BACK_BTN so initView can read it back; an instance built
     * without this factory has no arguments and shows no back button.
     */
    public static ReportListTestFragment createNewReportListFragment(boolean isPersonal) {
        ReportListTestFragment newReportListFragment = new ReportListTestFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_NEED_BACK_BTN, isPersonal);
        newReportListFragment.setArguments(bundle);
        return newReportListFragment;
    }

    /**
     * Sets up both lists, reads the back-button flag, starts the presenters and registers for
     * EventBus and local broadcasts. The order matters: countPresenter must exist before
     * getTempReportType and initData run, because both reach it (initData does so through
     * reportTypeData and getMessageCount). The grid adapter must also be attached before cached
     * data is applied.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tvHeadCenter.setText("报告");
        mContext=getActivity();
        healthRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        healthRecyclerView.setItemAnimator(new DefaultItemAnimator());
        healthRecyclerView.setNestedScrollingEnabled(false);
        adapter = new ReportListAdapter(getContext(), lists);
        healthRecyclerView.setAdapter(adapter);
        boolean needBackBtn = false;
        if (getArguments() != null) {
            needBackBtn = getArguments().getBoolean(KEY_NEED_BACK_BTN,false);
            isShowBackBtn=needBackBtn;
        }
        if (isShowBackBtn) {
            imgHeadLeft.setVisibility(View.VISIBLE);
            imgHeadLeft.setImageResource(R.mipmap.icon_back_gray);
            imgHeadLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
        presenter=new ReportPresenter(this);
        presenter.onCreate();
        // Results come back asynchronously through the ReportContract.view_type callbacks further
        // down.
        presenter.requestReportType();

        countPresenter=new ReportCountPresenter(this);
        countPresenter.onCreate();

        // Paired with the unregister in onDestroy; without this registration, userEventBus never
        // receives refresh messages.
        EventBus.getDefault().register(this);

        getTempReportType();

        // The tile position decides where a tap goes. Position 0 opens the user's own reports,
        // using the customer uuid stored in the sp_user preferences. Position 7 only shows a
        // not-yet-available toast. Any other position opens ReportOthersActivity with the category
        // name and a showtype code. Example: tapping position 3 sends showtype "14" and pos 3.
        adapter.setOnItemClickListener(new ReportListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object ob, int position) {
                ReportCatesBean bean= (ReportCatesBean) ob;
                Log.w("ftx","ob = "+position);
                switch (position){
                    case 0:
                        Intent intent_mine= new Intent(getContext(), ReportSelfNewActivity.class);
                        intent_mine.putExtra("uuid",SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                        intent_mine.putExtra("showtype","11");
                        intent_mine.putExtra("name","我自己");
                        intent_mine.putExtra("posItem",position);
                        ActivityUtils.startActivity(intent_mine);
                        break;
                    case 7:
                        ToastUtils.showShort(getActivity(),"该功能暂未开放,敬请期待!");
                        break;
                    default:
                        Intent intent_other=new Intent(getActivity(), ReportOthersActivity.class);
                        intent_other.putExtra("parentMenuName",bean.getCategoryName());
                        intent_other.putExtra("intent_report_position", position);
                        String showtype= null;
                        // Maps positions 1 to 6 onto showtype "12" to "17"; a position outside
                        // that range leaves showtype null in the intent.
                        switch (position){
                            case 1:
                                showtype="12";
                                break;
                            case 2:
                                showtype="13";
                                break;
                            case 3:
                                showtype="14";
                                break;
                            case 4:
                                showtype="15";
                                break;
                            case 5:
                                showtype="16";
                                break;
                            case 6:
                                showtype="17";
                                break;
                        }
                        intent_other.putExtra("pos",position);
                        intent_other.putExtra("showtype",showtype);
                        ActivityUtils.startActivity(intent_other);
                        break;

                }

            }
        });


        otherRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        otherRecyclerView.setNestedScrollingEnabled(false);
        otherAdapter=new NewReportListAdapter(getContext());
        otherAdapter.setOnItemClickListener(this);
        otherRecyclerView.setAdapter(otherAdapter);
        // Applies the cached categories at once, before the network reply arrives, so the grid has
        // content while loading.
        initData();

        // Any local broadcast with this action triggers a count refresh through LocalReceiver; the
        // receiver is unregistered in onDestroy.
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.tclzj.healthReport");
        localReceiver = new LocalReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(localReceiver,intentFilter);
    }

    /**
     * Undoes both registrations made in initView, so neither EventBus nor the broadcast manager
     * keeps calling into the fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    /**
     * Reads the category list saved under the reportDataCache key. A missing or empty cache leaves
     * the grid as it is. A non-empty cache goes through reportTypeData exactly like a server
     * reply, including its count refresh.
     */
    public void initData() {
        ASimpleCacheUtils aSimpleCacheUtils = new ASimpleCacheUtils(getContext());
        String reportDataCache = aSimpleCacheUtils.getJsonCache("reportDataCache");
        if (!TextUtils.isEmpty(reportDataCache)) {
            reportTypeData(GsonUtil.changeGsonToList(reportDataCache, ReportCatesBean.class));
        }
    }

    /**
     * Fires nine count requests in the myTestReport scope: one per grid category plus an "all"
     * total. Each reply comes back separately through setReportCount, keyed by the second
     * argument. Does nothing until initView has created countPresenter.
     */
    public void getMessageCount() {
        if (countPresenter != null) {
            countPresenter.requestReportCount("","myself","myTestReport");
            countPresenter.requestReportCount("","mate","myTestReport");
            countPresenter.requestReportCount("","parent","myTestReport");
            countPresenter.requestReportCount("","child","myTestReport");
            countPresenter.requestReportCount("","relative","myTestReport");
            countPresenter.requestReportCount("","friend","myTestReport");
            countPresenter.requestReportCount("","colleague","myTestReport");
            countPresenter.requestReportCount("","others","myTestReport");
            countPresenter.requestReportCount("","all","myTestReport");
        }
    }


    private void getTempReportType() {
        countPresenter.getOtherReport();
    }

    /**
     * Keeps, in their original order, only the categories whose product list is non-null and
     * non-empty. Example: A with two products, B with none and C with a null list yield just [A].
     * A null input returns null, not an empty list.
     */
    private List<ReportOtherModel.CategoryModel> formatData(List<ReportOtherModel.CategoryModel> data) {
        if (data != null) {
            List<ReportOtherModel.CategoryModel> categoryModelList = new ArrayList<>();
            for (ReportOtherModel.CategoryModel categoryModel : data) {
                if (categoryModel.getList() != null && categoryModel.getList().size() > 0) {
                    categoryModelList.add(categoryModel);
                }
            }
            return categoryModelList;
        } else {
            return null;
        }
    }

    @Override
    public void reportTypeData(List<ReportCatesBean> dataBeans) {
        // A non-empty list replaces the grid contents and asks for the counts again. A null or
        // empty list shows the empty state but leaves any earlier items in lists.
        if(dataBeans!=null&&dataBeans.size()>0){
            statusLayout.showContent();
            lists.clear();
            lists.addAll(dataBeans);
            // Assigns the same list object the adapter already holds; the notify call below is
            // what actually redraws the grid.
            adapter.lists=lists;
            adapter.notifyDataSetChanged();
            getMessageCount();
        }else{
            statusLayout.showEmpty();
        }
    }

    /**
     * Expects count to be a JSON object whose data field holds the number as a string. The "all"
     * total is posted over EventBus and does not touch the grid. Each category writes its number
     * into a fixed grid slot and increments reportCount. Slots: myself 0, mate 1, child 2, parent
     * 3, relative 4, friend 5, colleague 6, others 7. Malformed JSON or a missing data field is
     * printed and the reply is dropped without being counted. An unknown type is ignored.
     */
    @Override
    public void setReportCount(String count,String type) {
       try {
           JSONObject  jsonObject=new JSONObject(count);
           String size=jsonObject.getString("data");
           // the grid is refreshed once after all eight category counts have arrived
           switch (type){
               case "all":
                   Log.w("ftx","allCount = "+size);
                   EventBus.getDefault().post(new MessageEventEntity(true,size,CommonEvent.EVENT_REFRESHMESSAGE_REPORT_SUCCESS));
                   break;
               case "myself":
                   adapter.setCount(0,size);
                   reportCount++;
                   // Worked case: the first seven category replies only store their values. The
                   // eighth raises reportCount to 8, which passes the test, so the grid is redrawn
                   // once and the counter resets to 0 for the next batch.
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
               case "mate":
                   adapter.setCount(1,size);
                   reportCount++;
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
               case "parent":
                   // parent goes to slot 3 and child to slot 2, the reverse of the order in which
                   // getMessageCount requests them.
                   adapter.setCount(3,size);
                   reportCount++;
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
               case "child":
                   adapter.setCount(2,size);
                   reportCount++;
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
               case "relative":
                   adapter.setCount(4,size);
                   reportCount++;
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
               case "colleague":
                   adapter.setCount(6,size);
                   reportCount++;
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
               case "friend":
                   adapter.setCount(5,size);
                   reportCount++;
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
               case "others":
                   adapter.setCount(7,size);
                   reportCount++;
                   if(reportCount>7){
                       adapter.notifyDataSetChanged();
                       reportCount=0;
                   }
                   break;
           }
       }catch (JSONException e){
           e.printStackTrace();
       }
    }

    /**
     * Accepts the product list only when the response is non-empty and code is "0"; anything else
     * shows the empty state. formatData drops categories without products before the adapter sees
     * them, and the counts are then requested again.
     */
    @Override
    public void setTempReportType(String response,String code) {
        if(!TextUtils.isEmpty(response)&&(TextUtils.equals("0",code))){
            statusLayout.showContent();
            ReportOtherModel reportOtherModel = GsonUtil.changeGsonToBean(response, ReportOtherModel.class);
            otherAdapter.setModels(formatData(reportOtherModel.getData()));
            getMessageCount();
        }else{
            statusLayout.showEmpty();
        }
    }


    /**
     * Shows the empty state only when the grid holds nothing, not even cached data, so a failed
     * refresh keeps the categories already on screen.
     */
    @Override
    public void loadDataFail() {
        if(lists==null||lists.size()==0){
            statusLayout.showEmpty();
        }
    }

    /**
     * Forwards teardown to ReportPresenter.
     */
    @Override
    public void DetoryViewAndThing() {
        presenter.onDestroy();
    }

    @Override
    @TargetApi(19)
    public void itemScrap(View view, ReportOtherModel.ProductModel model) {
    }

    /**
     * Opens the product's service-records page in the in-app browser; the product uuid is a path
     * segment and its platform is a query parameter.
     */
    @Override
    public void itemHistory(ReportOtherModel.ProductModel model) {
        String url = "https://portal.service.example/api/front/platFormReportController/toServiceRecords/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform();
        BrowserActivity.open(url);
    }

    /**
     * Builds the instructions page address with the same uuid and platform layout as itemHistory.
     */
    @Override
    public void itemDescription(ReportOtherModel.ProductModel model) {
        String url = String.format("https://portal.service.example/api/front/platFormReportController/toInstructionsView/%s?belongsPlatform=%s", model.getUuid(), model.getBelongsPlatform());
        BrowserActivity.open(url);
    }

    /**
     * Same pattern as itemHistory, with the product's order uuid added as the ou parameter.
     */
    @Override
    public void itemBuyHistory(ReportOtherModel.ProductModel model) {
        String url = String.format("https://portal.service.example/api/front/platFormReportController/getReportPurchaseHistory/%s?belongsPlatform=%s&ou=%s", model.getUuid(), model.getBelongsPlatform(), model.getOrderUuid());
        BrowserActivity.open(url);
    }

    /**
     * Shows the product's time limit in a dialog. Report type 5 is labelled as an insurance period
     * and every other type as an expiry time. A null or empty expiration time shows a no-data
     * placeholder instead. Both buttons only dismiss the dialog.
     */
    @Override
    public void itemOutline(ReportOtherModel.ProductModel model) {
        String content = "";
        if (Integer.parseInt(model.getReportType()) == 5) {
            content = String.format("保险期间为:\n%s", model.getExpirationTime() == null || model.getExpirationTime().isEmpty() ? "暂无数据" : model.getExpirationTime());
        } else {
            content = String.format("过期时间为:\n%s", model.getExpirationTime() == null || model.getExpirationTime().isEmpty() ? "暂无数据" : model.getExpirationTime());
        }
        // Kept in a field so the click callbacks can dismiss the dialog they belong to.
        alertView = new AlertView.Builder().setContent(content).setCancelCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each callback wraps its dismiss in one MethodInfo enter/end pair around the
                // click.
                MethodInfo.onClickEventEnter(v, ReportListTestFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).setConfirmCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListTestFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).show(getChildFragmentManager());
    }

    /**
     * Opens the after-sale service page for the product's uuid and platform.
     */
    @Override
    public void itemAfterService(ReportOtherModel.ProductModel model) {

        String url = String.format("https://portal.service.example/api/front/platFormReportController/toAfterSaleService/%s?belongsPlatform=%s", model.getUuid(), model.getBelongsPlatform());
        BrowserActivity.open(url);
    }

    /**
     * Shows the product's usage and dosage text in a dialog whose two buttons only close it;
     * String.format renders a null field as the text null.
     */
    @Override
    public void itemUsage(ReportOtherModel.ProductModel model) {
        alertView = new AlertView.Builder().setContent(String.format("用法:%s\n用量:%s", model.getUsages(),model.getUsageText())).setCancelCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListTestFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).setConfirmCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportListTestFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).show(getChildFragmentManager());
    }

    /**
     * Opens the renewal page, then closes the scrap popup if one exists; itemScrapSecond does the
     * same for the recycling page.
     */
    @Override
    public void itemScrapFirst(ReportOtherModel.ProductModel model) {
        String url = "https://portal.service.example/api/front/platFormReportController/toRenew/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform();
        BrowserActivity.open(url);
        if (scrapWindow != null) {
            scrapWindow.dismiss();
        }
    }

    @Override
    public void itemScrapSecond(ReportOtherModel.ProductModel model) {
        String url = "https://portal.service.example/api/front/platFormReportController/toRecycling/" + model.getUuid() + "?belongsPlatform=" + model.getBelongsPlatform();
        BrowserActivity.open(url);
        if (scrapWindow != null) {
            scrapWindow.dismiss();
        }
    }

    /**
     * Delivered on the main thread, so it can touch presenters and views directly. A mine-refresh
     * event reloads the categories, which in turn refreshes the counts through reportTypeData. A
     * message-refresh event only refreshes the counts. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity dataEventEntity) {
        switch (dataEventEntity.getType()) {
            case CommonEvent.EVENT_REFRESHMINE_SUCCESS:
                Log.w("ftx","EVENT_REFRESHMINE_SUCCESS");
                presenter.requestReportType();
                break;
            case CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS:
                getMessageCount();
                break;
        }

    }

    /**
     * Ignores the intent's contents: any broadcast matching the filter set up in initView
     * refreshes every count.
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            getMessageCount();
        }
    }
}
