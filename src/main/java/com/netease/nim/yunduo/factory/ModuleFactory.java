/*
 * Gives the app one shared entry point to UI parts supplied by a BaseInterposer loaded by class
 * name at runtime. getInstance lazily creates the single instance, and its constructor tries to
 * build that class through reflection. If loading fails, the error is only printed and interposer
 * stays null. The delegating methods then return null or do nothing, so callers must handle a
 * missing view, fragment, dialog or navigator. Author fragments and isLiby are answered directly
 * without the interposer.
 */
package com.netease.nim.yunduo.factory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.fragment.AuthorFragment;
import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.view.BaseInterposer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ModuleFactory {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static ModuleFactory instance;

    /**
     * The implementation behind most methods; it is null when reflective loading failed.
     */
    BaseInterposer interposer;
    /**
     * Read only by getMineView, which returns null while this field is unset.
     */
    BaseInterposer mineInterposer;

    public static ModuleFactory getInstance() {
        if (instance == null) {
            instance = new ModuleFactory();
        }
        return instance;
    }

    private ModuleFactory() {
        // A missing or non-instantiable class is caught and printed, leaving interposer null
        // rather than aborting construction.
        try {
            interposer = (BaseInterposer) Class.forName("com.netease.nim.yunduo.ydys.Interposer").newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no interposer was loaded; the view, fragment and dialog getters below
     * follow the same fallback.
     */
    public View getHomeView(Context context) {
        if (interposer != null) {
            return interposer.getHomeView(context);
        } else {
            return null;
        }
    }


    /**
     * Uses the separate mineInterposer field rather than interposer.
     */
    public View getMineView(Context context, ClickResponse clickResponse) {
        if (mineInterposer != null) {
            return mineInterposer.getMineView(context, clickResponse);
        } else {
            return null;
        }
    }

    public View getMallLive(Context context) {
        if (interposer != null) {
            return interposer.getLiveDelivery(context);
        } else {
            return null;
        }
    }

    public View getLiveInfoView(Context context) {
        if (interposer != null) {
            return interposer.getLiveView(context);
        } else {
            return null;
        }
    }

    public View getTabView(FragmentActivity activity, List<String> titles) {
        if (interposer != null) {
            return interposer.getTabView(activity, titles);
        } else {
            return null;
        }
    }

    /**
     * Builds the product-detail benefit view from the product id and its activity and promotion
     * data.
     */
    public View getProductDetailBenefitgetHomeView(Context context, String productId, ProductActivityBean activityBean,
                                                   PromotionsBean promotionsBean) {
        if (interposer != null) {
            return interposer.getProductDetailBenefit(context, productId, activityBean, promotionsBean);
        } else {
            return null;
        }
    }

    public Fragment getShoppingCartFragment() {
        if (interposer != null) {
            return interposer.getShoppingCartFragment();
        } else {
            return null;
        }
    }

    /**
     * Passes all eleven arguments to getProduceOptionDialog in the same order. It returns null
     * with no interposer, so callers must check before showing the dialog.
     */
    public DialogFragment getProductDetailDialog(Context context, ClickResponse clickResponse, String productId,
                                                 ProductActivityBean activityBean, ProductBuyOption option, List<ProductTagsBean> productTagsBeans
            , String currentSkuId, String showType, String fromProductId, String selectedProductSkuId,
                                                 String goodsPlanId) {
        if (interposer != null) {
            return interposer.getProduceOptionDialog(context, clickResponse, productId, activityBean, option, productTagsBeans
                    , currentSkuId, showType, fromProductId, selectedProductSkuId, goodsPlanId);
        } else {
            return null;
        }
    }

    /**
     * Does nothing when no interposer is loaded.
     */
    public void updatePromoteInfo(ProductPromoteInfo promoteInfo) {
        if (interposer != null) {
            interposer.updatePromoteInfo(promoteInfo);
        }
    }

    /**
     * Returns true in both cases; with no interposer, llFunction is left as it was.
     */
    public boolean dealFunctionView(Activity context, List<CallDoctor> doctorList, LinearLayout llFunction, LocationModel locationModel) {
        if (interposer != null) {
            interposer.dealFunctionView(context, doctorList, llFunction, locationModel);
        }
        return true;
    }

    /**
     * Returns null with no interposer, leaving the indicator without a navigator.
     */
    public CommonNavigator getCommonNavigator(FragmentActivity context, ArrayList<String> tabList, MagicIndicator indicator,
                                              ViewPager viewPager) {
        if (interposer != null) {
            return interposer.getCommonNavigator(context, tabList, indicator, viewPager);
        }
        return null;
    }

    /**
     * Built directly through AuthorFragment, so it works even when no interposer was loaded.
     */
    public Fragment getAuthorFragment(boolean lowVersion, String enterpriseId, String fragmentType) {
        return AuthorFragment.createAuthorFragment(enterpriseId, fragmentType);
    }


    /**
     * Always returns true.
     */
    public boolean isLiby() {
        return true;
    }
}
