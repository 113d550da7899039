/*
 * Displays and edits a shopping cart as the view side of a presenter: each user action calls a
 * CartPresenter request, and the presenter answers through the CartContract.view callbacks below.
 * Cart loads arrive in onCartProductDataBack, which stores the server list in oriData and in a
 * shared cache, flattens its groups into datas, wraps each group as a row entity for the adapter
 * and fills the totals bar. Delete, collect, selection, quantity and add-to-cart results end by
 * requesting the cart list again, so the screen is rebuilt from the server rather than patched
 * locally. Settlement walks oriData for checked products and either requests one checkout or opens
 * a split-order panel when the checked groups come from different top-level entries. A failed load
 * switches to a no-data view filled with recommended products.
 */
package com.netease.nim.yunduo.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ShoppingCartAdapter;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.cartentity.BaseCartEntity;
import com.netease.nim.yunduo.cartentity.DefaultGoodEntity;
import com.netease.nim.yunduo.cartentity.SetGoodEntity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.fragment.shoppingnet.CartContract;
import com.netease.nim.yunduo.fragment.shoppingnet.CartPresenter;
import com.netease.nim.yunduo.fragment.shoppingnet.CartProductListBean2;
import com.netease.nim.yunduo.ui.cart.CartOrderSplitHolder;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.AllCache;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.ProgressDialogHelper2;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps its cart state in the lists below, all of which are replaced on each successful cart load.
 */
public class ShoppingCartFragment extends BaseFragment implements CartContract.view {


