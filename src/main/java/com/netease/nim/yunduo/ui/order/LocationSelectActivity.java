/*
 * Lets the user pick a delivery location on a map and hands it back to the calling screen as an
 * activity result. A one-shot, high-accuracy location fix fills the labels and coordinates, and a
 * POI search within 1000 m then fills the nearby list. After that fix, each finished map pan
 * reverse-geocodes the new centre, refreshes the labels and list, and asks the server for region
 * codes. Picking a list row requests codes and returns as soon as they arrive, while the confirm
 * button returns whatever the fields hold. Coordinates, labels and codes live in shared fields
 * that each callback overwrites, so the result reflects whichever callback ran last.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.adapter.PoiSearchResultAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressCodeBean;
import com.netease.nim.yunduo.ui.order.dialog.HotCitySelectDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own listener for the location client, POI search, reverse geocoding and the
 * hot-city dialog, so each asynchronous result lands in a method of this class.
 */
public class LocationSelectActivity extends BaseActivity implements
        AMapLocationListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener, HotCitySelectDialog.SelectCityListener {

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.map_view)
    MapView map_view;
    @BindView(R.id.loc_name)
    TextView loc_name;
    @BindView(R.id.loc_detail)
    TextView loc_detail;
    @BindView(R.id.surround_address)
    RecyclerView surround_address;
    @BindView(R.id.search_content)
    EditText search_content;
    @BindView(R.id.loc_ensure)
    TextView loc_ensure;
    @BindView(R.id.loc_city)
    TextView loc_city;

    private PoiSearchResultAdapter adapter;
    /**
     * Backs the adapter; the row click reads this field by position, so onPoiSearched replaces it
     * together with the adapter data to keep both in step.
     */
    private ArrayList<PoiItem> pois = new ArrayList<>();
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mlocationClient = null;
    /**
     * Coordinates are kept as strings; buildPoiSearch parses them back to doubles and getCodes
     * joins them as "longitude,latitude".
     */
    public String address_add_area, address_content, longitude, latitude, cityCode, provinceCode, regionCode, streetCode;

    /**
     * Readable address shown in loc_detail; the confirm button sends it as address_add_area,
     * whereas a row pick sends the server's area value instead.
     */
    public String current_location;
    private HotCitySelectDialog hotCitySelectDialog;
    private BasePostRequest basePostRequest;
    /**
     * True only between a row click and the end of its code request; it tells the success handler
     * in getCodes to return the result and close.
     */
    private boolean isFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // Relies on super.onCreate having bound the views; the map view needs the saved state to
        // create its map, and the other lifecycle overrides forward the remaining events to it.
        map_view.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_location_select;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        img_head_left.setOnClickListener(view -> {
            finish();
        });
        basePostRequest=new BasePostRequest();
        //地址搜索
        search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Handles both the keyboard's search action and a hardware Enter; keyEvent is null
                // for plain IME actions, hence the null check, and returning true consumes the
                // event.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideKeyboard(search_content);
                    buildPoiSearch(search_content.getText().toString());
                    return true;
                }
                return false;
            }
        });
        //城市选择
        loc_city.setOnClickListener(view -> {
            // Any dialog still open is dismissed before a new one is made, so at most one is
            // shown.
            if (hotCitySelectDialog != null) {
                hotCitySelectDialog.dismiss();
                hotCitySelectDialog = null;
            }
            hotCitySelectDialog = new HotCitySelectDialog();
            hotCitySelectDialog.setSelectCityListener(this);
            hotCitySelectDialog.show(getSupportFragmentManager(), "hotCitySelectDialog");

        });
        //定位确定
        loc_ensure.setOnClickListener(view -> {
            // Returns the current fields without a server lookup, so the region codes are whatever
            // the last finished getCodes call stored, or null if none has finished.
            Intent intent=new Intent();
            intent.putExtra("address_add_area",current_location);
            intent.putExtra("address_content",address_content);
            intent.putExtra("provinceCode",provinceCode);
            intent.putExtra("cityCode",cityCode);
            intent.putExtra("regionCode",regionCode);
            intent.putExtra("streetCode",streetCode);
            intent.putExtra("latitude",latitude);
            intent.putExtra("longitude",longitude);
            setResult(RESULT_OK,intent);
            finish();
        });

        AMap aMap = map_view.getMap();
        //定制你想要的效果
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);//定位一次，且将视角移动到地图中心点。

        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//设置地图缩放级别
        aMap.setTrafficEnabled(false);//是否显示路况
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通地图
        //定位
        mlocationClient = new AMapLocationClient(this);
        /*
         * 设置定位参数
         */
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位一次即可
        mLocationOption.setOnceLocation(true);
        //设置只获取当前最新的地址数据(调用一次定位请求)
        mLocationOption.setOnceLocationLatest(true);
        //设置返回逆地址信息
        mLocationOption.setNeedAddress(true);
        //给定位参数配置上
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

        // The list starts empty and fills when the first POI search reply arrives.
        surround_address.setLayoutManager(new LinearLayoutManager(LocationSelectActivity.this));
        adapter = new PoiSearchResultAdapter(pois);
        // Choosing a row copies its snippet and coordinates into the shared fields and sets
        // isFinish, so the code lookup below closes the screen if it succeeds; on failure the
        // screen stays open.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PoiItem item = pois.get(position);
            isFinish=true;
            address_content= item.getSnippet();
            latitude=String.valueOf(item.getLatLonPoint().getLatitude());
            longitude=String.valueOf(item.getLatLonPoint().getLongitude());
            // District name and business area are passed as the district and address fields of the
            // code lookup, in that order.
            getCodes(item.getProvinceName(),item.getCityName(),item.getAdName(),item.getBusinessArea(),item.getTitle());
        });
        surround_address.setAdapter( adapter );
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map_view.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        map_view.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        map_view.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location or a non-zero error code leaves every field unchanged and only logs; the
        // camera listener is then never installed, so panning the map does nothing.
        if(amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                cityCode = amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // Street and POI name are joined with no separator, e.g. street "Main St" and POI
                // "Park" give "Main StPark".
                address_content=amapLocation.getStreet()+amapLocation.getPoiName();
                longitude=String.valueOf(amapLocation.getLongitude());
                latitude= String.valueOf(amapLocation.getLatitude());
                cityCode=amapLocation.getCityCode();
                loc_city.setText(amapLocation.getCity());
                loc_name.setText(amapLocation.getPoiName());
                loc_detail.setText(amapLocation.getAddress());
                current_location=amapLocation.getAddress();
                // An empty keyword lists whatever lies near the fix; the coordinates it needs were
                // stored just above.
                buildPoiSearch("");
                AMap aMap1 = map_view.getMap();
                // Installed only after a successful fix; from then on, each finished pan or zoom
                // reverse-geocodes the new map centre.
                aMap1.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {
                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {
                        GeocodeSearch geocodeSearch = new GeocodeSearch(LocationSelectActivity.this);
                        geocodeSearch.setOnGeocodeSearchListener(LocationSelectActivity.this);
                        // The centre is stored before the query is sent, so the POI search and
                        // code lookup run from the reply use the new coordinates.
                        longitude= String.valueOf(cameraPosition.target.longitude);
                        latitude= String.valueOf(cameraPosition.target.latitude);
                        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
                    }
                } );
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
    /**
     * Posts the place names and the stored coordinates to the server, then saves the returned
     * province, city, region and street codes. Callers must set longitude and latitude first, and
     * both call sites do. If the reply's area is empty, the three names are joined instead:
     * province "P", city "C" and district "D" give "PCD".
     */
    private void getCodes(String province,String city,String cityExpand,String region,String detail){
        HashMap map=new HashMap<>();
        map.put("pname",province);
        map.put("cityname",city);
        map.put("adname",cityExpand);
        map.put("address",region);
        map.put("name",detail);
        // With longitude 120.1 and latitude 30.2 this sends "120.1,30.2"; a null field is sent as
        // the text "null".
        map.put("location",longitude+","+latitude);
        basePostRequest.requestPost("https://api.shop.example/api/user/center/v0/transToLocalAddressInfo/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // The bean is used directly, so the reply must parse to an object; its codes
                // overwrite the fields, including cityCode, which the next POI search uses as its
                // area.
                AddressCodeBean bean= GsonUtil.changeGsonToBean(data,AddressCodeBean.class);
                provinceCode=bean.provinceCode;
                cityCode=bean.cityCode;
                regionCode=bean.regionCode;
                streetCode=bean.streetCode;
                address_add_area= TextUtils.isEmpty(bean.area)?province+city+cityExpand:bean.area;
                // Only a row pick closes here; a lookup started by a map pan just refreshes the
                // codes. The flag is cleared before the result is sent.
                if(isFinish){
                    isFinish=false;
                    Intent intent=new Intent();
                    intent.putExtra("address_add_area",address_add_area);
                    intent.putExtra("address_content",address_content);
                    intent.putExtra("provinceCode",provinceCode);
                    intent.putExtra("cityCode",cityCode);
                    intent.putExtra("regionCode",regionCode);
                    intent.putExtra("streetCode",streetCode);
                    intent.putExtra("latitude",latitude);
                    intent.putExtra("longitude",longitude);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Clearing the flag means a later lookup from a map pan will not close the screen.
                isFinish=false;
            }
        });
    }



    @Override
    public void onDestroyView() {

    }

    /**
     * Searches the first page of up to 30 POIs that match the keyword inside a 1000 m circle
     * around the stored coordinates, with cityCode as the query area. If no coordinates are stored
     * yet, Double.parseDouble(null) throws, and the catch only prints the trace, so no search runs
     * and the list keeps its old contents.
     */
    private void buildPoiSearch(String content) {
        try {
            PoiSearch.Query query = new PoiSearch.Query(content, "", cityCode);//keyWord表示搜索字符串，
            //    第2个参数表示POI搜索类型，二者选填其一，选用POI搜索类型时建议填写类型代码，码表可以参考下方（而非文字）
            //    cityCode表示POI搜索区域，（这里可以传空字符串，传空字符串时会在全国范围内搜索）
            query.setPageSize(30);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);//设置查询页码
            PoiSearch poiSearch = new PoiSearch(LocationSelectActivity.this, query);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 1000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();//异步搜索
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed or empty reply leaves the previous list on screen.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        // The field is swapped for the result list so that row clicks index into the same data the
        // adapter shows.
        pois=poiResult.getPois();
        adapter.setNewData(pois);

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any failure leaves the labels, codes and list unchanged.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // The city code under the map centre replaces any city picked in the dialog, so the next
        // search is limited to that city.
        cityCode=regeocodeResult.getRegeocodeAddress().getCityCode();
        List<PoiItem> poiItems=regeocodeResult.getRegeocodeAddress().getPois();
        // The first returned POI title becomes both the label and address_content; with no POIs, a
        // fixed placeholder text is used for both.
        if(poiItems.size()>0){
            address_content=poiItems.get(0).getTitle();
            loc_name.setText(poiItems.get(0).getTitle());
        }else {
            loc_name.setText("未知地址");
            address_content="未知地址";
        }
        // Province, city, district, township and building are joined with no separators.
        current_location=regeocodeResult.getRegeocodeAddress().getProvince() +regeocodeResult.getRegeocodeAddress().getCity()+regeocodeResult.getRegeocodeAddress().getDistrict()
                +regeocodeResult.getRegeocodeAddress().getTownship()+regeocodeResult.getRegeocodeAddress().getBuilding();
        loc_detail.setText(current_location);
        // Township and building go in as the region and detail arguments; unless a row pick is
        // still waiting for its reply, this lookup only refreshes the codes.
        getCodes(regeocodeResult.getRegeocodeAddress().getProvince() ,regeocodeResult.getRegeocodeAddress().getCity(),regeocodeResult.getRegeocodeAddress().getDistrict()
                ,regeocodeResult.getRegeocodeAddress().getTownship(),regeocodeResult.getRegeocodeAddress().getBuilding());
        // Lists POIs again around the centre stored in onCameraChangeFinish.
        buildPoiSearch("");
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void selectCity(String cityName, String cityCode) {
        // Only the search area changes; the map and coordinates stay where they are, so the next
        // search still uses the 1000 m circle around the current centre. A later map pan
        // overwrites this code.
        this.cityCode=cityCode;
        loc_city.setText(cityName);
    }
}
