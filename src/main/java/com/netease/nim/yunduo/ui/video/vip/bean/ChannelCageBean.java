/*
 * Category group for an expandable multi-type list that holds a name, an id and a selected index.
 * Its TopvideoBean.ListBean children are carried through AbstractExpandableItem.
 */
package com.netease.nim.yunduo.ui.video.vip.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChannelCageBean extends AbstractExpandableItem<TopvideoBean.ListBean> implements MultiItemEntity {


    private String cate;
    private String cateId;
    /**
     * Package-private and defaults to 0.
     */
    int index_pos;


    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public int getIndex_pos() {
        return index_pos;
    }

    public void setIndex_pos(int index_pos) {
        this.index_pos = index_pos;
    }

    @Override
    public int getItemType() {
        // Every instance reports type 0, so all groups share one view type.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places every group at the top of the expand and collapse hierarchy.
        return 0;
    }


}
