/*
 * Renders one price option from an ElectroniceBean for PriceListAdapter. The four-argument init
 * compares the row's position with the adapter's selected index to set the root's selected state
 * and left margin. It then fills in the price, the issue count, a struck-through original price, a
 * short period title and the recommended badge.
 */
package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.databinding.ItemSubscriptionBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;

public class ItemSubscriptionViewHolder extends BaseViewHolder<ItemSubscriptionBinding> {
    public ItemSubscriptionViewHolder(ItemSubscriptionBinding binding) {
        super(binding);
    }

    /**
     * Left empty because binding needs the selected index, which only the four-argument overload
     * receives.
     */
    @Override
    public void init(Context context, ItemBean obj, int pos) {

    }

    public void init(Context context, ItemBean obj, int pos, int currentPosition) {
        // Only unselected rows have their left margin set to 8 (through DensityUtil.dip2px); the
        // selected row's layout params are not touched.
        if (pos != currentPosition) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) dataBinding.getRoot().getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dip2px(context, 8.0F);
            dataBinding.getRoot().setLayoutParams(layoutParams);
        }

        if (pos == currentPosition) {
            dataBinding.getRoot().setSelected(true);
        } else {
            dataBinding.getRoot().setSelected(false);
        }
        ElectroniceBean object = (ElectroniceBean) obj.getObject();
        // Selection and margin are applied before this check, so they still update when the bean
        // is null, while the text fields keep their current content.
        if (object == null) return;
        dataBinding.tvPrice.setText(object.getNewPrice());
        // A total that is empty or exactly "0" hides the issue count. For example, "12" shows
        // "(共12期)".
        if (TextUtils.isEmpty(object.getTotal()) || object.getTotal().equals("0")) {
            dataBinding.tvPeriodicals.setVisibility(View.GONE);
        } else {
            dataBinding.tvPeriodicals.setText("(共" + object.getTotal() + "期)");
            dataBinding.tvPeriodicals.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(object.getOldPrice())) {
            dataBinding.tvOriginalPrice.setVisibility(View.VISIBLE);
            dataBinding.tvOriginalPrice.setText("¥" + object.getOldPrice());
            dataBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            dataBinding.tvOriginalPrice.setVisibility(View.GONE);
        }
        // String.valueOf turns a null name into "null", so the contains checks cannot throw. The
        // first match wins: a name containing both 月 and 年 becomes 包月, and a name with none of the
        // three is shown unchanged.
        String name = String.valueOf(object.getDateTypeName());
        if (name.contains("月")) {
            name = "包月";
        } else if (name.contains("季")) {
            name = "包季";
        } else if (name.contains("年")) {
            name = "包年";
        }
        dataBinding.tvTitle.setText(name);
        // Any nonzero recommend value shows the badge.
        if (object.getRecommend() == 0) {
            dataBinding.tvRecommended.setVisibility(View.GONE);
        } else {
            dataBinding.tvRecommended.setVisibility(View.VISIBLE);
        }
    }
}
