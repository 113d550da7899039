package com.netease.nim.yunduo.ui.product;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.github.barteksc.pdfviewer.PageTurningView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.BookTagBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.capacity_detection.ClientDetectionActivity;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.adapter.BookTagAdapter;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.SignUpCategory;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SignUpDialog;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevex.lib_mine.activity.RealNameAuthActivity;
import com.zzhoujay.richtext.RichText;
import java.util.List;
import org.andresoviedo.util.event.EventListener;
import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    public ProductDetailContract.Presenter presenter;

    @BindView(R.id.rl_book_tag)
    RecyclerView rlBookTag;
    private BookTagAdapter adapter;
    @BindView(R.id.ll_book_tag)
    LinearLayout llBookTag;


    public String productUuid;


    private VirtualGoodsMetaverse virtualGoodsMetaverse = null;

    // 家庭成员
    private FamilyBindInfo familyBindInfo;
    private String realName = "";
    // 专属报名

    private SignUpCategory signUpCategory;
    private boolean isAuthentication = false;

    private CourseArea courseArea;


    private String state;
    private String stateInfo;

    private SHARE_MEDIA shareMedia;
    private PopupWindow popupWindow;

    private SimpleLoadingDialog dialog;
    private RequestLocationDialog locationDialog;


    private PageTurningView pageTurningView;
    private SuperPlayerView superPlayerView;

    @Override
    public void onBookTagBack(BaseProductInfo info) {
        if (info == null || info.getProductData() == null || info.getProductData().getBookTag() == null || info.getProductData().getBookTag().size() == 0) {
            llBookTag.setVisibility(View.GONE);
        } else if (LocalCacheUtils.getControlState("book_review")) {  //受控制
            llBookTag.setVisibility(View.GONE);
        } else {
            llBookTag.setVisibility(View.VISIBLE);
            adapter = new BookTagAdapter(mContext, productUuid);
            adapter.setList(info.getProductData().getBookTag());
            // Five tag cells per row.
            rlBookTag.setLayoutManager(new GridLayoutManager(mContext, 5));
            rlBookTag.setAdapter(adapter);
            // The live status is fetched only after the tag list is shown, so the second
            // onBookTagBack always finds a non-null adapter for this path.
            presenter.requestLiveStatus(productUuid, "BSZB");
        }
    }

    @Override
    public void onBookTagBack(String liveStatus) {
        if (adapter != null && !TextUtils.isEmpty(liveStatus)) {
            // Only the first tag whose target type is "BSZB" receives the live status, matching
            // the single status request made for that type in the first onBookTagBack.
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (((BookTagBean) adapter.getList().get(i)).getTargetType().equals("BSZB")) {
                    ((BookTagBean) adapter.getList().get(i)).setLiveStatus(liveStatus);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @BindView(R.id.price_fl)
    FrameLayout priceFl;
    @BindView(R.id.look_area_text)
    TextView lookAreaText;
    @BindView(R.id.state_info_text)
    TextView stateInfoText;
    @BindView(R.id.no_price_ll)
    LinearLayout noPriceLl;


    @Override
    public void onState(String state, String stateInfo) {
        this.state = state;
        this.stateInfo = stateInfo;
        if (!TextUtils.isEmpty(state)) {
            //它的状态分为1上架正常， 2区域限制， 3下架(说明文字)
            switch (state) {
                case "1":
                    //上架正常
                    priceFl.setVisibility(View.VISIBLE);
                    noPriceLl.setVisibility(View.GONE);
                    break;
                case "2":
                    //区域限售
                    Log.w("ftx", "prodPriceBean = null " + "区域限售");
                    priceFl.setVisibility(View.GONE);
                    noPriceLl.setVisibility(View.VISIBLE);
                    lookAreaText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                            selectArea();
                            MethodInfo.onClickEventEnd();
                        }
                    });
                    break;
                case "3":
                    //下架
                    priceFl.setVisibility(View.GONE);
                    // The area link is hidden for state "3" but never made visible again in the
                    // other branches, so a later state change keeps it hidden.
                    lookAreaText.setVisibility(View.GONE);
                    stateInfoText.setText(stateInfo);
                    noPriceLl.setVisibility(View.VISIBLE);
                    break;
                default:
                    priceFl.setVisibility(View.VISIBLE);
                    noPriceLl.setVisibility(View.GONE);
                    break;
            }
        }
    }


    @Override
    public void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> data) {
        // Only the first entry is kept; an empty or null list leaves the previous value in place.
        if (data != null && data.size() != 0) {
            virtualGoodsMetaverse = data.get(0);
        }

    }

    private String authenticationBuyFlag;

    @Override
    public void familyBindUserData(FamilyBindInfoBean bindInfoBean) {
        String workDoctorId = bindInfoBean.getDocworkerid();
        List<FamilyBindInfo> data = bindInfoBean.getLists();


        // 弹窗选择成员
        if (data != null) {
            MeasurementPersonDialog dialog = new MeasurementPersonDialog(mContext, data, "请您选择报名的对象");
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(keylistener);
            dialog.show();
            //获取dialog布局
            Window window = dialog.getWindow();
            //获取dialog布局的参数对象
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置位置
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            //设置宽度
            lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
            window.setAttributes(lp);
            // 设置成员点击事件回调
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object home) {
                    if (home != null) {
                        familyBindInfo = (FamilyBindInfo) home;
                        //判断点击的是谁
                        if (familyBindInfo.getCustomerUuid().equals(SPUtils.getInstance("sp_user").getString("sp_customerUuid"))) {
                            // Self-enrolment is allowed when the product does not require
                            // real-name purchase (flag other than "1") or the user is already
                            // certified; authenticationBuyFlag must be set before this dialog is
                            // used, since a null flag throws here.
                            if (!authenticationBuyFlag.equals("1") || isAuthentication) {
                                familyBindInfo.setRealName(realName);
                                familyBindInfo.setSelf(true);

                                addOrBuy(0);
                            } else {
                                ToastUtil.showToast("请您进行实名!");
                                RealNameAuthActivity.startRealNameAuthActivity(mContext, "EDU");
                                return;
                            }
                        } else if (familyBindInfo.getCustomerUuid().equals("-2")) {
                            Intent intent = new Intent(mContext, ClientDetectionActivity.class);
                            intent.putExtra("title", familyBindInfo.getBindName());
                            intent.putExtra("type", "course");
                            intent.putExtra("intent_report_position", 1);
                            intent.putExtra("workDoctorId", workDoctorId);
                            intent.putExtra("isWorker", "1");
                            startActivityForResult(intent, 517);
                        } else {
                            familyBindInfo.setSelf(false);
                            addOrBuy(0);
                        }
                        // Reached only for the self (when allowed), "-2" and other-member
                        // branches; the real-name branch returns early, so that dialog stays open
                        // while the auth screen is shown.
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void selfRealNameData(PersonInfo bean) {
        if (bean != null) {
            realName = bean.getRealName();
            // Certification is only ever switched on here; a later bean with "false" does not
            // clear a previous true.
            if (bean.getIsCertification().equals("true")) {
                isAuthentication = true;
            }
        }
    }

    @Override
    public void reportListData(List<SignUpCategory> data) {//批次列表
        if (data != null) {
            SignUpDialog dialog = new SignUpDialog(mContext, data, "请您选择报名的对象");
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(keylistener);
            dialog.show();
            //获取dialog布局
            Window window = dialog.getWindow();
            //获取dialog布局的参数对象
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置位置
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            //设置宽度
            lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
            window.setAttributes(lp);
            // 设置成员点击事件回调
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object home) {
                    if (home != null) {
                        signUpCategory = (SignUpCategory) home;
                        //判断点击的是谁
                        if (signUpCategory.getEnrollmentType().equals("0")) {//自己报名
                            // Same real-name rule as the family dialog, but here the dialog is
                            // never dismissed on selection, and entries whose enrollment type is
                            // not "0" do nothing.
                            if (!authenticationBuyFlag.equals("1") || isAuthentication) {
                                signUpCategory.setRealName(realName);
                                signUpCategory.setSelf(true);
                                addOrBuy(0);
                            } else {
                                ToastUtil.showToast("请您进行实名!");
                                RealNameAuthActivity.startRealNameAuthActivity(mContext, "EDU");
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void courseAreaProvinceList(List<CourseArea> courseAreaList) {
        if (courseAreaList != null) {
            String areaLimit = "本课程仅对以下地域招生（户籍）";
            courseAreaDialog(courseAreaList, areaLimit);
        }
    }


    public void courseAreaDialog(List<CourseArea> courseAreaList, String areaLimit) {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_course_area, null);
        AutoFlexableLayout areaListView = view.findViewById(R.id.area_list);
        areaListView.setTEXT_MARGIN_VERTICAL(30).setPADDING_HOR(30);

        areaItem(areaListView, courseAreaList, new ItemClickListener() {
            @Override
            public void onClick(int position, Object model) {
                // Single selection: every entry is cleared, the tapped one is marked, and the
                // whole list is rebuilt so the button styles match the flags.
                for (CourseArea courseArea : courseAreaList) {
                    courseArea.isSelect = false;
                }
                ProductDetailActivity.this.courseArea = courseAreaList.get(position);
                ProductDetailActivity.this.courseArea.isSelect = true;
                areaItem(areaListView, courseAreaList, this);

            }

            @Override
            public void onLongClick(int position, Object model) {

            }
        });

        ((TextView) view.findViewById(R.id.alert_title)).setText(areaLimit);

        view.findViewById(R.id.close_btn).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.commit_btn).setOnClickListener(view1 -> {
            dialog.dismiss();
            // courseArea stays null if the user commits without tapping an area, and that null is
            // passed to the presenter.
            presenter.saveRegisteredResidence("", courseArea);
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void areaItem(AutoFlexableLayout areaListView, List<CourseArea> courseAreaList, ItemClickListener clickListener) {
        areaListView.removeAllViews();
        for (int i = 0; i < courseAreaList.size(); i++) {
            CourseArea areaBean = courseAreaList.get(i);
            TextView btn = new TextView(this);
            btn.setTextSize(14);
            btn.setText(areaBean.getProvinceName() + areaBean.getCityName());
            // Copies the loop index into a final local so the click lambda can capture it.
            int k = i;
            if (areaBean.isSelect) {
                btnSelect(btn);
            } else {
                btnNoSelect(btn);
            }
            int paddingHor = DensityUtil.dip2px(this, 30);
            int paddingVer = DensityUtil.dip2px(this, 10);
            btn.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);
            btn.setGravity(Gravity.CENTER);
            if (clickListener != null) {
                btn.setOnClickListener(view -> {
                    if (clickListener != null) {
                        clickListener.onClick(k, areaBean);
                    }
                });
            }


            areaListView.addView(btn);
        }
    }

    public void btnSelect(TextView btn) {
        btn.setBackgroundResource(R.drawable.bg_address_tag);
        btn.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public void btnNoSelect(TextView btn) {
        btn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        btn.setTextColor(mContext.getResources().getColor(R.color.black_4));
    }

    @Override
    public void saveRegisteredResidenceData(String code) {
        // Purchase continues only on the exact code "200"; a null code throws.
        if (code.equals("200")) {
            addOrBuy(0);
        }
    }


    private void requestShareData(SHARE_MEDIA share_media) {
        if (presenter != null) {
            // The chosen channel is stored because the share info arrives asynchronously in
            // onShareInfoDataBack, which reads it back.
            this.shareMedia = share_media;
            presenter.requestShareInfoData(productUuid, "2");
        }
    }

    @Override
    public void onShareInfoDataBack(ShareInfoBean bean) {
        if (bean != null) {
            UmengShareUtils.sharedChannel("Product", shareMedia, bean.getToUrl());
            //分享操作
            UmengShareUtils.shareWeb(this, bean.getToUrl(), bean.getTitleText(), bean.getTitleCon(), bean.getImgUrl(), R.mipmap.icon_logo, shareMedia, new UmengShareUtils.OnResultListener() {
                @Override
                public void onResult(String code) {
                }
            });

            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.errorMessage));
        }
    }


    private void showBottomSheetDialog(String content, String title) {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_product_service_desc, null);
        RelativeLayout close_btn = view.findViewById(R.id.close_btn);
        ((TextView) view.findViewById(R.id.tv_lpsd_title)).setText(title.replace("：", ""));
        close_btn.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        TextView contentTxt = (TextView) view.findViewById(R.id.tv_lpsd_text1);

        // An empty content leaves the body text view as inflated.
        if (!TextUtils.isEmpty(content)) {
            RichText.from(content)
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(contentTxt);
        }

        dialog.setContentView(view);
        dialog.show();
    }


    public void refreshPromoteInfo(String promoteType, String promoteUuid, String employeeUuid) {
        presenter.requestProductPromoteInfo(productUuid, promoteType, promoteUuid, employeeUuid, App.customerUuid);
    }


    @Override
    public void onDestroyView() {
        // The player is paused before release, and the presenter is destroyed between player and
        // page view cleanup.
        if (superPlayerView != null) {
            superPlayerView.onPause();
            superPlayerView.release();
        }
        presenter.onDestroy();
        if (pageTurningView != null) {
            pageTurningView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The pause tracking calls wrap the whole method, so any new pause work belongs between
        // them.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        // Keeps only the first fragment and removes every later one on each pause; with one or no
        // fragments nothing is committed.
        if (fs.size() > 1) {
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            for (int i = 1; i < fs.size(); i++) {
                mTransaction.remove(fs.get(i));
            }
            mTransaction.commit();
        }
        if (superPlayerView != null) {
            superPlayerView.onPause();
        }
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    public boolean checkUser() {
        // Tourist accounts are recognised by "tourists" inside the stored customer uuid; the
        // posted event with code 55000 is sent instead of proceeding, and true means the caller
        // should stop.
        boolean ustr = SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists");
        if (ustr) {//游客身份
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

    /**
     * Returns true when buying must be blocked (states "2" and "3", with stateInfo shown as a
     * toast); otherwise it also resets the price views to the on-sale layout.
     */
    public boolean checkState() {
        if (!TextUtils.isEmpty(state)) {
            //它的状态分为1上架正常， 2区域限制， ，3下架(说明文字);
            switch (state) {
                case "2":
                    //2区域限制
                    ToastUtils.showShort(this, stateInfo);
                    return true;
                case "3":
                    //下架
                    ToastUtils.showShort(this, stateInfo);
                    return true;
                default:
                    priceFl.setVisibility(View.VISIBLE);
                    noPriceLl.setVisibility(View.GONE);
                    break;
            }
        }
        return false;
    }


    // 判断定位是否开启
    private Boolean havePosition;

    @Override
    public void minePosition(boolean haveLocation) {
        this.havePosition = haveLocation;
        // Location is only started when the position is not yet known and the permission check
        // passes; the check itself shows the request dialog when permission is missing.
        if (!havePosition && hasLocationPermission()) {
            location();
        }
    }

    private boolean miPermission;

    /**
     * 判断用户是否有定位权限
     */
    private boolean hasLocationPermission() {
        // Below API 23 permissions are granted at install, so only newer devices are checked at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showReqDialog(false);
            return false;
        }
        return true;
    }

    private boolean jump2permissionEdit;

    private void showReqDialog(boolean jump2permissionEdit) {
        this.jump2permissionEdit = jump2permissionEdit;
        // The dialog is created and shown only once per activity; later calls update
        // jump2permissionEdit but do not show it again, because locationDialog is never cleared
        // here.
        if (locationDialog == null) {
            App.locationTitle = String.format(mContext.getString(R.string.location_title), mContext.getString(R.string.app_name));
            App.locationContent = String.format(mContext.getString(R.string.location_content), mContext.getString(R.string.app_name));
            locationDialog = new RequestLocationDialog();
            locationDialog.setOnItemClickListener(this);
            locationDialog.show(getSupportFragmentManager(), "location");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            if (hasLocationPermission()) {
                location();
            } else {
                showReqDialog(false);
            }
        }


        if (requestCode == 100) {
            Log.w("ftx", "100");
        }

        if (requestCode == 517 && resultCode == RESULT_OK) {
            // Relies on familyBindInfo having been set by the member dialog before code 517 was
            // started; the detection screen's result overwrites that same object, so its uuid and
            // names replace the "-2" placeholder entry before addOrBuy runs.
            familyBindInfo.setCustomerUuid(data.getStringExtra("checkUserUuid"));
            familyBindInfo.setRealName(data.getStringExtra("realName"));
            familyBindInfo.setBindName(data.getStringExtra("realName"));
            familyBindInfo.setSelf(false);
            addOrBuy(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10000 with a first grant result of granted starts location; any other
        // request code, or a denial, falls through to the settings/finish branch, so an unrelated
        // permission result can also close this screen. An empty grantResults array (a cancelled
        // request) throws here before the check.
        if (requestCode == 10000 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            location();
        } else {
            if (miPermission) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                // Reuses request code 10000 so that returning from the system settings screen
                // re-checks the permission in onActivityResult and either locates or shows the
                // request dialog again.
                startActivityForResult(intent, 10000);
            } else {
                finish();
            }
        }
    }



}
