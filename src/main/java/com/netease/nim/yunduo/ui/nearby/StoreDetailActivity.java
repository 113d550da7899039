/*
 * Shows one nearby store. It reads orgType and orgUuid from the launching intent and fetches the
 * store header and the customer service settings in two independent requests. As tabs are chosen
 * it swaps between four product fragments, each created only when first needed. Fragments live in
 * a fixed array indexed by tab position; each is added once, then shown and hidden with one
 * transaction per switch. The fifth tab never shows a fragment: it moves the selection back to the
 * previous tab and opens a chat page built from the service settings. initTab must run before
 * initData, because the store response writes into the home fragment that initTab creates.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.nearby.NearbyStoreModel;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.order.module.KefuInfo;
import com.netease.nim.yunduo.ui.product.CustomerService2Activity;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class StoreDetailActivity extends BaseActivity {

    @BindView(R.id.tv_store_nearby_name)
    TextView tvStoreName;
    @BindView(R.id.iv_store_nearby_logo)
    ImageView ivStoreLogo;
    @BindView(R.id.tv_store_nearby_count)
    TextView tvStoreCount;
    @BindView(R.id.tab_store_detail)
    TabLayout tabLayout;

    @BindView(R.id.et_search_store)
    EditText etSearch;
    @BindView(R.id.iv_search_left)
    ImageView ivLeft;
    @BindView(R.id.iv_search_right)
    ImageView ivRight;

    /**
     * Filled by the store detail response and null until then; the location button and the header
     * both check for that.
     */
    private NearbyStoreModel.StoreModel storeInfo;
    private String orgType, orgUuid;
    /**
     * One slot per tab position. Slots 0 to 3 are filled the first time their tab is chosen; slot
     * 4 stays empty because the service tab never reaches selectTab.
     */
    private Fragment[] fragments = new Fragment[5];
    /**
     * Null until getKefuInfo gets reply code "0" with a non-empty data string; gotoKeFuPage reads
     * its fields to build the chat link.
     */
    private KefuInfo kefuInfo = null;
    /**
     * Position of the last tab that shows a fragment, so the selection can return to it after the
     * service tab is tapped.
     */
    private int lastIndex=0;
    @Override
    public int bindLayout() {
        return R.layout.activity_nearby_store_detail;
    }


    /**
     * Posts the org type and uuid. Only when the reply code is "0" and the data string is
     * non-empty is the data parsed into kefuInfo. Parse errors are printed, and a failed request
     * is ignored, so kefuInfo keeps whatever it held before.
     */
    public void getKefuInfo(String orgType,String orgUuid){
        HashMap<String, String> params = new HashMap<>();
        params.put("orgType",orgType);
        params.put("orgUuid",orgUuid);
        new BasePostRequest().kefuRequest("https://app-server.example/api/appinterface/appsuppliercontroller/getKefuInfo", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    if(code.equals("0")){
                        if(data.length()!=0){
                            kefuInfo=JSONObject.parseObject(data,KefuInfo.class);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The tabs and the home fragment must exist before initData starts its requests, since the
        // store detail callback casts fragments[0].
        initTab();
        initData();
        // Pressing the keyboard's search action runs the search and hides the keyboard. Returning
        // true consumes the action; any other action falls through to default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    KeyboardUtils.hideSoftInput(StoreDetailActivity.this);
                    return true;
                }
                return false;
            }
        });
        // Starts in the unfocused state, where only the left icon is visible.
        ivRight.setVisibility(View.GONE);
        // On focus the hint is cleared and the icon moves to the right, where it becomes the
        // tappable search button. On blur the icons swap back, while the cleared hint stays empty.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etSearch.setHint("");
                    ivLeft.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                }else {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_store_nearby_left, R.id.iv_store_nearby_category, R.id.iv_store_nearby_collect, R.id.iv_store_nearby_more, R.id.iv_search_right, R.id.view_location})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_store_nearby_left:
                finish();
                break;
            case R.id.view_location:
                // Navigation needs a store with both coordinates as non-empty strings; otherwise a
                // toast is shown and nothing opens.
                if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getLatitude()) && !TextUtils.isEmpty(storeInfo.getLongitude())) {
                    Intent intent = new Intent(this, NearbyLocationActivity.class);
                    intent.putExtra("name", storeInfo.getOrgName());
                    intent.putExtra("address", storeInfo.getAddress());
                    intent.putExtra("latitude", storeInfo.getLatitude());
                    intent.putExtra("longitude", storeInfo.getLongitude());
                    ActivityUtils.startActivity(intent);
                } else {
                    ToastUtils.showShort(getApplicationContext(), "暂无专卖店位置信息，无法导航");
                }
                break;
            case R.id.iv_search_right:
                doSearch();
                break;
            default:
                // category, collect and more are not implemented yet
                ActivityUtils.startActivity(DevelopActivity.class);
                break;
        }
    }

    /**
     * Adds five tabs in a fixed order, which must match the positions in createFragment and the
     * index 4 check below.
     */
    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_store_home));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_store_all));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_store_new));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_store_brand));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_store_service));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               // Example: while on tab 2, tapping tab 4 goes to the else branch, which reselects
               // tab 2. That fires this listener again with index 2, so selectTab(2) runs and
               // lastIndex stays 2; then the chat page opens.
               int nowIndex= tabLayout.getSelectedTabPosition();
               if(nowIndex<4){
                   selectTab(tabLayout.getSelectedTabPosition());
                   lastIndex=tabLayout.getSelectedTabPosition();
               }else {
                   // the service tab opens the customer service page instead of a fragment
                   tabLayout.getTabAt(lastIndex).select();
                   gotoKeFuPage();
               }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // TabLayout selects the first tab as it is added, before this listener existed, so the
        // home fragment is created here explicitly.
        selectTab(0);
    }


    /**
     * Builds the chat link from kefuInfo's site, seller, user, name and setting values plus the
     * current customer uuid. The name, the base uri and an empty order list are URL-encoded as
     * UTF-8, and the current time is appended as rnd so each link differs. The page title is the
     * app name plus a fixed suffix. Any exception while building the link is printed, and no page
     * is opened.
     */
    public void gotoKeFuPage(){
        try {
            StringBuffer SBufferStart = new StringBuffer("https://bj-kfkj1000.ntalker.com/downt/t2d/chat.php?v=2020.09.14");
            SBufferStart.append("&siteid=").append(kefuInfo.getSiteId()).append("&sellerid=")
                    .append(kefuInfo.getSellerId()).append("&itemid=").append("_" + App.customerUuid)
                    .append("&uid=").append("kj_1000_ISME9754_" + kefuInfo.getUserId())
                    .append("&uname=").append(URLEncoder.encode(kefuInfo.getName(),"UTF-8"))
                    .append("&settingid=").append(kefuInfo.getId())
                    .append("&baseuri=").append(URLEncoder.encode("https://dl.ntalker.com/js/b2b/","UTF-8"))
                    .append("?");
            SBufferStart.append("mobile=").append("1");
            SBufferStart.append("&iframechat=").append("0");
            SBufferStart.append("&header=").append("0");
            String orderMsgList = "[]";
            SBufferStart.append("&orderid=").append(URLEncoder.encode(orderMsgList,"UTF-8"));
            SBufferStart.append("&rnd=").append(System.currentTimeMillis());

            Intent intent = new Intent(mContext, CustomerService2Activity.class);
            String oldTitle = mContext.getResources().getString(R.string.app_name);
            intent.putExtra("title", oldTitle + "客服");
            intent.putExtra("url", SBufferStart.toString());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On the first visit the fragment is created and added into the container; later visits only
     * show it. Either way, every other fragment is hidden in the same commit, so only one tab's
     * content is visible.
     */
    private void selectTab(int position) {
        if (fragments[position] == null) {
            fragments[position] = createFragment(position);
            hideFragments().add(R.id.container_store, fragments[position]).commit();
        } else {
            hideFragments().show(fragments[position]).commit();
        }
    }

    /**
     * Positions 0 to 3 map to the home, all, new and brand fragments. The last three receive the
     * org type and uuid as arguments, while the home fragment gets them later through setOrg,
     * called from the store detail response.
     */
    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new NearbyStoreHomeFragment();
            case 1:
                return NearbyStoreAllFragment.newInstance(orgType, orgUuid);
            case 2:
                return StoreNewFragment.newInstance(orgType, orgUuid);
            case 3:
                return StoreBrandFragment.newInstance(orgType, orgUuid);
            case 4:
            default:
                return null;
        }
    }

    /**
     * Hides every fragment the manager currently holds and returns the transaction uncommitted.
     * The caller then adds or shows one fragment and commits everything together.
     */
    private FragmentTransaction hideFragments() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.hide(fragment);
        }
        return transaction;
    }

    private void initData() {
        // Both requests start here and may complete in either order, since they write to different
        // state.
        orgType = getIntent().getStringExtra("orgType");
        orgUuid = getIntent().getStringExtra("orgUuid");
        getStoreDetail(orgType, orgUuid);
        getKefuInfo(orgType, orgUuid);
    }

    /**
     * selectTab(1) runs first so that fragments[1] exists even when tab 1 is already selected,
     * because selecting it again only reaches onTabReselected and would not create it. The select
     * call then moves the tab indicator and updates lastIndex before the keyword is passed on.
     */
    private void doSearch() {
        selectTab(1);
        tabLayout.getTabAt(1).select();
        ((NearbyStoreAllFragment) fragments[1]).setKeyword(etSearch.getText().toString());
    }

    /**
     * Fills the header with the store name, a rounded logo with a default image, and the address,
     * which goes into the count view.
     */
    private void setStoreDetail() {
        if (storeInfo != null) {
            tvStoreName.setText(storeInfo.getOrgName());
            ImageUtils.setRoundImageWithDefault(this, storeInfo.getImageUrl(), R.mipmap.icon_temp_default_store, ivStoreLogo);
            tvStoreCount.setText(storeInfo.getAddress());
        }
    }

    /**
     * Reply code "0004", or null data, means the store is missing, and only a toast is shown.
     * Otherwise the parsed supplier info fills the header, and the org ids and product list go to
     * the home fragment, which initTab has already placed in slot 0. A failed request shows the
     * server message as a toast.
     */
    private void getStoreDetail(String orgType, String orgUuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orgType", orgType);
        params.put("orgUuid", orgUuid);
        new BasePostRequest().storeRequest("https://app-server.example/api/appinterface/appsuppliercontroller/toSupplierShopIndex", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if(!code.equals("0004") && data!=null){
                    NearbyStoreModel build = GsonUtil.changeGsonToBean(data, NearbyStoreModel.class);
                    storeInfo = build.getSupplierInfo();
                    setStoreDetail();
                    ((NearbyStoreHomeFragment) fragments[0]).setOrg(orgType, orgUuid);
                    ((NearbyStoreHomeFragment) fragments[0]).setModels(build.getProducts());
                }else {
                    ToastUtils.showShort(mContext,"该专卖店不存在，请访问其他专卖店！");
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                    ToastUtils.showShort(StoreDetailActivity.this, msg);

            }
        });
    }

    @Override
    public void onDestroyView() {

    }
}
