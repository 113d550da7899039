/*
 * Shows a subscription purchase page whose texts, images and links depend on a pay type of "0",
 * "1" or "2" taken from the launching intent. The static launchers pack extras into an intent.
 * initData hands that intent to the view model, fills the header and asks for prices, while
 * initView builds the two lists. onListener then observes the view model's LiveData: the price
 * result fills the plan list and the single-purchase row. A plan click, the default first plan and
 * the single purchase each write totalPrice and durationType. The subscribe button sends those two
 * fields to the view model, and a successful order opens payment and closes this page.
 */
package com.galsalor.lib_buy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.HistoryOrderAdapter;
import com.galsalor.lib_buy.adapter.PriceListAdapter;
import com.galsalor.lib_buy.bean.AuthorBean;
import com.galsalor.lib_buy.bean.ElectroniceBean;
import com.galsalor.lib_buy.bean.OrderBean;
import com.galsalor.lib_buy.databinding.ActivitySubscriptionNewspaperBinding;
import com.galsalor.lib_buy.dialog.RenewDialog;
import com.galsalor.lib_buy.view_model.ISubscriptionNewspaperViewModel;
import com.galsalor.lib_buy.view_model.SubscriptionNewspaperActivityViewModel;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class SubscriptionNewspaperActivity extends MBaseActivity<ActivitySubscriptionNewspaperBinding, ISubscriptionNewspaperViewModel> {

    /**
     * Horizontal list of subscription plans; its current position marks the chosen plan, and -1
     * means the single purchase is chosen instead.
     */
    private PriceListAdapter mAdapter;

    /**
     * Holds past orders; it is only filled when isTest is false, because only then are history
     * orders requested.
     */
    private HistoryOrderAdapter historyOrderAdapter;

    /**
     * The price and duration type of whatever is currently selected, sent together when ordering;
     * an empty durationType blocks the subscribe button.
     */
    private String totalPrice, durationType;

    /**
     * When true, history orders, the history section and the auto-renew text with its dialog
     * trigger are all skipped.
     */
    private boolean isTest = true;

    /**
     * 打开订阅页面
     *
     * @param title           订阅内容标题
     * @param goodId          商品ID
     * @param orderId         订单id
     * @param payType         订阅类型
     * @param isVisibleSingle 是否展示单次订阅
     */
    public static void startSubcriptionNewsPaperActivity(Context context, String title, String goodId, String orderId, String payType, boolean isVisibleSingle) {
        // This variant carries orderId and isVisibleSingle, which controls whether the
        // single-purchase row may appear. It carries no article, image or author extras.
        Intent intent = new Intent(context, SubscriptionNewspaperActivity.class);
        intent.putExtra("orderTitle", title);
        intent.putExtra("goodId", goodId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payType", payType);
        intent.putExtra("isVisibleSingle", isVisibleSingle);
        context.startActivity(intent);
    }

    /**
     * 打开订阅页面
     *
     * @param title      订阅内容标题
     * @param goodId     商品ID
     * @param payType    订阅类型
     * @param articleId  文章ID
     * @param tittleImg  标题图
     * @param authorName 作者名称
     */
    public static void startSubcriptionNewsPaperActivity(Context context, String title, String goodId, String payType, String articleId, String tittleImg, String authorName) {
        // This variant carries articleId, tittleImg and authorName but no orderId or
        // isVisibleSingle. The view model reads all extras from the same intent.
        Intent intent = new Intent(context, SubscriptionNewspaperActivity.class);
        intent.putExtra("orderTitle", title);
        intent.putExtra("goodId", goodId);
        intent.putExtra("payType", payType);
        intent.putExtra("articleId", articleId);
        intent.putExtra("tittleImg", tittleImg);
        intent.putExtra("authorName", authorName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_subscription_newspaper;
    }

    @Override
    protected void initData() {
        // The view model must receive the intent before any of its getters below are read, since
        // the pay type and titles come from these extras.
        if (getIntent() != null) {
            viewModel.setIntent(getIntent());
        }
        // A pay type other than "0", "1" or "2" matches no case, so the header keeps its layout
        // defaults.
        switch (viewModel.getPayType()) {
            case "0":
                // For pay type "0" the passed title is shown only when single purchase is offered;
                // otherwise the generic column name is used.
                if (viewModel.isVisibleSingle()) {
                    dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
                } else {
                    dataBinding.include.tvTitle.setText("经观数字报专栏");
                }
                dataBinding.tvInfo.setText("订阅经观数字报专栏后可查看经济观察报自创办以来20余年众多精彩、专业而又有深度的文章。");
                dataBinding.include.tittleImg.setImageResource(R.mipmap.icon_buy_epaper);
                dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
                dataBinding.tvFormInfo.setText("《经观数字报会员服务协议》");
                break;
            case "1":
                dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
                dataBinding.tvInfo.setText("订阅" + viewModel.getAuthorName() + "作者专栏后可查看" + viewModel.getAuthorName() + "作者专栏众多精彩、专业而又有深度的文章");
                // Types "1" and "2" load the header image from the passed image address instead of
                // the bundled icon.
                ImageUtils.setHeadImage(mContext, viewModel.getTitleImg(), dataBinding.include.tittleImg);
                dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
                dataBinding.tvFormInfo.setText("《经观作者专栏会员服务协议》");
                break;
            case "2":
                dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
                dataBinding.tvInfo.setText("订阅" + viewModel.getAuthorName() + "专题专栏后可查看" + viewModel.getAuthorName() + "专题专栏众多精彩、专业而又有深度的文章");
                ImageUtils.setHeadImage(mContext, viewModel.getTitleImg(), dataBinding.include.tittleImg);
                dataBinding.include.tittleCv.setVisibility(View.VISIBLE);
                dataBinding.tvFormInfo.setText("《经观专题专栏会员服务协议》");
                break;
        }

        // Initial visibility only; the price result can hide this row again when its first item's
        // show flag is "0".
        dataBinding.tvSingleSubscription.setVisibility(viewModel.isVisibleSingle() ? View.VISIBLE : View.GONE);
        dataBinding.include.tvTitle.setSingleLine();
        // 220dp is converted to pixels so that, with single-line and end ellipsis, long titles are
        // cut with an ellipsis at the same physical width on any screen density.
        dataBinding.include.tvTitle.setMaxWidth(DensityUtil.dip2px(mContext, 220));
        dataBinding.include.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Prices arrive later through getResult(), observed in onListener.
        viewModel.requestSubscriptionPrice();

        if (!isTest) {
            viewModel.requestHistoryOrder();
            dataBinding.rvHistoryOrder.setVisibility(View.VISIBLE);
            dataBinding.tvTagName.setVisibility(View.VISIBLE);
            dataBinding.tvDetails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // Plans scroll sideways in one row.
        mAdapter = new PriceListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvSubsciptionList.setLayoutManager(layoutManager);
        dataBinding.rvSubsciptionList.setAdapter(mAdapter);

        historyOrderAdapter = new HistoryOrderAdapter(mContext);
        // This layout manager refuses vertical scrolling, so the history list does not scroll on
        // its own.
        LinearLayoutManager orderLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        orderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvHistoryOrder.setLayoutManager(orderLayoutManager);
        dataBinding.rvHistoryOrder.setAdapter(historyOrderAdapter);
    }

    /**
     * Tells whether a touch landed on the right-hand compound drawable of tvDetails; index 2 of
     * getCompoundDrawables() is the right drawable. The hit area starts one drawable width inside
     * the right padding. Example: width 300, right padding 20 and a 40px drawable give a maximum
     * of 280 and a minimum of 240, so only x above 240 counts.
     */
    private boolean touchRightDrawable(MotionEvent event) {
        final Drawable rightDrawable = dataBinding.tvDetails.getCompoundDrawables()[2];
        if (rightDrawable == null) {
            return false;
        }
        final float x = event.getX();
        float maxXRelativeToTextViewLeft = dataBinding.tvDetails.getWidth() - dataBinding.tvDetails.getPaddingRight();
        float minXRelativeToTextViewLeft = maxXRelativeToTextViewLeft - rightDrawable.getIntrinsicWidth();
        return x > minXRelativeToTextViewLeft;
    }

    @Override
    protected void onListener() {

        dataBinding.include.btnBack.setOnClickListener(view -> {
            finish();
        });

        // Choosing a plan switches the title to the column name, clears the single-purchase
        // selection, and copies the plan's price and date type into the fields used when ordering.
        mAdapter.setOnItemClickListener((holder, position) -> {
            if (viewModel.getPayType().equals("0")) {
                dataBinding.include.tvTitle.setText("经观数字报专栏");
            } else {
                dataBinding.include.tvTitle.setText(viewModel.getAuthorName() + "专栏");
            }
            mAdapter.setmCurrentPosition(position);
            dataBinding.tvSingleSubscription.setSelected(false);
            ItemBean<ElectroniceBean> itemBean = mAdapter.getItem(position);
            ElectroniceBean electroniceBean = itemBean.getObject();
            dataBinding.tvTotalPrice.setText("¥" + electroniceBean.getNewPrice());

            totalPrice = electroniceBean.getNewPrice();
            durationType = electroniceBean.getDateType();

            // The renewal text is built from a prefix chosen by the plan's period name plus the
            // price. Example: "月度" with price 30 gives "连续包月自动续费30元,可随时取消".
            if (!isTest) {
                StringBuffer stringBuffer = new StringBuffer();
                if (electroniceBean.getDateTypeName().equals("月度")) {
                    stringBuffer.append("连续包月");
                } else if (electroniceBean.getDateTypeName().equals("季度")) {
                    stringBuffer.append("连续包季");
                } else if (electroniceBean.getDateTypeName().equals("年度")) {
                    stringBuffer.append("连续包年");
                }
                stringBuffer.append("自动续费").append(electroniceBean.getNewPrice()).append("元,可随时取消");

                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(stringBuffer.toString());
                //设置部分文字颜色
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_color));
                // Characters 4 to 8 are colored, which for a four-character prefix is the "自动续费"
                // part.
                style.setSpan(foregroundColorSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                dataBinding.tvDetails.setText(style);
                dataBinding.tvDetails.setVisibility(View.VISIBLE);
                // Returning false lets the touch reach the view's normal handling. The dialog
                // opens only on ACTION_DOWN, so one gesture opens it once, with request code 101.
                dataBinding.tvDetails.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (touchRightDrawable(event)) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                RenewDialog.startDialog(SubscriptionNewspaperActivity.this, RenewDialog.class, 101);
                            }
                        }
                        return false;
                    }
                });
            }
        });

        dataBinding.tvSingleSubscription.setOnClickListener(view -> {
            setBuySingle();
        });

        // Index 0 of the price list is the single-purchase item and is never added to the plan
        // list; plans start at index 1. Plans are appended to whatever the adapter already holds.
        viewModel.getResult().observe(this, new Observer<Map<String, List<ElectroniceBean>>>() {
            @Override
            public void onChanged(Map<String, List<ElectroniceBean>> map) {
                if (map.containsKey("success")) {
                    List<ElectroniceBean> electroniceBeans = map.get("success");
                    if (electroniceBeans == null) {
                        return;
                    }
                    // A plan with an empty show flag is always listed, and one with a flag is
                    // listed only when the flag is "1". Example: [single, A "1", B "0", C ""]
                    // lists A and C.
                    for (int i = 1; i < electroniceBeans.size(); i++) {
                        if (!TextUtils.isEmpty(electroniceBeans.get(i).getShow())) {
                            if (electroniceBeans.get(i).getShow().equals("1")) {
                                ItemBean<ElectroniceBean> itemBean = new ItemBean<>();
                                itemBean.setObject(electroniceBeans.get(i));
                                mAdapter.add(itemBean);
                            }
                        } else {
                            ItemBean<ElectroniceBean> itemBean = new ItemBean<>();
                            itemBean.setObject(electroniceBeans.get(i));
                            mAdapter.add(itemBean);
                        }
                    }

                    // The first item fills the single-purchase row: validity (empty becomes "永久"),
                    // price and period name.
                    ElectroniceBean firstElectroniceBean = electroniceBeans.get(0);
                    // Only an explicit "0" hides the single row, and only when single purchase was
                    // offered; an empty flag keeps the visibility set in initData.
                    if (!TextUtils.isEmpty(firstElectroniceBean.getShow()) && viewModel.isVisibleSingle()) {
                        dataBinding.tvSingleSubscription.setVisibility(firstElectroniceBean.getShow().equals("0") ? View.GONE : View.VISIBLE);
                    }
                    dataBinding.tvSubsciptionInfo.setText((TextUtils.isEmpty(firstElectroniceBean.getEffectiveTimeName()) ? "永久" : firstElectroniceBean.getEffectiveTimeName()) + "有效");
                    dataBinding.tvPrice.setText(firstElectroniceBean.getNewPrice());
                    dataBinding.desNameText.setText(String.format("订阅%s专栏更优惠", TextUtils.isEmpty(viewModel.getAuthorName()) ? "经观数字报" : viewModel.getAuthorName()));
                    dataBinding.tvSubsciptionType.setText(firstElectroniceBean.getDateTypeName() + "解锁");

                    // If no plan passed the filter, the page falls back to the single purchase.
                    // That way totalPrice and durationType are still set and ordering can go
                    // ahead; there is no first plan to select below.
                    if (mAdapter.getList() == null || mAdapter.getList().size() == 0) {
                        dataBinding.rvSubsciptionList.setVisibility(View.GONE);
                        setBuySingle();
                        return;
                    } else {
                        dataBinding.rvSubsciptionList.setVisibility(View.VISIBLE);
                        // With plans present, the first one becomes the default selection and its
                        // price and date type are copied below, as a click would do.
                        mAdapter.setmCurrentPosition(0);

                        if (viewModel.getPayType().equals("0")) {
                            dataBinding.include.tvTitle.setText("经观数字报专栏");
                        } else {
                            dataBinding.include.tvTitle.setText(viewModel.getAuthorName() + "专栏");
                        }
                    }

                    // 默认选中第一项后同步底部价格与续费说明
                    ItemBean<ElectroniceBean> itemBean = mAdapter.getItem(0);
                    ElectroniceBean electroniceBean = itemBean.getObject();
                    dataBinding.tvTotalPrice.setText("¥" + electroniceBean.getNewPrice());

                    totalPrice = electroniceBean.getNewPrice();
                    durationType = electroniceBean.getDateType();

                    if (!isTest) {
                        StringBuffer stringBuffer = new StringBuffer();
                        if (electroniceBean.getDateTypeName().equals("月度")) {
                            stringBuffer.append("连续包月");
                        } else if (electroniceBean.getDateTypeName().equals("季度")) {
                            stringBuffer.append("连续包季");
                        } else if (electroniceBean.getDateTypeName().equals("年度")) {
                            stringBuffer.append("连续包年");
                        } else {
                            // An unknown period name hides tvDetails, but the text without a
                            // prefix is still set below.
                            dataBinding.tvDetails.setVisibility(View.GONE);
                        }
                        stringBuffer.append("自动续费").append(electroniceBean.getNewPrice()).append("元,可随时取消");

                        SpannableStringBuilder style = new SpannableStringBuilder();
                        style.append(stringBuffer.toString());
                        //设置部分文字颜色
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_color));
                        style.setSpan(foregroundColorSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        dataBinding.tvDetails.setText(style);

                        // Same touch handling as for clicked plans, so the renewal dialog also
                        // works when the user never taps a plan.
                        dataBinding.tvDetails.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (touchRightDrawable(event)) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        RenewDialog.startDialog(SubscriptionNewspaperActivity.this, RenewDialog.class, 101);
                                    }
                                }
                                return false;
                            }
                        });
                    }
                }
            }
        });

        dataBinding.llSubscription.setOnClickListener(view -> {
            // durationType is empty until a plan is selected or single purchase is chosen.
            if (TextUtils.isEmpty(durationType)) {
                ToastUtil.showToast("请选择订阅类型!");
                return;
            }
            // The agreement checkbox must be ticked before ordering.
            if (!dataBinding.cbFormAgree.isChecked()) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "请先阅读并同意相关协议条款");
                return;
            }
            // The "1" argument is passed as a fixed value together with the current price and
            // duration.
            viewModel.requestOrderSubscription(totalPrice, "1", durationType);
        });

        viewModel.getOrderSubscriptionResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // On success, the value under "success" and the customer id stored in the
                // "sp_user" preferences go to the payment service. The payment page opens with the
                // same value, and this page closes.
                Map<String, String> result = (Map<String, String>) o;
                if (result.containsKey("success")) {
                    String uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                    JGServiceFactory.getInstance().getService(IMainService.class).getPayUrl(result.get("success"), uuid);
                    JGServiceFactory.getInstance().getService(IMainService.class).startOrderPayActivity(mContext, result.get("success"), false);
                    finish();
                } else {
                    ToastUtil.showToast("服务器异常!");
                }
            }
        });

        // Each emitted success list is appended row by row to the history adapter.
        viewModel.getHistoryOrder().observe(this, new Observer<Map<String, List<OrderBean>>>() {
            @Override
            public void onChanged(Map<String, List<OrderBean>> map) {
                if (map.containsKey("success")) {
                    List<OrderBean> list = map.get("success");
                    for (int i = 0; i < list.size(); i++) {
                        ItemBean<OrderBean> itemBean = new ItemBean<>();
                        itemBean.setObject(list.get(i));
                        historyOrderAdapter.add(itemBean);
                    }
                }
            }
        });

        // Once author data arrives, the description, title, image and offer line are refreshed
        // with the author name; pay type "0" keeps its description.
        viewModel.getAuthorBean().observe(this, new Observer<Map<String, AuthorBean>>() {
            @Override
            public void onChanged(Map<String, AuthorBean> listMap) {
                if (listMap.containsKey("success")) {
                    Log.w("ftx", "viewModel.getOrderTitle() = " + viewModel.getOrderTitle());
                    switch (viewModel.getPayType()) {
                        case "0":
                            break;
                        case "1":
                            dataBinding.tvInfo.setText(String.format("订阅%s作者专栏后可查看%s作者专栏众多精彩、专业而又有深度的文章", viewModel.getAuthorName(), viewModel.getAuthorName()));
                            break;
                        case "2":
                            dataBinding.tvInfo.setText(String.format("订阅%s专题专栏后可查看%s专题专栏众多精彩、专业而又有深度的文章", viewModel.getAuthorName(), viewModel.getAuthorName()));
                            break;
                    }
                    // The title is set to "<name>专栏" for every pay type, including "0".
                    dataBinding.include.tvTitle.setText(String.format("%s专栏", viewModel.getAuthorName()));
                    ImageUtils.setHeadImage(mContext, viewModel.getTitleImg(), dataBinding.include.tittleImg);
                    // An empty author name falls back to the generic newspaper name, the same rule
                    // used when prices arrive.
                    dataBinding.desNameText.setText(String.format("订阅%s专栏更优惠", TextUtils.isEmpty(viewModel.getAuthorName()) ? "经观数字报" : viewModel.getAuthorName()));
                }
            }
        });

        // Tapping the header image opens the subscribed content: a fixed product category for "0",
        // author details for "1", special details for "2", the last two keyed by goodId.
        dataBinding.include.tittleImg.setOnClickListener(view -> {
            switch (viewModel.getPayType()) {
                case "0":
                    JGServiceFactory.getInstance().getService(IMainService.class).startProductCategoryActivity(SubscriptionNewspaperActivity.this, "392a1a292cc3408d95edde2d56c06966", "经观数字报", "e692d09be6454619a8296b5646d95091");
                    break;
                case "1":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId(), "0");
                    break;
                case "2":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId());
                    break;
            }
        });

        // The title is a second tap target with exactly the same navigation as the header image.
        dataBinding.include.tvTitle.setOnClickListener(view -> {
            switch (viewModel.getPayType()) {
                case "0":
                    JGServiceFactory.getInstance().getService(IMainService.class).startProductCategoryActivity(SubscriptionNewspaperActivity.this, "392a1a292cc3408d95edde2d56c06966", "经观数字报", "e692d09be6454619a8296b5646d95091");
                    break;
                case "1":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId(), "0");
                    break;
                case "2":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(SubscriptionNewspaperActivity.this, viewModel.getGoodId());
                    break;
            }
        });

        // Opens the service agreement matching the pay type, with the same title text shown on
        // this link.
        dataBinding.tvFormInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (viewModel.getPayType()) {
                    case "0":
                        JGServiceFactory.getInstance().getService(IMainService.class).startDetailProtocoPrivacyActivity(mContext, "经观数字报会员服务协议", "https://portal.example/api/customer/toAgreement2?key=setting.agreement.newspaperService");
                        break;
                    case "1":
                        JGServiceFactory.getInstance().getService(IMainService.class).startDetailProtocoPrivacyActivity(mContext, "经观作者专栏会员服务协议", "https://portal.example/api/customer/toAgreement2?key=setting.agreement.authorService");
                        break;
                    case "2":
                        JGServiceFactory.getInstance().getService(IMainService.class).startDetailProtocoPrivacyActivity(mContext, "经观专题专栏会员服务协议", "https://portal.example/api/customer/toAgreement2?key=setting.agreement.columnService");
                        break;
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(SubscriptionNewspaperActivityViewModel.class);
    }

    /**
     * Selects the single purchase from the first item of the last price result; it does nothing
     * until a result exists. It also runs automatically when no plan passed the filter.
     */
    private void setBuySingle() {
        if (viewModel.getResult().getValue() == null) {
            return;
        }
        // Both branches set the same passed title.
        if (viewModel.getPayType().equals("0")) {
            dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
        } else {
            dataBinding.include.tvTitle.setText(viewModel.getOrderTitle());
        }
        // If the result holds no "success" list, the title has already changed but price and
        // selection stay as they were.
        List<ElectroniceBean> electroniceBeans = viewModel.getResult().getValue().get("success");
        if (electroniceBeans == null) {
            return;
        }
        ElectroniceBean electroniceBean = electroniceBeans.get(0);
        dataBinding.tvPrice.setText(electroniceBean.getNewPrice());
        dataBinding.tvTotalPrice.setText("¥" + electroniceBean.getNewPrice());

        totalPrice = electroniceBean.getNewPrice();
        durationType = electroniceBean.getDateType();

        dataBinding.tvSingleSubscription.setSelected(true);
        // -1 clears the plan selection so no plan looks chosen while the single item is selected.
        mAdapter.setmCurrentPosition(-1);
        // Single purchase has no auto-renewal, so its renewal text is hidden.
        dataBinding.tvDetails.setVisibility(View.GONE);
    }
}
