/*
 * Binds each address entry into an item_address row, with the name, full address and phone as
 * text, an optional tag, and a checkbox that reflects the default flag. An edit button on the row
 * opens the add/edit screen and hands it that entry.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.AddressAddEditActivity;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressListAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.address_user_name, item.receiverName)
                .setText(R.id.address_content, item.fullAddress)
                .setText(R.id.address_user_phone, item.receiverTel);
        TextView addressTag = helper.getView(R.id.address_tag);
        // An empty or null label hides the tag so it takes no space. The else branch must set
        // VISIBLE again, because a recycled row may have been hidden by an earlier entry.
        if (TextUtils.isEmpty(item.label)) {
            addressTag.setVisibility(View.GONE);
        } else {
            addressTag.setVisibility(View.VISIBLE);
            addressTag.setText(item.label);
        }

        CheckBox checkBox = helper.getView(R.id.chkt_address_select);
        // The box is checked only when isDefault is exactly the string "1"; any other value shows
        // it unchecked.
        checkBox.setChecked(item.isDefault.equals("1"));

        helper.getView(R.id.btn_address_edit).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AddressAddEditActivity.class);
            // The whole entry goes into the extra under the key "data". putExtra accepts it, so
            // AddressBean is serializable or parcelable.
            intent.putExtra("data", item);
            mContext.startActivity(intent);
        });
    }
}
