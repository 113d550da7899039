/*
 * Shows a bottom-sheet dialog for picking an address in four levels: province, city, district and
 * street. Each level comes from the same POST endpoint, narrowed by the code picked at the level
 * above, plus the product, store and store type when a product is given. Each response holds
 * letter groups. It is flattened into one list per level, with a header entry (empty code) before
 * each group's areas, and a parallel list of the group letters. A single RecyclerView swaps
 * between the four adapters, so the sticky-header callbacks and the side-bar check which adapter
 * is attached to know which list to read. A street tap reports all eight names and codes through
 * SelectPCDListener and closes the dialog. So does a district with no streets, or a city tap when
 * selectLevel is set.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.ui.order.adapter.AllCityAdapter;
import com.netease.nim.yunduo.ui.order.adapter.SideBar;
import com.netease.nim.yunduo.ui.order.adapter.StickHeaderDecoration;
import com.netease.nim.yunduo.ui.order.bean.AllCitiesBean;
import com.netease.nim.yunduo.ui.order.bean.City;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.view.LinearTopSmoothScroller;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each lifecycle override below wraps the super call in matching start/end ActivityInfo calls, so
 * the instrumentation sees where each callback begins and ends.
 */
@Instrumented
public class PCDSelectDialog extends DialogFragment {

    /**
     * Receives the final selection; every completion path checks it for null before calling it,
     * then dismisses the dialog either way.
     */
    private SelectPCDListener selectPCDListener;
    private TextView tittleText;
    private TextView bottomText;
    private TextView hotcity_title;
    private TextView province_title;
    private TextView city_title;
    private TextView district_title;
    /**
     * Shows whichever level is current; the decoration and side-bar callbacks compare getAdapter()
     * by identity against the four adapter fields.
     */
    RecyclerView all_list;
    private SideBar sideBar;

    /**
     * One adapter per level, each built over the matching list below; their click listeners read
     * those lists by position.
     */
    private AllCityAdapter provinceAdapter;
    AllCityAdapter cityAdapter;
    AllCityAdapter districtAdapter;
    AllCityAdapter streetAdapter;

    /**
     * Flattened rows for each level: a header entry (empty code) for a group, then that group's
     * areas, and all of these carry the group index in their letter field.
     */
    private List<City> allProvince = new ArrayList<>();
    List<City> allCity = new ArrayList<>();
    List<City> allDsitrict = new ArrayList<>();
    List<City> allStreet = new ArrayList<>();

    /**
     * letters1..letters4 hold the group letters in response order, so index i is the letter of
     * group i; getTitle looks the header text up here by a row's letter field.
     */
    private List<String> letters1 = new ArrayList<>();
    List<String> letters2 = new ArrayList<>();
    List<String> letters3 = new ArrayList<>();
    List<String> letters4 = new ArrayList<>();


    /**
     * Selected names at each level; all start null and are only filled as the user taps down the
     * levels.
     */
    private String province, city, district, street;
    /**
     * Codes matching the names above; provinceCode, cityCode and districtCode are the filters sent
     * when loading the next level.
     */
    private String provinceCode, cityCode, districtCode, streetCode;

    private BasePostRequest basePostRequest;
    /**
     * When set to any non-null value, a city tap ends the selection without loading districts.
     */
    private String selectLevel;


    //获取组内第一个item的title(ondraw)
    private int flag = 0;
    /**
     * isFirstItem writes the name of the last header row it checked here.
     */
    private String tempTitle = "";

    /**
     * mContext, productUuid, store and storeType are set only by the four-argument constructor;
     * mContext must be an Activity for the bottom-text click.
     */
    private Context mContext;
    private String productUuid;
    private String store;
    private String storeType;

    public SelectPCDListener getSelectPCDListener() {
        return selectPCDListener;
    }

    public void setSelectPCDListener(SelectPCDListener selectPCDListener) {
        this.selectPCDListener = selectPCDListener;
    }

    /**
     * No-argument form required for the framework to recreate the fragment; it leaves flag at 0,
     * so the bottom text is hidden and no product filter is sent.
     */
    public PCDSelectDialog() {
    }

    /**
     * flag = 1 switches the view into product mode: a different title and a visible bottom text
     * that opens the address list.
     */
    public PCDSelectDialog(Context mContext, String productUuid, String store, String storeType) {
        this.mContext = mContext;
        this.productUuid = productUuid;
        this.store = store;
        this.storeType = storeType;
        this.flag = 1;
    }

