/*
 * Lists add-on items under a cart product, each with image, name, price and a checkbox whose state
 * comes from the item's check code. analyseCheck turns that code into checked, visible and enabled
 * flags, convert applies them to the box, and each user toggle becomes a select or unselect
 * request to the CartPresenter for the current customer, naming the item's parentId, id and type.
 */
package com.netease.nim.yunduo.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.shoppingnet.CartPresenter;
import com.netease.nim.yunduo.fragment.shoppingnet.CartProductListBean2;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartExtraAdapter extends BaseQuickAdapter<CartProductListBean2.ExtraItem, BaseViewHolder> {

    private CartPresenter presenter;

    public ShoppingCartExtraAdapter(@Nullable List<CartProductListBean2.ExtraItem> data, CartPresenter presenter) {
        super(R.layout.item_shopping_cart_extra_item, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartProductListBean2.ExtraItem item) {
        Glide.with(mContext).load(item.image).into((ImageView) helper.getView(R.id.type1_img));
        helper.setText(R.id.type1_desc, item.name);

        CheckBox checkBox = helper.getView(R.id.type1_check);
        checkBox.setOnCheckedChangeListener(null);
        // Indexes are fixed by analyseCheck: 0 is checked, 1 visible, 2 enabled.
        ArrayList<Boolean> result = analyseCheck(item.check);
        // A hidden box skips setChecked, so it keeps whatever checked state the recycled view last
        // had.
        if (result.get(1)) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(result.get(0));
        } else {
            checkBox.setVisibility(View.GONE);
        }

        checkBox.setEnabled(result.get(2));
        helper.setText(R.id.type1_price, item.price);

        // The listener is set after setChecked, so binding a recycled row does not fire requests.
        // The old listener of a recycled row is cleared before setChecked, so it cannot fire either.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                presenter.requestSelectJIAJIAGOUItem(App.customerUuid, item.parentId, item.id,item.type);
            } else {
                presenter.requestUnselectJIAJIAGOUItem(App.customerUuid, item.parentId, item.id, item.type);
            }
        });
    }


    /**
     * Codes: "0" unchecked, "1" checked, "2" checked but hidden, "3" checked and disabled, "4"
     * unchecked and disabled; any other code leaves all three true. A null check throws, since
     * switching on a null String fails.
     */
    private ArrayList<Boolean> analyseCheck(String check) {
        ArrayList<Boolean> arrayList = new ArrayList<>();
        boolean checked = true, visible = true, enabled = true;
        switch (check) {
            case "0":
                checked = false;
                visible = true;
                enabled = true;
                break;
            case "1":
                checked = true;
                visible = true;
                enabled = true;
                break;
            case "2":
                checked = true;
                visible = false;
                enabled = true;
                break;
            case "3":
                checked = true;
                visible = true;
                enabled = false;
                break;
            case "4":
                checked = false;
                visible = true;
                enabled = false;
                break;
        }
        arrayList.add(checked);
        arrayList.add(visible);
        arrayList.add(enabled);

        return arrayList;
    }

}
