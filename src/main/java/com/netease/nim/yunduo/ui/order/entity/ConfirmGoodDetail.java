/*
 * Binds one product row of an order confirmation list and turns its quantity buttons into
 * callbacks. In quick mode (isQuick anything but false) a stepper replaces the static count,
 * unless a tag has the id PZP or PJJG. EDU orders hide the stepper in every mode. The buttons
 * never change the stored quantity: they read the number currently shown, adjust it, and pass it
 * with productUuid to the listener a setter registered. Item type 2 selects this row's layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * Describe: 订单详- 商品列表
 **/
public class ConfirmGoodDetail implements BaseMultiItemEntity {

    private OrderConfirmData.Store.ProductInfo.Product product;
    /**
     * Compared with equals against false; the one-argument constructor keeps this default, so such
     * rows always show the static count.
     */
    private String isQuick="false";
    /**
     * Only the value EDU has an effect; the default empty string leaves the stepper logic alone.
     */
    private String orderCategory="";
    /**
     * Listeners stay null until a setter is called; each click handler checks for null and
     * otherwise does nothing.
     */
    private OnSubtractClickListener onSubtractListener;
    private OnNumClickListener onNumListener;
    private OnInputClickListener onInputListener;

    public ConfirmGoodDetail(OrderConfirmData.Store.ProductInfo.Product product) {
        this.product = product;
    }

    public ConfirmGoodDetail(OrderConfirmData.Store.ProductInfo.Product product, String isQuick, String orderCategory) {
        this.product = product;
        this.isQuick = isQuick;
        this.orderCategory = orderCategory;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        ImageView img = helper.getView(R.id.detail_img);
        ImageUtils.setRoundCorner8Image(mContext, product.productImg, img);
        // INVISIBLE rather than GONE keeps the spec area's space in the layout when there is no
        // description.
        if(!TextUtils.isEmpty(product.description)){
            helper.getView(R.id.spec_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.spec_text, product.description);
        }else{
            helper.getView(R.id.spec_layout).setVisibility(View.INVISIBLE);
        }
        if (product.tags != null && product.tags.size() > 0) {
            helper.setVisible(R.id.label_ll, true);
            helper.setText(R.id.label1, product.tags.get(0).name);
        } else {
            helper.setVisible(R.id.label_ll, false);
        }
        helper.setText(R.id.detail_amount, "¥" + product.price);
        helper.setText(R.id.detail_name, product.productName);

        TextView textView = helper.getView(R.id.detail_count);
        textView.setText("X" + product.productNum);
        LinearLayout ll_changenum = helper.getView(R.id.ll_changenum);
        TextView et_Amount = helper.getView(R.id.et_Amount);
        // Every click handler parses this text, so it must hold a plain integer string such as 3.
        et_Amount.setText(product.productNum);
        if(isQuick.equals("false")){
            textView.setVisibility(View.VISIBLE);
            ll_changenum.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.GONE);
            ll_changenum.setVisibility(View.VISIBLE);
            // 带 PZP/PJJG 标签的商品不可修改数量
            if (product.tags!=null&&product.tags.size() > 0){
                // Any matching tag switches the row back to the static count, and later tags in
                // the loop can't undo it.
                for (OrderConfirmData.Store.ProductInfo.Product.TAG tag : product.tags){
                    if (tag!=null&&tag.id!=null&&(tag.id.equals("PZP") || tag.id.equals("PJJG"))){
                        textView.setVisibility(View.VISIBLE);
                        ll_changenum.setVisibility(View.GONE);
                    }
                }
            }

        }
        // Checked after the quick-mode branch, so EDU hides the stepper whatever isQuick says.
        if(orderCategory!=null&&orderCategory.equals("EDU")){
            helper.getView(R.id.ll_changenum).setVisibility(View.GONE);
        }
        helper.getView(R.id.btn_Decrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmGoodDetail.class);
                // From a shown 1 this sends 0: no lower bound is applied here, and the shown text
                // is not updated here.
                int count = Integer.parseInt(et_Amount.getText().toString());
                count--;
                if (onSubtractListener != null) {
                    onSubtractListener.onItemClick(product.productUuid, count);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        helper.getView(R.id.btn_Increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmGoodDetail.class);
                // Showing 3, a tap sends 4; no upper bound is applied here.
                int count = Integer.parseInt(et_Amount.getText().toString());
                count++;
                if (onNumListener != null) {
                    onNumListener.onItemClick(product.productUuid, count);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        helper.getView(R.id.et_Amount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmGoodDetail.class);
                // Tapping the amount sends the current number unchanged.
                int count = Integer.parseInt(et_Amount.getText().toString());
                if (onInputListener != null) {
                    onInputListener.onItemClick(product.productUuid, count);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemType() {
        return 2;
    }
    /**
     * The handlers read the listener fields at click time, so a setter called after binding still
     * takes effect.
     */
    public void setSubtractClickListener(OnSubtractClickListener onSubtractListener){
        this.onSubtractListener = onSubtractListener;
    }
    public void setNumClickListener(OnNumClickListener onNumListener){
        this.onNumListener = onNumListener;
    }
    public void setInputClickListener(OnInputClickListener onInputListener){
        this.onInputListener = onInputListener;
    }

    /**
     * All three interfaces share one shape: the first argument receives product.productUuid and
     * the second the proposed count.
     */
    public interface OnSubtractClickListener{
        void onItemClick(Object obj,int num);
    }
    public interface OnNumClickListener{
        void onItemClick(Object obj,int num);
    }
    public interface OnInputClickListener{
        void onItemClick(Object obj,int num);
    }
}
