/*
 * Declares the three roles of the shopping cart screen. The cart list answers through
 * onCartProductDataBack or getCartListFail, and settling answers through onAccountProductDataBack.
 * Selecting, collecting, deleting and count changes each answer through their own callback with a
 * success flag and a message. Settings answer through onControlSettingsDataBack and
 * recommendations through onRecommendGoodsBack. The model keeps the cart it parsed last.
 */
package com.netease.nim.yunduo.ui.cart;

import com.netease.nim.yunduo.author.bean.ShopInfoBean;
import com.netease.nim.yunduo.author.bean.cart.CartProductListBean;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * Model, view and presenter of the shopping cart screen. Each presenter request answers through
 * one view callback.
 */
public class CartContract {

    public interface model extends BaseInf.BaseModel {
        /** The cart parsed last. */
        ShopInfoBean getCartList();

        /** Parses the cart JSON; null when it holds no cart. */
        ShopInfoBean setCartList(String datas);
    }

    public interface view extends BaseInf.BaseView {
        void onCartProductDataBack(List<CartProductListBean> data);

        void getCartListFail(String error);

        /**
         * Hands back the storeId and flag along with the shop URLs, so the view can pick the order
         * screen's key from the flag.
         */
        void onAccountProductDataBack(String storeId, String flag, ShopUrlBean shopUrlBean);

        /**
         * These four callbacks carry only a success flag and a message in place of data.
         */
        void onSelectedProductResultBack(boolean success, String message);

        void onCollectProductDataBack(boolean success, String message);

        void onDeleteProductDataBack(boolean success, String message);

        void onRequestProductNumberChange(boolean success, String message);

        void onControlSettingsDataBack(String serviceUrl);

        void onRecommendGoodsBack(List<SearchProductBean> data);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestCartList();

        void requestAccountProduct(String storeId, String storeType, String flag);

        void requestSelectedProduct(String groupIds);

        void requestCollectProduct(String ids, String orgUuids);

        void requestDeleteProduct(String groupIds);

        void requestProductNumberChange(String groupId, String quantity);

        void requestControlSettings();

        void requestRecommendGoods();
    }
}
