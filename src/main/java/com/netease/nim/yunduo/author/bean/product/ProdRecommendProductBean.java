/*
 * Holds a list of recommended products, each a RecommendProductDetailBean with name, efficacy
 * text, main image path, link, uuid, a nested price group and a list of GoodPromotion entries. The
 * nested RecommendProdPriceDetailBean carries the same five price entries as ProdPriceBean,
 * reusing ProdCommissionPriceBean for commission and ProdPriceDetailBean for the rest, but has no
 * type field. All members are plain holders with no checks, so any part the source omits stays
 * null.
 */
package com.netease.nim.yunduo.author.bean.product;

import com.netease.nim.yunduo.ui.home.GoodPromotion;

import java.util.List;

public class ProdRecommendProductBean {
    /**
     * recommendProducts : [{"detailType":2,"productUuid":"dsh201603070001179","productName":"YB标记商品测试商品1要零售价大于0","prices":{"memberPrice":{"price":"87.00","name":"本人最高价","separator":":"},"domesticPurchasePrice":{"price":"82.65","name":"代拍价","separator":":"},"commission":{"price":"87.00","name":"佣金","separator":"-"},"retailPrice":{"price":"96.10","name":"最低价","separator":":"},"type":0},"mainImageUrl":"/r/Gf/otms-unionGoods-web/20161011/3-2QG190JS1-20.jpg","efficacy":"保湿"}, {"detailType":2,"productUuid":"dsh201603070001178","productName":"标记商品测试商品2要零售价大于0","prices":{"memberPrice":{"price":"87.00","name":"本人最高价","separator":":"},"domesticPurchasePrice":{"price":"82.65","name":"代拍价","separator":":"},"commission":{"price":"87.00","name":"佣金","separator":"-"},"retailPrice":{"price":"96.10","name":"最低价","separator":":"},"type":0},"mainImageUrl":"/r/Gf/otms-unionGoods-web/20161011/3-2QG190AY1-20.jpg","efficacy":"保湿"}]
     */

    private List<RecommendProductDetailBean> recommendProducts;

    /**
     * Returns the stored list as is; it is null until set, so iterate only after a null check.
     */
    public List<RecommendProductDetailBean> getRecommendProducts() {
        return recommendProducts;
    }

    public void setRecommendProducts(List<RecommendProductDetailBean> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    /**
     * One recommended product. Its fields are private with accessors, except promotions, which is
     * public and has no accessor, so callers read and assign it directly.
     */
    public static class RecommendProductDetailBean {
        /**
         * detailType : 2
         * productUuid : dsh201603070001179
         * productName : YB标记商品测试商品1要零售价大于0
         * prices : {"memberPrice":{"price":"87.00","name":"本人最高价","separator":":"},"domesticPurchasePrice":{"price":
         * "82.65","name":"代拍价","separator":":"},"commission":{"price":"87.00","name":"佣金","separator":"-"},
         * "retailPrice":{"price":"96.10","name":"最低价","separator":":"},"type":0}
         * mainImageUrl : /r/Gf/otms-unionGoods-web/20161011/3-2QG190JS1-20.jpg
         * efficacy : 保湿
         */

        private String detailType;
        private String productName;
        private String efficacy;
        /**
         * The sample shows mainImageUrl as a path with no scheme or host, and nothing here
         * prefixes it, so a caller loading the image must build the full address.
         */
        private String mainImageUrl;
        /**
         * href does not appear in the sample and stays null unless the source supplies it.
         */
        private String href;
        private String productUuid;
        private RecommendProdPriceDetailBean prices;
        public List<GoodPromotion> promotions;

        /**
         * detailType is text here, as in ProductData, whose field comment lists the codes 0 to 3;
         * the sample value is 2, so compare it as the string "2", not as an int.
         */
        public String getDetailType() {
            return detailType;
        }

        public void setDetailType(String detailType) {
            this.detailType = detailType;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getEfficacy() {
            return efficacy;
        }

        public void setEfficacy(String efficacy) {
            this.efficacy = efficacy;
        }

        public String getMainImageUrl() {
            return mainImageUrl;
        }

        public void setMainImageUrl(String mainImageUrl) {
            this.mainImageUrl = mainImageUrl;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getProductUuid() {
            return productUuid;
        }

        public void setProductUuid(String productUuid) {
            this.productUuid = productUuid;
        }

        /**
         * Returns the nested price group, which is null when the source had no prices object;
         * reading a price needs a null check at both levels, since each entry inside can be null
         * too.
         */
        public RecommendProdPriceDetailBean getPrices() {
            return prices;
        }

        public void setPrices(RecommendProdPriceDetailBean prices) {
            this.prices = prices;
        }
    }

    /**
     * Price group of a recommended product. The sample's prices object also has a type key, which
     * this class has no field for, so that value is not held here; maxVchAmt does not appear in
     * the sample and stays null unless supplied.
     */
    public static class RecommendProdPriceDetailBean {
        /**
         * memberPrice : {"price":"87.00","name":"本人最高价","separator":":"}
         * domesticPurchasePrice : {"price":"82.65","name":"代拍价","separator":":"}
         * commission : {"price":"87.00","name":"佣金","separator":"-"}
         * retailPrice : {"price":"96.10","name":"最低价","separator":":"}
         */

        private ProdCommissionPriceBean commission;
        private ProdPriceDetailBean memberPrice;
        private ProdPriceDetailBean retailPrice;
        private ProdPriceDetailBean domesticPurchasePrice;
        private ProdPriceDetailBean maxVchAmt;

        /**
         * commission uses ProdCommissionPriceBean, so it can also carry the min and max income
         * amounts that the plain price entries lack.
         */
        public ProdCommissionPriceBean getCommission() {
            return commission;
        }

        public void setCommission(ProdCommissionPriceBean commission) {
            this.commission = commission;
        }

        public ProdPriceDetailBean getDomesticPurchasePrice() {
            return domesticPurchasePrice;
        }

        public void setDomesticPurchasePrice(ProdPriceDetailBean domesticPurchasePrice) {
            this.domesticPurchasePrice = domesticPurchasePrice;
        }

        public ProdPriceDetailBean getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(ProdPriceDetailBean memberPrice) {
            this.memberPrice = memberPrice;
        }

        public ProdPriceDetailBean getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(ProdPriceDetailBean retailPrice) {
            this.retailPrice = retailPrice;
        }

        public ProdPriceDetailBean getMaxVchAmt() {
            return maxVchAmt;
        }

        public void setMaxVchAmt(ProdPriceDetailBean maxVchAmt) {
            this.maxVchAmt = maxVchAmt;
        }
    }
}
