/*
 * Binds SpecHorizontalBean items into horizontal spec cells with an image, text, an "x" count, an
 * optional plus icon and an optional checkbox. Ticking the checkbox writes the new state back into
 * the item, redraws the list and sends a "CHECK_UPDATE_SPEC" broadcast through the application
 * context.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.SpecHorizontalBean;

import java.util.List;

public class SpecHorizontalAdapter extends BaseQuickAdapter<SpecHorizontalBean, BaseViewHolder> {
    public SpecHorizontalAdapter(@Nullable List<SpecHorizontalBean> data) {
        super(R.layout.item_spec_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecHorizontalBean item) {
        ImageView horizontal_plus = helper.getView(R.id.horizontal_plus);
        TextView horizontal_count = helper.getView(R.id.horizontal_count);
        // For example, a count of 3 shows as "x3".
        horizontal_count.setText("x"+item.count);

        CheckBox horizontal_check = helper.getView(R.id.horizontal_check);
        ImageView horizontal_img = helper.getView(R.id.horizontal_img);
        Glide.with(mContext).load(item.img).into(horizontal_img);
        helper.setText(R.id.horizontal_text, item.content);
        if(item.isShowPlus){
            horizontal_plus.setVisibility(View.VISIBLE);
        } else {
            horizontal_plus.setVisibility(View.GONE);
        }

        // 先替换为空监听，避免下面 setChecked 触发旧的回调
        horizontal_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });

        // setChecked runs only for visible boxes. A hidden box keeps whatever checked state its
        // recycled view last had.
        if (item.check_visiable) {
            horizontal_check.setVisibility(View.VISIBLE);
            horizontal_check.setChecked(item.check_init);
        } else {
            horizontal_check.setVisibility(View.GONE);
        }
        horizontal_check.setEnabled(item.check_editable);
        // The rebind started by notifyDataSetChanged goes through the empty listener above first,
        // so setChecked during that rebind does not fire this handler again.
        horizontal_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.check_init = isChecked;
            notifyDataSetChanged();
            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE_SPEC"));
        });

    }
}
