/*
 * Binds HorizontalBean items into item_horizontal rows: a Glide-loaded image, a count prefixed
 * with "x", a text, an optional plus icon and an optional checkbox. A checkbox change is written
 * back into the bean's check_init and announced app-wide with a "CHECK_UPDATE" broadcast, so
 * receivers can recompute from the shared bean list.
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
import com.netease.nim.yunduo.entity.HorizontalBean;

import java.util.List;

public class BenefitHorizontalAdapter extends BaseQuickAdapter<HorizontalBean, BaseViewHolder> {
    public BenefitHorizontalAdapter(@Nullable List<HorizontalBean> data) {
        super(R.layout.item_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HorizontalBean item) {
        ImageView plus = baseViewHolder.getView(R.id.horizontal_plus);
        // A count of 3 is shown as "x3".
        String count = "x" + item.count;
        TextView tvcount = baseViewHolder.getView(R.id.horizontal_count);
        tvcount.setText(count);
        CheckBox checkBox = baseViewHolder.getView(R.id.horizontal_check);
        Glide.with(mContext)
                .load(item.img)
                .into((ImageView) baseViewHolder.getView(R.id.horizontal_img));
        baseViewHolder.setText(R.id.horizontal_text, item.content);
        if (item.isShowPlus) {
            plus.setVisibility(View.VISIBLE);
        } else {
            plus.setVisibility(View.GONE);
        }

        // 先清除旧监听，避免复用时setChecked触发回调
        checkBox.setOnCheckedChangeListener((compoundButton, b1) -> {

        });

        // setChecked is called only when the box is visible, so a hidden box keeps whatever
        // checked state the recycled view had.
        if (item.check_visiable) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.check_init);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        checkBox.setEnabled(item.check_editable);
        // This listener is attached after the state is restored, so binding itself never
        // broadcasts; only later check changes update the bean and send "CHECK_UPDATE".
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            item.check_init = b;
            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
        });
    }
}
