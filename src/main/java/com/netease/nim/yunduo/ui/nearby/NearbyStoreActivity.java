/*
 * Shows stores near the user in a paged, pull-to-refresh list. A one-shot location fix, or a place
 * the user picks on a chooser screen, sets the user position on the adapter. That position is
 * posted to an address-match request, and both its outcomes then fetch the first page of stores. A
 * missing permission or certain location errors open a dialog, which leads to the runtime
 * permission prompt or the app's settings page. Coming back from either re-checks the permission.
 * The pageNo field is shared by refresh, load-more and the list request, and it decides whether a
 * response replaces or appends rows. Replies are handed to a main-thread handler after a short
 * delay.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.services.core.PoiItem;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.nearby.adapter.NearbyStoreAdapter;
import com.netease.nim.yunduo.ui.nearby.model.NearStoreModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.NearByStoreH5Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NearbyStoreActivity extends BaseActivity implements NearbyStoreAdapter.OnItemClickListener, RequestLocationDialog.OnItemClickListener {

    /**
     * Non-null only while a permission dialog is showing; showReqDialog creates one only when this
     * is null, and locationConfirm nulls it after dismissing, so at most one dialog exists at a
     * time.
     */
    private RequestLocationDialog locationDialog;
    private NearbyStoreAdapter adapter;

    private KProgressHUD kProgressHUD;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_nearby_store)
    RecyclerView recyclerView;

    @BindView(R.id.logoTipImage)
    ImageView logoTipImage;

    @BindView(R.id.img_head_left)
    View leftImg;
    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    @BindView(R.id.tv_nearby)
    TextView tvLocation;
    @BindView(R.id.noStore)
    LinearLayout noStore;

    private List<NearStoreModel> storeList;

    /**
     * 1-based page index sent with each store request; refresh and a newly chosen place reset it
     * to 1, load-more increments it, and responses for page 1 replace the list while later pages
     * are appended.
     */
    private int pageNo = 1;

    /**
     * Becomes true once the dialog has triggered the system permission prompt, so a later denial
     * opens the settings page instead of closing the screen.
     */
    private boolean miPermission = false;
    /**
     * Copy of the last showReqDialog argument; true after location error 12 or 13, which makes the
     * dialog's confirm go straight to the settings page.
     */
    private boolean jump2permissionEdit;

    @Override
    public void doBusiness(Context context) {
        // The progress HUD must exist before location() runs, since that method shows it
        // immediately.
        kProgressHUD = KProgressHUD.create(mContext);
        //头部
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyStoreActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        leftImg.setVisibility(View.VISIBLE);
        tvTitle.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setText(getString(R.string.nearbyStore));

        storeList = new ArrayList<>();

        cornerRadiusImage();

        // Clears the app-wide current location string each time this screen is set up.
        App.currentLocation = "";
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new NearbyStoreAdapter(this);
        adapter.setOnItemClickListener(this);
        // Rows are wrapped in a header/footer adapter; both this wrapper's listener and the inner
        // adapter's listener end in itemClick.
        RecyclerAdapterWithHF rvAdapter = new RecyclerAdapterWithHF(adapter);
        rvAdapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {

                // The wrapper position is used directly as an index into the inner adapter's
                // models.
                itemClick(NearbyStoreActivity.this.adapter.getModels().get(position));
            }
        });
        recyclerView.setAdapter(rvAdapter);

        //刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from the first page, so the response replaces the
                // list rather than appending to it.
                pageNo = 1;
                getNearByList();
            }
        });
        //加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more indicator is finished before the request goes out, and the next
                // page number is what tells getNearByList to append.
                mRefreshLayout.finishLoadMore(true);
                pageNo++;
                getNearByList();
            }
        });

        // hasLocationPermission shows the request dialog itself when permission is missing, so no
        // else branch is needed here.
        if (hasLocationPermission()) {
            location();
        }
    }

    /**
     * Decodes the logo bitmap and wraps it in a drawable with a 20-pixel corner radius; tapping
     * the logo closes the screen, the same as the back button.
     */
    private void cornerRadiusImage() {
        //图片圆角
        Bitmap image2 = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_logo);
        RoundedBitmapDrawable roundedBitmapDrawable2 = RoundedBitmapDrawableFactory.create(getResources(), image2);
        roundedBitmapDrawable2.setCornerRadius(20f);

        logoTipImage.setImageDrawable(roundedBitmapDrawable2);
        logoTipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NearbyStoreActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Location starts only for this request code with a first result of granted; an empty
        // result array, which can come from a cancelled prompt, counts as a denial.
        if (requestCode == CommonConstants.REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            location();
        } else {
            // After a denial, if the prompt was launched from the dialog, the user is sent to the
            // settings page under the same request code, so returning from it re-runs the check in
            // onActivityResult; otherwise the screen closes.
            if (miPermission) {
                //前往系统设置权限
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, CommonConstants.REQUEST_LOCATION);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the settings page: the permission is checked again, and if it is still
        // missing, hasLocationPermission has already opened the dialog, so the following
        // showReqDialog(false) only resets the flag.
        if (requestCode == CommonConstants.REQUEST_LOCATION) {
            //精准定位和授权后的回调
            if (hasLocationPermission()) {
                //权限给了,继续定位
                location();
            } else {
                //权限还是没有给
                showReqDialog(false);
            }
        }

        // A place chosen on the address chooser comes back either as a POI ("poi") or as a
        // location object; both branches reset paging, clear rows, set the user point and upload
        // the address, which then reloads page 1.
        if (requestCode == CommonConstants.REQUEST_CHANGE_LOCATION && resultCode == Activity.RESULT_OK) {
            tvLocation.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
            tvLocation.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            String type = data.getStringExtra("type");
            if (type.equals("poi")) {
                PoiItem poiInfo = data.getParcelableExtra("data");
                tvLocation.setText(poiInfo.getTitle());
                pageNo = 1;
                adapter.clearData();
                // The adapter's user point is set before the upload, so the rows that arrive later
                // are matched against the new place.
                setAdatpterLatLan(poiInfo.getLatLonPoint().getLatitude(), poiInfo.getLatLonPoint().getLongitude());
                uploadAddress2(poiInfo.getProvinceName(), poiInfo.getCityName()
                        , poiInfo.getAdName(), poiInfo.getTitle(),""+ poiInfo.getLatLonPoint().getLatitude(),""+ poiInfo.getLatLonPoint().getLongitude());
                System.out.println("----------------------------type:" + type);
            } else {
                AMapLocation poiInfo = data.getParcelableExtra("data");
                tvLocation.setText(poiInfo.getAoiName());
                pageNo = 1;
                adapter.clearData();
                setAdatpterLatLan(poiInfo.getLatitude(), poiInfo.getLongitude());
                uploadAddress2(poiInfo.getProvince(), poiInfo.getCity()
                        , poiInfo.getDistrict(), poiInfo.getAoiName(),""+ poiInfo.getLatitude(),""+ poiInfo.getLongitude());
                System.out.println("----------------------------type:other");
            }
        }
    }


    /**
     * 设置适配器定位值
     */
    private void setAdatpterLatLan(double lat, double lng) {
        // Wraps the coordinates in a DPoint that the adapter keeps as the user's position;
        // latitude comes first.
        DPoint user = new DPoint(lat, lng);
        adapter.setUserLocation(user);
    }

    @Override
    public void itemClick(NearStoreModel item) {
        // A customer id containing "tourists" is treated as not logged in, so a login event is
        // posted on the event bus instead of opening the store page.
        String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (token.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
        } else {
            String orgUUid = item.getOrgUuid();
            // The store's org UUID becomes a path segment of the store page URL, which opens in
            // the H5 activity.
            String url = "https://store.example/api/front/companyStore/toCompanyStore/" + orgUUid + "?isFrom=app";
            NearByStoreH5Activity.open(url);
        }
    }

    @Override
    public void locationConfirm() {
        // The settings page is used when the dialog came from a location error or when the system
        // says a rationale should be shown; otherwise the runtime prompt is requested. Either way
        // the dialog is dismissed and forgotten so a later showReqDialog can open a fresh one.
        if (jump2permissionEdit || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //前往系统设置权限
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, CommonConstants.REQUEST_LOCATION);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
        } else {
            //申请权限回调
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, CommonConstants.REQUEST_LOCATION);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
            // Set after requesting so that onRequestPermissionsResult treats a denial as "send to
            // settings" rather than "finish".
            miPermission = true;
        }
    }

    @OnClick(R.id.address_choose)
    public void onViewClick(View view) {
        // The result returns through onActivityResult under REQUEST_CHANGE_LOCATION with a "type"
        // extra and a "data" parcel.
        startActivityForResult(new Intent(this, NearbyAddressChooseActivity.class), CommonConstants.REQUEST_CHANGE_LOCATION);
    }

    @Override
    public void locationCancel() {
        finish();
    }

    /**
     * Only coarse location is checked, and only on API 23 and above; below that it always returns
     * true. A missing permission opens the request dialog as a side effect before returning false.
     */
    private boolean hasLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showReqDialog(false);
                return false;
            }
        }

        return true;
    }

    private AMapLocation location;

    /**
     * Shows the loading HUD and requests a location fix; the listener stops updates on its first
     * callback, so only one fix is handled per call.
     */
    private void location() {
        AlertViewUtils.loadingShow(kProgressHUD, "加载中...");
        LocationManager.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LocationManager.getInstance().stopLocation(this);
                // On success the loading indicator stays up; it is dismissed when the store list
                // request answers.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // The fix is kept in a field, shown by its AOI name, set as the adapter's user
                    // point, and uploaded with the street as the address line; the upload then
                    // triggers the first-page store request.
                    location = aMapLocation;
                    LogUtil.i("------location------ " + location.toString());
                    tvLocation.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvLocation.setText(location.getAoiName());
                    setAdatpterLatLan(location.getLatitude(), location.getLongitude());
                    uploadAddress2(location.getProvince(), location.getCity()
                            , location.getDistrict(), location.getStreet(), location.getLatitude() + "", location.getLongitude() + "");
                } else if (aMapLocation.getErrorCode() == 12 || aMapLocation.getErrorCode() == 13) {
                    // Error codes 12 and 13 open the dialog in settings mode instead of closing;
                    // every other error shows a toast and finishes the screen.
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    showReqDialog(true);
                    ToastUtil.showToast("定位失败,无法获取附近门店信息");
                } else {
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    ToastUtil.showToast("定位失败,无法获取附近门店信息");
                    finish();
                }
            }
        });
    }

    /**
     * The flag is updated even when a dialog is already showing, so the latest caller decides what
     * confirm does; the app-level title and content are filled only when a new dialog is created.
     */
    private void showReqDialog(boolean isInnerLocaErr) {
        jump2permissionEdit = isInnerLocaErr;
        if (locationDialog == null) {
            App.locationTitle = String.format(mContext.getString(R.string.location_title), mContext.getString(R.string.app_name));
            App.locationContent = String.format(mContext.getString(R.string.location_content), mContext.getString(R.string.app_name));
            locationDialog = new RequestLocationDialog();
            locationDialog.setOnItemClickListener(this);
            locationDialog.show(getSupportFragmentManager(), "location");
        }
    }

    /**
     * Walks the adapter's current rows and logs each distance; it returns nothing and changes no
     * state.
     */
    private void requestStoreData(String keyword) {

        List<NearStoreModel> storeDatas = adapter.getModels();
        List<NearStoreModel> newData = new ArrayList<>();
        for (int i = 0; i < storeDatas.size(); i++) {
            String distance = storeDatas.get(i).getDistance();
            LogUtil.i("requestStoreData", "lat1:" + distance);
        }
    }

    /**
     * Highlights the tab at index in red and bold and draws the rest black and normal, all at
     * 13sp, then applies the asset font to each one; every tab's custom view must be a TextView or
     * the cast fails.
     */
    private void onTabSelectedOps(TabLayout tabLayout, int index) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView textView = (TextView) tabLayout.getTabAt(i).getCustomView();
            if (i == index) {
                textView.setTextSize(13);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.red_4));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_8));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(13);
            }
            textView.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        }
    }

    /**
     * Builds a centered, single-line, end-ellipsized 13sp tab label in the asset font, with the
     * tag stored on the view so a selection can be matched to its key.
     */
    private TextView createTab(String name, String tag, int color) {
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.defaultFontPath)));
        textView.setTextColor(getResources().getColor(color));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setText(name);
        textView.setTag(tag);
        return textView;
    }

    /**
     * Tab titles, paired by index with the tags in tabTag.
     */
    private List<String> tabTitles = new ArrayList<String>() {
        {
            add("综合排序");
        }
    };

    private List<String> tabTag = new ArrayList<String>() {
        {
            add("all");
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_store;
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Built during construction, so it runs on the main thread. What 1 replaces the adapter rows
     * with msg.obj and ends the refresh; what 2 appends msg.obj. Returning false leaves the
     * message to the Handler's own handleMessage as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    storeList.clear();
                    mRefreshLayout.finishRefresh(true);
                    adapter.setModels((List<NearStoreModel>) msg.obj);
                }
                ;
                break;
                case 2: {
                    adapter.insertModels((List<NearStoreModel>) msg.obj);
                }
                ;
                break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the app-wide current city when the screen is destroyed.
        App.currentCity = null;
    }

    /**************************** 请求定位服务器两个接口 *************************************/

    private void uploadAddress2(String province, String city, String region, String street, String latitude, String longitude) {
        // Posts the location to the address-match endpoint, adding the cached user's real name and
        // ID card when a user bean is cached.
        CustomerInfoBean userBean = (CustomerInfoBean) new ASimpleCacheUtils(this).getObjectCache("userbean");

        final Map<String, String> map = new HashMap<>();
        try {
            // Any exception while reading the user bean is swallowed, so the location fields below
            // are still sent.
            if (userBean != null) {
                map.put("customerRealName", userBean.getRealName());
                map.put("idCard", userBean.getIdCard());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("locationProvince", province);
        map.put("locationCity", city);
        map.put("locationRegion", region);
        map.put("locationStreet", street);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // Both success and failure go on to getNearByList, so the store list loads whatever the
        // address-match call returns.
        new BasePostRequest().requestString("https://store.example/api/addressMatch/match", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String body, String codeOfvalue, String status) {
                getNearByList();
            }

            @Override
            public void requestFail(String failCall, String status) {
                getNearByList();
            }
        });
    }

    /*******************
     * 获取附近门店列表
     ******************/
    private void getNearByList() {
        // Requests one page of stores; pageNo is read again in the callbacks, so a pageNo change
        // while a request is in flight alters how its reply is applied.
        HashMap<String, String> paraMap = new HashMap<>();
        paraMap.put("pageNo", String.valueOf(pageNo));
        // Ten stores per page.
        paraMap.put("pageShow", "10");
        new BasePostRequest().requestString("https://store.example/api/appinterface/appsuppliercontroller/searchSupplierStore", paraMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String successCall, String codeOfvalue, String status) {
                // The HUD, left up by location() on success, is dismissed here on both outcomes.
                AlertViewUtils.loadingDismiss(kProgressHUD);
                System.out.println("-------------------------result:" + successCall);

                // A response counts only when its body is non-empty and its status parses to 0;
                // anything else ends the refresh as failed and shows the empty-store view.
                if (!TextUtils.isEmpty(successCall) && Integer.parseInt(status) == 0) {

                    List<NearStoreModel> list = GsonUtil.changeGsonToList(successCall, NearStoreModel.class);
                    // For page 1 an empty or null list shows the empty view; otherwise rows go to
                    // the handler with what 1 to replace the list. Later pages go with what 2 to
                    // append, even if empty.
                    if (pageNo <= 1) {
                        if (list == null || list.size() == 0) {
                            mRefreshLayout.finishRefresh(true);
                            noStore.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            noStore.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = list;
                            // Rows reach the adapter through the handler 100 ms later instead of
                            // directly in this callback.
                            mHandler.sendMessageDelayed(msg, 100);
                        }
                    } else {
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = list;
                        mHandler.sendMessageDelayed(msg, 100);
                    }
                } else {
                    mRefreshLayout.finishRefresh(false);
                    noStore.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestFail(String failCall, String status) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
                mRefreshLayout.finishRefresh(false);
                // On a failed request the empty view appears only for page 1, so rows already
                // shown for earlier pages stay visible.
                if (pageNo <= 1) {
                    noStore.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }
}
