/*
 * Binds one cart group row. It shows the title, the icon and a header chosen by the group's type,
 * a checkbox that is on when every product is checked, and a nested swipe list of the products,
 * with any extra items in a footer list. Toggling the checkbox gathers every selected id from the
 * cached cart data, adds or removes this group's product ids, and sends the joined ids to the
 * presenter. Swipe menu actions send collect or delete requests for the swiped product. Row views
 * are recycled, so the entity is stored in the list's tag and listeners are reset on each bind.
 */
package com.netease.nim.yunduo.cartentity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ShoppingCartExtraAdapter;
import com.netease.nim.yunduo.adapter.ShoppingCartGoodAdapter;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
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
import java.util.Iterator;

public class DefaultGoodEntity implements BaseCartEntity {
    private CartProductListBean2.Item item;
    private CartPresenter presenter;

    public DefaultGoodEntity(CartProductListBean2.Item item, CartPresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public int getItemType() {
        // Every entity of this class reports view type 0, so the adapter binds them all with the
        // same layout.
        return 0;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adpter) {
        //主标题
        holder.setText(R.id.tv_iclc_text1, item.getData_name());

        //图片
        Glide.with(context).load(item.getData_icon()).into((ImageView) holder.getView(R.id.imgv_iclc_title_pic));

        // A type outside these five cases leaves the text2 container and text4 as the recycled
        // view last had them. PMJ, PZP and PJJG fill the same fields, while PYH hides text4.
        switch (item.getType()) {
            case "DEFAULT":
                holder.getView(R.id.ll_iclc_text2_container).setVisibility(View.GONE);
                break;
            case "PMJ":
                holder.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                holder.setText(R.id.tv_iclc_text2, item.getTypeName());
                holder.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PYH":
                holder.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_iclc_text4).setVisibility(View.GONE);
                holder.setText(R.id.tv_iclc_text2, item.getTypeName());
                holder.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PZP":
                holder.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                holder.setText(R.id.tv_iclc_text2, item.getTypeName());
                holder.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;
            case "PJJG":
                holder.getView(R.id.ll_iclc_text2_container).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_iclc_text4).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_iclc_text4, item.getGroupSubTitle());
                holder.setText(R.id.tv_iclc_text2, item.getTypeName());
                holder.setText(R.id.tv_iclc_text3, item.getGroupTitle());
                break;

        }
        // A new product adapter is built on every bind and is attached at the end, after its
        // footer is set up.
        ShoppingCartGoodAdapter shoppingCartGoodAdapter = new ShoppingCartGoodAdapter(item.id, item.products, presenter);

        //全选
        CheckBox selectAllCheckBox = holder.getView(R.id.cb_iclc_select_all);
        // Clearing the listener first stops the setChecked call below from firing a listener left
        // by an earlier bind of this recycled view, which would send a selection request.
        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {});
        // The box is checked only if every product is checked; a group with no products counts as
        // checked.
        boolean check = true;
        for (ProductDetailBean productDetailBean : item.products) {
            if (!productDetailBean.isChecked()) {
                check = false;
            }
        }
        item.isCheck = check;
        selectAllCheckBox.setChecked(check);

        //选中/取消选中
        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ArrayList<String> selectedList = new ArrayList<>();
            // Collects ids across all cached groups: the group ids of checked products, plus the
            // ids of extra items whose check is "1" or "3".
            for (CartProductListBean2 itemListBean1 : AllCache.getInstances().oriData) {
                for (CartProductListBean2.Item item1 : itemListBean1.groups) {
                    for (ProductDetailBean productDetailBean : item1.products) {
                        if (productDetailBean.isChecked()) {
                            selectedList.add(productDetailBean.getGroupId());
                        }
                    }

                    if (item1.itemList != null && item1.itemList.size() > 0) {
                        for (CartProductListBean2.ExtraItem item2 : item1.itemList) {
                            if ("1".equals(item2.check) || "3".equals(item2.check)) {
                                selectedList.add(item2.id);
                            }
                        }

                    }
                }
            }
            ArrayList<String> permData = new ArrayList<>();
            for (ProductDetailBean productDetailBean : item.products) {
                permData.add(productDetailBean.getGroupId());
            }
            // If every id of this group is already selected they are all removed, otherwise all
            // are added; e.g. selected [a, b, c] with group [b, c] becomes [a], and with group [c,
            // d] becomes [a, b, c, c, d], keeping the duplicate.
            if (selectedList.containsAll(permData)) {
                selectedList.removeAll(permData);
            } else {
                selectedList.addAll(permData);
            }
            StringBuilder sb = new StringBuilder();
            Iterator iterator = selectedList.iterator();

            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                sb.append(str + ",");
            }

            // Drops the trailing comma; an empty selection sends an empty string.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }

            presenter.requestSelectedProduct(sb.toString());
        });


        SwipeRecyclerView recyclerView = holder.getView(R.id.ll_iclc_list_container);
        // Updated on every bind so that the menu listener, attached only once, acts on this
        // entity.
        recyclerView.setTag(this);
        // A layout manager is set on every bind below, so it is null only before the first bind of
        // this view and the menu creator and click listener are attached once per view.
        if (recyclerView.getLayoutManager() == null) {
            // 添加侧滑菜单
            recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                    // Both buttons are 43dp wide, converted to pixels.
                    int width = ConvertUtils.dp2px(43);

                    //收藏按钮
                    SwipeMenuItem collectItem = new SwipeMenuItem(context)
                            .setBackground(R.drawable.yellow_13)
                            .setText("移入\n收藏夹")
                            .setTextSize(10)
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    // Items are added to the right menu in order, so collect is position 0 and
                    // delete is position 1 in the click listener.
                    swipeRightMenu.addMenuItem(collectItem);

                    //删除按钮
                    SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                            .setBackground(R.drawable.red_20)
                            .setText("删除")
                            .setTextSize(10)
                            .setTextColor(Color.WHITE)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(width);
                    swipeRightMenu.addMenuItem(deleteItem);

                }
            });
            recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    menuBridge.closeMenu();
                    int direction = menuBridge.getDirection();
                    int position = menuBridge.getPosition();
                    DefaultGoodEntity current = (DefaultGoodEntity) recyclerView.getTag();
                    // adapterPosition indexes the products of the entity read from the tag, not of
                    // the entity bound when the listener was created.
                    switch (position) {
                        case 0://收藏
                            // The listener was set on the first bind, so the entity of the latest
                            // bind is read from the view's tag.
                            current.presenter.requestCollectProduct(current.item.products.get(adapterPosition).getProductId(), current.item.id);
                            break;
                        case 1://删除
                            current.presenter.requestDeleteProduct(current.item.products.get(adapterPosition).getGroupId());
                            break;
                    }
                }
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        shoppingCartGoodAdapter.removeAllFooterView();

        //附加项作为尾部视图
        if (item.itemList != null && item.itemList.size() > 0) {
            // Each extra item takes this group's id and type before the footer adapter receives
            // it.
            for (CartProductListBean2.ExtraItem extraItem : item.itemList) {
                extraItem.parentId = item.id;
                extraItem.type = item.type;
            }

            // The extras get their own nested RecyclerView, set as the product adapter's footer so
            // it shows after the last product.
            RecyclerView footERecyclerView = new RecyclerView(context);

            ShoppingCartExtraAdapter shoppingCartExtraAdapter = new ShoppingCartExtraAdapter(item.itemList, presenter);
            footERecyclerView.setLayoutManager(new LinearLayoutManager(context));
            footERecyclerView.setAdapter(shoppingCartExtraAdapter);
            shoppingCartGoodAdapter.setFooterView(footERecyclerView);

        }

        // Attached last, so the list receives the adapter with its footer already in place.
        recyclerView.setAdapter(shoppingCartGoodAdapter);

    }
}
