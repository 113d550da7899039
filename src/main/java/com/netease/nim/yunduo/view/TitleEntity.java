/*
 * A list row that shows one title string and hides or shows it by a flag. It reports item type 2
 * so a multi-item adapter can bind it with the matching layout.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class TitleEntity implements BaseMultiItemEntity {
    public boolean isShowText = false;

    public String content;

    public TitleEntity(String content, boolean isShowText) {
        this.content  = content;
        this.isShowText = isShowText;
    }


    @Override
    public void showUI(BaseViewHolder helper, final Context mContext, BaseMultiItemQuickAdapter adapter) {
        if (isShowText){
            helper.getView(R.id.title).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.title).setVisibility(View.GONE);
        }
     
        // The text is set even while the view is hidden, so turning the flag on and rebinding
        // shows the current content.
        helper.setText(R.id.title, content);
    }


    @Override
    public int getItemType() {
        return 2;
    }
    
    /**
     * Only changes the flag; the view updates on the next showUI call.
     */
    public void setTextVisiable(boolean isShowText){
        this.isShowText = isShowText;
    }

}
