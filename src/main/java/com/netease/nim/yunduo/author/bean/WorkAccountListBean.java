/*
 * Describes one work account entry as a name, a post, a company and a numeric type. All four are
 * given together to the one constructor and can be changed later through the setters.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class WorkAccountListBean implements Serializable {

    private String name;
    private String post;
    private String company;
    /**
     * type is an Integer, so it may be null, and unboxing a null throws NullPointerException. This
     * class attaches no meaning to its values.
     */
    private Integer type;

    public WorkAccountListBean(String name, String post, String company, Integer type) {
        this.name = name;
        this.post = post;
        this.company = company;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
