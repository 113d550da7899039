/*
 * Binds VerticalBean items into item_dialog_vertical_type1 rows: a Glide-loaded image,
 * description, price, optional plus icon and optional checkbox. A checkbox change updates the
 * bean's check_init and sends an app-wide "CHECK_UPDATE" broadcast so listeners can react to the
 * new selection.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.VerticalBean;

import java.util.List;

public class BenefitVerticalAdapter extends BaseQuickAdapter<VerticalBean, BaseViewHolder> {
    public BenefitVerticalAdapter(@Nullable List<VerticalBean> data) {
        super(R.layout.item_dialog_vertical_type1, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VerticalBean item) {
        Glide.with(mContext)
                .load(item.img)
                .into((ImageView) baseViewHolder.getView(R.id.type1_img));
        baseViewHolder.setText(R.id.type1_desc, item.content);
        // The price string is shown exactly as stored, with no formatting here.
        baseViewHolder.setText(R.id.type1_price, item.price);
        if (item.isShowPlus) {
            baseViewHolder.getView(R.id.type1_plus).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.type1_plus).setVisibility(View.GONE);
        }
        CheckBox view = baseViewHolder.getView(R.id.type1_check);
        // 先清除旧监听，避免复用时setChecked触发回调
        view.setOnCheckedChangeListener((compoundButton, b1) -> {

        });
        // A hidden checkbox is not reset, so it keeps the checked state left on the recycled view.
        if (item.check_visiable) {
            view.setVisibility(View.VISIBLE);
            view.setChecked(item.check_init);
        } else {
            view.setVisibility(View.GONE);
        }
        view.setEnabled(item.check_editable);
        // Attached only after setChecked, so restoring state while binding does not fire the
        // broadcast.
        view.setOnCheckedChangeListener((compoundButton, b) -> {
            item.check_init = b;
            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
        });

    }
}
