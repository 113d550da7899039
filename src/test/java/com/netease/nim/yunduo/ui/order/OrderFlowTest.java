/*
 * Drives whole order paths under Robolectric against the ApiServer store, logged in as customer
 * cu1001, and checks both the screens and the records the store holds afterwards. checkOut opens
 * the cart, settles it and waits for the confirmation total. chooseAddress, addCompany and
 * companyHeads then fill the confirmation through the address list and the purchaser dialog.
 * fragment, page, text and tap find and click views by type, status argument or exact text. Tests
 * that insert orders copy a seeded one under the store's lock, and reload restores the store after
 * each test.
 */
package com.netease.nim.yunduo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.fragment.ShoppingCartFragment;
import com.netease.nim.yunduo.ui.login.LoginScreensTest;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.fragment.OrderFragment;
import com.netease.nim.yunduo.ui.order.dialog.CompanyDialog;
import com.netease.nim.yunduo.ui.order.dialog.PayResultDialog;
import com.netease.nim.yunduo.ui.order.mvp.CompanySettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.api.ApiServer;

/**
 * The cart's selected line checked out, an address chosen, a remark written and an
 * invoice head picked, the order submitted with them
 * and paid by WeChat, which can't be had here, so the order stays unpaid; then the order in the
 * list of unpaid orders, and cancelled there. A new address added through the area picker; the
 * purchaser's company settings (a default chosen, a company deleted); a company ticked in the
 * purchaser dialog; an order's detail with its
 * address; a cancelled order deleted from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

    /**
     * Tests add cart lines, orders, addresses and companies, and change statuses, so the store is
     * reloaded to keep each test's counts independent.
     */
    @After
    public void reload() {
        ApiServer.store().reload();
    }

    /**
     * Returns the first fragment of the type in the support manager, or null if none is added yet;
     * callers wait on it becoming non-null.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Lays the tree out first so rows are bound, then matches text exactly; the result is null
     * when no view has it, which callers use to wait for a row to appear or vanish.
     */
    public static View text(View root, String text) {
        ShoppingCartFlowTest.layout(root);
        return ShoppingCartFlowTest.find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The list page of this status. */
    public static OrderFragment page(OrderListActivity a, String status) {
        // Matches an OrderFragment by its "status" argument, read as a CharSequence;
        // String.valueOf turns a missing value into "null", which matches no status.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && status.equals(String.valueOf(f.getArguments().getCharSequence("status")))) {
                return (OrderFragment) f;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that takes the tap. */
    public static void tap(View v) {
        // Child views such as a row's title often have no listener, so this climbs to the nearest
        // ancestor that has one and clicks it.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Looks up the customer's orders with this status; a count other than one gives null, so a
     * second or missing order fails the caller's check.
     */
    static JSONObject onlyOrder(String status) {
        List<JSONObject> orders = ApiServer.store().where("orders", "customerUuid", "cu1001", "status", status);
        return orders.size() == 1 ? orders.get(0) : null;
    }

    /** The cart's selected lines checked out: the confirmation, once it shows this total. */
    private static OrderConfirmActivity checkOut(String total) {
        // Opens the cart once the line named 智能血压计 shows, then settles whatever lines are
        // selected.
        ShoppingCartFragment cart = ShoppingCartFlowTest.openCart("智能血压计");
        cart.getView().findViewById(R.id.tv_settleaccounts).performClick();
        OrderConfirmActivity confirm = Launch.next(cart.getActivity(), OrderConfirmActivity.class);
        // The total arrives asynchronously; waiting on the exact string, such as ¥189.00 per unit
        // of p3001, confirms the confirmation has loaded.
        Launch.await(() -> total.equals(((TextView) confirm.findViewById(R.id.menu_total_amount)).getText().toString()));
        return confirm;
    }

    @Test
    public void checkedOutLinesBecomeAnUnpaidOrderThatIsListedAndCancelled() {
        // p3001 at 2 units is selected and p3002 is not. The total is 2 times 189.00, giving
        // ¥378.00, with the unselected line left out.
        ShoppingCartFlowTest.added("o3921", "p3001", "s3001", 2, true);
        ShoppingCartFlowTest.added("o3922", "p3002", "s3001", 1, false);
        OrderConfirmActivity confirm = checkOut("¥378.00");

        // choose the address
        chooseAddress(confirm);
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.address_name)).getText().toString());

        // a remark for the shop
        RecyclerView lines = confirm.findViewById(R.id.confirm_good_list);
        // The remark field sits inside a store row, so the list is laid out before it is searched.
        ShoppingCartFlowTest.layout(lines);
        ((EditText) ShoppingCartFlowTest.find(lines, v -> v.getId() == R.id.input_remarks)).setText("工作日送货");

        // the invoice head: a company the user adds (新增公司) and then picks in the purchaser dialog
        View heads = addCompany(confirm, false);
        RecyclerView companies = heads.findViewById(R.id.company_list);
        // Three companies: the two seeded ones plus the one just added.
        Launch.await(() -> companies.getAdapter().getItemCount() == 3);
        tap(text(companies, "云朵健康科技有限公司"));
        // Confirming the dialog copies the picked company onto the confirmation's purchaser line.
        heads.findViewById(R.id.commit_btn).performClick();
        assertEquals("云朵健康科技有限公司", ((TextView) confirm.findViewById(R.id.purchaser_info)).getText().toString());

        // submit: the order is made and its line leaves the cart; the other line stays
        confirm.findViewById(R.id.orderconfirm_submit).performClick();
        OrderPayActivity pay = Launch.next(confirm, OrderPayActivity.class);
        // Exactly one unpaid order must exist for the customer, holding the 378.00 total, the
        // remark and the invoice title.
        JSONObject order = onlyOrder("WAIT_PAY");
        assertNotNull(order);
        assertEquals("378.00", order.getString("payAmt"));
        assertEquals("工作日送货", order.getString("remark"));
        // The invoice title is nested under invoiceObject and then generalTicket.
        assertEquals("云朵健康科技有限公司", order.getJSONObject("invoiceObject").getJSONObject("generalTicket").getString("title"));
        // Only the checked-out line is removed from the cart; the unselected o3922 remains.
        assertNull(ApiServer.store().find("cart", "id", "o3921"));
        assertNotNull(ApiServer.store().find("cart", "id", "o3922"));

        // pay by WeChat: the app can't hand it over here, asks for the status, and it is unpaid
        Launch.await(() -> pay.findViewById(R.id.way_wx_ll).getVisibility() == View.VISIBLE);
        // The payment can't be completed here, so the result dialog appears and the order stays
        // WAIT_PAY.
        LoginScreensTest.click(pay, R.id.go_pay_text);
        Launch.await(() -> fragment(pay, PayResultDialog.class) != null);
        assertEquals("WAIT_PAY", order.getString("status"));

        // cancel the payment: the list of unpaid orders shows the order
        fragment(pay, PayResultDialog.class).getView().findViewById(R.id.cancel_pay_text).performClick();
        // Cancelling in the dialog opens the order list on its WAIT_PAY status.
        OrderListActivity orders = Launch.next(pay, OrderListActivity.class);
        assertEquals("WAIT_PAY", orders.getIntent().getStringExtra("status"));
        // The page, its view and its rows all appear asynchronously, so each is checked before the
        // cancel button is looked for.
        Launch.await(() -> page(orders, "WAIT_PAY") != null && page(orders, "WAIT_PAY").getView() != null
                && text(page(orders, "WAIT_PAY").getView(), "取消订单") != null);
        // The same page view is kept; the later wait re-reads it after the list reloads.
        View rowsView = page(orders, "WAIT_PAY").getView();
        assertNotNull(text(rowsView, "云朵自营店"));

        // cancel the order there: the list loads again without it
        tap(text(rowsView, "取消订单"));
        // Reads status from the JSONObject found earlier, expecting the store to update that
        // record in place. The wait also needs the cancel button gone once the list reloads
        // without the order.
        Launch.await(() -> "CANCELED".equals(order.getString("status")) && text(rowsView, "取消订单") == null);
    }
    @Test
    public void anAddressAddedThroughTheAreaPickerIsChosenOnTheConfirmation() {
        // One unit of p3001 gives a confirmation total of ¥189.00.
        ShoppingCartFlowTest.added("o3961", "p3001", "s3001", 1, true);
        OrderConfirmActivity confirm = checkOut("¥189.00");
        confirm.findViewById(R.id.no_address_layout).performClick();
        // The list is built by hand from the started intent, and its controller is kept so it can
        // be paused and resumed later.
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        ActivityController<AddressListActivity> listing = Robolectric.buildActivity(AddressListActivity.class, pick).setup();
        AddressListActivity list = listing.get();
        RecyclerView rows = list.findViewById(R.id.address_list);
        // The customer starts with one saved address.
        Launch.await(() -> rows.getAdapter().getItemCount() == 1);

        // a new address: its area from the picker, province to street
        list.findViewById(R.id.btn_add_address).performClick();
        AddressAddEditActivity edit = Launch.next(list, AddressAddEditActivity.class);
        ((EditText) edit.findViewById(R.id.address_add_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.address_add_phone)).setText("13912345678");
        ((EditText) edit.findViewById(R.id.address_add_content)).setText("文三路1号");
        edit.findViewById(R.id.address_add_area).performClick();
        // Four levels are picked: province, city, district and street. The area text shows only
        // the first three.
        pickAreas(edit, "浙江省", "杭州市", "西湖区", "文新街道");
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.address_add_area)).getText().toString());
        edit.findViewById(R.id.btn_save_address).performClick();
        Launch.await(edit::isFinishing);
        JSONObject saved = ApiServer.store().find("addresses", "receiverName", "李四");
        // The saved record must hold the codes of all four picked entries, in province, city,
        // region, street order.
        assertEquals("h5a01 h5a11 h5a21 h5a31", saved.getString("provinceCode") + " " + saved.getString("cityCode")
                + " " + saved.getString("regionCode") + " " + saved.getString("streetCode"));

        // back on the list, it is there to be chosen for the order
        listing.pause().resume();
        Launch.await(() -> rows.getAdapter().getItemCount() == 2 && text(rows, "李四") != null);
        tap(text(rows, "李四"));
        // The list was not started through the confirmation, so its result is handed back to the
        // confirmation by hand, with the original request intent.
        shadowOf(confirm).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Launch.await(() -> confirm.findViewById(R.id.has_address_layout).getVisibility() == View.VISIBLE);
        assertEquals("李四", ((TextView) confirm.findViewById(R.id.address_name)).getText().toString());
        // The detail line joins the area text and the street address typed in the form.
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) confirm.findViewById(R.id.address_detail)).getText().toString());
    }

    /** Taps each area in turn in the address screen's area picker, province first. */
    private static void pickAreas(AddressAddEditActivity edit, String... areas) {
        // The dialog tagged pcdSelectDialog is looked up again at every step, and each tap waits
        // until that level's entry shows in all_list.
        for (String area : areas) {
            Launch.await(() -> edit.getSupportFragmentManager().findFragmentByTag("pcdSelectDialog").getView() != null
                    && text(edit.getSupportFragmentManager().findFragmentByTag("pcdSelectDialog").getView().findViewById(R.id.all_list), area) != null);
            tap(text(edit.getSupportFragmentManager().findFragmentByTag("pcdSelectDialog").getView().findViewById(R.id.all_list), area));
        }
    }

    @Test
    public void anAddressInADistrictWithoutStreetsIsSaved() {
        ShoppingCartFlowTest.added("o3962", "p3001", "s3001", 1, true);
        OrderConfirmActivity confirm = checkOut("¥189.00");
        confirm.findViewById(R.id.no_address_layout).performClick();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.btn_add_address).performClick();
        AddressAddEditActivity edit = Launch.next(list, AddressAddEditActivity.class);
        ((EditText) edit.findViewById(R.id.address_add_name)).setText("王五");
        ((EditText) edit.findViewById(R.id.address_add_phone)).setText("13912345679");
        ((EditText) edit.findViewById(R.id.address_add_content)).setText("江南大道1号");
        edit.findViewById(R.id.address_add_area).performClick();
        // 滨江区 has no streets: choosing it ends the pick
        pickAreas(edit, "浙江省", "杭州市", "滨江区");
        // The area text is set once the pick ends, so the test waits for it rather than reading it
        // at once.
        Launch.await(() -> "浙江省杭州市滨江区".equals(((TextView) edit.findViewById(R.id.address_add_area)).getText().toString()));
        edit.findViewById(R.id.btn_save_address).performClick();
        Launch.await(edit::isFinishing);
        // Only the region code is checked, since no street was picked.
        assertEquals("h5a22", ApiServer.store().find("addresses", "receiverName", "王五").getString("regionCode"));
    }

    @Test
    public void aTickedAddOnIsCountedConfirmedAndOrderedAsALineOfItsOwn() {
        ShoppingCartFlowTest.added("o3971", "p3003", "s3002", 1, true);
        ShoppingCartFragment cart = ShoppingCartFlowTest.openCart("按摩枕");
        View root = cart.getView();
        // tick 按摩枕套, offered at ¥9.90 with 按摩枕 (¥120.00)
        ((View) text(root, "按摩枕套").getParent()).findViewById(R.id.type1_check).performClick();
        Launch.await(() -> "合计：¥129.90".equals(((TextView) root.findViewById(R.id.tv_cart_sum_price)).getText().toString()));
        root.findViewById(R.id.tv_settleaccounts).performClick();
        OrderConfirmActivity confirm = Launch.next(cart.getActivity(), OrderConfirmActivity.class);
        Launch.await(() -> "¥129.90".equals(((TextView) confirm.findViewById(R.id.menu_total_amount)).getText().toString()));
        assertNotNull(text(confirm.findViewById(R.id.confirm_good_list), "按摩枕套"));

        // an address, then submit: the order holds both lines
        chooseAddress(confirm);
        confirm.findViewById(R.id.orderconfirm_submit).performClick();
        Launch.next(confirm, OrderPayActivity.class);
        JSONObject order = onlyOrder("WAIT_PAY");
        assertEquals("129.90", order.getString("payAmt"));
        // The add-on is ordered as the second product line, at index 1.
        assertEquals("按摩枕套", order.getJSONArray("productInfo").getJSONObject(1).getString("productName"));
    }

    /** Logged in from the launcher, the mine tab's 全部 orders, with the row of this text shown. */
    public static OrderListActivity allOrders(String waitFor) {
        // Starts from the launcher and logs in, so the mine tab and order list run as a signed-in
        // user.
        Launch.toMain(com.netease.nim.yunduo.ui.mymain.MainActivity.class);
        com.netease.nim.yunduo.ui.mymain.MainActivity main = Launch.login("13800000001", "abc12345");
        ShoppingCartFlowTest.tab(main, com.netease.nim.yunduo.ui.mine.MineFragment.class).performClick();
        Launch.await(() -> ShoppingCartFlowTest.shown(main) instanceof com.netease.nim.yunduo.ui.mine.MineFragment);
        ShoppingCartFlowTest.shown(main).getView().findViewById(R.id.order_all).performClick();
        OrderListActivity orders = Launch.next(main, OrderListActivity.class);
        // Returns only once the ALL page shows a row with waitFor, so callers can tap it straight
        // away.
        Launch.await(() -> page(orders, "ALL") != null && page(orders, "ALL").getView() != null
                && text(page(orders, "ALL").getView(), waitFor) != null);
        return orders;
    }

    /** The purchaser dialog opened from the confirmation, on its 公司 side with the two companies listed. */
    private static View companyHeads(OrderConfirmActivity confirm) {
        // Opens the purchaser dialog and switches it to its company side; the two seeded companies
        // must be listed before the caller acts.
        confirm.findViewById(R.id.company_select).performClick();
        Launch.await(() -> fragment(confirm, CompanyDialog.class) != null && fragment(confirm, CompanyDialog.class).getView() != null);
        View heads = fragment(confirm, CompanyDialog.class).getView();
        heads.findViewById(R.id.company_btn).performClick();
        RecyclerView companies = heads.findViewById(R.id.company_list);
        Launch.await(() -> companies.getAdapter().getItemCount() == 2);
        return heads;
    }

    @Test
    public void aCompanySetAsDefaultInTheSettingsStaysSoAndADeletedOneStaysGone() {
        ShoppingCartFlowTest.added("o3981", "p3001", "s3001", 1, true);
        OrderConfirmActivity confirm = checkOut("¥189.00");
        View heads = companyHeads(confirm);
        RecyclerView companies = heads.findViewById(R.id.company_list);
        // the default company's label opens the settings
        ShoppingCartFlowTest.layout(companies);
        // Only the default company shows its label_default, and tapping that label opens the
        // company settings.
        ShoppingCartFlowTest.find(companies, v -> v.getId() == R.id.label_default && v.getVisibility() == View.VISIBLE).performClick();
        CompanySettingActivity settings = Launch.next(confirm, CompanySettingActivity.class);
        RecyclerView rows = settings.findViewById(R.id.history_recycler);
        Launch.await(() -> rows.getAdapter() != null && text(rows, "杭州康达贸易有限公司") != null);

        // the other company tapped becomes the default; the first one swiped and deleted
        tap(text(rows, "杭州康达贸易有限公司"));
        // Tapping the other company makes it the default: its record o3402 gets flag "1".
        Launch.await(() -> "1".equals(ApiServer.store().find("invoiceHeads", "id", "o3402").getString("flag")));
        View first = text(rows, "云朵医药连锁有限公司");
        // Climbs from the company name to the row that holds the delete button.
        while (first.findViewById(R.id.tv_delete) == null) {
            first = (View) first.getParent();
        }
        first.findViewById(R.id.tv_delete).performClick();

        // the list loads again: the deleted company is gone and the other one is the default
        Launch.await(() -> rows.getAdapter().getItemCount() == 1 && text(rows, "云朵医药连锁有限公司") == null);
        assertEquals(View.VISIBLE, ShoppingCartFlowTest.find(rows, v -> v.getId() == R.id.label_default).getVisibility());
    }

    @Test
    public void aCompanyTappedInTheInvoiceListOpensTheInvoiceForm() {
        Launch.toMain(com.netease.nim.yunduo.ui.mymain.MainActivity.class);
        Launch.login("13800000001", "abc12345");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CompanySettingActivity.class)
                .putExtra("title_name", "普通发票").putExtra("type", "invoiceList");
        // a list left at once: its answer comes to a screen that is gone
        Robolectric.buildActivity(CompanySettingActivity.class, list).create().destroy();
        CompanySettingActivity settings = Robolectric.buildActivity(CompanySettingActivity.class, list).setup().get();
        RecyclerView rows = settings.findViewById(R.id.history_recycler);
        Launch.await(() -> rows.getAdapter() != null && text(rows, "杭州康达贸易有限公司") != null);
        tap(text(rows, "杭州康达贸易有限公司"));
        // Tapping a company in the invoice list opens the invoice form, which keeps the list's bar
        // title.
        InvoiceSaveActivity form = Launch.next(settings, InvoiceSaveActivity.class);
        assertEquals("普通发票", ((TextView) form.findViewById(R.id.bar_title)).getText().toString());
    }

    @Test
    public void aCompanyAddedAsTheDefaultIsTheOnlyDefault() {
        ShoppingCartFlowTest.added("o3991", "p3001", "s3001", 1, true);
        OrderConfirmActivity confirm = checkOut("¥189.00");
        // The company is added with the default switch on.
        View heads = addCompany(confirm, true);
        RecyclerView companies = heads.findViewById(R.id.company_list);
        Launch.await(() -> companies.getAdapter().getItemCount() == 3 && text(companies, "云朵健康科技有限公司") != null);
        // the new company is labelled the default, the earlier default no longer
        assertEquals(View.VISIBLE, ((View) text(companies, "云朵健康科技有限公司").getParent()).findViewById(R.id.label_default).getVisibility());
        assertEquals(View.GONE, ((View) text(companies, "云朵医药连锁有限公司").getParent()).findViewById(R.id.label_default).getVisibility());
    }

    @Test
    public void aCompanyTickedInThePurchaserDialogIsTheOneConfirmed() {
        ShoppingCartFlowTest.added("o3995", "p3001", "s3001", 1, true);
        OrderConfirmActivity confirm = checkOut("¥189.00");
        View heads = companyHeads(confirm);
        RecyclerView companies = heads.findViewById(R.id.company_list);
        // the other company's box ticked: the default's box is cleared, and the ticked one confirmed
        ((View) text(companies, "杭州康达贸易有限公司").getParent()).findViewById(R.id.chkt_invoice_select).performClick();
        assertFalse(((CheckBox) ((View) text(companies, "云朵医药连锁有限公司").getParent()).findViewById(R.id.chkt_invoice_select)).isChecked());
        heads.findViewById(R.id.commit_btn).performClick();
        assertEquals("杭州康达贸易有限公司", ((TextView) confirm.findViewById(R.id.purchaser_info)).getText().toString());
    }

    @Test
    public void anOrdersDetailShowsItsDeliveryAddress() {
        OrderListActivity orders = allOrders("按摩枕");
        tap(text(page(orders, "ALL").getView(), "按摩枕"));
        // Tapping the order row opens its detail, whose address joins province, city, district and
        // street.
        OrderDetailActivity detail = Launch.next(orders, OrderDetailActivity.class);
        Launch.await(() -> "北京市北京市朝阳区建国路1号".equals(((TextView) detail.findViewById(R.id.address)).getText().toString()));
    }

    @Test
    public void aDeletedOrderLeavesTheList() {
        // Copies seeded order o3001 through JSON text, so changing the copy leaves o3001
        // untouched. The copy gets id o3971 and is set to CANCELED.
        JSONObject order = JSONObject.parseObject(ApiServer.store().find("orders", "id", "o3001").toJSONString());
        order.put("id", "o3971");
        stubserver.api.OrderRules.setStatus(order, "CANCELED");
        // Appends under the store's lock so the addition can't interleave with other code locking
        // the same store.
        synchronized (ApiServer.store()) {
            ApiServer.store().table("orders").add(order);
        }
        OrderListActivity orders = allOrders("删除订单");
        tap(text(page(orders, "ALL").getView(), "删除订单"));
        // The delete asks for confirmation in a dialog, and tapping 删除 there goes ahead.
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // the list loads again: the other order stays, the deleted one is gone
        Launch.await(() -> "DELETED".equals(order.getString("status")) && text(page(orders, "ALL").getView(), "评价") != null
                && text(page(orders, "ALL").getView(), "删除订单") == null);
    }

    @Test
    public void payingAnUnpaidOrderFromTheListStaysUnpaidWhateverTheUserAnswers() {
        // Copies o3001 as unpaid order o3931 with an empty payStatus, so the list offers 去支付 for
        // it.
        JSONObject order = JSONObject.parseObject(ApiServer.store().find("orders", "id", "o3001").toJSONString());
        order.put("id", "o3931");
        order.put("payStatus", "");
        stubserver.api.OrderRules.setStatus(order, "WAIT_PAY");
        synchronized (ApiServer.store()) {
            ApiServer.store().table("orders").add(order);
        }
        OrderListActivity orders = allOrders("去支付");
        tap(text(page(orders, "ALL").getView(), "去支付"));

        OrderPayActivity pay = Launch.next(orders, OrderPayActivity.class);
        // The pay screen shows the order's amount, 128.00, before paying.
        Launch.await(() -> "128.00".equals(((TextView) pay.findViewById(R.id.pay_num_text)).getText().toString()));
        LoginScreensTest.click(pay, R.id.go_pay_text);
        Launch.await(() -> fragment(pay, PayResultDialog.class) != null);
        // Starting payment records WXPAY as the order's pay channel, even though the payment
        // itself doesn't complete.
        assertEquals("WXPAY", order.getString("payChannel"));

        // "paid" on the dialog only leads to the list: the stand-in still has the order unpaid
        fragment(pay, PayResultDialog.class).getView().findViewById(R.id.over_pay_text).performClick();
        Launch.next(pay, OrderListActivity.class);
        assertEquals("WAIT_PAY", order.getString("status"));
    }

    /** 新增公司 from the purchaser dialog: 云朵健康科技有限公司 saved (as the default when asked); the dialog's company list shown. */
    private static View addCompany(OrderConfirmActivity confirm, boolean asDefault) {
        // Opens the purchaser dialog, switches to companies and taps add, which opens
        // AddInvoiceActivity.
        confirm.findViewById(R.id.company_select).performClick();
        Launch.await(() -> fragment(confirm, CompanyDialog.class) != null && fragment(confirm, CompanyDialog.class).getView() != null);
        View heads = fragment(confirm, CompanyDialog.class).getView();
        heads.findViewById(R.id.company_btn).performClick();
        heads.findViewById(R.id.add_company_btn).performClick();
        AddInvoiceActivity add = Launch.next(confirm, AddInvoiceActivity.class);
        ((EditText) add.findViewById(R.id.et_enterprise_name)).setText("云朵健康科技有限公司");
        ((EditText) add.findViewById(R.id.et_enterprise_code)).setText("91330100MA2H000001");
        // The default switch is tapped only when asked, so the company is saved either as an
        // ordinary entry or as the default.
        if (asDefault) {
            add.findViewById(R.id.enterprise_set_default).performClick();
        }
        add.findViewById(R.id.btn_save_address).performClick();
        // Waits for the form to close after saving, then taps company_btn again; callers wait for
        // three companies in the list.
        Launch.await(add::isFinishing);
        heads.findViewById(R.id.company_btn).performClick();
        return heads;
    }

    /** The confirmation's address: the address list opened from it, 张三's address chosen and shown. */
    private static void chooseAddress(OrderConfirmActivity confirm) {
        confirm.findViewById(R.id.no_address_layout).performClick();
        // peek leaves the started intent unconsumed; the same intent serves later as the request
        // when the list's result is delivered.
        Intent pick = shadowOf(confirm).peekNextStartedActivity();
        AddressListActivity list = Launch.next(confirm, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.address_list);
        Launch.await(() -> rows.getAdapter().getItemCount() == 1);
        // Tapping the one saved address in select mode must set RESULT_OK with that address.
        tap(text(rows, "张三"));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(confirm).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The address layout appears once the confirmation has handled the result.
        Launch.await(() -> confirm.findViewById(R.id.has_address_layout).getVisibility() == View.VISIBLE);
    }
}
