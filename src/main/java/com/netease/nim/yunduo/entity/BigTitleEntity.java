/*
 * Binds a title row of item type 2, with an optional red subtitle that is shown only when it has
 * text.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class BigTitleEntity implements BaseMultiItemEntity {
    private String content = "";
    private String redSubtitle = "";

    @Override
    public int getItemType() {
        return 2;
    }

    public BigTitleEntity(String content, String redSubtitle) {
        this.content = content;
        this.redSubtitle = redSubtitle;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adapter) {
        helper.setText(R.id.title, content);
        // TextUtils.isEmpty treats null and empty strings alike. Either one hides the subtitle
        // with GONE, which frees its space.
        if (TextUtils.isEmpty(redSubtitle)) {
            helper.getView(R.id.red_subtitle).setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE explicitly because the holder may be recycled from
            // a row where the subtitle was hidden.
            helper.getView(R.id.red_subtitle).setVisibility(View.VISIBLE);
            helper.setText(R.id.red_subtitle, redSubtitle);
        }
    }
}
