package com.netease.nim.yunduo.ui.product;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.ftx.dialog.SimpleLoadingDialog;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.liji.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.LiveFileBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.nft.ModelViewerGUI;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.SPUtils;
import com.dalrevex.lib_mine.activity.RealNameAuthActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    public String productUuid;
    public String buyCount;
    private String publicationType;

    @BindView(R.id.read_layout)
    LinearLayout read_layout;
    public ProductDetailContract.Presenter presenter;
    private DialogFragment productDetailDialog;
    private RequestLocationDialog locationDialog;
    private String productName;
    private SimpleLoadingDialog dialog;
    @BindView(R.id.tv_prod_detail_price1)
    TextView tv_prod_detail_price1;
    @BindView(R.id.tags_tv)
    TextView tags_tv;
    private String defaultImgUrl;
    private KProgressHUD kProgressHUD;
    private List<ProductTagsBean> productTagsBeans;
    private List<ProductTagsBean> productTagsBeansOld;
    private ProductActivityBean productActivityBean;
    private ProductBuyOption productBuyOption;
    private String purchaseCopy;
    private ProdPriceBean prodPriceBean;
    private boolean miPermission;
    private ModelViewerGUI gui;
    private ModelSurfaceView gLView;
    private TouchController touchController;
    private String detailType;
    private Boolean havePosition;
    private boolean isAuthentication;
    private int viewScrollY;
    private boolean jump2permissionEdit;

    /*
     *定位服务
     */
    private void location() {
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, "定位中...");
        LocationManager.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // An error code of 0 is the only case treated as a usable fix; every other code
                // closes the page, because the detail cannot be shown without a position.
                if (location != null && location.getErrorCode() == 0) {
                    CustomerInfoBean customerInfoBean = (CustomerInfoBean) new ASimpleCacheUtils(ProductDetailActivity.this.getActivity()).getObjectCache("userbean");
                    uploadAddress2Server(customerInfoBean, location);
                } else {
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    ToastUtil.showToast("定位失败,请检查定位是否开启");
                    finish();
                }
            }
        });
    }

    /*
     *上传地址信息
     */
    public void uploadAddress2Server(CustomerInfoBean customerInfoBean, AMapLocation location) {
        String locationProvince = location.getProvince();
        String locationCity = location.getCity();
        String locationRegion = location.getDistrict();
        String locationStreet = location.getStreet();
        Map<String, String> params = new HashMap<>();
        // Name and ID card are sent only when a cached user exists; the location fields are sent
        // either way.
        if (customerInfoBean != null) {
            try {
                params.put("customerRealName", customerInfoBean.getRealName());
                params.put("idCard", customerInfoBean.getIdCard());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("locationProvince", locationProvince);
        params.put("locationCity", locationCity);
        params.put("locationRegion", locationRegion);
        params.put("locationStreet", locationStreet);
        // Coordinates go out as plain decimal strings built by concatenation, for example 30.25
        // becomes "30.25".
        params.put("longitude", location.getLongitude() + "");
        params.put("latitude", location.getLatitude() + "");
        new BasePostRequest().requestString("https://new.shop.example/api/addressMatch/match", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String code, String msg) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
                // Boxed Boolean: until a match succeeds this stays null, so unboxing it without a
                // null check throws.
                havePosition = true;
                String noDataHit = getResources().getString(R.string.noData);
                // Product data is reloaded only when the price still shows nothing or the no-data
                // text, so a price that was already loaded is not fetched twice after the address
                // match succeeds.
                if (TextUtils.isEmpty(tv_prod_detail_price1.getText().toString()) || tv_prod_detail_price1.getText().toString().equals(noDataHit)) {
                    requestAllData();
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }
        });
    }

    @Override
    public void locationConfirm() {
        // Settings are opened instead of asking again once a request has already been made
        // (jump2permissionEdit) or the system reports a rationale should be shown; both branches
        // use request code 10000, so results from settings and from the permission prompt arrive
        // with the same code.
        if (jump2permissionEdit || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            final Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 10000);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 10000);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
            // Marks that the system prompt has been shown, so the outcome can be handled once the
            // prompt closes.
            miPermission = true;
        }
    }

    @Override
    public void locationCancel() {
        ToastUtil.showToast("无法识别位置信息");
        finish();
    }

    private void goNewspaper() {
        if (presenter.getChannel() != null) {
            if (TextUtils.isEmpty(presenter.getChannel().getStoreType())) {
                JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(this, productUuid, publicationType, presenter.getChannel().getChannelId(), presenter.getChannel().getChannelType(), "", "", presenter.getChannel().getRecommendCustomerUuid());
            } else {
                JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(this, productUuid, publicationType, presenter.getChannel().getChannelId(), presenter.getChannel().getChannelType(), presenter.getChannel().getStore(), presenter.getChannel().getStoreType(), presenter.getChannel().getRecommendCustomerUuid());
            }
        } else {
            JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(this, productUuid, publicationType);
        }
    }


    private boolean isShowPic;

    private void showPic(List<String> bannerUrl, int pos) {
        isShowPic = true;
        ImageZoom.show(mContext, pos, bannerUrl);
    }

    private void startPlayLive(List<LiveFileBean> liveFiles) {
        List<VideoLiveInfoBean> liveInfoList = new ArrayList<>();
        for (LiveFileBean liveFile : liveFiles) {
            VideoLiveInfoBean liveInfo = new VideoLiveInfoBean();
            liveInfo.setId(liveFile.getLiveRoomId());
            liveInfo.setAuthorId(liveFile.getAuthorId());
            liveInfo.setLiveId(liveFile.getLiveId());
            liveInfo.setRtmppullUrl(liveFile.getRtmppullUrl());
            liveInfo.setAudienceAmount(liveFile.getAudienceAmount());
            liveInfo.setLiveType(0);
            liveInfoList.add(liveInfo);
        }

        // Nothing is opened when liveFiles is empty; a null list throws in the loop above.
        if (liveInfoList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", (Serializable) liveInfoList);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", 0);
            bundle.putString("Actor", "1");
            bundle.putInt("PAGE_NUM", -1);
            // Any live-audience or smooth-scroll page still open is finished before the new one
            // starts, so only one player stays in the activity stack.
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getLocalClassName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                } else if (ActivityUtils.getActivityList().get(i).getLocalClassName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            bundle.putString("State", "1");
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
        }
    }

    /*
     *0-立即购买，1-加入购物车
     */
    private void addOrBuy(int type) {
        if (checkUser()) return;
        if (checkState()) {
            return;
        }
        // A null detailType throws here, before the tag, activity and accessory checks, so it must
        // be set before any buy or cart action.
        if (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
            if (!isAuthentication) {
                ToastUtil.showToast("请您进行实名!");
                RealNameAuthActivity.startRealNameAuthActivity(mContext, "EDU");
                return;
            }
        }
        //无标签、无活动、无配件，且非 xn01/xn02/xn03 类型
        if ((productTagsBeans == null || productTagsBeans.size() <= 0)
                && productActivityBean == null
                && (productBuyOption == null || productBuyOption.accessory == null || productBuyOption.accessory.size() <= 0)
                && !detailType.equals("xn01")
                && !detailType.equals("xn02")
                && !detailType.equals("xn03")
        ) {
            if (type == 0) {
                presenter.requestBuyNow(productUuid);
            } else if (type == 1) {
                presenter.requestAddToCart(productUuid);
            }
            return;
        }

        productDetailDialog = ModuleFactory.getInstance().getProductDetailDialog(this, (object) -> {
            if (object instanceof AccessoryPromotion) {
                if (productTagsBeans != null && productTagsBeans.size() > 0) {
                    // With tags, the order takes the choices made in the dialog; the fourth
                    // argument, "true" or "false", picks buy-now or add-to-cart.
                    if (type == 0) {

                        /*
                         *第四个参数: 是否立即购买
                         */
                        presenter.requestAddCartOrBuy(
                                SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                productUuid,
                                productBuyOption != null ? productBuyOption.division : "",
                                "true",
                                buyCount,
                                "DEFAULT",
                                ((AccessoryPromotion) object).requestAccessory,
                                ((AccessoryPromotion) object).requestPromotions,
                                "");

                    } else if (type == 1) {
                        presenter.requestAddCartOrBuy(
                                SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                productUuid,
                                productBuyOption != null ? productBuyOption.division : "",
                                "false",
                                buyCount,
                                "DEFAULT",
                                ((AccessoryPromotion) object).requestAccessory,
                                ((AccessoryPromotion) object).requestPromotions,
                                "");
                    }
                } else {
                    if (type == 0) {
                        // Buy-now for xn01, xn02 and xn03 products without tags ignores the
                        // dialog's accessory and promotion choices and uses the plain buy call.
                        if (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
                            presenter.requestBuyNow(productUuid);
                        } else {
                            presenter.requestAddCartOrBuy(
                                    SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                    productUuid,
                                    productBuyOption != null ? productBuyOption.division : "",
                                    "true",
                                    buyCount,
                                    "DEFAULT",
                                    ((AccessoryPromotion) object).requestAccessory,
                                    ((AccessoryPromotion) object).requestPromotions,
                                    "");
                        }
                    } else if (type == 1) {
                        presenter.requestAddCartOrBuy(
                                SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                productUuid,
                                productBuyOption != null ? productBuyOption.division : "",
                                "false",
                                buyCount,
                                "DEFAULT",
                                ((AccessoryPromotion) object).requestAccessory,
                                ((AccessoryPromotion) object).requestPromotions,
                                "");
                    }
                }

                productDetailDialog.dismiss();
                // The quantity goes back to 1 after each submit, so the next dialog opens with one
                // item.
                buyCount = "1";
            } else if (object instanceof ProductTagsBean) {
                ProductTagsBean productTagsBean = (ProductTagsBean) object;
                String keyUUid = "";
                String keyName = "";
                Log.w("ftx", "ProductTagsBean = " + productTagsBean.getTagName());
                // The current tag tree is deep-copied through a JSON round trip before any check
                // states change, so productTagsBeansOld keeps the choice as it was; it must
                // already be non-null here.
                productTagsBeansOld.clear();
                for (ProductTagsBean productTagsBean1 : this.productTagsBeans) {
                    ProductTagsBean productTagsBeanGoods02 = JSONObject.parseObject(FastJsonInstrumentation.toJSONString(productTagsBean1).toString(), ProductTagsBean.class);
                    productTagsBeansOld.add(productTagsBeanGoods02);
                }
                for (ProductTagsBean productTagsBean1 : this.productTagsBeans) {
                    for (ProductTagsBean productTagsBean2 : productTagsBean1.getThirdTags()) {
                        // Within the group the picked tag belongs to, only that tag is checked and
                        // its siblings are cleared; in every other group the existing checks are
                        // kept. A null checked flag throws in the else branch.
                        if (productTagsBean1.getSecondCategoryUuid().equals(productTagsBean.getParentUuid())) {
                            if (productTagsBean2.getThirdCategoryUuid().equals(productTagsBean.getThirdCategoryUuid())) {
                                productTagsBean2.setChecked("true");
                                // Keys build up in tag order with a trailing comma, for example
                                // "a,b,"; the trim below turns this into "a,b". With no checked
                                // tags both stay empty and an empty key is sent.
                                keyUUid = keyUUid + productTagsBean2.getThirdCategoryUuid() + ",";
                                keyName = keyName + productTagsBean2.getTagName() + ",";
                            } else {
                                productTagsBean2.setChecked("false");
                            }
                        } else {
                            if (productTagsBean2.getChecked().equals("true")) {
                                keyUUid = keyUUid + productTagsBean2.getThirdCategoryUuid() + ",";
                                keyName = keyName + productTagsBean2.getTagName() + ",";
                            }
                        }
                    }
                }
                //去掉最后一个 逗号
                if (keyUUid.contains(",")) {
                    keyUUid = keyUUid.substring(0, keyUUid.length() - 1);
                }
                if (keyName.contains(",")) {
                    keyName = keyName.substring(0, keyName.length() - 1);
                }
                this.tags_tv.setText(keyName);
                // The loading dialog must have been created before a tag is tapped, or this
                // throws.
                dialog.show();
                presenter.requestGetTagsProductUuid(keyUUid);
            }
        }, buyCount, productActivityBean, productBuyOption, productTagsBeans, defaultImgUrl, getPrice(), productName, detailType, this.purchaseCopy);
        if (productDetailDialog != null) {
            productDetailDialog.show(getSupportFragmentManager(), "ProductDetailDialog");
        }
    }

    /**
     * Member price wins over retail price; when neither has text the result is an empty string.
     * prodPriceBean must be set before the dialog opens.
     */
    private String getPrice() {
        String str = "";
        if (this.prodPriceBean.getMemberPrice() != null && !TextUtils.isEmpty(this.prodPriceBean.getMemberPrice().getPrice())) {
            str = this.prodPriceBean.getMemberPrice().getPrice();
        } else {
            if (this.prodPriceBean.getRetailPrice() != null && !TextUtils.isEmpty(this.prodPriceBean.getRetailPrice().getPrice())) {
                str = this.prodPriceBean.getRetailPrice().getPrice();
            }
        }
        return str;
    }


    @Override
    public void onBannerDataBack(List<ProdBannerBean> list) {

    }

    @Override
    public void productIntroduceData(String productIntroduce) {

    }

    @Override
    public void baseProductInfoData(BaseProductInfo baseProductInfo) {

    }

    @Override
    public void getProductSku() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    public boolean onEvent(EventObject object) {
        if (object instanceof ModelRenderer.ViewEvent) {
            final ModelRenderer.ViewEvent ev = (ModelRenderer.ViewEvent) object;
            // The touch controller and overlay are sized only when the surface changes, so touches
            // map to the current view size; touchController and gLView must already exist.
            if (ev.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(ev.getWidth(), ev.getHeight());
                gLView.setTouchController(touchController);
                if (gui != null) {
                    gui.setSize(ev.getWidth(), ev.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        // Every event is reported as handled, including ones of other types.
        return true;
    }

    private void setGlViewVisibility() {
        if (gLView != null) {
            // The 3D view is hidden once the page has scrolled past 94 dp or while the reading
            // layout is showing, so it never draws over that content.
            if (this.viewScrollY > SystemUtil.dp2px(mContext, 94)) {
                gLView.setVisibility(View.GONE);
            } else {
                if (read_layout.getVisibility() == View.VISIBLE) {
                    gLView.setVisibility(View.GONE);
                } else {
                    gLView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
