/*
 * Builds the pieces of the home and product-detail screens: the live-stream block, the home tab
 * pager with its title strip, the doctor entry row, the product benefit row and the product option
 * dialog. Most methods inflate a layout, look up its child views, fill them and attach click
 * handlers that open a list screen, a web page or a dialog. The field roductDetailBenefitView is
 * shared between getProductDetailBenefit, which sets it, and updatePromoteInfo, which writes into
 * it, so the first must run before the second. Both tab builders use the same title styling and
 * line indicator, and bind the indicator to a ViewPager so tab taps and page swipes stay in sync.
 */
package com.netease.nim.yunduo.ydys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.gson.Gson;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.bean.HomeLiveInfo;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.dialog.ProductDetailBenefitDialog;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.fragment.HeadLineFragment;
import com.netease.nim.yunduo.home.fragment.LiveFragment;
import com.netease.nim.yunduo.home.fragment.VideoFragment;
import com.netease.nim.yunduo.home.view.HXLinePagerIndicator;
import com.netease.nim.yunduo.ui.cart.ShoppingCartFragment;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ForumFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.TrainsFragment;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.view.BaseInterposer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 提供首页、商品详情等处的视图与弹窗
 */
public class Interposer extends BaseInterposer {

    /**
     * The benefit row last built by getProductDetailBenefit; each call replaces it, and
     * updatePromoteInfo writes into whichever row is stored here, so calling that method before
     * any row is built dereferences null.
     */
    private View roductDetailBenefitView;

    /**
     * Inflates the promotion layout, finds its titles, prices and images, and strikes through the
     * two recommended prices, but does not hand the view back to the caller.
     */
    @Override
    public View getHomeView(Context context) {
        // 初始化布局
        View view = View.inflate(context, R.layout.view_promote_sale, null);
        TextView time_limit_title = view.findViewById(R.id.time_limit_title);
        TextView fortune_title = view.findViewById(R.id.fortune_title);
        TextView activity_title = view.findViewById(R.id.activity_title);
        TextView goodsale_title = view.findViewById(R.id.goodsale_title);
        TextView limit_recommend_price1 = view.findViewById(R.id.limit_recommend_price1);
        TextView limit_real_price1 = view.findViewById(R.id.limit_real_price1);
        TextView limit_recommend_price2 = view.findViewById(R.id.limit_recommend_price2);
        TextView limit_real_price2 = view.findViewById(R.id.limit_real_price2);
        // setFlags replaces every flag on the paint, so anti-aliasing is passed along with
        // strike-through to keep the text smooth.
        limit_recommend_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        limit_recommend_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView limit_pic1 = view.findViewById(R.id.limit_pic1);
        ImageView limit_pic2 = view.findViewById(R.id.limit_pic2);
        ImageView fortune_img = view.findViewById(R.id.fortune_img);
        ImageView activity_img = view.findViewById(R.id.activity_img);
        ImageView goodsale_img = view.findViewById(R.id.goodsale_img);

        // Callers get null from this method whatever the layout holds.
        return null;
    }