    /**
     * Any non-null value, whatever its text, limits the picker to province and city.
     */
    public void setSelectLevel(String selectLevel) {
        this.selectLevel = selectLevel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);
        // No title bar, with the bottom-dialog style; this must run in onCreate, before the dialog
        // is created.
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        // Makes the dialog full width and content height, anchored to the bottom edge with no
        // decor padding; getDialog() is only non-null here because a dialog is being shown.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        // One request helper serves the initial province load and every later level load.
        basePostRequest = new BasePostRequest();
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Inflates with no parent; for any non-null inflater the instanceof test is true, so the
        // instrumented inflate path runs.
        View view = !(layoutInflater instanceof LayoutInflater) ? layoutInflater.inflate(R.layout.dialog_pcd, null) : XMLParseInstrumentation.inflate(layoutInflater, R.layout.dialog_pcd, null);

        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,PCDSelectDialog.class);
                PCDSelectDialog.this.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        tittleText = view.findViewById(R.id.tittle_text);
        bottomText = view.findViewById(R.id.bottom_text);
        hotcity_title = view.findViewById(R.id.hotcity_title);
        province_title = view.findViewById(R.id.province_title);
        city_title = view.findViewById(R.id.city_title);
        district_title = view.findViewById(R.id.district_title);
        all_list = view.findViewById(R.id.all_list);
        sideBar = view.findViewById(R.id.sideBar);

        // Without product context the bottom text is hidden; with it, the title changes and the
        // bottom text leads to the saved-address screen.
        if (flag != 1) {
            bottomText.setVisibility(View.GONE);
        } else {
            tittleText.setText("商品可售区域");
            bottomText.setVisibility(View.VISIBLE);
            // Dismisses first, then starts AddressListActivity for result with request code 100 on
            // the hosting activity; casting mContext fails unless it is an Activity.
            bottomText.setOnClickListener(v -> {
                dismiss();
                Intent addressIntent = new Intent(mContext, AddressListActivity.class);
                addressIntent.putExtra("isSelect", true);
                addressIntent.putExtra("selId", "");
                ((Activity) mContext).startActivityForResult(addressIntent, 100);
            });
        }

        // The side-bar listener casts the layout manager back to MyLinearLayoutManager, so it must
        // stay this type.
        all_list.setLayoutManager(new MyLinearLayoutManager(getActivity()));

        // Sticky headers come from the flattened list of whichever level is attached; each
        // callback checks the position range and returns a neutral value (-1, false, "") for other
        // positions or when no known adapter is attached.
        all_list.addItemDecoration(new StickHeaderDecoration(new StickHeaderDecoration.SectionCallback() {
            @Override
            public int getGroupId(int position) {
                // The group id is the group index stored in letter, so every row of one group,
                // header included, gets the same id.
                if (all_list.getAdapter() == provinceAdapter) {
                    if (position >= 0 && position < allProvince.size()) {
                        return allProvince.get(position).letter;
                    }
                } else if (all_list.getAdapter() == cityAdapter) {
                    if (position >= 0 && position < allCity.size()) {
                        return allCity.get(position).letter;
                    }
                } else if (all_list.getAdapter() == districtAdapter) {
                    if (position >= 0 && position < allDsitrict.size()) {
                        return allDsitrict.get(position).letter;
                    }
                } else if (all_list.getAdapter() == streetAdapter) {
                    if (position >= 0 && position < allStreet.size()) {
                        return allStreet.get(position).letter;
                    }
                }
                return -1;
            }

            @Override
            public boolean isFirstItem(int position) {
                if (all_list.getAdapter() == provinceAdapter) {
                    if (position >= 0 && position < allProvince.size()) {
                        // A row counts as a group header when its code is empty, which is true
                        // only for the entries built from a group letter during flattening.
                        boolean isFirst = TextUtils.isEmpty(allProvince.get(position).code);
                        if (isFirst) {
                            tempTitle = allProvince.get(position).name;
                        }
                        return isFirst;
                    }
                } else if (all_list.getAdapter() == cityAdapter) {
                    if (position >= 0 && position < allCity.size()) {
                        boolean isFirst = TextUtils.isEmpty(allCity.get(position).code);
                        if (isFirst) {
                            tempTitle = allCity.get(position).name;
                        }
                        return isFirst;
                    }
                } else if (all_list.getAdapter() == districtAdapter) {
                    if (position >= 0 && position < allDsitrict.size()) {
                        boolean isFirst = TextUtils.isEmpty(allDsitrict.get(position).code);
                        if (isFirst) {
                            tempTitle = allDsitrict.get(position).name;
                        }
                        return isFirst;
                    }
                } else if (all_list.getAdapter() == streetAdapter) {
                    if (position >= 0 && position < allStreet.size()) {
                        boolean isFirst = TextUtils.isEmpty(allStreet.get(position).code);
                        if (isFirst) {
                            tempTitle = allStreet.get(position).name;
                        }
                        return isFirst;
                    }
                }
                return false;
            }

            @Override
            public String getTitle(int position) {
                if (all_list.getAdapter() == provinceAdapter) {
                    if (position >= 0 && position < allProvince.size()) {
                        // Example: groups A=[X,Y] and B=[Z] flatten to [A-header, X, Y, B-header,
                        // Z] with letter values 0,0,0,1,1 and letters1 = [A, B], so getTitle(2)
                        // returns letters1.get(0) = A and getTitle(4) returns B.
                        return letters1.get(allProvince.get(position).letter);//假如是"A","B","C"这样的，用letters的第n位代替
                    }
                } else if (all_list.getAdapter() == cityAdapter) {
                    if (position >= 0 && position < allCity.size()) {
                        return letters2.get(allCity.get(position).letter);//假如是"A","B","C"这样的，用letters的第n位代替
                    }
                } else if (all_list.getAdapter() == districtAdapter) {
                    if (position >= 0 && position < allDsitrict.size()) {
                        return letters3.get(allDsitrict.get(position).letter);//假如是"A","B","C"这样的，用letters的第n位代替
                    }
                } else if (all_list.getAdapter() == streetAdapter) {
                    if (position >= 0 && position < allStreet.size()) {
                        return letters4.get(allStreet.get(position).letter);//假如是"A","B","C"这样的，用letters的第n位代替
                    }
                }
                return "";
            }
        }));

        // Provinces are shown first; the list is empty until the request at the end of this method
        // fills it.
        provinceAdapter = new AllCityAdapter(allProvince);
        all_list.setAdapter(provinceAdapter);
        // Going back to provinces hides the lower titles but keeps the stored city, district and
        // street values; they are overwritten when those levels are tapped again.
        province_title.setOnClickListener(v -> {
            city_title.setText("");
            city_title.setVisibility(View.GONE);
            district_title.setText("");
            district_title.setVisibility(View.GONE);
            all_list.setAdapter(provinceAdapter);
        });
        // Going back to cities hides only the district title; tapping a city again reloads its
        // districts.
        city_title.setOnClickListener(v -> {
            district_title.setText("");
            district_title.setVisibility(View.GONE);
            all_list.setAdapter(cityAdapter);
        });
        // A province tap stores its name and code, clears the lower titles, and loads that
        // province's cities; a tap on a header row stores the letter with an empty code.
        provinceAdapter.setOnItemClickListener((adapter, view1, position) -> {
            province_title.setVisibility(View.VISIBLE);
            province_title.setText(allProvince.get(position).name);
            province = allProvince.get(position).name;
            provinceCode = allProvince.get(position).code;
            city_title.setText("");
            city_title.setVisibility(View.GONE);
            district_title.setText("");
            district_title.setVisibility(View.GONE);
            Map<String, Object> params = new HashMap<>();
            // Only provinceCode is sent here; the product fields are added only when productUuid
            // is not empty.
            params.put("provinceCode", provinceCode);
            if (!TextUtils.isEmpty(productUuid)) {
                params.put("productUuid", productUuid);
                params.put("store", store);
                params.put("storeType", storeType);
            }
            // Same endpoint as every level; the server tells levels apart by which code parameter
            // is present.
            basePostRequest.requestPost("https://shop.example/api/user/center/v0/getPCRSList/app", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String object, String messgae) {
                    List<AllCitiesBean> tempAllCityList = GsonUtil.changeGsonToList(response, AllCitiesBean.class);
                    // An empty result leaves the city list and the visible adapter unchanged; a
                    // failed request does nothing either.
                    if (tempAllCityList.size() > 0) {
                        allCity.clear();
                        letters2.clear();
                        for (AllCitiesBean bean : tempAllCityList) {
                            letters2.add(bean.letter);
                            // The header row takes the group letter with an empty code and the
                            // group index, found by indexOf on the parsed list.
                            allCity.add(new City(bean.letter, "", tempAllCityList.indexOf(bean)));
                            for (City city : bean.areaList) {
                                // Areas get the same group index, so getGroupId and getTitle treat
                                // them as members of this header's group.
                                city.letter = tempAllCityList.indexOf(bean);
                            }
                            allCity.addAll(bean.areaList);
                        }
                        // Hands the rebuilt list to the adapter, then swaps the RecyclerView to
                        // the city level.
                        cityAdapter.setNewData(allCity);
                        all_list.setAdapter(cityAdapter);
                    }
                }

                @Override
                public void requestFail(String errorMsg, String object) {
                }
            });
        });
        // Built after the province listener is set; that listener reads the cityAdapter field only
        // when a request succeeds, by which time it is assigned.
        cityAdapter = new AllCityAdapter(allCity);
        cityAdapter.setOnItemClickListener((adapter, view12, position) -> {
            city_title.setVisibility(View.VISIBLE);
            city_title.setText(allCity.get(position).name);
            city = allCity.get(position).name;
            cityCode = allCity.get(position).code;
            district_title.setText("");
            district_title.setVisibility(View.GONE);
            // In province-and-city mode the district and street values sent are whatever they
            // already hold, null if never set.
            if (selectLevel != null) {
                if (selectPCDListener != null) {
                    selectPCDListener.selectPCD(province, city, district, street, provinceCode, cityCode, districtCode, streetCode);
                }
                PCDSelectDialog.this.dismiss();
                return;
            }
            Map<String, Object> params = new HashMap<>();
            // Only cityCode narrows this request, so the response is the districts of the tapped
            // city.
            params.put("cityCode", cityCode);
            if (!TextUtils.isEmpty(productUuid)) {
                params.put("productUuid", productUuid);
                params.put("store", store);
                params.put("storeType", storeType);
            }
            basePostRequest.requestPost("https://shop.example/api/user/center/v0/getPCRSList/app", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String object, String messgae) {
                    List<AllCitiesBean> tempAllCityList = GsonUtil.changeGsonToList(response, AllCitiesBean.class);
                    // As at the city level, an empty district result keeps the current list and
                    // stays on cities.
                    if (tempAllCityList.size() > 0) {
                        allDsitrict.clear();
                        letters3.clear();
                        for (AllCitiesBean bean : tempAllCityList) {
                            letters3.add(bean.letter);
                            allDsitrict.add(new City(bean.letter, "", tempAllCityList.indexOf(bean)));
                            for (City city : bean.areaList) {
                                city.letter = tempAllCityList.indexOf(bean);
                            }
                            allDsitrict.addAll(bean.areaList);
                        }
                        districtAdapter.setNewData(allDsitrict);
                        all_list.setAdapter(districtAdapter);
                    }
                }

                @Override
                public void requestFail(String errorMsg, String object) {
                }
            });
        });
        // A district tap loads the streets under regionCode; one without streets ends the selection.
        districtAdapter = new AllCityAdapter(allDsitrict);
        districtAdapter.setOnItemClickListener((adapter, view13, position) -> {
            district_title.setVisibility(View.VISIBLE);
            district_title.setText(allDsitrict.get(position).name);
            district = allDsitrict.get(position).name;
            districtCode = allDsitrict.get(position).code;
            Map<String, Object> params = new HashMap<>();
            // The district code is sent as regionCode, not districtCode.
            params.put("regionCode", districtCode);
            if (!TextUtils.isEmpty(productUuid)) {
                params.put("productUuid", productUuid);
                params.put("store", store);
                params.put("storeType", storeType);
            }
            basePostRequest.requestPost("https://shop.example/api/user/center/v0/getPCRSList/app", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String object, String messgae) {
                    List<AllCitiesBean> tempAllCityList = GsonUtil.changeGsonToList(response, AllCitiesBean.class);
                    // A non-empty result becomes the street level, built with the same
                    // header-and-group flattening.
                    if (tempAllCityList.size() > 0) {
                        allStreet.clear();
                        letters4.clear();
                        for (AllCitiesBean bean : tempAllCityList) {
                            letters4.add(bean.letter);
                            allStreet.add(new City(bean.letter, "", tempAllCityList.indexOf(bean)));
                            for (City city : bean.areaList) {
                                city.letter = tempAllCityList.indexOf(bean);
                            }
                            allStreet.addAll(bean.areaList);
                        }
                        streetAdapter.setNewData(allStreet);
                        all_list.setAdapter(streetAdapter);
                    } else {
                        street = "";
                        streetCode = "";
                        if (selectPCDListener != null) {
                            selectPCDListener.selectPCD(province, city, district, street, provinceCode, cityCode, districtCode, streetCode);
                        }
                        PCDSelectDialog.this.dismiss();
                    }
                }

                @Override
                public void requestFail(String errorMsg, String object) {
                }
            });
        });
        // A street tap is the deepest level and always completes the selection.
        streetAdapter = new AllCityAdapter(allStreet);
        streetAdapter.setOnItemClickListener((adapter, view14, position) -> {
            // Street taps do not update any title view, because the dialog closes right away.
            street = allStreet.get(position).name;
            streetCode = allStreet.get(position).code;
            if (selectPCDListener != null) {
                selectPCDListener.selectPCD(province, city, district, street, provinceCode, cityCode, districtCode, streetCode);
            }
            PCDSelectDialog.this.dismiss();
        });

        // Finds the first header row whose name equals the touched letter in the attached level
        // and starts a smooth scroll to it; a letter with no matching group does nothing.
        sideBar.setOnLetterTouchedChangeListener(letter -> {
            if (all_list.getAdapter() == provinceAdapter) {
                for (City city : allProvince) {
                    if (city.name.equals(letter)) {
                        RecyclerView.LayoutManager layoutManager = all_list.getLayoutManager();
                        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(getActivity());
                        // Example: with rows [A-header, X, Y, B-header, Z], touching B targets
                        // position 3.
                        linearSmoothScroller.setTargetPosition(allProvince.indexOf(city));
                        ((MyLinearLayoutManager) layoutManager).startSmoothScroll(linearSmoothScroller);
                        break;
                    }
                }
            } else if (all_list.getAdapter() == cityAdapter) {
                for (City city : allCity) {
                    if (city.name.equals(letter)) {
                        RecyclerView.LayoutManager layoutManager = all_list.getLayoutManager();
                        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(getActivity());
                        linearSmoothScroller.setTargetPosition(allCity.indexOf(city));
                        ((MyLinearLayoutManager) layoutManager).startSmoothScroll(linearSmoothScroller);
                        break;
                    }
                }
            } else if (all_list.getAdapter() == districtAdapter) {
                for (City city : allDsitrict) {
                    if (city.name.equals(letter)) {
                        RecyclerView.LayoutManager layoutManager = all_list.getLayoutManager();
                        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(getActivity());
                        linearSmoothScroller.setTargetPosition(allDsitrict.indexOf(city));
                        ((MyLinearLayoutManager) layoutManager).startSmoothScroll(linearSmoothScroller);
                        break;
                    }
                }
            } else if (all_list.getAdapter() == streetAdapter) {
                for (City city : allStreet) {
                    if (city.name.equals(letter)) {
                        RecyclerView.LayoutManager layoutManager = all_list.getLayoutManager();
                        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(getActivity());
                        linearSmoothScroller.setTargetPosition(allStreet.indexOf(city));
                        ((MyLinearLayoutManager) layoutManager).startSmoothScroll(linearSmoothScroller);
                        break;
                    }
                }
            }

        });

        // The initial load sends no area code, only the product fields when a product is given,
        // and fills the province level.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(productUuid)) {
            params.put("productUuid", productUuid);
            params.put("store", store);
            params.put("storeType", storeType);
        }
        basePostRequest.requestPost("https://shop.example/api/user/center/v0/getPCRSList/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String object, String messgae) {
                List<AllCitiesBean> tempAllCityList = GsonUtil.changeGsonToList(response, AllCitiesBean.class);
                if (tempAllCityList.size() > 0) {
                    allProvince.clear();
                    letters1.clear();
                    for (AllCitiesBean bean : tempAllCityList) {
                        letters1.add(bean.letter);
                        allProvince.add(new City(bean.letter, "", tempAllCityList.indexOf(bean)));
                        for (City city : bean.areaList) {
                            city.letter = tempAllCityList.indexOf(bean);
                        }
                        allProvince.addAll(bean.areaList);
                    }
                    // provinceAdapter is already attached, so setNewData alone refreshes the view;
                    // an empty result leaves the list empty.
                    provinceAdapter.setNewData(allProvince);
                }
            }

            @Override
            public void requestFail(String errorMsg, String object) {
            }
        });


        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    /**
     * Parameters come in name then code order for province, city, district and street; values
     * below the level where selection ended may be null or empty.
     */
    public interface SelectPCDListener {
        void selectPCD(String province, String city, String district, String street, String provinceCode, String cityCode, String districtCode, String streetCode);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this,hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this,isVisibleToUser);
    }
}
