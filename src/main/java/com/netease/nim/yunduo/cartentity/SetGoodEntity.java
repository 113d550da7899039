/*
 * Binds one bundle ("套餐") cart row to a recycled view holder and turns each control on it into a
 * presenter request. showUI fills the title, icon, price and quantity, then wires the quantity
 * buttons, a select-all checkbox and a swipeable list of the bundle's products, with an optional
 * footer list of extra items. Apart from the item's isCheck flag, the controls leave the bean
 * unchanged and send quantity, selection, delete or collect requests through the presenter.
 * getItemType reports the view type the multi-item adapter uses to pick this row's layout.
 */
package com.netease.nim.yunduo.cartentity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ShoppingCartExtraAdapter;
import com.netease.nim.yunduo.adapter.ShoppingCartSetGoodAdapter;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.dialog.SetGoodDeleteDialog;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.fragment.shoppingnet.CartPresenter;
import com.netease.nim.yunduo.fragment.shoppingnet.CartProductListBean2;
import com.netease.nim.yunduo.utils.AllCache;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

/**
 * 套餐类型view
 */

public class SetGoodEntity implements BaseCartEntity {

    /**
     * Bundle bean whose products, id and itemList drive every label and request below; showUI also
     * writes its isCheck flag.
     */
    private CartProductListBean2.Item item;
    private CartPresenter presenter;

    /**
     * Only stores the bean and presenter; nothing is rendered until showUI runs on a bind.
     */
    public SetGoodEntity(CartProductListBean2.Item item, CartPresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    /**
     * Runs on every bind of a recycled holder, so each listener set here replaces the one left by
     * the previous entity.
     */
    @Override
    public void showUI(final BaseViewHolder holder, final Context context, BaseMultiItemQuickAdapter adapter) {

        holder.setText(R.id.tv_iclc_text1, item.getData_name());
        Glide.with(context).load(item.getData_icon()).into((ImageView) holder.getView(R.id.imgv_iclc_title_pic));
        holder.setText(R.id.tv_money, "套餐价：¥" + item.groupBuyAmt);

        final EditText etAmount = holder.getView(R.id.et_Amount);

        // A stored count below 1 is still shown as 1, so "0" or "-2" displays "1" while the bean
        // keeps its own value.
        int number = Integer.parseInt(item.getGroupBuyCount());
        if (number < 1) {
            etAmount.setText("1");
        } else {
            etAmount.setText(item.getGroupBuyCount());
        }

        holder.getView(R.id.btn_Decrease).setOnClickListener((v) -> {
            // Reads the displayed text rather than the bean, so a typed value counts; from 2 it
            // sends "1", from 1 it shows a toast and sends nothing.
            int number1 = Integer.parseInt(etAmount.getText().toString());
            if (number1 == 0){
                ToastUtils.showLong(context, "请先勾选套餐");
                return;
            }
            if (number1 - 1 <= 0) {
                ToastUtils.showLong(context, "受不了了，商品不能再减少了哦");
                return;
            }
            number1 -= 1;
            // Builds comma-joined group ids and product ids in item.products order, e.g. groups g1
            // and g2 give "g1,g2"; an empty product list gives "".
            StringBuilder groupIds = new StringBuilder();
            StringBuilder productIds = new StringBuilder();
            for (ProductDetailBean product : item.products) {
                groupIds.append(product.getGroupId() + ",");
                productIds.append(product.getProductId() + ",");
            }
            if (groupIds.length() > 0) {groupIds.deleteCharAt(groupIds.length() - 1);}
            if (productIds.length() > 0) {productIds.deleteCharAt(productIds.length() - 1);}
            // The text field is not updated here, so the shown count changes only when the row is
            // bound again with new data.
            presenter.requestSetNumberChange(App.customerUuid, item.id,
                    groupIds.toString(), productIds.toString(), String.valueOf(number1));
        });

        holder.getView(R.id.btn_Increase).setOnClickListener((v) -> {
            // Same flow as decrease with an upper cap of 99: from 98 it sends "99", from 99 it
            // shows a toast and sends nothing.
            int number1 = Integer.parseInt(etAmount.getText().toString());
            if (number1 == 0){
                ToastUtils.showLong(context, "请先勾选套餐");
                return;
            }
            if (number1 + 1 > 99) {
                ToastUtils.showLong(context, "商品不能再增加了哦");
                return;
            }
            number1 += 1;
            StringBuilder groupIds = new StringBuilder();
            StringBuilder productIds = new StringBuilder();
            for (ProductDetailBean product : item.products) {
                groupIds.append(product.getGroupId() + ",");
                productIds.append(product.getProductId() + ",");
            }
            if (groupIds.length() > 0) {groupIds.deleteCharAt(groupIds.length() - 1);}
            if (productIds.length() > 0) {productIds.deleteCharAt(productIds.length() - 1);}
            presenter.requestSetNumberChange(App.customerUuid, item.id,
                    groupIds.toString(), productIds.toString(), String.valueOf(number1));
        });


        holder.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
        holder.setText(R.id.tv_iclc_text2, item.getTypeName());
        holder.setText(R.id.tv_iclc_text3, item.getGroupTitle());
        // A new adapter is made on every bind from this bundle's id, products and presenter.
        ShoppingCartSetGoodAdapter setGoodAdapter = new ShoppingCartSetGoodAdapter(item.id, item.products, presenter);

        CheckBox cbSelectAll = (CheckBox) holder.getView(R.id.cb_iclc_select_all);
        // Cleared before setChecked so the programmatic state change below does not fire a
        // selection request.
        cbSelectAll.setOnCheckedChangeListener(null);
        //判断全选状态
        boolean isAll = true;
        // True only when every product is checked; a bundle with no products counts as all
        // selected.
        for (ProductDetailBean product : item.products) {
            if (!product.isChecked()) {
                isAll = false;
            }
        }
        // Stores the computed state on the bean so other readers of item.isCheck see the same
        // value as the checkbox.
        item.isCheck = isAll;
        cbSelectAll.setChecked(isAll);
        //选中状态由接口返回修改数据后刷新页面决定
        cbSelectAll.setOnCheckedChangeListener((v, isChecked) -> {
            //收集当前所有已选中的id
            ArrayList<String> checkIds = new ArrayList<>();
            // Scans the whole cached cart, not just this bundle, so the request carries every
            // checked group id across all bundles.
            for (CartProductListBean2 cartBean : AllCache.getInstances().oriData) {
                for (CartProductListBean2.Item group : cartBean.groups) {
                    for (ProductDetailBean product : group.products) {
                        if (product.isChecked()) {
                            checkIds.add(product.getGroupId());
                        }
                    }
                }
            }
            ArrayList<String> currentGroupIds = new ArrayList<>();
            for (ProductDetailBean product : item.products) {
                currentGroupIds.add(product.getGroupId());
            }
            //当前套餐已全部选中则取消选中,否则全部加入选中
            if (checkIds.containsAll(currentGroupIds)) {
                checkIds.removeAll(currentGroupIds);
            } else {
                checkIds.addAll(currentGroupIds);
            }
            // Joins the collected group ids into one comma list; an empty selection sends "".
            StringBuilder productIds = new StringBuilder();
            for (String s : checkIds) { productIds.append(s + ",");}
            if (productIds.length() > 0) { productIds.deleteCharAt(productIds.length() - 1);}
            presenter.requestSelectedProduct(productIds.toString());
        });

        // The swipe menu and its click listener are attached only while the list has no layout
        // manager, that is, the first time this recycled view is bound. Later binds skip them, so
        // the listener reads the currently bound entity from the view's tag.
        SwipeRecyclerView listContainer = (SwipeRecyclerView) holder.getView(R.id.ll_iclc_list_container);
        // Set on every bind, before the layout-manager check, so the listener attached on the
        // first bind acts on whichever entity is bound now.
        listContainer.setTag(R.id.ll_iclc_list_container, this);
        if (listContainer.getLayoutManager() == null) {
            listContainer.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                    // Two right-side items are added in order, so menu index 0 is "move to
                    // favorites" and index 1 is delete, matching the switch below.
                    swipeRightMenu.addMenuItem(new SwipeMenuItem(context)
                            .setBackground(R.drawable.yellow_13)
                            .setText("移入\n收藏夹")
                            .setTextSize(10)
                            .setTextColor(0xFFFFFFFF)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(ConvertUtils.dp2px(43))
                    );
                    swipeRightMenu.addMenuItem(new SwipeMenuItem(context)
                            .setBackground(R.drawable.red_20)
                            .setText("删除")
                            .setTextSize(10)
                            .setTextColor(0xFFFFFFFF)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(ConvertUtils.dp2px(43))
                    );
                }
            });

