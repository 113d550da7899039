/*
 * Binds the product detail screen's layout views to fields on ProductDetailActivity and routes
 * taps on sixteen of those views to the activity's onViewClick method. The constructor looks up
 * each view by resource id under a source view and checks its type. It writes each result straight
 * into the activity's fields. For clickable views it also keeps a private reference so the
 * listener can be removed later. Construction has to happen after the layout exists. unbind
 * reverses the work exactly once: it nulls the activity's view fields, detaches every listener
 * this class attached, and drops its own references.
 */
package com.netease.nim.yunduo.ui.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as the ButterKnife Unbinder for the activity, so whoever holds this object is the one able
 * to release the bindings; there is no other handle to them.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null here to detect that it has
   * already been called.
   */
  private ProductDetailActivity target;

  /**
   * This field and the fifteen like it below each hold one view that received a click listener,
   * kept only so unbind can detach that listener without another id lookup.
   */
  private View authenticationHintLlView;

  private View putIntoCartView;

  private View buyNowView;

  private View titleCartView;

  private View prodDetailBuyNowView;

  private View collectionView;

  private View titleShareView;

  private View serviceContainerView;

  private View rankTopView;

  private View shoppingCartView;

  private View nftView;

  /**
   * This view, and the four after it, have no matching field on the activity, so the reference
   * here is the only one the binding keeps to them.
   */
  private View titleMoreContainerView;

  private View titleBackView;

  private View kefuView;

  private View moreCommentView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so every id in the whole window can be found;
   * the activity's content has to be set before this runs, or the required lookups will not find
   * their views.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the activity's fields in statement order. Any missing id or wrong type throws before
   * the constructor returns, leaving the fields already set in place with no binding object to
   * unbind them.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    // Stored before any lookup so unbind later knows which activity's fields to clear.
    this.target = target;

    // One scratch variable is reused for every click-bound view; its value is copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    // Utils.findRequiredViewAsType finds the view by id under source and casts it to the given
    // class, throwing IllegalStateException with the quoted description if the id is absent or the
    // type does not match.
    target.defaultImage = Utils.findRequiredViewAsType(source, R.id.default_image, "field 'defaultImage'", ImageView.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerViewPager'", ViewPager.class);
    // The field name and the resource id differ here (dotsLayout is bound from R.id.container);
    // the lookup goes only by id, so renaming the field does not change which view is found.
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'dotsLayout'", LinearLayout.class);
    target.afl_prod_detail_prod_title_container = Utils.findRequiredViewAsType(source, R.id.afl_prod_detail_prod_title_container, "field 'afl_prod_detail_prod_title_container'", AutoFlexableLayout.class);
    target.tv_prod_detail_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_title_desc, "field 'tv_prod_detail_title_desc'", TextView.class);
    target.ll_prod_detail_evaluate_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_evaluate_container, "field 'll_prod_detail_evaluate_container'", LinearLayout.class);
    // The description names both the field and the handler, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.authentication_hint_ll, "field 'authentication_hint_ll' and method 'onViewClick'");
    // Lookup and cast are separate steps for click targets: the untyped view gets the listener,
    // and castView checks and converts it for the typed field, throwing if the view is not a
    // LinearLayout.
    target.authentication_hint_ll = Utils.castView(view, R.id.authentication_hint_ll, "field 'authentication_hint_ll'", LinearLayout.class);
    // Kept so unbind can clear this listener even after the activity's authentication_hint_ll
    // field has been nulled.
    authenticationHintLlView = view;
    // DebouncingOnClickListener passes a click to doClick only while its shared enabled flag is
    // set. It clears the flag on a click and restores it with a task posted to the main thread, so
    // a second tap on any debounced view before that task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the sixteen listeners in this constructor forwards to the same onViewClick
        // method with the clicked View, so the activity can only tell the sources apart through
        // that argument.
        target.onViewClick(v);
      }
    });
    target.authentication_text = Utils.findRequiredViewAsType(source, R.id.authentication_text, "field 'authentication_text'", TextView.class);
    target.redbanner_container = Utils.findRequiredViewAsType(source, R.id.redbanner_container, "field 'redbanner_container'", LinearLayout.class);
    target.benefit_container = Utils.findRequiredViewAsType(source, R.id.benefit_container, "field 'benefit_container'", LinearLayout.class);
    target.choose_tags_ll = Utils.findRequiredViewAsType(source, R.id.choose_tags_ll, "field 'choose_tags_ll'", LinearLayout.class);
    target.tags_tv = Utils.findRequiredViewAsType(source, R.id.tags_tv, "field 'tags_tv'", TextView.class);
    target.on_course_area_layout = Utils.findRequiredViewAsType(source, R.id.on_course_area_layout, "field 'on_course_area_layout'", RelativeLayout.class);
    target.ll_nft_container = Utils.findRequiredViewAsType(source, R.id.ll_nft_container, "field 'll_nft_container'", LinearLayout.class);
    target.fl_prod_detail_all_container = Utils.findRequiredViewAsType(source, R.id.fl_prod_detail_all_container, "field 'fl_prod_detail_all_container'", FrameLayout.class);
    target.choosen_container = Utils.findRequiredViewAsType(source, R.id.choosen_container, "field 'choosen_container'", LinearLayout.class);
    target.ll_prod_detail_design_story_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_design_story_container, "field 'll_prod_detail_design_story_container'", LinearLayout.class);
    target.ll_prod_detail_tech_story_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_tech_story_container, "field 'll_prod_detail_tech_story_container'", LinearLayout.class);
    target.ll_prod_detail_brand_story_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_brand_story_container, "field 'll_prod_detail_brand_story_container'", LinearLayout.class);
    target.ll_prod_detail_news_recommend_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_news_recommend_container, "field 'll_prod_detail_news_recommend_container'", LinearLayout.class);
    target.ll_prod_detail_like_recommend_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_like_recommend_container, "field 'll_prod_detail_like_recommend_container'", LinearLayout.class);
    target.nsv_prod_detail_scroll_view = Utils.findRequiredViewAsType(source, R.id.nsv_prod_detail_scroll_view, "field 'nsv_prod_detail_scroll_view'", NestedScrollView.class);
    target.tv_prod_detail_prod_title = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_prod_title, "field 'tv_prod_detail_prod_title'", TextView.class);
    target.product_tag = Utils.findRequiredViewAsType(source, R.id.product_tag, "field 'product_tag'", TextView.class);
    target.tv_prod_detail_service_desc = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_service_desc, "field 'tv_prod_detail_service_desc'", TextView.class);
    target.ll_prod_detail_product_desc_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_product_desc_container, "field 'll_prod_detail_product_desc_container'", LinearLayout.class);
    target.rlv_prod_detail_op_type_container = Utils.findRequiredViewAsType(source, R.id.rlv_prod_detail_op_type_container, "field 'rlv_prod_detail_op_type_container'", LinearLayout.class);
    target.cl_prod_detail_container = Utils.findRequiredViewAsType(source, R.id.cl_prod_detail_container, "field 'cl_prod_detail_container'", ConstraintLayout.class);
    target.tv_prod_detail_evaluate_title = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_evaluate_title, "field 'tv_prod_detail_evaluate_title'", TextView.class);
    target.imgv_prod_detail_collection = Utils.findRequiredViewAsType(source, R.id.imgv_prod_detail_collection, "field 'imgv_prod_detail_collection'", ImageView.class);
    target.ll_prod_detail_all_comment_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_all_comment_container, "field 'll_prod_detail_all_comment_container'", LinearLayout.class);
    target.srl_prod_detail_all_comment_container = Utils.findRequiredViewAsType(source, R.id.srl_prod_detail_all_comment_container, "field 'srl_prod_detail_all_comment_container'", SmartRefreshLayout.class);
    target.ll_prod_detail_big_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_big_container, "field 'll_prod_detail_big_container'", LinearLayout.class);
    target.imgv_prod_detail_title_avatar = Utils.findRequiredViewAsType(source, R.id.imgv_prod_detail_title_avatar, "field 'imgv_prod_detail_title_avatar'", CircleImageView.class);
    // Bound from imgv_prod_detail_title_more even though the field is productMore; the id decides
    // the view, not the field name.
    target.productMore = Utils.findRequiredViewAsType(source, R.id.imgv_prod_detail_title_more, "field 'productMore'", ImageView.class);
    // The float_* views come in text, indicator and layout triples for three entries; they are
    // bound as separate fields with no listeners here, so any tap handling for them has to be
    // attached elsewhere.
    target.float_good_text = Utils.findRequiredViewAsType(source, R.id.float_good_text, "field 'float_good_text'", TextView.class);
    target.float_good_indicator = Utils.findRequiredViewAsType(source, R.id.float_good_indicator, "field 'float_good_indicator'", ImageView.class);
    target.float_comment_text = Utils.findRequiredViewAsType(source, R.id.float_comment_text, "field 'float_comment_text'", TextView.class);
    target.float_comment_indicator = Utils.findRequiredViewAsType(source, R.id.float_comment_indicator, "field 'float_comment_indicator'", ImageView.class);
    target.float_detail_text = Utils.findRequiredViewAsType(source, R.id.float_detail_text, "field 'float_detail_text'", TextView.class);
    target.float_detail_indicator = Utils.findRequiredViewAsType(source, R.id.float_detail_indicator, "field 'float_detail_indicator'", ImageView.class);
    target.float_good_layout = Utils.findRequiredViewAsType(source, R.id.float_good_layout, "field 'float_good_layout'", RelativeLayout.class);
    target.float_comment_layout = Utils.findRequiredViewAsType(source, R.id.float_comment_layout, "field 'float_comment_layout'", RelativeLayout.class);
    target.float_detail_layout = Utils.findRequiredViewAsType(source, R.id.float_detail_layout, "field 'float_detail_layout'", RelativeLayout.class);
    target.btn_go_product_comments = Utils.findRequiredViewAsType(source, R.id.btn_go_product_comments, "field 'btn_go_product_comments'", TextView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'tvWatchCount'", TextView.class);
    target.tvProdDetailAuthorTitle = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_author_title, "field 'tvProdDetailAuthorTitle'", TextView.class);
    // findRequiredView with no type argument does no cast check, so any view class at this id is
    // accepted; the same holds for vDetailClassAddress and vProdDetailEnterprise below.
    target.viewProdDetailAuthorInfo = Utils.findRequiredView(source, R.id.view_prod_detail_author_info, "field 'viewProdDetailAuthorInfo'");
    target.tvProdDetailAuthorInfo = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_author_info, "field 'tvProdDetailAuthorInfo'", TextView.class);
    target.vDetailClassAddress = Utils.findRequiredView(source, R.id.v_detail_class_address, "field 'vDetailClassAddress'");
    target.vDetailClassAddressRight = Utils.findRequiredViewAsType(source, R.id.v_detail_class_address_right, "field 'vDetailClassAddressRight'", ImageView.class);
    target.tvDetailClassAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_class_address, "field 'tvDetailClassAddress'", TextView.class);
    target.tvProdDetailEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_enterprise, "field 'tvProdDetailEnterprise'", TextView.class);
    target.vProdDetailEnterprise = Utils.findRequiredView(source, R.id.v_prod_detail_enterprise, "field 'vProdDetailEnterprise'");
    // The field tvProdDetailData is bound from R.id.tv_prod_detail_date; the id string, not the
    // field name, picks the view.
    target.tvProdDetailData = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_date, "field 'tvProdDetailData'", TextView.class);
    target.tvProdDetailPriceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_price_describe, "field 'tvProdDetailPriceDescribe'", TextView.class);
    target.llProdDetailPriceDescribe = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_price_describe, "field 'llProdDetailPriceDescribe'", LinearLayout.class);
    target.llProdDetailAuthorLayout = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_author_layout, "field 'llProdDetailAuthorLayout'", LinearLayout.class);
    target.llBookTag = Utils.findRequiredViewAsType(source, R.id.ll_book_tag, "field 'llBookTag'", LinearLayout.class);
    target.rlBookTag = Utils.findRequiredViewAsType(source, R.id.rl_book_tag, "field 'rlBookTag'", RecyclerView.class);
    target.authentication_tip = Utils.findRequiredViewAsType(source, R.id.authentication_tip, "field 'authentication_tip'", TextView.class);
    target.experience_read_layout = Utils.findRequiredViewAsType(source, R.id.experience_read_layout, "field 'experience_read_layout'", LinearLayout.class);
    target.tv_ltto_title = Utils.findRequiredViewAsType(source, R.id.tv_ltto_title, "field 'tv_ltto_title'", TextView.class);
    target.pdfCover = Utils.findRequiredViewAsType(source, R.id.pdf_cover, "field 'pdfCover'", ImageView.class);
    target.read_layout = Utils.findRequiredViewAsType(source, R.id.read_layout, "field 'read_layout'", LinearLayout.class);
    target.type_tag_recycler_view = Utils.findRequiredViewAsType(source, R.id.type_tag_recycler_view, "field 'type_tag_recycler_view'", RecyclerView.class);
    target.type_tag_layout = Utils.findRequiredViewAsType(source, R.id.type_tag_layout, "field 'type_tag_layout'", LinearLayout.class);
    // The nft_* lookups below are required like all others, so these ids must exist in the
    // inflated layout even if the screen never shows that section.
    target.nft_module_container = Utils.findRequiredViewAsType(source, R.id.nft_module_container, "field 'nft_module_container'", LinearLayout.class);
    target.nft_bg = Utils.findRequiredViewAsType(source, R.id.nft_bg, "field 'nft_bg'", ImageView.class);
    target.nft_price_container = Utils.findRequiredViewAsType(source, R.id.nft_price_container, "field 'nft_price_container'", LinearLayout.class);
    target.nft_current_price = Utils.findRequiredViewAsType(source, R.id.nft_current_price, "field 'nft_current_price'", TextView.class);
    target.nft_unity_price = Utils.findRequiredViewAsType(source, R.id.nft_unity_price, "field 'nft_unity_price'", TextView.class);
    target.nft_commission_price = Utils.findRequiredViewAsType(source, R.id.nft_commission_price, "field 'nft_commission_price'", TextView.class);
    target.nft_cashcoupon_price = Utils.findRequiredViewAsType(source, R.id.nft_cashcoupon_price, "field 'nft_cashcoupon_price'", TextView.class);
    target.nft_limit_number = Utils.findRequiredViewAsType(source, R.id.nft_limit_number, "field 'nft_limit_number'", TextView.class);
    target.nft_product_name = Utils.findRequiredViewAsType(source, R.id.nft_product_name, "field 'nft_product_name'", TextView.class);
    target.course_area_layout = Utils.findRequiredViewAsType(source, R.id.course_area_layout, "field 'course_area_layout'", LinearLayout.class);
    target.course_area = Utils.findRequiredViewAsType(source, R.id.course_area, "field 'course_area'", TextView.class);
    target.enter_school_ExamDate_layout = Utils.findRequiredViewAsType(source, R.id.enter_school_ExamDate_layout, "field 'enter_school_ExamDate_layout'", LinearLayout.class);
    target.enter_school_ExamDate = Utils.findRequiredViewAsType(source, R.id.enter_school_ExamDate, "field 'enter_school_ExamDate'", TextView.class);
    target.rl_prod_detail_unavailable_container = Utils.findRequiredViewAsType(source, R.id.rl_prod_detail_unavailable_container, "field 'rl_prod_detail_unavailable_container'", RelativeLayout.class);
    // This is the second click-bound view; like the first, it is looked up untyped, cast
    // separately, stored in putIntoCartView, and given a listener that forwards to onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_prod_detail_put_into_cart, "field 'tv_prod_detail_put_into_cart' and method 'onViewClick'");
    target.tv_prod_detail_put_into_cart = Utils.castView(view, R.id.tv_prod_detail_put_into_cart, "field 'tv_prod_detail_put_into_cart'", TextView.class);
    putIntoCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The container around the put-into-cart text is bound as a plain field with no listener, so
    // only the inner text view, not its container, triggers onViewClick.
    target.ll_prod_detail_put_into_cart = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_put_into_cart, "field 'll_prod_detail_put_into_cart'", LinearLayout.class);
    // Two distinct ids, tv_buy_now here and tv_prod_detail_buy_now below, each get their own
    // field, retained view and listener, yet both reach the same onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tv_buy_now' and method 'onViewClick'");
    target.tv_buy_now = Utils.castView(view, R.id.tv_buy_now, "field 'tv_buy_now'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_prod_detail_title_cart, "field 'imgv_prod_detail_title_cart' and method 'onViewClick'");
    target.imgv_prod_detail_title_cart = Utils.castView(view, R.id.imgv_prod_detail_title_cart, "field 'imgv_prod_detail_title_cart'", ImageView.class);
    titleCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Stored in prodDetailBuyNowView rather than buyNowView; mixing the two up in unbind would
    // leave one listener attached and clear the other twice.
    view = Utils.findRequiredView(source, R.id.tv_prod_detail_buy_now, "field 'tv_prod_detail_buy_now' and method 'onViewClick'");
    target.tv_prod_detail_buy_now = Utils.castView(view, R.id.tv_prod_detail_buy_now, "field 'tv_prod_detail_buy_now'", TextView.class);
    prodDetailBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The collection container, not the imgv_prod_detail_collection image or the
    // tv_prod_detail_collection text bound elsewhere, carries the click listener, so taps on
    // either child reach the handler through this parent unless a child consumes them.
    view = Utils.findRequiredView(source, R.id.ll_prod_detail_collection, "field 'll_prod_detail_collection' and method 'onViewClick'");
    target.ll_prod_detail_collection = Utils.castView(view, R.id.ll_prod_detail_collection, "field 'll_prod_detail_collection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_prod_detail_title_share, "field 'imgv_prod_detail_title_share' and method 'onViewClick'");
    target.imgv_prod_detail_title_share = Utils.castView(view, R.id.imgv_prod_detail_title_share, "field 'imgv_prod_detail_title_share'", ImageView.class);
    titleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The commission and price text views from here to noPriceLl are bound without listeners; only
    // their fields are set, so unbind only nulls them.
    target.tv_prod_detail_commission2 = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_commission2, "field 'tv_prod_detail_commission2'", TextView.class);
    target.tv_prod_detail_commission3 = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_commission3, "field 'tv_prod_detail_commission3'", TextView.class);
    target.tv_prod_detail_commission4 = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_commission4, "field 'tv_prod_detail_commission4'", TextView.class);
    target.tv_prod_detail_price1 = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_price1, "field 'tv_prod_detail_price1'", TextView.class);
    target.tv_prod_detail_price3 = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_price3, "field 'tv_prod_detail_price3'", TextView.class);
    target.tv_prod_detail_price4 = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_price4, "field 'tv_prod_detail_price4'", TextView.class);
    target.tv_prod_detail_price_desc = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_price_desc, "field 'tv_prod_detail_price_desc'", TextView.class);
    target.tv_prod_detail_commission = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_commission, "field 'tv_prod_detail_commission'", TextView.class);
    target.ll_prod_detail_commission_container = Utils.findRequiredViewAsType(source, R.id.ll_prod_detail_commission_container, "field 'll_prod_detail_commission_container'", LinearLayout.class);
    target.rlv_prod_detail_price_container = Utils.findRequiredViewAsType(source, R.id.rlv_prod_detail_price_container, "field 'rlv_prod_detail_price_container'", RelativeLayout.class);
    target.rl_prod_detail_commission_container = Utils.findRequiredViewAsType(source, R.id.rl_prod_detail_commission_container, "field 'rl_prod_detail_commission_container'", LinearLayout.class);
    target.priceFl = Utils.findRequiredViewAsType(source, R.id.price_fl, "field 'priceFl'", FrameLayout.class);
    target.noPriceLl = Utils.findRequiredViewAsType(source, R.id.no_price_ll, "field 'noPriceLl'", LinearLayout.class);
    target.lookAreaText = Utils.findRequiredViewAsType(source, R.id.look_area_text, "field 'lookAreaText'", TextView.class);
    target.stateInfoText = Utils.findRequiredViewAsType(source, R.id.state_info_text, "field 'stateInfoText'", TextView.class);
    target.rl_prod_detail_comment_container = Utils.findRequiredViewAsType(source, R.id.rl_prod_detail_comment_container, "field 'rl_prod_detail_comment_container'", RelativeLayout.class);
    // The service container is a RelativeLayout that both fills a field and receives clicks; its
    // listener reference is serviceContainerView.
    view = Utils.findRequiredView(source, R.id.rl_prod_detail_service_container, "field 'rl_prod_detail_service_container' and method 'onViewClick'");
    target.rl_prod_detail_service_container = Utils.castView(view, R.id.rl_prod_detail_service_container, "field 'rl_prod_detail_service_container'", RelativeLayout.class);
    serviceContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_prod_detail_domestic = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_domestic, "field 'tv_prod_detail_domestic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_prod_detail_rank_top, "field 'rl_prod_detail_rank_top' and method 'onViewClick'");
    target.rl_prod_detail_rank_top = Utils.castView(view, R.id.rl_prod_detail_rank_top, "field 'rl_prod_detail_rank_top'", RelativeLayout.class);
    rankTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // AutoFlexableLayout has no import here, so the compiler resolves it in this same package;
    // moving this class to another package needs an added import.
    target.afl_prod_detail_comment_category_container = Utils.findRequiredViewAsType(source, R.id.afl_prod_detail_comment_category_container, "field 'afl_prod_detail_comment_category_container'", AutoFlexableLayout.class);
    target.rlv_prod_detail_all_comment_list = Utils.findRequiredViewAsType(source, R.id.rlv_prod_detail_all_comment_list, "field 'rlv_prod_detail_all_comment_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_prod_detail_shopping_cart, "field 'll_prod_detail_shopping_cart' and method 'onViewClick'");
    target.ll_prod_detail_shopping_cart = Utils.castView(view, R.id.ll_prod_detail_shopping_cart, "field 'll_prod_detail_shopping_cart'", LinearLayout.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The castView check requires rl_nft to be a LinearLayout, even though its id begins with rl;
    // the declared class, not the id prefix, is what gets verified.
    view = Utils.findRequiredView(source, R.id.rl_nft, "field 'rl_nft' and method 'onViewClick'");
    target.rl_nft = Utils.castView(view, R.id.rl_nft, "field 'rl_nft'", LinearLayout.class);
    nftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.iv_nft = Utils.findRequiredViewAsType(source, R.id.iv_nft, "field 'iv_nft'", ImageView.class);
    // The shop cart container is bound as a field only, while the ll_prod_detail_shopping_cart
    // view above is the one that receives clicks.
    target.shopCartContainer = Utils.findRequiredViewAsType(source, R.id.shop_cart_container, "field 'shopCartContainer'", LinearLayout.class);
    target.tl_prod_detail_nav_bar = Utils.findRequiredViewAsType(source, R.id.tl_prod_detail_nav_bar, "field 'tl_prod_detail_nav_bar'", TabLayout.class);
    target.floating_menu_layout = Utils.findRequiredViewAsType(source, R.id.floating_menu_layout, "field 'floating_menu_layout'", LinearLayout.class);
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", ConstraintLayout.class);
    target.comment_size = Utils.findRequiredViewAsType(source, R.id.comment_size, "field 'comment_size'", TextView.class);
    target.comment_user_head = Utils.findRequiredViewAsType(source, R.id.comment_user_head, "field 'comment_user_head'", ImageView.class);
    target.comment_user_name = Utils.findRequiredViewAsType(source, R.id.comment_user_name, "field 'comment_user_name'", TextView.class);
    target.comment_star = Utils.findRequiredViewAsType(source, R.id.comment_star, "field 'comment_star'", RatingBar.class);
    // et_content is cast to TextView, so any TextView subclass at this id passes the check and the
    // field exposes only TextView methods.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.tv_prod_detail_no_more_hit = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_no_more_hit, "field 'tv_prod_detail_no_more_hit'", TextView.class);
    target.tv_prod_detail_collection = Utils.findRequiredViewAsType(source, R.id.tv_prod_detail_collection, "field 'tv_prod_detail_collection'", TextView.class);
    // With only "method 'onViewClick'" in the description, this view is never written to a field
    // on the activity; titleMoreContainerView is the sole reference, and the same pattern follows
    // for the next four views.
    view = Utils.findRequiredView(source, R.id.fl_prod_detail_title_more_container, "method 'onViewClick'");
    titleMoreContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_prod_detail_title_back, "method 'onViewClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prod_detail_kefu, "method 'onViewClick'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prod_detail_more_comment, "method 'onViewClick'");
    moreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This is the last of the sixteen click targets; each has exactly one private field above and
    // exactly one setOnClickListener(null) call in unbind.
    view = Utils.findRequiredView(source, R.id.btn_prod_detail_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so it can be nulled immediately while the cleanup below still
    // has the activity to work on.
    ProductDetailActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException instead of
    // silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before any cleanup step makes the guard above take effect even if a later statement
    // throws partway through.
    this.target = null;

    // Each field assigned in the constructor is set back to null on the activity, so the activity
    // no longer references its views after unbinding; code in the activity that reads these fields
    // afterwards gets null.
    target.defaultImage = null;
    target.bannerViewPager = null;
    target.dotsLayout = null;
    target.afl_prod_detail_prod_title_container = null;
    target.tv_prod_detail_title_desc = null;
    target.ll_prod_detail_evaluate_container = null;
    target.authentication_hint_ll = null;
    target.authentication_text = null;
    target.redbanner_container = null;
    target.benefit_container = null;
    target.choose_tags_ll = null;
    target.tags_tv = null;
    target.on_course_area_layout = null;
    target.ll_nft_container = null;
    target.fl_prod_detail_all_container = null;
    target.choosen_container = null;
    target.ll_prod_detail_design_story_container = null;
    target.ll_prod_detail_tech_story_container = null;
    target.ll_prod_detail_brand_story_container = null;
    target.ll_prod_detail_news_recommend_container = null;
    target.ll_prod_detail_like_recommend_container = null;
    target.nsv_prod_detail_scroll_view = null;
    target.tv_prod_detail_prod_title = null;
    target.product_tag = null;
    target.tv_prod_detail_service_desc = null;
    target.ll_prod_detail_product_desc_container = null;
    target.rlv_prod_detail_op_type_container = null;
    target.cl_prod_detail_container = null;
    target.tv_prod_detail_evaluate_title = null;
    target.imgv_prod_detail_collection = null;
    target.ll_prod_detail_all_comment_container = null;
    target.srl_prod_detail_all_comment_container = null;
    target.ll_prod_detail_big_container = null;
    target.imgv_prod_detail_title_avatar = null;
    target.productMore = null;
    target.float_good_text = null;
    target.float_good_indicator = null;
    target.float_comment_text = null;
    target.float_comment_indicator = null;
    target.float_detail_text = null;
    target.float_detail_indicator = null;
    target.float_good_layout = null;
    target.float_comment_layout = null;
    target.float_detail_layout = null;
    target.btn_go_product_comments = null;
    target.rlVideo = null;
    target.rlLive = null;
    target.tvBuyCount = null;
    target.tvWatchCount = null;
    target.tvProdDetailAuthorTitle = null;
    // Fields bound without a type check, such as viewProdDetailAuthorInfo, are cleared the same
    // way as the typed ones.
    target.viewProdDetailAuthorInfo = null;
    target.tvProdDetailAuthorInfo = null;
    target.vDetailClassAddress = null;
    target.vDetailClassAddressRight = null;
    target.tvDetailClassAddress = null;
    target.tvProdDetailEnterprise = null;
    target.vProdDetailEnterprise = null;
    target.tvProdDetailData = null;
    target.tvProdDetailPriceDescribe = null;
    target.llProdDetailPriceDescribe = null;
    target.llProdDetailAuthorLayout = null;
    target.llBookTag = null;
    target.rlBookTag = null;
    target.authentication_tip = null;
    target.experience_read_layout = null;
    target.tv_ltto_title = null;
    target.pdfCover = null;
    target.read_layout = null;
    target.type_tag_recycler_view = null;
    target.type_tag_layout = null;
    target.nft_module_container = null;
    target.nft_bg = null;
    target.nft_price_container = null;
    target.nft_current_price = null;
    target.nft_unity_price = null;
    target.nft_commission_price = null;
    target.nft_cashcoupon_price = null;
    target.nft_limit_number = null;
    target.nft_product_name = null;
    target.course_area_layout = null;
    target.course_area = null;
    target.enter_school_ExamDate_layout = null;
    target.enter_school_ExamDate = null;
    target.rl_prod_detail_unavailable_container = null;
    // Fields of click-bound views are nulled here along with the others; their listeners are still
    // attached at this point and are removed in the block below through the private references.
    target.tv_prod_detail_put_into_cart = null;
    target.ll_prod_detail_put_into_cart = null;
    target.tv_buy_now = null;
    target.imgv_prod_detail_title_cart = null;
    target.tv_prod_detail_buy_now = null;
    target.ll_prod_detail_collection = null;
    target.imgv_prod_detail_title_share = null;
    target.tv_prod_detail_commission2 = null;
    target.tv_prod_detail_commission3 = null;
    target.tv_prod_detail_commission4 = null;
    target.tv_prod_detail_price1 = null;
    target.tv_prod_detail_price3 = null;
    target.tv_prod_detail_price4 = null;
    target.tv_prod_detail_price_desc = null;
    target.tv_prod_detail_commission = null;
    target.ll_prod_detail_commission_container = null;
    target.rlv_prod_detail_price_container = null;
    target.rl_prod_detail_commission_container = null;
    target.priceFl = null;
    target.noPriceLl = null;
    target.lookAreaText = null;
    target.stateInfoText = null;
    target.rl_prod_detail_comment_container = null;
    target.rl_prod_detail_service_container = null;
    target.tv_prod_detail_domestic = null;
    target.rl_prod_detail_rank_top = null;
    target.afl_prod_detail_comment_category_container = null;
    target.rlv_prod_detail_all_comment_list = null;
    target.ll_prod_detail_shopping_cart = null;
    target.rl_nft = null;
    target.iv_nft = null;
    target.shopCartContainer = null;
    target.tl_prod_detail_nav_bar = null;
    target.floating_menu_layout = null;
    target.comment_layout = null;
    target.comment_size = null;
    target.comment_user_head = null;
    target.comment_user_name = null;
    target.comment_star = null;
    target.et_content = null;
    target.tv_prod_detail_no_more_hit = null;
    target.tv_prod_detail_collection = null;

    // Each anonymous listener captured the final target parameter, so a view that kept its
    // listener would still reference the activity; setting null drops that link before this
    // binding's own reference is cleared.
    authenticationHintLlView.setOnClickListener(null);
    authenticationHintLlView = null;
    putIntoCartView.setOnClickListener(null);
    putIntoCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    titleCartView.setOnClickListener(null);
    titleCartView = null;
    prodDetailBuyNowView.setOnClickListener(null);
    prodDetailBuyNowView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    titleShareView.setOnClickListener(null);
    titleShareView = null;
    serviceContainerView.setOnClickListener(null);
    serviceContainerView = null;
    rankTopView.setOnClickListener(null);
    rankTopView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    nftView.setOnClickListener(null);
    nftView = null;
    // The five views bound only for their click handler are released here; since the activity
    // never held them in fields, this is the only place their listeners are removed.
    titleMoreContainerView.setOnClickListener(null);
    titleMoreContainerView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    moreCommentView.setOnClickListener(null);
    moreCommentView = null;
    // After this line every field of this binding is null, and target is already null, so the
    // object holds no view or activity references; calling unbind again throws at the guard.
    backView.setOnClickListener(null);
    backView = null;
  }
}
