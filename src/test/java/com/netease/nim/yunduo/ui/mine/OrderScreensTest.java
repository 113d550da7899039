/*
 * Starts each order screen under Robolectric with the intent extras its callers pass, and checks
 * that a visible text view shows the expected title through the Screens helpers. The later tests
 * drive single screens by hand. A result is passed from an action sheet back to the screen that
 * asked for it, by taking the started intent and replaying it through receiveResult. The tests
 * also call a screen's callback methods with JSON strings and read the invoice form's field count
 * and toasts. One test shares the static App.orderListReload flag with the cancel screen, so it
 * resets the flag before it checks it.
 */
package com.netease.nim.yunduo.ui.mine;

import static com.netease.nim.yunduo.ui.mine.Screens.intent;
import static com.netease.nim.yunduo.ui.mine.Screens.open;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.LogisticsCompanyActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.address.AddresSelectActivity;

import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.fragment.OrderFragment;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The order list and every order screen, started with the extras their callers give. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    private static OrderTitle title(String code, String name) {
        OrderTitle title = new OrderTitle();
        title.setCode(code);
        title.setName(name);
        title.setQueryType("PURCHASE");
        return title;
    }

    /**
     * Each check opens a fresh activity and passes only if some visible text view holds exactly
     * the given title; the after-sale detail screen gets no extras at all.
     */
    @Test
    public void cancelRefundAndAfterSaleOpen() {
        // The cancel screen gets both order_type and orderType, which are two separate extras with
        // different values.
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
        // This detail screen is identified by the text 确认收货 rather than by a title naming the
        // screen.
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
        // The same activity is opened twice, and only the invoiceType extra differs: VAT must show
        // one heading and GENERAL, on the next check, the other.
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

    /**
     * Passes if nothing throws when replies come back for screens that are already destroyed, and
     * if a fresh screen opened afterwards still settles on its own answer.
     */
    @Test
    public void invoiceFormsLeftBeforeTheirAnswersAreLeftAlone() {
        // a head form left just after a company name is typed: the companies found come to a screen that is gone
        ActivityController<InvoiceSaveActivity> head = Robolectric.buildActivity(InvoiceSaveActivity.class,
                intent(InvoiceSaveActivity.class).putExtra("invoiceType", "GENERAL")).setup();
        ((EditText) ((LinearLayout) head.get().findViewById(R.id.input_container)).getChildAt(0).findViewById(R.id.input_content)).setText("云朵");
        // The screen is destroyed right after the text is set, so any lookup started by typing
        // finishes with no live activity.
        head.destroy();
        // an invoice form left at once, too
        Intent intent = intent(InvoiceApplyActivity.class).putExtra("title_str", "申请发票")
                .putExtra("order_id", "o1").putExtra("store_uuid", "s1");
        // Only create runs before destroy, so the screen is torn down without ever being started
        // or resumed.
        Robolectric.buildActivity(InvoiceApplyActivity.class, intent).create().destroy();
        // opened again for a store with no kinds recorded: its answer, after the earlier ones, switches it to the VAT kind
        LinearLayout fields = open(intent, InvoiceApplyActivity.class).findViewById(R.id.input_container);
        // Eight children is the field count of the VAT form, the same count the special button
        // produces in the form test below, so the screen opened last ends up in that layout.
        Launch.await(() -> fields.getChildCount() == 8);
    }

    @Test
    public void cancelReasonIsPickedFromTheSheetAndOnlyASuccessfulCommitCloses() {
        CancelOrderActivity cancel = open(intent(CancelOrderActivity.class).putExtra("order_type", "return")
                .putExtra("order_id", "o1").putExtra("orderType", "mall"), CancelOrderActivity.class);
        // The click starts the reason sheet for a result instead of showing choices inline.
        cancel.findViewById(R.id.exchange_reason).performClick();
        // getNextStartedActivityForResult removes the started intent from the queue and keeps its
        // request code, which is then used to replay the result.
        ShadowActivity.IntentForResult request = shadowOf(cancel).getNextStartedActivityForResult();
        assertEquals(ActionSheetActivity.class.getName(), request.intent.getComponent().getClassName());

        // The sheet is opened with the very intent the cancel screen built, so it receives
        // whatever extras the cancel screen gave it.
        ActionSheetActivity sheet = open(request.intent, ActionSheetActivity.class);
        RecyclerView reasons = sheet.findViewById(R.id.sheet_list);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        // Runs work the adapter posted, so the rows exist before they are counted and clicked.
        ShadowLooper.idleMainLooper();
        // The reason sheet offers four entries.
        assertEquals(4, reasons.getAdapter().getItemCount());
        // Index 2 is the third row, whose text appears on the cancel screen once the result comes
        // back.
        reasons.getChildAt(2).performClick();
        assertTrue(sheet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        // Hands the sheet's result intent to the cancel screen as if the sheet had returned, which
        // fills the reason label.
        shadowOf(cancel).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        assertEquals("重复下单", ((TextView) cancel.findViewById(R.id.exchange_reason)).getText().toString());

        // Clearing the shared static flag first means the later assertTrue proves that the
        // successful reply set it.
        App.orderListReload = false;
        // A reply whose message is anything other than the success text leaves the screen open.
        cancel.receivedCancelOrderCommitData("{\"message\":\"订单状态已变更\"}");
        assertFalse(cancel.isFinishing());
        cancel.receivedCancelOrderCommitData("{\"message\":\"请求成功\"}");
        assertTrue(App.orderListReload);
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void invoiceFormAsksForEachRequiredFieldAndChecksItsFormat() {
        // a store that issues both kinds: the electronic form stays chosen whenever its answer comes
        InvoiceApplyActivity invoice = open(intent(InvoiceApplyActivity.class).putExtra("title_str", "申请发票")
                .putExtra("order_id", "o1").putExtra("store_uuid", "s3002"), InvoiceApplyActivity.class);
        LinearLayout fields = invoice.findViewById(R.id.input_container);
        // For store s3002 the form starts with two fields: the header at index 0 and the mail
        // address at index 1.
        assertEquals(2, fields.getChildCount());
        EditText header = fields.getChildAt(0).findViewById(R.id.input_content);
        EditText mail = fields.getChildAt(1).findViewById(R.id.input_content);

        // checkData reports the first problem it finds as a toast: here the empty header, and
        // after that the mail address without an @.
        assertFalse(invoice.checkData());
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        header.setText("张三");
        mail.setText("zhangsan");
        assertFalse(invoice.checkData());
        assertEquals("电子邮箱输入有误", ShadowToast.getTextOfLatestToast());
        mail.setText("zhangsan@example.com");
        assertTrue(invoice.checkData());

        // Choosing the company kind adds a third field and keeps the container visible.
        invoice.findViewById(R.id.company_btn).performClick();
        assertEquals(3, fields.getChildCount());
        assertEquals(View.VISIBLE, fields.getVisibility());

        // the paper VAT form picks its region in the address picker
        invoice.findViewById(R.id.special_btn).performClick();
        // The paper VAT kind brings the form to eight fields; the one at index 6 is the region
        // field.
        assertEquals(8, fields.getChildCount());
        // Tapping the region field starts the address picker for a result instead of taking typed
        // text.
        fields.getChildAt(6).findViewById(R.id.input_content).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(invoice).getNextStartedActivityForResult();
        // The picker is started with request code 100.
        assertEquals(100, pick.requestCode);
        AddresSelectActivity picker = open(pick.intent, AddresSelectActivity.class);
        assertTrue(shows(picker, "地址选择"));
        assertTrue(shows(picker, "请选择"));
    }

    @Test
    public void deliveryRegistrationPicksTheLogisticsCompanyFromTheSheet() {
        ToDeliveryActivity delivery = open(intent(ToDeliveryActivity.class).putExtra("order_id", "c1"),
                ToDeliveryActivity.class);
        // Feeding the company list straight into the callback makes the screen start the company
        // sheet for a result.
        delivery.logisticsCompanyData("[{\"id\":\"1\",\"name\":\"顺丰速运\"},{\"id\":\"2\",\"name\":\"中通快递\"}]");
        ShadowActivity.IntentForResult request = shadowOf(delivery).getNextStartedActivityForResult();
        assertEquals(LogisticsCompanyActionSheetActivity.class.getName(), request.intent.getComponent().getClassName());
        LogisticsCompanyActionSheetActivity sheet = open(request.intent, LogisticsCompanyActionSheetActivity.class);
        RecyclerView companies = sheet.findViewById(R.id.sheet_list);
        // A layout pass is needed before the RecyclerView has rows that can be clicked.
        companies.measure(0, 0);
        companies.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        // Index 1 is the second company in the JSON, so 中通快递 is the one expected on the delivery
        // screen.
        companies.getChildAt(1).performClick();
        shadowOf(delivery).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        assertEquals("中通快递", ((TextView) delivery.findViewById(R.id.logistics_company)).getText().toString());
    }
}