            listContainer.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    menuBridge.closeMenu();
                    final SetGoodEntity current = (SetGoodEntity) listContainer.getTag(R.id.ll_iclc_list_container);
                    menuBridge.getDirection(); // 左侧还是右侧菜单。
                    // menuBridge.getPosition is the index inside the swipe menu, while position is
                    // the row in the product list.
                    int menuPosition = menuBridge.getPosition();
                    switch (menuPosition) {
                        case 1: //删除
                            SetGoodDeleteDialog deleteDialog = new SetGoodDeleteDialog();
                            deleteDialog.setClickResponse(new ClickResponse() {
                                @Override
                                public void click(Object data) {
                                    StringBuilder ids = new StringBuilder();
                                    // Delete sends the group ids of all products in the bundle,
                                    // not only the swiped row.
                                    for (ProductDetailBean product : current.item.products) {
                                        ids.append(product.getGroupId() + ",");
                                    }
                                    if (ids.length() > 0) {
                                        ids.deleteCharAt(ids.length() - 1);
                                    }
                                    current.presenter.requestDeleteProduct(ids.toString());
                                    deleteDialog.dismiss();
                                }
                            });
                            // The dialog needs a FragmentManager; with any other context nothing
                            // is shown and no delete is sent.
                            if (context instanceof FragmentActivity) {
                                deleteDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "deleteDialog");
                            }
                            break;
                        case 0: //收藏
                            // Collect targets only the swiped row's product, paired with the
                            // bundle id.
                            current.presenter.requestCollectProduct(current.item.products.get(position).getProductId(), current.item.id);
                            break;
                    }
                }
            });
        }

        // A non-null layout manager after this line makes later binds skip the menu setup above; a
        // fresh manager is still set each time.
        listContainer.setLayoutManager(new LinearLayoutManager(context));
        // Any footer is cleared first, then a nested list of extra items is added only when
        // itemList is non-empty.
        setGoodAdapter.removeAllFooterView();
        if (item.itemList != null && item.itemList.size() > 0) {
            RecyclerView extrasRecycler = new RecyclerView(context);
            extrasRecycler.setLayoutManager(new LinearLayoutManager(context));
            ShoppingCartExtraAdapter extraAdapter = new ShoppingCartExtraAdapter(item.itemList, presenter);
            extrasRecycler.setAdapter(extraAdapter);
            setGoodAdapter.setFooterView(extrasRecycler);
        }
        // The adapter is attached after the footer is decided, so the list shows products plus any
        // extras.
        listContainer.setAdapter(setGoodAdapter);
    }

    @Override
    public int getItemType() {
        // Returns 1, the view-type key the multi-item adapter matches to this bundle row's layout.
        return 1;
    }
}
