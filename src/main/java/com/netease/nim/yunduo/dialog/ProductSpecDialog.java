/*
 * Shows a bottom-sheet dialog where the user picks a product's accessories and promotion items,
 * then hands the choices to a ClickResponse as one AccessoryPromotion. onCreateView reads the
 * fragment arguments, and dealUI turns them into the row list data that ProductSpecDialogAdapter
 * renders. The bottom button walks that same list and collects the checked items. For detail types
 * xn01, xn02 and xn03 it also shows a purchaser picker with personal and company modes, loads
 * their details by POST and stores the chosen purchaser in SPUtils. Two broadcast actions,
 * received on the host activity, refresh a promotion subtitle or rebuild every row after the buy
 * amount changes.
 */
package com.netease.nim.yunduo.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductSpecDialogAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AmountEntity;
import com.netease.nim.yunduo.entity.BigTitleEntity;
import com.netease.nim.yunduo.entity.GoodInfoEntity;
import com.netease.nim.yunduo.entity.ProductTagsEntity;
import com.netease.nim.yunduo.entity.SelectTypeEntity1;
import com.netease.nim.yunduo.entity.SelectTypeEntity2;
import com.netease.nim.yunduo.entity.SpecHorizontalBean;
import com.netease.nim.yunduo.entity.SpecHorizontalListEntity;
import com.netease.nim.yunduo.entity.SpecTextEntity;
import com.netease.nim.yunduo.entity.SubTitleEntity;
import com.netease.nim.yunduo.entity.VerticalBean;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.AddInvoiceActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.bean.InvoiceHead;
import com.netease.nim.yunduo.ui.order.bean.InvoiceInfo;
import com.netease.nim.yunduo.ui.order.dialog.CompanyDialog;
import com.netease.nim.yunduo.ui.product.DialogCallback;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailPresenter;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;
import com.netease.nim.yunduo.view.TitleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Needs ProductDetailActivity as host for its presenter and productUuid, and an arguments bundle
 * with the keys read in onCreateView. All state is held in fields: data and adapter for the rows,
 * bean and buyCount for the current promotions, and invoices plus showFlag and selectFlag for the
 * purchaser picker.
 */
@Instrumented
public class ProductSpecDialog extends DialogFragment {
    /**
     * Goods image, price and name from the arguments. A null name makes dealUI build the shorter
     * header, which has no tags row.
     */
    private String img, price, name;
    /**
     * Copied from the host in onCreate. InnerReceiver uses it for both promotion requests.
     */
    private ProductDetailPresenter presenter;
    private TextView tipInfo, noCompanyTip, bottomBtn, commitBtn, showText, addCompanyBtn, personalName, personalPhone, personalIdcard, companyBtn, personalBtn;
    private LinearLayout personalLayout, moreInfoLayout, showLayout, purchaserLayout;
    private ConstraintLayout companyLayout;
    private RecyclerView companyList;
    private ImageView showImage;
    private RecyclerView dialog_benefit_list;
    /**
     * Copied from the host activity in onCreate and sent with the amount-triggered promotion
     * request.
     */
    public String productUuid;
    /**
     * Promotion groups that dealUI expands into rows. The ACTION_AMOUNT_UPDATE response replaces
     * it just before the list is rebuilt.
     */
    private ProductActivityBean bean;
    /**
     * Quantity as a string. It starts from the arguments, is overwritten by the amount broadcast
     * and is sent with both promotion requests.
     */
    private String buyCount;
    /**
     * Read only for colours in commitBtnDisable and updateGoodsInfo. It is set in onCreateView and
     * again in purchaseSelect, so those helpers need onCreateView to have run.
     */
    private Context mContext;
    private ClickResponse clickResponse;
    /**
     * Action that makes InnerReceiver refresh the subtitle of the first PMJ promotion group.
     * Senders must use this exact string.
     */
    public static final String ACTION_CHECK_UPDATE = "CHECK_UPDATE_SPEC";
    /**
     * Action whose "amount" extra carries the new quantity. It makes InnerReceiver reload the
     * promotions and rebuild every row.
     */
    public static final String ACTION_AMOUNT_UPDATE = "CHECK_AMOUNT_SPEC";
    /**
     * Created and registered in onCreate and unregistered in onDestroy, both on the host activity.
     */
    private InnerReceiver receiver;
    public InvoiceHead initInvoiceValue;
    private InvoiceInfo invoiceInfo;
    private ArrayList<InvoiceInfo.InvoiceTypes> invoiceInfos;

