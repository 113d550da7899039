/*
 * Models the report answer as a tree. The outer object holds a flag and a title for the
 * health-report block and a list of CategoryModel, and each CategoryModel holds a title and a list
 * of ProductModel. Readers walk data first and then each category's list. A list is null rather
 * than empty when the answer leaves out its key, so a caller must check it before iterating. Every
 * type in the tree is Serializable, so the whole tree can be passed on in one piece.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The platform-report answer: whether to show the health-report block (and its title), and the
 * purchased devices and products grouped by category.
 */
public class ReportOtherModel implements Serializable {

    /**
     * Defaults to false when the answer leaves it out, which means the block is not shown.
     */
    private boolean showHealthReport;
    private String healthReportTitle;
    /**
     * Null, not an empty list, when the answer has no data key. Categories keep the order the
     * answer gives them.
     */
    private List<CategoryModel> data;

    public boolean isShowHealthReport() {
        return showHealthReport;
    }

    public void setShowHealthReport(boolean showHealthReport) {
        this.showHealthReport = showHealthReport;
    }

    public String getHealthReportTitle() {
        return healthReportTitle;
    }

    public void setHealthReportTitle(String healthReportTitle) {
        this.healthReportTitle = healthReportTitle;
    }

    public List<CategoryModel> getData() {
        return data;
    }

    public void setData(List<CategoryModel> data) {
        this.data = data;
    }

    /** A category with its products. */
    public static class CategoryModel implements Serializable {
        private String title;
        /**
         * The products of this category. It is null when the answer leaves it out.
         */
        private List<ProductModel> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ProductModel> getList() {
            return list;
        }

        public void setList(List<ProductModel> list) {
            this.list = list;
        }
    }

    /** A purchased product or device with its report, usage and expiry details. */
    public static class ProductModel implements Serializable {
        private String uuid;
        /**
         * Ties the product to an order. It is separate from the product's own uuid and is never
         * derived from it.
         */
        private String orderUuid;
        private String productName;
        private String image;
        private String efficacy;
        /**
         * Kept as the text the answer sends, and no time parsing happens here.
         */
        private String opeTime;
        /**
         * Stored as text, and this class enforces no set of allowed values.
         */
        private String reportType;
        /**
         * Plain text, and this class gives it no meaning and does no check on it.
         */
        private String belongsPlatform;
        /**
         * The text of the expiry is kept apart from the expiration flag below. This class does not
         * keep the two in step, so code that changes one has to set the other as well.
         */
        private String expirationTime;
        private boolean expiration;
        /**
         * usages and usageText are two independent strings, and nothing here derives one from the
         * other.
         */
        private String usages;
        private String usageText;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getOrderUuid() {
            return orderUuid;
        }

        public void setOrderUuid(String orderUuid) {
            this.orderUuid = orderUuid;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getEfficacy() {
            return efficacy;
        }

        public void setEfficacy(String efficacy) {
            this.efficacy = efficacy;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public void setOpeTime(String opeTime) {
            this.opeTime = opeTime;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getBelongsPlatform() {
            return belongsPlatform;
        }

        public void setBelongsPlatform(String belongsPlatform) {
            this.belongsPlatform = belongsPlatform;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public boolean isExpiration() {
            return expiration;
        }

        public void setExpiration(boolean expiration) {
            this.expiration = expiration;
        }

        public String getUsages() {
            return usages;
        }

        public void setUsages(String usages) {
            this.usages = usages;
        }

        public String getUsageText() {
            return usageText;
        }

        public void setUsageText(String usageText) {
            this.usageText = usageText;
        }
    }
}
