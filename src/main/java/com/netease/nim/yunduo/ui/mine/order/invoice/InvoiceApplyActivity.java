/*
 * Collects the invoice request for one order and submits it through InvoicePresenter, which
 * reports back through the InvoiceContract.view callbacks. doBusiness builds the state, wires the
 * listeners, asks for the order's existing invoice data and the store's allowed invoice modes,
 * then renders the form. Form rows are generated from string-array resources, and contentShow
 * picks the array from the mode flags and seeds the shared jsonObject with fixed mode fields. Area
 * selection and company lookups add to that same object or to the inputs. Submit runs checkData
 * first, then commitData copies the field values into jsonObject and sends it as one JSON string.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CompanyItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.address.AddresSelectActivity;
import com.netease.nim.yunduo.ui.mine.order.module.Area;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceApply;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceModeBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view contract, so every network result arrives through one of the
 * callback methods below rather than as a return value.
 */
public class InvoiceApplyActivity extends BaseActivity implements InvoiceContract.view {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.electronics_layout)
    RelativeLayout electronicsLayout;

    @BindView(R.id.electronics_btn)
    TextView electronicsBtn;

    @BindView(R.id.special_btn)
    TextView specialBtn;

    @BindView(R.id.personal_btn)
    TextView personalBtn;

    @BindView(R.id.company_btn)
    TextView companyBtn;

    @BindView(R.id.invoice_apply_container)
    LinearLayout invoiceApplyContainer;

    @BindView(R.id.check_btn)
    TextView checkBtn;

    @BindView(R.id.input_container)
    LinearLayout inputContainer;


    @BindView(R.id.close_window)
    ImageView closeWindow;
    @BindView(R.id.company_list)
    RecyclerView companyListRecycler;
    @BindView(R.id.company_container)
    RelativeLayout companyContainer;


    /**
     * Request body built up in stages: contentShow clears it and writes the mode fields,
     * onActivityResult adds area codes, and commitData adds the typed values and the order id.
     */
    private JSONObject jsonObject;

    private LayoutInflater mInflater;
    private InvoicePresenter presenter;
    private List<Company> companyList;
    private CompanyItemAdapter companyItemAdapter;

    /**
     * Row definitions for the personal, company and special forms, loaded once in initView and
     * passed to showInputContent.
     */
    private String[] invoicePersonal;
    private String[] invoiceCompany;
    private String[] invoiceSpecial;

    //输入框Map key=输入框,value=输入框提示
    private Map<EditText, String> editTextStringMap;
    /**
     * Field keys in row order, taken only from five-part tip entries; commitData pairs index i
     * here with index i of editTextList.
     */
    private List<String> commitList;
    /**
     * Every generated input in row order; checkData walks it and commitData reads it by commitList
     * index.
     */
    private List<EditText> editTextList;

    private Map<String, String> commitMap;
    /**
     * Required flag per input, true when the tip's marker part is non-empty.
     */
    private Map<EditText, Boolean> isCheckMap;


    /**
     * Mode flags: electronicsSelect and specialSelect are always set as an opposite pair, as are
     * personalSelect and companySelect, so the defaults render the electronic personal form.
     */
    private boolean electronicsSelect = true;
    private boolean specialSelect = false;

    private boolean personalSelect = true;

    private boolean companySelect = false;

    /**
     * Last text sent as a company search; it is also set to a picked company's name so filling
     * that name into the field does not start another search.
     */
    private String searchStr = "";

    /**
     * Field key to input, used by companyInfoToEditTextView to fill only the keys the current form
     * has.
     */
    private Map<String, EditText> inputEditMap;

    /**
     * Existing invoice data for the order, null until vatDataShowData parses it; only the special
     * mode reads it.
     */
    private InvoiceApply invoiceApply;

    /**
     * Format regex per input; the value "*" turns the format check off for that input.
     */
    private Map<EditText, String> regularMap;

    /**
     * The input of the "province" row, which receives the joined area names in onActivityResult.
     */
    private EditText addressEditText;

    /**
     * Areas picked last time, sent back to the selector as "exist_area" so it can show the current
     * choice.
     */
    private List<Area> areaList;

    /**
     * Failures are ignored here, so a failed request leaves the form as it was.
     */
    @Override
    public void requestFail(String code, String errorMsg) {

    }

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_invoice_apply;
    }

    /**
     * Order matters: initView creates the presenter, collections and adapter that Event registers
     * listeners on and that the two load requests use, and contentShow then renders the default
     * form.
     */
    @Override
    public void doBusiness(Context mContext) {
        initView();
        Event();
        loadData();
        loadInvoiceModeData();
        contentShow();
    }

    private void initView() {
        title.setText(getIntent().getStringExtra("title_str"));
        rightBtn.setText("提交");
        rightBtn.setVisibility(View.VISIBLE);
        mInflater = LayoutInflater.from(mContext);
        // Reuses an existing presenter rather than creating a second one.
        if (presenter == null) {
            presenter = new InvoicePresenter(this);
        }
        presenter.onCreate();
        commitMap = new HashMap<>();
        inputEditMap = new HashMap<>();
        commitList = new ArrayList<>();
        jsonObject = new JSONObject();
        companyList = new ArrayList<>();
        regularMap = new HashMap<>();
        areaList = new ArrayList<>();
        companyItemAdapter = new CompanyItemAdapter(mContext, companyList);
        companyListRecycler.setAdapter(companyItemAdapter);
        companyListRecycler.setLayoutManager(new GridLayoutManager(mContext, 1));
        invoicePersonal = mContext.getResources().getStringArray(R.array.invoice_personal_tip);
        invoiceCompany = mContext.getResources().getStringArray(R.array.invoice_company_tip);
        invoiceSpecial = mContext.getResources().getStringArray(R.array.invoice_special_tip);
        editTextStringMap = new HashMap<>();
        isCheckMap = new HashMap<>();
        editTextList = new ArrayList<>();
        // Shows the personal rows at once; contentShow rebuilds them right after with the same
        // array.
        showInputContent(invoicePersonal, null);

    }

    /*String[] tips, 用于生成输入框相关内容的字符数组*/
    public void showInputContent(String[] tips, InvoiceApply invoiceApply) {
        // Clears all per-row state first so no map keeps inputs from the previous form.
        editTextList.clear();
        editTextStringMap.clear();
        inputEditMap.clear();
        inputContainer.removeAllViews();
        commitList.clear();
        isCheckMap.clear();
        commitMap.clear();
        regularMap.clear();
        // Hides the company suggestion list, which belongs to the old rows.
        companyContainer.setVisibility(View.GONE);

        for (String tip : tips) {
            // 每项格式: 必填标记_标题_提示_字段名_校验正则
            String[] infoArray = tip.split("_");
            // Inflated without a parent and added to inputContainer at the end of the loop.
            View view = mInflater.inflate(R.layout.invoice_apply_item, null);
            TextView starTip = view.findViewById(R.id.star);
            TextView inputTip = view.findViewById(R.id.input_tip);
            EditText inputContent = view.findViewById(R.id.input_content);
            // Only five-part entries set the label, hint and marker and register a field key.
            if (infoArray.length == 5) {
                inputEditMap.put(infoArray[3], inputContent);
                starTip.setText(infoArray[0]);
                starTip.setVisibility(View.VISIBLE);
                inputTip.setText(infoArray[1]);
                inputContent.setHint(infoArray[2]);
                commitList.add(infoArray[3]);
                // Prefill happens only when data is passed, which contentShow does only in the
                // special mode; "province" shows the four area names joined, and "None" leaves the
                // field empty.
                if (invoiceApply != null) {
                    switch (infoArray[3]) {
                        case "zyCompanyName":
                            inputContent.setText(invoiceApply.getCompanyName());
                            break;
                        case "zyTaxCode":
                            inputContent.setText(invoiceApply.getTaxCode());
                            break;
                        case "zyCompanyBank":
                            inputContent.setText(invoiceApply.getCompanyBank());
                            break;
                        case "zyCompanyBankCode":
                            inputContent.setText(invoiceApply.getCompanyBankCode());
                            break;
                        case "zyCompanyAddress":
                            inputContent.setText(invoiceApply.getCompanyAddress());
                            break;
                        case "zyCompanyTel":
                            inputContent.setText(invoiceApply.getCompanyTel());
                            break;
                        case "province":
                            inputContent.setText(invoiceApply.getProvinceName() + invoiceApply.getCityName() + invoiceApply.getDistrictName() + invoiceApply.getStreetName());
                            break;
                        case "address":
                            inputContent.setText(invoiceApply.getAddress());
                            break;
                        case "None":
                            break;
                    }
                }
                // The area row is not typeable: a tap opens AddresSelectActivity with the current
                // areaList, and the result comes back in onActivityResult.
                if(infoArray[3].equals("province")){
                    addressEditText=  inputContent;
                    inputContent.setFocusable(false);
                    inputContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(mContext, AddresSelectActivity.class);
                            intent.putParcelableArrayListExtra("exist_area",(ArrayList<? extends Parcelable>) areaList);
                            startActivityForResult(intent,CommonConstants.SELECT_AREA_REQUEST_CODE);
                        }
                    });
                }
                // Company name rows start a company search whenever the text changes, and the
                // searchStr comparison skips the query when the text equals the last searched or
                // picked name.
                if (infoArray[3].equals("companyName") || infoArray[3].equals("zyCompanyName")) {
                    inputContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (!searchStr.equals(s.toString())) {
                                searchStr = s.toString();
                                queryAllCompany(s.toString());
                            }
                        }
                    });
                }

            }

            // The label text is kept for the validation toasts in checkData.
            editTextStringMap.put(inputContent, inputTip.getText().toString());

            regularMap.put(inputContent, infoArray[4]);

            editTextList.add(inputContent);

            // A non-empty marker makes the row required.
            if (!infoArray[0].isEmpty()) {
                isCheckMap.put(inputContent, true);
            } else {
                isCheckMap.put(inputContent, false);
            }

            inputContainer.addView(view);

        }

    }

    /**
     * Requests the saved invoice data for the order passed as "order_id"; the answer arrives in
     * vatDataShowData.
     */
    private void loadData() {

        Map<String, Object> vatDataMap = new HashMap<>();

        String orderId = getIntent().getStringExtra("order_id");

        vatDataMap.put("orderMain", orderId);
        presenter.requestVatDataShow(vatDataMap);
    }

    /**
     * Requests the invoice modes the store passed as "store_uuid" allows; the answer arrives in
     * vatInvoiceModeData.
     */
    private void loadInvoiceModeData() {
        Map<String, Object> params = new HashMap<>();

        String storeId = getIntent().getStringExtra("store_uuid");

        params.put("id", storeId);

        presenter.requestInvoiceModeShow(params);
    }

    /**
     * The "module" and "real-path" headers choose the backend route; the matches arrive in
     * allCompanyData.
     */
    private void queryAllCompany(String keyword) {
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/v0/InvoiceRecord/getInvoiceCompanyList");

        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);

        presenter.requestAllCompany(headers, params);
    }

    /**
     * Asks for one company's details; the answer arrives in allCompanyDataInfo and overwrites the
     * list values already filled in.
     */
    private void queryCompanyInfo(String companyId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/v0/InvoiceRecord/getInvoiceCompany");

        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);

        presenter.requestAllCompanyInfo(headers, params);
    }

    /**
     * Renders the current mode. The selected button gets the black_33 color and the other black_9,
     * and each call rebuilds the rows, so text typed before a mode switch is lost.
     */
    public void contentShow() {
        jsonObject.clear();
        if (electronicsSelect) {
            rightBtn.setVisibility(View.VISIBLE);
            // Electronic mode always sends ELECTRONIC and GENERAL, with the header taken from the
            // personal or company flag.
            jsonObject.put("issuingMethod", "ELECTRONIC");
            jsonObject.put("type", "GENERAL");
            invoiceApplyContainer.setVisibility(View.GONE);
            electronicsLayout.setVisibility(View.VISIBLE);
            electronicsBtn.setTextColor(getResources().getColor(R.color.black_33));
            specialBtn.setTextColor(getResources().getColor(R.color.black_9));
            //显示输入内容
            if (personalSelect) {
                jsonObject.put("header", "PERSONAL");
                personalBtn.setTextColor(getResources().getColor(R.color.black_33));
                companyBtn.setTextColor(getResources().getColor(R.color.black_9));
                showInputContent(invoicePersonal, null);
            } else if (companySelect) {
                jsonObject.put("header", "COMPANY");
                companyBtn.setTextColor(getResources().getColor(R.color.black_33));
                personalBtn.setTextColor(getResources().getColor(R.color.black_9));
                showInputContent(invoiceCompany, null);
            }
            inputContainer.setVisibility(View.VISIBLE);
        } else if (specialSelect) {
            // Special mode always sends PAPER, VAT and COMPANY, and restores the area codes from
            // the saved data because the clear above removed them.
            jsonObject.put("issuingMethod", "PAPER");
            jsonObject.put("type", "VAT");
            jsonObject.put("header", "COMPANY");
            if (invoiceApply != null) {
                jsonObject.put("province", invoiceApply.getProvinceCode());
                jsonObject.put("city", invoiceApply.getCityCode());
                jsonObject.put("region", invoiceApply.getDistrictCode());
                jsonObject.put("street", invoiceApply.getStreetCode());
            }
            // Only a saved checkState of "3" hides the application container and shows submit;
            // missing data or any other state shows the container, hides submit and hides the
            // inputs.
            if (invoiceApply == null ||invoiceApply.getCheckState()==null|| !invoiceApply.getCheckState().equals("3")) {
                invoiceApplyContainer.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.GONE);
                inputContainer.setVisibility(View.GONE);
            } else {
                invoiceApplyContainer.setVisibility(View.GONE);
                rightBtn.setVisibility(View.VISIBLE);
            }
            electronicsLayout.setVisibility(View.GONE);
            electronicsBtn.setTextColor(getResources().getColor(R.color.black_9));
            specialBtn.setTextColor(getResources().getColor(R.color.black_33));
            //显示输入内容
            showInputContent(invoiceSpecial, invoiceApply);
        }


    }

    /**
     * Walks the rows in order and stops at the first failure with a toast. An empty required row
     * fails with "please enter" plus its label. Otherwise the trimmed text must fully match the
     * row regex unless it is "*", so " 123 " passes "[0-9]+". Success is returned only once the
     * last row passes, and with no rows the loop never runs and the result is false.
     */
    public boolean checkData() {
        for (int i = 0; i < editTextList.size(); i++) {
            EditText editText = editTextList.get(i);
            if (editText.getText().toString().trim().isEmpty() && isCheckMap.get(editText)) {
                ToastUtils.showShort(mContext, "请输入" + editTextStringMap.get(editText));
                return false;
            }
            //格式检测
            String regular = regularMap.get(editText);

            if (!regular.equals("*") && !editText.getText().toString().trim().matches(regular)) {
                ToastUtils.showShort(mContext, editTextStringMap.get(editText) + "输入有误");
                return false;
            }
            if (i == editTextList.size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips "province" because its text holds display names while the codes were already put into
     * jsonObject by contentShow or onActivityResult. The finished object goes out as a string
     * under "invoiceApplyModel", and the result arrives in vatDataCommitData.
     */
    public void commitData() {
        for (int i = 0; i < commitList.size(); i++) {
            if(!commitList.get(i).equals("province")) {
                EditText editText = editTextList.get(i);
                jsonObject.put(commitList.get(i), editText.getText().toString().trim());
            }
        }
        jsonObject.put("orderMain", getIntent().getStringExtra("order_id"));
        Map<String, Object> vatDataMap = new HashMap<>();
        vatDataMap.put("invoiceApplyModel", jsonObject.toJSONString());
        presenter.requestVatDataCommit(vatDataMap);
    }

    /**
     * Electronic forms use plain keys and special forms use "zy"-prefixed keys for the same
     * company values. Only keys present in inputEditMap are visited, so fields absent from the
     * current form are skipped.
     */
    public void companyInfoToEditTextView(Company company) {
        if (electronicsSelect) {
            for (String key : inputEditMap.keySet()) {
                switch (key) {
                    case "companyName":
                        inputEditMap.get(key).setText(company.getCompanyName());
                        break;
                    case "taxCode":
                        inputEditMap.get(key).setText(company.getTaxCode());
                        break;
                    case "companyAddress":
                        inputEditMap.get(key).setText(company.getCompanyAddress());
                        break;
                    case "companyTel":
                        inputEditMap.get(key).setText(company.getCompanyTel());
                        break;
                    case "companyBank":
                        inputEditMap.get(key).setText(company.getBankName());
                        break;
                    case "companyBankCode":
                        inputEditMap.get(key).setText(company.getBankcard());
                        break;
                }
            }
        }
        if (specialSelect) {
            for (String key : inputEditMap.keySet()) {
                switch (key) {
                    case "zyCompanyName":
                        inputEditMap.get(key).setText(company.getCompanyName());
                        break;
                    case "zyTaxCode":
                        inputEditMap.get(key).setText(company.getTaxCode());
                        break;
                    case "zyCompanyAddress":
                        inputEditMap.get(key).setText(company.getCompanyAddress());
                        break;
                    case "zyCompanyTel":
                        inputEditMap.get(key).setText(company.getCompanyTel());
                        break;
                    case "zyCompanyBank":
                        inputEditMap.get(key).setText(company.getBankName());
                        break;
                    case "zyCompanyBankCode":
                        inputEditMap.get(key).setText(company.getBankcard());
                        break;
                }
            }
        }
    }


    private void Event() {
        closeWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                companyContainer.setVisibility(View.GONE);
            }
        });
        companyItemAdapter.setOnItemClickListener(new CompanyItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // searchStr is set before the fill so the name watcher sees unchanged text and
                // sends no new search.
                Company company = companyList.get(position);
                searchStr = company.getCompanyName();
                companyInfoToEditTextView(company);
                companyContainer.setVisibility(View.GONE);
                // Details are fetched only when the company has a non-empty id; otherwise the list
                // values stay.
                if (company.getCompanyId() != null && (!company.getCompanyId().isEmpty())) {
                    queryCompanyInfo(company.getCompanyId());
                }
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only after every row passes validation.
                if (checkData()) {
                    commitData();
                }
            }
        });
        // Each mode button sets its flag pair and re-renders.
        electronicsBtn.setOnClickListener(v -> {
            electronicsSelect = true;
            specialSelect = false;
            contentShow();
        });
        specialBtn.setOnClickListener(v -> {
            electronicsSelect = false;
            specialSelect = true;
            contentShow();
        });
        personalBtn.setOnClickListener(v -> {
            personalSelect = true;
            companySelect = false;
            contentShow();
        });
        companyBtn.setOnClickListener(v -> {
            personalSelect = false;
            companySelect = true;
            contentShow();
        });
        backBtn.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * Parses the saved invoice data. The check button gets a listener only when a non-empty check
     * URL is present, and opens that path on the app's web page.
     */
    @Override
    public void vatDataShowData(String showData) {
        if (showData != null) {
            invoiceApply = JSON.parseObject(showData, InvoiceApply.class);
            if (invoiceApply != null && invoiceApply.getCheckUrl() != null && (!invoiceApply.getCheckUrl().isEmpty())) {
                checkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("-----------------------CommonNet.BASE_URL-------------------------https://app.example/api/" + invoiceApply.getCheckUrl());
                        GoToH5PageUtils.startWithReferer(mContext, "https://app.example/api/" + invoiceApply.getCheckUrl(), "1");
                    }
                });
            }
            // Re-renders only in the special mode, since only that mode reads invoiceApply for
            // prefill and area codes.
            if (specialSelect) {
                contentShow();
            }
        }
    }

    @Override
    public void vatInvoiceModeData(String modeData) {
        // Both mode buttons start hidden, and only the modes in the response are shown: GENERAL
        // shows the electronic button and VAT the special button.
        specialBtn.setVisibility(View.GONE);
        electronicsBtn.setVisibility(View.GONE);
        if (modeData != null && (!modeData.isEmpty())) {
            List<InvoiceModeBean> list = GsonUtil.changeGsonToList(modeData, InvoiceModeBean.class);
            for (InvoiceModeBean invoiceModeBean : list) {
                switch (invoiceModeBean.getValue()) {
                    case "GENERAL":
                        Log.w("ftx", "GENERAL");
                        electronicsBtn.setVisibility(View.VISIBLE);
                        break;
                    case "VAT":
                        Log.w("ftx", "VAT");
                        specialBtn.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // When GENERAL is not offered, including an empty response, the form switches to the
        // special mode.
        if(electronicsBtn.getVisibility()==View.GONE){

            electronicsSelect = false;
            specialSelect = true;
            contentShow();

        }

    }

    /**
     * A "result" of "success" shows a toast, closes the screen and sets App.orderListReload to
     * true. Any other result asks the user to retry, and an empty response or one without "result"
     * shows nothing.
     */
    @Override
    public void vatDataCommitData(String commitData) {

        if (commitData != null && (!commitData.isEmpty())) {
            JSONObject jsonObject = JSON.parseObject(commitData);
            if (jsonObject.containsKey("result")) {
                String result = jsonObject.getString("result");
                if (result.equals("success")) {
                    ToastUtils.showShort(mContext, "申请成功!");
                    finish();
                    App.orderListReload = true;
                } else {
                    ToastUtils.showShort(mContext, "操作失败请重试!");
                }
            }
        }
    }

    /**
     * Replaces the suggestion list and shows the popup only when matches exist; otherwise it stays
     * hidden.
     */
    @Override
    public void allCompanyData(List<Company> companyDataList) {
        companyList.clear();
        companyItemAdapter.notifyDataSetChanged();
        if (companyDataList != null && companyDataList.size() > 0) {
            companyContainer.setVisibility(View.VISIBLE);
            companyList.addAll(companyDataList);
            companyItemAdapter.notifyDataSetChanged();
        } else {
            companyList.clear();
            companyItemAdapter.notifyDataSetChanged();
            companyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the current form with the fetched company details.
     */
    @Override
    public void allCompanyDataInfo(Company company) {
        if (company != null) {
            companyInfoToEditTextView(company);
        }
    }

    /**
     * Each picked area's name is appended to the address text, and its code goes into jsonObject
     * by code length: 2 to province, 3 to city, 4 to region, 5 to street; other lengths are
     * ignored. For example, picks with codes of length 2, 3 and 4 set province, city and region. A
     * later contentShow clears these codes again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==CommonConstants.SELECT_AREA_REQUEST_CODE){
            if (resultCode== Activity.RESULT_OK){

                List<Area> select_list=data.getParcelableArrayListExtra("select_area");
                StringBuilder stringBuilder=new StringBuilder();
                areaList.clear();
                areaList.addAll(select_list);
                for(Area e:select_list){
                    stringBuilder.append(e.getName());

                    switch (e.getCode().length()){
                        case 2:
                            jsonObject.put("province", e.getCode());
                            break;

                        case 3:
                            jsonObject.put("city", e.getCode());
                            break;

                        case 4:
                            jsonObject.put("region", e.getCode());
                            break;

                        case 5:
                            jsonObject.put("street", e.getCode());
                            break;
                    }

                }
                addressEditText.setText(stringBuilder.toString());

            }
        }

    }

    /**
     * Releases the presenter and drops the reference so a later initView would create a new one.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
