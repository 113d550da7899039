/*
 * Shows the shopping cart, the goods recommended beside it and a settle button, all driven by a
 * CartPresenter. initView wires the list adapter over the shared cartGroups list, then starts the
 * presenter and asks for control settings, the cart and the recommendations. The cart callback
 * refills cartGroups and refreshes the list. Selecting, collecting, deleting or changing a count
 * reloads the cart on success or shows the message. Settling uses the first shop group, and its
 * reply opens either the order confirmation or a web page; DetoryViewAndThing releases the
 * presenter.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.cart.CartProductListBean;
import com.netease.nim.yunduo.author.bean.cart.ShopUrlBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.utils.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart: the cart's shop groups with their products, products recommended for the
 * user, and settling the first shop group into an order.
 */
public class ShoppingCartFragment extends BaseFragment implements CartContract.view {

    private RecyclerView rv_cart_list;
    private RecyclerView rv_cart_recommend;
    private TextView tv_cart_empty;
    private TextView tv_cart_settle;
    private CartPresenter cartPresenter;
    /**
     * Backs the cart adapter; it is cleared and refilled on each cart reply rather than replaced,
     * so the adapter keeps reading the same list object.
     */
    private final List<CartProductListBean> cartGroups = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        rv_cart_list = view.findViewById(R.id.rv_cart_list);
        rv_cart_recommend = view.findViewById(R.id.rv_cart_recommend);
        tv_cart_empty = view.findViewById(R.id.tv_cart_empty);
        tv_cart_settle = view.findViewById(R.id.tv_cart_settle);
        rv_cart_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_cart_list.setNestedScrollingEnabled(false);
        // One row per shop group; each row's CartListViewHolder gets the activity and its own
        // group.
        rv_cart_list.setAdapter(new RecyclerView.Adapter<CartListViewHolder>() {
            @NonNull
            @Override
            public CartListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CartListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_list, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CartListViewHolder holder, int position) {
                holder.setUI(getActivity(), cartGroups.get(position));
            }

            @Override
            public int getItemCount() {
                return cartGroups.size();
            }
        });
        // The click handler uses cartPresenter, which is only assigned further down; it works
        // because a click can only happen after initView has returned.
        tv_cart_settle.setOnClickListener(v -> {
            if (cartGroups.isEmpty()) {
                ToastUtils.showShort(getActivity(), getString(R.string.cartEmpty));
                return;
            }
            // Only the first group is settled, however many groups there are; its id, type and
            // data flag become the settle request.
            CartProductListBean group = cartGroups.get(0);
            cartPresenter.requestAccountProduct(group.getId(), group.getType(), group.getData_flag());
        });
        // The presenter must be created and its onCreate run before the first request is sent.
        cartPresenter = new CartPresenter(this);
        cartPresenter.onCreate();
        cartPresenter.requestControlSettings();
        cartPresenter.requestCartList();
        cartPresenter.requestRecommendGoods();
    }

    @Override
    public void onCartProductDataBack(List<CartProductListBean> data) {
        // A null list empties the cart, so the empty hint becomes visible.
        cartGroups.clear();
        if (data != null) {
            cartGroups.addAll(data);
        }
        rv_cart_list.getAdapter().notifyDataSetChanged();
        tv_cart_empty.setVisibility(cartGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCartListFail(String error) {
        if (!TextUtils.isEmpty(error) && getActivity() != null) {
            ToastUtils.showShort(getActivity(), error);
        }
        // On failure the current groups are kept, so the hint shows only if the cart was already
        // empty.
        tv_cart_empty.setVisibility(cartGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Buying for oneself opens the order confirmation for the shop ("store" when flag is "1",
     * else "platform"); buying for a customer opens its web page.
     */
    @Override
    public void onAccountProductDataBack(String storeId, String flag, ShopUrlBean shopUrlBean) {
        if (shopUrlBean == null || getActivity() == null) {
            return;
        }
        // The self-buy URL wins when both are set; it is only tested for presence. The order
        // screen gets the store id under a key chosen by flag: flag "1" puts it under "store",
        // while any other value, including null, puts it under "platform".
        if (!TextUtils.isEmpty(shopUrlBean.getToBuyForSelfUrl())) {
            Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
            intent.putExtra("isQuick", "false");
            intent.putExtra("1".equals(flag) ? "store" : "platform", storeId);
            intent.putExtra("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            startActivity(intent);
        } else if (!TextUtils.isEmpty(shopUrlBean.getToBuyForCustomerUrl())) {
            // The customer URL is appended to the shop API base and opened as a web page.
            GoToH5PageUtils.startWithReferer(getActivity(), "https://new.shop.example/api/" + shopUrlBean.getToBuyForCustomerUrl(), "1");
        } else {
            // When neither URL is present, a fixed settle-failure toast is shown.
            ToastUtils.showShort(getActivity(), "结算异常！");
        }
    }

    @Override
    public void onSelectedProductResultBack(boolean success, String message) {
        reloadOrTell(success, message);
    }

    @Override
    public void onCollectProductDataBack(boolean success, String message) {
        reloadOrTell(success, message);
    }

    @Override
    public void onDeleteProductDataBack(boolean success, String message) {
        reloadOrTell(success, message);
    }

    @Override
    public void onRequestProductNumberChange(boolean success, String message) {
        reloadOrTell(success, message);
    }

    /**
     * A success reloads the whole cart from the server instead of patching cartGroups; a failure
     * with an empty message shows nothing.
     */
    private void reloadOrTell(boolean success, String message) {
        if (success) {
            cartPresenter.requestCartList();
        } else if (!TextUtils.isEmpty(message) && getActivity() != null) {
            ToastUtils.showShort(getActivity(), message);
        }
    }

    @Override
    public void onControlSettingsDataBack(String serviceUrl) {
    }

    @Override
    public void onRecommendGoodsBack(List<SearchProductBean> data) {
        if (data == null || getActivity() == null) {
            return;
        }
        // The grid and adapter are set again on each reply, so a later reply replaces the shown
        // goods, while a null reply keeps what was already there.
        rv_cart_recommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_cart_recommend.setNestedScrollingEnabled(false);
        rv_cart_recommend.setAdapter(new SuperRcvAdapter<SearchProductBean>(data, getActivity()) {
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                // Every item uses the same WHITE-style holder, whatever its viewType.
                return new CartRecommendProductHolder(getActivity(), CartRecommendProductHolder.ITEM_TYPE.WHITE, inflate(R.layout.item_img_desc_text));
            }
        });
    }

    @Override
    public void DetoryViewAndThing() {
        // The presenter exists only once initView has run, so the check avoids releasing one that
        // was never created.
        if (cartPresenter != null) {
            cartPresenter.onDestroy();
        }
    }
}