    private CacheInvoiceAdapter cacheInvoiceAdapter;
    /**
     * Saved invoice companies shown by cacheInvoiceAdapter. queryCompany swaps in a new list
     * object and hands it to setNewData. The item click handler and the expand toggle read this
     * field at click time, so they see the latest list, not the one the adapter was built with.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();
    /**
     * True while the company list is expanded to all rows, false while it is capped at three rows.
     */
    private boolean showFlag = false;
    /**
     * PERSONAL or COMPANY, following the last mode button pressed. purchaseSelect resets it to
     * PERSONAL.
     */
    private String purchaserType = "";
    /**
     * Created lazily in purchaseSelect. Both queryCompany and queryPersonInfo post through it, so
     * each of them needs purchaseSelect to have run first.
     */
    private BasePostRequest basePostRequest;
    private CompanyDialog.CompanyInfoListener companyInfoListener;
    /**
     * Holds the last successful queryPersonInfo response.
     */
    private PersonInfo personInfo = null;
    /**
     * True after company mode is chosen and false again after personal mode. When true, onResume
     * reloads the company list.
     */
    private boolean selectFlag = false;
    /**
     * Text from the arguments, shown in tipInfo by purchaseSelect.
     */
    private String purchaseCopy = "";
    /**
     * From the arguments. The values xn01, xn02 and xn03 enable the purchaser picker in
     * onCreateView and the person-info load in onStart.
     */
    private String detailType = "";

    /**
     * Stores a listener typed with CompanyDialog.CompanyInfoListener, not with the nested
     * CompanyInfoListener declared at the end of this class.
     */
    public void setCompanyInfoListener(CompanyDialog.CompanyInfoListener companyInfoListener) {
        this.companyInfoListener = companyInfoListener;
    }

    /**
     * Set this before onCreateView, because dealUI passes the current value to ProductTagsEntity.
     * The bottom button reads the field at click time and does nothing while it is null.
     */
    public void setClickResponse(ClickResponse clickResponse) {
        this.clickResponse = clickResponse;
    }

    /**
     * Tag rows from the arguments. dealUI adds them only when name is non-null.
     */
    private List<ProductTagsBean> productTagsBeans;

    /**
     * Accessory groups from the arguments. When it is null or has no accessory list, dealUI adds
     * no accessory rows.
     */
    private ProductBuyOption productBuyOption;


    /**
     * setStyle runs before super.onCreate, so the no-title style and the BottomDialogAnimation
     * theme are in place before DialogFragment builds its dialog. The host's presenter and
     * productUuid are copied only when the host is a ProductDetailActivity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The ActivityInfo start and end calls bracket the whole body, with start first and end
        // last, as in the other lifecycle methods here.
        ActivityInfo.startCreateFragment(getActivity(), this);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogAnimation);
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof ProductDetailActivity) {
            presenter = (ProductDetailPresenter) ((ProductDetailActivity) getActivity()).presenter;
            productUuid = ((ProductDetailActivity) getActivity()).productUuid;
        }
        receiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter(ACTION_CHECK_UPDATE);
        filter.addAction(ACTION_AMOUNT_UPDATE);
        // The receiver is registered on the host activity and is not exported, so only broadcasts
        // sent from inside this app reach it. onDestroy unregisters it from the same activity.
        // The served androidx.core (1.5) has no registerReceiver with flags, so the platform call
        // is used where the flag exists (API 33).
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
        ActivityInfo.endCreateFragment(getActivity(), this);

    }

    /**
     * Undoes the registration made in onCreate on the same host activity. After the fragment is
     * destroyed, InnerReceiver stops getting either action.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * Rows in display order, built by dealUI. Index 0 is always a GoodInfoEntity, and each
     * SpecTextEntity is directly followed by its TitleEntity. updateGoodsInfo and InnerReceiver
     * depend on both positions.
     */
    private List<BaseMultiItemEntity> data = new ArrayList<>();
    /**
     * dealUI creates a new adapter each time it runs. Code must use this field, not a copy, to
     * reach the adapter that is currently shown.
     */
    private ProductSpecDialogAdapter adapter;

