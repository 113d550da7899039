/*
 * A title row of view type 2 whose text is shown or removed according to isShowText.
 * SpecTextEntity flips that flag through setTextVisiable, and the change appears only when the
 * adapter rebinds the row.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * 标题+其他文字
 */
public class TitleEntity implements BaseMultiItemEntity {
    public String content;
    public boolean isShowText = false;

    public TitleEntity(String content, boolean isShowText) {
        this.content = content;
        this.isShowText = isShowText;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        if (isShowText) {
            holder.getView(R.id.title).setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden title takes up no space in the row.
            holder.getView(R.id.title).setVisibility(View.GONE);
        }
        holder.setText(R.id.title, content);
    }

    /**
     * Only stores the flag; the view changes on the next showUI call, which is why SpecTextEntity
     * calls notifyDataSetChanged afterwards.
     */
    public void setTextVisiable(boolean isShowText) {
        this.isShowText = isShowText;
    }
}
