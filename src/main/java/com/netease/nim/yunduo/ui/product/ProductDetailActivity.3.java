package com.netease.nim.yunduo.ui.product;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.belraria.common.utils.MySpUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.adapter.BookTagAdapter;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.zzhoujay.richtext.RichText;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.andresoviedo.util.event.EventListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    @BindView(R.id.nsv_prod_detail_scroll_view)
    NestedScrollView nsv_prod_detail_scroll_view;                       //滚动控件

    @BindView(R.id.ll_prod_detail_product_desc_container)
    LinearLayout ll_prod_detail_product_desc_container;                 //产品描述区

    @BindView(R.id.ll_prod_detail_news_recommend_container)
    LinearLayout ll_prod_detail_news_recommend_container;               //产品新闻推荐区

    @BindView(R.id.ll_prod_detail_design_story_container)
    LinearLayout ll_prod_detail_design_story_container;                 //产品设计故事区

    @BindView(R.id.ll_prod_detail_tech_story_container)
    LinearLayout ll_prod_detail_tech_story_container;                   //产品技术故事区

    @BindView(R.id.ll_prod_detail_brand_story_container)
    LinearLayout ll_prod_detail_brand_story_container;                  //产品品牌故事区

    @BindView(R.id.rl_prod_detail_comment_container)
    RelativeLayout rl_prod_detail_comment_container;                    //产品评论区

    @BindView(R.id.ll_prod_detail_like_recommend_container)
    LinearLayout ll_prod_detail_like_recommend_container;               //产品推荐区


    @BindView(R.id.tl_prod_detail_nav_bar)
    TabLayout tl_prod_detail_nav_bar;                    //滚动定位栏


    @BindView(R.id.banner)
    ViewPager bannerViewPager;

    @BindView(R.id.container)
    LinearLayout dotsLayout;

    @BindView(R.id.imgv_prod_detail_collection)
    ImageView imgv_prod_detail_collection;

    @BindView(R.id.benefit_container)
    LinearLayout benefit_container;
    private int currPageIndex; // 当前展示的图片的索引（下标）
    private List<ImageView> dots; // 图片标题正文的那些点
    private LinearLayout.LayoutParams mDotParams;//点的params
    private String defaultImgUrl;
    private SuperPlayerView superPlayerView;
    private ProductActivityBean productActivityBean;

    /**
     * Maps a navigation tag to the section it scrolls to. "product" jumps straight to the top
     * without animating, and an unknown or null tag does nothing.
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
        nsv_prod_detail_scroll_view.post(new Runnable() {
            @Override
            public void run() {
                // Runs via post() so the target section has been laid out and getTop() is final.
                // The tab bar's height is subtracted so the section lands just below the bar
                // instead of under it. For example, top 1200 and bar 96 scroll to 1104.
                nsv_prod_detail_scroll_view.smoothScrollTo(0, targetView.getTop() - tl_prod_detail_nav_bar.getHeight());
            }
        });
    }

    private BookTagAdapter adapter;
    private ProductBuyOption productBuyOption;
    private Handler handler, mHandler;
    public ProductDetailContract.Presenter presenter;
    public String productUuid;
    public String buyCount;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        // Type 56100 re-requests the buy options, but only when both the product and the customer
        // uuid are known. Otherwise the event is ignored.
        if(entity.getType()==56100){
            if(!TextUtils.isEmpty(productUuid) && !TextUtils.isEmpty(App.customerUuid)){
                presenter.requestGetBugOptions(productUuid,App.customerUuid);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);//清除缓存
        // Unregisters from EventBus so userEventBus no longer receives events after the activity
        // is destroyed. Pending messages and callbacks on both handlers are also dropped so
        // delayed work does not reach a dead activity.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    public void productPreviewImagesData(List<ProdBannerBean> list, String images, String imagesBig) {
        if(null!=list){
            if(list.size()>0){
                // The first banner's big image becomes the default image. An empty list leaves
                // defaultImgUrl unchanged.
                defaultImgUrl = list.get(0).getBigImageUrl();
            }
            BannerAdapter adapter = new BannerAdapter(mContext);//实例化适配器
            adapter.update(list,images,imagesBig);
            bannerViewPager.setAdapter(adapter);//设置适配器
            superPlayerView=adapter.getSuperPlayerView();
            initDots(list); // 初始化（实例化）图片标题正文的那些点
            // Clicking opens the big images starting at currPageIndex. Entries without a big image
            // are skipped, so the index can point past or off the matching image when some entries
            // are empty.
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
                    // Page 1 is treated as the move away from the video page, so playback is
                    // paused when the user swipes there.
                    if(i==1&&superPlayerView!=null){
                        superPlayerView.onPause();
                    }
                    // With one image the selected page never moves, so its dot is drawn with the
                    // tans drawable instead of switching between normal and select. With two or
                    // more images the old dot is reset before currPageIndex changes, so exactly
                    // one dot stays selected.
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
            // Waits about one second on a background thread, then signals handler with message 0.
            // The message is sent from the worker thread and handled on the handler's own thread,
            // and it is cleared in onDestroy.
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
        // The dot size is 15 by 15 in raw pixels, while the right margin is 10 dp converted to
        // pixels for the screen density.
        mDotParams = new LinearLayout.LayoutParams(15, 15);
        mDotParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
        // On a repeat call, the old dots are removed from both the layout and the list, so the
        // indices in dots keep matching the banner pages.
        if (dotsLayout.getChildCount() >= 1) {
            dotsLayout.removeAllViews();
            dots.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            ImageView point = new ImageView(getApplicationContext());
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
        // The benefit view is rebuilt only when there is at least one promotion. Otherwise the
        // previous view and the stored bean stay in place.
        if(productActivityBean!=null&&productActivityBean.promotions!=null&&productActivityBean.promotions.size()>0){
            this.productActivityBean = productActivityBean;
            View inflate=ModuleFactory.getInstance().getProductDetailBenefitgetHomeView(this,buyCount, productActivityBean,null);
            if(null!=inflate){
                // Clears any earlier benefit view first so repeated callbacks replace the view
                // rather than stacking it.
                if(benefit_container!=null&&benefit_container.getChildCount()>=1){
                    benefit_container.removeAllViews();
                }
                benefit_container.addView(inflate,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void productBuyOptions(ProductBuyOption productBuyOption) {
        this.productBuyOption = productBuyOption;
    }

    @Override
    public void productCardInfoData(String result) {
        if(result!=null&&!result.isEmpty()){
            // If the JSON yields no card, a toast is shown and the chat is not started. A null or
            // empty result does nothing at all.
            ProductCard card = JSONObject.parseObject(result,ProductCard.class);
            if(card==null){
                ToastUtils.showShort(mContext, R.string.kefu_error);
                return;
            }
            card.setIsFrom(1);
            // The card is marked with setIsFrom(1) and saved under "sp_customer_card" before the
            // product chat starts.
            MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(card));
            JGServiceFactory.getInstance().getService(IImService.class).startProductChart(mContext,productUuid,card);
        }
    }

    @Override
    public void onKefuInfoData(String msg) {
        Map<String, String> map = new HashMap<>();
        // The card request is keyed by the intent's "uuid" extra rather than productUuid.
        map.put("itemid",getIntent().getStringExtra("uuid"));
        presenter.requestProductCardInfo(map);
    }

    @Override
    public void onProductDetailDataBack(String block_type, String html_text, List<ProdStoryPersonBean> reference_list) {
        // A null reference list leaves the description area untouched. Otherwise the old content
        // is cleared before it is redrawn, so sections are not duplicated.
        if(reference_list!=null){
            if(ll_prod_detail_product_desc_container!=null){
                ll_prod_detail_product_desc_container.removeAllViews();
            }
            setStoryModuleUi(ll_prod_detail_product_desc_container,block_type,html_text,reference_list,false);
        }
    }

}
