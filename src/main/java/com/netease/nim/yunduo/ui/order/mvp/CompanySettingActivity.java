/*
 * Shows a list of saved company invoice entries and lets the user delete one or, outside the
 * "invoiceList" mode, pick one as the default. The activity builds a CompanySettingPresenter,
 * calls its onCreate, then asks for the list. The presenter answers through invoiceListData, which
 * rebuilds the adapter and wires the row listeners. Delete and default requests go through the
 * same presenter, and a successful delete triggers a fresh list query, so the screen redraws from
 * server data after a removal.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.order.adapter.CompanySettingAdapter;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySettingActivity extends BaseActivity implements CompanySettingContract.view {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.history_recycler)
    SlideRecyclerView historyRecycler;
    @BindView(R.id.nodata_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.list_layout)
    RelativeLayout listLayout;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.right_btn)
    TextView rightBtn;

    CompanySettingPresenter presenter;
    private List<Invoice.Company> invoiceList;
    private String type = "";
    private CompanySettingAdapter adapter;
    private int pageNum = 1;
    private boolean isLoaddingMore = false;

    /**
     * Closes any open swipe menu on the list when a message with what 0 arrives; other message
     * codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                historyRecycler.closeMenu();
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_default_setting;
    }

    @Override
    public void doBusiness(Context context) {
        // type may be absent from the intent. In "invoiceList" mode the confirm button is hidden
        // and the right button is shown as an add entry point; any other value keeps the default
        // layout.
        type = getIntent().getStringExtra("type");
        if (type != null) {
            if (type.equals("invoiceList")) {
                okBtn.setVisibility(View.GONE);
                rightBtn.setVisibility(View.VISIBLE);
                rightBtn.setText("新增");

            }
        }

        barTitle.setText(getIntent().getStringExtra("title_name"));
        invoiceList = new ArrayList<>();
        if (presenter == null) {
            presenter = new CompanySettingPresenter(this);
        }
        // onCreate creates the presenter's HTTP helper, so it must run before the queryInvoiceList
        // call at the end of this method.
        presenter.onCreate();
        backBtn.setOnClickListener(v -> {
            finish();
        });
        rightBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, InvoiceSaveActivity.class);
            intent.putExtra("invoiceType", "GENERAL");

            startActivity(intent);
        });
        okBtn.setOnClickListener(v -> {
            finish();
        });

        historyRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        historyRecycler.addItemDecoration(divider);

        // The first load sends no parameters; the reply arrives later in invoiceListData.
        presenter.queryInvoiceList(new HashMap<>());
    }

    @Override
    public void invoiceListData(String data) {
        // Only the company list of the parsed Invoice is kept, and a missing list becomes empty so
        // the size check below can run.
        invoiceList = GsonUtil.changeGsonToBean(data, Invoice.class).company;
        if (invoiceList == null) {
            invoiceList = new ArrayList<>();
        }
        if (invoiceList.size() != 0) {
            historyRecycler.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // A new adapter is made on every non-empty load, wrapping the same list object that
            // the listeners below index into.
            adapter = new CompanySettingAdapter(mContext, invoiceList, R.string.delete, type);
            historyRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            historyRecycler.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
        // No adapter exists yet when the first loaded list is empty
        if (adapter == null) {
            return;
        }
        // The open swipe menu is closed before the request; the row only leaves the screen once
        // the delete succeeds and the list is reloaded.
        adapter.setOnItemDeleteListener(position -> {
            historyRecycler.closeMenu();
            Map<String, Object> map = new HashMap<>();
            map.put("id", invoiceList.get(position).id);
            presenter.deleteInvoiceItem(map);
        });
        adapter.setOnItemClickListener(position -> {
            if (type != null && type.equals("invoiceList")) {
                // The form reads only its invoice type, the same one as the add button's.
                Intent intent = new Intent(mContext, InvoiceSaveActivity.class);
                intent.putExtra("invoiceType", "GENERAL");
                startActivity(intent);
            } else {
                // Selection is single: every row is cleared first, then only the tapped one is
                // marked. For example, tapping position 1 of three rows leaves flags "0", "1", "0"
                // and sends that row's id as the new default.
                for (Invoice.Company bean : invoiceList) {
                    bean.isSelect = false;
                    bean.flag = "0";
                }
                invoiceList.get(position).isSelect = true;
                invoiceList.get(position).flag = "1";
                adapter.notifyDataSetChanged();
                Map<String, Object> map = new HashMap<>();
                map.put("id", invoiceList.get(position).id);
                presenter.setDefaultInvoiceItem(map);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Dropping the presenter detaches this view from it, so replies that arrive afterwards are
        // ignored.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void deleteInvoiceItemData(String data) {
        // The reply body is not used; the whole list is fetched again with no parameters.
        presenter.queryInvoiceList(new HashMap<>());
    }

    /**
     * The tapped row is already marked locally before the request, so this reply changes nothing
     * on screen.
     */
    @Override
    public void setDefaultInvoiceItemData(String data) {

    }

    @Override
    public void requestFail(String code, String msg) {

    }
}
