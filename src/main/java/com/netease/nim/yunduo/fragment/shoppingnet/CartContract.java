/*
 * Declares the cart screen's model-view-presenter contracts as nested interfaces. The model turns
 * a raw cart result string into a ShopInfoBean and hands it back later. The presenter's request
 * methods all return nothing. The view instead declares result callbacks that match many of those
 * requests by name, such as requestDeleteProduct and onDeleteProductDataBack, or requestCartList
 * and onCartProductDataBack with getCartListFail. A separate view and presenter pair covers
 * submitting an order, with a single resultOrder callback on the view side.
 */
package com.netease.nim.yunduo.fragment.shoppingnet;

import com.netease.nim.yunduo.author.bean.ShopInfoBean;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;

import java.util.ArrayList;
import java.util.List;

public class CartContract {

    /**
     * setCartList parses a result string and returns the cart, while getCartList returns what is
     * held without parsing. In CartModel, getCartList gives the same bean that setCartList last
     * filled.
     */
    public interface model extends BaseInf.BaseModel {

        /**
         * 获取购物车的内容
         */
        public ShopInfoBean getCartList();

        /**
         * 设置购物车的内容
         */
        public ShopInfoBean setCartList(String result);
    }


    /**
     * Results arrive through these callbacks rather than through return values or exceptions.
     * Success is usually passed as a boolean together with a message string. Ids and amounts are
     * passed as strings.
     */
    public interface view extends BaseInf.BaseView {

        /**
         * 传回推荐商品列表
         */
        public void onRecommendGoodsBack(List<SearchProductBean> result);


        /**
         * 添加商品 到购物车或购买 的结果回传
         */
        public void onAddToCartResultBack(boolean result,String message,String cartId);


        /**
         * 控制开关，传回数据
         */
        public void onControlSettingsDataBack(String result);

        /**
         * 结算商品的数据回传
         */
        public void onAccountProductDataBack(String storeUuid,String cartIds,ShopUrlBean result);

        /**
         * 选择购物车商品的结果回传
         */
        public void onSelectedProductResultBack(boolean result,String errorMessage);

        /**
         * 购买选项回传
         */
        public void productBuyOptions(String groupId,
                                      String productUuid,
                                      String imgurl,
                                      String price,
                                      String name,
                                      ProductBuyOption productBuyOption);


        /**
         * 购物车商品列表回传
         */
        public void onCartProductDataBack(List<CartProductListBean2> resultBack);

        /**
         * 删除商品
         */
        public void onDeleteProductDataBack(boolean result,String errorMessage);

        /**
         * 收藏商品的数据回传
         */
        public void onCollectProductDataBack(boolean result,String msg);


        /**
         * 数量 修改
         */
        public void onRequestProductNumberChange(String productID,String productNumber,String attrIds,boolean Success,String errorMessage);

        /**
         * 获取产品列表失败
         */
        public void getCartListFail(String result);

        /**
         * 数量 修改
         */
        public void onSetNumberChange(boolean resultBack,String cartId,String msg);

    }


    /**
     * Every argument is a String or a list, including quantities, prices and ids. Two arguments of
     * the same type in the wrong order still compile, so argument order must follow each signature
     * exactly. requestDeleteProduct takes all ids in one string. requestProductNumberChange takes
     * its direction as the string addOrSubtract. requestAddCartOrBuy also carries accessory and
     * promotion lists.
     */
    public interface presenter extends BaseInf.BasePresenter {

        /**
         * 添加商品 到购物车或购买
         * @param productUuid  商品Uuid
         * @param number   数量
         */
        public void requestAddCartOrBuy(String productUuid, String number, String attrIds, String storeUuid, String type, String source,
                    ArrayList<RequestAccessory> accessoryList, ArrayList<RequestPromotions> promotionsList, String jiajiagouAttrs);


        /**
         * 购物车被选择的商品
         */
        public void requestSelectedProduct(String cartId);

        /**
         * 获取购物车的开关设置
         */
        public void requestControlSettings();

        //获取结算界面，提交到订单详情 的信息
        public void requestAccountProduct(String cartId,String actulProductPrice,String payPrice);

        /**
         * 选择 JIA JIA GOU 商品
         */
        public void requestSelectJIAJIAGOUItem(String productId,String cartId,String storeUuid,String attrIds);

        /**
         * 取消选择 JIA JIA GOU
         */
        public void requestUnselectJIAJIAGOUItem(String productId,String cartId,String storeUuid,String attrIds);


        //获取 购物车 收藏商品的结果
        public void requestCollectProduct(String productID, String storeUuid);

        //获取 购物车 删除商品的结果
        public void requestDeleteProduct(String ids);

        /**
         * 购买选项
         */
        public void requestGetBugOptions(String medicalUuid,
                                         String type,
                                         String source,
                                         String productBatchId,
                                         String caozuo,
                                         String pageType);

        /**
         * 购物车列表
         */
        public void requestCartList(String token, String id);

        /**
         * 推荐商品
         */
        public void requestRecommendGoods();


        /**
         *  更改商品数量
         */
        public void requestProductNumberChange(String productId, String cartId, String addOrSubtract);

        /**
         * 设置商品数量
         */
        public void requestSetNumberChange(String orderNumber, String productId, String cartUuid, String storeUuid, String attrIds);

    }

    /**
     * The order submission result arrives as a code plus an error message, both strings, with no
     * separate success flag.
     */
    public interface saveOrder_view extends BaseInf.BaseView {
       public void resultOrder(String code, String errorMessage);
    }

    /**
     * subOrder takes fifteen String parameters, so swapping two of them compiles without error.
     * Callers must match the declared order exactly, from productName through price.
     */
    public interface saveOrder_presenter extends BaseInf.BasePresenter {
        /**
         * 提交订单
         */
        public void subOrder(
                String productName,
                String productUuid,
                String subCount,
                String freight,
                String name,
                String mobile,
                String receiverAddress,
                String beneficiaryName,
                String beneficiaryNo,
                String beneficiaryRelation,
                String type,
                String source,
                String payPrice,
                String toDoctor,
                String price

        );
    }



}
