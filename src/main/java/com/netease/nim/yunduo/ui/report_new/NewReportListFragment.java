/*
 * Shows the report tab: a list of other product reports grouped by category, plus an optional
 * four-column grid of health report categories. initView builds both adapters and starts getList,
 * which also reruns when an EVENT_TAB_REPORT event arrives. getList fills the product list and, if
 * the server enables health reports, shows cached categories at once and then calls getReportType.
 * That call refreshes the grid and rewrites the reportDataCache entry read by the next getList.
 * Row actions from the adapters open browser pages, alert dialogs, or a scrap popup whose two
 * choices also open pages.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HomeHealthReportAdapter;
import com.netease.nim.yunduo.adapter.NewReportListAdapter;
import com.netease.nim.yunduo.author.bean.ReportOtherModel;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.report.ReportOthersActivity;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.ui.report_new.adapter.NewReportChildAdapter;
import com.netease.nim.yunduo.ui.report_new.dialog.ScrapWindow;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.view.AlertView;
import com.netease.nim.yunduo.view.MultiStatusLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Instrumented
public class NewReportListFragment extends BaseFragment implements NewReportChildAdapter.OnChildItemClickListener, HomeHealthReportAdapter.OnHealthItemClickListener, ScrapWindow.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.img_head_right)
    ImageView img_head_right;
    @BindView(R.id.img_head_left)
    ImageView imgbtn_report_back;
    @BindView(R.id.tv_head_center)
    TextView tv_report_title;
    @BindView(R.id.tv_share)
    TextView tvTitle;
    @BindView(R.id.rv_new_message)
    RecyclerView otherRecyclerView;
    @BindView(R.id.rv_new_report)
    RecyclerView healthRecyclerView;
    @BindView(R.id.health_report)
    View healthView;
    @BindView(R.id.status_new_report)
    MultiStatusLayout statusLayout;
    private NewReportListAdapter otherAdapter;
    private HomeHealthReportAdapter healthAdapter;
    /**
     * Holds the last shown dialog so its button listeners, which read this field at click time,
     * can dismiss it; a newer dialog replaces the reference.
     */
    private AlertView alertView;
    /**
     * Kept so itemScrapFirst and itemScrapSecond can dismiss the popup after opening their page;
     * null until the first scrap tap.
     */
    private ScrapWindow scrapWindow;

    /**
     * False by default, so the back arrow stays hidden unless the factory set the argument.
     */
    boolean isNeedBackBtn;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_report_list;
    }

    private static final String KEY_NEED_BACK_BTN = "isBack";
    /**
     * The flag travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, so the back arrow setting survives recreation.
     */
    public static NewReportListFragment createNewReportListFragment(boolean haveBackBtn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_NEED_BACK_BTN, haveBackBtn);
        NewReportListFragment newReportListFragment = new NewReportListFragment();
        newReportListFragment.setArguments(bundle);
        return newReportListFragment;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Registration here is what lets userEventBus receive events; EventBus throws on a second
        // register call for the same instance, so this relies on initView running once per
        // instance.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            isNeedBackBtn = getArguments().getBoolean(KEY_NEED_BACK_BTN);
        }
        if (isNeedBackBtn) {
            imgbtn_report_back.setImageResource(R.mipmap.icon_back_gray);
            imgbtn_report_back.setVisibility(View.VISIBLE);
            imgbtn_report_back.setOnClickListener(this);
        } else {
            // INVISIBLE keeps the arrow's space in the header while hiding it.
            imgbtn_report_back.setVisibility(View.INVISIBLE);
        }
        tv_report_title.setText(R.string.report);

        img_head_right.setVisibility(View.GONE);
        img_head_right.setBackgroundResource(R.mipmap.icon_black_pluse);
        otherRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        otherRecyclerView.setNestedScrollingEnabled(false);
        otherAdapter = new NewReportListAdapter(getContext());
        otherAdapter.setOnItemClickListener(this);
        otherRecyclerView.setAdapter(otherAdapter);

        healthRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        healthRecyclerView.setNestedScrollingEnabled(false);
        healthAdapter = new HomeHealthReportAdapter(getContext());
        healthAdapter.setOnHealthItemClickListener(this);
        healthRecyclerView.setAdapter(healthAdapter);
        // Loading starts only after both adapters exist, so the response callbacks always find
        // them set.
        initData();
    }

    /**
     * Bound to tv_head_right, a different view from the img_head_right hidden above; it opens the
     * add-appliance screen.
     */
    @OnClick(R.id.tv_head_right)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_head_right:
                ActivityUtils.startActivity(AddReportTypeActivity.class);
                break;
            default:
                break;
        }
    }


    public void initData() {
        getList();
    }

    /**
     * Runs on the main thread, so the reload and its view updates start on the UI thread; event
     * types other than EVENT_TAB_REPORT are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        if (messageEventEntity.getType() == CommonEvent.EVENT_TAB_REPORT) {
            getList();
        }
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void itemHistory(ReportOtherModel.ProductModel productModel) {
        // The product uuid goes in the path and its platform in the belongsPlatform query
        // parameter; the page opens in BrowserActivity.
        String url = "https://portal.example/api/front/platFormReportController/toServiceRecords/" + productModel.getUuid() + "?belongsPlatform=" + productModel.getBelongsPlatform();
        BrowserActivity.open(url);
    }

    @Override
    public void itemDescription(ReportOtherModel.ProductModel productModel) {
        // Same uuid and platform layout as the service-records page.
        String url = String.format("https://portal.example/api/front/platFormReportController/toInstructionsView/%s?belongsPlatform=%s", productModel.getUuid(), productModel.getBelongsPlatform());
        BrowserActivity.open(url);
    }

    @Override
    public void itemBuyHistory(ReportOtherModel.ProductModel productModel) {
        // Also passes the product's order uuid as the ou parameter.
        String url = String.format("https://portal.example/api/front/platFormReportController/getReportPurchaseHistory/%s?belongsPlatform=%s&ou=%s", productModel.getUuid(), productModel.getBelongsPlatform(), productModel.getOrderUuid());
        BrowserActivity.open(url);
    }

    @Override
    public void itemOutline(ReportOtherModel.ProductModel productModel) {
        // Both buttons only dismiss the dialog; the expiry time is shown on its own line after the
        // label.
        alertView = new AlertView.Builder().setContent(String.format("过期时间为\n%s", productModel.getExpirationTime())).setCancelCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewReportListFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).
                setConfirmCallBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, NewReportListFragment.class);
                        alertView.dismiss();
                        MethodInfo.onClickEventEnd();
                    }
                }).show(getChildFragmentManager());
    }

    @TargetApi(19)
    @Override
    public void itemScrap(View view, ReportOtherModel.ProductModel productModel) {
        // The popup is made for the tapped row's product and opens under its 申请报废 button; where
        // the window has no room below, it opens above and takes the upward outline.
        scrapWindow = new ScrapWindow(getContext());
        scrapWindow.setOnItemClickListener(this, productModel);
        scrapWindow.showAsDropDown(view, 0, 0, Gravity.START);
        scrapWindow.setBackgroundDirection(!scrapWindow.isAboveAnchor());
    }

    @Override
    public void itemAfterService(ReportOtherModel.ProductModel productModel) {
        String url = String.format("https://portal.example/api/front/platFormReportController/toAfterSaleService/%s?belongsPlatform=%s", productModel.getUuid(), productModel.getBelongsPlatform());
        BrowserActivity.open(url);
    }

    @Override
    public void itemUsage(ReportOtherModel.ProductModel productModel) {
        // Shows usage and dosage on two lines; as with the expiry dialog, both buttons only
        // dismiss.
        alertView = new AlertView.Builder().setContent(String.format("用法:%s\n用量:%s", productModel.getUsages(), productModel.getUsageText())).setCancelCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewReportListFragment.class);
                alertView.dismiss();
                MethodInfo.onClickEventEnd();
            }
        }).
                setConfirmCallBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, NewReportListFragment.class);
                        alertView.dismiss();
                        MethodInfo.onClickEventEnd();
                    }
                }).show(getChildFragmentManager());
    }

    @Override
    public void itemScrapFirst(ReportOtherModel.ProductModel productModel) {
        // The page is opened first and the popup dismissed afterwards; the null check covers a
        // call made before any popup was created.
        String url = "https://portal.example/api/front/platFormReportController/toRenew/" + productModel.getUuid() + "?belongsPlatform=" + productModel.getBelongsPlatform();
        BrowserActivity.open(url);
        if (scrapWindow != null) {
            scrapWindow.dismiss();
        }
    }

    @Override
    public void itemScrapSecond(ReportOtherModel.ProductModel productModel) {
        // Works like the renew choice but opens the recycling page.
        String url = "https://portal.example/api/front/platFormReportController/toRecycling/" + productModel.getUuid() + "?belongsPlatform=" + productModel.getBelongsPlatform();
        BrowserActivity.open(url);
        if (scrapWindow != null) {
            scrapWindow.dismiss();
        }
    }

    @Override
    public void healthReportClick(ReportCatesBean reportCatesBean, int position) {
        Log.w("ftx", "position = " + position);
        // Position picks the target: 0 opens the user's own report with showtype 11, 7 only shows
        // a not-yet-open toast, and any other position opens ReportOthersActivity with showtype
        // position + 11, so position 3 sends "14" together with the category name.
        switch (position) {
            case 0:
                Intent intent = new Intent(getContext(), ReportSelfNewActivity.class);
                // The customer uuid comes from the sp_user preferences under sp_customerUuid.
                intent.putExtra("uuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                intent.putExtra("showtype", "11");
                intent.putExtra("name", "我自己");
                intent.putExtra("posItem", position);
                ActivityUtils.startActivity(intent);
                break;
            case 7:
                ToastUtils.showShort("该功能暂未开放,敬请期待!");
                break;
            default:
                Intent intent1 = new Intent(getActivity(), ReportOthersActivity.class);
                intent1.putExtra("parentMenuName", reportCatesBean.getCategoryName());
                intent1.putExtra("intent_report_position", position);
                intent1.putExtra("pos", position);
                intent1.putExtra("showtype", String.valueOf(position + 11));
                ActivityUtils.startActivity(intent1);
                break;
        }
    }

    /**
     * Keeps only categories whose product list is non-null and non-empty, in their original order.
     * For example, three categories with 2, 0 and 1 products yield a list of the first and third.
     * A null input returns null rather than an empty list, and that null goes straight to the
     * adapter.
     */
    private List<ReportOtherModel.CategoryModel> formatData(List<ReportOtherModel.CategoryModel> categoryModels) {
        if (categoryModels != null) {
            List<ReportOtherModel.CategoryModel> tempList = new ArrayList<>();
            for (ReportOtherModel.CategoryModel categoryModel : categoryModels) {
                if (categoryModel.getList() != null && categoryModel.getList().size() > 0) {
                    tempList.add(categoryModel);
                }
            }
            return tempList;
        }
        return null;
    }

    /**
     * 获取全部列表数据
     */
    private void getList() {
        HashMap<String, String> params = new HashMap<>();
        new BasePostRequest().requestOriginalString("https://portal.example/api/appinterface/appreportcontroller/getPlatFormReport", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String t, String msg, String code) {
                // A reply can arrive after the view is torn down or the fragment detached; both
                // checks return before any view is touched.
                if (statusLayout == null || getActivity() == null) {
                    return;
                }
                // Content is shown only for a non-empty body with code "0"; any other result,
                // including an empty body, shows the empty state.
                if (!TextUtils.isEmpty(t) && TextUtils.equals("0", code)) {
                    statusLayout.showContent();
                    ReportOtherModel reportOtherModel = GsonUtil.changeGsonToBean(t, ReportOtherModel.class);
                    if (reportOtherModel.isShowHealthReport()) {
                        // Categories cached by an earlier getReportType call are shown immediately
                        // with the default health report title, before the fresh request
                        // completes; with no cache the grid stays as it was until that request
                        // returns.
                        String cache = new ASimpleCacheUtils(getContext()).getJsonCache("reportDataCache");
                        if (!TextUtils.isEmpty(cache)) {
                            if (healthAdapter != null) {
                                List<ReportCatesBean> reportCatesBeans = GsonUtil.changeGsonToList(cache, ReportCatesBean.class);
                                healthAdapter.setModels(reportCatesBeans);
                                tvTitle.setText(Objects.requireNonNull(getActivity()).getResources().getString(R.string.healthReport));
                                healthView.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs whether or not a cache existed; its reply replaces the grid
                        // contents and sets the server-supplied health report title.
                        getReportType(reportOtherModel.getHealthReportTitle());
                    }
                    // Runs even when health reports are off, so the product list is refreshed on
                    // every successful reply.
                    otherAdapter.setModels(formatData(reportOtherModel.getData()));
                } else {
                    statusLayout.showEmpty();
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                // Null check covers a reply that arrives after the view is gone, as on the
                // success path.
                if (statusLayout != null) {
                    statusLayout.showEmpty();
                }
            }
        });
    }

    private void getReportType(final String title) {
        HashMap<String, String> param = new HashMap<>();
        new BasePostRequest().requestString("https://portal.example/api/appinteface/apphomePage/toIndexThree?", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Only code "0" with data passing StringUtil.isNotNull updates anything; other
                // codes and failures leave the grid and the cache unchanged.
                if (code.equals("0")) {
                    if (StringUtil.isNotNull(data)) {
                        // dayCategoryList is read as a raw JSON string so the same text can be
                        // both cached and parsed.
                        String reportList = JSON.parseObject(data).getString("dayCategoryList");
                        // Uses the application context, which does not depend on the fragment
                        // being attached; getList reads the same reportDataCache key.
                        new ASimpleCacheUtils(AppGlobals.getsApplication()).addJsonACache("reportDataCache", reportList);
                        List<ReportCatesBean> reportCatesBeans = GsonUtil.changeGsonToList(reportList, ReportCatesBean.class);
                        // The cache is written before this check, so a reply that arrives after
                        // the view is gone still updates the cache for the next load.
                        if (healthAdapter != null && tvTitle != null) {
                            healthAdapter.setModels(reportCatesBeans);
                            tvTitle.setText(title);
                            healthView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String code, String message) {

            }
        });
    }

    @Override
    @OnClick(R.id.img_head_left)
    public void onClick(View view) {
        // As in the dialog listeners, the enter and end calls bracket the click for
        // instrumentation.
        MethodInfo.onClickEventEnter(view, NewReportListFragment.class);
        switch (view.getId()) {
            case R.id.img_head_left:
                getActivity().finish();
                break;
            default:
                break;
        }
        MethodInfo.onClickEventEnd();
    }
}
