/*
 * Shows an order's delivery contact and address, lets the user edit them, and submits the changes.
 * On start it asks the presenter for the current data using the "order_id" extra, and
 * addressReturnData fills the fields. The commit button validates the three editable fields, shows
 * a loading dialog and posts them with the same id. Either addressSubmitData or requestFail then
 * dismisses the dialog. A success message sets App.orderListReload and closes the screen.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.module.AddressData;

import java.util.HashMap;
import java.util.Map;

public class ChangeDetailAddressActivity extends BaseActivity implements ChangeDetailAddressContract.view{


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.contact_person)
    TextView contactPerson;
    @BindView(R.id.contact_tel)
    TextView contactTel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    private ChangeDetailAddressPresenter presenter;
    private KProgressHUD kProgressHUD;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_change_detail_address;
    }

    @Override
    public void doBusiness(Context mContext) {
        // initView creates the presenter and the loading HUD, which loadData and commitData rely
        // on.
        initView();
        Event();
        loadData();
    }

    private void initView() {
        title.setText("修改地址");
        if (presenter == null) {
            presenter = new ChangeDetailAddressPresenter(this);
        }
        // This creates the HTTP helper that both requests use.
        presenter.onCreate();
        kProgressHUD = KProgressHUD.create(mContext);
    }

    private void Event() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ChangeDetailAddressActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ChangeDetailAddressActivity.class);
                if (checkData())commitData();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void loadData() {
        Map<String,Object> params = new HashMap<>();
        // If the extra is absent, "id" maps to null.
        params.put("id",getIntent().getStringExtra("order_id"));
        presenter.requestAddressReturnData(params);
    }

    private void commitData() {
        // The loading dialog is dismissed by addressSubmitData or by requestFail.
        AlertViewUtils.loadingShow(kProgressHUD,"提交中请稍后...");
        Map<String,Object> params = new HashMap<>();
        params.put("id",getIntent().getStringExtra("order_id"));
        params.put("contactPerson",contactPerson.getText().toString().trim());
        params.put("contactTel",contactTel.getText().toString().trim());
        params.put("address",address.getText().toString().trim());
        presenter.requestAddressSubmit(params);
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: contact person
     * non-empty, phone non-empty, phone exactly 11 characters after trimming, address non-empty.
     * For example, " 1380013800 " trims to 10 characters and is rejected. The characters are not
     * checked to be digits.
     */
    private boolean checkData() {
        if (contactPerson.getText().toString().trim().isEmpty()){
            ToastUtils.showShort(mContext,"请输入收货联系人");
            return false;
        }
        if (contactTel.getText().toString().trim().isEmpty()){
            ToastUtils.showShort(mContext,"请输入收货联电话");
            return false;
        }
        if (contactTel.getText().toString().trim().length() != 11){
            ToastUtils.showShort(mContext,"收货联电话有误");
            return false;
        }
        if (address.getText().toString().trim().isEmpty()){
            ToastUtils.showShort(mContext,"请输入收货人详细地址");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void requestFail(String code, String message) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void addressReturnData(AddressData data) {
        if (data != null){
            if (data.getTitle() != null){
                // The title is expected to hold at least two comma-separated parts: the first goes
                // to name and the second to phoneNumber, so "A,B" gives name A and phone B.
                String[] titles = data.getTitle().split(",");
                name.setText(titles[0]);
                phoneNumber.setText(titles[1]);
            }
            label.setText(data.getLabel());
            contactPerson.setText(data.getContactPerson());
            contactTel.setText(data.getContactTel());
            address.setText(data.getAddress());
        }
    }

    @Override
    public void addressSubmitData(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // data is the raw JSON reply. The screen closes only when its "message" field equals the
        // expected success text; any other reply leaves the screen open with no toast.
        if (data != null && !data.isEmpty()) {
            JSONObject jsonObject = JSON.parseObject(data);
            if (jsonObject.getString("message").equals("请求成功")){
                App.orderListReload = true;
                finish();
            }
        }
    }
}
