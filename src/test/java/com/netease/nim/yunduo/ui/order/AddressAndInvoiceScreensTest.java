/*
 * Opens the delivery-address, invoice and company-settings screens straight from intents under
 * Robolectric, with the extras the order screens pass. It checks the order in which the save
 * buttons reject incomplete input. It also checks that editing an address keeps exactly one preset
 * label selected, and how the invoice-list settings screen sets up its bar. open idles the main
 * looper after setup so toasts and lists reflect the screen's first pass.
 */
package com.netease.nim.yunduo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.LabelAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.mvp.CompanySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Delivery addresses, invoices and company settings, opened as the order screens open them. */
@RunWith(RobolectricTestRunner.class)
public class AddressAndInvoiceScreensTest {

    /**
     * Builds the screen through resume, then idles the main looper so work posted during start-up
     * is done before the caller looks.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.title_center_text)).getText().toString();
    }

    @Test
    public void newAddressIsCheckedFieldByFieldBeforeSaving() {
        // Opens the list in select mode with an empty selId, the way a caller with no current
        // address does.
        assertNotNull(open(AddressListActivity.class, intent(AddressListActivity.class)
                .putExtra("isSelect", true).putExtra("selId", "")).findViewById(R.id.address_list));

        // With no data extra the screen is in create mode, titled 新建收货地址.
        AddressAddEditActivity screen = open(AddressAddEditActivity.class, intent(AddressAddEditActivity.class));
        assertEquals("新建收货地址", title(screen));
        View save = screen.findViewById(R.id.btn_save_address);
        // Each save checks the first field still missing: the name, then the phone, then the area.
        save.performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.address_add_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.address_add_phone)).setText("1381234");
        save.performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.address_add_phone)).setText("13812345678");
        save.performClick();
        assertEquals("请输入区域信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingKeepsOnePresetLabelSelected() {
        AddressBean bean = new AddressBean();
        bean.uuid = "a1";
        bean.receiverName = "张三";
        // The bean's label 公司 matches the preset label at index 1, which should start selected.
        bean.label = "公司";
        AddressAddEditActivity screen = open(AddressAddEditActivity.class,
                intent(AddressAddEditActivity.class).putExtra("data", bean));
        assertEquals("编辑收货地址", title(screen));
        assertEquals("张三", ((EditText) screen.findViewById(R.id.address_add_name)).getText().toString());

        RecyclerView labels = screen.findViewById(R.id.label_list);
        // measure(0, 0) passes unspecified specs; laying out at 1080 by 200 then gives the list
        // attached children to click.
        labels.measure(0, 0);
        labels.layout(0, 0, 1080, 200);
        LabelAdapter adapter = (LabelAdapter) labels.getAdapter();
        assertEquals(true, adapter.getData().get(1).isSelect);
        // Tapping the label at index 0 selects it and clears index 1, so only one label is
        // selected at a time.
        labels.getChildAt(0).findViewById(R.id.label_text).performClick();
        assertEquals(true, adapter.getData().get(0).isSelect);
        assertEquals(false, adapter.getData().get(1).isSelect);
    }

    @Test
    public void invoiceHeaderNeedsNameAndTaxCode() {
        AddInvoiceActivity screen = open(AddInvoiceActivity.class, intent(AddInvoiceActivity.class));
        // The invoice form checks the company name first and the tax code second.
        screen.findViewById(R.id.btn_save_address).performClick();
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_enterprise_name)).setText("某公司");
        screen.findViewById(R.id.btn_save_address).performClick();
        assertEquals("请输入公司税号", ShadowToast.getTextOfLatestToast());

        // With type invoiceList, the settings screen takes its bar title from title_name, hides
        // ok_btn and labels right_btn 新增.
        CompanySettingActivity settings = open(CompanySettingActivity.class, intent(CompanySettingActivity.class)
                .putExtra("title_name", "普通发票").putExtra("type", "invoiceList"));
        assertEquals("普通发票", ((TextView) settings.findViewById(R.id.bar_title)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.ok_btn).getVisibility());
        assertEquals("新增", ((TextView) settings.findViewById(R.id.right_btn)).getText().toString());
    }
}
