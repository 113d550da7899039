/*
 * Holds one insurance entry as plain strings, used both for category tiles and for products. Three
 * constructors fill different subsets of fields and leave the rest null. The five-argument one is
 * what InsuranceModel.setTypeList uses for categories. The eight-argument one carries the product
 * fields that InsuranceModel.setProductString extracts. Setters allow any field to be changed
 * later, and toString prints every field, nulls included.
 */
package com.netease.nim.yunduo.ui.health_insurance;

public class InsuranceBean {
    //分类更多商品
    private String name;
    private String price;
    private String imgUrl;
    private String returnUrl;
    private String uuid;
    /**
     * For products this is not a bare number: the model has already appended the group text chosen
     * by the sex code, and it is empty when age was absent.
     */
    private String age;
    private String parentUuid;
    private String usageText;
    private String efficacy;
    /**
     * For products the model has already added the label prefix, and the field is an empty string
     * when the source had no usages.
     */
    private String usages;

    /**
     * Sets only the id, image and link, so name, price, age, parentUuid and the product text
     * fields all stay null.
     */
    public InsuranceBean(String uuid,String imgUrl,String returnUrl) {
        this.uuid = uuid;
        this.imgUrl = imgUrl;
        this.returnUrl = returnUrl;
    }

    public InsuranceBean(String name, String imgUrl, String returnUrl,String uuid,String parentUuid) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.returnUrl = returnUrl;
        this.uuid = uuid;
        this.parentUuid = parentUuid;
    }

    /**
     * Argument order differs from field order: the fourth argument is uuid, not returnUrl. Both
     * returnUrl and parentUuid stay null for beans built this way.
     */
    public InsuranceBean(String name, String price, String imgUrl, String uuid,String usageText,String efficacy,String usages,String age) {
        this.name = name;
        this.price = price;
        this.imgUrl = imgUrl;
        this.uuid = uuid;
        this.usageText = usageText;
        this.efficacy = efficacy;
        this.usages = usages;
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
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

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    /**
     * String concatenation turns a null field into the text null, so an unset name prints as
     * name='null'.
     */
    @Override
    public String toString() {
        return "InsuranceBean{" +
                "name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", returnUrl='" + returnUrl + '\'' +
                ", uuid='" + uuid + '\'' +
                ", age='" + age + '\'' +
                ", parentUuid='" + parentUuid + '\'' +
                ", usageText='" + usageText + '\'' +
                ", efficacy='" + efficacy + '\'' +
                ", usages='" + usages + '\'' +
                '}';
    }
}
