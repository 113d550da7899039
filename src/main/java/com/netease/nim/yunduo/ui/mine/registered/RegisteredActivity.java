/*
 * Shows the user's ID number and registered residence (province plus city), and lets the user pick
 * and save a new province and city. doBusiness runs init and then Event. init sends two POST
 * requests through one shared BasePostRequest, and their success callbacks fill the ID number and
 * area views. Event wires the back button and the area row. Tapping the area row opens a fresh
 * city-level picker. Its selection updates the area text at once and calls saveData, which posts
 * the codes and names and reports the outcome with a toast.
 */
package com.netease.nim.yunduo.ui.mine.registered;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for viewing and setting the registered residence; views are injected by the generated
 * RegisteredActivity_ViewBinding.
 */
public class RegisteredActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    TextView titleView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    //省市区选择
    private PCDSelectDialog pcdSelectDialog;

    @BindView(R.id.select_area_layout)
    RelativeLayout selectAreaLayout;
    @BindView(R.id.change_area_tip)
    TextView change_area_tip;
    @BindView(R.id.area_name)
    TextView area_name;
    @BindView(R.id.idcard_number)
    TextView idcard_number;

    /**
     * One request object shared by both reads in init and by saveData; it is created in init, so
     * saveData depends on init having run first.
     */
    private BasePostRequest basePostRequest;

    @Override
    public int bindLayout() {
        return R.layout.activity_registered;
    }

    @Override
    public void doBusiness(Context mContext) {

        init();
        // Event runs after init, so by the time the picker can call saveData the request object
        // already exists.
        Event();
    }

    private void init() {
        backBtn.setVisibility(View.VISIBLE);
        titleView.setText("身份证号");

        // Created only when absent, so a repeated init reuses the same request object.
        if(basePostRequest == null){
            basePostRequest = new BasePostRequest();
        }

        //读取身份证信息
        String url = "https://api.service.example/api/user/center/v0/getPersonInfo/app";
        Map<String,Object> param = new HashMap<>();
        basePostRequest.requestPost(url, param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Null or empty data leaves the ID view with its layout text; otherwise the JSON's
                // idCard field is shown.
                if(data == null || data.isEmpty()){
                    return;
                }

                //获取到数据
                JSONObject jsonObj = JSON.parseObject(data);
                //更新UI
                idcard_number.setText(jsonObj.getString("idCard"));
            }

            @Override
            public void requestFail(String code, String message) {
                //获取我的信息失败
            }
        });


        //读取户籍
        url = "https://api.service.example/api/user/center/v0/getRegisteredResidence/app";
        param = new HashMap<>();
        basePostRequest.requestPost(url, param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if(data == null || data.isEmpty()){
                    return;
                }

                //获取到数据
                JSONObject jsonObj = JSON.parseObject(data);
                //根据数据进行ui的更新

                String valueStr = "";
                // Names are joined with no separator, and each is added only when its key exists,
                // e.g. provinceName "A" and cityName "B" give "AB".
                if(jsonObj.containsKey("provinceName")){
                    valueStr = valueStr + jsonObj.getString("provinceName");
                }

                if(jsonObj.containsKey("cityName")){
                    valueStr = valueStr + jsonObj.getString("cityName");
                }

                // An empty result means no region is set yet, so the tip invites binding;
                // otherwise it invites changing.
                if(valueStr.isEmpty()){
                    change_area_tip.setText("（绑定地区）");
                }else{
                    change_area_tip.setText("（更换地区）");
                }

                area_name.setText(valueStr);
            }

            @Override
            public void requestFail(String code, String message) {
                //读取失败（在ui上不需要处理）
            }
        });
    }

    /**
     * 保存户籍
     * @param customerAreaUuid - 省份的id
     * @param customerCityUuid - 城市的id
     * @param otherCustomerUuid - 被保人id（不传表示该用户户籍的设置）
     */
    public void saveData(String customerAreaUuid, String customerCityUuid, String cityName, String areaName, String otherCustomerUuid) {
        String url = "https://api.service.example/api/user/center/v0/saveRegisteredResidence/app";
        Map<String,Object> param = new HashMap<>();
        param.put("province",customerAreaUuid);
        param.put("city",customerCityUuid);

        param.put("provinceName",cityName);
        param.put("cityName",areaName);

        // The picker passes "", so the key is left out of the request.
        if(!otherCustomerUuid.isEmpty()){
            param.put("otherCustomerUuid",otherCustomerUuid);
        }

        basePostRequest.requestPost(url, param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Even a successful callback counts as saved only when code is exactly "200"; any
                // other code gets the failure toast.
                if(code.equals("200")){
                    ToastUtil.showToast("设置成功!");
                    // A region is now bound, so the tip switches to the change wording.
                    change_area_tip.setText("（更换地区）");
                }else{
                    ToastUtil.showToast("设置失败请重试!");
                }
            }

            @Override
            public void requestFail(String code, String message) {
                ToastUtil.showToast("设置失败请重试!");
            }
        });
    }

    private void Event() {
        backBtn.setOnClickListener(v -> finish());

        // Any earlier dialog is dismissed and dropped first, so only one picker is alive at a
        // time.
        selectAreaLayout.setOnClickListener(view -> {

            // 显示城市列表
            if(pcdSelectDialog != null){
                pcdSelectDialog.dismiss();
                pcdSelectDialog = null;
            }
            pcdSelectDialog = new PCDSelectDialog();
            // Selection stops at city level, so the county and town values passed to the listener
            // go unused here.
            pcdSelectDialog.setSelectLevel("city");
            pcdSelectDialog.setSelectPCDListener(new PCDSelectDialog.SelectPCDListener(){
                @Override
                public void selectPCD(String provinceName, String cityName, String countyName, String townName,String provinceCode, String cityCode, String countyCode, String townCode) {

                    //根据数据进行ui的更新
                    area_name.setText(provinceName+cityName);

                    //选择完成后通知后台保存
                    saveData(provinceCode,cityCode,provinceName,cityName,"");
                }
            });
            pcdSelectDialog.show(getSupportFragmentManager(), "pcdSelectDialog");
        });
    }

    /**
     * Intentionally empty; this screen has nothing to release here.
     */
    @Override
    public void onDestroyView() {

    }
}