    /**
     * Inflates the layout without a parent, reads every argument, wires the close and bottom
     * buttons, sets up the purchaser picker when detailType asks for it, and finally builds the
     * rows with dealUI. Arguments must be set, and detailType must be present because it is
     * compared with equals.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_product_spec, null);
        // The bottom-button helpers use mContext whichever product the dialog is for.
        mContext = getContext();
        view.findViewById(R.id.dialog_spec_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSpecDialog.this.dismiss();
            }
        });
        // The row list. dealUI attaches a fresh adapter to it on every run.
        dialog_benefit_list = view.findViewById(R.id.dialog_spec_list);
        dialog_benefit_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        purchaserLayout = view.findViewById(R.id.purchaser_layout);
        Bundle arguments = getArguments();
        // Serializable extras are cast directly. A missing bean or productBuyOption gives null,
        // and dealUI then skips the promotion rows or the accessory rows.
        bean = (ProductActivityBean) arguments.getSerializable("bean");
        productTagsBeans = (List<ProductTagsBean>) arguments.getSerializable("productTagsBeans");
        productBuyOption = (ProductBuyOption) arguments.getSerializable("productBuyOption");
        detailType = arguments.getString("detailType");
        purchaseCopy = arguments.getString("purchaseCopy");
        buyCount = arguments.getString("buyCount");
        img = arguments.getString("img");
        price = arguments.getString("price");
        name = arguments.getString("name");

        bottomBtn = view.findViewById(R.id.bottom_button);
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The MethodInfo enter and end calls bracket the handler body, whether or not
                // clickResponse is set.
                MethodInfo.onClickEventEnter(view, ProductSpecDialog.class);
                // Reads the check_init flags of the rows in data as they are at click time. The
                // callback fires even when nothing is checked, with whatever lists result.
                if (clickResponse != null) {
                    ArrayList<RequestPromotions> requestPromotions = new ArrayList<>();
                    ArrayList<RequestAccessory> requestAccessories = new ArrayList<>();
                    for (BaseMultiItemEntity entity : data) {
                        //复选
                        if (entity instanceof SelectTypeEntity1) {
                            SelectTypeEntity1 selectTypeEntity1 = (SelectTypeEntity1) entity;
                            //促销活动
                            if (TextUtils.isEmpty(selectTypeEntity1.type)) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (VerticalBean verticalBean : selectTypeEntity1.beans) {
                                    if (verticalBean.check_init) {
                                        stringBuilder.append(verticalBean.id + ",");
                                    }
                                }
                                // Drops the trailing comma the loop leaves behind. The step is
                                // skipped when nothing was appended.
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                                }
                                requestPromotions.add(new RequestPromotions(selectTypeEntity1.item.pid, selectTypeEntity1.item.ids, stringBuilder.toString()));
                            } else {
                                // Accessory group: each checked item becomes one RequestAccessory
                                // tagged with the group's accessory type.
                                for (VerticalBean verticalBean : selectTypeEntity1.beans) {
                                    if (verticalBean.check_init) {
                                        requestAccessories.add(new RequestAccessory(selectTypeEntity1.type, verticalBean.id));
                                    }
                                }
                            }
                        }
                        //复选
                        else if (entity instanceof SelectTypeEntity2) {
                            // dealUI creates SelectTypeEntity2 only for accessory groups whose
                            // style is not DEFAULT, so every checked item becomes a
                            // RequestAccessory.
                            SelectTypeEntity2 selectTypeEntity2 = (SelectTypeEntity2) entity;
                            for (VerticalBean verticalBean : selectTypeEntity2.beans) {
                                if (verticalBean.check_init) {
                                    requestAccessories.add(new RequestAccessory(selectTypeEntity2.type, verticalBean.id));
                                }
                            }
                        }
                        //单选
                        else if (entity instanceof SubTitleEntity) {
                            // dealUI builds SubTitleEntity rows only for accessory type "1". Every
                            // such row is sent, because no check flag is read for it here.
                            SubTitleEntity subTitleEntity = (SubTitleEntity) entity;
                            requestAccessories.add(new RequestAccessory(subTitleEntity.type, subTitleEntity.id));
                        }
                        //单选
                        else if (entity instanceof SpecHorizontalListEntity) {
                            // Splits the checked items by pOrc. dealUI sets pOrc to 0 for entries
                            // from itemGroup.p and to 1 for entries from itemGroup.c. For example,
                            // checked p ids 5 and 6 plus c id 8 give "5,6" and "8". The group is
                            // sent only when at least one p entry is checked; checked c entries
                            // alone are not sent.
                            SpecHorizontalListEntity horizontalListEntity = (SpecHorizontalListEntity) entity;
                            StringBuilder stringBuilder = new StringBuilder();
                            StringBuilder stringBuilder1 = new StringBuilder();
                            for (SpecHorizontalBean bean : horizontalListEntity.datas) {
                                if (bean.check_init) {
                                    if (bean.pOrc == 0) {
                                        stringBuilder.append(bean.id + ",");
                                    } else if (bean.pOrc == 1) {
                                        stringBuilder1.append(bean.id + ",");
                                    }
                                }
                            }
                            if (stringBuilder.length() > 0) {
                                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                            }
                            if (stringBuilder1.length() > 0) {
                                stringBuilder1.deleteCharAt(stringBuilder1.length() - 1);
                            }
                            if (stringBuilder.length() > 0) {
                                requestPromotions.add(new RequestPromotions(horizontalListEntity.item.pid, stringBuilder.toString(), stringBuilder1.toString()));
                            }
                        }
                    }
                    // Both lists go out together in one object through the single click callback.
                    AccessoryPromotion accessoryPromotion = new AccessoryPromotion(requestPromotions, requestAccessories);
                    clickResponse.click(accessoryPromotion);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Only xn01, xn02 and xn03 show the purchaser picker. onStart runs the same check before
        // loading person info, so keep the two checks in step.
        if (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
            purchaseSelect(view);
        }


        // Runs after all argument fields have been read, because dealUI builds the rows from them.
        dealUI(dialog_benefit_list);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * Sets up the purchaser picker. It starts in personal mode, and company mode loads saved
     * invoice companies. It also sets mContext again.
     */
    public void purchaseSelect(View layout) {
        purchaserLayout.setVisibility(View.VISIBLE);
        // Reused across calls. This is the only place it is created, and both queries depend on
        // it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        mContext = getContext();
        purchaserType = "PERSONAL";
        personalLayout = layout.findViewById(R.id.personal_layout);
        companyLayout = layout.findViewById(R.id.company_layout);
        addCompanyBtn = layout.findViewById(R.id.add_company_btn);
        personalName = layout.findViewById(R.id.personal_name);
        personalPhone = layout.findViewById(R.id.personal_phone);
        personalIdcard = layout.findViewById(R.id.personal_idcard);
        moreInfoLayout = layout.findViewById(R.id.more_info_layout);
        showLayout = layout.findViewById(R.id.show_layout);
        showText = layout.findViewById(R.id.show_text);
        showImage = layout.findViewById(R.id.show_image);
        companyList = layout.findViewById(R.id.company_list);
        tipInfo = layout.findViewById(R.id.tip_info);
        noCompanyTip = layout.findViewById(R.id.no_company_tip);
        // The tip text comes straight from the purchaseCopy argument.
        tipInfo.setText(purchaseCopy);
        layout.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSpecDialog.this.dismiss();
            }
        });
        personalBtn = layout.findViewById(R.id.personal_btn);
        companyBtn = layout.findViewById(R.id.company_btn);
        // Restyles both buttons, hides every company view and clears selectFlag, so onResume stops
        // reloading companies. No preferences are written here, so SPUtils keeps whatever
        // queryCompany or queryPersonInfo wrote last.
        personalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            }
        });
        // moreInfoLayout is set VISIBLE and then GONE within this handler, so it ends hidden. The
        // queryCompany success callback later shows it when there are more than three companies
        // and sets the list height.
        companyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            }
        });

        // The add screen is started through the host activity with request code 888, so any result
        // goes to the activity's onActivityResult, not to this fragment. The list refreshes
        // through onResume instead, because selectFlag is true in company mode.
        addCompanyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
                getActivity().startActivityForResult(intent, 888);
            }
        });
        // Toggles between showing all rows and the three-row cap; setHeight applies the height.
        // With 5 companies, expanding sets 5 × 55 = 275 dp and collapsing sets 165 dp. showFlag
        // keeps its value when queryCompany reloads.
        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            }
        });
        // Built over the current invoices list, which is empty until queryCompany succeeds.
        cacheInvoiceAdapter = new CacheInvoiceAdapter(invoices);
        // Single choice: every isSelect is cleared, then the tapped company's flag is set, so
        // exactly one company is marked after a tap. Only the flags change here; the purchase
        // preferences are written only by queryCompany and queryPersonInfo.
        cacheInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (Invoice.Company company : invoices) {
                    company.isSelect = false;
                }
                invoices.get(i).isSelect = true;
                cacheInvoiceAdapter.notifyDataSetChanged();
            }
        });
        companyList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        companyList.setAdapter(cacheInvoiceAdapter);

    }

    /**
     * While company mode is on, reloads the companies, so a company added in AddInvoiceActivity
     * appears when the user comes back. In personal mode nothing is reloaded.
     */
    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);

        super.onResume();
        if (selectFlag) {
            queryCompany();
        }
        ActivityInfo.endOnResumeFragment(getActivity(), this);

    }

    /**
     * Caps company_list at items × 55 dp, converted by ScreenUtil.dip2px, through a ConstraintSet
     * cloned from companyLayout. The change is animated with a delayed transition. For example, 3
     * items give a 165 dp cap. companyLayout must already be bound by purchaseSelect.
     */
    public void setHeight(int items) {
        int height = items * 55;
        ConstraintSet set = new ConstraintSet();
        set.clone(companyLayout);
        set.constrainMaxHeight(R.id.company_list, ScreenUtil.dip2px(height));
        TransitionManager.beginDelayedTransition(companyLayout);
        set.applyTo(companyLayout);
    }

    /**
     * Posts an empty parameter map for the saved invoice companies. On success it picks the list
     * height, marks which company is selected and stores that company as the purchase in SPUtils.
     * A failure leaves the list, the height and the views unchanged.
     */
    public void queryCompany() {
        basePostRequest.requestPost("https://api.shop.example/api/user/order/v0/getInvoiceHistory/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                Invoice invoice = GsonUtil.changeGsonToBean(response, Invoice.class);
                // A response without company becomes an empty list, which sends control to the
                // else branch that shows noCompanyTip.
                invoices = invoice.company != null ? invoice.company : new ArrayList<>();
                if (invoices != null && invoices.size() > 0) {
                    // More than three companies shows moreInfoLayout and caps the list at three
                    // rows. Three or fewer sizes the list to fit, for example 2 companies give 110
                    // dp.
                    if (invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        setHeight(3);
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(invoices.size());
                    }
                    // When a current invoice value exists, the company whose id equals its id is
                    // selected; otherwise every company with flag "1" is selected. Each selected
                    // company writes its name, code and id with purchaseType COMPANY. If several
                    // companies match, the last one in list order is what stays saved.
                    for (Invoice.Company company : invoices) {
                        if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                            if (invoiceInfo.currentInvoiceValue.id.equals(company.id)) {
                                company.isSelect = true;


                                SPUtils.getInstance().put("purchase", company.name);
                                SPUtils.getInstance().put("purchaseType", "COMPANY");
                                SPUtils.getInstance().put("purchaseCode", company.code);
                                SPUtils.getInstance().put("companyId", company.id);
                            } else {
                                company.isSelect = false;
                            }
                        } else {
                            if ("1".equals(company.flag)) {
                                company.isSelect = true;

                                SPUtils.getInstance().put("purchase", company.name);
                                SPUtils.getInstance().put("purchaseType", "COMPANY");
                                SPUtils.getInstance().put("purchaseCode", company.code);
                                SPUtils.getInstance().put("companyId", company.id);
                            } else {
                                company.isSelect = false;
                            }
                        }
                    }
                    noCompanyTip.setVisibility(View.GONE);

                } else {
                    moreInfoLayout.setVisibility(View.GONE);
                    noCompanyTip.setVisibility(View.VISIBLE);
                }
                // Hands the new list object to the adapter. Any tap selection made on the old list
                // does not carry over; the flags set just above decide what is marked.
                cacheInvoiceAdapter.setNewData(invoices);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Posts for the user's personal details, fills the three personal TextViews and saves the real
     * name as the purchase with purchaseType PERSONAL. It runs from onStart, so each start of the
     * dialog writes these preferences again, whichever mode is showing. Needs purchaseSelect to
     * have bound the views and created basePostRequest. A failure changes nothing.
     */
    public void queryPersonInfo() {
        basePostRequest.requestPost("https://api.shop.example/api/user/center/v0/getPersonInfo/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                personInfo = JSONObject.parseObject(response, PersonInfo.class);
                personalIdcard.setText(personInfo.getIdCard());
                personalName.setText(personInfo.getRealName());
                personalPhone.setText(personInfo.getMobile());

                SPUtils.getInstance().put("purchase", personInfo.getRealName());
                SPUtils.getInstance().put("purchaseType", "PERSONAL");
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Disables the bottom button and shows the given text on a grey background. updateGoodsInfo is
     * the call that re-enables it. Uses mContext, so onCreateView must have run.
     */
    public void commitBtnDisable(String text) {
        bottomBtn.setEnabled(false);
        bottomBtn.setText(text);
        bottomBtn.setBackgroundResource(R.drawable.bg_address_tag_grey);
        bottomBtn.setTextColor(mContext.getResources().getColor(R.color.black));
    }


    /**
     * Updates row 0, which dealUI always makes a GoodInfoEntity, and redraws only that position.
     * It then re-enables the bottom button with the confirm text and normal colours. The img,
     * price and name fields are not changed, so a later dealUI rebuild puts the argument values
     * back into row 0.
     */
    public void updateGoodsInfo(String url, String price, String name) {
        ((GoodInfoEntity) data.get(0)).update(url, price, name);
        adapter.notifyItemChanged(0);
        bottomBtn.setEnabled(true);
        bottomBtn.setText("确认");
        bottomBtn.setBackgroundResource(R.drawable.bg_address_tag);
        bottomBtn.setTextColor(mContext.getResources().getColor(R.color.white));
    }


    /**
     * Rebuilds data from scratch in a fixed order: header rows, then accessory groups from
     * productBuyOption, then promotion groups from bean, then a fresh adapter on the given list.
     * Every row object is new, so a rebuild discards check changes made in the old rows. Checks
     * return to the isChecked and check values of the source objects.
     */
    private void dealUI(RecyclerView dialog_benefit_list) {
        data = new ArrayList<>();
        // With a name, the header is goods, tags and amount. Without a name it is goods, plus
        // amount only when buyCount is non-empty. Both branches put GoodInfoEntity first.
        if (name != null) {
            data.add(new GoodInfoEntity(img, price, name));
            data.add(new ProductTagsEntity(clickResponse, productTagsBeans));
            data.add(new AmountEntity(buyCount));
        } else {
            data.add(new GoodInfoEntity(img, price, name));
            if (!TextUtils.isEmpty(buyCount)) {
                data.add(new AmountEntity(buyCount));
            }
        }


        // Each accessory group gets a BigTitleEntity header. Type "1" adds one SubTitleEntity per
        // item. Types "2" and "3" build VerticalBeans, shown as SelectTypeEntity1 for style
        // DEFAULT and as SelectTypeEntity2 otherwise. Any other type adds only the header.
        if (productBuyOption != null && productBuyOption.accessory != null) {
            for (int i = 0; i < productBuyOption.accessory.size(); i++) {
                ProductBuyOption.Acccessory acccessory = productBuyOption.accessory.get(i);
                data.add(new BigTitleEntity(acccessory.itemName, ""));
                if ("1".equals(acccessory.type)) {
                    for (int j = 0; j < acccessory.items.size(); j++) {
                        data.add(new SubTitleEntity(acccessory.items.get(j).name, acccessory.items.get(j).productId, acccessory.type));
                    }
                } else if ("2".equals(acccessory.type)) {
                    List<VerticalBean> verticalBeans = new ArrayList<>();
                    for (int j = 0; j < acccessory.items.size(); j++) {
                        // An accessory item starts checked only when isChecked is exactly the
                        // string "true". Its price is used as given, without the "¥" prefix that
                        // promotion rows add.
                        verticalBeans.add(new VerticalBean("", acccessory.items.get(j).productId, false, acccessory.items.get(j).image, acccessory.items.get(j).name, acccessory.items.get(j).price, "0", "true".equals(acccessory.items.get(j).isChecked), true, true, 0));
                    }
                    if ("DEFAULT".equals(acccessory.style)) {
                        data.add(new SelectTypeEntity1(verticalBeans, acccessory.type, null));
                    } else {
                        data.add(new SelectTypeEntity2(verticalBeans, acccessory.type));
                    }
                } else if ("3".equals(acccessory.type)) {
                    List<VerticalBean> verticalBeans = new ArrayList<>();
                    for (int j = 0; j < acccessory.items.size(); j++) {
                        verticalBeans.add(new VerticalBean("", acccessory.items.get(j).productId, false, acccessory.items.get(j).image, acccessory.items.get(j).name, acccessory.items.get(j).price, "0", "true".equals(acccessory.items.get(j).isChecked), true, true, 0));
                    }
                    if ("DEFAULT".equals(acccessory.style)) {
                        data.add(new SelectTypeEntity1(verticalBeans, acccessory.type, null));
                    } else {
                        data.add(new SelectTypeEntity2(verticalBeans, acccessory.type));
                    }
                }
            }
        }

        // Each promotion adds a SpecTextEntity, then its TitleEntity, then at most one row of
        // items chosen by type and style.
        if (bean != null) {
            //解析 促销列表
            for (int i = 0; i < bean.promotions.size(); i++) {
                ProductActivityBean.ProductActivity promotion = bean.promotions.get(i);
                // Ends true only when itemGroup.p is non-empty and every p entry's check maps to
                // check_init true in analyseCheck. For example, checks "1" and "2" give true, "1"
                // and "0" give false, and no entries gives false. Type PYH forces it to true.
                boolean notSelectAll = true;

                if (promotion.itemGroup.p.size() > 0) {
                    for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                        if (analyseCheck(promotion.itemGroup.p.get(j).check).get(0)) {
                        } else {
                            notSelectAll = false;
                            break;
                        }
                    }
                } else {
                    notSelectAll = false;
                }
                //优惠
                if ("PYH".equals(promotion.type)) {
                    notSelectAll = true;
                }
                // The same notSelectAll goes to the text row and to its title row. For PMJ,
                // InnerReceiver later fills this TitleEntity.
                data.add(new SpecTextEntity(promotion.pid, promotion.type, promotion.typeName, promotion.groupTitle, notSelectAll, true));
                data.add(new TitleEntity(promotion.groupSubTitle, notSelectAll));


                // PTC, PZP, PJJG and PMJ each accept a horizontal style (STYLE1 to STYLE4), built
                // as a SpecHorizontalListEntity, and a matching _2 style, built as a
                // SelectTypeEntity1 with empty type. Any other type or style adds no item row,
                // leaving just the text and title. In every branch the last constructor argument
                // is 0 for p entries and 1 for c entries, and prices get a "¥" prefix.
                switch (promotion.type) {
                    case "PTC":
                        //单选
                        //STYLE1
                        if ("STYLE1".equals(promotion.itemGroup.style)) {
                            List<SpecHorizontalBean> horizontalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    // analyseCheck's three flags are passed in its order:
                                    // check_init, check_first, available.
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    // Here the third argument is true for every p entry except the
                                    // last. STYLE2 and STYLE3 set it only on the last p entry,
                                    // STYLE4 never sets it, and c entries always pass false.
                                    horizontalBeans.add(new SpecHorizontalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            j != promotion.itemGroup.p.size() - 1,
                                            promotion.itemGroup.p.get(j).image,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            0));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    horizontalBeans.add(new SpecHorizontalBean(promotion.itemGroup.c.get(j).check,

                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            1
                                    ));
                                }
                            }
                            data.add(new SpecHorizontalListEntity(horizontalBeans, promotion));
                        } else if ("STYLE1_2".equals(promotion.itemGroup.style)) {
                            //STYLE1_2  p+c
                            List<VerticalBean> verticalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    verticalBeans.add(new VerticalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            false,
                                            promotion.itemGroup.p.get(j).image,
                                            promotion.itemGroup.p.get(j).name,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            0
                                    ));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    verticalBeans.add(new VerticalBean(
                                            promotion.itemGroup.c.get(j).check,
                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            promotion.itemGroup.c.get(j).name,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            1
                                    ));
                                }
                            }
                            // The empty type marks this as a promotion group for the bottom
                            // button, which takes pid and ids from the attached promotion.
                            data.add(new SelectTypeEntity1(verticalBeans, "", promotion));
                        }
                        break;
                    case "PZP":
                        if ("STYLE2".equals(promotion.itemGroup.style)) {
                            //STYLE2  p+c
                            List<SpecHorizontalBean> horizontalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> booleans2 = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    horizontalBeans.add(new SpecHorizontalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            j == promotion.itemGroup.p.size() - 1,
                                            promotion.itemGroup.p.get(j).image,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans2.get(0),
                                            booleans2.get(1),
                                            booleans2.get(2),
                                            0));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans2 = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    horizontalBeans.add(new SpecHorizontalBean(promotion.itemGroup.c.get(j).check,
                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans2.get(0),
                                            booleans2.get(1),
                                            booleans2.get(2),
                                            1)
                                    );
                                }
                            }
                            data.add(new SpecHorizontalListEntity(horizontalBeans, promotion));
                        } else if ("STYLE2_2".equals(promotion.itemGroup.style)) {
                            //STYLE2_2  p+c
                            List<VerticalBean> verticalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    verticalBeans.add(new VerticalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            false,
                                            promotion.itemGroup.p.get(j).image,
                                            promotion.itemGroup.p.get(j).name,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            0));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    verticalBeans.add(new VerticalBean(promotion.itemGroup.c.get(j).check,
                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            promotion.itemGroup.c.get(j).name,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            1)
                                    );
                                }
                            }
                            data.add(new SelectTypeEntity1(verticalBeans, "", promotion));
                        }
                        break;
                    case "PJJG":
                        //单选
                        //STYLE3
                        if ("STYLE3".equals(promotion.itemGroup.style)) {
                            //单选
                            List<SpecHorizontalBean> horizontalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    horizontalBeans.add(new SpecHorizontalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            j == promotion.itemGroup.p.size() - 1,
                                            promotion.itemGroup.p.get(j).image,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            0));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    horizontalBeans.add(new SpecHorizontalBean(promotion.itemGroup.c.get(j).check,

                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            1
                                    ));
                                }
                            }
                            data.add(new SpecHorizontalListEntity(horizontalBeans, promotion));
                        } else if ("STYLE3_2".equals(promotion.itemGroup.style)) {
                            //STYLE3_2  p+c
                            List<VerticalBean> verticalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    // Among the vertical styles, only STYLE3_2 marks the last p
                                    // entry in the third argument; STYLE1_2, STYLE2_2 and STYLE4_2
                                    // pass false.
                                    verticalBeans.add(new VerticalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            j == promotion.itemGroup.p.size() - 1,
                                            promotion.itemGroup.p.get(j).image,
                                            promotion.itemGroup.p.get(j).name,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            0));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    verticalBeans.add(new VerticalBean(promotion.itemGroup.c.get(j).check,
                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            promotion.itemGroup.c.get(j).name,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            1)
                                    );
                                }
                            }
                            data.add(new SelectTypeEntity1(verticalBeans, "", promotion));
                        }
                        break;
                    // PMJ is the only type whose title row InnerReceiver refreshes on
                    // ACTION_CHECK_UPDATE.
                    case "PMJ":
                        if ("STYLE4".equals(promotion.itemGroup.style)) {
                            //单选
                            List<SpecHorizontalBean> horizontalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    horizontalBeans.add(new SpecHorizontalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            false,
                                            promotion.itemGroup.p.get(j).image,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            0));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    horizontalBeans.add(new SpecHorizontalBean(promotion.itemGroup.c.get(j).check,

                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            1
                                    ));
                                }
                            }
                            data.add(new SpecHorizontalListEntity(horizontalBeans, promotion));
                        } else if ("STYLE4_2".equals(promotion.itemGroup.style)) {
                            //STYLE4_2  p+c
                            List<VerticalBean> verticalBeans = new ArrayList<>();
                            if (promotion.itemGroup.p != null && promotion.itemGroup.p.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.p.get(j).check);
                                    verticalBeans.add(new VerticalBean(
                                            promotion.itemGroup.p.get(j).check,
                                            promotion.itemGroup.p.get(j).id,
                                            false,
                                            promotion.itemGroup.p.get(j).image,
                                            promotion.itemGroup.p.get(j).name,
                                            "¥" + promotion.itemGroup.p.get(j).price,
                                            promotion.itemGroup.p.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            0));
                                }
                            }
                            if (promotion.itemGroup.c != null && promotion.itemGroup.c.size() > 0) {
                                for (int j = 0; j < promotion.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> booleans = analyseCheck(promotion.itemGroup.c.get(j).check);
                                    verticalBeans.add(new VerticalBean(
                                            promotion.itemGroup.c.get(j).check,
                                            promotion.itemGroup.c.get(j).id,
                                            false,
                                            promotion.itemGroup.c.get(j).image,
                                            promotion.itemGroup.c.get(j).name,
                                            "¥" + promotion.itemGroup.c.get(j).price,
                                            promotion.itemGroup.c.get(j).count,
                                            booleans.get(0),
                                            booleans.get(1),
                                            booleans.get(2),
                                            1)
                                    );
                                }
                            }
                            data.add(new SelectTypeEntity1(verticalBeans, "", promotion));
                        }
                        break;
                }
            }
        }
        // The new adapter over the new list replaces the old one, so the adapter field and the
        // visible rows both refer to the latest data.
        adapter = new ProductSpecDialogAdapter(data);
        dialog_benefit_list.setAdapter(adapter);
    }

    /**
     * Maps a check code to three flags in the fixed order check_init, check_first, available,
     * which callers read by index 0, 1 and 2. The codes map as follows. "0": unchecked, first,
     * available. "1": all three true. "2": checked, not first, available. "3": checked, first, not
     * available. "4": unchecked, first, not available. Any other non-null code takes the default,
     * which is the same as "1". A null code throws NullPointerException at the switch.
     */
    private ArrayList<Boolean> analyseCheck(String check) {
        ArrayList<Boolean> list = new ArrayList<>();
        boolean check_first = false;
        boolean check_init = false;
        boolean available = false;
        switch (check) {
            case "0":
                check_init = false;
                check_first = true;
                available = true;
                break;
            case "1":
                check_init = true;
                check_first = true;
                available = true;
                break;
            case "2":
                check_init = true;
                check_first = false;
                available = true;
                break;
            case "3":
                check_init = true;
                check_first = true;
                available = false;
                break;
            case "4":
                check_init = false;
                check_first = true;
                available = false;
                break;
            default:
                check_init = true;
                check_first = true;
                available = true;
                break;
        }
        list.add(check_init);
        list.add(check_first);
        list.add(available);
        return list;
    }

    /**
     * 广播接收
     */
    class InnerReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread, so it changes data and the adapter directly.
         * ACTION_CHECK_UPDATE asks the presenter for the first PMJ promotion's info and writes its
         * groupSubTitle into the title row below it. ACTION_AMOUNT_UPDATE stores the new amount,
         * reloads the promotions and rebuilds every row with dealUI.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //根据接收到的广播类型，做相应的操作
            if (ACTION_CHECK_UPDATE.equals(intent.getAction())) {
                // Non-PMJ text rows are skipped. The return after the first PMJ request leaves
                // onReceive entirely, so any later PMJ groups are not refreshed.
                for (BaseMultiItemEntity entity : data) {
                    if (entity instanceof SpecTextEntity) {
                        SpecTextEntity textEntity = (SpecTextEntity) entity;
                        // The title row to update is the next position, because dealUI always adds
                        // it right after the text row.
                        int textPosition = data.indexOf(entity);
                        if ("PMJ".equals(textEntity.type)) {
                            if (getActivity() instanceof ProductDetailActivity) {
                                ProductDetailActivity productDetailActivity = (ProductDetailActivity) getActivity();
                                // Sends the host's product uuid, the current buyCount, the text
                                // row's child ids and pid, and App.customerUuid.
                                presenter.requestDialogProductPromoteInfo(productDetailActivity.productUuid, buyCount, textEntity.getChildIds(), textEntity.pid, App.customerUuid, new DialogCallback() {
                                    @Override
                                    public void onPromteInfoUpdate(ProductPromoteInfo promteInfo) {
                                        try {
                                            // The callback reads the data field when the reply
                                            // arrives, and that may be a newer list built by
                                            // dealUI. The bounds and TitleEntity checks ensure
                                            // only a title row is changed.
                                            if (data != null && textPosition + 1 < data.size()) {
                                                BaseMultiItemEntity entity1 = data.get(textPosition + 1);
                                                if (entity1 instanceof TitleEntity) {
                                                    TitleEntity titleEntity = (TitleEntity) entity1;
                                                    // Makes the title visible, sets its text and redraws
                                                    // the whole list. Any exception is caught and
                                                    // printed, so a reply missing promotion does not
                                                    // escape the callback.
                                                    titleEntity.setTextVisiable(true);
                                                    titleEntity.content = promteInfo.promotion.groupSubTitle;
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onPromteInfoUpdate2(ProductActivityBean productPromoteInfo) {

                                    }
                                });
                            }
                            return;
                        }
                    }

                }
            }
            if (ACTION_AMOUNT_UPDATE.equals(intent.getAction())) {
                // A missing "amount" extra sets buyCount to null. That null is sent with the
                // request, and on rebuild dealUI then leaves out the amount row when there is no
                // name.
                buyCount = intent.getStringExtra("amount");
                presenter.requestDialoggetPromotions(productUuid, App.customerUuid, buyCount, new DialogCallback() {
                    @Override
                    public void onPromteInfoUpdate2(ProductActivityBean productPromoteInfo) {
                        // Replaces bean and rebuilds every row. Accessory and promotion choices
                        // return to the values in productBuyOption and the new bean.
                        bean = productPromoteInfo;
                        dealUI(dialog_benefit_list);
                    }

                    @Override
                    public void onPromteInfoUpdate(ProductPromoteInfo promteInfo) {
                    }
                });
            }
        }
    }


    /**
     * Each time the dialog starts, pins its window to the bottom at full width and content height,
     * then reloads personal details for the purchaser types. onStart runs after onCreateView, so
     * the views and basePostRequest from purchaseSelect already exist.
     */
    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        if (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
            queryPersonInfo();
        }
        ActivityInfo.endOnStartFragment(getActivity(), this);

    }

    /**
     * Only brackets the default behaviour with the ActivityInfo start and end calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    /**
     * Same bracketing around the default pause behaviour; nothing else happens on pause.
     */
    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    /**
     * Forwards the hint to super unchanged, between the tracing calls.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * Callback carrying a key and a string value. The companyInfoListener field and its setter use
     * CompanyDialog.CompanyInfoListener, not this nested type.
     */
    public interface CompanyInfoListener {
        void infoBack(Object key, String value);
    }
}
