/*
 * Shows an invoice dialog fragment inside this screen and fills it with invoice-mode data fetched
 * for one store. doBusiness sets the title from the "title" extra and attaches the dialog to
 * container_layout. It then creates the presenter, calls its onCreate so the HTTP helper exists,
 * and requests the mode with the "store_uuid" extra sent as "id". The presenter answers through
 * vatInvoiceModeData, which parses the string into InvoiceInfo and hands it to the dialog;
 * failures are only printed.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.order.bean.InvoiceInfo;
import com.netease.nim.yunduo.ui.order.dialog.InvoiceDialog;

import java.util.HashMap;
import java.util.Map;

public class InvoiceApplyNewActivity extends BaseActivity implements InvoiceNewContract.view {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView barTitle;

    private Context mContext;
    /**
     * Created in doBusiness before the request is sent, so it already exists when
     * vatInvoiceModeData runs.
     */
    private InvoiceDialog invoiceDialog = null;
    private InvoiceNewPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_apply_new;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext) {
        this.mContext = this;

        barTitle.setText(getIntent().getStringExtra("title"));
        backBtn.setOnClickListener(v -> {
            finish();
        });
        if (invoiceDialog == null) {
            invoiceDialog = new InvoiceDialog();
        }
        // Places the dialog fragment into container_layout; commit schedules the transaction
        // instead of running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout, invoiceDialog).commit();

        if (presenter == null) {
            presenter = new InvoiceNewPresenter(this);
        }
        // Has to precede the request below, because onCreate creates the HTTP helper that
        // requestInvoiceModeShow posts through.
        presenter.onCreate();
        Map<String, Object> secondParams = new HashMap<>();
        // If the intent lacks this extra, null is stored under "id".
        secondParams.put("id", getIntent().getStringExtra("store_uuid"));
        presenter.requestInvoiceModeShow(secondParams);
    }

    @Override
    public void vatInvoiceModeData(String data) {
        // Turns the raw response string into an InvoiceInfo object before it reaches the dialog.
        InvoiceInfo resultData = FastJsonInstrumentation.parseObject(data, InvoiceInfo.class);
        invoiceDialog.setInvoiceHeadInfo(resultData);
        System.out.println("--------------------------------resultData:" + resultData);
    }

    @Override
    public void requestFail(String msg, String code) {
        System.out.println("------------------------------------msg:" + msg);
    }
}
