/*
 * Shows VerticalBean options as rows with an image, description, price, an optional plus mark and
 * a checkbox, and updates each item's check_init flag when its box is clicked. The type string
 * given to the constructor picks the click rule: under "2" checking an item clears the flag on
 * every other item, and under "3" only the clicked item's flag flips. After any click with a
 * non-empty type, a CHECK_UPDATE_SPEC broadcast is sent through the application, so receivers
 * registered for that action can react to the new flags.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Intent;
import android.text.TextUtils;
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

public class SelectType1Adapter extends BaseQuickAdapter<VerticalBean, BaseViewHolder> {
    /**
     * Click rule selector; when null or empty, a click still toggles the box on screen but changes
     * no flag and sends no broadcast.
     */
    private   String type;
    public SelectType1Adapter(@Nullable List<VerticalBean> data ,String type) {
        super(R.layout.item_dialog_vertical_type1, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalBean item) {
        Glide.with(mContext).load(item.img).into((ImageView) helper.getView(R.id.type1_img));
        helper.setText(R.id.type1_desc, item.content);
        helper.setText(R.id.type1_price, item.price);
        if (item.isShowPlus) {
            helper.getView(R.id.type1_plus).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.type1_plus).setVisibility(View.GONE);
        }

        CheckBox checkBox = helper.getView(R.id.type1_check);
        checkBox.setOnClickListener(v -> {
        });
        // check_visiable hides the box entirely, and check_init is applied only while it is
        // visible; check_editable below decides separately whether the user can toggle it.
        if (item.check_visiable) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.check_init);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        checkBox.setEnabled(item.check_editable);
        checkBox.setOnClickListener(v -> {

            if(!TextUtils.isEmpty(type)){

                switch (type){
                    case "2":
                        // isChecked already holds the state after this click. Checking clears
                        // check_init on every item, then marks this one, and the full refresh
                        // redraws all boxes from those flags.
                        if (checkBox.isChecked()) {
                            for (int i = 0; i < getData().size(); i++) {
                                getData().get(i).check_init = false;
                            }
                            item.check_init = true;
                            notifyDataSetChanged();
                        } else {
                            // Unchecking is reversed: the flag is set true again and the refresh
                            // redraws the box as checked, so under this rule a clicked box cannot
                            // be cleared by the user.
                            item.check_init = true;
                            notifyDataSetChanged();
                        }
                        break;
                    case "3":
                        // Flips only this item's flag with no refresh, since the box on screen has
                        // already changed state from the click itself.
                        item.check_init = !item.check_init;
                        break;
                }
                AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE_SPEC"));
            }

        });

    }




}
