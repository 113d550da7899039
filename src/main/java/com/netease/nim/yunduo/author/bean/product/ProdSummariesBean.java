/*
 * A product summary section: a name and a label, plus a nested list of label/text pairs
 * (ProdStoryPersonBean). One parse fills both levels.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class ProdSummariesBean implements Serializable {

    private String name;
    private String label;
    /**
     * Stays null when the answer lacks the key, so check it before iterating.
     */
    private List<ProdStoryPersonBean> groups;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<ProdStoryPersonBean> getGroups() {
        return groups;
    }

    public void setGroups(List<ProdStoryPersonBean> groups) {
        this.groups = groups;
    }
}