    /**
     * Returns the live block at once with only its title and "more" link set; the request callback
     * fills in the pictures and their click handlers on the same view object whenever it runs.
     */
    @Override
    public View getLiveView(Context context) {
        // 初始化布局
        View view = View.inflate(context, R.layout.view_home_liveinfo, null);
        TextView live_title = view.findViewById(R.id.live_title);
        // The heading text is the cached switch description stored under the key "home_live".
        live_title.setText(LocalCacheUtils.getSwitchDesc("home_live"));
        // The secondary title opens the live list screen, the same target as the three pictures
        // below.
        view.findViewById(R.id.live_title2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(context, LiveListActivity.class));
            }
        });
        // Kept under a separate name for use inside the callback, which looks up the picture views
        // when the response arrives.
        final View liveView = view;
        HashMap<String, Object> hashMap = new HashMap<>();
        // Asks the server for two entries, passed as the string "2"; the code below reads exactly
        // two product images, indexes 0 and 1.
        hashMap.put("size", "2");
        new BasePostRequest().requestPost("https://new.app-host.example/api/index/v0/liveNavigate/app", hashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String resputil, String code, String msg) {

                // Any failure while parsing or binding is caught and printed, so a bad response
                // leaves the block partly filled rather than crashing. For example, if the
                // response has only one product image, get(1) throws: live_pic1 and live_pic2 are
                // already loaded, but no picture gets a click handler.
                try {
                    ImageView live_tag1_img = liveView.findViewById(R.id.live_tag1_img);
                    // The three tag icons come from a bundled resource, not from the response, so
                    // they show even when the parsed data is empty.
                    Glide.with(context).load(R.mipmap.live_tag_image).into(live_tag1_img);
                    ImageView live_tag2_img = liveView.findViewById(R.id.live_tag2_img);
                    Glide.with(context).load(R.mipmap.live_tag_image).into(live_tag2_img);
                    ImageView live_tag3_img = liveView.findViewById(R.id.live_tag3_img);
                    Glide.with(context).load(R.mipmap.live_tag_image).into(live_tag3_img);
                    ImageView live_pic1 = liveView.findViewById(R.id.live_pic1);
                    ImageView live_pic2 = liveView.findViewById(R.id.live_pic2);
                    ImageView live_pic3 = liveView.findViewById(R.id.live_pic3);
                    // Center-crops, then rounds the corners by 4dp, and shows the same placeholder
                    // while loading, on a failed load and when the URL is null; only the main live
                    // picture uses these options.
                    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4))).placeholder(R.mipmap.placeholder_three).error(R.mipmap.placeholder_three)
                            .fallback(R.mipmap.placeholder_three);
                    Gson gson = new Gson();
                    HomeLiveInfo homeLiveInfo = gson.fromJson(resputil, HomeLiveInfo.class);
                    // 给控件赋值
                    Glide.with(context).load(homeLiveInfo.getLiveImage()).apply(options).into(live_pic1);
                    // The two product pictures are loaded without the options above, so they get
                    // no crop, rounding or placeholder.
                    Glide.with(context).load(homeLiveInfo.getProductImages().get(0)).into(live_pic2);
                    Glide.with(context).load(homeLiveInfo.getProductImages().get(1)).into(live_pic3);
                    live_pic1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(new Intent(context, LiveListActivity.class));
                        }
                    });
                    live_pic2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(new Intent(context, LiveListActivity.class));
                        }
                    });
                    live_pic3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtils.startActivity(new Intent(context, LiveListActivity.class));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // A failed request is only logged by its code; the block keeps the title and tag icons
            // set before the call.
            @Override
            public void requestFail(String code, String msg) {
                LogUtil.i(code);
            }
        });
        return view;
    }

    /**
     * Gives callers no view.
     */
    @Override
    public View getLiveDelivery(Context context) {
        return null;
    }

    /**
     * Builds a tab strip and a ViewPager of content fragments from the given titles, in their
     * given order. It returns null if anything throws while building, so callers must handle a
     * null view.
     */
    @Override
    public View getTabView(FragmentActivity context, List<String> titleString) {
        try {
            // 初始化布局
            View view = View.inflate(context, R.layout.view_home_tab, null);
            ViewPager headlines_viewpager = view.findViewById(R.id.headlines_viewpager);
            MagicIndicator magic_indicator = view.findViewById(R.id.magic_indicator);
            // A white background sits behind the tab titles.
            magic_indicator.setBackgroundColor(Color.WHITE);
            //设置tab内框布局
            List<Fragment> list = new ArrayList<Fragment>();
            // Uses the activity's fragment manager, so the pages' fragments belong to the activity
            // and not to a parent fragment.
            ViewPagerAdapter adapter = new ViewPagerAdapter(context.getSupportFragmentManager());
            for (String item : titleString) {
                // Stays -1 when a title matches none of the six known names; such a title adds
                // neither a fragment nor a page.
                int s = -1;
                switch (item) {
                    case "头条":
                        s = 0;
                        break;
                    case "培训":
                        s = 1;
                        break;
                    case "论坛":
                        s = 2;
                        break;
                    case "展会":
                        s = 3;
                        break;
                    case "直播":
                        s = 4;
                        break;
                    case "视频":
                        s = 5;
                        break;
                    default:
                        break;
                }
                // Each known title adds a new fragment, so a repeated title such as two "头条"
                // entries gives two separate HeadLineFragment pages.
                switch (s) {
                    case 0:
                        list.add(HeadLineFragment.newInstance());
                        break;
                    case 1:
                        list.add(TrainsFragment.newInstance());
                        break;
                    case 2:
                        list.add(ForumFragment.newInstance());
                        break;
                    case 3:
                        list.add(ExhibitionFragment.newInstance());
                        break;
                    case 4:
                        list.add(LiveFragment.newInstance());
                        break;
                    case 5:
                        list.add(VideoFragment.newInstance());
                        break;
                    default:
                        break;
                }
                // The fragment just added for this title goes to the adapter; a title with no
                // fragment adds no page. For example, titles [头条, 视频] add a HeadLineFragment
                // at 0 and a VideoFragment at 1.
                if (s != -1) {
                    adapter.addItem(list.get(list.size() - 1), item);
                }
            }

            // The adapter is attached only after every page is added, so the pager starts with its
            // full page count.
            headlines_viewpager.setAdapter(adapter);

            CommonNavigator commonNavigator = new CommonNavigator(context);
            // Adjust mode spreads the tabs across the full width instead of letting them scroll.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // One tab per page, so a title that added no page has no tab.
                    return adapter.getCount();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int i) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    // Tab text is read back from the adapter, so it matches the title each page
                    // was added with.
                    simplePagerTitleView.setText(adapter.getPageTitle(i));
                    simplePagerTitleView.setTextSize(14);
                    simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color._CD0714));
                    simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_999999));
                    // Tapping a tab jumps the pager to that tab's page index.
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            headlines_viewpager.setCurrentItem(i);
                        }
                    });
                    return simplePagerTitleView;
                }


                @Override
                public IPagerIndicator getIndicator(Context context) {
                    HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                    indicator.setMode(2);
                    indicator.setLineHeight(DensityUtil.dip2px(context, 4));
                    indicator.setLineWidth(DensityUtil.dip2px(context, 50));
                    indicator.setRoundRadius(DensityUtil.dip2px(context, 2));
                    return indicator;
                }
            });
            magic_indicator.setNavigator(commonNavigator);
            // Binding forwards the pager's scroll and page-change events to the indicator, so the
            // underline follows swipes as well as taps.
            ViewPagerHelper.bind(magic_indicator, headlines_viewpager);
            return view;
        }catch (Exception e){
            // Any exception during building, such as a missing view in the layout, ends here with
            // no view.
            return null;
        }
    }

    /**
     * Gives callers no view, and the click callback is not used.
     */
    @Override
    public View getMineView(Context context, ClickResponse onClickItem) {
        return null;
    }

    /**
     * Builds the benefit row, stores it in roductDetailBenefitView for later updates and returns
     * it. Only the first promotion is shown in the row; the full bean goes to the dialog.
     */
    @Override
    public View getProductDetailBenefit(Context context, String buyCount, ProductActivityBean activityBean, PromotionsBean promotions) {
        // 初始化布局
        roductDetailBenefitView = View.inflate(context, R.layout.view_productdetail_benefit, null);

        TextView benefit_label = roductDetailBenefitView.findViewById(R.id.benefit_label);
        TextView benefit_desc = roductDetailBenefitView.findViewById(R.id.benefit_desc);
        // An empty promotions list leaves the label and description as the layout defines them;
        // the row stays clickable.
        if (activityBean.promotions.size() > 0) {
            benefit_label.setText(activityBean.promotions.get(0).typeName);
            benefit_desc.setText(activityBean.promotions.get(0).groupTitle);
        }
        // The click opens the benefit dialog with the whole activity bean and the buy count. The
        // cast runs at tap time, so the context must be a FragmentActivity or the tap throws.
        roductDetailBenefitView.setOnClickListener((view) -> {
            ProductDetailBenefitDialog dialog = new ProductDetailBenefitDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", activityBean);
            bundle.putString("buyCount", buyCount);
            dialog.setArguments(bundle);
            dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ProductDetailBenefitDialog");
        });
        return roductDetailBenefitView;
    }

    /**
     * Returns a new cart fragment on each call; nothing is cached.
     */
    @Override
    public Fragment getShoppingCartFragment() {
        return new ShoppingCartFragment();
    }

    /**
     * Overwrites the description and fills the sub-description of the stored benefit row with the
     * given promotion's titles.
     */
    @Override
    public void updatePromoteInfo(ProductPromoteInfo promoteInfo) {
        TextView benefit_sub_desc = roductDetailBenefitView.findViewById(R.id.benefit_subdesc);
        TextView benefit_desc = roductDetailBenefitView.findViewById(R.id.benefit_desc);
        benefit_desc.setText(promoteInfo.promotion.groupTitle);
        benefit_sub_desc.setText(promoteInfo.promotion.groupSubTitle);
    }

    /**
     * Builds the spec selection dialog without showing it: the click callback is set directly, and
     * every other value goes into its arguments bundle. The info parameter is stored under the key
     * "purchaseCopy". The context parameter is not read.
     */
    public DialogFragment getProduceOptionDialog(Context context, ClickResponse clickResponse, String buyCount, ProductActivityBean promotionsBean, ProductBuyOption productBuyOption, String img, String price, String name, String detailType, String info) {
        ProductSpecDialog activityDialog = new ProductSpecDialog();
        activityDialog.setClickResponse(clickResponse);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", promotionsBean);
        bundle.putSerializable("productBuyOption", productBuyOption);
        bundle.putString("buyCount", buyCount);
        bundle.putString("img", img);
        bundle.putString("price", price);
        bundle.putString("name", name);
        bundle.putString("purchaseCopy", info);
        bundle.putString("detailType", detailType);
        activityDialog.setArguments(bundle);
        return activityDialog;
    }

    /**
     * Attaches a tab strip to an existing indicator and pager that the caller supplies, and
     * returns the navigator so the caller can refresh it.
     */
    @Override
    public CommonNavigator getCommonNavigator(FragmentActivity context, ArrayList<String> titleString, MagicIndicator indicator, ViewPager vpList) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives zero tabs instead of failing; the tab count comes from
                // the titles, not from the pager, so the caller must keep the two the same length.
                return titleString == null ? 0 : titleString.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleString.get(i));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color._CD0714));
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpList.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(DensityUtil.dip2px(context, 4));
                indicator.setLineWidth(DensityUtil.dip2px(context, 50));
                indicator.setRoundRadius(DensityUtil.dip2px(context, 2));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding makes page swipes move the indicator, while the click handlers above make tab
        // taps move the pager.
        ViewPagerHelper.bind(indicator, vpList);
        return commonNavigator;
    }

    /**
     * Builds the author fragment from the id and state alone.
     */
    @Override
    public Fragment getAuthorFragment(boolean status, String id, String state) {
        return AuthorFragment.createAuthorFragment(id, state);
    }

    /**
     * Shows the doctor row only when the cached control state for "home_doctor" is on; otherwise
     * it clears the row and hides it so it takes no space.
     */
    @Override
    public void dealFunctionView(Activity activity, List<CallDoctor> dataList, LinearLayout linearLayout, LocationModel locationModel) {
        if (LocalCacheUtils.getControlState("home_doctor")) {
            doDoctor(activity, dataList, linearLayout, locationModel);
        } else {
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the given row with one tile per doctor entry, in list order, after clearing any
     * earlier tiles, so repeated calls do not stack tiles.
     */
    public void doDoctor(Activity activity, List<CallDoctor> dataList, LinearLayout linearLayout, LocationModel model) {

        linearLayout.removeAllViews();
        // Every row gets 10dp left padding; the next branch adds vertical padding only for short
        // lists.
        linearLayout.setPadding(ConvertUtils.dp2px(10), 0, 0, 0);
        // With fewer than three entries, including an empty list, the row gains 10dp top and
        // bottom padding and centers its tiles.
        if (dataList.size() < 3) {
            linearLayout.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        }
        for (int i = 0; i < dataList.size(); i++) {
            View view = View.inflate(activity, R.layout.layout_home_call_doctor, null);
            ImageView image = view.findViewById(R.id.image);
            TextView name = view.findViewById(R.id.name);
            // Zero width with weight 1 splits the row's width evenly among the tiles. For example,
            // two tiles each get half of the width left after padding and their 10dp right
            // margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1f;
            params.rightMargin = ConvertUtils.dp2px(10);
            Glide.with(activity).load(dataList.get(i).getImgUrl()).into(image);
            name.setText(dataList.get(i).getName());
            // A copy of the loop index is taken because the click lambda can only capture an
            // effectively final value.
            int finalI = i;
            view.setOnClickListener(v -> {
                // The user id is read at tap time, not when the tile is built, so a login after
                // the row is built takes effect without rebuilding it.
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                // 游客身份需先登录
                if (customerUuid != null && !customerUuid.isEmpty() && customerUuid.contains("tourists")) {
                    EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
                } else {
                    // Opens the entry's return URL in the web page screen with the referer flag
                    // "1".
                    GoToH5PageUtils.startWithReferer(activity, dataList.get(finalI).getReturnUrl(), "1");
                }
            });
            linearLayout.addView(view, params);
        }


    }

    @Override
    public DialogFragment getProduceOptionDialog(Context context, ClickResponse clickResponse, String buyCount, ProductActivityBean promotionsBean, ProductBuyOption productBuyOption, List<ProductTagsBean> tagsList, String img, String price, String name, String detailType, String info) {
        // The same dialog, with the spec tags it reads under "productTagsBeans".
        DialogFragment dialog = getProduceOptionDialog(context, clickResponse, buyCount, promotionsBean, productBuyOption, img, price, name, detailType, info);
        // The tags are copied into an ArrayList because the bundle needs a Serializable value and
        // the List interface is not one; a null list is stored as null. The arguments bundle was
        // set by the other overload, so it is present here.
        dialog.getArguments().putSerializable("productTagsBeans", tagsList == null ? null : new ArrayList<>(tagsList));
        return dialog;
    }
}
