/*
 * Bottom-sheet dialog for choosing who an invoice is issued to: a personal buyer whose details are
 * loaded from the server, or a company from the user's invoice history. Two toggle buttons set
 * purchaserType to "PERSONAL" or "COMPANY" and swap the visible layouts, and choosing company
 * fetches the history list, preselects entries and caps the list height. Confirm dismisses the
 * dialog and hands the chosen PersonInfo or Invoice.Company, with its type, to the
 * CompanyInfoListener. Personal data is refetched on every onStart and the company list on every
 * onResume while the company tab is active.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.AddInvoiceActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.bean.InvoiceHead;
import com.netease.nim.yunduo.ui.order.bean.InvoiceInfo;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 开票信息选择公司
 */
@Instrumented
public class CompanyDialog extends DialogFragment {

    private InvoiceInfo invoiceInfo;
    private Context mContext;

    private LinearLayout personalLayout;
    private ConstraintLayout companyLayout;

    private TextView addCompanyBtn;
    private TextView personalBtn, companyBtn;//选择个人和公司按钮
    private View inflate;
    private TextView personalName, personalIdcard, personalPhone;//个人信息
    private LinearLayout moreInfoLayout;//更多公司

    private LinearLayout showLayout;
    private TextView showText;
    private ImageView showImage;
    /**
     * True while the company list is expanded to show every entry; false while it is capped at
     * three rows.
     */
    private boolean showFlag = false;
    private RecyclerView companyList;//公司列表

    private TextView commitBtn;//确认按钮
    private TextView tipInfo;//说明文字
    private TextView noCompanyTip;//无缓存文字

    /**
     * Each entry's isSelect flag carries the selection; queryCompany replaces this list object
     * with the one from each response.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();
    private CacheInvoiceAdapter cacheInvoiceAdapter;

    /**
     * Only "PERSONAL" and "COMPANY" are assigned, and the confirm switch handles exactly these
     * two.
     */
    private String purchaserType = "";//公司 or 个人
    /**
     * Stays null until queryPersonInfo succeeds, and that null is what confirm passes on for the
     * personal type.
     */
    private PersonInfo personInfo = null;

    private BasePostRequest basePostRequest;
    /**
     * Set true by the company button and false by the personal button; onResume reads it to decide
     * whether to reload companies.
     */
    private boolean selectFlag = false;
    private CompanyInfoListener companyInfoListener;

    public InvoiceHead initInvoiceValue;

    public void setCompanyInfoListener(CompanyInfoListener companyInfoListener) {
        this.companyInfoListener = companyInfoListener;
    }

    public interface CompanyInfoListener {
        void infoBack(Object value, String type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The no-title style plus the custom theme give the dialog its bottom-sheet look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        basePostRequest = new BasePostRequest();
        mContext = getContext();
        // The padding and attributes below pin the dialog to the bottom edge at full screen width,
        // with height following its content.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);//设置dialog左右贴边
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);


        // Personal is the starting tab, matching the first branch of the confirm switch.
        purchaserType = "PERSONAL";//default

        LayoutInflater from = LayoutInflater.from(getActivity());
        // A value from LayoutInflater.from is always a LayoutInflater, so the
        // XMLParseInstrumentation branch is the one taken.
        inflate = !(from instanceof LayoutInflater) ? from.inflate(R.layout.dialog_company_select, null) : XMLParseInstrumentation.inflate(from, R.layout.dialog_company_select, null);
        personalLayout = inflate.findViewById(R.id.personal_layout);
        companyLayout = inflate.findViewById(R.id.company_layout);
        addCompanyBtn = inflate.findViewById(R.id.add_company_btn);
        personalName = inflate.findViewById(R.id.personal_name);
        personalPhone = inflate.findViewById(R.id.personal_phone);
        personalIdcard = inflate.findViewById(R.id.personal_idcard);
        moreInfoLayout = inflate.findViewById(R.id.more_info_layout);
        showLayout = inflate.findViewById(R.id.show_layout);
        showText = inflate.findViewById(R.id.show_text);
        showImage = inflate.findViewById(R.id.show_image);
        companyList = inflate.findViewById(R.id.company_list);
        commitBtn = inflate.findViewById(R.id.commit_btn);
        tipInfo = inflate.findViewById(R.id.tip_info);
        noCompanyTip = inflate.findViewById(R.id.no_company_tip);


        // The explanation text is read from a static field of OrderConfirmActivity each time the
        // view is created.
        tipInfo.setText(OrderConfirmActivity.purchaseCopy);

        //关闭
        inflate.findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());


        //选择个人按钮
        personalBtn = inflate.findViewById(R.id.personal_btn);
        companyBtn = inflate.findViewById(R.id.company_btn);
        // Highlights the personal button, greys the company one, and hides every company-only
        // view.
        personalBtn.setOnClickListener(view -> {
            personalBtn.setBackgroundResource(R.drawable.bg_address_tag);
            personalBtn.setTextColor(getResources().getColor(R.color.white));
            companyBtn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            companyBtn.setTextColor(getResources().getColor(R.color.black_4));
            personalLayout.setVisibility(View.VISIBLE);
            companyLayout.setVisibility(View.GONE);
            addCompanyBtn.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            purchaserType = "PERSONAL";
            noCompanyTip.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            selectFlag = false;
        });
        //选择公司按钮
        companyBtn.setOnClickListener(view -> {
            companyBtn.setBackgroundResource(R.drawable.bg_address_tag);
            companyBtn.setTextColor(getResources().getColor(R.color.white));
            personalBtn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            personalBtn.setTextColor(getResources().getColor(R.color.black_4));
            personalLayout.setVisibility(View.GONE);
            companyLayout.setVisibility(View.VISIBLE);
            addCompanyBtn.setVisibility(View.VISIBLE);
            moreInfoLayout.setVisibility(View.VISIBLE);
            queryCompany();
            purchaserType = "COMPANY";
            noCompanyTip.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            selectFlag = true;
        });

