package com.netease.nim.yunduo.ui.product;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.comment.ProductCommentListActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.nft.ModelViewerGUI;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.zzhoujay.richtext.RichText;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View,
        RequestLocationDialog.OnItemClickListener, EventListener {

    public ProductDetailContract.Presenter presenter;
    public String productUuid;

    @BindView(R.id.imgv_prod_detail_title_share)
    ImageView imgv_prod_detail_title_share;

    @BindView(R.id.nsv_prod_detail_scroll_view)
    NestedScrollView nsv_prod_detail_scroll_view;

    @BindView(R.id.tl_prod_detail_nav_bar)
    TabLayout tl_prod_detail_nav_bar;

    @BindView(R.id.ll_prod_detail_all_comment_container)
    LinearLayout ll_prod_detail_all_comment_container;

    @BindView(R.id.ll_prod_detail_product_desc_container)
    LinearLayout ll_prod_detail_product_desc_container;

    @BindView(R.id.ll_prod_detail_brand_story_container)
    LinearLayout ll_prod_detail_brand_story_container;

    @BindView(R.id.ll_prod_detail_design_story_container)
    LinearLayout ll_prod_detail_design_story_container;

    @BindView(R.id.ll_prod_detail_tech_story_container)
    LinearLayout ll_prod_detail_tech_story_container;

    @BindView(R.id.ll_prod_detail_news_recommend_container)
    LinearLayout ll_prod_detail_news_recommend_container;

    @BindView(R.id.ll_prod_detail_like_recommend_container)
    LinearLayout ll_prod_detail_like_recommend_container;

    @BindView(R.id.tv_prod_detail_put_into_cart)
    TextView tv_prod_detail_put_into_cart;

    @BindView(R.id.tv_prod_detail_buy_now)
    TextView tv_prod_detail_buy_now;

    @BindView(R.id.ll_prod_detail_collection)
    LinearLayout ll_prod_detail_collection;

    @BindView(R.id.rl_prod_detail_unavailable_container)
    RelativeLayout rl_prod_detail_unavailable_container;

    @BindView(R.id.floating_menu_layout)
    LinearLayout floating_menu_layout;

    @BindView(R.id.rlv_prod_detail_op_type_container)
    LinearLayout rlv_prod_detail_op_type_container;

    @BindView(R.id.default_image)
    ImageView defaultImage;

    /**
     * 评论大容器
     */
   @BindView(R.id.comment_layout)
    ConstraintLayout comment_layout;

    @BindView(R.id.rl_prod_detail_comment_container)
    RelativeLayout rl_prod_detail_comment_container;

    @BindView(R.id.float_good_layout)
    RelativeLayout float_good_layout;

    @BindView(R.id.float_good_indicator)
    ImageView float_good_indicator;

    @BindView(R.id.float_good_text)
    TextView float_good_text;

    @BindView(R.id.float_comment_layout)
    RelativeLayout float_comment_layout;

    @BindView(R.id.float_comment_indicator)
    ImageView float_comment_indicator;

    @BindView(R.id.float_comment_text)
    TextView float_comment_text;

    @BindView(R.id.float_detail_layout)
    RelativeLayout float_detail_layout;

    @BindView(R.id.float_detail_indicator)
    ImageView float_detail_indicator;

    @BindView(R.id.float_detail_text)
    TextView float_detail_text;

    @BindView(R.id.btn_go_product_comments)
    TextView btn_go_product_comments;

    private List<ProductTagsBean> productTagsBeansOld;
    private SimpleLoadingDialog dialog;
    private ModelSurfaceView gLView;

    private ModelViewerGUI gui;

    private TouchController touchController;
    private CameraController cameraController;
    private CollisionController collisionController;

    private SceneLoader scene;
    private int paramType;
    private URI paramUri;
    private float[] backgroundColor;
    private Handler handler;
    private boolean isShowPic;
    private String defaultImgUrl;
    private String detailType;
    private int viewScrollY;
    private int oldSelectedPosition;
    TabLayout.OnTabSelectedListener tabSelectedListener;

    //传递渠道类型和渠道id
    public static void startChannelProductDetailActivity(Context context, String productId,String channel_type, String channel_id){
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid",productId);
        intent.putExtra("channel_type",channel_type);
        intent.putExtra("channel_id", channel_id);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context, String productUuid, int FLAG) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("FLAG", FLAG);
        context.startActivity(intent);
    }


    //传递商品分享相关信息
    public static void startProductDetailActivity(Context context, String productUuid, AnalysisShareBean analysisShareBean, int FLAG) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("share_data",analysisShareBean);
        intent.putExtra("FLAG", FLAG);
        context.startActivity(intent);
    }

    //传递渠道类型和渠道id
    public static void startProductDetailActivity(Context context,String url, String productUuid, String channel_type, String channel_id) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("image_url",url);
        intent.putExtra("channel_type",channel_type);
        intent.putExtra("channel_id", channel_id);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context,String defaultUrl, String productUuid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("image_url",defaultUrl);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context, String defaultUrl, String productUuid,String detailType) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("detail_type",detailType);
        intent.putExtra("image_url",defaultUrl);
        context.startActivity(intent);
    }


    int oldSelectPos = 0;
    int newSelectPos = 0;


    /**
     * This returns the index of the first tab whose custom view tag is a substring of name, or -1.
     * Because it matches on "contains", a short tag can match several names, and the earlier tab
     * wins. An empty or null name always returns -1.
     */
    private int getTabLayOutPosByName(String name) {
        if (!TextUtils.isEmpty(name)) {
            for (int i = 0; i < tl_prod_detail_nav_bar.getTabCount(); i++) {
                // getTabAt is expected to return non-null for i below getTabCount(). A tab without
                // a custom view or without a tag is skipped.
                View tabView = tl_prod_detail_nav_bar.getTabAt(i).getCustomView();
                if (tabView != null && tabView.getTag() != null && name.contains(tabView.getTag().toString())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    @RequiresApi(api = 23)
    public void doBusiness(Context context) {

        EventBus.getDefault().register(this);
        presenter = new ProductDetailPresenter(this);
        presenter.onCreate();
        productTagsBeansOld = new ArrayList<>();

        dialog = new SimpleLoadingDialog(this);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        btnParams.setMargins(10, DensityUtil.dip2px(this, 9), 10, DensityUtil.dip2px(this, 3));

        btn_go_product_comments.setOnClickListener(view -> {
            Intent intent = new Intent(ProductDetailActivity.this, ProductCommentListActivity.class);
            intent.putExtra("productUuid", productUuid);
            startActivity(intent);
        });

        float_good_layout.setOnClickListener(view -> {
            nsv_prod_detail_scroll_view.smoothScrollTo(0,0);
        });

        float_comment_layout.setOnClickListener(view -> {
            nsv_prod_detail_scroll_view.smoothScrollTo(0,(int) floating_menu_layout.getY());
        });

        float_detail_layout.setOnClickListener(view -> {
            nsv_prod_detail_scroll_view.smoothScrollTo(0, (int) rlv_prod_detail_op_type_container.getY());
        });

        nsv_prod_detail_scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The floating menu fades in over the first 500 px of scroll, for example 250 px
                // gives alpha 0.5. Past 500 px the value goes above 1, which a View clamps to
                // fully opaque. The line after this still hides the menu, so the alpha only
                // matters if that visibility changes later.
                floating_menu_layout.setAlpha((float) scrollY / 500.0f);
                floating_menu_layout.setVisibility(View.GONE);
                viewScrollY = scrollY;

                setGlViewVisibility();

                // The comment tab is highlighted once the bottom of the floating menu reaches the
                // top of the comment block. This only applies while that block is visible, so a
                // hidden comment section never claims the highlight.
                if ((floating_menu_layout.getHeight() + scrollY) >= comment_layout.getTop()
                        && comment_layout.getVisibility() == View.VISIBLE) {
                    float_good_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_good_indicator.setVisibility(View.GONE);
                    float_comment_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    float_comment_indicator.setVisibility(View.VISIBLE);
                    float_detail_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_detail_indicator.setVisibility(View.GONE);
                } else {
                    float_good_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    float_good_indicator.setVisibility(View.VISIBLE);
                    float_comment_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_comment_indicator.setVisibility(View.GONE);
                    float_detail_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_detail_indicator.setVisibility(View.GONE);
                }

                // This check runs after the comment check and overwrites its colours. When both
                // thresholds have been passed, the detail tab wins because it sits further down
                // the page.
                if ((floating_menu_layout.getHeight() + scrollY) >= rlv_prod_detail_op_type_container.getTop()) {
                    float_good_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_good_indicator.setVisibility(View.GONE);
                    float_comment_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_comment_indicator.setVisibility(View.GONE);
                    float_detail_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    float_detail_indicator.setVisibility(View.VISIBLE);
                }

                // The nav bar fades in more slowly than the floating menu: it reaches alpha 0.5 at
                // 525 px and is fully opaque from 1050 px.
                tl_prod_detail_nav_bar.setAlpha((float) scrollY / 1050.0f);

                // A section counts as reached when its top passes the bottom edge of the nav bar,
                // not the top of the screen.
                int scrollYAndTabLayOutHeight = scrollY + tl_prod_detail_nav_bar.getHeight();
                // Sections are tested from the lowest on the page upward, so the deepest section
                // already scrolled past is the one selected. Sections set to GONE are skipped,
                // because their getTop() would otherwise still match.
                if (View.GONE != ll_prod_detail_like_recommend_container.getVisibility()
                        && scrollYAndTabLayOutHeight >= ll_prod_detail_like_recommend_container.getTop()) {
                    // This branch looks up the literal name "recommended", while the other
                    // branches use the container's tag. This means the matching tab must carry a
                    // tag contained in that word.
                    newSelectPos = getTabLayOutPosByName("recommended");
                } else if (View.GONE != ll_prod_detail_news_recommend_container.getVisibility()
                        && scrollYAndTabLayOutHeight >= ll_prod_detail_news_recommend_container.getTop()) {
                    newSelectPos = getTabLayOutPosByName(ll_prod_detail_news_recommend_container.getTag().toString());
                } else if (View.GONE != ll_prod_detail_brand_story_container.getVisibility()
                        && scrollYAndTabLayOutHeight >= ll_prod_detail_brand_story_container.getTop()) {
                    newSelectPos = getTabLayOutPosByName(ll_prod_detail_brand_story_container.getTag().toString());
                } else if (View.GONE != ll_prod_detail_design_story_container.getVisibility()
                        && scrollYAndTabLayOutHeight >= ll_prod_detail_design_story_container.getTop()) {
                    newSelectPos = getTabLayOutPosByName(ll_prod_detail_design_story_container.getTag().toString());
                } else if (View.GONE != ll_prod_detail_product_desc_container.getVisibility()
                        && scrollYAndTabLayOutHeight >= ll_prod_detail_product_desc_container.getTop()) {
                    newSelectPos = getTabLayOutPosByName(ll_prod_detail_product_desc_container.getTag().toString());
                } else if (View.GONE != rl_prod_detail_comment_container.getVisibility()
                            && scrollYAndTabLayOutHeight >= rl_prod_detail_comment_container.getTop()
                ) {
                    newSelectPos = getTabLayOutPosByName(rl_prod_detail_comment_container.getTag().toString());
                } else {
                    // Above every section, the view falls back to tab 0. onTitleBarDataBack always
                    // inserts the product tab at index 0.
                    newSelectPos = 0;
                }
                // A lookup result of -1 (no tab matched) leaves the current selection unchanged.
                // Repeating the same position is also skipped, so tab styling and scrolling are
                // only redone on a real change.
                if (newSelectPos >= 0 && newSelectPos != oldSelectPos) {
                    oldSelectPos = newSelectPos;
                    onTabSelectedOps(tl_prod_detail_nav_bar, newSelectPos, 13, 13, R.color.yellow_5, R.color.black_4, false);
                    tl_prod_detail_nav_bar.setScrollPosition(newSelectPos, 0f, true);
                    // After a scroll-driven selection, oldSelectedPosition is reset to -1, so it
                    // never keeps the position chosen here.
                    oldSelectedPosition = -1;
                }
            }
        });
        // Channel defaults are "DEFAULT" with an empty id. Explicit channel extras override them,
        // and share_data, read last, overrides both. The final setChannel call therefore always
        // receives the winning pair.
        if (getIntent() != null) {
            productUuid = getIntent().getStringExtra("uuid");
            presenter.requestVirtualGoodsMetaverse(productUuid);
            int FLAG = getIntent().getIntExtra("FLAG", 0);

            String channel_type = "DEFAULT";
            String channel_id = "";

            // FLAG 1 means the page was opened from clipboard content. The clipboard is cleared
            // and then overwritten, and App.clipboardStr is emptied, so the same content does not
            // trigger this page again.
            if(FLAG ==1 ){
                    //来自剪切板信息
                    ClipboardUtils.clearClipboard(); //清空剪切板
                    ClipboardUtils.copyToClipboard(mContext, "copy"); //覆盖剪切板内容
                    App.clipboardStr= "";
                    presenter.requestPosition(); //请求服务器接口
            }
            //给详情页的主图添加占位图
            defaultImgUrl = getIntent().getStringExtra("image_url");
            detailType = getIntent().getStringExtra("detail_type");
            // The passed image is shown as a placeholder main image. Without it, the placeholder
            // view is removed so it takes no space.
            if(defaultImgUrl!=null && !defaultImgUrl.isEmpty()){
                ImageUtils.setNormalImage(context,defaultImgUrl,defaultImage);

            }else{
                defaultImage.setVisibility(View.GONE);
            }

            if(getIntent().hasExtra("channel_type")){
                channel_type = getIntent().getStringExtra("channel_type");
            }
            if(getIntent().hasExtra("channel_id")){
                channel_id = getIntent().getStringExtra("channel_id");
            }
            if(getIntent().hasExtra("share_data")){
                //获取商品分享相关信息
                AnalysisShareBean shareBean = (AnalysisShareBean) getIntent().getSerializableExtra("share_data");
                //记录本次进入的渠道类型和渠道ID
                channel_type = shareBean.getChannelType();
                channel_id = shareBean.getChannelId();
                presenter.setChannel(shareBean);
            }
            presenter.setChannel(channel_type,channel_id);
            //调用浏览历史接口
            presenter.createVisitHistory(productUuid,channel_type,channel_id);
        }
        RichText.initCacheDir(this);

    }


    /**
     * 预加载SPU 3D模型
     */
    private void preLoadModule(String urlStr, String textureUrl, LinearLayout container) {
        if (container.getChildCount() > 0) {
            return;
        }
        try {
            paramUri = new URI(urlStr);
            // Type 2 is passed to SceneLoader unchanged. Its meaning is defined there.
            paramType = 2;
            handler = new Handler(getMainLooper());
            // Create our 3D scenario
            scene = new SceneLoader(this, paramUri, paramType, gLView);
            scene.toggleSmooth();
            // The surface is created after the scene and handed back to it through setView.
            // Listeners are registered only after the view is attached.
            gLView = new ModelSurfaceView(this, backgroundColor, scene);
            gLView.setClick(false);
            gLView.addListener(this);
            container.addView(gLView);
            scene.setView(gLView);
            // Create the controllers
            touchController = new TouchController(this);
            touchController.addListener(this);

            // The touch controller fans events out to the collision controller, the scene, the
            // camera and the GUI, in that registration order.
            collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);
            touchController.addListener(collisionController);
            touchController.addListener(scene);

            cameraController = new CameraController(scene.getCamera());
            gLView.getModelRenderer().addListener(cameraController);
            touchController.addListener(cameraController);

            // Create the GUI
            gui = new ModelViewerGUI(gLView, scene);
            touchController.addListener(gui);
            gLView.addListener(gui);
            scene.addGUIObject(gui);
            scene.init(textureUrl);
            scene.constantAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // isShowPic suppresses exactly one reload on resume and then clears itself, so the
        // following resume reloads everything again.
        if (!isShowPic) {
            requestAllData();
        } else {
            isShowPic = false;
        }

        checkCurrentUser();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * The section containers are emptied before requesting data, so that views added by the
     * responses do not pile up on top of the previous load's views.
     */
    private void requestAllData() {
        ll_prod_detail_product_desc_container.removeAllViews();//商品信息
        ll_prod_detail_design_story_container.removeAllViews();//设计师故事
        ll_prod_detail_tech_story_container.removeAllViews();//黑科技
        ll_prod_detail_news_recommend_container.removeAllViews();//猜你喜欢
        ll_prod_detail_like_recommend_container.removeAllViews();//大家都在看
        presenter.requestProductPreviewImages(productUuid);//商品头部轮播图/商品视频
        presenter.requestBaseProductInfo(productUuid);//商品基础信息（含规格）
        presenter.requestProductIntroduce(productUuid);//商品介绍
        presenter.requestProductIsCollect(productUuid);//商品是否收藏
        presenter.saveHistoryProduct(productUuid);//更新商品浏览记录
        presenter.requestProductData(productUuid, "", "");//分享推荐信息（视频）
        presenter.requestRecommendNewsData(productUuid);//猜你喜欢
        presenter.requestProductRankData(productUuid);//商品相同分类销量排行榜
        presenter.requestProductRecommendData(productUuid);//大家都在看推荐
        presenter.requestProductCommentTag(productUuid);//评价标签
        presenter.requestCommentBriefData(productUuid);//找第一条评论
        // The comment request uses the customer uuid stored in the "sp_user" preferences.
        presenter.requestProductComment(SPUtils.getInstance("sp_user").getString("sp_customerUuid"), productUuid); //找第二条热门评论
    }


    @Override
    public void onProductUnavailable(String msg) {
        nsv_prod_detail_scroll_view.setVisibility(View.GONE);
        ll_prod_detail_all_comment_container.setVisibility(View.GONE);
        tv_prod_detail_put_into_cart.setEnabled(false);
        tv_prod_detail_buy_now.setEnabled(false);
        ll_prod_detail_collection.setClickable(false);
        imgv_prod_detail_title_share.setEnabled(false);
        rl_prod_detail_unavailable_container.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }

    @Override
    public void onTitleBarDataBack(List<ProdSummariesBean> data) {
        if (data != null) {
            // Tabs are rebuilt from scratch on every response, so a reload does not duplicate
            // them.
            tl_prod_detail_nav_bar.removeAllTabs();
            ProdSummariesBean itemSummariesBeans = new ProdSummariesBean();
            itemSummariesBeans.setLabel(getString(R.string.product));
            itemSummariesBeans.setName("product");
            // The product tab is inserted into the caller's list itself, so it becomes index 0.
            // The scroll listener relies on this when it falls back to tab 0.
            data.add(0, itemSummariesBeans);
            tl_prod_detail_nav_bar.addOnTabSelectedListener(tabSelectedListener);
            for (int i = 0; i < data.size(); i++) {
                //添加item
                tl_prod_detail_nav_bar.addTab(tl_prod_detail_nav_bar.newTab().setCustomView(
                        createTitleBarTab(data.get(i).getLabel(), data.get(i).getName(),
                                12, R.color.yellow_5)));
            }
            // After the rebuild, the first tab is styled as selected, matching the scroll position
            // at the top of the page.
            onTabSelectedOps(tl_prod_detail_nav_bar, 0, 12, 12, R.color.yellow_5, R.color.black_4, false);
        }

    }
}
