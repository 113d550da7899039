/*
 * Screen for entering a company invoice header and saving it for the signed-in customer. Typing in
 * the company name field sends a keyword search, and the results fill a suggestion list. Picking
 * an entry copies its details into the form and hides the list; when the entry has an id, the full
 * record is fetched and fills the form again. The field searchStr is shared by the text watcher
 * and the pick handler to stop repeat searches. Saving checks that name and tax code are filled,
 * posts the form, and on success returns the built InvoiceHead to the caller and closes.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.order.adapter.CompanyItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.order.bean.InvoiceHead;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddInvoiceActivity extends BaseActivity {

    @BindView(R.id.img_head_left)
    ImageView img_head_left;

    @BindView(R.id.enterprise_layout)
    LinearLayout enterprise_layout;

    @BindView(R.id.et_enterprise_name)
    EditText et_enterprise_name;

    @BindView(R.id.et_enterprise_code)
    EditText et_enterprise_code;

    @BindView(R.id.et_enterprise_address)
    EditText et_enterprise_address;

    @BindView(R.id.et_enterprise_tel)
    EditText et_enterprise_tel;

    @BindView(R.id.et_enterprise_bankname)
    EditText et_enterprise_bankname;

    @BindView(R.id.et_enterprise_bankcode)
    EditText et_enterprise_bankcode;

    @BindView(R.id.enterprise_set_default)
    CheckBox enterprise_set_default;

    @BindView(R.id.btn_save_address)
    TextView btn_save_address;

    private BaseHttpRequest baseHttpRequest;
    private BasePostRequest basePostRequest;

    /**
     * Overlay holding the company suggestion list; shown only while a search has returned results.
     */
    @BindView(R.id.company_container)
    RelativeLayout companyContainer;
    @BindView(R.id.company_list)
    RecyclerView companyListRecycler;
    /**
     * The same list instance the adapter reads, cleared and refilled in place, so adapter rows and
     * list positions always match.
     */
    private List<Company> companyList;
    private CompanyItemAdapter companyItemAdapter;
    /**
     * Last name text a search was sent for, or the name of the last picked company; compared in
     * the text watcher to skip repeat searches.
     */
    private String searchStr = "";
    @BindView(R.id.close_window)
    ImageView closeWindow;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_voice;
    }

    /**
     * Creates the request helpers and the shared list before any listener can fire, because every
     * callback below uses them.
     */
    @Override
    public void doBusiness(Context context) {
        baseHttpRequest = new BaseHttpRequest();
        basePostRequest = new BasePostRequest();
        companyList = new ArrayList<>();
        companyItemAdapter = new CompanyItemAdapter(mContext, companyList);
        companyListRecycler.setAdapter(companyItemAdapter);
        // A one-column grid, which lays the suggestions out as a single vertical list.
        GridLayoutManager gm = new GridLayoutManager(mContext, 1);
        companyListRecycler.setLayoutManager(gm);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        img_head_left.setOnClickListener(view -> {
            finish();
        });
        et_enterprise_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips the query when the text equals the last search or pick. After picking a
                // company named X, the form sets the field to X and fires this watcher, but
                // searchStr is already X, so no search runs and the list stays closed.
                if (searchStr.equals(editable.toString())) {
                    return;
                }
                searchStr = editable.toString();
                queryAllCompany(editable.toString());
            }
        });
        companyItemAdapter.setOnItemClickListener(new CompanyItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes companyList directly, which works because the adapter shows
                // that same list.
                Company company = companyList.get(position);
                // Set before the form is filled, so the watcher fired by setText sees the same
                // text and sends no new search.
                searchStr = company.getCompanyName();
                companyInfoToEditTextView(company);
                companyContainer.setVisibility(View.GONE);
                // Without an id, only the list entry's own fields are used and no detail request
                // is made.
                if (company.getCompanyId() == null || company.getCompanyId().isEmpty()) {
                    return;
                }
                queryCompanyInfo(company.getCompanyId());
            }
        });
        closeWindow.setOnClickListener(view -> {
            companyContainer.setVisibility(View.GONE);
        });
        // 保存信息
        btn_save_address.setOnClickListener(view -> {
            InvoiceHead invoiceHead = new InvoiceHead();
            // Type, header and issuing method are fixed values; only the company fields come from
            // the form.
            invoiceHead.type = "GENERAL";
            invoiceHead.header = "COMPANY";
            invoiceHead.issuingMethod = "ELECTRONIC";
            invoiceHead.companyName = et_enterprise_name.getText().toString();
            invoiceHead.taxCode = et_enterprise_code.getText().toString();
            invoiceHead.companyAddress = et_enterprise_address.getText().toString();
            invoiceHead.companyTel = et_enterprise_tel.getText().toString();
            invoiceHead.companyBank = et_enterprise_bankname.getText().toString();
            invoiceHead.companyBankCode = et_enterprise_bankcode.getText().toString();
            // Name and tax code are the only required fields; the other company fields may be sent
            // empty.
            if (TextUtils.isEmpty(invoiceHead.companyName)) {
                ToastUtil.showToast("请输入公司名称");
                return;
            }
            if (TextUtils.isEmpty(invoiceHead.taxCode)) {
                ToastUtil.showToast("请输入公司税号");
                return;
            }
            // The customer id comes from the stored user preferences.
            String userId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("customerUuid", userId);
            // The default flag is sent as the string 1 when checked, else 0.
            hashMap.put("isDefault", enterprise_set_default.isChecked() ? "1" : "0");
            hashMap.put("type", invoiceHead.type);
            hashMap.put("issuingMethod", invoiceHead.issuingMethod);
            hashMap.put("header", invoiceHead.header);
            hashMap.put("taxCode", invoiceHead.taxCode);
            // Person-related fields go out as empty strings because this form fills only a company
            // header.
            hashMap.put("realName", "");
            hashMap.put("phone", "");
            hashMap.put("email", "");
            hashMap.put("postCode", "");
            hashMap.put("address", "");
            hashMap.put("companyName", invoiceHead.companyName);
            hashMap.put("companyBank", invoiceHead.companyBank);
            hashMap.put("companyBankCode", invoiceHead.companyBankCode);
            hashMap.put("companyTel", invoiceHead.companyTel);
            hashMap.put("companyAddress", invoiceHead.companyAddress);
            hashMap.put("remark", "");
            basePostRequest.requestPost("https://shop.example/api/user/order/v0/saveInvoiceInfo/app", hashMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String result, String msg) {
                    // The caller receives the InvoiceHead built from the form, not data parsed
                    // from the response.
                    Intent resultData = new Intent();
                    resultData.putExtra("invoiceHead", invoiceHead);
                    setResult(RESULT_OK, resultData);
                    finish();
                }

                @Override
                public void requestFail(String response, String msg) {
                }
            });
        });
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Copies the company's non-null fields into the form; a field whose value is null keeps its
     * current text, and a null company changes nothing. Setting the name field fires the name
     * watcher, which searches only if the text differs from searchStr.
     */
    public void companyInfoToEditTextView(Company company) {
        if (company != null) {
            if (company.getCompanyName() != null) {
                et_enterprise_name.setText(company.getCompanyName());
            }
            if (company.getTaxCode() != null) {
                et_enterprise_code.setText(company.getTaxCode());
            }
            if (company.getCompanyAddress() != null) {
                et_enterprise_address.setText(company.getCompanyAddress());
            }
            if (company.getCompanyTel() != null) {
                et_enterprise_tel.setText(company.getCompanyTel());
            }
            if (company.getBankName() != null) {
                et_enterprise_bankname.setText(company.getBankName());
            }
            if (company.getBankcard() != null) {
                et_enterprise_bankcode.setText(company.getBankcard());
            }
        }
    }

    private void queryAllCompany(String str) {
        // Both queries post to the same proxy URL. Only the real-path header differs, naming the
        // list call here and the single-company call below.
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        header.put("real-path", "/v0/InvoiceRecord/getInvoiceCompanyList");
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", str);
        baseHttpRequest.sendPostDataAddHeader("https://shop.example/api/api-proxy/call/app", params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // A null response leaves the current suggestions as they are.
                if (responseData == null) {
                    return;
                }
                String data = responseData.getData();
                // The data string is parsed as a JSON array of Company objects.
                List<Company> companys = JSON.parseArray(data, Company.class);
                allCompanyData(companys);
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Replaces the suggestions in place. For example, three results clear the list, add three rows
     * and show the overlay. Null or zero results leave the list empty and the overlay hidden.
     */
    public void allCompanyData(List<Company> companies) {
        companyList.clear();
        companyItemAdapter.notifyDataSetChanged();
        if (companies != null && companies.size() > 0) {
            companyContainer.setVisibility(View.VISIBLE);
            companyList.addAll(companies);
            companyItemAdapter.notifyDataSetChanged();
        } else {
            companyList.clear();
            companyItemAdapter.notifyDataSetChanged();
            companyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one company's full record by id and fills the form with it, overwriting what the
     * list entry filled. Fields that are null in the reply keep their current text.
     */
    private void queryCompanyInfo(String id) {
        Map<String, String> header = new HashMap<>();
        header.put("module", "order-center");
        header.put("real-path", "/v0/InvoiceRecord/getInvoiceCompany");
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", id);
        baseHttpRequest.sendPostDataAddHeader("https://shop.example/api/api-proxy/call/app", params, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // A null response keeps the values already copied from the list entry.
                if (responseData == null) {
                    return;
                }
                String data = responseData.getData();
                Company company = JSON.parseObject(data, Company.class);
                companyInfoToEditTextView(company);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }
}
