/*
 * Lets the user set a home address for the customer whose uuid arrives as the showuuid extra. On
 * start, the presenter loads the current address and hands it to addressData, which fills the area
 * text and the four region ids. Tapping the area field runs a server-driven picker: each
 * getAreaData callback shows one list dialog, and each pick stores an id and asks for the next
 * level, up to the fourth. Submitting checks the inputs, presenter.check answers through isEdit,
 * which sends the edit, and the edit callback updates the cached customer, posts an event and
 * closes the screen.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.Area;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.City;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.DialogListBean;
import com.netease.nim.yunduo.author.bean.Province;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.report.mvp.FamilyDoctorsAddressPresenter;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ListDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddFamilyDoctorsAddressActivity extends BaseActivity implements ReportContract.familyAddress {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Customer id from the showuuid extra, passed on every presenter call.
     */
    private String uuidStr;
    /**
     * Filled by selectArea from area.json; dialog item ids there are indexes into this list and
     * its nested lists.
     */
    private List<Province> areaList = null;
    /**
     * Region names joined with semicolons, e.g. "P;C;A" for province P, city C and area A.
     */
    private String cityStr;
    /**
     * The same names concatenated without a separator, e.g. "PCA"; this is the text shown in the
     * area field.
     */
    private String pcityStr;

    private FamilyDoctorsAddressPresenter presenter;

    private ASimpleCacheUtils aSimpleCacheUtils;

    /**
     * Collects the names picked in the server-driven picker. It is rebuilt on each tap of the area
     * field, so an earlier path cannot prefix the new one.
     */
    private StringBuffer stringBuffer;
    /**
     * Number of levels picked so far in the server-driven picker: 1 is the province and 4 is the
     * street.
     */
    private int index = 0;
    /**
     * These start empty and are set by addressData or the picker. verify requires all four to be
     * non-empty before a submit.
     */
    private String provinceId = "", cityId = "", regionId = "", streetId = "";

    @Override
    public void doBusiness(Context mContext) {
        uuidStr = getIntent().getStringExtra("showuuid");

        // The cache and the presenter are each created only while still null.
        if (aSimpleCacheUtils == null)
            aSimpleCacheUtils = new ASimpleCacheUtils(mContext);

        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("家庭住址");

        if (presenter == null) {
            presenter = new FamilyDoctorsAddressPresenter(AddFamilyDoctorsAddressActivity.this);
        }

        // onCreate is called before the first request; getAddress answers through addressData.
        presenter.onCreate();
        presenter.getAddress(uuidStr);


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_addfamily_address;
    }


    @OnClick({R.id.tv_head_left, R.id.et_area, R.id.img_head_left, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_area:
                if (presenter != null) {
                    // Reset before asking for the first level, because getAreaData uses index to
                    // decide which id the next pick sets. An empty type and an empty parent id
                    // make this the first level, which getAreaData treats as the province.
                    index = 0;
                    stringBuffer = new StringBuffer();
                    presenter.getArea("", "", uuidStr);
                }
                break;
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_sub:
                // verify shows its own toast when it fails. On success, check answers through
                // isEdit, which sends the actual edit.
                if (verify()) {
                    if (presenter != null) {
                        presenter.check(uuidStr);
                    }
                }

                break;
        }
    }


    /**
     * 地址选择
     */
    private void selectArea() {

        // Local variant of the picker that reads area.json from the assets and shows province,
        // then city, then area dialogs; each item id is the list index as a string. Any exception
        // is swallowed, so on failure the field simply stays unchanged.
        try {
            List<DialogListBean> provinceList = new ArrayList<>();
            try {
                areaList = JSON.parseArray(StringUtil.toString(getAssets().open("area.json")), Province.class);

                for (int i = 0; i < areaList.size(); i++) {

                    provinceList.add(new DialogListBean(i + "", areaList.get(i).getProvince()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            ListDialog dialog = new ListDialog(this, provinceList, "选择单位所在地");
            dialog.setCancelable(false);
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object o) {
                    DialogListBean proviceDialogListBean = (DialogListBean) o;

                    //选择完省份之后选择市
                    List<DialogListBean> cityList = new ArrayList<>();

                    // Turns the item id back into an index, e.g. id "2" selects areaList.get(2).
                    List<City> citys = areaList.get(Integer.parseInt(proviceDialogListBean.getId())).getCitys();

                    // A province with no cities ends the pick at the province alone, in the else
                    // branch.
                    if (citys != null && citys.size() > 0) {
                        for (int i = 0; i < citys.size(); i++) {
                            cityList.add(new DialogListBean(i + "", citys.get(i).getName()));
                        }
                        ListDialog cityDialog = new ListDialog(AddFamilyDoctorsAddressActivity.this, cityList, "选择单位所在地");
                        cityDialog.setCancelable(false);
                        cityDialog.setListener(new BackListener() {
                            @Override
                            public void onItemSelected(Object o) {
                                DialogListBean cityDialogListBean = (DialogListBean) o;

                                //选择市后，再选择区

                                List<Area> area = areaList.get(Integer.parseInt(proviceDialogListBean.getId())).getCitys().get(Integer.parseInt(cityDialogListBean.getId())).getArea();
                                List<DialogListBean> areaListdia = new ArrayList<>();

                                // A city with no areas ends the pick at province and city.
                                if (area != null && area.size() > 0) {
                                    for (int i = 0; i < area.size(); i++) {
                                        areaListdia.add(new DialogListBean(i + "", area.get(i).getCounty()));
                                    }
                                    ListDialog areaDialog = new ListDialog(AddFamilyDoctorsAddressActivity.this, areaListdia, "选择单位所在地");
                                    areaDialog.setCancelable(false);
                                    areaDialog.setListener(new BackListener() {
                                        @Override
                                        public void onItemSelected(Object o) {

                                            DialogListBean dialogListBean = (DialogListBean) o;
                                            cityStr = proviceDialogListBean.getName() + ";" + cityDialogListBean.getName() + ";" + dialogListBean.getName();
                                            pcityStr = proviceDialogListBean.getName() + cityDialogListBean.getName() + dialogListBean.getName();
                                            etArea.setText(pcityStr);
                                        }
                                    });
                                    areaDialog.show();
                                    // Each dialog is sized after show to 80% of screen width and
                                    // 60% of screen height, centered. On a 1080 by 1920 screen
                                    // that is 864 by 1152 pixels, and the int cast drops any
                                    // fraction.
                                    Window _window = areaDialog.getWindow();
                                    WindowManager.LayoutParams params = _window.getAttributes();
                                    params.gravity = Gravity.CENTER;
                                    params.height = (int) (ScreenUtils.getScreenHeight(AddFamilyDoctorsAddressActivity.this) * 0.6);
                                    params.width = (int) (ScreenUtils.getScreenWidth(AddFamilyDoctorsAddressActivity.this) * 0.8);
                                    _window.setAttributes(params);
                                } else {
                                    cityStr = proviceDialogListBean.getName() + ";" + cityDialogListBean.getName();
                                    pcityStr = proviceDialogListBean.getName() + cityDialogListBean.getName();
                                    etArea.setText(pcityStr);
                                }
                            }
                        });
                        cityDialog.show();
                        Window _window = cityDialog.getWindow();
                        WindowManager.LayoutParams params = _window.getAttributes();
                        params.gravity = Gravity.CENTER;
                        params.height = (int) (ScreenUtils.getScreenHeight(AddFamilyDoctorsAddressActivity.this) * 0.6);
                        params.width = (int) (ScreenUtils.getScreenWidth(AddFamilyDoctorsAddressActivity.this) * 0.8);
                        _window.setAttributes(params);
                    } else {

                        cityStr = proviceDialogListBean.getName();
                        pcityStr = proviceDialogListBean.getName();
                        etArea.setText(pcityStr);
                    }
                }
            });
            dialog.show();
            Window _window = dialog.getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.height = (int) (ScreenUtils.getScreenHeight(this) * 0.6);
            params.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
            _window.setAttributes(params);
        } catch (Exception e) {

        }
    }

    /**
     * Called with the loaded address; a null object leaves the field and the ids unchanged. When
     * all four ids come back filled, the user can submit without picking again.
     */
    @Override
    public void addressData(Object object) {

        UserInfoBean userInfoBean = (UserInfoBean) object;
        if (userInfoBean != null) {

            etArea.setText(userInfoBean.getArea());
            provinceId = userInfoBean.getProvince();
            cityId = userInfoBean.getCity();
            regionId = userInfoBean.getRegion();
            streetId = userInfoBean.getStreet();

        }

    }

    /**
     * Called once per level with that level's list, which one dialog shows. A pick appends its
     * name to stringBuffer and requests the next level with the picked uuid, so the next call
     * brings the child list. The dialog cannot be cancelled, so the user must pick to move on.
     */
    @Override
    public void getAreaData(List<DialogListBean> list) {


        try {
            List<DialogListBean> provinceList = new ArrayList<>();
            provinceList.addAll(list);
            ListDialog dialog = new ListDialog(this, provinceList, "选择单位所在地");
            dialog.setCancelable(false);
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object o) {

                    DialogListBean bean = (DialogListBean) o;
                    // A null pick resets index but keeps the names already shown.
                    if (bean != null) {

                        stringBuffer.append(bean.getName());
                        index++;
                        // Trace of the levels: the first pick makes index 1, sets provinceId and
                        // asks for cities. The second sets cityId and asks for regions, the third
                        // sets regionId and asks for streets, and the fourth sets streetId and
                        // ends the chain.
                        switch (index) {
                            case 1:
                                provinceId = bean.getUuid();
                                // Lower ids are cleared when a new province is chosen, so ids
                                // loaded by addressData cannot pass verify under a different
                                // province.
                                cityId = "";
                                regionId = "";
                                streetId = "";
                                if (presenter != null) {
                                    presenter.getArea("city", bean.getUuid(), uuidStr);
                                }
                                break;
                            case 2:
                                cityId = bean.getUuid();
                                if (presenter != null) {
                                    presenter.getArea("region", bean.getUuid(), uuidStr);
                                }

                                break;
                            case 3:
                                regionId = bean.getUuid();
                                if (presenter != null) {
                                    presenter.getArea("street", bean.getUuid(), uuidStr);
                                }
                                break;
                            case 4:
                                streetId = bean.getUuid();
                                break;
                        }
                        // Shows the partial path after each pick, e.g. "PC" after province P and
                        // city C.
                        etArea.setText(stringBuffer.toString());

                    } else {
                        index = 0;
                        etArea.setText(stringBuffer.toString());

                    }

                }
            });
            dialog.show();
            Window _window = dialog.getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.height = (int) (ScreenUtils.getScreenHeight(this) * 0.6);
            params.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
            _window.setAttributes(params);
        } catch (Exception e) {

        }


    }


    /**
     * Appends showCustomerUuid to a URL unless the URL already contains it. For example, "a/b"
     * becomes "a/b?showCustomerUuid=X" and "a?k=1" becomes "a?k=1&showCustomerUuid=X"; a null URL
     * is returned as is.
     */
    public String injectIsParams(String url) {

        if (url != null && !url.contains("showCustomerUuid")) {
            if (url.contains("?"))
                return url + "&showCustomerUuid=" + uuidStr;
            else
                return url + "?showCustomerUuid=" + uuidStr;
        }
        return url;
    }

    /**
     * Callback of presenter.check. It sends the area text, the detailed address, the four ids and
     * the customer id to presenter.edit.
     */
    @Override
    public void isEdit(Object object) {

        if (presenter != null) {

            presenter.edit(etArea.getText().toString(), etAddress.getText().toString(), provinceId, cityId, regionId, streetId, uuidStr);
        }

    }

    /**
     * Callback of a finished edit. Only the city field of the cached customer is refreshed before
     * it is stored back; then an event is posted on EventBus, a toast confirms, and the screen
     * closes.
     */
    @Override
    public void edit(Object o) {
        CustomerInfoBean customerInfoBean = (CustomerInfoBean) aSimpleCacheUtils.getObjectCache("userbean");
        customerInfoBean.setCity(cityId);
        aSimpleCacheUtils.addObjectACache("userbean", customerInfoBean);

        EventBus.getDefault().post(new MessageEvent(true, 25300));
        ToastUtils.showShort(AppGlobals.getsApplication(), "修改成功");

        finish();
    }


    /**
     * Checks run in order: area text, detailed address, then the province, city, region and street
     * ids. The first empty one shows its toast and returns false. Text fields are trimmed before
     * they are checked.
     */
    private boolean verify(){

        if (StringUtil.isNull(etArea.getText().toString().trim())){
            ToastUtils.showShort(AppGlobals.getsApplication(),"请选择地区");
            return false;
        }

        if (StringUtil.isNull(etAddress.getText().toString().trim())){
            ToastUtils.showShort(AppGlobals.getsApplication(),"请输入详细地址");
            return false;
        }

        if (StringUtil.isNull(provinceId)){
            ToastUtils.showShort(AppGlobals.getsApplication(),"请选择省");
            return false;
        }

        if (StringUtil.isNull(cityId)){
            ToastUtils.showShort(AppGlobals.getsApplication(),"请选择市");
            return false;
        }

        if (StringUtil.isNull(regionId)){
            ToastUtils.showShort(AppGlobals.getsApplication(),"请选择区");
            return false;
        }

        if (StringUtil.isNull(streetId)){
            ToastUtils.showShort(AppGlobals.getsApplication(),"请选择街道");
            return false;
        }
        return true;
    }


    /**
     * Left empty, so nothing is released here when the view is destroyed.
     */
    @Override
    public void onDestroyView() {

    }
}
