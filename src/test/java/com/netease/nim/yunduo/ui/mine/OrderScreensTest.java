package com.netease.nim.yunduo.ui.mine;

import static com.netease.nim.yunduo.ui.mine.Screens.intent;
import static com.netease.nim.yunduo.ui.mine.Screens.open;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static org.junit.Assert.assertTrue;

import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.address.ChangeDetailAddressActivity;
import com.netease.nim.yunduo.ui.mine.order.aftersale.AfterSaleDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.aftersale.CheckAfterSaleActivity;
import com.netease.nim.yunduo.ui.mine.order.cancel.CancelOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.CustomerOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.OutBoundActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.ToDeliveryActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryExchangeActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.AfterOrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceApplyActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceApplyNewActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceManagerActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.CheckLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.LogisticsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.others.OrderLicenceActivity;
import com.netease.nim.yunduo.ui.mine.order.others.OrderRefundActivity;
import com.netease.nim.yunduo.ui.mine.order.others.SuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order list and every order screen, started with the extras their callers give. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Test
    public void orderListAndDetailOpen() {
        assertTrue(shows(open(intent(OrderListActivity.class).putExtra("code", "mall").putExtra("status", "WAIT_PAY"),
                OrderListActivity.class), "我的订单"));
        assertTrue(shows(open(intent(OrderDetailActivity.class).putExtra("uuid", "o1").putExtra("store_uuid", "s1")
                .putExtra("orderType", "mall").putExtra("orderNo", "N1"), OrderDetailActivity.class), "查看订单"));
        assertTrue(shows(open(intent(OrderDetailActivity.class).putExtra("uuid", "o1").putExtra("store_uuid", "s1")
                .putExtra("orderType", "mall").putExtra("orderNo", "N1").putExtra("type", "billManagement"),
                OrderDetailActivity.class), "报销凭证"));
        assertTrue(shows(open(intent(OrderLicenceActivity.class).putExtra("title_str", "店铺")
                .putExtra("order_licence", ""), OrderLicenceActivity.class), "店铺"));
        assertTrue(shows(open(intent(ChangeDetailAddressActivity.class).putExtra("title_str", "修改地址")
                .putExtra("order_id", "o1"), ChangeDetailAddressActivity.class), "修改地址"));
        assertTrue(shows(open(SuccessActivity.class), "操作成功!"));
    }

    @Test
    public void cancelRefundAndAfterSaleOpen() {
        assertTrue(shows(open(intent(CancelOrderActivity.class).putExtra("order_type", "return")
                .putExtra("order_id", "o1").putExtra("orderType", "mall"), CancelOrderActivity.class), "取消订单"));
        assertTrue(shows(open(intent(OrderRefundActivity.class).putExtra("title_str", "申请退款")
                .putExtra("order_id", "o1"), OrderRefundActivity.class), "申请退款"));
        assertTrue(shows(open(intent(CheckAfterSaleActivity.class).putExtra("order_id", "o1"),
                CheckAfterSaleActivity.class), "退换/售后"));
        assertTrue(shows(open(intent(AfterOrderDetailActivity.class).putExtra("uuid", "o1").putExtra("queryType", "RETURN"),
                AfterOrderDetailActivity.class), "售后详情"));
        assertTrue(shows(open(AfterSaleDetailActivity.class), "售后详情"));
    }

    @Test
    public void logisticsDeliveryAndExchangeRecordsOpen() {
        assertTrue(shows(open(intent(CheckLogisticsActivity.class).putExtra("title_str", "查看物流")
                .putExtra("order_id", "o1"), CheckLogisticsActivity.class), "查看物流"));
        assertTrue(shows(open(intent(LogisticsDetailActivity.class).putExtra("deliveryMain", "d1"),
                LogisticsDetailActivity.class), "物流详情"));
        assertTrue(shows(open(intent(DeliveryRecordActivity.class).putExtra("order_type", "return")
                .putExtra("order_id", "o1"), DeliveryRecordActivity.class), "发货记录"));
        assertTrue(shows(open(intent(DeliveryDetailActivity.class).putExtra("order_id", "d1"),
                DeliveryDetailActivity.class), "确认收货"));
        assertTrue(shows(open(intent(DeliveryExchangeActivity.class).putExtra("order_id", "d1"),
                DeliveryExchangeActivity.class), "申请换货"));
        assertTrue(shows(open(intent(ReturnGoodsDetailActivity.class).putExtra("order_id", "d1"),
                ReturnGoodsDetailActivity.class), "申请退货"));
    }

    @Test
    public void invoicesAndCustomerOrdersOpen() {
        assertTrue(shows(open(intent(InvoiceApplyActivity.class).putExtra("title_str", "申请发票")
                .putExtra("order_id", "o1").putExtra("store_uuid", "s1"), InvoiceApplyActivity.class), "申请发票"));
        assertTrue(shows(open(intent(InvoiceApplyNewActivity.class).putExtra("title", "发票")
                .putExtra("order_id", "o1").putExtra("store_uuid", "s1"), InvoiceApplyNewActivity.class), "发票"));
        assertTrue(shows(open(InvoiceManagerActivity.class), "发票管理"));
        assertTrue(shows(open(intent(InvoiceSaveActivity.class).putExtra("invoiceType", "VAT"),
                InvoiceSaveActivity.class), "增值税专用发票"));
        assertTrue(shows(open(intent(InvoiceSaveActivity.class).putExtra("invoiceType", "GENERAL"),
                InvoiceSaveActivity.class), "普通发票"));
        assertTrue(shows(open(intent(CustomerOrderActivity.class).putExtra("order_id", "o1"),
                CustomerOrderActivity.class), "客户订单"));
        assertTrue(shows(open(intent(ToDeliveryActivity.class).putExtra("order_id", "c1"),
                ToDeliveryActivity.class), "发货登记"));
        assertTrue(shows(open(intent(OutBoundActivity.class).putExtra("order_id", "c1"),
                OutBoundActivity.class), "出库订单"));
    }
}
