/*
 * Renders the order-confirmation screen as one list of mixed rows. The constructor registers a
 * layout for each of the ten row-type constants, and the library inflates the layout that matches
 * each entity's item type. convert then hands the bound holder back to the entity itself, so the
 * content of every row is filled in by that BaseMultiItemEntity's showUI rather than here.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class OrderConfirmGoodAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    /**
     * 标题
     */
    public static final int CONFIRM_TITLE = 1;

    /**
     * 商品详情
     */
    public static final int CONFIRM_GOOD_DETAIL = 2;

    /**
     * 服务文案
     */
    public static final int CONFIRM_SERVICE_TEXT = 3;

    /**
     * 额外文案
     */
    public static final int CONFIRM_EXTRA_TEXT = 4;

    /**
     * 物流配送
     */
    public static final int CONFIRM_GOOD_DELIVER = 5;

    /**
     * 发票
     */
    public static final int CONFIRM_GOOD_INVOICE = 6;

    /**
     * 备注
     */
    public static final int CONFIRM_GOOD_REMARK = 7;

    /**
     * 总价
     */
    public static final int CONFIRM_GOOD_TOTAL = 8;

    /**
     * 失败订单详情
     */
    public static final int CONFIRM_GOOD_FAIL_DETAIL = 9;

    /**
     * 失败订单文案
     */
    public static final int CONFIRM_GOOD_FAIL_MSG = 10;

    /**
     * 构造方法
     *
     * @param data 数据
     */
    public OrderConfirmGoodAdapter(List<BaseMultiItemEntity> data) {
        super(data);

        // Constants 1 to 10 map one-to-one to these layouts, so adding a row type needs both a new
        // constant and a matching addItemType call here.
        addItemType(CONFIRM_TITLE, R.layout.entity_confirm_title);
        addItemType(CONFIRM_GOOD_DETAIL, R.layout.entity_confirm_good_detail);
        addItemType(CONFIRM_SERVICE_TEXT, R.layout.entity_confirm_service_text);
        addItemType(CONFIRM_EXTRA_TEXT, R.layout.entity_confirm_extra_text);
        addItemType(CONFIRM_GOOD_DELIVER, R.layout.entity_confirm_good_deliver);
        addItemType(CONFIRM_GOOD_INVOICE, R.layout.entity_confirm_good_invoice);
        addItemType(CONFIRM_GOOD_REMARK, R.layout.entity_confirm_good_remark);
        addItemType(CONFIRM_GOOD_TOTAL, R.layout.entity_confirm_good_total);
        addItemType(CONFIRM_GOOD_FAIL_DETAIL, R.layout.entity_confirm_good_fail_detail);
        addItemType(CONFIRM_GOOD_FAIL_MSG, R.layout.entity_confirm_good_fail_msg);

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemEntity item) {
        // The holder, the context and this adapter all go to the entity, which does its own
        // binding with access to each of them.
        item.showUI(helper, mContext, this);
    }
}
