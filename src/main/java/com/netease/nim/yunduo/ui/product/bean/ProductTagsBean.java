/*
 * Holds one node of a two-level tag tree: a second-level entry keeps its third-level tags in
 * thirdTags, and each of those is again a ProductTagsBean. It is Serializable, so a tree can go
 * into an Intent or Bundle as long as the list it holds is serializable too.
 */
package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A spec tag of a product: a second-level category with its third-level tags, and whether a tag is checked ("true"/"false").
 */
public class ProductTagsBean implements Serializable {

    private String tagName;
    /**
     * Kept as a String, so callers compare its text; null matches neither value.
     */
    private String checked;
    private String parentUuid;
    private String secondCategoryUuid;
    private String thirdCategoryUuid;
    /**
     * Null until set, so callers that iterate it must check for null first.
     */
    private List<ProductTagsBean> thirdTags;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getSecondCategoryUuid() {
        return secondCategoryUuid;
    }

    public void setSecondCategoryUuid(String secondCategoryUuid) {
        this.secondCategoryUuid = secondCategoryUuid;
    }

    public String getThirdCategoryUuid() {
        return thirdCategoryUuid;
    }

    public void setThirdCategoryUuid(String thirdCategoryUuid) {
        this.thirdCategoryUuid = thirdCategoryUuid;
    }

    public List<ProductTagsBean> getThirdTags() {
        return thirdTags;
    }

    public void setThirdTags(List<ProductTagsBean> thirdTags) {
        this.thirdTags = thirdTags;
    }
}
