/*
 * Abstract set of factory and hook methods with no bodies, so a concrete subclass must supply
 * every one. Most return a view, fragment, navigator or dialog fragment built from the given
 * context and data, while updatePromoteInfo and dealFunctionView return nothing and act on what
 * they are given.
 */
package com.netease.nim.yunduo.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public abstract class BaseInterposer {
    public abstract View getTabView(FragmentActivity context, List<String> tags);

    public abstract Fragment getShoppingCartFragment();

    public abstract Fragment getAuthorFragment(boolean isAuthor, String roomId, String account);

    public abstract CommonNavigator getCommonNavigator(final FragmentActivity context, ArrayList<String> titles, MagicIndicator indicator, ViewPager pager);

    public abstract View getLiveDelivery(Context context);

    public abstract View getHomeView(Context context);

    public abstract View getLiveView(Context context);

    public abstract View getProductDetailBenefit(Context context, String roomId, ProductActivityBean b, PromotionsBean p);

    /**
     * Product details arrive as separate strings for name, cover, price, spec and description,
     * next to the activity, option and tag beans and a ClickResponse.
     */
    public abstract DialogFragment getProduceOptionDialog(Context context, ClickResponse response, String productId, ProductActivityBean a, ProductBuyOption option, List<ProductTagsBean> tag, String name, String cover, String price, String spec, String des);

    public abstract void updatePromoteInfo(ProductPromoteInfo info);

    public abstract View getMineView(Context context, ClickResponse response);

    /**
     * Works on the caller's LinearLayout instead of returning a view, using the CallDoctor list
     * and the location.
     */
    public abstract void dealFunctionView(Activity context, List<CallDoctor> data, LinearLayout llFunction, LocationModel location);
}
