/*
 * Binds one cart row for a single product: image, title, price, spec, accessories, a quantity
 * stepper, a selection checkbox and two price hints. No user action edits the bean here; each one
 * becomes a CartPresenter request (quantity change, selection, purchase options), so a change
 * shows only once the adapter is rebound with new data. The checkbox builds the whole cart's
 * selection from AllCache's oriData, not from this adapter's own list. The id given to the
 * constructor travels only with the purchase-options request.
 */
package com.netease.nim.yunduo.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.fragment.shoppingnet.CartPresenter;
import com.netease.nim.yunduo.fragment.shoppingnet.CartProductListBean2;
import com.netease.nim.yunduo.ui.cart.CartAccessory;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.AllCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingCartGoodAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {

    /**
     * Receives every row action; this adapter never changes cart data itself.
     */
    private CartPresenter cartPresenter;
    /**
     * Sent as the first argument of requestGetBugOptions when the spec text is tapped.
     */
    private String id;

    public ShoppingCartGoodAdapter(String id, @Nullable List<ProductDetailBean> data
            , CartPresenter presenter) {
        super(R.layout.item_shopping_cart_good, data);
        this.cartPresenter = presenter;
        this.id = id;

        // Field initializers run before this body, so these values replace the nulls declared
        // below. They are resolved once per adapter rather than once per row.
        REDUCE_PRICE_PRIFIX = AppGlobals.getsApplication().getResources().getString(R.string.reducePricePrefix);
        // A single span object, reused for the voucher hint of every row.
        foregroundColorSpan = new ForegroundColorSpan(AppGlobals.getsApplication().getResources().getColor(R.color.red_4));
    }
    /**
     * Its length marks where the red span starts in the voucher hint.
     */
    private String COMMISSION_PRIFIX = "代金券可再省";

    private String REDUCE_PRICE_PRIFIX = null;

    private ForegroundColorSpan foregroundColorSpan = null;

    private  String UNIT_PRIFIX = "￥";

    /**
     * Rows are recycled, so every listener, text and visibility is set again on each call;
     * otherwise a row would keep state from the item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ProductDetailBean item) {

        final ImageView iv_img = helper.getView(R.id.iv_img);
        helper.getView(R.id.ll_parent).setOnClickListener(v -> {
            //点击之后进人商品的详情
            ProductDetailActivity.startProductDetailActivity(mContext, item.getProductId());
        });

        //Accessory status.
        View accessoryContainer = helper.getView(R.id.accessory_container);
        // Names and price lines are built in the same order, so line i of each text belongs to the
        // same accessory. Example: A at 10 x1 and B at 5 x2 give "A\nB" and "¥10x1\n¥5x2".
        if (item.accessory != null && item.accessory.size() > 0) {
            accessoryContainer.setVisibility(View.VISIBLE);

            StringBuilder names = new StringBuilder();
            for (CartAccessory acc : item.accessory) {
                names.append(acc.name + "\n");
            }
            // Drops the trailing newline left by the last append.
            if (names.length() > 0) {
                names.deleteCharAt(names.length() - 1);
            }

            helper.setText(R.id.accessory_text, names.toString());
            StringBuilder spec = new StringBuilder();
            for (CartAccessory acc : item.accessory) {
                spec.append("¥" + acc.price + "x" + acc.count + "\n");
            }
            if (spec.length() > 0) {
                spec.deleteCharAt(spec.length() - 1);
            }
            helper.setText(R.id.accessory_spec, spec.toString());
        }
        else {
            accessoryContainer.setVisibility(View.GONE);
        }

        // The field starts at the bean's quantity, but both buttons read the field, not the bean.
        EditText editText = helper.getView(R.id.et_Amount);
        editText.setText(item.getQuantity());
        View btn_decrease = helper.getView(R.id.btn_Decrease);
        btn_decrease.setOnClickListener(v -> {
            // Reads the count shown in the field, not the bean. A non-numeric or empty field
            // sends no request.
            int amount;
            try {
                amount = Integer.parseInt(editText.getText().toString()) - 1;
            } catch (NumberFormatException e) {
                return;
            }
            // Example: the field shows "1", so amount is 0, a toast appears and nothing is sent.
            // The smallest quantity that can be requested is 1.
            if (amount <= 0) {
                ToastUtils.showLong(mContext, "受不了了，商品不能再减少了哦");
                return;
            }
            // The new count is sent as a string. The field keeps its old text until the row is
            // rebound.
            cartPresenter.requestProductNumberChange(item.getGroupId(), item.getProductId(), String.valueOf(amount));
        });

        View btn_increase = helper.getView(R.id.btn_Increase);
        btn_increase.setOnClickListener(v -> {
            int amount;
            try {
                amount = Integer.parseInt(editText.getText().toString()) + 1;
            } catch (NumberFormatException e) {
                return;
            }
            // Example: "99" gives 100, which is refused, so 99 is the largest quantity that can be
            // requested.
            if (amount > 99) {
                ToastUtils.showLong(mContext, "商品不能再增加了哦");
                return;
            }
            cartPresenter.requestProductNumberChange(item.getGroupId(),item.getProductId(), String.valueOf(amount));
        });

        CheckBox cb_shop = helper.getView(R.id.cb_shop);
        // A no-op listener replaces the one left by the row's previous item, so the setChecked
        // call below cannot send a selection request for the wrong row.
        cb_shop.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        cb_shop.setChecked(item.isChecked());
        // The real listener is set only after the bound state is applied. It ignores isChecked and
        // builds the new selection from the cache.
        cb_shop.setOnCheckedChangeListener((buttonView, isChecked) -> {

            List<String> checkedIds = new ArrayList<>();
            // Collects the group id of each checked product across all cached groups. Products
            // that share a group id add that id once each.
            for (CartProductListBean2 data : AllCache.getInstances().oriData) {
                for (CartProductListBean2.Item child : data.groups) {
                    for (ProductDetailBean pdb : child.products) {
                        if (pdb.isChecked()) {
                            checkedIds.add(pdb.getGroupId());
                        }
                    }
                }

            }

            // Toggles this row's group id. Every copy of the id is removed, so no duplicate id
            // stays in the list.
            if (checkedIds.contains(item.getGroupId())) {
                checkedIds.removeAll(Collections.singleton(item.getGroupId()));
            }
            else {
                checkedIds.add(item.getGroupId());
            }

            // Joins the ids with commas. Example: ["g1","g2"] gives "g1,g2"; an empty list gives
            // "".
            StringBuilder ids = new StringBuilder();
            for (String data : checkedIds) {
                ids.append(data + ",");
            }

            if (ids.length() > 0) {
                ids.deleteCharAt(ids.length() - 1);
            }

            // The cached checked flags are not changed here; the presenter receives the whole
            // list.
            cartPresenter.requestSelectedProduct(ids.toString());
        });
        Glide.with(mContext)
                .load(item.getProductImage())
                .into(iv_img);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getProductName());
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_money.setText("¥" + String.valueOf(item.getPrice()));
        TextView tv_type = helper.getView(R.id.tv_type);
        // With no spec the label is hidden and gets no new listener. Otherwise tapping it asks for
        // purchase options with this product's id, image, price, name and the current customer
        // uuid.
        if (TextUtils.isEmpty(item.spec)) {
            tv_type.setVisibility(View.GONE);
        }
        else {
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText(item.spec);
            tv_type.setOnClickListener(v -> {
                cartPresenter.requestGetBugOptions(id, item.getProductId(), item.getProductImage(), item.getPrice(),
                        item.getProductName(), App.customerUuid);
            });
        }

        TextView tv_icpd_text1 = helper.getView(R.id.tv_icpd_text1);
        // The hint is hidden when reducePrice is empty or exactly "0".
        if (TextUtils.isEmpty(item.getReducePrice()) || "0".equals(item.getReducePrice()) ) {
            tv_icpd_text1.setVisibility(View.GONE);
        }
        else {
            tv_icpd_text1.setVisibility(View.VISIBLE);
            tv_icpd_text1.setText("比加入时降 ¥" + item.getReducePrice() + "元");

        }

        TextView tv_icpd_text2 = helper.getView(R.id.tv_icpd_text2);
        // Visibility depends on reducePrice here too; the voucher block further down decides
        // again.
        if (TextUtils.isEmpty(item.getReducePrice()) || "0".equals(item.getReducePrice())) {
            tv_icpd_text2.setVisibility(View.GONE);
        }
        else {
            tv_icpd_text2.setVisibility(View.VISIBLE);
            tv_icpd_text2.setText("代金券可再省 ¥" + item.getReducePrice() + "元");
        }

        final View ll_icpd_expand_service_container = helper.getView(R.id.ll_icpd_expand_service_container);
        // Set visible on every bind; what shows inside depends on the hint checks.
        ll_icpd_expand_service_container.setVisibility(View.VISIBLE);

        // Runs after the plain text above and replaces it, so the final text of tv_icpd_text1 is
        // the resource prefix, the amount and "元".
        String reducePrice = item.getReducePrice();
        if (TextUtils.isEmpty(reducePrice) || TextUtils.equals("0", reducePrice)) {
            tv_icpd_text1.setVisibility(View.GONE);
        }
        else {
            SpannableString spannableReducePrice = new SpannableString(REDUCE_PRICE_PRIFIX + reducePrice + "元");
            tv_icpd_text1.setVisibility(View.VISIBLE);
            tv_icpd_text1.setText(spannableReducePrice);
        }

        // Decides tv_icpd_text2 again, this time from voucherPrice. Example: reducePrice "5" with
        // voucherPrice "0" leaves it hidden.
        String voucherPrice = item.getVoucherPrice();
        if (TextUtils.isEmpty(voucherPrice) || TextUtils.equals("0", voucherPrice)) {
            tv_icpd_text2.setVisibility(View.GONE);
        }
        else {
            SpannableString spannableVoucherPrice = new SpannableString(COMMISSION_PRIFIX + voucherPrice);
            // The span runs from the end of the prefix to the end of the text, so only the amount
            // is red. Example: a six-character prefix with voucher "3" colours only the range from
            // 6 to 7.
            spannableVoucherPrice.setSpan(foregroundColorSpan, COMMISSION_PRIFIX.length(), spannableVoucherPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_icpd_text2.setVisibility(View.VISIBLE);
            tv_icpd_text2.setText(spannableVoucherPrice);
        }

    }
}