    @BindView(R.id.img_head_left)
    ImageView imgv_nav_left_icon;

    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_settleaccounts)
    TextView tvSettl;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_totalmoney)
    TextView tvTotalmoney;
    @BindView(R.id.ll_account)
    RelativeLayout llAccount;

    @BindView(R.id.vs_nodata)
    LinearLayout vsNodata;
    @BindView(R.id.vs_load)
    LinearLayout vsLoad;
    @BindView(R.id.btn_cart_goto_shoping)
    Button btn_cart_goto_shoping;

    @BindView(R.id.srl_content_container)
    SmartRefreshLayout srl_content_container;
    @BindView(R.id.nsv_nodata_container)
    NestedScrollView nsv_nodata_container;
    @BindView(R.id.rv_cart_recommend_data)
    RecyclerView rv_cart_recommend_data;
    @BindView(R.id.ll_cart_bottom_container)
    LinearLayout ll_cart_bottom_container;

    /**
     * Created on the first cart load and reused afterwards; later loads hand it the refreshed
     * entities list.
     */
    private ShoppingCartAdapter adapter;
    /**
     * Flattened groups from every top-level entry in oriData, in server order; rebuilt on each
     * load, and read by onResume to tell whether a load has produced any rows yet.
     */
    private List<CartProductListBean2.Item> datas = new ArrayList<>();
    /**
     * One row per group in datas: groups of type PTC become SetGoodEntity, all others
     * DefaultGoodEntity.
     */
    private List<BaseCartEntity> entities = new ArrayList<>();//列表展示的商品，商品分类
    /**
     * Top-level cart entries as last returned by the server; each owns a list of groups, and each
     * group a list of products carrying the checked flag that delete, collect and settle read.
     */
    public List<CartProductListBean2> oriData = new ArrayList<>();
    private CartPresenter cartPresenter;

    private DialogFragment productDetailDialog;

    @BindView(R.id.rl_cart_all_view_container)
    RelativeLayout rl_cart_all_view_container;
    @BindView(R.id.ll_cart_split_order_contianer)
    LinearLayout ll_cart_split_order_contianer;
    @BindView(R.id.imgv_lps_close)
    ImageView imgv_lps_close;
    @BindView(R.id.chb_cart_order_split)
    CheckBox chb_cart_order_split;
    @BindView(R.id.ll_lps_item_container)
    LinearLayout ll_lps_item_container;
    private String serviceUrl;
    @BindView(R.id.tv_cart_sum_price)
    TextView tv_cart_sum_price;
    @BindView(R.id.tv_cart_already_youhui)
    TextView tv_cart_already_youhui;
    @BindView(R.id.tv_cart_discount)
    TextView tv_cart_discount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void productBuyOptions(String shopid, String productid, String orderid, String SubmitType, String Saletype, ProductBuyOption bean) {

    }

    /**
     * Registers for events, creates the presenter, binds every click and refresh handler, then
     * requests the first page of the cart; the handlers read oriData, which stays empty until that
     * request returns.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The presenter is created before any listener below can fire, since every handler calls
        // into it.
        cartPresenter = new CartPresenter(this);
        cartPresenter.onCreate();

        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("编辑");
        tvHeadCenter.setText("购物车");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Lets the refresh layout take nested scrolling only while the first visible row's
                // top edge is at or below the list top, so pull-to-refresh works only at the start
                // of the list; an empty list counts as top (0).
                int firstVisibleItemTopHeight = recyclerView.getChildCount() == 0 ? 0 : (recyclerView.getChildAt(0).getTop());
                srl_content_container.setNestedScrollingEnabled(firstVisibleItemTopHeight >= 0);
            }
        });

        // Opens the product category screen with fixed category arguments; any exception from the
        // launch is only printed.
        btn_cart_goto_shoping.setOnClickListener(v -> {
            try {
                //跳转商品分类界面
                ProductCategoryActivity.startProductCategoryActivity(getActivity(), "392a1a292cc3408d95edde2d56c06966",
                        "电视", "5c86efa8f55e402eace6d005663f251c");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The header text doubles as the mode flag: "编辑" means normal mode, so a tap enters edit
        // mode by hiding totals and settle and showing collect and delete; any other text switches
        // back to normal mode.
        tvHeadRight.setOnClickListener(v -> {
            if (tvHeadRight.getText().toString().equals("编辑")) {
                llTotal.setVisibility(View.INVISIBLE);
                tvCollect.setVisibility(View.VISIBLE);
                tvHeadRight.setText("完成");
                tvSettl.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
            } else {

                llTotal.setVisibility(View.VISIBLE);
                tvCollect.setVisibility(View.GONE);
                tvSettl.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                tvHeadRight.setText(getActivity().getString(R.string.edit));
            }
        });
        // Deletes by cart group id: every checked product contributes its group id, joined with
        // commas, e.g. checked products in groups g1 and g2 give "g1,g2". With nothing checked an
        // empty string is sent. Edit mode is left before the request, and the list refresh happens
        // in onDeleteProductDataBack.
        tvDelete.setOnClickListener(v -> {
            StringBuilder groupIds = new StringBuilder();//拼接购物车分组id
            for (int i = 0; i < oriData.size(); i++) {
                for (CartProductListBean2.Item item : oriData.get(i).groups) {
                    for (ProductDetailBean p : item.products) {
                        if (p.isChecked()) {
                            groupIds.append(p.getGroupId() + ",");
                        }
                    }
                }
            }
            if (groupIds.length() > 0) {
                // Drops the trailing comma added by the loop.
                groupIds.deleteCharAt(groupIds.length() - 1);
            }

            llTotal.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.GONE);
            tvSettl.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvHeadRight.setText(getActivity().getString(R.string.edit));

            cartPresenter.requestDeleteProduct(groupIds.toString());
        });
        // Builds two parallel comma lists: each checked product adds its product id and the id of
        // the group holding it, so positions line up, e.g. two checked products in group S give
        // "p1,p2" and "S,S".
        tvCollect.setOnClickListener(v -> {
            StringBuilder productIds = new StringBuilder();//拼接商品id
            StringBuilder shopIds = new StringBuilder();//拼接分组id
            for (int i = 0; i < oriData.size(); i++) {
                for (CartProductListBean2.Item item : oriData.get(i).groups) {
                    for (ProductDetailBean p : item.products) {
                        if (p.isChecked()) {
                            productIds.append(p.getProductId() + ",");
                            shopIds.append(item.getId() + ",");
                        }
                    }
                }
            }
            if (productIds.length() > 0) {
                productIds.deleteCharAt(productIds.length() - 1);
            }
            if (shopIds.length() > 0) {
                shopIds.deleteCharAt(shopIds.length() - 1);
            }

            llTotal.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.GONE);
            tvSettl.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvHeadRight.setText(getActivity().getString(R.string.edit));

            cartPresenter.requestCollectProduct(productIds.toString(), shopIds.toString());
        });

        // Inside the main screen the back icon is hidden; hosted by any other activity it closes
        // that activity.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            imgv_nav_left_icon.setVisibility(View.GONE);
        } else {
            imgv_nav_left_icon.setVisibility(View.VISIBLE);
            imgv_nav_left_icon.setOnClickListener(v -> {
                activity.finish();
            });
        }

        // Pull-to-refresh reloads page 1 of the cart; loading further pages is turned off.
        srl_content_container.setEnableLoadMore(false);
        srl_content_container.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cartPresenter.requestCartList(App.customerUuid, "1");
            }
        });

        tvSettl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects each group that has at least one checked product, first copying the
                // parent entry's id, flag, icon, name and type onto the group so later steps can
                // tell which entry it came from.
                List<CartProductListBean2.Item> checkedItems = new ArrayList<>();
                for (int i = 0; i < oriData.size(); i++) {
                    for (CartProductListBean2.Item item : oriData.get(i).groups) {
                        item.setData_id(oriData.get(i).getId());
                        item.setData_flag(oriData.get(i).getFlag());
                        item.setData_icon(oriData.get(i).getIcon());
                        item.setData_name(oriData.get(i).getName());
                        item.setData_type(oriData.get(i).getType());
                        for (ProductDetailBean p : item.products) {
                            if (p.isChecked()) {
                                // A group is added once when any of its products is checked.
                                checkedItems.add(item);
                                break;
                            }
                        }
                    }
                }
                // With no checked product the user is asked to choose one and no request is sent.
                if (checkedItems == null || checkedItems.size() <= 0) {
                    ToastUtils.showShort(getActivity(), "请选择您要购买的商品");
                } else {
                    // Checked groups are compared by parent entry id: if any differs from the
                    // first, the order must be split and the split panel is shown instead of a
                    // request. E.g. groups from entries A and A settle directly; A and B open the
                    // panel.
                    String id = checkedItems.get(0).getData_id();
                    boolean isChecked = false;
                    for (CartProductListBean2.Item i : checkedItems) {
                        if (!id.equals(i.getData_id())) {
                            isChecked = true;
                            break;
                        }
                    }
                    if (isChecked) {
                        showSplitOrderDialog(getActivity(), checkedItems);
                    } else {
                        if (cartPresenter != null) {
                            // Single-entry checkout sends only the first checked group's id and
                            // type with its parent flag; the button stays disabled until
                            // onAccountProductDataBack re-enables it.
                            cartPresenter.requestAccountProduct(checkedItems.get(0).getId(), checkedItems.get(0).getType(), checkedItems.get(0).getData_flag());
                        }
                        tvSettl.setEnabled(false);//防止重复点击
                    }
                }
            }
        });


        // Initial load; the result comes back through onCartProductDataBack or getCartListFail.
        cartPresenter.requestCartList(App.customerUuid, "1");           //获取购物车数据
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while no load has produced rows yet, e.g. on the first resume right
        // after initView already asked for the list.
        if (datas.size() > 0) {
            cartPresenter.requestCartList(App.customerUuid, "1");                   //刷新数据
        }
    }

    @Override
    public void DetoryViewAndThing() {
        // Pairs with the register call in initView so the event bus stops delivering to this
        // fragment once its views are torn down.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示无数据界面
     */
    public void loadFail() {
        // Each view is null-checked because this may run after the views are unbound; it hides the
        // edit action, the loading view, the bottom bar and the list, shows the no-data container
        // scrolled to its top and asks for recommendations to fill it.
        if (tvHeadRight != null) {
            tvHeadRight.setVisibility(View.INVISIBLE);
        }
        if (vsLoad != null) {
            vsLoad.setVisibility(View.GONE);
        }
        if (vsNodata != null) {
            vsNodata.setVisibility(View.VISIBLE);
        }
        if (ll_cart_bottom_container != null) {
            ll_cart_bottom_container.setVisibility(View.GONE);
        }
        if (nsv_nodata_container != null) {
            nsv_nodata_container.setVisibility(View.VISIBLE);
            nsv_nodata_container.scrollTo(0, 0);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (cartPresenter != null) {
            cartPresenter.requestRecommendGoods();
        }

    }

    @Override
    public void getCartListFail(String error) {
        // Clears the progress dialog and stops the pull-to-refresh spinner before falling back to
        // the empty view; an empty error message shows no toast.
        ProgressDialogHelper2.dismissDialog();
        if (srl_content_container != null) {
            srl_content_container.finishRefresh();
        }
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showLong(getActivity(), error);
        }
        loadFail();
    }

    @Override
    public void onRecommendGoodsBack(List<SearchProductBean> bean) {
        // Lays recommendations out in two columns inside the no-data scroll view; nested scrolling
        // is turned off so the outer NestedScrollView does the scrolling, and a new adapter is
        // built for each result.
        if (rv_cart_recommend_data != null) {
            rv_cart_recommend_data.setFocusable(false);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

            rv_cart_recommend_data.setLayoutManager(gridLayoutManager);
            SuperRcvAdapter adapter = new SuperRcvAdapter(bean, this.getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new CartRecommendProductHolder(getActivity(), CartRecommendProductHolder.ITEM_TYPE.WHITE, inflate(R.layout.item_img_desc_text));
                }
            };
            rv_cart_recommend_data.setAdapter(adapter);
            rv_cart_recommend_data.setNestedScrollingEnabled(false);

        }
    }

    @Override
    public void onControlSettingsDataBack(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    /**
     * Rebuilds the whole screen from a fresh list: caches it, annotates groups with parent data,
     * sums totals, resets select-all and hands new row entities to the adapter.
     */
    @Override
    public void onCartProductDataBack(List<CartProductListBean2> data) {
        // Mirrors the list into AllCache, which the select-all listener below reads.
        ProgressDialogHelper2.dismissDialog();
        //缓存原始数据
        AllCache.getInstances().oriData = data;

        // Resets the header to normal-mode text, so each reload returns the edit toggle to its
        // starting label.
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("编辑");

        oriData = data;
        srl_content_container.finishRefresh();

        // Swaps the no-data view out for the list and bottom bar.
        nsv_nodata_container.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        ll_cart_bottom_container.setVisibility(View.VISIBLE);

        // Both lists are reused rather than replaced, so they are cleared before refilling;
        // entities is the same list instance given to the adapter.
        datas.clear();
        entities.clear();
        //当前是否已全选
        boolean isAllChecked = true;
        // Totals are summed over top-level entries from their string amounts with
        // Double.parseDouble, so a null or non-numeric amount stops the update with an exception.
        double total = 0;//商品总金额
        double couponsTotal = 0;//已优惠总金额
        double couponsInfo = 0;
        for (int i = 0; i < oriData.size(); i++) {
            List<CartProductListBean2.Item> items = data.get(i).groups;

            //为用于界面展示的每一项设置数据
            for (CartProductListBean2.Item mainItem : items) {
                // Each group gets its parent entry's id, flag, icon, name and type so rows and
                // settlement can use them without the parent.
                mainItem.setData_id(data.get(i).getId());
                mainItem.setData_flag(data.get(i).getFlag());
                mainItem.setData_icon(data.get(i).getIcon());
                mainItem.setData_name(data.get(i).getName());
                mainItem.setData_type(data.get(i).getType());

                // A single unchecked product anywhere clears isAllChecked; a cart with no products
                // leaves it true.
                for (ProductDetailBean p : mainItem.products) {
                    if (!p.isChecked()) {//未选中说明非全选
                        isAllChecked = false;
                    }
                }
            }
            datas.addAll(items);

            total += Double.parseDouble(oriData.get(i).totalAmt);//总金额
            couponsTotal += Double.parseDouble(oriData.get(i).discountAmt);  //已优惠金额
            couponsInfo += Double.parseDouble(oriData.get(i).voucherAmt);  //优惠券总金额
        }

        /*全选事件监听*/
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        // The no-op listener set just before keeps this programmatic setChecked from sending a
        // selection request; the real listener is attached only afterwards.
        cbAll.setChecked(isAllChecked);
        // Sends the full set of cart group ids to select everything, or an empty string to clear
        // every selection when all were already selected. E.g. ids a, b, c with only a checked
        // send "a,b,c"; with all three checked send "". The ids are read from the AllCache copy of
        // the last load.
        cbAll.setOnCheckedChangeListener((v, isChecked) -> {
            List<String> items = new ArrayList<>();//所有
            List<String> currentDatas = new ArrayList<>();//已选中的
            for (int i = 0; i < AllCache.getInstances().oriData.size(); i++) {
                for (CartProductListBean2.Item item : AllCache.getInstances().oriData.get(i).groups) {
                    for (ProductDetailBean p : item.products) {
                        items.add(p.getGroupId());
                        if (p.isChecked()) {
                            currentDatas.add(p.getGroupId());
                        }
                    }
                }
            }

            StringBuilder groupIds = new StringBuilder();//拼接购物车分组id
            for (int i = 0; i < items.size(); i++) {
                groupIds.append(items.get(i) + ",");
            }
            if (groupIds.length() > 0) {
                groupIds.deleteCharAt(groupIds.length() - 1);
            }
            // containsAll also holds for an empty cart, which therefore sends the empty string.
            if (currentDatas.containsAll(items)) {//已选择的和所有的是同一个集合时，全部商品反选
                groupIds = new StringBuilder();
            }

            // The response arrives in onSelectedProductResultBack, which reloads the cart.
            cartPresenter.requestSelectedProduct(groupIds.toString());
        });

        // Amounts are shown with two decimals, e.g. 1299.5 as 1299.50.
        tv_cart_sum_price.setText(getString(R.string.count) + String.format("%.2f", total));
        tv_cart_already_youhui.setText("已优惠：￥" + String.format("%.2f", couponsTotal));
        try {//优惠券的展示
            // The voucher line appears only for a positive voucher total.
            if (couponsInfo <= 0) {
                tv_cart_discount.setVisibility(View.GONE);
            } else {
                tv_cart_discount.setVisibility(View.VISIBLE);
                tv_cart_discount.setText(getString(R.string.hadDiscount) + String.format("%.2f", couponsInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Type PTC groups become set rows, all others default rows; both receive the presenter so
        // row actions can issue their own requests.
        for (CartProductListBean2.Item item : datas) {
            if ("PTC".equals(item.type)) {
                entities.add(new SetGoodEntity(item, cartPresenter));
            } else {
                entities.add(new DefaultGoodEntity(item, cartPresenter));
            }
        }

        // The first load creates the adapter and layout manager; later loads reuse them and redraw
        // every row.
        if (adapter == null) {
            adapter = new ShoppingCartAdapter(entities);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewData(entities);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectedProductResultBack(boolean success, String message) {
        // Selection results reload regardless of success, showing a progress dialog that the next
        // cart callback dismisses.
        ProgressDialogHelper2.show(getActivity(), "正在刷新购物车");
        cartPresenter.requestCartList(App.customerUuid, "1");
    }

    @Override
    public void onSetNumberChange(boolean success, String error, String productCounts) {
        // Only a success reloads; a failure shows the error and keeps the current list.
        if (success) {
            ProgressDialogHelper2.show(getActivity(), "正在刷新购物车");
            cartPresenter.requestCartList(App.customerUuid, "1");
        } else {
            ToastUtils.showLong(getActivity(), error);
        }
    }

    @Override
    public void onAddToCartResultBack(boolean success, String error, String productCounts) {
        if (success) {
            ToastUtils.showShort(getActivity(), "成功更新信息");
            ProgressDialogHelper2.show(getActivity(), "正在刷新购物车");
            cartPresenter.requestCartList(App.customerUuid, "1");
        } else {
            // The failure toast includes the returned count text and the error.
            ToastUtils.showShort(getActivity(), "更新购物车异常" + productCounts + " " + error);
        }
    }

    @Override
    public void onRequestProductNumberChange(String productId,String groupId,String quantity,boolean success, String error) {
        if (success) {
            ProgressDialogHelper2.show(getActivity(), "正在刷新购物车");
            cartPresenter.requestCartList(App.customerUuid, "1");//刷新数据
        } else {
            // A failed quantity change with an empty error shows nothing.
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.showShort(getActivity(), error);
            }
        }
    }

    @Override
    public void onDeleteProductDataBack(boolean success, String error) {
        // Reloads whether or not the delete succeeded, so the list matches the server either way.
        ProgressDialogHelper2.show(getActivity(), "正在刷新购物车");
        cartPresenter.requestCartList(App.customerUuid, "1");
    }

    @Override
    public void onCollectProductDataBack(boolean success, String error) {
        ProgressDialogHelper2.show(getActivity(), "正在刷新购物车");
        cartPresenter.requestCartList(App.customerUuid, "1");
    }

    @Override
    public void onAccountProductDataBack(String shopid, String flag, ShopUrlBean shopUrlBean) {
        // Chooses between buying for oneself and buying for a customer from the two returned URLs:
        // with only one present that path is taken directly, with both present a chooser dialog is
        // shown, and with neither a toast reports the failure. shopUrlBean is dereferenced here,
        // so it must be non-null.
        LogUtil.e("TAG", "订单结算返回!flag:" + flag + ",shopUrlBean" + shopUrlBean.toString());
        if (TextUtils.isEmpty(shopUrlBean.getToBuyForSelfUrl()) || TextUtils.isEmpty(shopUrlBean.getToBuyForCustomerUrl())) {
            // Self-purchase opens order confirmation; flag "1" passes the id as store, any other
            // flag as platform, along with the customer id from the sp_user preferences.
            if (!TextUtils.isEmpty(shopUrlBean.getToBuyForSelfUrl())) {//自购
                Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                intent.putExtra("isQuick", "false");

                if ("1".equals(flag)) {
                    intent.putExtra("store", shopid);
                } else {
                    intent.putExtra("platform", shopid);
                }
                intent.putExtra("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                startActivity(intent);
            } else if (!TextUtils.isEmpty(shopUrlBean.getToBuyForCustomerUrl())) {//他购
                // Buying for a customer opens an H5 page whose address is the returned path
                // appended to a fixed base.
                GoToH5PageUtils.startWithReferer(getActivity(), "https://new.shop.example/api/" + shopUrlBean.getToBuyForCustomerUrl(), "1");
            } else {
                ToastUtils.showShort(getActivity(), "结算异常！");
            }
        } else {
            //自购-他购
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Chooser dialog: the close icon and both options share one listener that dispatches
            // on view id.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chose_op_ui, null);
            builder.setView(view);
            Dialog dialog = builder.create();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.imgv_itcou_close:
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            break;
                        case R.id.tv_lcou_text1://自购
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                            intent.putExtra("isQuick", "false");
                            if ("1".equals(flag)) {
                                intent.putExtra("store", shopid);
                            } else {
                                intent.putExtra("platform", shopid);
                            }
                            intent.putExtra("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                            startActivity(intent);
                            break;
                        case R.id.tv_lcou_text2://他购
                            if (!TextUtils.isEmpty(shopUrlBean.getToBuyForCustomerUrl())) {
                                GoToH5PageUtils.startWithReferer(getActivity(), "https://new.shop.example/api/" + shopUrlBean.getToBuyForCustomerUrl(), "1");
                            }
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            view.findViewById(R.id.tv_lcou_text1).setOnClickListener(listener);
            view.findViewById(R.id.tv_lcou_text2).setOnClickListener(listener);
            view.findViewById(R.id.imgv_itcou_close).setOnClickListener(listener);
            // Touches outside do not dismiss it, so only the close icon or a choice closes the
            // dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Window attributes are changed after show(); width is the screen width less 60dp,
            // e.g. a 360dp screen gives 300dp, and the default window background is replaced with
            // a transparent one.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = DensityUtil.getDisplayWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 60);
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Re-enables the settle button disabled by the single-entry path; this runs on every
        // branch, including while the chooser dialog is still open.
        tvSettl.setEnabled(true);//解除重复点击
    }

    /**
     * 拆单结算 显示弹窗
     */
    @SuppressLint("WrongConstant")
    private void showSplitOrderDialog(Context context, List<CartProductListBean2.Item> checkedItems) {
        // Clears rows from a previous showing before adding one row per checked group.
        ll_lps_item_container.removeAllViews();
        imgv_lps_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the split panel and brings back the normal settlement bar.
                ll_cart_split_order_contianer.setVisibility(View.GONE);
                llAccount.setVisibility(View.VISIBLE);//结算布局
            }
        });

        for (int i = 0; i < checkedItems.size(); i++) {
            CartProductListBean2.Item item = checkedItems.get(i);

            View inflate = LayoutInflater.from(context).inflate(R.layout.item_title_and_scroll_view, null);
            TextView tv_itasv_title = inflate.findViewById(R.id.tv_itasv_title);
            TextView tv_itasv_title2 = inflate.findViewById(R.id.tv_itasv_title2);
            TextView tv_itasv_count = inflate.findViewById(R.id.tv_itasv_count);
            // Tapping a row's count settles just that group through the same request as
            // single-entry checkout.
            tv_itasv_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = item.getId();
                    String type = item.getType();
                    String flag = item.getData_flag();
                    if (cartPresenter != null) {
                        cartPresenter.requestAccountProduct(id, type, flag);
                    }
                }
            });

            // The title reads entry name + "订单(" + count + "件)"; count sums product quantities, an
            // empty quantity counting as 1, e.g. quantities "2" and "" give 3.
            String tv_itasv_title_str = item.getData_name() + "订单(";
            int count = 0;
            double price = 0.00;
            for (int j = 0; j < item.getProducts().size(); j++) {
                String quantity = item.getProducts().get(j).getQuantity();
                int num = 1;
                if (!TextUtils.isEmpty(quantity)) {
                    num = Integer.parseInt(quantity);
                }
                count += num;

                String proPrice = item.getProducts().get(j).getPrice();
                if (!TextUtils.isEmpty(proPrice)) {
                    // Price strings are stripped of the currency sign and separators before
                    // parsing, then multiplied by the quantity; an empty price adds nothing.
                    price += (Double.parseDouble(trimPrice(proPrice)) * num);
                }
                // The running total is rounded half-up to two decimals after each product, e.g.
                // 10.125 becomes 10.13.
                price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
            SpannableString spannableString = new SpannableString(tv_itasv_title_str + count + "件)");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_20));
            // The span starts right after the title prefix and covers exactly the count's digits,
            // e.g. a count of 12 colors two characters.
            spannableString.setSpan(colorSpan, tv_itasv_title_str.length(), tv_itasv_title_str.length() + String.valueOf(count).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_itasv_title.setText(spannableString);

            String info2 = supplyFormat(price);
            SpannableString span2 = new SpannableString("合计(不含运费)￥" + info2);
            // Index 8 is the length of the "合计(不含运费)" prefix, so coloring starts at the currency
            // sign and runs to the end; the same color span object serves both texts.
            span2.setSpan(colorSpan, 8, span2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_itasv_title2.setText(span2);

            RecyclerView rv_itasv_product_list = inflate.findViewById(R.id.rlv_itasv_product_list);

            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_itasv_product_list.addItemDecoration(new SpaceItemDecoration(12, 32, 4));
            rv_itasv_product_list.setLayoutManager(manager);
            CartOrderSplitHolder cartOrderSplitHolder = new CartOrderSplitHolder(getActivity(), item.getProducts());
            cartOrderSplitHolder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int position, Object data) {
                    // Clicking a product in the strip deletes its cart group; the reload that
                    // follows in onDeleteProductDataBack does not rebuild this panel.
                    if (data instanceof ProductDetailBean) {
                        String groupId = ((ProductDetailBean) data).getGroupId();
                        if (cartPresenter != null) {
                            cartPresenter.requestDeleteProduct(groupId);
                        }

                    }
                }

                @Override
                public void onLongClick(int position, Object data) {

                }
            });
            rv_itasv_product_list.setAdapter(cartOrderSplitHolder);


            //除了第1个，添加分割线
            if (ll_lps_item_container.getChildCount() > 0) {
                inflate.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
            }
            ll_lps_item_container.addView(inflate);
        }
        // The panel takes the place of the settlement bar until it is closed.
        ll_cart_split_order_contianer.setVisibility(View.VISIBLE);
        llAccount.setVisibility(View.GONE);//结算布局
    }

    /**
     * Removes every "￥" and "," so that e.g. "￥1,299.00" becomes "1299.00" for Double.parseDouble.
     */
    private String trimPrice(String price) {
        if (price.contains("￥")) {
            price = price.replaceAll("￥", "");
        }
        if (price.contains(",")) {
            price = price.replace(",", "");
        }
        return price;
    }


    /**
     * Pads the decimal text of a double to at least two fraction digits: 12.5 gives "12.50" and
     * 12.0 gives "12.00"; text that already has two or more fraction digits is left as
     * String.valueOf produced it.
     */
    private String supplyFormat(double price) {
        StringBuilder info2Sb = new StringBuilder();
        String info2 = String.valueOf(price);
        if (info2.contains(".")) {
            String[] split = info2.split("\\.");
            if (split[1] != null && split[1].length() == 1) {
                info2Sb.append(info2).append("0");
            } else if (split[1] != null && split[1].length() == 0) {
                info2Sb.append(info2).append("00");
            } else {
                info2Sb.append(info2);
            }
        } else {
            info2Sb.append(info2).append(".00");
        }

        return info2Sb.toString();
    }

    private String orderCheckUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            String urlOp = url.split("\\?")[1];
            if (urlOp.contains("store=")) {
                url = "&" + urlOp;
            }
        } else {
            url = "";
        }

        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String o = "https://h5.shop.example/"
                + "order/check"
                + "?source=app"
                + "&from=shopcart"
                + "&key=" + System.currentTimeMillis()
                + (TextUtils.isEmpty(url) ? "" : url) +
                "&customerUuid=" + customerUuid;

        return o;
    }

    /**
     * ========EventBus事件监听==========
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        // Both the refresh-success and the cart-tab events reload page 1; delivery on the main
        // thread lets the callbacks touch views.
        switch (messageEventEntity.getType()) {
            case CommonEvent.EVENT_REFRESHSHOPCART_SUCCESS:
            case CommonEvent.EVENT_TAB_SHOPCART:
                cartPresenter.requestCartList(App.customerUuid, "1");
                break;
            default:
                break;
        }
    }

    /**
     * Public entry for a host to reload the cart; the null check covers calls made before initView
     * created the presenter.
     */
    public void refresh() {
        if (cartPresenter != null) {
            cartPresenter.requestCartList(App.customerUuid, "1");
        }
    }
}
