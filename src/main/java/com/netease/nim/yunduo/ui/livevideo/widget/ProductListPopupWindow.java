/*
 * Shows a bottom popup that lists a live stream's products and, as a ProductDetailContract view,
 * runs a quick add-to-cart or buy-now flow for one of them. A cart or buy button in a row resets
 * the counter flag and sends four product requests through presenterProduct. Each of the four
 * counted callbacks raises flag and calls show, which acts only once flag reaches four. show then
 * sends either a plain cart or buy-now request, or opens a spec dialog built from the stored
 * promotions, buy options and price. The result callbacks answer with a toast or open the order
 * confirmation screen, and checkState, fed by onState, can cut the cart result or a failed buy-now
 * short with its own message.
 */
package com.netease.nim.yunduo.ui.livevideo.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.comment.bean.Comment;
import com.netease.nim.yunduo.ui.comment.bean.CommentList;
import com.netease.nim.yunduo.ui.livevideo.adapter.ItemLiveProductRvAdapter;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailContract;
import com.netease.nim.yunduo.ui.product.ProductDetailPresenter;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.SignUpCategory;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductListPopupWindow extends BaseBottomPopupWindow implements ProductDetailContract.View {

    /**
     * Holds the rows; the click handlers and setNotifyData read its mDataList directly, so a click
     * position indexes straight into that list.
     */
    private ItemLiveProductRvAdapter adapter;
    @BindView(R.id.live_coupon_close_img)
    ImageView liveCouponCloseImg;
    @BindView(R.id.live_coupon_rv)
    RecyclerView liveCouponRv;
    @BindView(R.id.live_no_coupon_text)
    TextView liveNoCouponText;

    @BindView(R.id.go_buy_text)
    TextView goBuyText;

    private OnViewChangeListener mOnViewChangeListener;

    /**
     * COUPON_FLAG is what a plain row tap passes to the outside listener; the row-button flags 1
     * and 2 are handled inside this class and never forwarded.
     */
    public static final int COUPON_FLAG = 0; //代金券
    public static final int PRODUCT_FLAG = 1;//商品
    private LiveAudiencePresenter presenter;
    /**
     * Quantity passed to the spec dialog and to requestAddCartOrBuy; the plain requestAddToCart
     * and requestBuyNow calls don't take it.
     */
    public String buyCount = "1";
    private String productName = "";
    public String productUuid = "";
    public ProductDetailPresenter presenterProduct;

    /*************立即购买或加入购物车需要填写资料**************************/
    private int flag =0;
    /**
     * Per-purchase state, cleared when a buy button is tapped: a null productActivityBean, or buy
     * options without accessories, send show down the plain request path.
     */
    private ProductBuyOption productBuyOption=null;
    private ProductActivityBean productActivityBean=null;
    private ProdPriceBean prodPriceBean=null;
    /**
     * Kept in a field so the dialog's own callback can dismiss it after submitting.
     */
    private DialogFragment productDetailDialog;
    /**
     * Copied from the adapter's flag: 1 means cart, 2 means buy now, and show does nothing for any
     * other value.
     */
    private int typeBuy =0;
    /**
     * Image of the tapped product, passed to the spec dialog.
     */
    private String  defaultImgUrl;
    /******************************************/

    public ProductListPopupWindow(Context context) {
        super(context, R.layout.popup_coupon_list, true);
        // Views must be bound before initView, which configures them; the presenter is built and
        // started only after that.
        ButterKnife.bind(this, mMenuView);
        initView();
        presenterProduct = new ProductDetailPresenter(this);
        presenterProduct.onCreate();
        // The cart shortcut is always visible here; tapping it opens ShoppingCartActivity through
        // OnViewClick.
        goBuyText.setVisibility(View.VISIBLE);
    }


    public void setChannel(String channel,String source){
        presenterProduct.setChannel(channel,source);
    }

    /**
     * The binding class wires both views to this method through debouncing listeners.
     */
    @OnClick({R.id.live_coupon_close_img, R.id.go_buy_text})
    public void OnViewClick(View v) {
        if (v.getId() == R.id.live_coupon_close_img) {
            LogUtil.d("anchor_attention_img");
            dismiss();
        } else if (v.getId() == R.id.go_buy_text) {
            LogUtil.d("go_buy_text");
            Intent intent = new Intent(mContext, ShoppingCartActivity.class);
            mContext.startActivity(intent);
        }
    }

    private void initView() {
        // Bounds are set by hand because setCompoundDrawables draws a drawable at its bounds;
        // without them the empty-list icon would have no size.
        Drawable nodata = mContext.getResources().getDrawable(R.mipmap.live_icon_product_empty);
        nodata.setBounds(0, 0, nodata.getMinimumWidth(), nodata.getMinimumHeight());
        liveNoCouponText.setCompoundDrawables(null, nodata, null, null);
        liveNoCouponText.setText("暂时还没有商品哦");
        adapter = new ItemLiveProductRvAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        liveCouponRv.setLayoutManager(linearLayoutManager);
        liveCouponRv.setAdapter(adapter);
        // Row buttons with flag 1 (cart) or 2 (buy now) start the purchase flow here, and any
        // other flag is forwarded with the product uuid. Nothing beyond saving the name happens
        // when no outside listener is set, not even the purchase flow.
        adapter.setViewOnChangeListener(new ItemLiveProductRvAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(int position, int flag) {
                // The name is saved under "product_name" before any check, so a tourist's tap
                // still records it.
                productName = adapter.mDataList.get(position).getProduct().getProductName();
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "product_name", productName);
                Log.w("ftx","productName = " + productName);
                if (mOnViewChangeListener != null) {
                    if(flag ==1 || flag ==2){
                        // A tourist account posts a login event and returns here, before any
                        // purchase state is reset.
                        if (checkUser()) {
                            return;
                        }
                        Log.w("ftx","type = " + flag);
                        productUuid = adapter.mDataList.get(position).getProduct().getProductUuid();
                        defaultImgUrl = adapter.mDataList.get(position).getProduct().getProductImg();
                        // Clearing the stored answers and the counter first keeps a previous
                        // product's promotions or options out of show. ProductListPopupWindow.this
                        // is needed because the parameter flag shadows the field.
                        productActivityBean =null;
                        productBuyOption = null;
                        ProductListPopupWindow.this.flag =0;
                        typeBuy = flag;
                        // The four answers can arrive in any order through the counted callbacks,
                        // and show waits for the fourth of them.
                        presenterProduct.requestBaseProductInfo(productUuid);
                        presenterProduct.requestProductData(productUuid,"","");
                        presenterProduct.requestgetPromotions(productUuid, App.customerUuid,"1");
                        presenterProduct.requestGetBugOptions(productUuid, App.customerUuid);
                    }else{
                        mOnViewChangeListener.OnClick(adapter.mDataList.get(position).getProduct().getProductUuid(),flag);
                    }
                }

            }
        });

        // A plain row tap stores the name the same way, then forwards the uuid with COUPON_FLAG,
        // but only when a listener is set.
        adapter.setOnItemClickListener(new ItemLiveProductRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                if (mOnViewChangeListener != null) {
                    productName = adapter.mDataList.get(position).getProduct().getProductName();
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "product_name", productName);
                    Log.w("ftx","productName = " + productName);
                    mOnViewChangeListener.OnClick(adapter.mDataList.get(position).getProduct().getProductUuid(),ProductListPopupWindow.COUPON_FLAG);
                }
            }
        });
    }

    /**
     * The empty check reads adapter.mDataList after the hand-over, so a null or empty list hides
     * the list and shows the empty text.
     */
    public void setAdapterData(List<LivePopupBean> data) {
        adapter.setDataList(data);
        if (adapter.mDataList == null || adapter.mDataList.size() == 0) {
            liveCouponRv.setVisibility(View.GONE);
            liveNoCouponText.setVisibility(View.VISIBLE);
        } else {
            liveCouponRv.setVisibility(View.VISIBLE);
            liveNoCouponText.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the whole list once if any row's sort number equals data; when nothing matches,
     * the list is left as it is.
     */
    public void setNotifyData(String data) {
        for (LivePopupBean p : adapter.mDataList) {
            if (p.getSortNo().equals(data)) {
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    // runs once all four product requests have reported back
    private void show(){
        // Example: once price, activities and buy options have arrived, flag is 3 and nothing
        // happens until the fourth counted answer raises it to 4.
        if(flag<4){
            return;
        }
        // Any typeBuy other than 1 or 2 matches no case, so nothing is done.
        switch(typeBuy){
            case 1://购物车
                // A plain add to cart happens only when the product has no promotions and no
                // accessories. Otherwise a price is worked out, using the member price first, then
                // the retail price, then "0", for the spec dialog, whose button adds the product
                // with the promotions and accessories chosen there. That price lookup reads
                // prodPriceBean without a null check, so it relies on onPriceDataBack having
                // stored a price.
                if(productActivityBean==null && (productBuyOption==null || productBuyOption.accessory==null || productBuyOption.accessory.size()<=0)){
                    presenterProduct.requestAddToCart(productUuid);
                }else{
                    String price = "0";
                    if (prodPriceBean.getMemberPrice()!=null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
                        price = prodPriceBean.getMemberPrice().getPrice();
                    }else if(prodPriceBean.getRetailPrice()!=null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice())){
                        price = prodPriceBean.getRetailPrice().getPrice();
                    }
                    productDetailDialog = newSpecDialog(price, "false");
                    if(productDetailDialog!=null){
                        // Showing the dialog casts the popup's context, so the popup must have
                        // been created with an AppCompatActivity.
                        productDetailDialog.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "ProductDetailDialog");
                    }
                }
                break;
            case 2://立即购买
                // This follows the same rule as the cart case. Without promotions or accessories
                // the buy-now request goes out directly; otherwise the spec dialog is shown, whose
                // button buys the product with the promotions and accessories chosen there.
                if(productActivityBean==null && (productBuyOption==null || productBuyOption.accessory==null || productBuyOption.accessory.size()<=0)){
                    presenterProduct.requestBuyNow(productUuid);
                }else{
                    String price = "0";
                    if (prodPriceBean.getMemberPrice()!=null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
                        price = prodPriceBean.getMemberPrice().getPrice();
                    }else if(prodPriceBean.getRetailPrice()!=null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice())){
                        price = prodPriceBean.getRetailPrice().getPrice();
                    }
                    productDetailDialog = newSpecDialog(price, "true");

                    if(productDetailDialog!=null){
                        productDetailDialog.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "ProductDetailDialog");
                    }

                }
                break;
        }
    }

    /**
     * The spec dialog for a product with promotions or accessories; its button adds the product
     * with the choices made there to the cart, or buys it at once when isQuick is "true".
     */
    private DialogFragment newSpecDialog(String price, String isQuick) {
        // The dialog's callback ignores anything that is not an AccessoryPromotion. It sends the
        // chosen accessories and promotions with the customer uuid from the sp_user store, and it
        // sends an empty division when no buy options arrived.
        return ModuleFactory.getInstance().getProductDetailDialog(mContext, (object) -> {
            if (object instanceof AccessoryPromotion) {
                presenterProduct.requestAddCartOrBuy(SPUtils.getInstance("sp_user").getString("sp_customerUuid"), productUuid,
                        productBuyOption != null ? productBuyOption.division : "", isQuick, buyCount, "DEFAULT",
                        ((AccessoryPromotion) object).requestAccessory, ((AccessoryPromotion) object).requestPromotions, "");
                // The dialog is closed right after the request goes out; the result comes back
                // through onAddToCartResultBack or onBuyNowResultBack.
                productDetailDialog.dismiss();
            }
        }, buyCount, productActivityBean, productBuyOption, null, defaultImgUrl, price, productName, "", "");
    }

    @Override
    public void getProductSku(){
        // Counts one of the four awaited answers; the sku data itself is not kept.
        flag++;
        show();
    }

    @Override
    public void productActivities(ProductActivityBean data) {
        flag++;
        // Promotions are stored only when the list is non-empty. Otherwise productActivityBean
        // stays null from the reset, and show reads that as having no promotions.
        if(data!=null && data.promotions!=null && data.promotions.size()>0){
            productActivityBean = data;
        }
        show();
    }

    @Override
    public void productBuyOptions(ProductBuyOption data) {
        flag++;
        // Stored as it comes, even when null; show treats a null option or an empty accessory list
        // as having no accessories.
        productBuyOption = data;
        show();
    }

    /**
     * This callback and the other empty ones down to onProductRecommendDataBack receive answers
     * this popup does not use, and they drop them. Only the counted callbacks, onRequestFailed,
     * the two result callbacks and onState change its state.
     */
    @Override
    public void baseProductInfoData(BaseProductInfo productInfo) {

    }

    @Override
    public void onNFTInfo(BaseProductInfo productInfo) {
    }

    @Override
    public void onNormalInfo(BaseProductInfo productInfo) {

    }

    @Override
    public void onEDUInfo(BaseProductInfo productInfo) {

    }

    @Override
    public void onLiveInfoDataBack(BaseProductInfo productInfo) {

    }

    @Override
    public void onProductTags(List<ProductTagsBean> productTagsBeanList) {

    }

    @Override
    public void onBannerDataBack(List<ProdBannerBean> data) {

    }

    @Override
    public void onKefuInfoData(String data) {

    }

    @Override
    public void selfRealNameData(PersonInfo userInfoBean) {

    }

    @Override
    public void virtualGoodsMetaverseData(List<VirtualGoodsMetaverse> productInfo) {

    }

    @Override
    public void productIntroduceData(String data) {

    }

    @Override
    public void onTitleBarDataBack(List<ProdSummariesBean> data) {

    }

    @Override
    public void productCardInfoData(String data) {

    }

    @Override
    public void onProductCommentDataBack(CommentList data, List<Comment> allComment) {

    }

    @Override
    public void reportListData(List<SignUpCategory> data) {

    }

    @Override
    public void onAddToCollectionResultBack(boolean status, boolean statusNow, String msg) {

    }

    @Override
    public void saveRegisteredResidenceData(String url) {

    }

    @Override
    public void onProductDetailDataBack(String htmlStr, String appVue, List<ProdStoryPersonBean> allDetailBeanList) {

    }

    @Override
    public void onSharePostDataBack(String url) {

    }

    @Override
    public void onCommentTagDataBack(String addedCategoryUuid, List<ProdClassifitionBean> data) {

    }

    @Override
    public void onCommentUsefulResultBack(boolean status, String msg) {

    }

    @Override
    public void onProdDomesticPurchaseDataBack(String productImag) {

    }

    @Override
    public void onPromteInfoUpdate( ProductPromoteInfo promoteInfo) {

    }

    @Override
    public void onCartGoodsCountDataBack(int count) {

    }

    @Override
    public void productPreviewImagesData(List<ProdBannerBean> data, String home, String offical) {

    }

    @Override
    public void onAllCommentDataBack(ProdCommentBean data, boolean isFinishPage) {

    }

    @Override
    public void onCommentBriefDataBack(List<ProdCommentDetailBean> brifeBeanList) {

    }

    @Override
    public void onSharePostDataBack(String posterUrl, String themeId, String shareUrl, String shareLink) {

    }

    @Override
    public void onBookTagBack(BaseProductInfo productInfo) {

    }

    @Override
    public void onBookTagBack(String authorTag) {

    }

    @Override
    public void onTechStoryDataBack(String productTitle, String productContent, List<ProdStoryPersonBean> allPic) {

    }

    @Override
    public void onRollingTitleDataBack(String productName, String priceWithNo, String preProgramData) {

    }

    @Override
    public void onShareInfoDataBack(ShareInfoBean data) {

    }

    @Override
    public void onProductSelectTags(BaseProductInfo productInfo) {

    }

    @Override
    public void productIsCollectData(boolean status) {

    }

    @Override
    public void onProductRankDataBack(String productRank, String urlRank) {

    }

    @Override
    public void onBrandStoryDataBack(String companyTitle, String companyContent, List<ProdStoryPersonBean> allPic) {

    }

    @Override
    public void onProductInfoBack(String orgId, String orgName, String productNameZhExperience, String productImg, String integralProductUuid) {

    }

    @Override
    public void minePosition(boolean hasCertification) {

    }

    @Override
    public void familyBindUserData(FamilyBindInfoBean info) {

    }

    @Override
    public void onIsCollectionDataBack(boolean hasCollect) {

    }

    @Override
    public void onProductStoryDataBack(String productTitle, String productContent, List<ProdStoryPersonBean> allPic) {

    }

    @Override
    public void onRecommendNewsDataBack(List<NewsDetailBean> newsBeanList, boolean hasMore) {

    }

    @Override
    public void onAuthentication(boolean ifCertification) {

    }

    @Override
    public void onAuthorInfoBack(BaseProductInfo data) {

    }

    @Override
    public void onAllMessageDataBack(int count) {

    }

    @Override
    public void onBuyDataBack(String status) {

    }

    @Override
    public void experienceReading(BaseProductInfo productInfo) {
    }

    @Override
    public void courseAreaProvinceList(List<CourseArea> list) {

    }

    @Override
    public void onIssueNo(String issueNo) {

    }

    @Override
    public void onRequestFailed(String requestType, String failedMsg) {
        // A failed request still counts toward the four, but show is not called here, so the flow
        // goes on only when a later counted callback arrives.
        flag++;
    }

    @Override
    public void onProductUnavailable(String tipMsg) {

    }

    @Override
    public void onProductRecommendDataBack(String title, String briefIntro, List<ProdRecommendProductBean.RecommendProductDetailBean> recommendProductByType) {

    }

    /********************
     *  获取价格成功后回调
     ********************/
    @Override
    public void onPriceDataBack(ProdPriceBean prodPriceBean, PromotionsBean promotionsBean) {
        // The price is stored before show runs, because the spec-dialog path reads prodPriceBean.
        flag++;
        this.prodPriceBean = prodPriceBean;
        show();
    }

    /********************
     *  添加到购物车
     ********************/
    @Override
    public void onAddToCartResultBack(boolean status, String errorCode,String errorInfo) {
        // A blocking state ("2" or "3") replaces even the success toast with stateInfo.
        if(checkState()){
            return;
        }
        if(!status){
            ToastUtil.showToast("加入购物车失败");
            return;
        }
        ToastUtil.showToast("添加成功，在购物车等你");
    }

    /********************
     *  立即购买
     ********************/
    @Override
    public void onBuyNowResultBack(boolean status, String errorCode,String errorInfo) {
        if(status){
            // The customer uuid comes from the same sp_user store that checkUser reads.
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            System.out.println("----------------------------------");
            Intent intent = new Intent(mContext, OrderConfirmActivity.class);
            //立即购买的跳转需要标注isQuick(值为"true")
            intent.putExtra("isQuick","true");
            intent.putExtra("customerUuid",customerUuid);
            mContext.startActivity(intent);
        }else{
            // A failure first defers to a blocking state. Otherwise error code "800" gets its own
            // message and any other code gets a generic one.
            if(checkState()){
                return;
            }
            if(errorCode.equals("800")){
                ToastUtil.showToast("该商品在此区域不可售！");
            }else{
                ToastUtil.showToast("立即购买出现异常，请联系管理员");
            }

        }
    }

    @Override
    public void onState(String state,String stateInfo) {
        // Both values are stored only for checkState to read later.
        this.state = state;
        this.stateInfo = stateInfo;
    }
    /**
     * Default state "1" does not block, so checkState passes until onState reports "2" or "3".
     */
    private String stateInfo="暂时无法购买该商品";
    private String state="1";
    public interface OnViewChangeListener {
        /**
         * data is the product uuid. flag is COUPON_FLAG for a row tap, or the adapter's own flag
         * for a row button other than 1 or 2.
         */
        void OnClick(String data,int flag);
    }

    public void setViewOnChangeListener(OnViewChangeListener changeListener) {
        mOnViewChangeListener = changeListener;
    }

    /**
     * Any customer uuid containing "tourists" counts as not logged in: the method posts
     * EVENT_TO_LOGIN on the default EventBus and returns true so the caller stops.
     */
    public boolean  checkUser(){
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return  true;
        }
        return false;
    }
    public  boolean  checkState(){
        // Only "2" and "3" block, showing stateInfo and returning true; null, empty or any other
        // state returns false.
        if(!TextUtils.isEmpty(state)){
            switch (state){
                case "2":
                case "3":
                    ToastUtils.showShort(mContext, stateInfo);
                    return true;
            }
        }
        return  false;
    }
}
