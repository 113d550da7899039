/*
 * Renders a notice that the conversation was handed over to someone else. With role "1", fixed
 * when the holder is built, it shows the supplier's nick from the message body. It also builds a
 * detail line from a product card (item type 501) or an order card (any other type). Any other
 * role shows only a generic notice and hides the detail block. The format strings read
 * "conversation transferred to %s", "%s product\nanswered for you by %s" and "order: %s\nanswered
 * for you by %s".
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_im.R2;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.database.MessageDataEntity;

class MessageTransferViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    @BindView(R2.id.click_open_text)
    TextView clickOpenText;

    @BindView(R2.id.left_ll)
    LinearLayout leftLl;
    @BindView(R2.id.show_line_text)
    TextView showLineText;
    @BindView(R2.id.transfer_data_text)
    TextView transferDataText;
    /**
     * Set once by the constructor and compared with "1" on every bind.
     */
    private String myselfRole = "";

    public MessageTransferViewHolder(View itemView, String myselfRole) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.myselfRole = myselfRole;
    }

    public void initView(Context mContext, ItemBean itemBean, int position) {
        if (itemBean != null) {
            // The object is cast without a type check, so the item must hold a MessageDataEntity.
            MessageDataEntity messageDataEntity = (MessageDataEntity) itemBean.getObject();
            // Parsed from the same message body that later yields the product or order card.
            SupplierInfoBean supplierInfoBean = CustomMessageUtil.getSupplierInfoBean(messageDataEntity.getMessageBody());
            if (myselfRole.equals("1")) {
                leftLl.setVisibility(View.VISIBLE);
                showLineText.setText(String.format("对话已转接到%s", supplierInfoBean.getNick()));
                // 501 selects the product card; any other item type is read as an order card and
                // shows its order code.
                if (itemBean.getItem_type() == 501) {
                    ProductCard transferProductCard = CustomMessageUtil.getTransferProductCard(messageDataEntity.getMessageBody());
                    String productData = String.format("%s商品\n由%s为您解答", transferProductCard.getName(),
                            supplierInfoBean.getNick());
                    transferDataText.setText(productData);
                } else {
                    OrderCard transferOrderCard = CustomMessageUtil.getTransferOrderCard(messageDataEntity.getMessageBody());
                    String orderData = String.format("订单：%s\n由%s为您解答", transferOrderCard.getOrderCode(),
                            supplierInfoBean.getNick());
                    transferDataText.setText(orderData);
                }
            } else {
                // Only the generic notice is set here; transferDataText keeps whatever a previous
                // bind wrote, but it stays inside the hidden block.
                showLineText.setText("对话已转接");
                leftLl.setVisibility(View.GONE);
            }
        }
    }
}
