/*
 * Shows one product's detail page and runs its buying flows for ordinary goods, courses,
 * periodicals and virtual items. Each resume calls requestAllData, which empties the section
 * containers and asks ProductDetailContract.Presenter for every block. The presenter answers
 * through the View callbacks in this class, which fill the banner, prices, stories, comments and
 * bottom bar and store shared state such as detailType, prodPriceBean, allowBuyFlag and state.
 * Scrolling keeps the tab bar and floating menu in step with the section in view, and tapping a
 * tab scrolls back to its section through view tags. Purchases go through addOrBuy, which either
 * calls the presenter directly or opens a spec dialog whose callback completes the order.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.utils.StringUtil;
import com.ftx.dialog.SimpleLoadingDialog;
import com.github.barteksc.pdfviewer.PageTurningView;
import com.google.android.material.tabs.TabLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.module.KefuInfo;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.ui.order.nft.ModelViewerGUI;
import com.netease.nim.yunduo.ui.product.adapter.BookTagAdapter;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.SignUpCategory;
import com.netease.nim.yunduo.ui.product.bean.TypeTagBean;
import com.netease.nim.yunduo.ui.product.bean.VirtualGoodsMetaverse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import de.hdodenhof.circleimageview.CircleImageView;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.product.ProdSummariesBean;
import com.netease.nim.yunduo.entity.AnalysisShareBean;
import com.netease.nim.yunduo.ui.comment.ProductCommentListActivity;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.zzhoujay.richtext.RichText;
import org.greenrobot.eventbus.EventBus;
import android.util.Log;
import android.util.TypedValue;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.belraria.common.utils.MySpUtils;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.factory.ModuleFactory;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.author.bean.product.NewsDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommissionPriceBean;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.ui.comment.bean.Comment;
import com.netease.nim.yunduo.ui.comment.bean.CommentList;
import com.netease.nim.yunduo.widget.BadgeView;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import butterknife.OnClick;
import com.galsalor.lib_common.provider.api.IMineService;
import com.netease.nim.yunduo.author.bean.product.FunctionItemBean;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;
import com.netease.nim.yunduo.utils.EventBusUtils;
import org.jetbrains.annotations.NotNull;
import android.graphics.Bitmap;
import com.blankj.utilcode.util.StringUtils;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.share.Poster2ShareActivity;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import android.graphics.Paint;
import android.text.style.StyleSpan;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.author.bean.product.VirtualGoodsDescBean;
import com.netease.nim.yunduo.ui.product.view.NFTDetailView;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.ui.capacity_detection.ClientDetectionActivity;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SignUpDialog;
import com.dalrevex.lib_mine.activity.RealNameAuthActivity;
import android.os.Bundle;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.product.LiveFileBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.utils.LocationManager;
import java.io.Serializable;
import java.util.EventObject;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;


/**
 * Besides the contract View, it handles the buttons of the location request dialog and events from
 * the 3D engine (onEvent). Several methods read fields that only particular callbacks set. For
 * example, getPrice reads prodPriceBean, which only onPriceDataBack and onProductSelectTags
 * assign, so code that prices something depends on one of those callbacks having run first.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    /**
     * Private intent extra keys. The static starters and doBusiness use the same strings as
     * literals ("channel_type", "channel_id", "detail_type", "image_url"), so changing a value
     * here changes nothing unless those literals change with it.
     */
    private static final String CHANNEL_TYPE = "channel_type";
    private static final String CHANNEL_ID = "channel_id";
    private static final String KEY_DETAIL_TYPE = "detail_type";
    private static final String KEY_IMAGE_URL = "image_url";

    /**
     * Public keys. SHARE_DATA matches the "share_data" extra read in doBusiness. KEY_KEFU,
     * KEY_MESSAGE, KEY_FOOT_PRINT, KEY_SHARE, KEY_FEEDBACK and KEY_HOME equal the item ids that
     * the more-menu callback in initFunctionGoStraightWindow switches on.
     */
    public static final String SHARE_DATA = "share_data";
    public static final String KEY_KEFU = "kefu";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_FOOT_PRINT = "footPrint";
    public static final String KEY_SHARE = "share";

    public static final String KEY_FEEDBACK = "feedback";

    /**
     * Extra key for the product uuid. Every starter writes "uuid", and doBusiness reads it into
     * productUuid before any request is made.
     */
    public static final String KEY_UUID = "uuid";

    public static final String KEY_HOME = "home";

    /**
     * Uuid of the linked virtual item, set by onNormalInfo when the product data flags a relation.
     * A tap on rl_nft opens a fresh detail page for it, and the tap does nothing while the value
     * is empty.
     */
    public String relVirtualProductUuid;


    /**
     * Created in doBusiness. Every data request goes through it, and its answers come back through
     * this class's View callbacks, so it must exist before the first resume calls requestAllData.
     */
    public ProductDetailContract.Presenter presenter;

    /**
     * Holds the all-comments list. switch2ViewAllComment configures its refresh and load-more
     * switches, and onAllCommentDataBack finishes each load-more pass.
     */
    @BindView(R.id.srl_prod_detail_all_comment_container)
    SmartRefreshLayout srl_prod_detail_all_comment_container; //刷新加载控件


    @BindView(R.id.type_tag_layout)
    LinearLayout type_tag_layout;

    @BindView(R.id.type_tag_recycler_view)
    RecyclerView type_tag_recycler_view;


    @BindView(R.id.banner)
    ViewPager bannerViewPager;

    @BindView(R.id.cl_prod_detail_container)
    ConstraintLayout cl_prod_detail_container;

    @BindView(R.id.fl_prod_detail_all_container)
    FrameLayout fl_prod_detail_all_container;

    /**
     * Holds the comment tag chips on the main page, filled by onCommentTagDataBack without click
     * handlers.
     */
    @BindView(R.id.afl_prod_detail_prod_title_container)
    AutoFlexableLayout afl_prod_detail_prod_title_container;


    /**
     * Holds the clickable tag chips of the all-comments view. The first chip is "all" when tags
     * exist.
     */
    @BindView(R.id.afl_prod_detail_comment_category_container)
    AutoFlexableLayout afl_prod_detail_comment_category_container;


    @BindView(R.id.imgv_prod_detail_title_share)
    ImageView imgv_prod_detail_title_share;

    @BindView(R.id.imgv_prod_detail_title_avatar)
    CircleImageView imgv_prod_detail_title_avatar;

    @BindView(R.id.tv_prod_detail_prod_title)
    TextView tv_prod_detail_prod_title;


    @BindView(R.id.iv_nft)
    ImageView iv_nft;

    @BindView(R.id.rlv_prod_detail_op_type_container)
    LinearLayout rlv_prod_detail_op_type_container;

    /**
     * Section tab bar. Its tabs are built in onTitleBarDataBack, and it fades in with scrolling in
     * the scroll listener.
     */
    @BindView(R.id.tl_prod_detail_nav_bar)
    TabLayout tl_prod_detail_nav_bar; //tablayout选项卡控件

    @BindView(R.id.nsv_prod_detail_scroll_view)
    NestedScrollView nsv_prod_detail_scroll_view; //页面滚动控件
    @BindView(R.id.tv_prod_detail_price1)
    TextView tv_prod_detail_price1; //价格1

    @BindView(R.id.tv_prod_detail_domestic)
    TextView tv_prod_detail_domestic;

    @BindView(R.id.tv_prod_detail_price_desc)
    TextView tv_prod_detail_price_desc;

    @BindView(R.id.rlv_prod_detail_price_container)
    RelativeLayout rlv_prod_detail_price_container;

    @BindView(R.id.tv_prod_detail_title_desc)
    TextView tv_prod_detail_title_desc;

    @BindView(R.id.tv_prod_detail_collection)
    TextView tv_prod_detail_collection;

    @BindView(R.id.rl_prod_detail_commission_container)
    LinearLayout rl_prod_detail_commission_container; //佣金容器

    @BindView(R.id.tv_prod_detail_no_more_hit)
    TextView tv_prod_detail_no_more_hit;


    @BindView(R.id.rl_prod_detail_rank_top)
    RelativeLayout rl_prod_detail_rank_top;

    @BindView(R.id.ll_prod_detail_commission_container)
    LinearLayout ll_prod_detail_commission_container;
    @BindView(R.id.tv_prod_detail_commission)
    TextView tv_prod_detail_commission;
    @BindView(R.id.tv_prod_detail_commission2)
    TextView tv_prod_detail_commission2;
    @BindView(R.id.tv_prod_detail_price3)
    TextView tv_prod_detail_price3;
    @BindView(R.id.tv_prod_detail_commission3)
    TextView tv_prod_detail_commission3;
    @BindView(R.id.tv_prod_detail_price4)
    TextView tv_prod_detail_price4;
    @BindView(R.id.tv_prod_detail_commission4)
    TextView tv_prod_detail_commission4;

    @BindView(R.id.ll_prod_detail_evaluate_container)
    LinearLayout ll_prod_detail_evaluate_container; //用户评价title容器
    @BindView(R.id.tv_prod_detail_evaluate_title)
    TextView tv_prod_detail_evaluate_title; //用户评价title
    @BindView(R.id.rl_prod_detail_comment_container)
    RelativeLayout rl_prod_detail_comment_container;

    @BindView(R.id.tv_prod_detail_service_desc)
    TextView tv_prod_detail_service_desc;

    @BindView(R.id.rlv_prod_detail_all_comment_list)
    RecyclerView rlv_prod_detail_all_comment_list;

    @BindView(R.id.ll_prod_detail_news_recommend_container)
    LinearLayout ll_prod_detail_news_recommend_container;
    @BindView(R.id.tv_ltto_title)
    TextView tv_ltto_title;

    @BindView(R.id.ll_prod_detail_like_recommend_container)
    LinearLayout ll_prod_detail_like_recommend_container; //猜你喜欢title容器


    @BindView(R.id.ll_prod_detail_all_comment_container)
    LinearLayout ll_prod_detail_all_comment_container;

    @BindView(R.id.rl_prod_detail_service_container)
    RelativeLayout rl_prod_detail_service_container;


    @BindView(R.id.ll_prod_detail_brand_story_container)
    LinearLayout ll_prod_detail_brand_story_container;
    @BindView(R.id.ll_prod_detail_design_story_container)
    LinearLayout ll_prod_detail_design_story_container;
    @BindView(R.id.ll_prod_detail_tech_story_container)
    LinearLayout ll_prod_detail_tech_story_container;

    @BindView(R.id.ll_prod_detail_author_layout)
    LinearLayout llProdDetailAuthorLayout; //作者详情容器布局
    @BindView(R.id.ll_prod_detail_product_desc_container)
    LinearLayout ll_prod_detail_product_desc_container; //产品详情布局
    @BindView(R.id.ll_prod_detail_price_describe)
    LinearLayout llProdDetailPriceDescribe; //价格描述容器
    @BindView(R.id.tv_prod_detail_price_describe)
    TextView tvProdDetailPriceDescribe;

    @BindView(R.id.tv_prod_detail_author_title)
    TextView tvProdDetailAuthorTitle;//头衔
    @BindView(R.id.v_prod_detail_enterprise)
    View vProdDetailEnterprise;
    @BindView(R.id.tv_prod_detail_enterprise)
    TextView tvProdDetailEnterprise;
    @BindView(R.id.tv_prod_detail_author_info)
    TextView tvProdDetailAuthorInfo;//详情介绍
    @BindView(R.id.view_prod_detail_author_info)
    View viewProdDetailAuthorInfo;
    @BindView(R.id.tv_prod_detail_date)
    TextView tvProdDetailData;//日期
    /**
     * Left bottom button. Besides adding to the cart, it shows sale countdowns, course prices,
     * issue numbers and states such as sold out, depending on which info callback ran last.
     */
    @BindView(R.id.tv_prod_detail_put_into_cart)
    TextView tv_prod_detail_put_into_cart;//加入购物车，也是降价倒计时，秒杀倒计时

    @BindView(R.id.tv_watch_count)
    TextView tvWatchCount;//浏览数量


    @BindView(R.id.imgv_prod_detail_title_more)
    ImageView productMore;//更多

    @BindView(R.id.imgv_prod_detail_title_cart)
    ImageView imgv_prod_detail_title_cart;

    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;


    @BindView(R.id.ll_prod_detail_put_into_cart)
    LinearLayout ll_prod_detail_put_into_cart;

    @BindView(R.id.tv_prod_detail_buy_now)
    TextView tv_prod_detail_buy_now;

    @BindView(R.id.container)
    LinearLayout dotsLayout; //圆点容器父控件

    @BindView(R.id.tags_tv)
    TextView tags_tv;

    @BindView(R.id.product_tag)
    TextView product_tag;


    @BindView(R.id.shop_cart_container)
    LinearLayout shopCartContainer;

    @BindView(R.id.choose_tags_ll)
    LinearLayout choose_tags_ll;

    @BindView(R.id.rl_book_tag)
    RecyclerView rlBookTag;

    @BindView(R.id.ll_book_tag)
    LinearLayout llBookTag;

    @BindView(R.id.nft_unity_price)
    TextView nft_unity_price;

    @BindView(R.id.ll_nft_container)
    LinearLayout ll_nft_container;

    @BindView(R.id.nft_current_price)
    TextView nft_current_price;

    @BindView(R.id.nft_price_container)
    LinearLayout nft_price_container;

    @BindView(R.id.redbanner_container)
    LinearLayout redbanner_container;

    @BindView(R.id.benefit_container)
    LinearLayout benefit_container;

    /**
     * Placeholder image drawn over the banner. It is hidden at once when no "image_url" extra was
     * given; otherwise it is hidden about a second after banner data arrives.
     */
    @BindView(R.id.default_image)
    ImageView defaultImage;

    /**
     * Hot-comment card. Its top edge is one of the thresholds the scroll listener uses to
     * highlight the comment entry of the floating menu.
     */
    @BindView(R.id.comment_layout)
    ConstraintLayout comment_layout;

    @BindView(R.id.nft_module_container)
    LinearLayout nft_module_container;

    @BindView(R.id.nft_commission_price)
    TextView nft_commission_price;

    @BindView(R.id.nft_cashcoupon_price)
    TextView nft_cashcoupon_price;

    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;

    @BindView(R.id.nft_product_name)
    TextView nft_product_name;

    @BindView(R.id.authentication_tip)
    TextView authentication_tip;

    @BindView(R.id.look_area_text)
    TextView lookAreaText;


    @BindView(R.id.authentication_hint_ll)
    LinearLayout authentication_hint_ll;

    @BindView(R.id.nft_limit_number)
    TextView nft_limit_number;

    @BindView(R.id.nft_bg)
    ImageView nft_bg;

    @BindView(R.id.comment_star)
    RatingBar comment_star;

    @BindView(R.id.comment_size)
    TextView comment_size;//评论数量

    @BindView(R.id.comment_user_head)
    ImageView comment_user_head;

    @BindView(R.id.comment_user_name)
    TextView comment_user_name;

    @BindView(R.id.et_content)
    TextView et_content;

    @BindView(R.id.btn_go_product_comments)
    TextView btn_go_product_comments;

    @BindView(R.id.no_price_ll)
    LinearLayout noPriceLl;

    @BindView(R.id.state_info_text)
    TextView stateInfoText;

    @BindView(R.id.authentication_text)
    TextView authentication_text;

    @BindView(R.id.price_fl)
    FrameLayout priceFl;

    @BindView(R.id.v_detail_class_address)
    View vDetailClassAddress;

    @BindView(R.id.course_area)
    TextView course_area;

    @BindView(R.id.tv_detail_class_address)
    TextView tvDetailClassAddress;

    @BindView(R.id.v_detail_class_address_right)
    ImageView vDetailClassAddressRight;

    @BindView(R.id.course_area_layout)
    LinearLayout course_area_layout;

    @BindView(R.id.choosen_container)
    LinearLayout choosen_container;

    @BindView(R.id.on_course_area_layout)
    RelativeLayout on_course_area_layout;

    @BindView(R.id.enter_school_ExamDate)
    TextView enter_school_ExamDate;

    @BindView(R.id.enter_school_ExamDate_layout)
    LinearLayout enter_school_ExamDate_layout;

    @BindView(R.id.experience_read_layout)
    LinearLayout experience_read_layout;

    @BindView(R.id.read_layout)
    LinearLayout read_layout;

    /**
     * Floating section menu. Its height plus the scroll offset is compared against section tops to
     * choose which entry is highlighted.
     */
    @BindView(R.id.floating_menu_layout)
    LinearLayout floating_menu_layout;

    @BindView(R.id.float_good_layout)
    RelativeLayout float_good_layout;

    @BindView(R.id.float_good_indicator)
    ImageView float_good_indicator;

    @BindView(R.id.float_good_text)
    TextView float_good_text;

    @BindView(R.id.float_detail_layout)
    RelativeLayout float_detail_layout;

    @BindView(R.id.float_detail_indicator)
    ImageView float_detail_indicator;

    @BindView(R.id.float_detail_text)
    TextView float_detail_text;

    @BindView(R.id.float_comment_layout)
    RelativeLayout float_comment_layout;

    @BindView(R.id.float_comment_indicator)
    ImageView float_comment_indicator;

    @BindView(R.id.float_comment_text)
    TextView float_comment_text;

    /**
     * Panel shown by onProductUnavailable. Its visibility tells back handling whether to finish
     * the screen or leave the all-comments view.
     */
    @BindView(R.id.rl_prod_detail_unavailable_container)
    RelativeLayout rl_prod_detail_unavailable_container;
    @BindView(R.id.pdf_cover)
    ImageView pdfCover;//pdf封面
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;//视频播放
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;//直播容器

    @BindView(R.id.imgv_prod_detail_collection)
    ImageView imgv_prod_detail_collection;

    @BindView(R.id.rl_nft)
    LinearLayout rl_nft;


    @BindView(R.id.ll_prod_detail_collection)
    LinearLayout ll_prod_detail_collection;

    @BindView(R.id.ll_prod_detail_big_container)
    LinearLayout ll_prod_detail_big_container;

    /**
     * Message 0 hides the placeholder image. productPreviewImagesData sends it from a background
     * thread about one second after the banner adapter is set, so the placeholder covers the
     * banner for that time.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                defaultImage.setVisibility(View.GONE);
            }
        }
    };


    @BindView(R.id.ll_prod_detail_shopping_cart)
    LinearLayout ll_prod_detail_shopping_cart;

    /**
     * Video player taken from the banner adapter. It is paused when banner page 1 is selected and
     * on onPause, and released in onDestroyView.
     */
    private SuperPlayerView superPlayerView;

    /**
     * PDF preview built by experienceReading, and destroyed in onDestroyView when it was created.
     */
    private PageTurningView pageTurningView;


    /**
     * One indicator image per banner page, rebuilt by initDots. List index equals ViewPager
     * position, which the page listener relies on to swap images.
     */
    private List<ImageView> dots = new ArrayList<>();

    /**
     * Spec groups from onProductTags. Each group holds third-level tags whose checked flag, the
     * string "true", marks the chosen value. addOrBuy rewrites these flags when the user picks a
     * tag in the spec dialog.
     */
    private List<ProductTagsBean> productTagsBeans;
    /**
     * Deep copy of productTagsBeans taken just before a tag change. onRequestFailed copies it back
     * when the server reports the new spec as off sale.
     */
    private List<ProductTagsBean> productTagsBeansOld;
    private LinearLayout.LayoutParams mDotParams;
    /**
     * Set by onEDUInfo. "1" means enrolling oneself requires real-name verification, which
     * familyBindUserData and reportListData check together with isAuthentication.
     */
    private String authenticationBuyFlag = "0";
    private final String TAG = "ProductDetailActivity->";
    public String productUuid;
    private String accountId = "";
    private String productImageUrl = "";
    private String productName = "";
    /**
     * Quantity passed to the spec dialog and to cart or buy requests. It is reset to "1" after
     * each confirmed dialog order.
     */
    public String buyCount = "1";
    /**
     * Unread count from onAllMessageDataBack. It becomes the badge number of the message item in
     * the more menu.
     */
    private int messageCount = 0;
    private int authFlag = -1;
    private KefuInfo kefuInfo = null;
    /**
     * Comment tag filter of the all-comments list; an empty string means all tags. Load-more
     * passes reuse it, so paging stays within the chosen tag.
     */
    private String selectedTagName;
    /**
     * Purchase note of a virtual item, read by onNFTInfo and passed unchanged to the spec dialog.
     */
    private String purchaseCopy = "";
    private KProgressHUD kProgressHUD;
    /**
     * Becomes true once selfRealNameData reports certification. No code here sets it back to false
     * while the screen lives.
     */
    private boolean isAuthentication = false;
    /**
     * Sale start value of a virtual item. mHandler formats it once per second into the countdown
     * text of the left bottom button.
     */
    private String remainTime = ""; //剩余秒杀时间
    /**
     * Last scroll offset. setGlViewVisibility reads it to hide the 3D view once the page has
     * scrolled past its area.
     */
    private int viewScrollY = 0;
    private List<TypeTagBean> typeTagBeanList;
    private BookTagAdapter adapter;

    /**
     * Set by showPic before the image viewer opens, so the next onResume skips the full reload and
     * only clears the flag.
     */
    private boolean isShowPic = false;

    /**
     * Enrollment batch chosen in the reportListData dialog; it is given the real name and self
     * flag before ordering.
     */
    private SignUpCategory signUpCategory;



    /**
     * Drives the pre-sale countdown. Message 1 formats remainTime, writes the text to the button
     * and reposts itself after 1000 ms. When the formatted text is empty, the loop stops and the
     * whole page is requested again, so the countdown is replaced by freshly loaded data.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                String content = StringUtil.timeLongSaleToTime(remainTime);
                if (!TextUtils.isEmpty(content)) {
                    tv_prod_detail_put_into_cart.setText(content);
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    //秒杀结束，重新请求数据
                    requestAllData();
                }
            }
        }
    };


    /**
     * Tab last handled by onTabReselected. The scroll listener resets it to -1 after moving the
     * highlight, so a later tap on that highlighted tab still scrolls to its section.
     */
    private int oldSelectedPosition = -1;

    /**
     * 切换选项卡监听事件
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        // Restyles all tabs: the selected text is 12 sp in yellow_5 and the others 12 sp in
        // black_4. It then scrolls to the section named by the custom view tag, which
        // createTitleBarTab set from the summary name.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            onTabSelectedOps(tl_prod_detail_nav_bar, tab.getPosition(), 12, 12, R.color.yellow_5, R.color.black_4, false);
            String message = tab.getCustomView().getTag().toString();
            //滚动到选项卡对应的位置
            scrollToPositionByTag(message);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // A reselect only scrolls when the tab differs from the last one handled here. The scroll
        // listener can highlight a tab without a real selection, and a tap on such a tab arrives
        // as a reselect, so this path still has to jump.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (oldSelectedPosition != tab.getPosition()) {
                onTabSelectedOps(tl_prod_detail_nav_bar, tab.getPosition(), 12, 12, R.color.yellow_5, R.color.black_4, false);
                String message = tab.getCustomView().getTag().toString();
                //滚动到选项卡对应的位置
                scrollToPositionByTag(message);
            }
            oldSelectedPosition = tab.getPosition();

        }
    };
    private final String UNIT_MONEY = "￥";
    /**
     * Label and amount of the first price shown. onPriceDataBack resets both at the start of each
     * call, fills them while building the price string, and uses them to place the enlarging span.
     */
    String prefix = "";
    String spanStr = "";


    /**
     * Opens the page for one product uuid. doBusiness then records the visit under channel
     * "DEFAULT" with an empty channel id.
     */
    public static void startProductDetailActivity(Context context, String prodUuid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, prodUuid);
        context.startActivity(intent);
    }


    /**
     * Comment tags from onCommentTagDataBack. They are kept so switch2ViewAllComment can rebuild
     * them as clickable chips after an "all" chip.
     */
    private List<ProdClassifitionBean> prodClassifitionBeans = new ArrayList<>();
    /**
     * Total comment count as sent in tagStatus by onCommentTagDataBack, shown on the "all" chip of
     * the all-comments view.
     */
    private String commentTagCount = "";

    /**
     * Tab index chosen by the scroll listener and the last one applied. The tab bar is restyled
     * only when the section in view changes, not on every scroll step.
     */
    int newSelectPos = -1;
    int oldSelectPos = -1;

    /**
     * Model source and load type handed to SceneLoader by preLoadModule, which always sets the
     * type to 2.
     */
    private URI paramUri;

    private int paramType;

    /**
     * When true, locationConfirm sends the user to the app's settings page instead of asking for
     * the permission through the system prompt again.
     */
    private boolean jump2permissionEdit;

    /**
     * Current banner page. The page listener updates it to swap dot images, and the banner click
     * opens the image viewer at this index.
     */
    private int currPageIndex;

    /**
     * 3D engine helpers wired together in preLoadModule. onEvent also resizes touchController when
     * the surface size changes.
     */
    private CollisionController collisionController;
    private TouchController touchController;
    private CameraController cameraController;
    /**
     * Image for the placeholder and the spec dialog. It starts from the "image_url" extra, is
     * replaced by the first banner big image, and is replaced again by the image of a newly chosen
     * spec.
     */
    private String defaultImgUrl;

    /**
     * First entry from virtualGoodsMetaverseData, or null while none has arrived or the list was
     * empty.
     */
    private VirtualGoodsMetaverse virtualGoodsMetaverse = null;

    /**
     * Price data from onPriceDataBack or onProductSelectTags. getPrice, onNFTInfo and the spec
     * dialog read it without a null check, so they expect it to be set first.
     */
    private ProdPriceBean prodPriceBean;

    /**
     * Whether the title bar has a rolling message. It decides whether the avatar and description
     * come back after leaving the all-comments view.
     */
    private boolean hasRollingTitle;

    /**
     * Glide manager created on first use in onCommentBriefDataBack and reused for every later
     * avatar load.
     */
    private RequestManager glide;

    /**
     * Product kind code such as "ed01", "xn01", "xn02", "xn03", "sw03", "sw06" or "NFT". It comes
     * first from the "detail_type" extra, then from onLiveInfoDataBack and onAuthorInfoBack.
     * Button handlers and addOrBuy call equals on it, so it must be non-null before they run.
     */
    private String detailType;


    /**
     * Name reported by selfRealNameData. It is copied into the chosen enrollee or batch before
     * ordering for oneself.
     */
    private String realName = "";

    /**
     * Detail type stored by onEDUInfo. "ed01" makes onBuyNowResultBack title the order page "报名交费"
     * instead of "确认订单".
     */
    private String orderCategory = "";
    private String courseAreaTitle = "";

    /**
     * RGBA clear color of the 3D surface. All four components at 1.0 give opaque white.
     */
    private float[] backgroundColor = new float[]{1.0F, 1.0F, 1.0F, 1.0F};
    /**
     * Area chosen in courseAreaDialog. It stays null until the user taps a chip, and keeps the
     * last choice if the dialog opens again.
     */
    private CourseArea courseArea = null;
    /**
     * Whether the server already has the user's location. minePosition starts locating only when
     * it is false, and a successful upload sets it to true.
     */
    private Boolean havePosition = false;
    /**
     * Row the user tapped as useful, held until onCommentUsefulResultBack marks it in the adapter.
     */
    private int commentUsefulPos = -1;

    /**
     * 评论列表加载更多
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Each load-more pass repeats the comment request with the current selectedTagName.
            // onAllCommentDataBack then decides whether further pages may be loaded.
            if (presenter != null) {
                presenter.requestAllCommentData(productUuid, selectedTagName);
            }
        }
    };

    /**
     * Set when the user picks another comment tag, so the next result scrolls the list back to its
     * first row. onAllCommentDataBack clears it.
     */
    private boolean changedTag = false;
    /**
     * "1" lets the buy buttons act. onNFTInfo sets "0" for items that are not yet on sale or sold
     * out, and onEDUInfo copies the server flag, defaulting to "0".
     */
    private String allowBuyFlag = "1";
    /**
     * Sale state and its message from onState: "1" normal, "2" area-limited, "3" removed.
     * checkState blocks actions and shows stateInfo for "2" and "3".
     */
    private String stateInfo = "暂时无法购买该商品";
    private String state = "1";
    /**
     * Share target picked in the share popup. It is kept until onShareInfoDataBack shares to it.
     */
    private SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
    /**
     * Set after locationConfirm asks for the permission through the system prompt. On a denial,
     * onRequestPermissionsResult then opens the settings page instead of closing the screen.
     */
    private boolean miPermission = false;

    private AllCommentAdapter allCommentAdapter;
    private RecommendNewsAdapter recommendNewsAdapter;
    private SimpleLoadingDialog dialog;
    /**
     * Enrollee chosen in familyBindUserData. onBuyNowResultBack passes it to the order page, and a
     * request 517 result fills it in.
     */
    private FamilyBindInfo familyBindInfo;
    /**
     * 3D surface created in preLoadModule. It stays null for products without a model, and
     * setGlViewVisibility and onEvent handle only a non-null value.
     */
    private ModelSurfaceView gLView;
    private ModelViewerGUI gui;
    private SceneLoader scene;
    /**
     * Location permission dialog. showReqDialog creates at most one, and locationConfirm dismisses
     * it and sets it back to null.
     */
    private RequestLocationDialog locationDialog;
    private PCDSelectDialog pcdSelectDialog;
    private PopupWindow popupWindow;
    /**
     * Promotions of the product. productActivities keeps only non-empty ones, and addOrBuy treats
     * a non-null value as a reason to open the spec dialog.
     */
    private ProductActivityBean productActivityBean;
    /**
     * Accessory list and division from productBuyOptions. addOrBuy checks the accessories and
     * sends the division with cart and buy requests.
     */
    private ProductBuyOption productBuyOption;
    /**
     * Spec and quantity dialog created by addOrBuy. onProductSelectTags and onRequestFailed cast
     * it to ProductSpecDialog to update it.
     */
    private DialogFragment productDetailDialog;
    /**
     * Number code for a periodical's issue frequency, derived from the type name in
     * onLiveInfoDataBack.
     */
    private String publicationType;
    /**
     * Last rolling title text. setTitleBack2Normal restores it when leaving the all-comments view.
     */
    private String rollAllCommentStr;

    //传递渠道类型和渠道id
    public static void startChannelProductDetailActivity(Context context, String productId,String channel_type, String channel_id){
        // Passes a channel type and id, so doBusiness records the visit and sets the presenter
        // channel with them instead of "DEFAULT".
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid",productId);
        intent.putExtra("channel_type",channel_type);
        intent.putExtra("channel_id", channel_id);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context, String productUuid, int FLAG) {
        // FLAG 1 marks an entry from clipboard content. doBusiness then resets the clipboard and
        // asks the server for the user's location state.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("FLAG", FLAG);
        context.startActivity(intent);
    }


    //传递商品分享相关信息
    public static void startProductDetailActivity(Context context, String productUuid, AnalysisShareBean analysisShareBean, int FLAG) {
        // Also passes an AnalysisShareBean. Its channel type and id override the plain channel
        // extras in doBusiness, and the whole bean goes to the presenter.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("share_data",analysisShareBean);
        intent.putExtra("FLAG", FLAG);
        context.startActivity(intent);
    }

    //传递渠道类型和渠道id
    public static void startProductDetailActivity(Context context,String url, String productUuid, String channel_type, String channel_id) {
        // The url becomes the placeholder image over the banner until the banner data arrives.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("image_url",url);
        intent.putExtra("channel_type",channel_type);
        intent.putExtra("channel_id", channel_id);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context,String defaultUrl, String productUuid) {
        // Two-argument form plus a placeholder image url, with no channel extras.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("image_url",defaultUrl);
        context.startActivity(intent);
    }

    public static void startProductDetailActivity(Context context, String defaultUrl, String productUuid,String detailType) {
        // The detail type extra gives detailType a value before the product data arrives and
        // replaces it.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("uuid", productUuid);
        intent.putExtra("detail_type",detailType);
        intent.putExtra("image_url",defaultUrl);
        context.startActivity(intent);
    }


    /**
     * Returns the first tab whose custom view tag is contained in name. For example, a section
     * tagged "detail" matches the tab tagged "detail". An empty name or no match returns -1, which
     * the scroll listener ignores.
     */
    private int getTabLayOutPosByName(String name) {
        if (!TextUtils.isEmpty(name)) {
            for (int i = 0; i < tl_prod_detail_nav_bar.getTabCount(); i++) {
                View tabView = tl_prod_detail_nav_bar.getTabAt(i).getCustomView();
                if (tabView != null && tabView.getTag() != null && name.contains(tabView.getTag().toString())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Runs the one-time setup: presenter, click and scroll listeners, then the start extras. API
     * level 23 is required because View.setOnScrollChangeListener, used below, exists only from
     * that level.
     */
    @Override
    @RequiresApi(api = 23)
    public void doBusiness(Context context) {

        // onDestroy undoes this registration. Without it, userEventBus would never receive refresh
        // events.
        EventBus.getDefault().register(this);
        presenter = new ProductDetailPresenter(this);
        presenter.onCreate();
        // Starts empty so onRequestFailed can iterate it even before any tag change has been
        // snapshotted.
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

        // The three floating menu entries scroll the page to the top, to the menu's own Y
        // position, or to the bottom button bar's Y position.
        float_good_layout.setOnClickListener(view -> {
            nsv_prod_detail_scroll_view.smoothScrollTo(0,0);
        });

        float_comment_layout.setOnClickListener(view -> {
            nsv_prod_detail_scroll_view.smoothScrollTo(0,(int) floating_menu_layout.getY());
        });

        float_detail_layout.setOnClickListener(view -> {
            nsv_prod_detail_scroll_view.smoothScrollTo(0, (int) rlv_prod_detail_op_type_container.getY());
        });

        // Each scroll step updates the floating menu highlight, the tab bar fade and the tab
        // matching the section under the tab bar.
        nsv_prod_detail_scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                floating_menu_layout.setAlpha((float) scrollY / 500.0f);
                floating_menu_layout.setVisibility(View.GONE);
                viewScrollY = scrollY;

                // Hides the 3D view once the scroll offset passes 94 dp.
                setGlViewVisibility();

                // The comment entry wins once the menu's height plus scrollY reaches the comment
                // card's top while the card is shown; otherwise the goods entry is highlighted.
                // Example: menu 120 px tall at scrollY 900 gives 1020, so a card whose top is 1000
                // is highlighted.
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

                // Tested after the comment rule so the detail entry overrides it once the bottom
                // bar container's top is reached.
                if ((floating_menu_layout.getHeight() + scrollY) >= rlv_prod_detail_op_type_container.getTop()) {
                    float_good_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_good_indicator.setVisibility(View.GONE);
                    float_comment_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_999999));
                    float_comment_indicator.setVisibility(View.GONE);
                    float_detail_text.setTextColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_cd0714));
                    float_detail_indicator.setVisibility(View.VISIBLE);
                }

                // The tab bar fades in with scrolling: scrollY 525 gives alpha 0.5, and it is
                // fully opaque from 1050 px onward.
                tl_prod_detail_nav_bar.setAlpha((float) scrollY / 1050.0f);

                // Sections are tested in a fixed order, and the first visible one whose top is at
                // or above scrollY plus the tab bar height wins. Example: scrollY 900 and bar
                // height 120 give 1020; with design story top 1500 and description top 1000, the
                // description tab is chosen. When no section qualifies, tab 0 (product) is chosen.
                int scrollYAndTabLayOutHeight = scrollY + tl_prod_detail_nav_bar.getHeight();
                if (View.GONE != ll_prod_detail_like_recommend_container.getVisibility()
                        && scrollYAndTabLayOutHeight >= ll_prod_detail_like_recommend_container.getTop()) {
                    // The recommended tab is found by its fixed name; the other sections by the
                    // tag they received when filled.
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
                    newSelectPos = 0;
                }
                // Applies only a real change and ignores -1 (no tab for that tag). Resetting
                // oldSelectedPosition lets onTabReselected act on the next tap of this tab.
                if (newSelectPos >= 0 && newSelectPos != oldSelectPos) {
                    oldSelectPos = newSelectPos;
                    onTabSelectedOps(tl_prod_detail_nav_bar, newSelectPos, 13, 13, R.color.yellow_5, R.color.black_4, false);
                    tl_prod_detail_nav_bar.setScrollPosition(newSelectPos, 0f, true);
                    oldSelectedPosition = -1;
                }
            }
        });
        if (getIntent() != null) {
            // productUuid comes only from here. onProductSelectTags may later replace it with a
            // chosen spec's uuid.
            productUuid = getIntent().getStringExtra("uuid");
            // Metaverse data is requested once per creation rather than on every resume.
            presenter.requestVirtualGoodsMetaverse(productUuid);
            int FLAG = getIntent().getIntExtra("FLAG", 0);

            String channel_type = "DEFAULT";
            String channel_id = "";

            // Clipboard entry. The clipboard is cleared, overwritten with a fixed word and
            // App.clipboardStr emptied, so the old clipboard text is gone before the location
            // check starts.
            if(FLAG ==1 ){
                    //来自剪切板信息
                    ClipboardUtils.clearClipboard(); //清空剪切板
                    ClipboardUtils.copyToClipboard(mContext, "copy"); //覆盖剪切板内容
                    App.clipboardStr= "";
                    // The answer arrives in minePosition, which may start locating the device.
                    presenter.requestPosition(); //请求服务器接口
            }
            //给详情页的主图添加占位图
            defaultImgUrl = getIntent().getStringExtra("image_url");
            detailType = getIntent().getStringExtra("detail_type");
            // With no image url, the placeholder is hidden at once instead of waiting for the
            // banner thread.
            if(defaultImgUrl!=null && !defaultImgUrl.isEmpty()){
                ImageUtils.setNormalImage(context,defaultImgUrl,defaultImage);

            }else{
                defaultImage.setVisibility(View.GONE);
            }

            // The channel starts as "DEFAULT" with an empty id. Explicit extras override it, and
            // share data overrides both.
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
                // The share bean is handed over whole, then the resolved type and id are set as
                // well.
                presenter.setChannel(shareBean);
            }
            presenter.setChannel(channel_type,channel_id);
            //调用浏览历史接口
            presenter.createVisitHistory(productUuid,channel_type,channel_id);
        }
        // Prepares the RichText cache for the story modules and bottom sheets. onDestroy clears it
        // again.
        RichText.initCacheDir(this);

    }


    /**
     * 预加载SPU 3D模型
     */
    private void preLoadModule(String urlStr, String textureUrl, LinearLayout container) {
        // Returns at once when a model view is already in the container, so repeated NFT info
        // callbacks never add a second 3D surface.
        if (container.getChildCount() > 0) {
            return;
        }
        try {
            // A malformed url throws here; the catch below only logs it, and the container stays
            // empty.
            paramUri = new URI(urlStr);
            paramType = 2;
            handler = new Handler(getMainLooper());
            // Create our 3D scenario
            scene = new SceneLoader(this, paramUri, paramType, gLView);
            // The scene is built while gLView still holds its old value (null on the first load),
            // so setView below attaches the new surface afterward.
            scene.toggleSmooth();
            // The surface renders the scene on the white backgroundColor. Its clicks are disabled,
            // and this activity receives its surface events in onEvent.
            gLView = new ModelSurfaceView(this, backgroundColor, scene);
            gLView.setClick(false);
            gLView.addListener(this);
            container.addView(gLView);
            scene.setView(gLView);
            // Create the controllers
            touchController = new TouchController(this);
            // Touch input fans out to this activity, the collision controller, the scene, the
            // camera controller and the GUI, in the order the listeners are added.
            touchController.addListener(this);

            // The collision controller reports hits on the surface's scene back to the scene
            // itself.
            collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);
            touchController.addListener(collisionController);
            touchController.addListener(scene);

            // The camera controller follows renderer events and touch input to move the scene's
            // camera.
            cameraController = new CameraController(scene.getCamera());
            gLView.getModelRenderer().addListener(cameraController);
            touchController.addListener(cameraController);

            // Create the GUI
            gui = new ModelViewerGUI(gLView, scene);
            // The GUI overlay gets touch and surface events and is registered as a scene object.
            // onEvent sizes it and makes it visible when the surface changes.
            touchController.addListener(gui);
            gLView.addListener(gui);
            scene.addGUIObject(gui);
            // init starts loading the model with the texture url, and constantAnimation keeps it
            // moving.
            scene.init(textureUrl);
            scene.constantAnimation();
        } catch (Exception e) {
            // Any failure while building the 3D view is printed and otherwise ignored, so the page
            // continues without the model.
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Every return reloads all blocks, except a return from the image viewer, which only
        // clears isShowPic.
        if (!isShowPic) {
            requestAllData();
        } else {
            isShowPic = false;
        }

        // Also runs on each resume, so a real-name change made on another screen is seen here.
        checkCurrentUser();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    private void requestAllData() {
        // These containers are emptied first because the callbacks add views to them. Without
        // this, every resume would stack duplicate sections.
        ll_prod_detail_product_desc_container.removeAllViews();//商品信息
        ll_prod_detail_design_story_container.removeAllViews();//设计师故事
        ll_prod_detail_tech_story_container.removeAllViews();//黑科技
        ll_prod_detail_news_recommend_container.removeAllViews();//猜你喜欢
        ll_prod_detail_like_recommend_container.removeAllViews();//大家都在看
        // Each request below fills its block through a matching View callback.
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
        // The hot-comment query uses the customer uuid stored under "sp_customerUuid".
        presenter.requestProductComment(SPUtils.getInstance("sp_user").getString("sp_customerUuid"), productUuid); //找第二条热门评论
    }


    @Override
    public void onProductUnavailable(String msg) {
        // Replaces the page with the unavailable panel and disables buy, cart, favorite and share.
        // While that panel is visible, back handling finishes the screen instead of leaving the
        // all-comments view.
        nsv_prod_detail_scroll_view.setVisibility(View.GONE);
        ll_prod_detail_all_comment_container.setVisibility(View.GONE);
        tv_prod_detail_put_into_cart.setEnabled(false);
        tv_prod_detail_buy_now.setEnabled(false);
        ll_prod_detail_collection.setClickable(false);
        imgv_prod_detail_title_share.setEnabled(false);
        rl_prod_detail_unavailable_container.setVisibility(View.VISIBLE);
        // The toast is skipped for an empty message.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }

    @Override
    public void onTitleBarDataBack(List<ProdSummariesBean> data) {
        // A null list leaves the current tabs unchanged.
        if (data != null) {
            tl_prod_detail_nav_bar.removeAllTabs();
            ProdSummariesBean itemSummariesBeans = new ProdSummariesBean();
            itemSummariesBeans.setLabel(getString(R.string.product));
            itemSummariesBeans.setName("product");
            // Prepends a "product" entry, so tab 0 always scrolls to the top. The caller's list is
            // modified in place.
            data.add(0, itemSummariesBeans);
            tl_prod_detail_nav_bar.addOnTabSelectedListener(tabSelectedListener);
            // Each tab's custom view is tagged with the summary name, which scrollToPositionByTag
            // and getTabLayOutPosByName match on.
            for (int i = 0; i < data.size(); i++) {
                //添加item
                tl_prod_detail_nav_bar.addTab(tl_prod_detail_nav_bar.newTab().setCustomView(
                        createTitleBarTab(data.get(i).getLabel(), data.get(i).getName(),
                                12, R.color.yellow_5)));
            }
            // Highlights tab 0 after the rebuild.
            onTabSelectedOps(tl_prod_detail_nav_bar, 0, 12, 12, R.color.yellow_5, R.color.black_4, false);
        }

    }

    /**
     * Maps a tab tag to its section. The tag strings must equal the summary names stored by
     * createTitleBarTab, and unknown tags do nothing. "product" jumps to the top without
     * animation.
     */
    private void scrollToPositionByTag(String tag) {
        if (TextUtils.equals("recommended", tag))
            skipToSpecialPosition(ll_prod_detail_like_recommend_container);
        else if (TextUtils.equals("detail", tag))
            skipToSpecialPosition(ll_prod_detail_product_desc_container);
        else if (TextUtils.equals("comment", tag))
            skipToSpecialPosition(rl_prod_detail_comment_container);
        else if (TextUtils.equals("research", tag))
            skipToSpecialPosition(ll_prod_detail_design_story_container);
        else if (TextUtils.equals("technology", tag))
            skipToSpecialPosition(ll_prod_detail_tech_story_container);
        else if (TextUtils.equals("brand", tag))
            skipToSpecialPosition(ll_prod_detail_brand_story_container);
        else if (TextUtils.equals("news", tag))
            skipToSpecialPosition(ll_prod_detail_news_recommend_container);
        else if (TextUtils.equals("product", tag))
            nsv_prod_detail_scroll_view.scrollTo(0, 0);
    }

    private void skipToSpecialPosition(View targetView) {
        // Posted so the scroll runs after the pending layout pass, when getTop is current.
        // Subtracting the tab bar height keeps the section's top just below the bar.
        nsv_prod_detail_scroll_view.post(new Runnable() {
            @Override
            public void run() {
                nsv_prod_detail_scroll_view.smoothScrollTo(0, targetView.getTop() - tl_prod_detail_nav_bar.getHeight());
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        // Refresh events reload only the buy options (accessories and division), and only when
        // both the product and the customer are known.
        if(entity.getType()==CommonEvent.EVENT_REFRESH_PAGE){
            if(!TextUtils.isEmpty(productUuid) && !TextUtils.isEmpty(App.customerUuid)){
                presenter.requestGetBugOptions(productUuid,App.customerUuid);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the RichText cache for this screen.
        RichText.clear(this);//清除缓存
        EventBus.getDefault().unregister(this);
        // Dropping queued messages stops the countdown loop and the delayed placeholder hide from
        // touching views after destruction.
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    public void productPreviewImagesData(List<ProdBannerBean> list, String images, String imagesBig) {
        // A null list leaves the banner as it is.
        if(null!=list){
            if(list.size()>0){
                // The first big image replaces the placeholder url, so the spec dialog later shows
                // the real product image.
                defaultImgUrl = list.get(0).getBigImageUrl();
            }
            BannerAdapter adapter = new BannerAdapter(mContext);//实例化适配器
            adapter.update(list,images,imagesBig);
            bannerViewPager.setAdapter(adapter);//设置适配器
            // The adapter owns any video page. Its player is kept for pausing and releasing.
            superPlayerView=adapter.getSuperPlayerView();
            initDots(list); // 初始化（实例化）图片标题正文的那些点
            // Collects every non-empty big image and opens the viewer at the current page. showPic
            // also makes the next resume skip the reload.
            bannerViewPager.setOnClickListener(v->{
                ArrayList<String> imgLists = new ArrayList<>();
                for(ProdBannerBean prod : list){
                    if(!TextUtils.isEmpty(prod.getBigImageUrl()))
                        imgLists.add(prod.getBigImageUrl());
                }
                showPic(imgLists, currPageIndex);
                Log.w("ftx", "currPageIndex = " + currPageIndex);
            });
            bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }
                @Override
                public void onPageSelected(int i) {
                    // Selecting page index 1 pauses the adapter's player.
                    if(i==1&&superPlayerView!=null){
                        superPlayerView.onPause();
                    }
                    // With several pages, the previous dot is reset and the new one marked. With
                    // one page, its single dot is made transparent.
                    if (list.size()>1){
                        dots.get(currPageIndex).setImageResource(R.drawable.dot_circle_normal);
                        currPageIndex = i;
                        dots.get(currPageIndex).setImageResource(R.drawable.dot_circle_select);
                    }else {
                        dots.get(currPageIndex).setImageResource(R.drawable.dot_circle_tans);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // A short-lived thread waits one second, then posts message 0 so the main-thread
            // handler hides the placeholder.
            new Thread(() -> {
                try {
                    Thread.sleep(1000);
                    handler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * 初始化（实例化）图片标题正文的那些点
     */
    private void initDots(List<ProdBannerBean> list) {
        // Dots are 15 by 15 px with a 10 dp right margin; for example 30 px at density 3.
        mDotParams = new LinearLayout.LayoutParams(15, 15);
        mDotParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
        // Old dots are removed and the list emptied, so indexes keep matching page positions after
        // a reload.
        if (dotsLayout.getChildCount() >= 1) {
            dotsLayout.removeAllViews();
            dots.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            ImageView point = new ImageView(getApplicationContext());
            // Only the first dot starts selected, which matches currPageIndex 0.
            if (i == 0) {// 标识当前是第一个点，后面的都是普通点
                point.setImageResource(R.drawable.dot_circle_select);
            } else {
                point.setImageResource(R.drawable.dot_circle_normal);
            }
            dotsLayout.addView(point, mDotParams);// 把当前的点加入到容器（动态加）
            dots.add(point); // 用一个容器来存储那些点
        }

    }

    @Override
    public void productIsCollectData(boolean bool) {
        if(bool){
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite_select);
        }else{
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite);
        }
    }

    @Override
    public void productActivities(ProductActivityBean productActivityBean) {
        // Only a bean with at least one promotion is stored; otherwise productActivityBean keeps
        // its previous value. addOrBuy reads it to decide whether the spec dialog is needed.
        if(productActivityBean!=null&&productActivityBean.promotions!=null&&productActivityBean.promotions.size()>0){
            this.productActivityBean = productActivityBean;
            // The benefit view is built from the current buyCount.
            View inflate=ModuleFactory.getInstance().getProductDetailBenefitgetHomeView(this,buyCount, productActivityBean,null);
            if(null!=inflate){
                // An older benefit view is removed first, so repeated price callbacks replace it
                // instead of stacking.
                if(benefit_container!=null&&benefit_container.getChildCount()>=1){
                    benefit_container.removeAllViews();
                }
                benefit_container.addView(inflate,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void productBuyOptions(ProductBuyOption productBuyOption) {
        // Stored for addOrBuy. Its accessory list decides whether the spec dialog opens, and its
        // division goes into cart and buy requests.
        this.productBuyOption = productBuyOption;
    }

    @Override
    public void productCardInfoData(String result) {
        // Parses the card JSON. A non-empty result that still parses to null shows the service
        // error toast and stops.
        if(result!=null&&!result.isEmpty()){
            ProductCard card = JSONObject.parseObject(result,ProductCard.class);
            if(card==null){
                ToastUtils.showShort(mContext, R.string.kefu_error);
                return;
            }
            // Marks the card's source, caches it as JSON under "sp_customer_card", then opens the
            // product chat through the IM service.
            card.setIsFrom(1);
            MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(card));
            JGServiceFactory.getInstance().getService(IImService.class).startProductChart(mContext,productUuid,card);
        }
    }

    @Override
    public void onKefuInfoData(String msg) {
        Map<String, String> map = new HashMap<>();
        // Ignores msg and requests the product card by "itemid". The uuid comes from the start
        // intent, not from productUuid, which may already point to another spec.
        map.put("itemid",getIntent().getStringExtra("uuid"));
        presenter.requestProductCardInfo(map);
    }

    @Override
    public void onProductDetailDataBack(String block_type, String html_text, List<ProdStoryPersonBean> reference_list) {
        // Only a non-null reference list replaces the description block. This block has no expand
        // toggle.
        if(reference_list!=null){
            if(ll_prod_detail_product_desc_container!=null){
                ll_prod_detail_product_desc_container.removeAllViews();
            }
            setStoryModuleUi(ll_prod_detail_product_desc_container,block_type,html_text,reference_list,false);
        }
    }

    @Override
    public void onPriceDataBack(ProdPriceBean prodPriceBean, final PromotionsBean promotionsBean) {
        // Stored first, so getPrice works in this call and in later callbacks.
        this.prodPriceBean = prodPriceBean;
        StringBuilder priceStr = new StringBuilder();
        String price3Str = "";
        prefix = "";
        spanStr = "";

        // Every price update also requests promotions and buy options. Their answers arrive in
        // productActivities and productBuyOptions.
        presenter.requestgetPromotions(productUuid, App.customerUuid, "1");
        presenter.requestGetBugOptions(productUuid, App.customerUuid);

        if (prodPriceBean != null) {
            int type = prodPriceBean.getType();

            // Equal member and retail prices would be shown twice, so the retail price is blanked
            // and skipped below. Example: both "129" leaves only the member price.
            if (prodPriceBean != null) {
                if (prodPriceBean.getMemberPrice() != null && prodPriceBean.getRetailPrice() != null) {
                    if (prodPriceBean.getMemberPrice().getPrice().equals(prodPriceBean.getRetailPrice().getPrice())) {
                        prodPriceBean.getRetailPrice().setPrice("");
                    }
                }
            }

            LogUtil.i("ProductDetailActivity->", "价格显示样式:" + type);
            // Types 1 to 4 use the red promotion layout; any other type uses the white layout.
            if (1 == type || 2 == type || 3 == type || 4 == type) {
                //促销
                rlv_prod_detail_price_container.setBackground(getDrawable(R.color.red_17));
                // Counts how many of the domestic and member prices were written. Above zero, the
                // last amount in the string gets a strikethrough.
                int pricePosition = 0;
                // The first price present supplies the label prefix and the enlarged amount
                // spanStr. Later prices add only "￥" and their amount.
                if (prodPriceBean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(prodPriceBean.getDomesticPurchasePrice().getPrice())) {
                    prefix = prodPriceBean.getDomesticPurchasePrice().getName();
                    spanStr = prodPriceBean.getDomesticPurchasePrice().getPrice();
                    priceStr.append(prefix);
                    priceStr.append("￥");
                    priceStr.append(spanStr);
                    pricePosition += 1;
                }

                if (prodPriceBean.getMemberPrice() != null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
                    if (priceStr.length() <= 0) {
                        prefix = prodPriceBean.getMemberPrice().getName();
                        spanStr = prodPriceBean.getMemberPrice().getPrice();
                        priceStr.append(prefix);
                    }
                    priceStr.append("￥");
                    priceStr.append(prodPriceBean.getMemberPrice().getPrice());
                    pricePosition += 1;
                }
                if (prodPriceBean.getRetailPrice() != null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice())) {
                    if (priceStr.length() <= 0) {
                        prefix = prodPriceBean.getRetailPrice().getName();
                        spanStr = prodPriceBean.getRetailPrice().getPrice();
                        priceStr.append(prefix);
                    }
                    priceStr.append("￥");
                    priceStr.append(prodPriceBean.getRetailPrice().getPrice());
                }

                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.88f);
                SpannableString spannableString = new SpannableString(priceStr.toString());
                // The enlarging span covers spanStr right after prefix and "￥". Example: domestic
                // label "Inner" at 99, member 129, retail 199 build "Inner￥99￥129￥199". The span
                // runs from 6 to 8 over "99". pricePosition is 2, so the strikethrough starts
                // after the last "￥" and covers "199".
                int position1 = (prefix + "￥").length();
                spannableString.setSpan(sizeSpan, position1, position1 + spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //设置删除线
                if (pricePosition > 0) {
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    spannableString.setSpan(strikethroughSpan, priceStr.lastIndexOf("￥") + 1, priceStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                tv_prod_detail_price1.setText(spannableString);

                // The voucher line shows the usable-coupon text plus the maximum voucher amount,
                // or is hidden when there is none.
                if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {
                    String useable = getString(R.string.useableCounpe);
                    price3Str = prodPriceBean.getMaxVchAmt().getPrice();
                    tv_prod_detail_price_desc.setText(useable + price3Str);
                    tv_prod_detail_price_desc.setTextColor(getResources().getColor(R.color.yellow_8));
                    tv_prod_detail_price_desc.setVisibility(View.VISIBLE);
                } else {
                    tv_prod_detail_price_desc.setVisibility(View.GONE);
                }


                String promotionsdes = "";

                // The promotion text comes from the domestic purchase promotion name, and stays
                // empty without one.
                if (promotionsBean != null && promotionsBean.getDomesticPurchase() != null && !TextUtils.isEmpty(promotionsBean.getDomesticPurchase().getName())) {
                    promotionsdes = promotionsBean.getDomesticPurchase().getName();
                }
                // Types 1 to 3 differ only in the icon beside the promotion text. setCuXiaoUI
                // prefers commission details when they exist.
                if (1 == type) {
                    setCuXiaoUI(prodPriceBean, R.mipmap.icon_user_white2, promotionsdes);
                } else if (2 == type) {
                    setCuXiaoUI(prodPriceBean, R.mipmap.icon_money_white, promotionsdes);
                } else if (3 == type) {
                    setCuXiaoUI(prodPriceBean, R.mipmap.icon_pen_white, promotionsdes);
                } else if (4 == type) {

                    if (prodPriceBean.getCommission() != null) {
                        setCommissionUI(prodPriceBean.getCommission());
                    } else {
                        // Without commission data, type 4 shows a clock icon and a fixed
                        // "23:00:00" label on yellow backgrounds.
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_alert_clock_yellow);
                        int iconSize = DensityUtil.dip2px(this, 22);
                        drawable.setBounds(0, 0, iconSize, iconSize);
                        tv_prod_detail_commission.setCompoundDrawables(drawable, null, null, null);
                        tv_prod_detail_commission2.setText("23:00:00");
                        int dp10 = DensityUtil.dip2px(this, 10);
                        int dp1 = DensityUtil.dip2px(this, 1);
                        tv_prod_detail_commission2.setBackground(getDrawable(R.mipmap.icon_yellow_bg));
                        tv_prod_detail_commission2.setPadding(dp10, dp1, dp10, dp1);
                        tv_prod_detail_commission2.setVisibility(View.VISIBLE);
                        rl_prod_detail_commission_container.setBackground(getDrawable(R.mipmap.icon_yellow_rectgle_gb));
                    }
                    // Type 4 always writes the promotion text into the first commission view, over
                    // whatever setCommissionUI put there.
                    tv_prod_detail_commission.setText(promotionsdes);
                }
                ll_prod_detail_commission_container.setVisibility(View.VISIBLE);

                // The content line of the domestic purchase promotion is shown only when
                // non-empty.
                if (promotionsBean != null && promotionsBean.getDomesticPurchase() != null && !TextUtils.isEmpty(promotionsBean.getDomesticPurchase().getContent())) {
                    tv_prod_detail_price3.setText(promotionsBean.getDomesticPurchase().getContent());
                    tv_prod_detail_price3.setVisibility(View.VISIBLE);
                } else {
                    tv_prod_detail_price3.setVisibility(View.GONE);
                }
            } else {
                //白色背景
                rlv_prod_detail_price_container.setBackground(getDrawable(R.color.white));
                // prefix was reset to "" at the top, so this appends nothing.
                priceStr.append(prefix);

                // Each price present is written as "￥" plus its amount, and the first one becomes
                // spanStr.
                if (prodPriceBean.getDomesticPurchasePrice() != null && !TextUtils.isEmpty(prodPriceBean.getDomesticPurchasePrice().getPrice())) {
                    spanStr = prodPriceBean.getDomesticPurchasePrice().getPrice();
                    prefix = "￥";
                    priceStr.append(prefix);
                    priceStr.append(spanStr);
                }

                if (prodPriceBean.getMemberPrice() != null && !TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
                    if (priceStr.length() <= 0) {
                        spanStr = prodPriceBean.getMemberPrice().getPrice();
                        prefix = "￥";
                    }
                    priceStr.append(prefix);
                    priceStr.append(prodPriceBean.getMemberPrice().getPrice());
                }
                if (prodPriceBean.getRetailPrice() != null && !TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice())) {
                    if (priceStr.length() <= 0) {
                        spanStr = prodPriceBean.getRetailPrice().getPrice();
                        prefix = "￥";
                    }
                    priceStr.append("￥");
                    priceStr.append(prodPriceBean.getRetailPrice().getPrice());
                }
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.88f);
                SpannableString spannableString = new SpannableString(priceStr.toString());
                // The enlarging span covers the first amount after its "￥", and everything after
                // it is grey. Example: member 129 and retail 199 give "￥129￥199": enlarged from 1
                // to 4, grey from 4, struck through from 5 to 8. A single price "￥129" has its
                // only "￥" at 0, so it gets no strikethrough.
                int position2 = (0 + prefix.length());
                int position3 = (spanStr.length() + position2);
                ForegroundColorSpan styleSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.grey_33));
                spannableString.setSpan(sizeSpan, position2, position3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                tv_prod_detail_price1.setTextColor(getResources().getColor(R.color.yellow_8));

                spannableString.setSpan(styleSpan2, position3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //添加删除线
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

                if (spannableString.toString().contains("￥")) {
                    if (spannableString.toString().lastIndexOf("￥") != 0) {
                        spannableString.setSpan(strikethroughSpan, spannableString.toString().lastIndexOf("￥") + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tv_prod_detail_price1.setText(spannableString);


                // Commission text joins name, minimum, separator and maximum, skipping empty
                // parts. Example: "Earn", "5", "~", "12" give "Earn5~12".
                if (prodPriceBean.getCommission() != null) {
                    ProdCommissionPriceBean commission = prodPriceBean.getCommission();
                    StringBuilder spannableString1 = new StringBuilder();

                    if (!TextUtils.isEmpty(commission.getName())) {
                        spannableString1.append(commission.getName());
                    }

                    if (!TextUtils.isEmpty(commission.getCommissionMinIncomeAmt())) {
                        spannableString1.append(commission.getCommissionMinIncomeAmt());
                    }

                    if (!TextUtils.isEmpty(commission.getSeparator())) {
                        spannableString1.append(commission.getSeparator());
                    }

                    if (!TextUtils.isEmpty(commission.getCommissionMaxIncomeAmt())) {
                        spannableString1.append(commission.getCommissionMaxIncomeAmt());
                    }
                    tv_prod_detail_price4.setText(spannableString1.toString());
                    tv_prod_detail_price4.setVisibility(View.VISIBLE);
                }


                // Same voucher line as the red layout, here on a white background.
                if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {
                    String useable = getString(R.string.useableCounpe);
                    price3Str = prodPriceBean.getMaxVchAmt().getPrice();
                    tv_prod_detail_price_desc.setText(useable + price3Str);
                    tv_prod_detail_price_desc.setTextColor(getResources().getColor(R.color.yellow_8));
                    tv_prod_detail_price_desc.setVisibility(View.VISIBLE);
                    tv_prod_detail_price_desc.setBackground(getDrawable(R.color.white));
                } else {
                    tv_prod_detail_price_desc.setVisibility(View.GONE);
                }
            }

        }
    }

    private void selectArea() {
        // Any open area dialog is dismissed and dropped before a new one is made.
        if (pcdSelectDialog != null) {
            pcdSelectDialog.dismiss();
            pcdSelectDialog = null;
        }
        // The area dialog needs the presenter's channel for store and store type. Without a
        // channel, no dialog appears.
        if (presenter.getChannel() != null) {
            pcdSelectDialog = new PCDSelectDialog(this, productUuid, presenter.getChannel().getStore(), presenter.getChannel().getStoreType());
            pcdSelectDialog.show(getSupportFragmentManager(), "pcdSelectDialog");
        }

    }

    private void setCuXiaoUI(ProdPriceBean prodPriceBean, int imgr, String promotionsdes) {
        // Commission details take priority. Only without them are the given icon, sized to 22 dp,
        // and the promotion text shown.
        if (prodPriceBean.getCommission() != null) {
            setCommissionUI(prodPriceBean.getCommission());
        } else {
            Drawable drawable = getResources().getDrawable(imgr);
            int iconSize = DensityUtil.dip2px(this, 22);
            drawable.setBounds(0, 0, iconSize, iconSize);
            tv_prod_detail_commission.setCompoundDrawables(drawable, null, null, null);
            tv_prod_detail_commission.setText(promotionsdes);
            tv_prod_detail_commission.setVisibility(View.VISIBLE);
        }
    }

    private void setCommissionUI(ProdCommissionPriceBean prodCommissionPriceBean) {
        // Fills name, minimum, separator and maximum into four views, showing each only when its
        // text is non-empty. Empty parts keep whatever visibility they had before.
        if (null == prodCommissionPriceBean) {
            return;
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getName())) {
            tv_prod_detail_commission.setText(prodCommissionPriceBean.getName());
            tv_prod_detail_commission.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getCommissionMinIncomeAmt())) {
            tv_prod_detail_commission2.setText(prodCommissionPriceBean.getCommissionMinIncomeAmt());
            tv_prod_detail_commission2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getSeparator())) {
            tv_prod_detail_commission4.setText(prodCommissionPriceBean.getSeparator());
            tv_prod_detail_commission4.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(prodCommissionPriceBean.getCommissionMaxIncomeAmt())) {
            tv_prod_detail_commission3.setText(prodCommissionPriceBean.getCommissionMaxIncomeAmt());
            tv_prod_detail_commission3.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onProductInfoBack(String title, String tag, String serviceHtml, String titleExtra, String tagStr) {

        // Title and extra are joined as "title (extra)"; for example "Tea" and "500g" give "Tea
        // (500g)". The title is also kept as productName for the spec dialog.
        StringBuffer sbuf = new StringBuffer();
        if (!TextUtils.isEmpty(title)) {
            productName = title;
            sbuf.append(title);
        }
        if (!TextUtils.isEmpty(titleExtra)) {
            sbuf.append(" (").append(titleExtra).append(")");
        }
        this.tv_prod_detail_prod_title.setText(sbuf.toString());

        // With a tag string, the title is rebuilt by ProductTagUtils with the tag styled in front.
        if (tagStr != null && !tagStr.isEmpty()) {
            product_tag.setVisibility(View.VISIBLE);
            product_tag.setText(tagStr);
            this.tv_prod_detail_prod_title.setText(ProductTagUtils.getSpannableString(tagStr, sbuf.toString()));

        }

        // The service row appears only with service HTML, and a tap opens it in onViewClick.
        if (!TextUtils.isEmpty(serviceHtml)) {
            this.tv_prod_detail_service_desc.setText(Html.fromHtml(serviceHtml));
            this.rl_prod_detail_service_container.setVisibility(View.VISIBLE);
        }
        // The comment section's tag comes from here. The scroll listener needs it to match that
        // section to its tab.
        this.rl_prod_detail_comment_container.setTag(tag);
    }


    @Override
    public void onProductRankDataBack(String desc, String url) {
        // The rank row is shown only with a description. A tap on it opens the category search in
        // onViewClick.
        if (!TextUtils.isEmpty(desc)) {
            if (tv_prod_detail_domestic != null) {
                this.tv_prod_detail_domestic.setText(desc);
            }

            this.rl_prod_detail_rank_top.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRecommendNewsDataBack(List<NewsDetailBean> newsBeanList, boolean isShowMore) {
        // A fresh title-and-list view is inflated on every call, but it is attached only on the
        // first, when the adapter is created. Later calls just replace the adapter data.
        View titleTextView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
        TextView tv_ltto_title = titleTextView.findViewById(R.id.tv_ltto_title);
        tv_ltto_title.setText(getString(R.string.newsRecommend));
        RecyclerView rlv_ltal_list = titleTextView.findViewById(R.id.rlv_ltal_list);
        TextView tv_ltal_bottom_text = titleTextView.findViewById(R.id.tv_ltal_bottom_text);
        if (recommendNewsAdapter == null) {
            // The more link is wired only when isShowMore is true; a tap asks the presenter for
            // more news.
            if (isShowMore) {
                tv_ltal_bottom_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        presenter.requestRecommendNewsDataMore(productUuid);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            rlv_ltal_list.setLayoutManager(new LinearLayoutManager(this));
            recommendNewsAdapter = new RecommendNewsAdapter(this, newsBeanList);
            recommendNewsAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int position, Object model) {
                    // A news row opens its url in the in-app browser.
                    BrowserActivity.open(((NewsDetailBean) model).getUrl(), "", getResources().getString(R.string.newsDetail));
                }

                @Override
                public void onLongClick(int position, Object model) {
                }
            });
            rlv_ltal_list.setAdapter(recommendNewsAdapter);
            ll_prod_detail_news_recommend_container.addView(titleTextView);
            // The "news" tag is the value scrollToPositionByTag and the scroll listener use for
            // this section.
            ll_prod_detail_news_recommend_container.setTag("news");
            ll_prod_detail_news_recommend_container.setVisibility(View.VISIBLE);
        } else {
            recommendNewsAdapter.updateData(newsBeanList);
        }

        if (isShowMore) {
            tv_ltal_bottom_text.setVisibility(View.VISIBLE);
        } else {
            tv_ltal_bottom_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProdDomesticPurchaseDataBack(String desc) {
        showBottomSheetDialog(desc, "服务说明");
    }

    @Override
    public void onProductRecommendDataBack(String tag, String title, List<ProdRecommendProductBean.RecommendProductDetailBean> prodRecommnedDataOld) {
        // The list is drawn as a two-column grid of product cards. The section tag is set even
        // when the list is null.
        if (prodRecommnedDataOld != null) {
            View titleTextView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_title_and_list, null);
            RecyclerView rlv_ltal_list = titleTextView.findViewById(R.id.rlv_ltal_list);
            TextView tv_ltto_title = titleTextView.findViewById(R.id.tv_ltto_title);
            tv_ltto_title.setText(TextUtils.isEmpty(title) ? getString(R.string.productRecommend) : title);
            rlv_ltal_list.setLayoutManager(new GridLayoutManager(this, 2));
            SuperRcvAdapter recommendAdapter = new SuperRcvAdapter(prodRecommnedDataOld, this) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new ProductRecommendHolder(ProductDetailActivity.this, ProductRecommendHolder.ITEM_TYPE.NEW_GOOD_RECOMMEND, inflate(R.layout.item_img_desc_text));
                }
            };
            rlv_ltal_list.setAdapter(recommendAdapter);
            ll_prod_detail_like_recommend_container.addView(titleTextView);
            ll_prod_detail_like_recommend_container.setVisibility(View.VISIBLE);
        }
        ll_prod_detail_like_recommend_container.setTag(tag);
    }


    @Override
    public void onRequestFailed(String code, String error) {
        // Any failure closes the loading dialog that the tag path of addOrBuy opened.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Code "201" with the off-shelf message rolls the spec selection back. productTagsBeans is
        // refilled from the snapshot taken before the tag change, then the dialog's commit button
        // is disabled with that message.
        if (code.equals("201")) {
            if (error != null && error.equals("商品已下架")) {
                productTagsBeans.clear();
                for (ProductTagsBean productTagsBeanOld : productTagsBeansOld) {
                    // Each entry is deep-copied through a JSON round trip, so later edits to
                    // productTagsBeans cannot alter the snapshot.
                    productTagsBeans.add(JSONObject.parseObject(FastJsonInstrumentation.toJSONString(productTagsBeanOld).toString(), ProductTagsBean.class));
                }
                ((ProductSpecDialog) productDetailDialog).commitBtnDisable(error);
            }
        }
    }

    @Override
    public void onRollingTitleDataBack(String avatar, String msg, String status) {
        // Ignored while the all-comments view hides the main page.
        if (this.nsv_prod_detail_scroll_view.getVisibility() == View.VISIBLE) {
            // An empty message hides both the avatar and the rolling text.
            if (TextUtils.isEmpty(msg)) {
                this.hasRollingTitle = false;
                imgv_prod_detail_title_avatar.setVisibility(View.GONE);
                tv_prod_detail_title_desc.setVisibility(View.GONE);
            } else {
                this.hasRollingTitle = true;
                // Kept so setTitleBack2Normal can restore this text later.
                rollAllCommentStr = msg;
                // Status "2" scrolls the text as a marquee; any other status keeps the current
                // ellipsizing.
                setTitleContentAndStyle(msg, TextUtils.equals("2", status) ? TextUtils.TruncateAt.MARQUEE : null);
                if (this.imgv_prod_detail_title_avatar != null) {
                    // Without an avatar url the avatar stays hidden; otherwise Glide loads it.
                    if(TextUtils.isEmpty(avatar)) {
                        imgv_prod_detail_title_avatar.setVisibility(View.GONE);
                    }else{
                        Glide.with(this).load(avatar).into(imgv_prod_detail_title_avatar);
                        imgv_prod_detail_title_avatar.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    @Override
    public void onAllMessageDataBack(int count) {
        // A new badge is attached to the more button on each call. The count is also stored for
        // the more-menu message item.
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(productMore);
        badgeView.setBadgeCount(count);
        messageCount = count;
    }



    private void setTitleContentAndStyle(String content, TextUtils.TruncateAt style) {
        // Null content becomes an empty string.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        tv_prod_detail_title_desc.setText(content);
        // Ellipsizing changes only when a style is given.
        if (style != null) {
            tv_prod_detail_title_desc.setEllipsize(style);
        }
        tv_prod_detail_title_desc.setSingleLine();
        // Single line and focus in touch mode, which a marquee needs in order to scroll.
        tv_prod_detail_title_desc.setFocusableInTouchMode(true);
        // Visibility is restored only when a rolling title exists.
        if (hasRollingTitle) {
            tv_prod_detail_title_desc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCartGoodsCountDataBack(int count) {
        // A new badge is attached to the cart entry on each call.
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(shopCartContainer);
        badgeView.setBadgeCount(count);
    }

    @Override
    public void onProductStoryDataBack(String position, String title, List<ProdStoryPersonBean> bean) {
        // Each story callback clears its container first, so a repeated answer replaces the block.
        // The true argument enables the expand toggle.
        if (ll_prod_detail_design_story_container != null) ll_prod_detail_design_story_container.removeAllViews();
        setStoryModuleUi(ll_prod_detail_design_story_container, position, title, bean, true);
    }

    @Override
    public void onTechStoryDataBack(String position, String title, List<ProdStoryPersonBean> bean) {
        if (ll_prod_detail_tech_story_container != null) ll_prod_detail_tech_story_container.removeAllViews();
        setStoryModuleUi(ll_prod_detail_tech_story_container, position, title, bean, true);
    }

    @Override
    public void onBrandStoryDataBack(String position, String title, List<ProdStoryPersonBean> bean) {
        if (ll_prod_detail_brand_story_container != null) ll_prod_detail_brand_story_container.removeAllViews();
        setStoryModuleUi(ll_prod_detail_brand_story_container, position, title, bean, true);
    }

    private void expandView(LinearLayout ll_lsm_module_picture_container, boolean isCollapse) {
        LinearLayout.LayoutParams layoutParamsPicture = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // True gives wrap_content, showing every row. False caps the picture area at 580 dp, for
        // example 1740 px at density 3.
        if (!isCollapse) {
            layoutParamsPicture.height = DensityUtil.dip2px(this, 580);
        }
        ll_lsm_module_picture_container.setLayoutParams(layoutParamsPicture);
    }

    private void setStoryModuleUi(LinearLayout ll_prod_detail_design_story_container,
                                  String position, String designStory,
                                  List<ProdStoryPersonBean> bean,
                                  boolean hasExpandFunc) {
        // Builds one story block: a title, one row per non-null bean, and, with hasExpandFunc, a
        // toggle that switches the picture area between full height and a 580 dp cap.
        LayoutInflater layoutInflaterDesign = LayoutInflater.from(this);
        View view;
        if (!(layoutInflaterDesign instanceof LayoutInflater)) {
            view = layoutInflaterDesign.inflate(R.layout.layout_story_module, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflaterDesign, R.layout.layout_story_module, null);
        }
        TextView tv_ltto_title = view.findViewById(R.id.tv_ltto_title);
        LinearLayout ll_lsm_module_picture_container = view.findViewById(R.id.ll_lsm_module_picture_container);
        ll_lsm_module_picture_container.removeAllViews();
        TextView tv_lsm_module_bottom_text = view.findViewById(R.id.tv_lsm_module_bottom_text);
        if (hasExpandFunc) {
            // The toggle's tag holds its state. "collapse" means the area is capped and the next
            // tap shows everything; that tap stores "expand" and shows the collapse label. The
            // following tap reverses both.
            tv_lsm_module_bottom_text.setTag("collapse");
            tv_ltto_title.setText(designStory);
            tv_lsm_module_bottom_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                    boolean isCollapse;
                    if (TextUtils.equals("collapse", tv_lsm_module_bottom_text.getTag().toString())) {
                        tv_lsm_module_bottom_text.setTag("expand");

                        isCollapse = true;
                        tv_lsm_module_bottom_text.setText(getString(R.string.collapseMore));
                        Drawable upDrawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_up);
                        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
                        //4个Drawable参数中哪个位置有值，就会显示哪个位置的图片。
                        tv_lsm_module_bottom_text.setCompoundDrawables(null, null, upDrawable, null);


                    } else {
                        tv_lsm_module_bottom_text.setTag("collapse");

                        isCollapse = false;
                        tv_lsm_module_bottom_text.setText(getString(R.string.expandMore));
                        Drawable downDrawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_down);
                        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                        //4个Drawable参数中哪个位置有值，就会显示哪个位置的图片。
                        tv_lsm_module_bottom_text.setCompoundDrawables(null, null, downDrawable, null);
                    }
                    // The tag branch above decides the height: "collapse" leads to full height,
                    // "expand" back to the 580 dp cap.
                    expandView(ll_lsm_module_picture_container, isCollapse);
                    MethodInfo.onClickEventEnd();
                }
            });
        } else {
            // Without the expand function, the toggle is hidden for good.
            tv_lsm_module_bottom_text.setVisibility(View.GONE);
            tv_ltto_title.setText(designStory);
        }
        boolean isCollapse = true;
        if (bean != null) {
            for (int j = 0; j < bean.size(); j++) {
                ProdStoryPersonBean personBean = bean.get(j);
                if (personBean != null) {
                    LayoutInflater layoutInflaterDesignItem1 = LayoutInflater.from(this);
                    View viewItem;
                    if (!(layoutInflaterDesignItem1 instanceof LayoutInflater)) {
                        viewItem = layoutInflaterDesignItem1.inflate(R.layout.layout_story_module_item, null);
                    } else {
                        viewItem = XMLParseInstrumentation.inflate(layoutInflaterDesignItem1, R.layout.layout_story_module_item, null);
                    }
                    View rlTitleContainer = viewItem.findViewById(R.id.rl_lsmi_title_container);
                    // Row titles appear only when the block has two or more rows.
                    rlTitleContainer.setVisibility(bean.size() > 1 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(personBean.getLabel())) {
                        TextView tv_lsm_module_text1 = viewItem.findViewById(R.id.tv_lsm_module_text1);
                        tv_lsm_module_text1.setText(personBean.getLabel());
                    }
                    if (!TextUtils.isEmpty(personBean.getText())) {
                        TextView tv_lsm_module_text2 = viewItem.findViewById(R.id.tv_lsm_module_text2);
                        tv_lsm_module_text2.setVisibility(View.VISIBLE);
                        // RichText renders the HTML body into the row. Tapping an image opens the
                        // zoom viewer at that image, and isShowPic then prevents a reload on
                        // return.
                        RichText.from(personBean.getText()).bind(this)
                                .showBorder(false)
                                .autoPlay(true)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .imageClick(new OnImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                                showPic(imageUrls, position);
                            }
                        }).into(tv_lsm_module_text2);
                    }
                    ll_lsm_module_picture_container.addView(viewItem);
                }
            }
        }
        // The position tag is what the scroll listener and getTabLayOutPosByName use to find this
        // block's tab.
        if (!TextUtils.isEmpty(position)) {
            ll_prod_detail_design_story_container.setTag(position);
        }
        ll_prod_detail_design_story_container.addView(view);
        ll_prod_detail_design_story_container.setVisibility(View.VISIBLE);
        // Compares the picture area's current height with 580 dp. Taller areas start capped with
        // the toggle shown; otherwise the toggle is hidden and the area stays at full height.
        if (ll_lsm_module_picture_container.getHeight() > DensityUtil.dip2px(this, 580)) {
            isCollapse = false;
            tv_lsm_module_bottom_text.setVisibility(View.VISIBLE);
        } else {
            tv_lsm_module_bottom_text.setVisibility(View.GONE);
        }
        if (hasExpandFunc) {
            expandView(ll_lsm_module_picture_container, isCollapse);
        }
    }

    @Override
    public void onCommentBriefDataBack(List<ProdCommentDetailBean> beans) {
        // Rebuilds the brief list from scratch. Each row gets 16 dp top padding and loads its
        // picture through one shared Glide manager.
        ll_prod_detail_evaluate_container.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            ProdCommentDetailBean bean = beans.get(i);
            LayoutInflater layoutInflaterDesignItem1 = LayoutInflater.from(this);
            View view;
            if (!(layoutInflaterDesignItem1 instanceof LayoutInflater)) {
                view = layoutInflaterDesignItem1.inflate(R.layout.layout_conment_item, null);
            } else {
                view = XMLParseInstrumentation.inflate(layoutInflaterDesignItem1, R.layout.layout_conment_item, null);
            }
            ImageView imgv_lyci_picture = view.findViewById(R.id.imgv_lyci_picture);
            TextView tv_lyci_text_1 = view.findViewById(R.id.tv_lyci_text_1);
            TextView tv_lyci_text_2 = view.findViewById(R.id.tv_lyci_text_2);
            TextView tv_lyci_text_3 = view.findViewById(R.id.tv_lyci_text_3);
            ConstraintLayout cl_lyci_container = view.findViewById(R.id.cl_lyci_container);
            cl_lyci_container.setPadding(0, DensityUtil.dip2px(this, 16f), 0, 0);

            tv_lyci_text_1.setText(bean.getCustomerName());
            tv_lyci_text_2.setText(bean.getTime());
            tv_lyci_text_3.setText(bean.getTextContent());

            if (glide == null) glide = Glide.with(this);
            glide.load(bean.getPicture()).into(imgv_lyci_picture);

            ll_prod_detail_evaluate_container.addView(view);
        }
    }


    @Override
    public void onAllCommentDataBack(ProdCommentBean bean, boolean hasMore) {
        // A null page only updates the load-more switch and ends the pending load-more.
        if (bean == null) {
            srl_prod_detail_all_comment_container.setEnableLoadMore(hasMore);
            srl_prod_detail_all_comment_container.finishLoadMore();
            return;
        }
        // The first page creates the adapter and adds the spacing decoration. Both happen once, so
        // decorations do not stack on later pages.
        if (allCommentAdapter == null) {
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 10, LinearLayout.VERTICAL);
            allCommentAdapter = new AllCommentAdapter(this, bean.getComment());
            rlv_prod_detail_all_comment_list.setLayoutManager(new LinearLayoutManager(this));
            rlv_prod_detail_all_comment_list.addItemDecoration(itemDecoration);
            allCommentAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int pos, Object bean) {
                    ProdCommentDetailBean commentBean = (ProdCommentDetailBean) bean;
                    // Remembers the tapped row so onCommentUsefulResultBack can mark it after the
                    // server answers.
                    commentUsefulPos = pos;
                    if (ProductDetailActivity.this.presenter != null) {
                        ProductDetailActivity.this.presenter.requestCommentUseful(ProductDetailActivity.this.productUuid, commentBean.getId());
                    }
                }

                @Override
                public void onLongClick(int pos, Object bean) {

                }
            });
            rlv_prod_detail_all_comment_list.setAdapter(allCommentAdapter);
        }else{
            // Later pages replace the adapter data. After a tag change the list scrolls back to
            // its first row, and changedTag is cleared.
            allCommentAdapter.setDatas(bean.getComment());
            if (changedTag) {
                changedTag = false;
                rlv_prod_detail_all_comment_list.smoothScrollToPosition(0);
            }
        }
        // The no-more hint shows once the server reports no further pages, and load-more is
        // enabled only while more pages exist.
        tv_prod_detail_no_more_hit.setVisibility(hasMore ? View.GONE : View.VISIBLE);
        srl_prod_detail_all_comment_container.setEnableLoadMore(hasMore);
        srl_prod_detail_all_comment_container.finishLoadMore();
    }

    @Override
    public void onCommentUsefulResultBack(boolean isSuccess, String msg) {
        // On success the remembered row is marked; on failure the server message is shown.
        if (isSuccess) {
            allCommentAdapter.setCurrentClickPos(commentUsefulPos);
        } else {
            ToastUtils.showShort(this, msg);
        }
    }

    private void selectCommentTag(AutoFlexableLayout container, int selectPos, int selectBgId, int unselectBgId, int selectColorId, int unselectColorId) {
        // Styles chip selectPos as selected and every other child as unselected. Every child must
        // be a TextView, as setClassifitionUi creates.
        if (container == null) return;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView view = (TextView) container.getChildAt(i);
            if (selectPos == i) {
                view.setBackground(getDrawable(selectBgId));
                view.setTextColor(getResources().getColor(selectColorId));
            } else {
                view.setBackground(getDrawable(unselectBgId));
                view.setTextColor(getResources().getColor(unselectColorId));
            }
        }
    }

    private void setClassifitionUi(AutoFlexableLayout container,
                                   List<ProdClassifitionBean> beans,
                                   int textColor,
                                   int bgId, final ItemClickListener itemClickListener) {
        // Replaces all chips. Each label is the name with its count in full-width brackets; for
        // example "Good" with 12 gives "Good（12）".
        container.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            final ProdClassifitionBean bean = beans.get(i);
            TextView categoryName = new TextView(this);
            categoryName.setTextSize(14f);
            categoryName.setText(new StringBuilder(bean.getName()).append("（").append(bean.getTotal()).append("）"));
            categoryName.setTextColor(getResources().getColor(textColor));
            categoryName.setBackground(getDrawable(bgId));

            int horizontal = DensityUtil.dip2px(this, 30);
            int vertical = DensityUtil.dip2px(this, 10);
            categoryName.setPadding(horizontal, vertical, horizontal, vertical);
            categoryName.setGravity(Gravity.CENTER);
            // Without a listener the chips are not clickable, as on the main page. With one, each
            // chip reports its own index and bean.
            if (itemClickListener != null) {
                int finalI = i;
                categoryName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        itemClickListener.onClick(finalI, bean);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            container.addView(categoryName);
        }
    }


    @Override
    public void onCommentTagDataBack(String tagStatus, List<ProdClassifitionBean> beans) {
        // Status "0" hides the comment section.
        if (TextUtils.equals("0", tagStatus)) {
            rl_prod_detail_comment_container.setVisibility(View.GONE);
        } else {
            // Otherwise the status text doubles as the total count: it fills the section title and
            // is kept for the "all" chip.
            prodClassifitionBeans = beans;
            commentTagCount = tagStatus;
            tv_prod_detail_evaluate_title.setText(String.format(getString(R.string.productComment), tagStatus));
            setClassifitionUi(afl_prod_detail_prod_title_container, beans, R.color.black_4, R.drawable.shape_pink_bg_13dp_corner, null);
            rl_prod_detail_comment_container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProductCommentDataBack(CommentList list, List<Comment> commentList) {
        // No comments hides both the card and its floating menu entry, which the scroll highlight
        // then skips.
        if (null == commentList||commentList.size()<=0){
            comment_layout.setVisibility(View.GONE);
            float_comment_layout.setVisibility(View.GONE);
        }else{
            float_comment_layout.setVisibility(View.VISIBLE);
            comment_layout.setVisibility(View.VISIBLE);
            Comment comment = commentList.get(0);
            // The heading shows the list total in brackets, and the card shows the first comment
            // only.
            comment_size.setText("商品评价（"+list.total+"）");
            ImageUtils.setCircleImage(this,comment.imageUrl,comment_user_head);
            // The score string is parsed as the star rating; for example "4.5" fills four and a
            // half stars.
            comment_star.setRating(Float.parseFloat(comment.productScore));
            comment_user_name.setText(comment.nickName);
            et_content.setText(comment.content);
        }

    }

    private void onTabSelectedOps(TabLayout tabs, int selectedPos, int selectedTextSize, int normalTextSize,
                                  int selectedColorId, int normalColorId, boolean isBold) {
        // Every indicator gets 25 by 2 dp with a 5 dp top margin, horizontally centered. One
        // params object is shared by all indicators.
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.width = DensityUtil.dip2px(this, 25f);
        indicatorParams.height = DensityUtil.dip2px(this, 2f);
        indicatorParams.topMargin = DensityUtil.dip2px(this, 5f);
        for (int index = 0; index < tabs.getTabCount(); index++) {
            // Tabs built by createTitleBarTab are LinearLayouts with the text at child 0 and the
            // indicator at child 1.
            boolean isLinearTab = tabs.getTabAt(index).getCustomView() instanceof LinearLayout;
            TextView tabText = null;
            TextView indicator;
            if (isLinearTab) {
                LinearLayout customView = (LinearLayout) tabs.getTabAt(index).getCustomView();
                tabText = (TextView) customView.getChildAt(0);
                indicator = (TextView) customView.getChildAt(1);
                indicator.setLayoutParams(indicatorParams);
                ((LinearLayout.LayoutParams) indicator.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                indicator = null;
            }
            // The selected tab gets the selected size, the selected color and a yellow_6
            // indicator. Every other tab gets the normal size and color and a transparent
            // indicator.
            if (index == selectedPos) {
                tabText.setTextSize(selectedTextSize);
                if (isBold) {
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                tabText.setTextColor(getResources().getColor(selectedColorId));
                if (indicator != null) {
                    indicator.setBackground(getResources().getDrawable(R.color.yellow_6));
                }
            } else {
                if (indicator != null) {
                    indicator.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tabText.setTextColor(getResources().getColor(normalColorId));
                if (isBold) {
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                tabText.setTextSize(normalTextSize);
            }
        }
    }

    private LinearLayout createTitleBarTab(String tabName, String tag, int textSize, int textColorId) {
        LinearLayout tabLayout = new LinearLayout(this);
        // A vertical stack of text and a 25 by 2 dp underline, which stays transparent until
        // onTabSelectedOps colors it.
        tabLayout.setVerticalGravity(Gravity.CENTER);
        tabLayout.setOrientation(LinearLayout.VERTICAL);
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tabText = new TextView(this);
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextColor(getResources().getColor(textColorId));
        tabText.setTextSize(textSize);
        tabText.setText(tabName);
        tabText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabText.setSingleLine();
        tabLayout.addView(tabText);
        // The tag is the summary name, which scrollToPositionByTag and getTabLayOutPosByName both
        // match on.
        tabLayout.setTag(tag);
        // underline indicator below the tab text, transparent until selected
        TextView indicator = new TextView(this);
        indicator.setWidth(DensityUtil.dip2px(this, 25f));
        indicator.setHeight(DensityUtil.dip2px(this, 2f));
        indicator.setBackgroundColor(getResources().getColor(R.color.transparent));
        tabLayout.addView(indicator);
        return tabLayout;
    }

    private void requestKefuData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "product");
        map.put("productUuid", getIntent().getStringExtra("uuid"));
        if (presenter != null) {
            presenter.requestKefuInfo(map);
        }
    }

    /**
     * ButterKnife sends taps on every listed view id here. Cases that need an account or a
     * sellable product check checkUser or checkState first and stop when either returns true.
     */
    @OnClick({R.id.fl_prod_detail_title_more_container, R.id.authentication_hint_ll, R.id.tv_buy_now,
            R.id.rl_nft, R.id.imgv_prod_detail_title_back, R.id.rl_prod_detail_rank_top,
            R.id.imgv_prod_detail_title_share, R.id.imgv_prod_detail_title_cart,
            R.id.ll_prod_detail_shopping_cart, R.id.ll_prod_detail_kefu, R.id.ll_prod_detail_collection,
            R.id.rl_prod_detail_service_container, R.id.tv_prod_detail_more_comment,
            R.id.tv_prod_detail_buy_now, R.id.tv_prod_detail_put_into_cart, R.id.btn_prod_detail_back})
    void onViewClick(@NotNull View v) {
        switch (v.getId()) {
            // Real-name verification opens through the mine service, and only for logged-in users.
            case R.id.authentication_hint_ll:
                if (checkUser())
                    return;
                JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(mContext);
                break;
            case R.id.btn_prod_detail_back:
                finish();
                break;
            // With the main page hidden and no unavailable panel shown, the all-comments view is
            // open, so back returns to the page; otherwise the screen closes.
            case R.id.imgv_prod_detail_title_back:
                if (nsv_prod_detail_scroll_view != null && nsv_prod_detail_scroll_view.getVisibility() != View.VISIBLE
                        && rl_prod_detail_unavailable_container != null && rl_prod_detail_unavailable_container.getVisibility() != View.VISIBLE) {
                    setTitleBack2Normal();
                } else {
                    finish();
                }
                break;
            // Builds the six more-menu items; the message item carries the unread count as its
            // badge.
            case R.id.fl_prod_detail_title_more_container:
                List<FunctionItemBean> functionItemBeans = new ArrayList<>();
                functionItemBeans.add(new FunctionItemBean("message", getString(R.string.message), R.mipmap.icon_message_white, messageCount));
                functionItemBeans.add(new FunctionItemBean("home", getString(R.string.home), R.mipmap.icon_home_white, 0));
                functionItemBeans.add(new FunctionItemBean("kefu", getString(R.string.kefu), R.mipmap.icon_kefu_white, 0));
                functionItemBeans.add(new FunctionItemBean("feedback", getString(R.string.feedBack), R.mipmap.icon_feedback_white, 0));
                functionItemBeans.add(new FunctionItemBean("share", getString(R.string.share), R.mipmap.icon_share_wihte, 0));
                functionItemBeans.add(new FunctionItemBean("footPrint", getString(R.string.footPrint), R.mipmap.icon_foot_white, 0));
                // 弹出功能窗口
                initFunctionGoStraightWindow(cl_prod_detail_container, functionItemBeans);
                break;
            // Switches the page to the all-comments view.
            case R.id.tv_prod_detail_more_comment:
                switch2ViewAllComment();
                break;
            case R.id.imgv_prod_detail_title_share:
                showShareDialog();
                break;
            case R.id.imgv_prod_detail_title_cart:
            case R.id.ll_prod_detail_shopping_cart:
                startActivity(ShoppingCartActivity.class);
                break;
            // Toggles the favorite. The result arrives in onAddToCollectionResultBack.
            case R.id.ll_prod_detail_collection:
                if (checkUser())
                    return;
                if (presenter != null) {
                    presenter.requestAddToCollection(productUuid);
                }
                break;
            // Opens the linked virtual item's detail page when onNormalInfo has set its uuid.
            case R.id.rl_nft:
                if (!TextUtils.isEmpty(relVirtualProductUuid))
                    ProductDetailActivity.startProductDetailActivity(mContext, relVirtualProductUuid);
                break;
            case R.id.tv_prod_detail_put_into_cart:
                // "ed01" and "xn01" products never go into the cart, so this tap does nothing for
                // them. detailType must be set by this point.
                if (detailType.equals("ed01") || detailType.equals("xn01")) {
                    //教育、线路、数字资产不用加入购物车
                } else {
                    addOrBuy(1);
                }
                break;
            case R.id.tv_prod_detail_buy_now:
            case R.id.tv_buy_now:
                // Buy taps act only while allowBuyFlag is "1".
                if (allowBuyFlag.equals("1")) {
                    // "ed01" enrollment: after the login and state checks, the family members are
                    // fetched, and familyBindUserData continues to addOrBuy once one is chosen.
                    if (detailType.equals("ed01")) { //教育
                        if (checkUser())
                            return;
                        if (checkState())
                            return;
                        presenter.requestFamilyBindUser();
                    } else if (detailType.equals("NFT")) { //数字资产
                    } else {
                        // Every other type except "NFT" goes to addOrBuy as an immediate purchase.
                        addOrBuy(0);
                    }
                }
                break;
            case R.id.ll_prod_detail_kefu:
                if (checkUser())
                    return;
                if (checkState())
                    return;
                // Same customer-service path as the more-menu item: request the product card, then
                // open the chat.
                onKefuInfoData("");
                break;
            case R.id.rl_prod_detail_rank_top:
                // Opens the in-app browser on the category search page, with this product uuid as
                // categoryUuid and sort=1.
                String url = "https://shop.example/api/front/productList/toSearchProduct?categoryUuid=" + productUuid + "&sort=1";
                BrowserActivity.open(url);
                break;
        }
    }

    /**
     * 切换到展示全部评论view
     */
    private void switch2ViewAllComment() {
        // Hides the tab bar and main page, then shows the comment list container.
        tl_prod_detail_nav_bar.setVisibility(View.GONE);

        nsv_prod_detail_scroll_view.setVisibility(View.GONE);
        ll_prod_detail_all_comment_container.setVisibility(View.VISIBLE);

        // Refresh is off and load-more starts off; onAllCommentDataBack turns load-more on only
        // while more pages exist.
        srl_prod_detail_all_comment_container.setEnableAutoLoadMore(false);
        srl_prod_detail_all_comment_container.setEnableRefresh(false);
        srl_prod_detail_all_comment_container.setEnableLoadMore(false);
        srl_prod_detail_all_comment_container.setOnLoadMoreListener(loadMoreListener);

        // The title bar shows the comments title without the avatar until setTitleBack2Normal
        // restores it.
        tv_prod_detail_title_desc.setText(getString(R.string.productComment2));
        tv_prod_detail_title_desc.setEllipsize(TextUtils.TruncateAt.END);
        tv_prod_detail_title_desc.setSingleLine();
        imgv_prod_detail_title_avatar.setVisibility(View.GONE);

        List<ProdClassifitionBean> categoryList = new ArrayList<>();
        String tCategoryAll = getString(R.string.allText);
        // The "all" chip is added only when tags exist, and carries the total stored in
        // commentTagCount.
        if (prodClassifitionBeans != null && prodClassifitionBeans.size() > 0) {
            ProdClassifitionBean tProdClassifitionBean = new ProdClassifitionBean();
            tProdClassifitionBean.setName(tCategoryAll);
            tProdClassifitionBean.setTotal(commentTagCount);
            categoryList.add(0, tProdClassifitionBean);

            categoryList.addAll(prodClassifitionBeans);
        }
        afl_prod_detail_comment_category_container.requestFocus();
        afl_prod_detail_comment_category_container.setFocusableInTouchMode(true);

        setClassifitionUi(afl_prod_detail_comment_category_container, categoryList, R.color.black_16,
                R.drawable.shape_yellow_bg_and_border2, new ItemClickListener() {
                    @Override
                    public void onClick(int position, Object o) {
                        ProdClassifitionBean classifitionBean = (ProdClassifitionBean) o;
                        // The "all" chip's label is sent as an empty tag, which means no filter.
                        selectedTagName = classifitionBean.getName();
                        if (TextUtils.equals(tCategoryAll, selectedTagName)) {
                            selectedTagName = "";
                        }

                        if (presenter != null) {
                            presenter.requestAllCommentData(productUuid, selectedTagName);
                        }

                        // changedTag makes the next result scroll back to the first row.
                        changedTag = true;
                        selectCommentTag(afl_prod_detail_comment_category_container, position, R.drawable.shape_yellow_bg_and_border,
                                R.drawable.shape_yellow_bg_and_border2, R.color.white, R.color.black_16);
                    }

                    @Override
                    public void onLongClick(int position, Object o) {

                    }
                });

        // Opening the view always starts unfiltered, with the first chip highlighted.
        selectedTagName = "";
        presenter.requestAllCommentData(productUuid, selectedTagName);

        selectCommentTag(afl_prod_detail_comment_category_container, 0,
                R.drawable.shape_yellow_bg_and_border, R.drawable.shape_yellow_bg_and_border2, R.color.white, R.color.black_16);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back on key release mirrors the title back button: it leaves the all-comments view, or
        // finishes the screen on the main page and on the unavailable panel.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
            if (nsv_prod_detail_scroll_view != null && nsv_prod_detail_scroll_view.getVisibility() != View.VISIBLE
                    && rl_prod_detail_unavailable_container != null && rl_prod_detail_unavailable_container.getVisibility() != View.VISIBLE) {
                setTitleBack2Normal();
                // True consumes the key only when leaving the comment view. After finish() the key
                // also passes to the superclass.
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 设置顶部全部评论view Back到正常UI效果
     */
    private void setTitleBack2Normal() {
        // Restores the main page. The avatar returns only when a rolling title exists, and the
        // saved text is shown again as a marquee.
        ll_prod_detail_all_comment_container.setVisibility(View.GONE);
        if (hasRollingTitle) {
            imgv_prod_detail_title_avatar.setVisibility(View.VISIBLE);
        }
        nsv_prod_detail_scroll_view.setVisibility(View.VISIBLE);

        setTitleContentAndStyle(rollAllCommentStr, TextUtils.TruncateAt.MARQUEE);
    }


    @Override
    public void onAddToCartResultBack(boolean isSuccess, String code, String message) {
        // Code "800" shows the server message; other failures show a generic error toast.
        if (isSuccess) {
            ToastUtils.showShort(ProductDetailActivity.this, "成功加入购物车");
        } else if (code.equals("800")) {
            ToastUtils.showShort(ProductDetailActivity.this, message);
        } else {
            ToastUtils.showShort(ProductDetailActivity.this, "立即购买出现异常，请联系管理员");
        }
    }

    @Override
    public void onBuyNowResultBack(boolean isSuccess, String code, String message) {
        // On success the order confirmation opens as a quick order. It carries the stored customer
        // uuid, detailType, the channel's recommender and the chosen enrollee.
        if (isSuccess) {
            SPUtils tSPUtils = SPUtils.getInstance("sp_user");
            String customerUuid = tSPUtils.getString("sp_customerUuid");
            Intent tIntent = new Intent(mContext, OrderConfirmActivity.class);
            if (orderCategory != null && orderCategory.equals("ed01"))
                tIntent.putExtra("title", "报名交费");
            else
                tIntent.putExtra("title", "确认订单");
            tIntent.putExtra("isQuick", "true");
            tIntent.putExtra("customerUuid", customerUuid);
            tIntent.putExtra("detailType", detailType);
            tIntent.putExtra("sharedId", presenter.getChannel().getRecommendCustomerUuid());
            // The store is passed only when the channel's store type is "300".
            if (!TextUtils.isEmpty(presenter.getChannel().getStoreType()) && presenter.getChannel().getStoreType().equals("300")) {//门店
                tIntent.putExtra("store", presenter.getChannel().getStore());
            }
            tIntent.putExtra("userInfo", familyBindInfo);
            startActivity(tIntent);
        } else if (code.equals("HJ_NO_SET")) {//户籍
            // "HJ_NO_SET" asks for the provinces allowed for the course. The chain continues
            // through courseAreaProvinceList, courseAreaDialog and saveRegisteredResidenceData,
            // which calls addOrBuy again on code "200".
            presenter.requestCourseAreaProvinceList(productUuid, productBuyOption.division);
        } else if (code.equals("HJ_NO_MATCH")) {
            // "HJ_NO_MATCH" shows an alert with the server message and a button for setting the
            // household registration.
            Intent tIntent = new Intent(mContext, CommonAlert.class);
            tIntent.putExtra("title", message);
            tIntent.putExtra("btnTitle", "设置户籍");
            tIntent.putExtra("type", "1");
            startActivity(tIntent);
        } else if (code.equals("800")) {
            // Code "800" means the area cannot buy this product.
            ToastUtils.showShort(ProductDetailActivity.this, "该商品在此区域不可售！");
        } else {
            ToastUtils.showShort(ProductDetailActivity.this, "立即购买出现异常，请联系管理员");
        }
    }

    @Override
    public void onIsCollectionDataBack(boolean isCollection) {
        // Initial state load: the icon and label update without a toast.
        setCollectionUI(isCollection, false);
        if (isCollection) {
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite);
        }
    }


    @Override
    public void onAddToCollectionResultBack(boolean isSuccess, boolean isCollect, String resultMsg) {
        // On failure or with an empty message, the returned favorite state is applied with its
        // toast. A non-empty message on success is only shown as a toast and leaves the icon as it
        // was.
        if (!isSuccess || TextUtils.isEmpty(resultMsg)) {
            setCollectionUI(isCollect, true);
            if (isCollect) {
                imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite_select);
            } else {
                imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite);
            }
        } else {
            ToastUtils.showShort(this, resultMsg);
        }
    }

    /**
     * 根据赋予的状态为我的收藏判断颜色，和展示内容，
     *
     * @param isCollection 是否收藏
     * @param showWindow   是否弹出提示
     */
    private void setCollectionUI(boolean isCollection, boolean showWindow) {
        // Sets label, color and icon for the given state. showWindow adds the matching success
        // toast.
        if (isCollection) {
            if (showWindow) {
                ToastUtils.showShort(ProductDetailActivity.this, getString(R.string.collectionSucceed));
            }

            tv_prod_detail_collection.setText(getString(R.string.hadCollection));
            tv_prod_detail_collection.setTextColor(getResources().getColor(R.color.yellow_9));
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            if (showWindow) {
                ToastUtils.showShort(ProductDetailActivity.this, getString(R.string.uncollectionSucceed));
            }

            tv_prod_detail_collection.setText(getString(R.string.collection));
            tv_prod_detail_collection.setTextColor(getResources().getColor(R.color.grey_18));
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite);
        }
    }


    /**
     * 功能窗口，目前包括：消息，首页，客服，意见反馈，分享，浏览足迹
     */
    private void initFunctionGoStraightWindow(View container, List<FunctionItemBean> data) {
        View popView;

        LayoutInflater tLayoutInflater = LayoutInflater.from(mContext);
        // The instrumented inflater is used whenever the inflater is a LayoutInflater.
        if (tLayoutInflater instanceof LayoutInflater) { //插桩
            popView = XMLParseInstrumentation.inflate(tLayoutInflater, R.layout.layout_top_title_bottom_list2, null);
        } else {
            popView = tLayoutInflater.inflate(R.layout.layout_top_title_bottom_list2, null);
        }
        RecyclerView rlv_lttbl_list = popView.findViewById(R.id.rlv_lttbl_list);
        // Items are laid out four per row.
        rlv_lttbl_list.setLayoutManager(new GridLayoutManager(this, 4));

        // The popup covers the whole screen; taps on its lower area close it in the touch listener
        // below.
        PopupWindow FunStraightPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MoreFunctionAdapter tMoreFunctionAdapter = new MoreFunctionAdapter(this, data);
        tMoreFunctionAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object o) {
                FunctionItemBean functionItemBean = (FunctionItemBean) o;

                // Item ids are the same strings as the KEY_ constants. Kefu and footPrint stop
                // early for tourists or blocked states, and in those cases the popup stays open.
                switch (functionItemBean.getId()) {
                    case "message"://消息
                        startActivity(MessageActivity.class);
                        break;
                    case "home"://首页
                        EventBusUtils.changeTabbar("home");
                        break;
                    case "kefu"://客服
                        if (checkUser())
                            return;
                        if (checkState())
                            return;
                        onKefuInfoData("");
                        break;
                    case "feedback"://意见反馈
                        startActivity(new Intent(mContext, CustomerAdviceActivity.class));
                        break;
                    case "share"://分享
                        showShareDialog();
                        break;
                    case "footPrint"://浏览足迹
                        if (checkUser())
                            return;
                        startActivity(new Intent(mContext, HistoryActivity.class));
                        break;
                }

                // Every handled item closes the popup.
                FunStraightPopupWindow.dismiss();
            }

            @Override
            public void onLongClick(int position, Object o) {

            }
        });
        rlv_lttbl_list.setAdapter(tMoreFunctionAdapter);
        // 32 px spacing between cells of the four-column grid.
        rlv_lttbl_list.addItemDecoration(new SpaceItemDecoration(32, 32, 4));
        FunStraightPopupWindow.setTouchable(true);
        FunStraightPopupWindow.showAtLocation(container, Gravity.TOP | Gravity.LEFT, 0, 0);
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int endY = (int) popView.findViewById(R.id.cl_lttbl_container).getY();
                // Releases below y 800 px dismiss the popup. The listener returns true, so it
                // consumes every touch on the background.
                int yPosition = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (yPosition > 800) {
                        FunStraightPopupWindow.dismiss();
                    }
                }
                return true;
            }
        });
        popView.findViewById(R.id.imgv_lttbl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                FunStraightPopupWindow.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void showShareDialog() {
        // Share popup anchored to the page's bottom, with a fixed set of targets and a poster
        // entry.
        NestedScrollView scrollView = this.nsv_prod_detail_scroll_view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.activity_account_share, null);
        } else {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.activity_account_share, null);
        }
        // The QQ friend entry is hidden.
        view.findViewById(R.id.ll_qqfriend).setVisibility(View.GONE);
        LinearLayout llFriend = (LinearLayout) view.findViewById(R.id.ll_friend);
        LinearLayout llFriendCircle = (LinearLayout) view.findViewById(R.id.ll_friendcircle);
        LinearLayout llQqSpace = (LinearLayout) view.findViewById(R.id.ll_qqspace);
        LinearLayout llWeibo = (LinearLayout) view.findViewById(R.id.ll_wb);
        // the Qzone entry is reused as the poster entry
        ((ImageView) view.findViewById(R.id.imgv_Qzone)).setImageResource(R.mipmap.hb_icon);
        ((TextView) view.findViewById(R.id.tv_Qzone)).setText(getString(R.string.genetePoster));
        if (!TextUtils.isEmpty("") && LocalCacheUtils.getControlState("share_weibo")) {
            llWeibo.setVisibility(View.VISIBLE);
        }
        // Dimmed background layer; its height with the bottom panel's height decides where taps
        // close the popup.
        RelativeLayout rl_layout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        rl_layout.setBackground(getDrawable(R.color.black_17));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each share target stores its SHARE_MEDIA and requests share data. onShareInfoDataBack
        // then shares to that target.
        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.WEIXIN);
                MethodInfo.onClickEventEnd();
            }
        });
        llFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.WEIXIN_CIRCLE);
                MethodInfo.onClickEventEnd();
            }
        });
        llWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.SINA);
                MethodInfo.onClickEventEnd();
            }
        });
        llQqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // The poster entry asks for a poster image; the answer opens Poster2ShareActivity
                // in onSharePostDataBack.
                presenter.requestShareByPhoto(productUuid);
                MethodInfo.onClickEventEnd();
            }
        });
        popupWindow.setTouchable(true);
        // Shown at the bottom over the page; popupWindow is kept so later callbacks can dismiss
        // it.
        popupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        final View popView = view;
        // a tap above the bottom panel closes the popup
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releases above the bottom panel close the popup. Example: layout 2000 px with a
                // 600 px panel closes on taps above y 1400.
                float bottomHeight = popView.findViewById(R.id.ll_bo).getHeight();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < rl_layout.getHeight() - bottomHeight) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onSharePostDataBack(String posterUrl) {
        // Only a non-empty poster url closes the share popup and opens the poster page, with the
        // tip hidden.
        if (!TextUtils.isEmpty(posterUrl)) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            Intent posterShareA = new Intent(mContext, Poster2ShareActivity.class);
            posterShareA.putExtra("posterUrl", posterUrl);
            posterShareA.putExtra("showTip", false);
            startActivity(posterShareA);
        }
    }

    @Override
    public void onSharePostDataBack(String share_title, String share_des, String share_url, String posterUrl) {
        // Same as the one-argument form, but it also passes title, description and target url to
        // the poster page.
        if (!TextUtils.isEmpty(posterUrl)) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            Intent posterShareA = new Intent(mContext, Poster2ShareActivity.class);
            posterShareA.putExtra("tittle", share_title);
            posterShareA.putExtra("con", share_des);
            posterShareA.putExtra("posterUrl", posterUrl);
            posterShareA.putExtra("toUrl", share_url);
            posterShareA.putExtra("showTip", false);
            startActivity(posterShareA);
        }
    }

    @Override
    public void onPromteInfoUpdate(ProductPromoteInfo productPromoteInfo) {
        // Forwards new promote info to ModuleFactory, which owns the benefit views built for this
        // page.
        ModuleFactory.getInstance().updatePromoteInfo(productPromoteInfo);
    }

    @Override
    public void onLiveInfoDataBack(BaseProductInfo baseProductInfo) {
        // A null info changes nothing. Otherwise detailType is replaced by the product's own type.
        if (baseProductInfo == null) {
            return;
        }
        detailType = baseProductInfo.getProductData().getDetailType();
        //返回期刊刊期
        if (!TextUtils.isEmpty(baseProductInfo.getProductData().getIssueNo())) {
            // Frequency names map to codes: 日刊 "0", 周刊 "1", 月刊 "2", 季刊 "3", 半月刊 "4", 双月刊 "5", 半年刊
            // "6". An unknown name keeps the previous code, and an empty name gives "".
            String type = baseProductInfo.getProductData().getPublicationType();
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("日刊")) {
                    publicationType = "0";
                } else if (type.equals("周刊")) {
                    publicationType = "1";
                } else if (type.equals("月刊")) {
                    publicationType = "2";
                } else if (type.equals("季刊")) {
                    publicationType = "3";
                } else if (type.equals("半月刊")) {
                    publicationType = "4";
                } else if (type.equals("双月刊")) {
                    publicationType = "5";
                } else if (type.equals("半年刊")) {
                    publicationType = "6";
                }
            } else {
                publicationType = "";
            }
        }

        // 直播状态：7直播中；8回放

        if(baseProductInfo.getLiveStatus()!=null&&baseProductInfo.getLiveStatus().equals("7")){
            // Live status "7" shows the live entry with its audience count as "N观看", hidden when
            // the amount is empty.
            rlLive.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(baseProductInfo.getAudienceAmount())) {
                tvWatchCount.setVisibility(View.GONE);
            } else {
                tvWatchCount.setVisibility(View.VISIBLE);
                tvWatchCount.setText(String.format("%s观看", baseProductInfo.getAudienceAmount()));
            }
            ImageUtils.setImage(this, R.mipmap.icon_liveing, (ImageView) findViewById(R.id.iv_live));
        }else if(baseProductInfo.getLiveStatus()!=null&&baseProductInfo.getLiveStatus().equals("8")){
            // Status "8" shows the replay entry; any other status hides both.
            rlVideo.setVisibility(View.VISIBLE);

            rlLive.setVisibility(View.GONE);
        }else {
            rlVideo.setVisibility(View.GONE);
            rlLive.setVisibility(View.GONE);
        }

        // Both listeners are set whatever the status, and each captures this info object.
        rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                // Replay plays the media by its live id through the main service.
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, baseProductInfo.getMediaLiveId());
                MethodInfo.onClickEventEnd();
            }
        });
        rlLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                if (baseProductInfo != null) {
                    // A live file list is played in the swipe player; without one the live room
                    // opens by id.
                    if (baseProductInfo.getLiveFileList() != null) {
                        startPlayLive(baseProductInfo.getLiveFileList());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext, baseProductInfo.getLiveRoomId());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onBuyDataBack(String buyCount) {
        // Only a non-null count other than "0" is shown.
        if (buyCount != null && !buyCount.equals("0")) {
            tvBuyCount.setVisibility(View.VISIBLE);
            tvBuyCount.setText(buyCount);
        }
    }

    @Override
    public void onProductTags(List<ProductTagsBean> productTagsBeans) {
        this.productTagsBeans = productTagsBeans;
        choose_tags_ll.setVisibility(View.VISIBLE);
        // Joins every checked tag across groups with a full-width comma and drops the trailing
        // one. Example: checked "Red" and "XL" give "Red，XL，", then "Red，XL".
        String chooseTags = "";
        Iterator<ProductTagsBean> iterator = this.productTagsBeans.iterator();
        while (iterator.hasNext()) {
            for (ProductTagsBean thirdTagsBean : iterator.next().getThirdTags()) {
                if (thirdTagsBean.getChecked().equals("true")) {
                    chooseTags = chooseTags + thirdTagsBean.getTagName() + "，";
                }
            }
        }
        if (chooseTags.contains("，")) {
            chooseTags = chooseTags.substring(0, chooseTags.length() - 1);
        }
        tags_tv.setText(chooseTags);
    }

    @Override
    public void onProductSelectTags(BaseProductInfo baseProductInfo) {
        // Called after a spec change. The loading dialog closes, and while the spec dialog is
        // showing, price, uuid, image and name switch to the chosen spec, so later orders use the
        // new uuid.
        this.dialog.dismiss();
        if (productDetailDialog != null && productDetailDialog.getShowsDialog()) {
            prodPriceBean = baseProductInfo.getProductData().getPriceData();
            productUuid = baseProductInfo.getProductData().getProductUuid();
            defaultImgUrl = baseProductInfo.getProductData().getProductImg();
            productName = baseProductInfo.getProductData().getProductName();
            ((ProductSpecDialog) productDetailDialog).updateGoodsInfo(defaultImgUrl, getPrice(), productName);
        }
    }

    @Override
    public void onIssueNo(String issueNo) {
        // Periodical type "sw06" shows the issue as "第N期" on a disabled left button.
        if (detailType != null && detailType.equals("sw06")) {
            tv_prod_detail_put_into_cart.setText("第" + issueNo + "期");
            tv_prod_detail_put_into_cart.setEnabled(false);
        }
    }

    @Override
    public void onAuthorInfoBack(BaseProductInfo baseProductInfo) {
        if (baseProductInfo == null || baseProductInfo.getProductData() == null) {
            return;
        }
        // Replaces detailType with the product's own type and stops when it is null.
        detailType = baseProductInfo.getProductData().getDetailType();
        if (detailType == null) {
            return;
        }
        switch (detailType) {
            case "xn02":
                // Each type chooses labels and values for the author block. "xn02" and the default
                // show only a titled description.
                setDescription("本期重点", TextUtils.isEmpty(baseProductInfo.getProductData().getDescription()) ? "" : baseProductInfo.getProductData().getDescription(), "", "", "", "", "", "");
                break;
            case "sw03":
                // The nine-argument setDescription reorders these: the publisher becomes the date
                // row, and the formatted publish date goes into the address row titled "出版日期:".
                setDescription("图书简介", TextUtils.isEmpty(baseProductInfo.getProductData().getBookIntroduction()) ? "" :
                                baseProductInfo.getProductData().getBookIntroduction(), "作者:", TextUtils.isEmpty(baseProductInfo.getProductData().getAuthor()) ? "" :
                                baseProductInfo.getProductData().getAuthor(), "出版日期:", TextUtils.isEmpty(baseProductInfo.getProductData().getPublishedDate()) ? "" :
                                baseProductInfo.getProductData().getPublishedDate(), "出版单位:", TextUtils.isEmpty(baseProductInfo.getProductData().getPress()) ? "" :
                                baseProductInfo.getProductData().getPress(),detailType);
                break;
            case "ed01":
                // Course place text: type "0" gives online, "1" the address, "3" online plus the
                // address, or online alone when the address is empty.
                String onLineStatus = "";
                if (!TextUtils.isEmpty(baseProductInfo.getProductData().getLearnOnLineType())) {
                    if (baseProductInfo.getProductData().getLearnOnLineType().equals("0")) {
                        onLineStatus = "线上";
                    } else if (baseProductInfo.getProductData().getLearnOnLineType().equals("1")) {
                        onLineStatus = baseProductInfo.getProductData().getLearnAddress();
                    } else if (baseProductInfo.getProductData().getLearnOnLineType().equals("3")) {
                        if (!baseProductInfo.getProductData().getLearnAddress().isEmpty()) {
                            onLineStatus = "线上、" + baseProductInfo.getProductData().getLearnAddress();
                        } else {
                            onLineStatus = "线上";
                        }
                    }
                }
                // Calls the eight-argument form directly. The address title contains "上课地址", so
                // that row becomes clickable and opens the place text in a bottom sheet.
                setDescription("课程简介", TextUtils.isEmpty(baseProductInfo.getProductData().getDescription()) ? "" :
                                baseProductInfo.getProductData().getDescription(), "学校名称：", TextUtils.isEmpty(baseProductInfo.getProductData().getSchoolName()) ? "" :
                                baseProductInfo.getProductData().getSchoolName(), "开课时间：", TextUtils.isEmpty(baseProductInfo.getProductData().getClassesStartDate()) ? ""
                                : baseProductInfo.getProductData().getClassesStartDate(), "上课地址：", onLineStatus);
                break;
            case "sw06":
                // With no start date argument, the nine-argument form keeps the order: the
                // publisher in the enterprise row and the formatted date in the date row.
                setDescription("本期重点", TextUtils.isEmpty(baseProductInfo.getProductData().getThisFocus()) ? "" : baseProductInfo.getProductData
                        ().getThisFocus(), "出版单位:", TextUtils.isEmpty(baseProductInfo.getProductData().getPress()) ? "" :
                        baseProductInfo.getProductData().getPress(), "出版日期:", TextUtils.isEmpty(baseProductInfo.getProductData().getPublishedDate()) ? "" : baseProductInfo.getProductData().getPublishedDate(), "","",detailType);
                break;

            default:
                setDescription("商品简介", TextUtils.isEmpty(baseProductInfo.getProductData().getDescription()) ? "" :
                        baseProductInfo.getProductData().getDescription(), "", "", "",
                        "", "", "");
                break;
        }
        // The price description row shows only when text exists.
        if (TextUtils.isEmpty(baseProductInfo.getProductData().getPriceDescribe())) {
            llProdDetailPriceDescribe.setVisibility(View.GONE);
        } else {
            llProdDetailPriceDescribe.setVisibility(View.VISIBLE);
            tvProdDetailPriceDescribe.setText(baseProductInfo.getProductData().getPriceDescribe());
        }
    }

    @Override
    public void experienceReading(BaseProductInfo baseProductInfo) {
        // The flags are read without null checks, so virtual goods data must be present for this
        // callback.
        String haveBuyFlag = baseProductInfo.getProductData().getHaveBuyFlag();
        String experienceUrl = baseProductInfo.getProductData().getVirtualGoodsDesc().getDocumentFileUrl();
        String experinceCover = baseProductInfo.getProductData().getVirtualGoodsDesc().getPdfCloverFileUrl();
        // Without a document url nothing is shown.
        if (StringUtils.isEmpty(experienceUrl)) {
            return;
        }
        experience_read_layout.setVisibility(View.VISIBLE);
        // Bought items show a read label; others show a trial label.
        if (haveBuyFlag.equals("1")) {
            tv_ltto_title.setText("点击阅读");
        } else {
            tv_ltto_title.setText("体验阅读");
        }
        // The reader stays hidden until the cover is tapped.
        read_layout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(experinceCover)) {
            ImageUtils.setImage(mContext, experinceCover, pdfCover);
        }
        if (!StringUtils.isEmpty(experienceUrl)) {
            // The reader is created once per callback and loads the document url.
            pageTurningView = new PageTurningView(mContext, read_layout);
            pageTurningView.loadData(experienceUrl);
            pdfCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                    // Opening the reader also hides the 3D view through setGlViewVisibility, which
                    // checks read_layout.
                    read_layout.setVisibility(View.VISIBLE);
                    setGlViewVisibility();
                    MethodInfo.onClickEventEnd();
                }
            });
            pageTurningView.setLoadOnePageListener(new PageTurningView.OnLoadOnePageListener() {
                @Override
                public void OnLoadOnePage(Bitmap bitmap) {
                }

                // Closing the reader recomputes the 3D view's visibility.
                @Override
                public void OnClose() {
                    setGlViewVisibility();
                }
            });
        }
    }

    //设置TextView的内容
    private void setDescription(String title, String description, String liftKey1, String liftvalue1, String rightKey1, String rightValue1, String startDate,
                                String price, String detailType) {
        String detailTime = rightValue1;
        // Dates come as "yyyy-MM-dd hh:mm:ss" and are rewritten as "yyyy年MM月dd日". A value that
        // fails to parse is shown unchanged.
        if (!TextUtils.isEmpty(rightValue1)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            detailTime = rightValue1;
            try {
                Date date = sdf.parse(rightValue1);
                sdf = new SimpleDateFormat("yyyy年MM月dd日");
                detailTime = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A non-empty startDate moves the pairs: startDate and price become the date row, and
        // rightKey1 with the formatted value becomes the address row. Otherwise the pairs keep
        // their positions.
        if(!TextUtils.isEmpty(startDate)){
            setDescription(title, description, liftKey1, liftvalue1, startDate, price, rightKey1, detailTime);
        }else {
            setDescription(title, description, liftKey1, liftvalue1, rightKey1, detailTime, startDate, price);
        }

    }

    /**
     * Fills the author block from title, description and three key/value rows: enterprise, date
     * and address. Each key is drawn bold in front of its value.
     */
    private void setDescription(String productName
            , String presentersDescription
            , String belongBrand
            , String topCompanyName
            , String retrievalTime
            , String topSubjectsName
            , String courseAreaTitle
            , String courseAreas

    ) {
        llProdDetailAuthorLayout.setVisibility(View.VISIBLE);
        // The description is rendered as HTML.
        tvProdDetailAuthorInfo.setText(Html.fromHtml(presentersDescription));

        SpannableString sStr_s = new SpannableString(productName);
        sStr_s.setSpan(new StyleSpan(Typeface.BOLD), 0, productName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProdDetailAuthorTitle.setText(sStr_s);
        // 如果没有讲师介绍,后面3个不展示
        if (TextUtils.isEmpty(presentersDescription)) {
            // With no description, the title, text and divider are hidden.
            tvProdDetailAuthorTitle.setVisibility(View.GONE);
            tvProdDetailAuthorInfo.setVisibility(View.GONE);
            viewProdDetailAuthorInfo.setVisibility(View.GONE);
        }
        // The enterprise row needs both a key and a value; otherwise it and its divider are
        // hidden.
        if (!TextUtils.isEmpty(belongBrand)) {
            if (!TextUtils.isEmpty(topCompanyName)) {
                StringBuffer enterpriseBuffer = new StringBuffer();
                enterpriseBuffer.append(belongBrand).append(topCompanyName);
                SpannableString style = new SpannableString(enterpriseBuffer);
                style.setSpan(new StyleSpan(Typeface.BOLD), 0, belongBrand.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvProdDetailEnterprise.setText(style);

                tvProdDetailEnterprise.setVisibility(View.VISIBLE);
                viewProdDetailAuthorInfo.setVisibility(View.VISIBLE);
            } else {
                tvProdDetailEnterprise.setVisibility(View.GONE);
                viewProdDetailAuthorInfo.setVisibility(View.GONE);
            }
        } else {
            tvProdDetailEnterprise.setVisibility(View.GONE);
            viewProdDetailAuthorInfo.setVisibility(View.GONE);
        }
        // The date row needs only a non-empty key.
        if (!TextUtils.isEmpty(retrievalTime)) {
            StringBuffer dataBuffer = new StringBuffer();
            dataBuffer.append(retrievalTime).append(topSubjectsName);
            SpannableString style = new SpannableString(dataBuffer);
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, retrievalTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvProdDetailData.setText(style);

            tvProdDetailData.setVisibility(View.VISIBLE);
            vProdDetailEnterprise.setVisibility(View.VISIBLE);
        } else {
            tvProdDetailData.setVisibility(View.GONE);
            vProdDetailEnterprise.setVisibility(View.GONE);
        }
        // The address row needs a non-empty title. Titles containing "上课地址" show an arrow and open
        // the value in a bottom sheet; other titles show the row without an arrow and hide the
        // course area row.
        if (!TextUtils.isEmpty(courseAreaTitle)) {
            StringBuffer addressBuffer = new StringBuffer();
            addressBuffer.append(courseAreaTitle).append(courseAreas);
            SpannableString style = new SpannableString(addressBuffer);
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, courseAreaTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDetailClassAddress.setText(style);
            if (courseAreaTitle.contains("上课地址")) {
                vDetailClassAddress.setVisibility(View.VISIBLE);
                tvDetailClassAddress.setVisibility(View.VISIBLE);
                on_course_area_layout.setVisibility(View.VISIBLE);
                vDetailClassAddressRight.setVisibility(View.VISIBLE);
                on_course_area_layout.setOnClickListener(v -> {
                    showBottomSheetDialog(courseAreas, courseAreaTitle);
                });
            } else {
                vDetailClassAddress.setVisibility(View.VISIBLE);
                tvDetailClassAddress.setVisibility(View.VISIBLE);
                on_course_area_layout.setVisibility(View.VISIBLE);
                course_area_layout.setVisibility(View.GONE);
                vDetailClassAddressRight.setVisibility(View.GONE);
            }
        } else {
            vDetailClassAddress.setVisibility(View.GONE);
            tvDetailClassAddress.setVisibility(View.GONE);
            on_course_area_layout.setVisibility(View.GONE);
            course_area_layout.setVisibility(View.GONE);
        }
    }
    /**
     * 实名认证返回
     *
     * @param isAuthentication true = 已实名认证,false = 未实名认证
     */
    @Override
    public void onAuthentication(boolean isAuthentication) {
        // Verified users lose the hint bar. Others see it, and the page gets 35 dp bottom padding
        // so the bar does not cover content.
        if (isAuthentication) {
            authFlag = 1;
            authentication_hint_ll.setVisibility(View.GONE);
            fl_prod_detail_all_container.setPadding(0, 0, 0, 0);
        } else {
            authFlag = 0;
            authentication_hint_ll.setVisibility(View.VISIBLE);
            authentication_text.setText("完成实名认证");
            fl_prod_detail_all_container.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
        }
    }


    /**
     * 数字藏品 信息
     */
    @Override
    public void onNFTInfo(BaseProductInfo baseProductBean) {
        // With virtual goods data, the banner is replaced by the 3D module area. The model loads
        // only when both the metaverse and texture urls exist.
        if (baseProductBean.getProductData().getVirtualGoodsDesc() != null) {
            VirtualGoodsDescBean desc = baseProductBean.getProductData().getVirtualGoodsDesc();
            if (desc.getMetaverseFileUrl() != null && desc.getImage3DFileUrl() != null) {
                preLoadModule(desc.getMetaverseFileUrl(), desc.getImage3DFileUrl(), nft_module_container);
            }
            bannerViewPager.setVisibility(View.GONE);
            nft_module_container.setVisibility(View.VISIBLE);
            nft_bg.setVisibility(View.VISIBLE);
        }
        // Later reads of the virtual goods data assume it is present.
        purchaseCopy = baseProductBean.getProductData().getVirtualGoodsDesc().getPurchaseCopy();
        // The normal price row and title give way to the NFT price block and name.
        tv_prod_detail_price1.setVisibility(View.GONE);
        nft_price_container.setVisibility(View.VISIBLE);
        priceFl.setVisibility(View.GONE);
        tv_prod_detail_prod_title.setVisibility(View.GONE);
        nft_product_name.setText(baseProductBean.getProductData().getProductName());
        // Limit flag "0" means unlimited; otherwise "限量N份" shows the limit number.
        if (baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("0")) {
            nft_limit_number.setText("不限量");
        } else {
            nft_limit_number.setText("限量" + baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountNumber() + "份");
        }
        // The current price is getPrice, so prodPriceBean must already be set.
        nft_current_price.setText(getPrice());
        // The struck original price hides when it equals the current price or is empty.
        if (getPrice().equals(baseProductBean.getProductData().getPriceData().getRetailPrice().getPrice())) {
            nft_unity_price.setVisibility(View.GONE);
        }
        if (baseProductBean.getProductData().getPriceData().getRetailPrice().getPrice().isEmpty()) {
            nft_unity_price.setVisibility(View.GONE);
        }
        nft_unity_price.setText("￥" + baseProductBean.getProductData().getPriceData().getRetailPrice().getPrice());
        nft_unity_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        nft_unity_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // With promotions, the commission line shows the domestic purchase name after "佣金￥".
        if (baseProductBean.getPromotions() != null) {
            nft_commission_price.setText("佣金￥" + baseProductBean.getPromotions().getDomesticPurchase().getName());
            nft_commission_price.setVisibility(View.VISIBLE);
        }
        // The coupon line reads the voucher amount from prodPriceBean.
        if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {

            String useableCounpe = getString(R.string.useableCounpe);
            String maxVchAmt = prodPriceBean.getMaxVchAmt().getPrice();
            nft_cashcoupon_price.setText(useableCounpe + maxVchAmt);

        }
        rlv_prod_detail_op_type_container.setVisibility(View.VISIBLE);
        authentication_tip.setText("购买数字藏品需");
        if (baseProductBean != null) {
            // Only types "xn01", "xn02" and "xn03" get the detail view, the login or real-name
            // path and the sale-state buttons.
            if (baseProductBean.getProductData() != null && !TextUtils.isEmpty(baseProductBean.getProductData().getDetailType()) &&
                    (baseProductBean.getProductData().getDetailType().equals("xn01") || baseProductBean.getProductData().getDetailType().equals("xn02") || baseProductBean.getProductData().getDetailType().equals("xn03"))) {

                NFTDetailView nftDetailView = new NFTDetailView(baseProductBean.getProductData().getVirtualGoodsDesc());
                nftDetailView.setNFTInfoView(mContext, ll_nft_container, baseProductBean.getProductData().getDetailType());
                rl_nft.setVisibility(View.GONE);
                // Tourists see a login prompt in the hint bar with 35 dp bottom padding. Other
                // users have their person info requested.
                if (AppLoginUtils.isTourists()) {
                    authentication_hint_ll.setVisibility(View.VISIBLE);
                    authentication_text.setText(String.format("登录%s", getResources().getString(R.string.app_name)));
                    fl_prod_detail_all_container.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
                } else {
                    String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                    if (token == null || token.isEmpty() || !token.contains("tourists")) {
                        presenter.requestPersonInfoData();
                    }
                }
                StringBuilder productTitle = new StringBuilder();
                productTitle.append(baseProductBean.getProductData().getProductName());
                // Limited items get "【限量N】" after the name in the title.
                if (baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("1")) {
                    productTitle.append("【限量");
                    productTitle.append(baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountNumber());
                    productTitle.append("】");
                }
                tv_prod_detail_prod_title.setText(productTitle.toString());
                String saleTimeFlag;
                // An empty sale time flag counts as "0", which matches no case below and leaves
                // the buttons unchanged.
                if (TextUtils.isEmpty(baseProductBean.getProductData().getVirtualGoodsDesc().getSaleTimeFlag())) {
                    saleTimeFlag = "0";
                } else {
                    saleTimeFlag = baseProductBean.getProductData().getVirtualGoodsDesc().getSaleTimeFlag();
                }
                // Virtual items never show cart entries.
                ll_prod_detail_shopping_cart.setVisibility(View.GONE);
                imgv_prod_detail_title_cart.setVisibility(View.GONE);
                switch (saleTimeFlag) {
                    // "1": sale has not opened; buying is blocked and the left button shows the
                    // open time.
                    case "1":
                        tv_buy_now.setVisibility(View.GONE);
                        allowBuyFlag = "0";
                        ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                        tv_prod_detail_put_into_cart.setText(String.format("%s开售", StringUtil.timeSaleToDate(baseProductBean.getProductData().getVirtualGoodsDesc().getOnSaleTime())));
                        tv_prod_detail_buy_now.setText("敬请期待");
                        break;
                    // "2": countdown; buying is blocked while mHandler refreshes the remaining
                    // time every second and reloads when it ends.
                    case "2":
                        tv_buy_now.setVisibility(View.GONE);
                        allowBuyFlag = "0";
                        ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                        remainTime = baseProductBean.getProductData().getVirtualGoodsDesc().getOnSaleTime();
                        tv_prod_detail_put_into_cart.setText(String.format("%s", StringUtil.timeLongSaleToTime(remainTime)));
                        tv_prod_detail_buy_now.setText("即将开售");
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                        break;
                    // "3": on sale; buying stays allowed unless the stock count is "0", which
                    // shows sold out.
                    case "3":
                        if (!baseProductBean.getProductData().getVirtualGoodsDesc().getXnStockCount().equals("0")) {
                            tv_buy_now.setVisibility(View.GONE);
                            allowBuyFlag = "1";
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("火热售卖中");
                            tv_prod_detail_buy_now.setText("立即购买");
                        } else {
                            tv_buy_now.setVisibility(View.GONE);
                            allowBuyFlag = "0";
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("已售罄");
                            tv_prod_detail_buy_now.setText("无法购买");
                        }
                        break;
                }
            }
        }
    }

    public void checkCurrentUser() {
        // Requests the real-name state unless the stored uuid contains "tourists". An empty or
        // missing uuid also triggers the request.
        String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (token == null || token.isEmpty() || !token.contains("tourists")) {
            presenter.requestSelfRealName();
        }
    }

    /**
     * 课程 信息
     */
    @Override
    public void onEDUInfo(BaseProductInfo baseProductBean) {
        // Stored for the order page title; the real-name rule is kept in authenticationBuyFlag.
        orderCategory = baseProductBean.getProductData().getDetailType();
        authentication_tip.setText("购买课程需");
        authenticationBuyFlag = baseProductBean.getProductData().getAuthenticationBuyFlag();
        // 有入学考试时间
        if (baseProductBean.getProductData().getEnterSchoolExamFlag() != null && baseProductBean.getProductData().getEnterSchoolExamDate() != null) {
            // Exam flag "1" shows the date when present, "2" shows exemption, "3" hides the row.
            // The bold span covers the first 7 characters, exactly the label "入学考试时间：".
            String enterExamTimeString = "";
            switch (baseProductBean.getProductData().getEnterSchoolExamFlag()) {
                case "1":
                    if (!baseProductBean.getProductData().getEnterSchoolExamDate().isEmpty()) {
                        enter_school_ExamDate_layout.setVisibility(View.VISIBLE);
                        enterExamTimeString = baseProductBean.getProductData().getEnterSchoolExamDate();
                    }
                    break;
                case "2":
                    enter_school_ExamDate_layout.setVisibility(View.VISIBLE);
                    enterExamTimeString = "免试";
                    break;
                case "3":
                    // 直接隐藏
                    enter_school_ExamDate_layout.setVisibility(View.GONE);
                    break;
            }
            SpannableString style2 = new SpannableString("入学考试时间：" + enterExamTimeString);
            style2.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            enter_school_ExamDate.setText(style2);
        }
        // 有上课地址
        if (baseProductBean.getProductData().getCourseAreas() != null) {
            // The course area row shows title plus areas with the title bold, and a tap opens the
            // areas in a bottom sheet.
            course_area_layout.setVisibility(View.VISIBLE);
            courseAreaTitle = baseProductBean.getProductData().getCourseAreaTitle();

            SpannableString style2 = new SpannableString(courseAreaTitle + baseProductBean.getProductData().getCourseAreas());
            style2.setSpan(new StyleSpan(Typeface.BOLD), 0, baseProductBean.getProductData().getCourseAreaTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            course_area.setText(style2);

            // 课程区域弹出层
            course_area_layout.setOnClickListener(v -> {
                showBottomSheetDialog(baseProductBean.getProductData().getCourseAreas(), baseProductBean.getProductData().getCourseAreaTitle());
            });

        }
        // 实名认证
        if (AppLoginUtils.isTourists()) {
            // Tourists get a login prompt in the hint bar.
            authentication_hint_ll.setVisibility(View.VISIBLE);
            authentication_text.setText(String.format("登录%s", getResources().getString(R.string.app_name)));
            fl_prod_detail_all_container.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
        } else {
            // 验证实名登录
            String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            if (token == null || token.isEmpty() || !token.contains("tourists")) {
                // Person info is requested only when the course requires real-name enrollment.
                if ("1".equals(authenticationBuyFlag)) {
                    presenter.requestPersonInfoData();
                }
            }
        }
        if (baseProductBean != null && baseProductBean.getProductData() != null) {
            String haveBuy;
            // An empty purchase flag counts as not bought ("0").
            if (TextUtils.isEmpty(baseProductBean.getProductData().getHaveBuyCourseFlag())) {
                haveBuy = "0";// 0 未购买 1 已购买
            } else {
                haveBuy = baseProductBean.getProductData().getHaveBuyCourseFlag();
            }
            // An empty allow flag counts as "0", which disables the buy buttons.
            allowBuyFlag = TextUtils.isEmpty(baseProductBean.getProductData().getAllowBuyFlag()) ? "0" : baseProductBean.getProductData().getAllowBuyFlag();
            if (!TextUtils.isEmpty(baseProductBean.getProductData().getDetailType()) &&
                    baseProductBean.getProductData().getDetailType().equals("ed01")) {
                // Courses never show cart entries.
                ll_prod_detail_shopping_cart.setVisibility(View.GONE);
                imgv_prod_detail_title_cart.setVisibility(View.GONE);

                switch (haveBuy) {
                    // Not bought: closed enrollment shows ended and cannot enroll; open enrollment
                    // shows the price and an enroll button.
                    case "0":
                        if (allowBuyFlag.equals("0")) {// 不能购买
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("招生已结束");
                            tv_prod_detail_buy_now.setText("无法报名");
                        } else {
                            tv_buy_now.setVisibility(View.GONE);
                            tv_buy_now.setVisibility(View.VISIBLE);
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("￥" + getPrice());
                            tv_prod_detail_buy_now.setText("立即报名");
                        }
                        break;
                    // Already bought: closed enrollment shows ended; open enrollment shows already
                    // enrolled with a disabled enroll button.
                    case "1":
                        tv_buy_now.setVisibility(View.GONE);
                        if (allowBuyFlag.equals("0")) {
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("招生已结束");
                            tv_prod_detail_buy_now.setText("无法报名");
                        } else {
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("您已报名");
                            tv_prod_detail_buy_now.setText("无法报名");
                            tv_prod_detail_buy_now.setEnabled(false);
                        }
                        break;
                    default:
                        break;
                }
            }
            rlv_prod_detail_op_type_container.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 普通商品 信息
     */
    @Override
    public void onNormalInfo(BaseProductInfo baseProductBean) {
        // Plain goods show the bottom bar with the cart entry, hide the NFT block and reset the
        // bottom padding.
        rlv_prod_detail_op_type_container.setVisibility(View.VISIBLE);
        ll_nft_container.setVisibility(View.GONE);
        tv_buy_now.setVisibility(View.GONE);
        ll_prod_detail_shopping_cart.setVisibility(View.VISIBLE);

        ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
        fl_prod_detail_all_container.setPadding(0, 0, 0, 0);
        // 关联数字藏品
        if (!TextUtils.isEmpty(baseProductBean.getProductData().getHaveVirtualGoodsFlag()) && baseProductBean.getProductData().getHaveVirtualGoodsFlag().equals("1")) {
            // A virtual goods flag of "1" shows the linked item's image and stores its uuid for
            // the rl_nft tap.
            rl_nft.setVisibility(View.VISIBLE);
            relVirtualProductUuid = baseProductBean.getProductData().getRelVirtualProductUuid();
            ImageUtils.setFitCenterImage10(mContext, baseProductBean.getProductData().getRelVirtualProductImg(), iv_nft);
        } else {
            rl_nft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBookTagBack(BaseProductInfo info) {
        // Hidden when there are no tags, or when the "book_review" control state is on.
        if (info == null || info.getProductData() == null || info.getProductData().getBookTag() == null || info.getProductData().getBookTag().size() == 0) {
            llBookTag.setVisibility(View.GONE);
        } else if (LocalCacheUtils.getControlState("book_review")) {  //受控制
            llBookTag.setVisibility(View.GONE);
        } else {
            llBookTag.setVisibility(View.VISIBLE);
            // Tags are shown five per row. Afterwards the live status for target "BSZB" is
            // requested, and it arrives in the string form of this callback.
            adapter = new BookTagAdapter(mContext, productUuid);
            adapter.setList(info.getProductData().getBookTag());
            rlBookTag.setLayoutManager(new GridLayoutManager(mContext, 5));
            rlBookTag.setAdapter(adapter);
            presenter.requestLiveStatus(productUuid, "BSZB");
        }
    }

    @Override
    public void onBookTagBack(String liveStatus) {
        // Sets the status on the first "BSZB" tag only and redraws the list.
        if (adapter != null && !TextUtils.isEmpty(liveStatus)) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).getTargetType().equals("BSZB")) {
                    adapter.getList().get(i).setLiveStatus(liveStatus);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


    @Override
    public void onState(String state, String stateInfo) {
        // Always stored, so checkState later blocks actions for states "2" and "3".
        this.state = state;
        this.stateInfo = stateInfo;
        if (!TextUtils.isEmpty(state)) {
            //它的状态分为1上架正常， 2区域限制， 3下架(说明文字)
            switch (state) {
                // "1" and unknown states show the price block.
                case "1":
                    //上架正常
                    priceFl.setVisibility(View.VISIBLE);
                    noPriceLl.setVisibility(View.GONE);
                    break;
                // "2" hides the price and lets the user pick an area through selectArea.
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
                // "3" hides the price and the area link and shows the state message.
                case "3":
                    //下架
                    priceFl.setVisibility(View.GONE);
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
        // Only the first entry is kept; an empty or null list leaves the previous value.
        if (data != null && data.size() != 0) {
            virtualGoodsMetaverse = data.get(0);
        }

    }

    @Override
    public void familyBindUserData(FamilyBindInfoBean bindInfoBean) {
        // The doctor worker id goes to the detection page when a new member is added.
        String workDoctorId = bindInfoBean.getDocworkerid();
        List<FamilyBindInfo> data = bindInfoBean.getLists();


        // 弹窗选择成员
        if (data != null) {
            // The member picker closes on outside taps and uses keylistener for keys.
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
            // The window width is 70 percent of the screen; for example 1080 px gives 756 px.
            window.setAttributes(lp);
            // 设置成员点击事件回调
            dialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object home) {
                    // A null selection is ignored and leaves the dialog open.
                    if (home != null) {
                        familyBindInfo = (FamilyBindInfo) home;
                        //判断点击的是谁
                        if (familyBindInfo.getCustomerUuid().equals(SPUtils.getInstance("sp_user").getString("sp_customerUuid"))) {
                            // Choosing oneself orders at once unless the course needs real-name
                            // enrollment and the user is not verified. That case opens
                            // verification and leaves the dialog open.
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
                            // Id "-2" adds a member through ClientDetectionActivity with request
                            // 517. onActivityResult then fills familyBindInfo and orders.
                            Intent intent = new Intent(mContext, ClientDetectionActivity.class);
                            intent.putExtra("title", familyBindInfo.getBindName());
                            intent.putExtra("type", "course");
                            intent.putExtra("intent_report_position", 1);
                            intent.putExtra("workDoctorId", workDoctorId);
                            intent.putExtra("isWorker", "1");
                            startActivityForResult(intent, 517);
                        } else {
                            // Any other member orders as not self.
                            familyBindInfo.setSelf(false);
                            addOrBuy(0);
                        }
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void selfRealNameData(PersonInfo bean) {
        // Only the string "true" marks the user verified. The name is kept in any case.
        if (bean != null) {
            realName = bean.getRealName();
            if (bean.getIsCertification().equals("true")) {
                isAuthentication = true;
            }
        }
    }

    @Override
    public void reportListData(List<SignUpCategory> data) {//批次列表
        if (data != null) {
            // Batch picker: a batch with enrollment type "0" is the user's own enrollment and
            // follows the same real-name rule as familyBindUserData.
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
            // Opens the area picker with the fixed notice text heading the dialog.
            String areaLimit = "本课程仅对以下地域招生（户籍）";
            courseAreaDialog(courseAreaList, areaLimit);
        }
    }


    public void courseAreaDialog(List<CourseArea> courseAreaList, String areaLimit) {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_course_area, null);
        AutoFlexableLayout areaListView = view.findViewById(R.id.area_list);
        // Chips get 30 px vertical margin and 30 px horizontal padding.
        areaListView.setTEXT_MARGIN_VERTICAL(30).setPADDING_HOR(30);

        areaItem(areaListView, courseAreaList, new ItemClickListener() {
            @Override
            public void onClick(int position, Object model) {
                // Single choice: every area is cleared, the tapped one is marked and stored, and
                // the chips are rebuilt to show it.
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
            // Commit saves courseArea even when no chip was tapped, in which case it is null or
            // the previous choice. A "200" answer in saveRegisteredResidenceData retries the
            // purchase.
            presenter.saveRegisteredResidence("", courseArea);
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void areaItem(AutoFlexableLayout areaListView, List<CourseArea> courseAreaList, ItemClickListener clickListener) {
        // Rebuilds every chip. Each label is province plus city, and selected areas use the
        // highlighted style.
        areaListView.removeAllViews();
        for (int i = 0; i < courseAreaList.size(); i++) {
            CourseArea areaBean = courseAreaList.get(i);
            TextView btn = new TextView(this);
            btn.setTextSize(14);
            btn.setText(areaBean.getProvinceName() + areaBean.getCityName());
            // The index is copied into k so each click reports its own position.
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

    /**
     * Selected chip style: address tag background with white text.
     */
    public void btnSelect(TextView btn) {
        btn.setBackgroundResource(R.drawable.bg_address_tag);
        btn.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Unselected chip style: grey bordered background with black_4 text.
     */
    public void btnNoSelect(TextView btn) {
        btn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        btn.setTextColor(mContext.getResources().getColor(R.color.black_4));
    }

    @Override
    public void saveRegisteredResidenceData(String code) {
        // Only code "200" retries the immediate purchase.
        if (code.equals("200")) {
            addOrBuy(0);
        }
    }


    private void requestShareData(SHARE_MEDIA share_media) {
        if (presenter != null) {
            // Remembers the target, then asks for share data of type "2".
            this.shareMedia = share_media;
            presenter.requestShareInfoData(productUuid, "2");
        }
    }

    @Override
    public void onShareInfoDataBack(ShareInfoBean bean) {
        // Reports the channel, shares the web page with the share data's url, title, text and
        // image, then closes the popup. A null bean shows an error toast.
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
        // Bottom sheet with the title stripped of "：" and content rendered by RichText. Empty
        // content leaves the text view unchanged.
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_product_service_desc, null);
        RelativeLayout close_btn = view.findViewById(R.id.close_btn);
        ((TextView) view.findViewById(R.id.tv_lpsd_title)).setText(title.replace("：", ""));
        close_btn.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        TextView contentTxt = (TextView) view.findViewById(R.id.tv_lpsd_text1);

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
        // Asks for promote info of this product for the given type, promote id and employee, using
        // the current customer.
        presenter.requestProductPromoteInfo(productUuid, promoteType, promoteUuid, employeeUuid, App.customerUuid);
    }


    @Override
    public void onDestroyView() {
        // Releases the banner player, lets the presenter clean up, and destroys the PDF reader
        // when one was built.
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
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // Removes every fragment after the first in the manager's list, so dialog fragments opened
        // from here do not outlive the pause. Then the banner player is paused.
        List<Fragment> fs = getSupportFragmentManager().getFragments();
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
        // A stored uuid containing "tourists" marks a guest. A login event is posted and true is
        // returned, so callers stop.
        boolean isTourist = SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists");
        if (isTourist) {//游客身份
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return true;
        }
        return false;
    }

    public boolean checkState() {
        // States "2" and "3" show stateInfo and return true to block the action. Any other state
        // shows the price block again and returns false.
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

    @Override
    public void minePosition(boolean haveLocation) {
        this.havePosition = haveLocation;
        // Locating starts only when the server has no position and the permission check passes.
        if (!havePosition && hasLocationPermission()) {
            location();
        }
    }

    /**
     * 判断用户是否有定位权限
     */
    private boolean hasLocationPermission() {
        // Without coarse location permission on API 23 or later, the request dialog is shown and
        // false returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showReqDialog(false);
            return false;
        }
        return true;
    }

    private void showReqDialog(boolean jump2permissionEdit) {
        this.jump2permissionEdit = jump2permissionEdit;
        // At most one dialog exists at a time. The shared title and content texts are set before
        // it is shown.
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
        // Request 10000 is the return from the settings page: locate when the permission is now
        // granted, or ask again.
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

        // Request 517 with OK: the new member's uuid and name from the detection page fill the
        // enrollee, who orders as not self.
        if (requestCode == 517 && resultCode == RESULT_OK) {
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
        // A grant for request 10000 locates the device. A denial after the system prompt opens
        // settings; any other case closes the screen.
        if (requestCode == 10000 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            location();
        } else {
            if (miPermission) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 10000);
            } else {
                finish();
            }
        }
    }

    /*
     *定位服务
     */
    private void location() {
        // Shows a loading HUD, then starts one location pass.
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, "定位中...");
        LocationManager.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Error code 0 uploads the address together with the cached user bean. Any other
                // result closes the HUD and the screen.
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
        // The name and id card are added only when a cached user exists. The place names and
        // coordinates are always sent.
        Map<String, String> params = new HashMap<>();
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
        params.put("longitude", location.getLongitude() + "");
        params.put("latitude", location.getLatitude() + "");
        new BasePostRequest().requestString("https://new.shop.example/api/addressMatch/match", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String code, String msg) {
                // On success, havePosition is set. The page is reloaded when the price text is
                // still empty or shows the no-data text.
                AlertViewUtils.loadingDismiss(kProgressHUD);
                havePosition = true;
                String noDataHit = getResources().getString(R.string.noData);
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
        // After an earlier refusal, or when forced, the settings page opens with request 10000.
        // Otherwise the system prompt asks and miPermission is set.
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
            miPermission = true;
        }
    }

    @Override
    public void locationCancel() {
        // Refusing location ends the screen.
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

    private void showPic(List<String> bannerUrl, int pos) {
        // Flags the next resume to skip the reload, then opens the zoom viewer at pos.
        isShowPic = true;
        ImageZoom.show(mContext, pos, bannerUrl);
    }

    private void startPlayLive(List<LiveFileBean> liveFiles) {
        // Converts each live file into a live info bean of type 0.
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

        if (liveInfoList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", (Serializable) liveInfoList);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", 0);
            bundle.putString("Actor", "1");
            bundle.putInt("PAGE_NUM", -1);
            // Open live player screens of both kinds are finished before a new one starts.
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                } else if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            bundle.putString("State", "1");
            // Opens the swipe player at position 0 through the router, with the converted list in
            // the bundle.
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
        }
    }

    /*
     *0-立即购买，1-加入购物车
     */
    private void addOrBuy(int type) {
        // Type 0 buys at once and type 1 adds to the cart. Guests and blocked states stop here.
        if (checkUser()) return;
        if (checkState()) {
            return;
        }
        // Virtual types "xn01", "xn02" and "xn03" require real-name verification first.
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
            // With no specs, promotions or accessories and a non-virtual type, the request goes
            // straight to the presenter without a dialog.
            if (type == 0) {
                presenter.requestBuyNow(productUuid);
            } else if (type == 1) {
                presenter.requestAddToCart(productUuid);
            }
            return;
        }

        // Otherwise the spec dialog opens with the current count, promotions, options, specs,
        // image, price, name, type and purchase note. Its callback gets either an
        // AccessoryPromotion to order or a ProductTagsBean when the user picks a spec.
        productDetailDialog = ModuleFactory.getInstance().getProductDetailDialog(this, (object) -> {
            if (object instanceof AccessoryPromotion) {
                // With specs, the order carries the customer uuid, division, quick flag ("true"
                // for buy), count, "DEFAULT" channel and the chosen accessories and promotions.
                if (productTagsBeans != null && productTagsBeans.size() > 0) {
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
                    // Without specs, virtual types buy through requestBuyNow; all others use the
                    // same combined request.
                    if (type == 0) {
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

                // After ordering, the dialog closes and the count resets to "1".
                productDetailDialog.dismiss();
                buyCount = "1";
            } else if (object instanceof ProductTagsBean) {
                ProductTagsBean productTagsBean = (ProductTagsBean) object;
                String keyUUid = "";
                String keyName = "";
                Log.w("ftx", "ProductTagsBean = " + productTagsBean.getTagName());
                // Snapshots the current specs as JSON copies so onRequestFailed can restore them.
                productTagsBeansOld.clear();
                for (ProductTagsBean productTagsBean1 : this.productTagsBeans) {
                    ProductTagsBean productTagsBeanGoods02 = JSONObject.parseObject(FastJsonInstrumentation.toJSONString(productTagsBean1).toString(), ProductTagsBean.class);
                    productTagsBeansOld.add(productTagsBeanGoods02);
                }
                for (ProductTagsBean productTagsBean1 : this.productTagsBeans) {
                    for (ProductTagsBean productTagsBean2 : productTagsBean1.getThirdTags()) {
                        // In the picked tag's group, only that tag is checked. Other groups keep
                        // their checked tags. All checked uuids and names are gathered with
                        // commas; for example checked A and B give "A,B".
                        if (productTagsBean1.getSecondCategoryUuid().equals(productTagsBean.getParentUuid())) {
                            if (productTagsBean2.getThirdCategoryUuid().equals(productTagsBean.getThirdCategoryUuid())) {
                                productTagsBean2.setChecked("true");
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
                // Shows the loading dialog and asks for the uuid of the chosen spec combination.
                // The answer arrives in onProductSelectTags, or onRequestFailed on error.
                dialog.show();
                presenter.requestGetTagsProductUuid(keyUUid);
            }
        }, buyCount, productActivityBean, productBuyOption, productTagsBeans, defaultImgUrl, getPrice(), productName, detailType, this.purchaseCopy);
        if (productDetailDialog != null) {
            productDetailDialog.show(getSupportFragmentManager(), "ProductDetailDialog");
        }
    }

    private String getPrice() {
        String str = "";
        // The member price wins, then the retail price, else "". For example member 129 and retail
        // 199 give "129". prodPriceBean must already be set.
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
        // Layout resource of this screen.
        return R.layout.activity_product_detail;
    }

    @Override
    public boolean onEvent(EventObject object) {
        // On a surface size change, the touch controller is resized and attached, and the GUI is
        // sized and shown. Every event returns true.
        if (object instanceof ModelRenderer.ViewEvent) {
            final ModelRenderer.ViewEvent ev = (ModelRenderer.ViewEvent) object;
            if (ev.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(ev.getWidth(), ev.getHeight());
                gLView.setTouchController(touchController);
                if (gui != null) {
                    gui.setSize(ev.getWidth(), ev.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        return true;
    }

    private void setGlViewVisibility() {
        if (gLView != null) {
            // The 3D view hides once the scroll passes 94 dp (282 px at density 3) or while the
            // reader is open; otherwise it shows.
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
