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

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    /**
     * Intent or bundle keys. They must match the strings the callers and receivers use, so
     * renaming one breaks the hand-off silently.
     */
    private static final String CHANNEL_TYPE = "channel_type";
    private static final String CHANNEL_ID = "channel_id";
    private static final String KEY_DETAIL_TYPE = "detail_type";
    private static final String KEY_IMAGE_URL = "image_url";

    public static final String SHARE_DATA = "share_data";
    public static final String KEY_KEFU = "kefu";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_FOOT_PRINT = "footPrint";
    public static final String KEY_SHARE = "share";

    public static final String KEY_FEEDBACK = "feedback";

    public static final String KEY_UUID = "uuid";

    public static final String KEY_HOME = "home";

    public String relVirtualProductUuid;


    public ProductDetailContract.Presenter presenter;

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

    @BindView(R.id.afl_prod_detail_prod_title_container)
    AutoFlexableLayout afl_prod_detail_prod_title_container;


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

    @BindView(R.id.default_image)
    ImageView defaultImage;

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
     * Hides the placeholder image when message 0 arrives. Any other message code is ignored.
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

    private SuperPlayerView superPlayerView;

    private PageTurningView pageTurningView;


    /**
     * Indicator dots for the banner pager, kept in page order inside dotsLayout, with mDotParams
     * shared across them.
     */
    private List<ImageView> dots = new ArrayList<>();

    /**
     * The current and previous product tag lists. Keeping both lets a new tag response be compared
     * with the last one.
     */
    private List<ProductTagsBean> productTagsBeans;
    private List<ProductTagsBean> productTagsBeansOld;
    private LinearLayout.LayoutParams mDotParams;
    /**
     * String flags here use "0" and "1" values. authenticationBuyFlag starts at "0", while
     * allowBuyFlag and state start at "1".
     */
    private String authenticationBuyFlag = "0";
    private final String TAG = "ProductDetailActivity->";
    public String productUuid;
    private String accountId = "";
    private String productImageUrl = "";
    private String productName = "";
    /**
     * Purchase quantity, kept as a string; it starts at one item.
     */
    public String buyCount = "1";
    private int messageCount = 0;
    /**
     * -1 means the authentication state has not been loaded yet.
     */
    private int authFlag = -1;
    private KefuInfo kefuInfo = null;
    private String selectedTagName;
    private String purchaseCopy = "";
    private KProgressHUD kProgressHUD;
    private boolean isAuthentication = false;
    private String remainTime = ""; //剩余秒杀时间
    private int viewScrollY = 0;
    private List<TypeTagBean> typeTagBeanList;
    private BookTagAdapter adapter;

    private boolean isShowPic = false;

    private SignUpCategory signUpCategory;



    /**
     * Drives the flash-sale countdown on tv_prod_detail_put_into_cart. Each message-1 redraw
     * reschedules itself one second later, so only one chain should be started at a time, or the
     * text will tick several times per second.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // remainTime is formatted again on every tick. If the result is empty, the sale is
                // treated as over and the whole page is requested again instead of rescheduling,
                // which ends the loop.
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
     * -1 means no tab has been reselected yet.
     */
    private int oldSelectedPosition = -1;

    /**
     * 切换选项卡监听事件
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The two 12s and the two colors are the selected and unselected styling passed on to
            // onTabSelectedOps. The same values appear in onTabReselected, so change both
            // together.
            onTabSelectedOps(tl_prod_detail_nav_bar, tab.getPosition(), 12, 12, R.color.yellow_5, R.color.black_4, false);
            // Each tab needs a custom view whose tag is set, because the tag's text is the key
            // passed to scrollToPositionByTag. A tab without one throws here.
            String message = tab.getCustomView().getTag().toString();
            //滚动到选项卡对应的位置
            scrollToPositionByTag(message);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        // Reselecting the current tab scrolls again only if its position differs from the last one
        // recorded. oldSelectedPosition starts at -1, so the first reselect always scrolls.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (oldSelectedPosition != tab.getPosition()) {
                onTabSelectedOps(tl_prod_detail_nav_bar, tab.getPosition(), 12, 12, R.color.yellow_5, R.color.black_4, false);
                String message = tab.getCustomView().getTag().toString();
                //滚动到选项卡对应的位置
                scrollToPositionByTag(message);
            }
            // Recorded only on reselect. onTabSelected never updates it, so it reflects the last
            // reselected position, not the last selected one.
            oldSelectedPosition = tab.getPosition();

        }
    };
    /**
     * Currency sign prepended to prices. prefix and spanStr are working strings used while
     * building the styled price text.
     */
    private final String UNIT_MONEY = "￥";
    String prefix = "";
    String spanStr = "";


    /**
     * Entry point that carries only the product uuid under KEY_UUID. The context is used directly
     * to start the activity, so a non-activity context needs whatever flags the platform requires
     * for that.
     */
    public static void startProductDetailActivity(Context context, String prodUuid) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_UUID, prodUuid);
        context.startActivity(intent);
    }


    private List<ProdClassifitionBean> prodClassifitionBeans = new ArrayList<>();
    private String commentTagCount = "";

    /**
     * -1 means nothing is selected yet for newSelectPos and oldSelectPos.
     */
    int newSelectPos = -1;
    int oldSelectPos = -1;

    private URI paramUri;

    private int paramType;

    private boolean jump2permissionEdit;

    private int currPageIndex;

    private CollisionController collisionController;
    private TouchController touchController;
    private CameraController cameraController;
    private String defaultImgUrl;

    private VirtualGoodsMetaverse virtualGoodsMetaverse = null;

    private ProdPriceBean prodPriceBean;

    private boolean hasRollingTitle;

    private RequestManager glide;

    private String detailType;


    private String realName = "";

    private String orderCategory = "";
    private String courseAreaTitle = "";

    /**
     * RGBA in the 0..1 range, opaque white, presumably used as the clear color for the 3D model
     * view.
     */
    private float[] backgroundColor = new float[]{1.0F, 1.0F, 1.0F, 1.0F};
    private CourseArea courseArea = null;
    /**
     * This is a boxed Boolean, so it can hold null if it is ever assigned one. Unboxing it in a
     * condition would then throw.
     */
    private Boolean havePosition = false;
    /**
     * -1 means no comment is targeted by commentUsefulPos.
     */
    private int commentUsefulPos = -1;

    /**
     * 评论列表加载更多
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            if (presenter != null) {
                presenter.requestAllCommentData(productUuid, selectedTagName);
            }
        }
    };

    private boolean changedTag = false;
    private String allowBuyFlag = "1";
    /**
     * This fallback message is shown when buying is not allowed, until the server sends its own
     * text.
     */
    private String stateInfo = "暂时无法购买该商品";
    private String state = "1";
    /**
     * The default share target is WeChat.
     */
    private SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
    private boolean miPermission = false;

    private AllCommentAdapter allCommentAdapter;
    private RecommendNewsAdapter recommendNewsAdapter;
    private SimpleLoadingDialog dialog;
    private FamilyBindInfo familyBindInfo;
    private ModelSurfaceView gLView;
    private ModelViewerGUI gui;
    private SceneLoader scene;
    private RequestLocationDialog locationDialog;
    private PCDSelectDialog pcdSelectDialog;
    private PopupWindow popupWindow;
    private ProductActivityBean productActivityBean;
    private ProductBuyOption productBuyOption;
    private DialogFragment productDetailDialog;
    private String publicationType;
    private String rollAllCommentStr;

}
