/*
 * One page of product comments: a total as text, a list of classification beans and a list of
 * comment detail beans, all stored by reference and null until set.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.util.List;

public class ProdCommentBean {

    /**
     * No code here ties total to the size of the comment list.
     */
    private String total;
    private List<ProdClassifitionBean> classifications;
    private List<ProdCommentDetailBean> comment;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ProdClassifitionBean> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<ProdClassifitionBean> classifications) {
        this.classifications = classifications;
    }

    public List<ProdCommentDetailBean> getComment() {
        return comment;
    }

    public void setComment(List<ProdCommentDetailBean> comment) {
        this.comment = comment;
    }
}
