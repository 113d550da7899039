/*
 * Lets the user create a delivery address, or edit one passed in as the "data" intent extra, and
 * posts the form to a save endpoint. Province, city, region and street codes live in shared
 * fields. They can be written by the passed bean, the area picker dialog through selectPCD, the
 * location picker's activity result and server parses of free text, and whichever write comes last
 * wins. Saving validates the form in a fixed order and stops with a toast at the first failure. On
 * success the screen closes. Contacts and location permissions are checked before their pickers
 * open; only the contacts request resumes on its own after a grant.
 */
package com.netease.nim.yunduo.ui.order;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.Province;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.adapter.LabelAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressAnaylze;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.bean.Label;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements SelectPCDListener so the area dialog opened by selectArea hands the chosen names and
 * codes back through selectPCD.
 */
public class AddressAddEditActivity extends BaseActivity implements PCDSelectDialog.SelectPCDListener {

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.address_add_name)
    EditText address_add_name;
    @BindView(R.id.img_tongxunlu)
    ImageView img_tongxunlu;
    @BindView(R.id.address_add_phone)
    EditText address_add_phone;
    @BindView(R.id.address_add_area)
    TextView address_add_area;
    @BindView(R.id.address_add_content)
    EditText address_add_content;
    @BindView(R.id.add_label)
    TextView add_label;
    @BindView(R.id.chkt_is_default)
    CheckBox chkt_is_default;
    @BindView(R.id.btn_save_address)
    TextView btn_save_address;
    @BindView(R.id.show_copy_tag)
    ImageView show_copy_tag;
    @BindView(R.id.address_auto_analyze)
    EditText address_auto_analyze;
    @BindView(R.id.label_list)
    RecyclerView label_list;
    @BindView(R.id.add_label_layout)
    ConstraintLayout add_label_layout;
    @BindView(R.id.label_ensure)
    TextView label_ensure;
    @BindView(R.id.label_content)
    EditText label_content;
    @BindView(R.id.show_copy_layout)
    LinearLayout show_copy_layout;
    @BindView(R.id.auto_analyze_layout)
    ConstraintLayout auto_analyze_layout;
    @BindView(R.id.loc_name)
    LinearLayout loc_name;
    @BindView(R.id.title_center_text)
    TextView title_center_text;

    /**
     * The three preset labels, filled in doBusiness before the adapter is built. The same list
     * object is given to LabelAdapter, so flipping isSelect here and calling notifyDataSetChanged
     * updates the chips.
     */
    private final ArrayList<Label> labels=new ArrayList<>();

    private LabelAdapter labelAdapter;

    /**
     * Region codes start empty. Save refuses to send unless province, city and region are all
     * non-empty.
     */
    private String provinceCode="";
    private String cityCode="";
    private String regionCode="";
    /**
     * An empty street code is allowed; save sends it as "0".
     */
    private String streetCode="";
    /**
     * Coordinates are only set from the location picker result, so they are sent as empty strings
     * otherwise.
     */
    private String latitude="";
    private String longitude="";
    private String address_content="";
    private List<Province> areaList=null;

    /**
     * Created in doBusiness and shared by the save request and the location-result parse, each of
     * which dismisses it in both callbacks.
     */
    KProgressHUD kProgressHUD;

    @Override
    public int bindLayout() {
        return R.layout.activity_address_edit;
    }

    private BasePostRequest basePostRequest;
    /**
     * Null means a new address. Non-null means editing, which pre-fills the form and adds its uuid
     * to the save request.
     */
    private AddressBean bean;

    @Override
    public void doBusiness(Context context) {
        kProgressHUD=KProgressHUD.create(mContext);
        // Codes are copied here right away and copied again further down with null turned into an
        // empty string.
        bean= (AddressBean) getIntent().getSerializableExtra("data");
        if(bean!=null){
            provinceCode=bean.provinceCode;
            cityCode=bean.cityCode;
            streetCode=bean.streetCode;
            regionCode=bean.regionCode;
        }
        basePostRequest=new BasePostRequest();
        ImmersionBar.with(AddressAddEditActivity.this).statusBarDarkFont(true).transparentStatusBar().init();
        img_head_left.setOnClickListener(v -> {
            finish();
        });
        address_add_area.setOnClickListener(v -> {
            selectArea();
        });
        loc_name.setOnClickListener(v -> {
            // When location permission is missing this requests it and returns false. Only the
            // contacts request code is handled after a grant, so the user taps again to open the
            // picker.
            if (!checkPermission()) {
                return;
            }
            // Request code 200 is matched in onActivityResult, which also requires RESULT_OK.
            startActivityForResult(new Intent(AddressAddEditActivity.this,LocationSelectActivity.class),200);
        });
        address_auto_analyze.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change that leaves non-empty text sends its own parse request, so typing
                // sends one request per edit. Clearing the box sends nothing.
                if(editable.toString().length()>0){
                    HashMap<String,Object> objectHashMap=new HashMap<>();
                    objectHashMap.put("deliveryInfo",editable.toString());
                    String url= "https://api.shop.example/api/user/center/v0/parseDeliveryInfo/app";
                    basePostRequest.requestPost(url, objectHashMap, new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String data, String code, String msg) {
                            // Each parsed field is applied only when non-empty, so anything the
                            // parser could not find keeps its current value. The parser's
                            // countryCode is what fills regionCode.
                            AddressAnaylze addressAnaylze=GsonUtil.changeGsonToBean(data,AddressAnaylze.class);
                            if(!TextUtils.isEmpty(addressAnaylze.name)){
                                address_add_name.setText(addressAnaylze.name);
                            }
                            if(!TextUtils.isEmpty(addressAnaylze.mobile)){
                                address_add_phone.setText(addressAnaylze.mobile);
                            }
                            if(!TextUtils.isEmpty(addressAnaylze.area)){
                                address_add_area.setText(addressAnaylze.area);
                                address_add_area.setTextColor(Color.parseColor("#2f2f2f"));
                            }
                            if(!TextUtils.isEmpty(addressAnaylze.address)){
                                address_add_content.setText(addressAnaylze.address);
                            }
                            if(!TextUtils.isEmpty(addressAnaylze.provinceCode)){
                                provinceCode=addressAnaylze.provinceCode;
                            }
                            if(!TextUtils.isEmpty(addressAnaylze.cityCode)){
                                cityCode=addressAnaylze.cityCode;
                            }
                            if(!TextUtils.isEmpty(addressAnaylze.countryCode)){
                                regionCode=addressAnaylze.countryCode;
                            }
                            if(!TextUtils.isEmpty(addressAnaylze.streetCode)){
                                streetCode=addressAnaylze.streetCode;
                            }
                        }

                        // A failed parse is ignored and the form stays as it was.
                        @Override
                        public void requestFail(String error, String code) {

                        }
                    });
                }
            }
        });

        // Swaps the add-label button for the inline editor; label_ensure swaps them back.
        add_label.setOnClickListener(v -> {
            add_label_layout.setVisibility(View.VISIBLE);
            add_label.setVisibility(View.GONE);
        });

        // An empty entry resets the custom label to its add icon. A non-empty entry clears every
        // preset's selection so the custom text is the only label shown, then styles the button as
        // a tag. The input box is cleared in both cases.
        label_ensure.setOnClickListener(v -> {
            add_label_layout.setVisibility(View.GONE);
            add_label.setVisibility(View.VISIBLE);
            String content=label_content.getText().toString();
            if(TextUtils.isEmpty(content)){
                resetLabelStatus();
            }else{
                for(Label label:labels){
                    label.isSelect=false;
                }
                labelAdapter.notifyDataSetChanged();
                add_label.setText(content);
                add_label.setBackgroundResource(R.drawable.bg_address_tag);
            }
            label_content.getText().clear();
        });
        img_tongxunlu.setOnClickListener(v -> {
            // The permission check runs only on API 23 and above; on older versions the tap does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //判断系统读取通讯录权限是否申请，如果没有就申请
                if (this.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 100 is matched in onRequestPermissionsResult, which opens the
                    // same contact picker after a grant.
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // Request code 0 is handled in onActivityResult, which fills name and phone
                    // from the picked contact.
                    startActivityForResult(intent,0);
                }
            }
        });
        show_copy_layout.setOnClickListener(v -> {
            // Toggles the paste-and-parse panel. The arrow is rotated 180 when the panel is
            // collapsed and 0 when it is open, the same pairing the initial setup uses.
            if(auto_analyze_layout.getVisibility()==View.VISIBLE){
                auto_analyze_layout.setVisibility(View.GONE);
                show_copy_tag.setRotation(180);
            }else{
                auto_analyze_layout.setVisibility(View.VISIBLE);
                show_copy_tag.setRotation(0);
            }
        });

        chkt_is_default.setChecked(false);
        btn_save_address.setOnClickListener(v -> {
            HashMap<String,Object> newAddressMap=new HashMap<>();
            // The customer id is read from the "sp_user" preferences and sent with every save.
            String customerUuid=SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            newAddressMap.put("customerUuid",customerUuid);

            // Validation order is name, phone, region codes, then detail address. Each failure
            // shows a toast and returns before any request is made.
            if(!TextUtils.isEmpty(address_add_name.getText().toString())){
                newAddressMap.put("receiverName",address_add_name.getText().toString());
            }else {
                ToastUtil.showToast("请输入收货人姓名");
                return;
            }
            if(!TextUtils.isEmpty(address_add_phone.getText().toString())){
                newAddressMap.put("receiverTel",address_add_phone.getText().toString());
                // The number must be exactly 11 characters. For example "1381234567" has 10 and is
                // rejected. The map entry already added is discarded with the map on return.
                if(address_add_phone.getText().toString().length()!=11){
                    ToastUtil.showToast("请填写正确的手机号码");
                    return;
                }
            }else {
                ToastUtil.showToast("请输入收货人电话");
                return;
            }

            // The first selected preset supplies the label. Non-empty custom text on add_label
            // then overrides it, so with preset "家" selected and custom text set, the custom text
            // is sent.
            String labelStr="";
            for(Label label:labels){
                if(label.isSelect){
                    labelStr=label.text;
                    break;
                }
            }
            if(!TextUtils.isEmpty(add_label.getText().toString())){
                labelStr=add_label.getText().toString();
            }
            newAddressMap.put("label", labelStr);

            // The check uses the stored codes, not the area text, so codes from any source satisfy
            // it.
            if(!TextUtils.isEmpty(provinceCode)&&!TextUtils.isEmpty(cityCode)&&!TextUtils.isEmpty(regionCode)){
                newAddressMap.put("provinceCode", provinceCode);
                newAddressMap.put("cityCode", cityCode);
                newAddressMap.put("regionCode", regionCode);
            }else{
                ToastUtil.showToast("请输入区域信息");
                return;
            }
            if(streetCode.isEmpty()){
                newAddressMap.put("streetCode","0");
            }else{
                newAddressMap.put("streetCode", streetCode);
            }
            newAddressMap.put("longitude",longitude);
            newAddressMap.put("latitude",latitude);

            if(!TextUtils.isEmpty(address_add_content.getText().toString())){
                newAddressMap.put("address", address_add_content.getText().toString());
            }else{
                ToastUtil.showToast("请输入详细地址");
                return;
            }
            // The area text is sent as displayed, whatever the last writer put there.
            newAddressMap.put("area",address_add_area.getText().toString());
            // The server receives the default flag as the string "1" or "0".
            newAddressMap.put("isDefault", chkt_is_default.isChecked()?"1":"0");
            // Sending uuid makes the request update the existing address rather than add one.
            if(bean!=null){
                newAddressMap.put("uuid", bean.uuid);
            }

            // The loading dialog is dismissed in both callbacks. Only a successful save closes the
            // screen.
            AlertViewUtils.loadingShow(kProgressHUD,"加载中...");
            basePostRequest.requestPost("https://api.shop.example/api/user/center/v0/saveDeliveryAddress/app", newAddressMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String code, String msg) {
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    finish();
                }

                @Override
                public void requestFail(String error, String code) {
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    ToastUtil.showToast(error);
                }
            });
        });

        // Edit mode fills the form from the bean and keeps the parse panel collapsed.
        if(bean!=null){
            title_center_text.setText("编辑收货地址");
            address_add_name.setText(bean.receiverName);
            address_add_phone.setText(bean.receiverTel);
            address_add_area.setText(bean.area);
            address_add_area.setTextColor(Color.parseColor("#2f2f2f"));
            address_add_content.setText(bean.address);
            // The bean value "1" ticks the default box; any other value leaves it unticked.
            if(bean.isDefault.equals("1")){
                chkt_is_default.setChecked(true);
            }else{
                chkt_is_default.setChecked(false);
            }
            // Null codes become empty strings so save's emptiness and isEmpty checks see "" rather
            // than null.
            provinceCode=TextUtils.isEmpty(bean.provinceCode)?"":bean.provinceCode;
            cityCode=TextUtils.isEmpty(bean.cityCode)?"":bean.cityCode;
            regionCode=TextUtils.isEmpty(bean.regionCode)?"":bean.regionCode;
            streetCode=TextUtils.isEmpty(bean.streetCode)?"":bean.streetCode;
            // The stored full address is parsed again so the codes match the server's current
            // data. Only non-empty parsed codes replace the bean's codes, and a failure keeps the
            // bean's codes.
            HashMap<String,Object> objectHashMap=new HashMap<>();
            objectHashMap.put("deliveryInfo",bean.fullAddress);
            String url="https://api.shop.example/api/user/center/v0/parseDeliveryInfo/app";
            basePostRequest.requestPost(url, objectHashMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String code, String msg) {
                    AddressAnaylze addressAnaylze=GsonUtil.changeGsonToBean(data,AddressAnaylze.class);
                    if(!TextUtils.isEmpty(addressAnaylze.provinceCode)){
                        provinceCode=addressAnaylze.provinceCode;
                    }
                    if(!TextUtils.isEmpty(addressAnaylze.cityCode)){
                        cityCode=addressAnaylze.cityCode;
                    }
                    if(!TextUtils.isEmpty(addressAnaylze.countryCode)){
                        regionCode=addressAnaylze.countryCode;
                    }
                    if(!TextUtils.isEmpty(addressAnaylze.streetCode)){
                        streetCode=addressAnaylze.streetCode;
                    }
                }

                @Override
                public void requestFail(String error, String code) {

                }
            });

            // Each preset is pre-selected when it equals the saved label.
            labels.add(new Label("家","家".equals(bean.label)));
            labels.add(new Label("公司","公司".equals(bean.label)));
            labels.add(new Label("学校","学校".equals(bean.label)));
            // A saved label that matches none of the three presets is shown as the custom label
            // instead.
            if(!TextUtils.isEmpty(bean.label)&&!"家".equals(bean.label)&&!"公司".equals(bean.label)&&!"学校".equals(bean.label)){
                add_label.setText(bean.label);
                add_label.setBackgroundResource(R.drawable.bg_address_tag);
            }

            // The panel starts collapsed when editing and open when creating, with the arrow
            // rotated to match.
            auto_analyze_layout.setVisibility(View.GONE);
            show_copy_tag.setRotation(180);
        }else{
            labels.add(new Label("家",false));
            labels.add(new Label("公司",false));
            labels.add(new Label("学校",false));
            title_center_text.setText("新建收货地址");
            address_add_area.setTextColor(Color.parseColor("#a0a0a0"));
            auto_analyze_layout.setVisibility(View.VISIBLE);
            show_copy_tag.setRotation(0);
        }
        // The adapter is created only after both branches have filled the list, and the chips are
        // laid out horizontally.
        label_list.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        labelAdapter=new LabelAdapter(labels);
        label_list.setAdapter(labelAdapter);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Restores the add icon and clears the text. With the text empty, save falls back to the
     * selected preset, or to an empty label.
     */
    public void resetLabelStatus(){
        add_label.setBackgroundResource(R.mipmap.icon_label_add);
        add_label.setText("");
    }

    /**
     * Returns {name, number} for a picked contact uri, or null when the query gives no cursor. The
     * number stays null when the contact has no phone rows.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            // The contact pick returns a single-contact uri, so the first row is the chosen
            // contact.
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            // The picked row's id is used as CONTACT_ID to look up that contact's phone rows.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{ContactId},
                    null);
            if (phone != null) {
                // Only the first phone number is taken when a contact has several.
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the contacts request (100) is handled. A grant opens the picker straight away,
        // which spares a second tap.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent,0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from the contact picker. The result code is not checked; a result
        // without data simply returns.
        if(requestCode==0){
            if (data==null){
                return;
            }
            String phoneNum[] = getPhoneContacts(data.getData());
            if (phoneNum == null) {
                return;
            }
            address_add_name.setText(phoneNum[0]);
            if (phoneNum[1] != null) {
                // Spaces are removed, so "138 1234 5678" becomes "13812345678", which passes
                // save's 11-character check.
                address_add_phone.setText(phoneNum[1].replace(" ", ""));
            }
        }else if(requestCode==200&&data!=null&&resultCode==RESULT_OK){
            AlertViewUtils.loadingShow(kProgressHUD,"加载中...");
            provinceCode=TextUtils.isEmpty(data.getStringExtra("provinceCode"))?"":data.getStringExtra("provinceCode");
            cityCode=TextUtils.isEmpty(data.getStringExtra("cityCode"))?"":data.getStringExtra("cityCode");
            regionCode=TextUtils.isEmpty(data.getStringExtra("regionCode"))?"":data.getStringExtra("regionCode");
            streetCode=TextUtils.isEmpty(data.getStringExtra("streetCode"))?"":data.getStringExtra("streetCode");
            latitude=TextUtils.isEmpty(data.getStringExtra("latitude"))?"":data.getStringExtra("latitude");
            longitude=TextUtils.isEmpty(data.getStringExtra("longitude"))?"":data.getStringExtra("longitude");
            address_content=TextUtils.isEmpty(data.getStringExtra("address_content"))?"":data.getStringExtra("address_content");

            // A missing area name restores the grey placeholder. The placeholder is non-empty
            // text, so the parse request below still runs in that case.
            if(TextUtils.isEmpty(data.getStringExtra("address_add_area"))){
                address_add_area.setText("省市区县/乡镇等");
                address_add_area.setTextColor(Color.parseColor("#a0a0a0"));
            }else{
                address_add_area.setTextColor(Color.parseColor("#2f2f2f"));
                address_add_area.setText(data.getStringExtra("address_add_area"));
            }
            address_add_content.setText(address_content);

            if(!address_add_area.getText().toString().isEmpty()){
                HashMap<String,Object> objectHashMap=new HashMap<>();
                // The area text and the detail address are joined with no separator and parsed
                // together. Non-empty parsed codes then replace the ones just taken from the
                // picker.
                objectHashMap.put("deliveryInfo",address_add_area.getText().toString()+address_content);
                String url="https://api.shop.example/api/user/center/v0/parseDeliveryInfo/app";
                basePostRequest.requestPost(url, objectHashMap, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String code, String msg) {
                        AddressAnaylze addressAnaylze=GsonUtil.changeGsonToBean(data,AddressAnaylze.class);
                        if(!TextUtils.isEmpty(addressAnaylze.provinceCode)){
                            provinceCode=addressAnaylze.provinceCode;
                        }
                        if(!TextUtils.isEmpty(addressAnaylze.cityCode)){
                            cityCode=addressAnaylze.cityCode;
                        }
                        if(!TextUtils.isEmpty(addressAnaylze.countryCode)){
                            regionCode=addressAnaylze.countryCode;
                        }
                        if(!TextUtils.isEmpty(addressAnaylze.streetCode)){
                            streetCode=addressAnaylze.streetCode;
                        }
                        // The loading dialog opened for this result closes only after the codes
                        // are applied, or in the failure callback.
                        AlertViewUtils.loadingDismiss(kProgressHUD);
                    }

                    @Override
                    public void requestFail(String error, String code) {
                        AlertViewUtils.loadingDismiss(kProgressHUD);
                    }
                });
            }else{
                // This branch keeps the loading dialog from staying open when no parse request is
                // sent.
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }
        }
    }

    private PCDSelectDialog pcdSelectDialog;
    /**
     * Any dialog still open is dismissed first, so only one picker is ever shown. A fresh instance
     * is built each time with this activity as its listener.
     */
    private void selectArea() {
        if(pcdSelectDialog!=null){
            pcdSelectDialog.dismiss();
            pcdSelectDialog=null;
        }
        pcdSelectDialog=new PCDSelectDialog();
        pcdSelectDialog.setSelectPCDListener(AddressAddEditActivity.this);
        pcdSelectDialog.show(getSupportFragmentManager(),"pcdSelectDialog");
    }

    /**
     * The display text joins province, city and region names; the street name is not shown, but
     * its code is kept. These codes replace any earlier codes until another source writes them.
     */
    @Override
    public void selectPCD(String provinceName, String cityName, String regionName, String streetName, String provinceCode, String cityCode, String regionCode, String streetCode) {
        address_add_area.setText(provinceName+cityName+regionName);
        address_add_area.setTextColor(Color.parseColor("#2f2f2f"));
        this.provinceCode=provinceCode;
        this.cityCode=cityCode;
        this.regionCode=regionCode;
        this.streetCode=streetCode;
    }

    private String pcityStr;
    private String cityStr;

    /**
     * Requests coarse location with request code 2 when it is not granted and returns false, so
     * the caller stops.
     */
    private boolean checkPermission() {
        if (!this.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
            ActivityCompat.requestPermissions(this, perms, 2);
            return false;
        }
        return true;
    }

    /**
     * Returns true only when ActivityCompat reports the permission as granted for this activity.
     */
    public boolean checkPermission(@NonNull String permission) {
        boolean result = true;
        int i = ActivityCompat.checkSelfPermission(this, permission);
        if (i != PackageManager.PERMISSION_GRANTED) {
            result = false;
        }
        return result;
    }

}
