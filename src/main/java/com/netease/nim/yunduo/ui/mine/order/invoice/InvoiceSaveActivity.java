/*
 * Builds an invoice-details form at runtime from a string-array resource, chosen by the invoice
 * type passed in the intent. It validates the form and hands the values to InvoiceSavePresenter
 * for saving. Each array entry becomes one row, and showInputContent records every edit text in
 * maps keyed by that EditText and in lists kept in row order; checkData, commitData and the save
 * handler all rely on these. Typing in the company-name field starts a company search whose
 * results appear in a popup list. Picking a result fills the matching fields, then fetches the
 * company's details, which fill them again.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CompanyItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceApply;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票信息管理
 */
public class InvoiceSaveActivity extends BaseActivity implements InvoiceSaveContract.view {

    /**
     * Read from the intent extra in doBusiness. Only "GENERAL" and "VAT" pick a title, a form
     * resource and an issuing method; any other value leaves the form without rows.
     */
    private String invoiceType = "";

    private InvoiceSavePresenter presenter;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.company_container)
    RelativeLayout companyContainer;
    @BindView(R.id.company_list)
    RecyclerView companyListRecycler;
    @BindView(R.id.close_window)
    ImageView closeWindow;
    @BindView(R.id.input_container)
    LinearLayout inputContainer;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.vat_tip)
    TextView vatTip;

    private LayoutInflater mInflater;
    /**
     * Set only when the form has an entry with exactly two underscore-separated parts; commitData
     * reads it for the isDefault flag.
     */
    private CheckBox checkBox;

    private CompanyItemAdapter companyItemAdapter;
    private List<Company> companyList;
    /**
     * Text the last company search ran for; the company-name watcher skips a search when the field
     * text equals it.
     */
    private String searchStr = "";

    //公司
    private String[] invoiceCompany;
    //增值
    private String[] invoiceVat;

    //正则表达式集合
    private Map<EditText,String> regularMap;
    //edittext集合
    private List<EditText> editTextList;

    /**
     * Row label per edit text, used to build the required-field and wrong-format toasts.
     */
    private Map<EditText,String> editTextStringMap;

    /**
     * Maps a submit key to its edit text, for five-part entries only; companyInfoToEditTextView
     * uses it to find fields by key.
     */
    private Map<String,EditText> inputEditMap;

   /**
    * Submit keys in row order; commitData pairs the i-th key with the i-th entry of editTextList.
    */
   private List<String> commitList;
    /**
     * True when the entry's first part, the star text, is non-empty, which makes the row required
     * in checkData.
     */
    private Map<EditText,Boolean> isCheckMap;
    private Map<String,String> commitMap;

    /**
     * Region codes from the area picker; they stay empty strings until a region is picked and are
     * sent as they are in commitData.
     */
    private String provinceCodeStr="";

    private String cityCodeStr="";
    private String districtCodeStr="";
    private String streetCodeStr="";

    private  EditText addressEditText;
    private PCDSelectDialog pcdSelectDialog;
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_invoice_save;
    }

    @Override
    public void doBusiness(Context context) {
        this.mInflater = LayoutInflater.from(mContext);
        invoiceType = getIntent().getStringExtra("invoiceType");
        if (presenter == null) {
            presenter = new InvoiceSavePresenter(this);
        }
        // onCreate creates the HTTP client that every presenter request uses, so it must run
        // before the listeners wired in Event can start a request.
        presenter.onCreate();
        initView();
        Event();
    }

    private  void  initView(){
        if (invoiceType.equals("GENERAL")){
            title.setText("普通发票");
        }else if (invoiceType.equals("VAT")){
            title.setText("增值税专用发票");
            vatTip.setVisibility(View.VISIBLE);
        }
        // The maps and lists must exist before showInputContent, which clears and refills them.
        regularMap = new HashMap<>();
        editTextStringMap = new HashMap<>();
        editTextList = new ArrayList<>();
        inputEditMap = new HashMap<>();
        commitList  = new ArrayList<>();
        isCheckMap = new HashMap<>();
        commitMap = new HashMap<>();

        companyList = new ArrayList<>();
        companyItemAdapter = new CompanyItemAdapter(mContext,companyList);
        companyListRecycler.setAdapter(companyItemAdapter);
        companyListRecycler.setLayoutManager(new GridLayoutManager(mContext,1));
        if ("VAT".equals(invoiceType)) {
            invoiceVat = mContext.getResources().getStringArray(R.array.invoice_vat);
            showInputContent(invoiceVat, null);
        }else if ("GENERAL".equals(invoiceType)) {
            invoiceCompany = mContext.getResources().getStringArray(R.array.invoice_company);
            showInputContent(invoiceCompany,  null);
        }
    }

    /**
     * Rebuilds the whole form from contentStrings, so it first clears every map, list and row view
     * left by an earlier call and hides the company popup. Entries are split on "_" and handled by
     * part count: two parts add the default-selection checkbox row, one part adds a static tip
     * row, and any other count adds an input row.
     */
    public void showInputContent(String[] contentStrings, InvoiceApply invoiceApply) {
        regularMap.clear();
        editTextStringMap.clear();
        editTextList.clear();
        inputEditMap.clear();
        inputContainer.removeAllViews();
        commitList.clear();
        isCheckMap.clear();
        commitMap.clear();
        companyContainer.setVisibility(View.GONE);
        for (int i= 0;i<contentStrings.length;i++){
            View itemView;
            if (!(mInflater instanceof LayoutInflater)) {
                itemView = mInflater.inflate(R.layout.invoice_apply_item,null);
            } else {
                itemView = XMLParseInstrumentation.inflate(mInflater, R.layout.invoice_apply_item,null);
            }
            // 每项格式：必填标记_名称_提示_提交键_正则
            String[] contentList = contentStrings[i].split("_");
            // String.split drops trailing empty parts, so an entry ending in "_" has fewer parts
            // than its separators suggest. A leading empty part is kept, which is how an optional
            // field gets an empty star text.
            if (contentList.length ==2){
                //默认选中状态栏
                View checkDefault;
                if (!(mInflater instanceof LayoutInflater)) {
                    checkDefault = mInflater.inflate(R.layout.invoice_defalut_check,null);
                } else {
                    checkDefault = XMLParseInstrumentation.inflate(mInflater, R.layout.invoice_defalut_check,null);
                }
                inputContainer.addView(checkDefault);
                // If there are several two-part entries, the last one's checkbox is the one
                // submitted.
                checkBox = checkDefault.findViewById(R.id.set_default);
            }else if (contentList.length == 1){
                View tipContent;
                if (!(mInflater instanceof LayoutInflater)) {
                    tipContent = mInflater.inflate(R.layout.invoice_tip_info,null);
                } else {
                    tipContent = XMLParseInstrumentation.inflate(mInflater, R.layout.invoice_tip_info,null);
                }
                inputContainer.addView(tipContent);
            }else {
                TextView starTV =  itemView.findViewById(R.id.star);
                TextView inputTipTV = itemView.findViewById(R.id.input_tip);
                EditText infoEditText = itemView.findViewById(R.id.input_content);
                // For example, "*_Name_Enter name_companyName_*" shows star "*", label "Name" and
                // hint "Enter name", is submitted under companyName and skips the pattern check.
                if (contentList.length ==5){
                    inputEditMap.put(contentList[3],infoEditText);
                    starTV.setText(contentList[0]);
                    starTV.setVisibility(View.VISIBLE);
                    inputTipTV.setText(contentList[1]);
                    infoEditText.setHint(contentList[2]);
                    commitList.add(contentList[3]);
                    // The area field takes no typing: making it non-focusable lets a tap reach the
                    // click listener, which opens the region picker.
                    if (contentList[3].equals("areaSelect")){
                        addressEditText = infoEditText;
                        infoEditText.setFocusable(false);
                        infoEditText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MethodInfo.onClickEventEnter(view, InvoiceSaveActivity.class);
                                // Any picker still held is dismissed first, so at most one is
                                // open.
                                if (pcdSelectDialog != null) {
                                    pcdSelectDialog.dismiss();
                                    pcdSelectDialog = null;
                                }
                                pcdSelectDialog = new PCDSelectDialog();
                                pcdSelectDialog.setSelectPCDListener(new PCDSelectDialog.SelectPCDListener() {
                                    @Override
                                    public void selectPCD(String province, String city, String district,String streetName,
                                                          String provinceCode,String cityCode,String districtCode,String streetCode) {
                                        // The field shows the concatenated names, while the codes
                                        // are kept apart for submission.
                                        addressEditText.setText(province+city+district+streetName);
                                        provinceCodeStr=provinceCode;
                                        cityCodeStr = cityCode;
                                        districtCodeStr = districtCode;
                                        streetCodeStr =streetCode;

                                    }
                                });
                                pcdSelectDialog.show(getSupportFragmentManager(), "pcdSelectDialog");
                                MethodInfo.onClickEventEnd();
                            }
                        });
                    }
                    if (contentList[3].equals("companyName")){
                        infoEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Searches only when the text differs from the last searched text,
                                // so writing the same name in from code does not query again.
                                if (!searchStr.equals(editable.toString())) {
                                    searchStr = editable.toString();
                                    queryAllCompany(editable.toString());
                                }
                            }
                        });
                    }

                }
                editTextStringMap.put(infoEditText,inputTipTV.getText().toString()); //放的是输入的错误提示
                // The fifth part is the pattern checkData applies; "*" means no pattern.
                regularMap.put(infoEditText,contentList[4]);
                editTextList.add(infoEditText);
                if (!contentList[0].isEmpty()){ //放的是是否必填项验证的内容
                    isCheckMap.put(infoEditText,true);
                }else {
                    isCheckMap.put(infoEditText,false);
                }
                // Rows are added in entry order, which is the order checkData checks them and
                // reports the first error.
                inputContainer.addView(itemView);
            }

        }
    }

    /**
     * 根据关键字检索相关公司
     */
    private void queryAllCompany(String str) {
        Map<String, String> headerMap = new HashMap<>();
        // The presenter sends both company requests to the same endpoint, so these headers are
        // what make this a list search rather than a detail lookup.
        headerMap.put("module", "order-center");
        headerMap.put("real-path", "/v0/InvoiceRecord/getInvoiceCompanyList");

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("keyword", str);

        presenter.requestAllCompany(headerMap, paramsMap);
    }

    /**
     * 搜索公司详情
     */
    private void queryCompanyInfo(String companyId) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("module", "order-center");
        // Same module as the search but a different path, which returns one company's details for
        // the given id.
        headerMap.put("real-path", "/v0/InvoiceRecord/getInvoiceCompany");

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("companyId", companyId);
        presenter.requestAllCompanyInfo(headerMap, paramsMap);
    }


    /**
     * Checks rows in form order and stops at the first failure with a toast. A required empty
     * field fails with "请输入" plus its label. Otherwise the trimmed text must fully match the row's
     * pattern unless the pattern is "*", so an empty optional field passes only with "*" or a
     * pattern that matches the empty string. Returns true only after the last row passes, so a
     * form with no input rows returns false.
     */
    public boolean checkData(){

        for (int i=0;i<editTextList.size();i++){
            EditText editText = editTextList.get(i);
            String infoStr = editText.getText().toString().trim();
            if (infoStr.isEmpty()){
                if (isCheckMap.get(editText)){
                    ToastUtils.showShort(mContext, "请输入" + editTextStringMap.get(editText));
                    return  false;
                }
            }
            String regularStr = regularMap.get(editText);
            // String.matches tests the whole text: for example "\d{3}" accepts "123" but not
            // "1234".
            if ((!regularStr.equals("*"))&&(!editText.getText().toString().trim().matches(regularStr))){
                String tipString = editTextStringMap.get(editText);
                ToastUtils.showShort(mContext,tipString+"输入有误");
                return  false;
            }
            if (i == editTextList.size()-1){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the save request from trimmed field text paired with keys by index, the checkbox as
     * isDefault "1" or "0", the invoice type and the picked region codes.
     */
    public  void commitData(){
        Map<String,Object> paramsMap = new HashMap<>();
        for (int i=0;i<commitList.size();i++){
            EditText editText = editTextList.get(i);
            paramsMap.put(commitList.get(i),editText.getText().toString().trim());
        }
        paramsMap.put("isDefault",checkBox.isChecked()?"1":"0");
        paramsMap.put("type",invoiceType);
       // VAT is saved with issuing method PAPER and GENERAL with ELECTRONIC, both with header
       // COMPANY.
       if (invoiceType.equals("VAT")){
           paramsMap.put("issuingMethod","PAPER");
           paramsMap.put("header","COMPANY");
       }else  if (invoiceType.equals("GENERAL")){
           paramsMap.put("issuingMethod","ELECTRONIC");
           paramsMap.put("header","COMPANY");

       }
        paramsMap.put("province",provinceCodeStr);
        paramsMap.put("city",cityCodeStr);
        paramsMap.put("district",districtCodeStr);
        paramsMap.put("street",streetCodeStr);
        presenter.requestInvoiceSave(paramsMap);
    }


    public void  Event(){

        backBtn.setOnClickListener(view -> {finish();});
        commitBtn.setOnClickListener(view -> {
            // A save request is sent only when every row passes checkData.
            if (checkData()){
                commitData();
            }
        });
        closeWindow.setOnClickListener(view -> {
            // Closing the popup drops the held results; the next search refills the list.
            companyList.clear();
            companyContainer.setVisibility(View.GONE);
        });
        // The position indexes companyList, which matches the adapter's rows because
        // allCompanyData refills this same list instance.
        companyItemAdapter.setOnItemClickListener(position -> {
            Company company = companyList.get(position);
            // Set before the fields are filled, so the company-name watcher sees unchanged text
            // and starts no new search.
            searchStr = company.getCompanyName();
            companyInfoToEditTextView(company);
            companyContainer.setVisibility(View.GONE);
            // Fields are filled from the list entry at once, then again from the detail response
            // when the company has an id.
            if (company.getCompanyId()!=null&&(!company.getCompanyId().isEmpty())){
                queryCompanyInfo(company.getCompanyId());
            }
        });
    }


    @Override
    public void vatInvoiceModeData(String mode) {
    }

    @Override
    public void vatDataCommitData(String data) {

    }


    /**
     * Lets the presenter release its HTTP client and its reference to this screen.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void requestFail(String code, String msg) {

    }

    /**
     * Only response code "200" counts as saved: the first commitList.size() edit texts are cleared
     * and a toast is shown, and any other code changes nothing. Clearing the company-name field
     * fires its watcher, which searches with an empty keyword unless the last search was already
     * empty.
     */
    @Override
    public void invoiceSaveData(String code) {
        if (code.equals("200")){
            for (int i=0;i<commitList.size();i++) {
                EditText editText = editTextList.get(i);
                editText.setText("");
            }
            ToastUtil.showToast("保存成功!");
        }
    }

    @Override
    public void allCompanyData(List<Company> list) {
        companyList.clear();  //先清空
        companyItemAdapter.notifyDataSetChanged();
        if (list!=null&&list.size()>0){
            companyContainer.setVisibility(View.VISIBLE);
            companyList.addAll(list);
            companyItemAdapter.notifyDataSetChanged();
        }else {
            companyList.clear();
            companyItemAdapter.notifyDataSetChanged();
            companyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void allCompanyDataInfo(Company company) {
        // A null parse result leaves the form as it is.
        if(company!=null){
            companyInfoToEditTextView(company);
        }
    }

    /**
     * Fills only fields whose submit key is one of the six handled here and present in
     * inputEditMap; other keys are left alone. Writing the company name fires its watcher, which
     * searches only if the name differs from searchStr.
     */
    public void companyInfoToEditTextView(Company company){
        for (String keyStr : inputEditMap.keySet()){
            switch (keyStr){
                case "companyName":
                    inputEditMap.get(keyStr).setText(company.getCompanyName());
                    break;
                case "taxCode":
                    inputEditMap.get(keyStr).setText(company.getTaxCode());
                    break;
                case "companyAddress":
                    inputEditMap.get(keyStr).setText(company.getCompanyAddress());
                    break;
                case "companyTel":
                    inputEditMap.get(keyStr).setText(company.getCompanyTel());
                    break;
                case "companyBank":
                    inputEditMap.get(keyStr).setText(company.getBankName());
                    break;
                case "companyBankCode":
                    inputEditMap.get(keyStr).setText(company.getBankcard());
                    break;
            }
        }

    }
}
