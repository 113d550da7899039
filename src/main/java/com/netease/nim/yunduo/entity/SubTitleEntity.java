/*
 * A list row of view type 5 that only writes content into the subtitle view. Its id and type are
 * kept on the entity but not used when binding.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class SubTitleEntity implements BaseMultiItemEntity {
    public String type;

    public String content;

    public String id;

    public SubTitleEntity(String content, String id, String type) {
        // Note the constructor order is content, id, type, while the fields are assigned id first.
        this.id = id;
        this.content = content;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        holder.setText(R.id.subtitle,content);
    }
}
