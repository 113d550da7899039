/*
 * Shows a bottom dialog where the user picks how an order is invoiced: no invoice, an electronic
 * general invoice for a person or a company, or a VAT invoice. The choice goes back to the caller
 * as an InvoiceHead through InvoiceInfoListener. The host must call setInvoiceHeadInfo and
 * setInitInvoiceValue before the view is built, because onCreateView reads those fields to fill
 * the type list, restore the earlier choice and wire the buttons. Each onResume fetches the saved
 * company header history and swaps it into the list under cache_head_list. The confirm button
 * reads whichever panels are visible, checks the fields, calls the listener and dismisses.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Intent;
import android.graphics.Color;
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
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.AddInvoiceActivity;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.adapter.DeliveWayInDialogAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.bean.InvoiceHead;
import com.netease.nim.yunduo.ui.order.bean.InvoiceInfo;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Instrumented
public class InvoiceDialog extends DialogFragment {
    /**
     * Root of the inflated layout; every view lookup in onCreateView goes through it.
     */
    private View inflate;
    /**
     * Horizontal list of invoice types; its adapter is built on invoiceInfos, so the isSelect
     * flags set in the click handlers are what it draws and what the confirm handler reads.
     */
    private RecyclerView invoice_type_list;
    private DeliveWayInDialogAdapter adapter;
    /**
     * Tapping the address block opens the address picker; updateAddressUI fills its text views.
     */
    private ConstraintLayout has_address_layout;
    private LinearLayout more_info_layout;
    //历史发票抬头列表
    private RecyclerView cache_head_list;
    private CacheInvoiceAdapter cacheInvoiceAdapter;
    /**
     * Company headers from the history request, starting empty. updateHeadData replaces the whole
     * list, and the isSelect flag marks the entry that the confirm handler copies into a company
     * general invoice.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();

    private TextView address_name, address_tel, address_detail;
    private ImageView at_more_imgtag;
    private TextView more_text, at_more_texttag, at_company_name, at_company_code, address_tag, ensure_way, btn_add_invoice;
    private ConstraintLayout type_normal_invoice;
    private ConstraintLayout type_addtax_invoice;
    private EditText et_personal_tel;
    private EditText et_personal_name;
    private EditText et_personal_mail;
    private TextView et_atcompany_address, et_atcompany_tel, et_atcompany_bankname, et_atcompany_bankcode;
    private TextView invoice_normal_personal;
    private TextView invoice_normal_enterprise;
    private ConstraintLayout invoice_normal_personal_detail;
    private ConstraintLayout invoice_normal_enterprise_detail;
    private LinearLayout types_container;
    /**
     * The earlier invoice choice; onCreateView reads its type and header to decide which panels to
     * show and what text to restore.
     */
    public InvoiceHead initInvoiceValue;
    private EditText et_enterprise_mail;
    private EditText et_enterprise_tel;

    private InvoiceInfoListener invoiceInfoListener;
    //引用备份
    private ArrayList<InvoiceInfo.InvoiceTypes> invoiceInfos;
    private AddressBean currentAddressBean;
    private BasePostRequest basePostRequest;
    /**
     * Read in updateHeadData, where its currentInvoiceValue id decides which history entry starts
     * selected.
     */
    private InvoiceInfo invoiceInfo;
    /**
     * Bound to the same view id as showLayout; updateHeadData shows it only when there are more
     * than three history entries.
     */
    private LinearLayout moreInfoLayout;

    private LinearLayout showLayout;
    /**
     * False while the history list is capped at three entries, true while it is expanded to the
     * full count.
     */
    private boolean showFlag = false;
    private TextView showText;
    private ImageView showImage;
    private ConstraintLayout voiceListLayout;

    /**
     * "PERSONAL" or "COMPANY" forces the general-invoice header tab in onCreateView, and "COMPANY"
     * also filters the history to the stored companyId; the default empty string takes neither
     * branch.
     */
    private String purchaserType = "";
    private Invoice.Company selectCompany;
    private TextView no_company_tip;

    /**
     * Callback that receives the InvoiceHead built when the user confirms; it is not called when
     * the dialog is closed with the close button.
     */
    public interface InvoiceInfoListener {
        void infoBack(InvoiceHead initInvoiceValue);
    }

    /**
     * If no listener is set, confirming skips all checks and only dismisses.
     */
    public void setInvoiceInfoListener(InvoiceInfoListener invoiceInfoListener) {
        this.invoiceInfoListener = invoiceInfoListener;
    }

    /**
     * initInvoiceValue is read only in onCreateView, so this must run before the dialog is shown.
     * currentAddressBean is read again whenever an address or VAT confirmation happens.
     */
    public void setInitInvoiceValue(InvoiceHead initInvoiceValue, AddressBean currentAddressBean) {
        this.initInvoiceValue = initInvoiceValue;
        this.currentAddressBean = currentAddressBean;
    }

    /**
     * Same as the two-argument form, plus the purchaser type that fixes the header tab and filters
     * the history.
     */
    public void setInitInvoiceValue(InvoiceHead initInvoiceValue, AddressBean currentAddressBean, String purchaserType, Invoice.Company selectCompany) {
        this.initInvoiceValue = initInvoiceValue;
        this.currentAddressBean = currentAddressBean;
        this.purchaserType = purchaserType;
        this.selectCompany = selectCompany;
    }

    /**
     * Must be called before the view is created, because the type adapter is built from
     * invoiceInfos in onCreateView.
     */
    public void setInvoiceHeadInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfos = invoiceInfo.invoiceTypes;
        this.invoiceInfo = invoiceInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing start and end calls bracket the super call here and in every lifecycle override
        // below.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, for the no-title
        // bottom style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        basePostRequest = new BasePostRequest();
        // The window is pinned to the bottom at full width and wrap-content height only when the
        // host activity's intent has no "order_id" extra; otherwise the style's own window
        // settings stay in place.
        if (getActivity().getIntent().getStringExtra("order_id") == null) {
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // Inflated with a null parent because the dialog window, set up above, decides the size.
        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_invoice_select, null);
        // Dismisses without building an InvoiceHead, so the caller keeps its previous value.
        inflate.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });
        invoice_type_list = inflate.findViewById(R.id.invoice_type_list);
        types_container = inflate.findViewById(R.id.types_container);
        invoice_type_list.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new DeliveWayInDialogAdapter(invoiceInfos);
        invoice_type_list.setAdapter(adapter);
        has_address_layout = inflate.findViewById(R.id.has_address_layout);
        address_name = inflate.findViewById(R.id.address_name);
        address_tel = inflate.findViewById(R.id.address_tel);
        address_detail = inflate.findViewById(R.id.address_detail);
        address_tag = inflate.findViewById(R.id.address_tag);
        more_text = inflate.findViewById(R.id.more_text);
        at_more_imgtag = inflate.findViewById(R.id.at_more_imgtag);
        at_more_texttag = inflate.findViewById(R.id.at_more_texttag);
        et_atcompany_address = inflate.findViewById(R.id.et_atcompany_address);
        at_company_name = inflate.findViewById(R.id.at_company_name);
        at_company_code = inflate.findViewById(R.id.at_company_code);
        more_info_layout = inflate.findViewById(R.id.more_info_layout);
        et_atcompany_tel = inflate.findViewById(R.id.et_atcompany_tel);
        et_atcompany_bankname = inflate.findViewById(R.id.et_atcompany_bankname);
        et_atcompany_bankcode = inflate.findViewById(R.id.et_atcompany_bankcode);
        type_normal_invoice = inflate.findViewById(R.id.type_normal_invoice);
        type_addtax_invoice = inflate.findViewById(R.id.type_addtax_invoice);
        invoice_normal_personal = (TextView) inflate.findViewById(R.id.invoice_normal_personal);
        invoice_normal_enterprise = (TextView) inflate.findViewById(R.id.invoice_normal_enterprise);
        invoice_normal_personal_detail = (ConstraintLayout) inflate.findViewById(R.id.invoice_normal_personal_detail);
        invoice_normal_enterprise_detail = (ConstraintLayout) inflate.findViewById(R.id.invoice_normal_enterprise_detail);
        cache_head_list = inflate.findViewById(R.id.cache_head_list);
        et_personal_name = inflate.findViewById(R.id.et_personal_name);
        et_personal_tel = inflate.findViewById(R.id.et_personal_tel);
        et_personal_mail = inflate.findViewById(R.id.et_personal_mail);
        types_container = inflate.findViewById(R.id.types_container);
        btn_add_invoice = inflate.findViewById(R.id.btn_add_invoice);
        ensure_way = inflate.findViewById(R.id.ensure_way);
        et_enterprise_tel = inflate.findViewById(R.id.et_enterprise_tel);
        et_enterprise_mail = inflate.findViewById(R.id.et_enterprise_mail);
        moreInfoLayout = inflate.findViewById(R.id.show_layout);
        showLayout = inflate.findViewById(R.id.show_layout);
        showText = inflate.findViewById(R.id.show_text);
        showImage = inflate.findViewById(R.id.show_image);
        voiceListLayout = inflate.findViewById(R.id.voice_list_layout);
        no_company_tip = inflate.findViewById(R.id.no_company_tip);

        // Switches the history list between showing every entry (height step equal to
        // invoices.size()) and three entries, swapping the label between "收起" and "展开" and the
        // arrow image to match.
        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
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
                MethodInfo.onClickEventEnd();
            }
        });
        // The adapter starts on the empty initial list; updateHeadData later hands it the fetched
        // data with setNewData.
        cacheInvoiceAdapter = new CacheInvoiceAdapter(invoices);
        // Keeps exactly one history entry selected: every flag is cleared, then the tapped
        // position is set. The position indexes the invoices field, which updateHeadData keeps on
        // the same list it gives the adapter.
        cacheInvoiceAdapter.setOnItemClickListener((adapter1, view, position) -> {
            for (Invoice.Company invoice : invoices) {
                invoice.isSelect = false;
            }
            invoices.get(position).isSelect = true;
            cacheInvoiceAdapter.notifyDataSetChanged();
        });
        cache_head_list.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        cache_head_list.setAdapter(cacheInvoiceAdapter);

        // Started from the host activity, so the result goes to the activity, not this fragment.
        // The new header shows up here because onResume fetches the history again when the
        // activity comes back.
        btn_add_invoice.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
            getActivity().startActivityForResult(intent, 999);
        });
        invoice_normal_personal.setOnClickListener(v -> {
            personalSelect();
        });
        invoice_normal_enterprise.setOnClickListener(v -> {
            companySelect();
        });
        // NONE hides every invoice panel, GENERAL shows the general panel, and VAT shows the VAT
        // panel. A VAT type whose hasVat is "false" opens CommonAlert and returns before the flags
        // below change, so the previously selected type stays selected.
        adapter.setOnItemClickListener((adapter12, view, position) -> {
            if (invoiceInfos.get(position).value.equals("NONE")) {
                //不开发票
                types_container.setVisibility(View.GONE);
                type_normal_invoice.setVisibility(View.GONE);
                type_addtax_invoice.setVisibility(View.GONE);
            } else if (invoiceInfos.get(position).value.equals("GENERAL")) {
                //普通发票
                types_container.setVisibility(View.VISIBLE);
                type_normal_invoice.setVisibility(View.VISIBLE);
                type_addtax_invoice.setVisibility(View.GONE);
            } else if (invoiceInfos.get(position).value.equals("VAT")) {
                //增值税发票
                if (invoiceInfos.get(position).hasVat.equals("false")) {
                    startActivity(new Intent(getContext(), CommonAlert.class));
                    return;
                }
                // The VAT fields are prefilled from the first header's detailInfo only when
                // headers exist; otherwise they keep whatever text they already had.
                if (invoiceInfos.get(position).headers != null && invoiceInfos.get(position).headers.size() > 0) {
                    at_company_name.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyName);
                    at_company_code.setText(invoiceInfos.get(position).headers.get(0).detailInfo.taxCode);
                    et_atcompany_tel.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyTel);
                    et_atcompany_address.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyAddress);
                    et_atcompany_bankname.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyBank);
                    et_atcompany_bankcode.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyBankCode);
                }
                types_container.setVisibility(View.VISIBLE);
                type_normal_invoice.setVisibility(View.GONE);
                type_addtax_invoice.setVisibility(View.VISIBLE);
            }
            // Single selection again: all type flags are cleared and the tapped one is set before
            // the adapter redraws.
            for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                info.isSelect = false;
            }
            invoiceInfos.get(position).isSelect = true;
            adapter12.notifyDataSetChanged();
        });
        //更新地址数据
        updateAddressUI(currentAddressBean);
        // Opens the address list in select mode with the current uuid. The result goes to the host
        // activity, and updateAddress is how a new address reaches this dialog.
        has_address_layout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddressListActivity.class);
            intent.putExtra("isSelect", true);
            intent.putExtra("selId", currentAddressBean.uuid);
            getActivity().startActivityForResult(intent, 110);
        });
        // Toggles the extra VAT fields; a rotation of 180 flips the arrow while the block is open,
        // and 0 restores it.
        more_text.setOnClickListener(v -> {
            if (more_info_layout.getVisibility() == View.VISIBLE) {
                more_info_layout.setVisibility(View.GONE);
                at_more_imgtag.setRotation(0);
                at_more_texttag.setText("展开");
            } else {
                more_info_layout.setVisibility(View.VISIBLE);
                at_more_imgtag.setRotation(180);
                at_more_texttag.setText("收起");
            }
        });
        // The label comes from the first selected type. The fields read afterwards depend on which
        // panels are visible, not on that flag. Each failed check shows a toast and returns before
        // the listener and dismiss, so the dialog stays open for correction.
        ensure_way.setOnClickListener(v -> {
            if (invoiceInfoListener != null) {
                InvoiceHead invoiceHead = new InvoiceHead();
                for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                    if (info.isSelect) {
                        if (info.value.equals("NONE")) {
                            //不开发票
                            invoiceHead.label = "不开具";
                            break;
                        } else if (info.value.equals("GENERAL")) {
                            //普通发票
                            invoiceHead.label = "电子普通发票";
                            break;
                        } else if (info.value.equals("VAT")) {
                            //增值税
                            invoiceHead.label = "增值税专用发票";
                            break;
                        }
                    }
                }
                // Visibility is the source of truth: the types container, then the general or VAT
                // panel, then the personal or enterprise detail decide which branch fills the
                // head.
                if (types_container.getVisibility() == View.VISIBLE) {
                    if (type_normal_invoice.getVisibility() == View.VISIBLE) {
                        if (invoice_normal_personal_detail.getVisibility() == View.VISIBLE) {
                            invoiceHead.type = "GENERAL";
                            invoiceHead.header = "PERSONAL";
                            invoiceHead.issuingMethod = "ELECTRONIC";
                            invoiceHead.realName = et_personal_name.getText().toString().trim();
                            if (TextUtils.isEmpty((invoiceHead.realName))) {
                                ToastUtil.showToast("请填写名字");
                                return;
                            }
                            invoiceHead.phone = et_personal_tel.getText().toString().trim();
                            // The phone must be exactly 11 characters after trimming the ends.
                            // "138 0000 0000" keeps its inner spaces, so it is 13 characters and
                            // is rejected.
                            if (TextUtils.isEmpty((invoiceHead.phone)) || invoiceHead.phone.length() != 11) {
                                ToastUtil.showToast("请填写手机号码");
                                return;
                            }
                            invoiceHead.email = et_personal_mail.getText().toString().trim();
                            String check = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
                            Pattern regex = Pattern.compile(check);
                            Matcher isType = regex.matcher(invoiceHead.email);
                            if (TextUtils.isEmpty((invoiceHead.email)) || !isType.matches()) {
                                ToastUtil.showToast("请填写邮箱地址");
                                return;
                            }
                        } else if (invoice_normal_enterprise_detail.getVisibility() == View.VISIBLE) {
                            //企业税号税号
                            invoiceHead.type = "GENERAL";
                            invoiceHead.header = "COMPANY";
                            invoiceHead.issuingMethod = "ELECTRONIC";
                            // The enterprise branch checks phone and email the same way as the
                            // personal one, but it takes the company details from the selected
                            // history entry instead of from typed fields.
                            invoiceHead.phone = et_enterprise_tel.getText().toString().trim();
                            if (TextUtils.isEmpty((invoiceHead.phone)) || invoiceHead.phone.length() != 11) {
                                ToastUtil.showToast("请填写正确手机号码");
                                return;
                            }
                            invoiceHead.email = et_enterprise_mail.getText().toString().trim();

                            String check2 = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
                            Pattern regex2 = Pattern.compile(check2);
                            Matcher isType2 = regex2.matcher(invoiceHead.email);
                            if (TextUtils.isEmpty((invoiceHead.email)) || !isType2.matches()) {
                                ToastUtil.showToast("请填写正确邮箱地址");
                                return;
                            }
                            // Copies the first selected history entry. If none is selected,
                            // taxCode and companyName stay empty, so the check below asks the user
                            // to add a header.
                            for (Invoice.Company info : invoices) {
                                if (info.isSelect) {
                                    invoiceHead.companyAddress = info.address;
                                    invoiceHead.companyBank = info.bankName;
                                    invoiceHead.companyBankCode = info.bankCode;
                                    invoiceHead.companyName = info.name;
                                    invoiceHead.companyTel = info.telNumber;
                                    invoiceHead.taxCode = info.code;
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty((invoiceHead.taxCode)) || TextUtils.isEmpty((invoiceHead.companyName))) {
                                ToastUtil.showToast("请添加发票抬头");
                                return;
                            }
                        } else {
                            invoiceHead.type = "NONE";
                        }

                    } else if (type_addtax_invoice.getVisibility() == View.VISIBLE) {
                        //增值税
                        invoiceHead.type = "VAT";
                        invoiceHead.header = "COMPANY";
                        invoiceHead.issuingMethod = "PAPER";
                        invoiceHead.companyName = at_company_name.getText().toString();
                        if (TextUtils.isEmpty((invoiceHead.companyName))) {
                            ToastUtil.showToast("请填写公司名字");
                            return;
                        }
                        invoiceHead.taxCode = at_company_code.getText().toString();
                        if (TextUtils.isEmpty((invoiceHead.taxCode))) {
                            ToastUtil.showToast("请填写纳税人标识");
                            return;
                        }
                        invoiceHead.companyTel = et_atcompany_tel.getText().toString();
                        invoiceHead.companyAddress = et_atcompany_address.getText().toString();
                        invoiceHead.companyBank = et_atcompany_bankname.getText().toString();
                        invoiceHead.companyBankCode = et_atcompany_bankcode.getText().toString();
                        // The id comes from the first header of the selected VAT type, and is left
                        // unset when that type has no headers.
                        for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                            if (info.isSelect) {
                                if (info.value.equals("VAT")) {
                                    //增值税发票
                                    if (info.headers != null && info.headers.size() > 0) {
                                        invoiceHead.id = info.headers.get(0).detailInfo.id;

                                    }
                                    break;
                                }
                            }
                        }
                        // A VAT head also carries the receiving address id, taken from the address
                        // current at confirm time.
                        invoiceHead.recvAddressId = currentAddressBean.uuid;
                    }

                } else {
                    // With the types container hidden, the head is NONE whatever type is flagged.
                    invoiceHead.type = "NONE";
                }
                // The label may still be null if no type flag was set; it is passed on as is.
                invoiceInfoListener.infoBack(invoiceHead);
            }
            // Dismissed whether or not a listener is set, but only after every check has passed.
            dismiss();
        });
        // First pass: panels follow the type flagged as selected in invoiceInfos. The
        // initInvoiceValue block below runs afterwards, so its type wins when both are present.
        if (invoiceInfos != null) {
            for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                if (info.isSelect) {
                    if (info.value.equals("NONE")) {
                        //不开发票
                        types_container.setVisibility(View.GONE);
                        type_normal_invoice.setVisibility(View.GONE);
                        type_addtax_invoice.setVisibility(View.GONE);
                    } else if (info.value.equals("GENERAL")) {
                        //普通发票
                        types_container.setVisibility(View.VISIBLE);
                        type_normal_invoice.setVisibility(View.VISIBLE);
                        type_addtax_invoice.setVisibility(View.GONE);
                    } else if (info.value.equals("VAT")) {
                        //增值税发票
                        types_container.setVisibility(View.VISIBLE);
                        type_normal_invoice.setVisibility(View.GONE);
                        type_addtax_invoice.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Second pass: restores the earlier choice, including the personal or company tab
        // highlight and the typed values.
        if (initInvoiceValue != null) {
            if (initInvoiceValue.type.equals("NONE")) {
                //不开发票
                types_container.setVisibility(View.GONE);
                type_normal_invoice.setVisibility(View.GONE);
                type_addtax_invoice.setVisibility(View.GONE);
            } else if (initInvoiceValue.type.equals("GENERAL")) {
                //普通发票
                types_container.setVisibility(View.VISIBLE);
                type_normal_invoice.setVisibility(View.VISIBLE);
                type_addtax_invoice.setVisibility(View.GONE);
                if (initInvoiceValue.header.equals("PERSONAL")) {
                    invoice_normal_personal.setBackgroundResource(R.drawable.bg_address_tag);
                    invoice_normal_personal.setTextColor(Color.WHITE);
                    invoice_normal_enterprise.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
                    invoice_normal_enterprise.setTextColor(Color.parseColor("#1E1C27"));

                    invoice_normal_personal_detail.setVisibility(View.VISIBLE);
                    invoice_normal_enterprise_detail.setVisibility(View.GONE);
                    btn_add_invoice.setVisibility(View.GONE);
                    et_personal_name.setText(initInvoiceValue.realName);
                    et_personal_tel.setText(initInvoiceValue.phone);
                    et_personal_mail.setText(initInvoiceValue.email);
                } else if (initInvoiceValue.header.equals("COMPANY")) {
                    ////企业税号税号
                    invoice_normal_personal.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
                    invoice_normal_personal.setTextColor(Color.parseColor("#1E1C27"));
                    invoice_normal_enterprise.setBackgroundResource(R.drawable.bg_address_tag);
                    invoice_normal_enterprise.setTextColor(Color.WHITE);

                    invoice_normal_personal_detail.setVisibility(View.GONE);
                    invoice_normal_enterprise_detail.setVisibility(View.VISIBLE);
                    btn_add_invoice.setVisibility(View.VISIBLE);
                    et_enterprise_tel.setText(initInvoiceValue.phone);
                    et_enterprise_mail.setText(initInvoiceValue.email);
                    // An entry is flagged if any single field equals the stored value, so several
                    // entries can be flagged at once. When the dialog is first created this list
                    // is still the empty initial one, because the fetch runs in onResume, so the
                    // selection normally comes from updateHeadData.
                    for (Invoice.Company info : invoices) {
                        info.isSelect = false;
                        if (initInvoiceValue.companyAddress.equals(info.address) ||
                                initInvoiceValue.companyBank.equals(info.bankName) ||
                                initInvoiceValue.companyBankCode.equals(info.bankCode) ||
                                initInvoiceValue.companyName.equals(info.name) ||
                                initInvoiceValue.companyTel.equals(info.telNumber) ||
                                initInvoiceValue.taxCode.equals(info.code)) {
                            info.isSelect = true;
                        }
                    }
                }
            } else if (initInvoiceValue.type.equals("VAT")) {
                //增值税发票
                types_container.setVisibility(View.VISIBLE);
                type_normal_invoice.setVisibility(View.GONE);
                type_addtax_invoice.setVisibility(View.VISIBLE);
                at_company_name.setText(initInvoiceValue.companyName);
                at_company_code.setText(initInvoiceValue.taxCode);
                et_atcompany_tel.setText(initInvoiceValue.companyTel);
                et_atcompany_address.setText(initInvoiceValue.companyAddress);
                et_atcompany_bankname.setText(initInvoiceValue.companyBank);
                et_atcompany_bankcode.setText(initInvoiceValue.companyBankCode);
            }
        }
        // Runs last, so the purchaser type overrides the tab chosen above. PERSONAL makes the
        // enterprise tab INVISIBLE, which keeps its space. COMPANY removes the personal tab with
        // GONE and then hides the add button that companySelect had just shown.
        if (purchaserType != null && purchaserType.equals("PERSONAL")) {
            //默认选中个人
            invoice_normal_personal.setVisibility(View.VISIBLE);
            invoice_normal_enterprise.setVisibility(View.INVISIBLE);
            personalSelect();
        } else if (purchaserType != null && purchaserType.equals("COMPANY")) {
            //默认选中企业
            invoice_normal_personal.setVisibility(View.GONE);
            invoice_normal_enterprise.setVisibility(View.VISIBLE);
            companySelect();
            btn_add_invoice.setVisibility(View.GONE);
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return inflate;
    }

    /**
     * Highlights the personal tab, shows the personal fields and hides the add-header button. Both
     * tab clicks and the restore code in onCreateView call it.
     */
    public void personalSelect() {
        invoice_normal_personal.setBackgroundResource(R.drawable.bg_address_tag);
        invoice_normal_personal.setTextColor(Color.WHITE);
        invoice_normal_enterprise.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        invoice_normal_enterprise.setTextColor(Color.parseColor("#1E1C27"));

        invoice_normal_personal_detail.setVisibility(View.VISIBLE);
        invoice_normal_enterprise_detail.setVisibility(View.GONE);
        btn_add_invoice.setVisibility(View.GONE);
    }

    /**
     * Mirror of personalSelect: highlights the enterprise tab, shows the enterprise fields and
     * shows the add-header button.
     */
    public void companySelect() {
        invoice_normal_personal.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        invoice_normal_personal.setTextColor(Color.parseColor("#1E1C27"));
        invoice_normal_enterprise.setBackgroundResource(R.drawable.bg_address_tag);
        invoice_normal_enterprise.setTextColor(Color.WHITE);

        invoice_normal_personal_detail.setVisibility(View.GONE);
        invoice_normal_enterprise_detail.setVisibility(View.VISIBLE);
        btn_add_invoice.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the address so that later confirmations send its uuid, then redraws the address
     * block.
     */
    public void updateAddress(AddressBean currentAddressBean) {
        this.currentAddressBean = currentAddressBean;
        updateAddressUI(currentAddressBean);
    }

    /**
     * A null address leaves the block's text unchanged. An empty label hides the tag with
     * INVISIBLE, so the layout keeps its space.
     */
    private void updateAddressUI(AddressBean currentAddressBean) {

        if (currentAddressBean != null) {

            if (TextUtils.isEmpty(currentAddressBean.label)) {
                address_tag.setVisibility(View.INVISIBLE);
            } else {
                address_tag.setVisibility(View.VISIBLE);
                address_tag.setText(currentAddressBean.label);
            }
            address_name.setText(currentAddressBean.receiverName);
            address_tel.setText(currentAddressBean.receiverTel);
            address_detail.setText(currentAddressBean.fullAddress);
        }
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        // The history is fetched on every resume, so headers added in AddInvoiceActivity appear
        // when the user returns.
        updateHeadData();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }


    /**
     * Copies the current constraints, caps the history list at 55 dp per counted entry in pixels,
     * and animates the change. For example, 3 gives a 165 dp cap and 0 gives a cap of 0.
     */
    public void setHeight(int height) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(voiceListLayout);
        constraintSet.constrainMaxHeight(R.id.cache_head_list, ScreenUtil.dip2px((height) * 55));
        TransitionManager.beginDelayedTransition(voiceListLayout);
        constraintSet.applyTo(voiceListLayout);
    }

    public void updateHeadData() {
        // Posts an empty parameter map; only the success callback changes state.
        basePostRequest.requestPost("https://shop.example/api/user/order/v0/getInvoiceHistory/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                Invoice invoice = GsonUtil.changeGsonToBean(data, Invoice.class);
                // A missing company array becomes an empty list, so the size checks below never
                // see null from this line.
                invoices = invoice.company != null ? invoice.company : new ArrayList<>();
                // For COMPANY buyers, only entries whose id equals the stored companyId are kept;
                // with no match the list becomes empty and the empty tip is shown.
                if (purchaserType != null && purchaserType.equals("COMPANY")) {
                    //只保留当前企业的发票抬头
                    String companyId = SPUtils.getInstance().getString("companyId");
                    ArrayList<Invoice.Company> tmpList = new ArrayList<>();
                    for (Invoice.Company company : invoices) {
                        if (company.id.equals(companyId)) {
                            tmpList.add(company);
                        }
                    }
                    invoices = tmpList;
                }
                // More than three entries shows the expand control and caps the list at three: 5
                // entries gives a 165 dp cap, which grows to 275 dp when expanded. Two entries
                // hide the control and give a 110 dp cap.
                if (invoices != null && invoices.size() > 0) {
                    no_company_tip.setVisibility(View.GONE);
                    if (invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        setHeight(3);
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(invoices.size());
                    }
                    // If the caller's InvoiceInfo has a current value, only the entry with the
                    // same id is selected. Otherwise entries whose flag is "1" are selected, and
                    // that can be more than one.
                    for (Invoice.Company info : invoices) {
                        if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                            if (invoiceInfo.currentInvoiceValue.id.equals(info.id)) {
                                info.isSelect = true;
                            } else {
                                info.isSelect = false;
                            }
                        } else if ("1".equals(info.flag)) {
                            info.isSelect = true;
                        } else {
                            info.isSelect = false;
                        }
                    }
                } else {
                    no_company_tip.setVisibility(View.VISIBLE);
                }
                // The adapter gets the list the invoices field now holds, which the item click
                // handler indexes by position.
                cacheInvoiceAdapter.setNewData(invoices);

            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }


    /**
     * These overrides only add the tracing calls around the framework callbacks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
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
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
