/*
 * Shows a city list where only entries with a non-empty code display their name. Entries without a
 * code become hidden, blank rows.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.City;

import java.util.List;

public class AllCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
    public AllCityAdapter(@Nullable List<City> data) {
        super(R.layout.item_all_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, City data) {
        TextView name = helper.getView(R.id.name);
        // Both branches set visibility and text because rows are recycled. A hidden row reused for
        // a coded city must be shown again, and a row reused for an uncoded one must lose its old
        // name.
        if (!TextUtils.isEmpty(data.code)) {
            name.setVisibility(View.VISIBLE);
            helper.setText(R.id.name, data.name);
        } else {
            name.setVisibility(View.GONE);
            helper.setText(R.id.name, "");
        }
    }
}