        //新增公司的按钮
        addCompanyBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
            // The request is started on the host activity, so result code 888 goes to that
            // activity's onActivityResult, not to this fragment.
            getActivity().startActivityForResult(intent, 888);
        });

        //点击展示整个公司列表
        showLayout.setOnClickListener(view -> {
            // Toggles between showing every company and showing at most three; with 7 companies
            // the cap grows from 3 rows to 7 rows.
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
        // Clears the flag on every company and sets it only on the tapped row, so a tap leaves
        // exactly one company selected.
        cacheInvoiceAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (Invoice.Company item : invoices) {
                item.isSelect = false;
            }
            invoices.get(position).isSelect = true;

            cacheInvoiceAdapter.notifyDataSetChanged();
        });
        companyList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        companyList.setAdapter(cacheInvoiceAdapter);


        //确认按钮
        commitBtn.setOnClickListener(view -> {
            // The dialog is dismissed first; the listener then gets the chosen value and type.
            dismiss();
            switch (purchaserType) {

                case "PERSONAL":
                    companyInfoListener.infoBack(personInfo, purchaserType);
                    break;

                case "COMPANY":
                    // One callback is sent for each company whose flag is set, and none if no
                    // company is selected.
                    for (Invoice.Company item : invoices) {
                        if (item.isSelect) {
                            if (companyInfoListener != null) {
                                companyInfoListener.infoBack(item, purchaserType);
                            }
                        }
                    }
                    break;
            }
        });

        ActivityInfo.endTraceFragment(this.getClass().getName());
        return inflate;
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // Runs on every start, so the personal fields are filled afresh each time the dialog
        // becomes visible.
        queryPersonInfo();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        // Reloading here while the company tab is active brings a company added in
        // AddInvoiceActivity into the list when the host screen comes back.
        if (selectFlag)//当前选中的为公司
        {
            queryCompany();
        }
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * Sets only a maximum height on the list, at 55 dp per row, and animates the change through
     * TransitionManager.
     */
    public void setHeight(int companyCount) {
        ConstraintSet set = new ConstraintSet();
        set.clone(companyLayout);

        // For example, companyCount 3 gives a cap of 165 dp, converted to pixels by
        // ScreenUtil.dip2px; rows beyond the cap need scrolling.
        set.constrainMaxHeight(R.id.company_list, ScreenUtil.dip2px(55 * companyCount));

        TransitionManager.beginDelayedTransition(companyLayout);
        set.applyTo(companyLayout);
    }

    //查询缓存的公司
    public void queryCompany() {

        // Posts an empty parameter map; the result string is parsed into an Invoice whose company
        // list feeds the adapter.
        basePostRequest.requestPost("https://shop.example/api/user/order/v0/getInvoiceHistory/app", new HashMap<String, Object>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String code, String msg) {
                Invoice invoiceData = GsonUtil.changeGsonToBean(result, Invoice.class);
                // A missing company list becomes an empty list, so the branches below always have
                // a list to work with.
                invoices = invoiceData.company != null ? invoiceData.company : new ArrayList<Invoice.Company>();
                if (invoices != null && invoices.size() > 0) {
                    //当公司超过3个时显示'更多公司’
                    if (invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        setHeight(3);
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(invoices.size());
                    }

                    for (Invoice.Company item : invoices) {
                        // With a current invoice value, the entry whose id equals it is
                        // preselected; otherwise entries whose flag is "1" are preselected, which
                        // may be more than one.
                        if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                            if (invoiceInfo.currentInvoiceValue.id.equals(item.id)) {
                                item.isSelect = true;
                            } else {
                                item.isSelect = false;
                            }
                        } else {
                            if ("1".equals(item.flag)) {
                                item.isSelect = true;
                            } else {
                                item.isSelect = false;
                            }
                        }
                    }
                    noCompanyTip.setVisibility(View.GONE);

                } else//无公司
                {
                    // With no companies the list height is left as it was and the empty-history
                    // tip is shown.
                    moreInfoLayout.setVisibility(View.GONE);
                    noCompanyTip.setVisibility(View.VISIBLE);
                }
                // The field now points to a new list object, so the adapter must be handed it to
                // show the new entries and flags.
                cacheInvoiceAdapter.setNewData(invoices);
            }

            @Override
            public void requestFail(String result, String msg) {

            }
        });
    }

    //查询个人信息
    public void queryPersonInfo() {
        basePostRequest.requestPost("https://shop.example/api/user/center/v0/getPersonInfo/app", new HashMap<String, Object>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String code, String msg) {
                // Parsed with fastjson; the three personal fields are filled from the result, and
                // the same object is what confirm sends for the personal type.
                personInfo = JSONObject.parseObject(result, PersonInfo.class);
                personalIdcard.setText(personInfo.getIdCard());
                personalName.setText(personInfo.getRealName());
                personalPhone.setText(personInfo.getMobile());
            }

            @Override
            public void requestFail(String result, String msg) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Like the other overridden callbacks from here down, this only wraps the super call in
        // ActivityInfo start and end trace calls.
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }


}
