/*
 * Shows a bottom-anchored dialog where the user picks an invoice type, a personal or company
 * header and a content category. For the personal header it offers contact fields; for the company
 * header it shows saved company headers fetched from the server. The caller must hand over an
 * InvoiceInfo through setInitInvoiceValue before the view is built, because onCreateView turns its
 * invoice types into selectable labels. It also wires click listeners that rebuild the dependent
 * label lists and switch which panels are visible. Choosing the company header runs queryCompany,
 * whose reply replaces the invoices list, marks the selection and sizes the list through
 * setHeight. The lifecycle overrides wrap each super call in ActivityInfo start and end hooks.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.adapter.InvoiceLabelAdapter;
import com.netease.nim.yunduo.ui.order.bean.CommonData;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.bean.InvoiceHead;
import com.netease.nim.yunduo.ui.order.bean.InvoiceInfo;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

@Instrumented
public class InvoiceNewDialog extends DialogFragment {
    private InvoiceLabelAdapter categoryAdapter;
    /**
     * The three label lists back the type, header and category adapters. Each click handler clears
     * every select flag in its list and then sets one, so each list has at most one selected item
     * after a click.
     */
    private List<CommonData> categoryList;
    private List<CommonData> invoiceTypeList;
    private List<CommonData> invoicePersonalList;

    private View inflate;
    private RecyclerView invoiceTypeListView;
    private RecyclerView invoicePersonalListView;
    private RecyclerView invoiceCategoryListView;
    private InvoiceLabelAdapter typeAdapter;
    private InvoiceLabelAdapter personalAdapter;
    private ScrollView invoiceContainer;
    private LinearLayout personalLayout;
    private ConstraintLayout companyLayout;
    private LinearLayout moreInfoLayout;
    private RecyclerView companyList;
    private TextView noCompanyTip;
    private TextView addCompanyBtn;
    private CompanyInfoListener companyInfoListener;
    private EditText personalName;
    private EditText personalPhone;
    private EditText personalEmail;
    private TextView personalIdcard;
    private LinearLayout showLayout;
    private TextView showText;
    private ImageView showImage;
    private TextView commitBtn;
    private CacheInvoiceAdapter cacheInvoiceAdapter;
    public InvoiceHead initInvoiceValue;
    private InvoiceInfo invoiceInfo;//全局发票信息
    private ArrayList<InvoiceInfo.InvoiceTypes> invoiceInfos;
    /**
     * Saved company headers shown by companyList. queryCompany replaces this reference wholesale,
     * so the adapter and the click handlers must always read the current field rather than a
     * captured list.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();
    /**
     * Tracks whether the company list is expanded to all rows (true) or capped at three (false);
     * the show/hide toggle flips it.
     */
    private boolean showFlag = false;
    private String purchaserType = "";
    private PersonInfo personInfo = null;
    /**
     * Set while the company header is chosen, so onResume reloads the company list, for example
     * after returning from the add-company screen.
     */
    private boolean selectFlag = false;

    private String invoiceType = "NONE";//发票类型
    //NONE 不开发票
    //VAT 增值税发票
    //GENERAL 普通发票
    private String personalType = "PERSONAL";
    //PERSONAL 不选择更多的 个人
    //COMPANY 选择更多的 公司
    private String categoryType = "DETAIL";//DETAIL-明细（默认），ELECTRONIC-电子
    private String personalNameStr = "";
    private String personalPhoneStr = "";
    private String personalEmailStr = "";


    /**
     * Stores the data into invoiceInfo, not initInvoiceValue. onCreateView loops over
     * invoiceInfo.invoiceTypes, so calling it later, or passing null, fails with a
     * NullPointerException there.
     */
    public void setInitInvoiceValue(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setCompanyInfoListener(CompanyInfoListener companyInfoListener) {
        this.companyInfoListener = companyInfoListener;
    }

    private BasePostRequest basePostRequest;
    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        basePostRequest = new BasePostRequest();
        mContext = getContext();
        // Zero decor padding plus MATCH_PARENT width and BOTTOM gravity stretch the sheet edge to
        // edge along the bottom, while its height follows the content.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);

        purchaserType = "PERSONAL";

        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_invoice_new_select, null);
        invoiceTypeList = new ArrayList<>();
        invoicePersonalList = new ArrayList<>();
        categoryList = new ArrayList<>();
        invoiceTypeListView = inflate.findViewById(R.id.invoice_type_list);
        invoiceTypeListView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Copies each server invoice type into a CommonData label in the same order, so adapter
        // positions index invoiceInfo.invoiceTypes directly in the click handler below.
        for (InvoiceInfo.InvoiceTypes invoiceTypes : invoiceInfo.invoiceTypes) {
            CommonData commonData = new CommonData();
            commonData.setLabel(invoiceTypes.label);
            commonData.setValue(invoiceTypes.value);
            commonData.setSelect(invoiceTypes.isSelect);
            invoiceTypeList.add(commonData);
        }
        typeAdapter = new InvoiceLabelAdapter(mContext, invoiceTypeList);
        invoiceTypeListView.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.setOnItemClickListener(position -> {
            for (CommonData commonData : invoiceTypeList) {
                commonData.setSelect(false);
            }
            invoiceTypeList.get(position).setSelect(true);
            typeAdapter.notifyDataSetChanged();
            // Branches on the value of the server type at the clicked position, relying on the
            // one-to-one order built above. Values other than NONE, VAT and GENERAL only move the
            // highlight.
            switch (invoiceInfo.invoiceTypes.get(position).value) {
                case "NONE":
                    // INVISIBLE rather than GONE keeps the container's space, so the sheet does
                    // not shrink when the details are hidden.
                    invoiceContainer.setVisibility(View.INVISIBLE);
                    break;
                case "VAT":
                    // hasVat is compared as the string "true". When it is set the details are
                    // hidden; otherwise a CommonAlert screen asks the user to add VAT information,
                    // and the type's highlight stays on VAT.
                    if (invoiceInfo.invoiceTypes.get(position).hasVat.equals("true")) {
                        invoiceContainer.setVisibility(View.INVISIBLE);
                    } else {
                        Intent intent = new Intent(mContext, CommonAlert.class);
                        intent.putExtra("title", "您还没有添加增值税发票信息");
                        intent.putExtra("btnTitle", "立即添加");
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                    break;
                case "GENERAL":
                    // Both dependent lists are cleared first, so repeated taps on GENERAL rebuild
                    // them rather than append duplicates.
                    invoicePersonalList.clear();
                    categoryList.clear();
                    // The first header starts selected. The content types of all headers are
                    // appended to the one categoryList, with the first of each header selected.
                    // For example, two headers with two types each give four category labels, with
                    // positions 0 and 2 selected.
                    for (int i = 0; i < invoiceInfo.invoiceTypes.get(position).headers.size(); i++) {
                        InvoiceInfo.InvoiceTypes.Header header = invoiceInfo.invoiceTypes.get(position).headers.get(i);
                        CommonData commonData = new CommonData();
                        commonData.setLabel(header.label);
                        commonData.setValue(header.value);
                        if (i == 0) {
                            commonData.setSelect(true);
                        } else {
                            commonData.setSelect(false);
                        }
                        invoicePersonalList.add(commonData);
                        for (int j = 0; j < header.contentType.size(); j++) {
                            InvoiceInfo.InvoiceTypes.Header.ContentType contentType = header.contentType.get(j);
                            CommonData cd = new CommonData();
                            cd.setLabel(contentType.label);
                            cd.setValue(contentType.value);
                            if (j == 0) {
                                cd.setSelect(true);
                            } else {
                                cd.setSelect(false);
                            }
                            categoryList.add(cd);
                        }
                        categoryAdapter.notifyDataSetChanged();
                    }
                    personalAdapter.notifyDataSetChanged();
                    invoiceContainer.setVisibility(View.VISIBLE);
                    break;
            }
        });
        invoicePersonalListView = inflate.findViewById(R.id.invoice_personal_list);
        invoicePersonalListView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        personalAdapter = new InvoiceLabelAdapter(mContext, invoicePersonalList);
        invoicePersonalListView.setAdapter(personalAdapter);
        personalAdapter.notifyDataSetChanged();
        // Header taps switch between the personal form and the company panel by the label's value;
        // any other value only moves the highlight.
        personalAdapter.setOnItemClickListener(position -> {
            for (CommonData commonData : invoicePersonalList) {
                commonData.setSelect(false);
            }
            invoicePersonalList.get(position).setSelect(true);
            personalAdapter.notifyDataSetChanged();
            switch (invoicePersonalList.get(position).value) {
                case "PERSONAL":
                    addCompanyBtn.setVisibility(View.GONE);
                    personalLayout.setVisibility(View.VISIBLE);
                    companyLayout.setVisibility(View.GONE);
                    moreInfoLayout.setVisibility(View.GONE);
                    // Leaving company mode stops onResume from reloading the company list.
                    selectFlag = false;
                    break;
                case "COMPANY":
                    addCompanyBtn.setVisibility(View.VISIBLE);
                    personalLayout.setVisibility(View.GONE);
                    companyLayout.setVisibility(View.VISIBLE);
                    moreInfoLayout.setVisibility(View.VISIBLE);
                    // Set before queryCompany so later resumes keep refreshing while the company
                    // panel is shown.
                    selectFlag = true;
                    queryCompany();
                    break;
            }
        });
        invoiceCategoryListView = inflate.findViewById(R.id.invoice_category_list);
        invoiceCategoryListView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new InvoiceLabelAdapter(mContext, categoryList);
        invoiceCategoryListView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        // Category taps only move the highlight; no panel changes depend on the category.
        categoryAdapter.setOnItemClickListener(position -> {
            for (CommonData commonData : categoryList) {
                commonData.setSelect(false);
            }
            categoryList.get(position).setSelect(true);
            categoryAdapter.notifyDataSetChanged();
        });
        // These views are looked up after the listeners above are set. This is fine because those
        // lambdas read the fields only when a label is tapped, by which time the lookups have run.
        invoiceContainer = inflate.findViewById(R.id.invoice_container);
        personalLayout = inflate.findViewById(R.id.personal_layout);
        companyLayout = inflate.findViewById(R.id.company_layout);
        addCompanyBtn = inflate.findViewById(R.id.add_company_btn);
        personalName = inflate.findViewById(R.id.personal_name);
        personalPhone = inflate.findViewById(R.id.personal_phone);
        personalEmail = inflate.findViewById(R.id.personal_email);
        personalIdcard = inflate.findViewById(R.id.personal_idcard);
        moreInfoLayout = inflate.findViewById(R.id.more_info_layout);
        showLayout = inflate.findViewById(R.id.show_layout);
        showText = inflate.findViewById(R.id.show_text);
        showImage = inflate.findViewById(R.id.show_image);
        companyList = inflate.findViewById(R.id.company_list);
        commitBtn = inflate.findViewById(R.id.commit_btn);
        noCompanyTip = inflate.findViewById(R.id.no_company_tip);
        inflate.findViewById(R.id.btn_close).setOnClickListener((view) -> dismiss());
        // Opens the screen for adding a GENERAL invoice header. The list picks up the new entry
        // through onResume, because selectFlag is true while this button is visible.
        addCompanyBtn.setOnClickListener((view) -> {
            Intent intent = new Intent(getActivity(), InvoiceSaveActivity.class);
            intent.putExtra("invoiceType", "GENERAL");
            startActivity(intent);
        });


        // Expanding sets the max height to the full row count. Collapsing caps it at three rows,
        // matching the three-row cap that queryCompany applies.
        showLayout.setOnClickListener((view) -> {
            if (!showFlag) {
                showFlag = true;
                showText.setText("收起");
                showImage.setImageResource(R.mipmap.arr_up);
                setHeight(invoices.size());
            } else {
                showFlag = false;
                showText.setText("展开");
                showImage.setImageResource(R.mipmap.arr_down);
                setHeight(3);
            }
        });

        cacheInvoiceAdapter = new CacheInvoiceAdapter(invoices);
        // Single-choice selection over the current invoices list: every entry is cleared, then the
        // tapped one is marked.
        cacheInvoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Invoice.Company company : invoices) {
                company.isSelect = false;
            }
            invoices.get(position).isSelect = true;
            cacheInvoiceAdapter.notifyDataSetChanged();
        });
        companyList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        companyList.setAdapter(cacheInvoiceAdapter);

        // The dialog closes first and dataCheck runs afterwards, so any toast from the check
        // appears over the screen underneath.
        commitBtn.setOnClickListener((view) -> {
            dismiss();
            dataCheck();
        });
        View view = inflate;
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    //电子发票且为个人时，校验姓名
    public void dataCheck() {
        switch (categoryType) {
            case "NONE":
                break;
            case "ELECTRONIC":
                switch (personalType) {
                    case "COMPANY":

                        break;
                    case "PERSONAL":
                        String personalName = this.personalName.getText().toString().trim();
                        String personalPhone = this.personalPhone.getText().toString().trim();
                        String personalEmail = this.personalEmail.getText().toString().trim();
                        // Any empty string also has a length below 2, so the length test alone
                        // decides this branch.
                        if (personalName.isEmpty() || personalName.length() < 2) {
                            ToastUtil.showToast("请输入您的姓名");
                        }
                        break;
                }
                break;
        }
    }

    //列表中数据选中后，判断不同类型是否填写信息是否完整
    public boolean checkData() {
        personalNameStr = personalName.getText().toString().trim();
        personalPhoneStr = personalPhone.getText().toString().trim();
        personalEmailStr = personalEmail.getText().toString().trim();
        //判断个人
        if (personalType.equals("PERSONAL") && TextUtils.isEmpty(personalNameStr)) {
            ToastUtil.showToast("请填写名字");
            return false;
        }
        //判断手机号码
        if ((personalType.equals("PERSONAL") || personalType.equals("COMPANY")) && (TextUtils.isEmpty(personalPhoneStr) || personalPhoneStr.length() != 11)) {
            ToastUtil.showToast("请填写手机号码");
            return false;
        }
        if (personalType.equals("PERSONAL") || personalType.equals("COMPANY")) {
            Pattern pattern = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
            boolean matches = pattern.matcher(personalEmailStr).matches();
            if (TextUtils.isEmpty(personalEmailStr) || !matches) {
                ToastUtil.showToast("请填写邮箱地址");
                return false;
            }
        }
        return true;

    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(),this);
    }

    /**
     * Callback with an untyped payload and a type string; a listener is registered through
     * setCompanyInfoListener.
     */
    public interface CompanyInfoListener {
        void infoBack(Object data, String type);
    }

    /**
     * Highlighted tag style: tag background with white text. btnNoSelect restores the grey
     * bordered style.
     */
    public void btnSelect(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_address_tag);
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    public void btnNoSelect(TextView textView) {
        textView.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        textView.setTextColor(getResources().getColor(R.color.black_4));
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        if (selectFlag) {
            queryCompany();
        }
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    /**
     * The argument is a row count, not pixels. Each row gets 55 dp, so 3 caps the list at 165 dp,
     * converted to pixels by ScreenUtil.dip2px.
     */
    public void setHeight(int height) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(companyLayout);
        // Only the maximum height is constrained, so a list with fewer rows than the cap still
        // wraps its content.
        constraintSet.constrainMaxHeight(R.id.company_list, ScreenUtil.dip2px(height * 55));
        // beginDelayedTransition must precede applyTo so the height change animates instead of
        // jumping.
        TransitionManager.beginDelayedTransition(companyLayout);
        constraintSet.applyTo(companyLayout);
    }

    /**
     * Posts an empty parameter map. A failed request leaves the current list and panels unchanged,
     * because requestFail does nothing.
     */
    public void queryCompany() {

        HashMap<String, Object> params = new HashMap<>();

        basePostRequest.requestPost("https://shop.example/api/user/order/v0/getInvoiceHistory/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String s, String msg) {

            }

            @Override
            public void requestSuccess(String s, String msg, String obj) {
                System.out.println("------------------------------result:" + s);
                // The raw response string s is parsed as an Invoice. The result replaces the whole
                // company list, which is empty when the response has no company field.
                Invoice invoices = GsonUtil.changeGsonToBean(s, Invoice.class);
                InvoiceNewDialog.this.invoices = invoices != null && invoices.company != null ? invoices.company : new ArrayList<>();
                // More than three entries show the expand toggle and cap the list at three rows.
                // Otherwise the toggle is hidden and the height fits the exact count, for example
                // 2 entries give 110 dp.
                if (InvoiceNewDialog.this.invoices != null && InvoiceNewDialog.this.invoices.size() > 0) {
                    if (InvoiceNewDialog.this.invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        setHeight(3);
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(InvoiceNewDialog.this.invoices.size());
                    }
                    // When the caller's InvoiceInfo holds a current invoice value, only the
                    // entries whose id equals its id are marked. Otherwise every entry whose flag
                    // is "1" is marked, so more than one, or none, can start selected.
                    for (Invoice.Company company : InvoiceNewDialog.this.invoices) {
                        if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                            if (invoiceInfo.currentInvoiceValue.id.equals(company.id)) {
                                company.isSelect = true;
                            } else {
                                company.isSelect = false;
                            }
                        } else {
                            if ("1".equals(company.flag)) {
                                company.isSelect = true;
                            } else {
                                company.isSelect = false;
                            }
                        }
                    }
                    noCompanyTip.setVisibility(View.GONE);
                } else {
                    moreInfoLayout.setVisibility(View.GONE);
                    // An empty reply shows the no-company tip and hides the expand toggle; the
                    // empty list is still pushed to the adapter below.
                    noCompanyTip.setVisibility(View.VISIBLE);
                }
                // The adapter gets the new list reference, because the field was reassigned rather
                // than refilled.
                cacheInvoiceAdapter.setNewData(InvoiceNewDialog.this.invoices);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(),this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this,hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this,isVisibleToUser);
    }
}
