/*
 * Builds the mine tab. initView sets up three grid adapters over lists owned by this fragment and
 * a ViewPager of LogisticsFragment pages, wires the buttons, then creates MinePreseenter. Every
 * onResume and every pull-down runs refresh, which fires five presenter requests; their results
 * return through the view callbacks, which refill the shared lists in place and notify the
 * adapters. componentsResult also decides which wallet and account buttons show and stores the
 * URLs that later clicks open. A click whose URL is empty does nothing.
 */
package com.netease.nim.yunduo.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.mine.account.WorkAccountActivity;
import com.netease.nim.yunduo.ui.mine.adapter.OrderItemAdapter;
import com.netease.nim.yunduo.ui.mine.adapter.ProductItemAdapter;
import com.netease.nim.yunduo.ui.mine.adapter.WalletItemAdapter;
import com.netease.nim.yunduo.ui.mine.collection.CollectionActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.ui.mine.model.CollectBrowse;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.mine.model.UserButton;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.showsetting.ShowSettingActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.report.CertificationActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine tab: the person's card and account buttons, collection and history counts, the order
 * status grid, the wallet, parcels on the way and recommended products. Pulling down reloads it.
 */
public class MineFragment extends BaseFragment implements MineContract.view {
    /** The picture of each logistics progress code, shown on the parcel cards. */
    public static final Map<String, Drawable> logisticsMap = new HashMap<>();
    /**
     * Keys of logisticsMap. onAttach maps all four to the same order-send icon.
     */
    private static final String[] LOGISTICS_PROGRESS = {"COLLECTED", "TRANSPORTING", "DELIVERING", "SIGNED"};
    /**
     * Order-status icons, picked by row index and wrapping after five: a sixth status (index 5, 5
     * % 5 = 0) would reuse the pay icon.
     */
    private static final int[] ORDER_ICONS = {R.mipmap.icon_order_pay, R.mipmap.icon_order_send,
            R.mipmap.icon_order_receive, R.mipmap.icon_order_comment, R.mipmap.icon_order_aftersale};

    /**
     * Its spinner is stopped by personInfoResult and requestFail.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout smartRefreshLayout;
    @BindView(R.id.recommend_product_recycler)
    RecyclerView recommendProductRecyclerView;
    @BindView(R.id.order_item_recycler)
    RecyclerView orderItemRecycler;
    @BindView(R.id.wallet_recycler)
    RecyclerView walletRecycler;
    @BindView(R.id.collect_count)
    TextView collectCount;
    @BindView(R.id.browser_count)
    TextView browserCount;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.certification_btn)
    Button certificationBtn;
    @BindView(R.id.work_account)
    Button workAccountBtn;
    @BindView(R.id.home_account)
    Button homeAccountBtn;
    @BindView(R.id.view_account)
    Button viewAccountBtn;
    @BindView(R.id.setting_btn)
    Button settingBtn;
    @BindView(R.id.collect_count_container)
    LinearLayout collectCountContainer;
    @BindView(R.id.work_account_container)
    LinearLayout workAccountContainer;
    @BindView(R.id.report_num_ll)
    LinearLayout reportNumLl;
    @BindView(R.id.browser_count_layout)
    LinearLayout browserCountLayout;
    @BindView(R.id.my_wallet_layout)
    LinearLayout myWalletLayout;
    @BindView(R.id.order_all)
    TextView orderAll;
    /**
     * Hidden while there are no parcels.
     */
    @BindView(R.id.logistics_viewpager)
    ViewPager logisticsViewPager;
    @BindView(R.id.bind_old_account)
    Button bindOldAccount;
    @BindView(R.id.like_count)
    TextView likeCount;
    @BindView(R.id.like_count_container)
    LinearLayout likeCountContainer;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_understand_member)
    Button tvUnderstandMember;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.mine_push_ll)
    LinearLayout minePushLl;
    @BindView(R.id.mine_push_cb)
    CheckBox minePushCb;
    @BindView(R.id.button_container1)
    RelativeLayout button_container1;
    @BindView(R.id.mine_comment_layout)
    RelativeLayout mine_comment_layout;
    @BindView(R.id.my_function_ll)
    LinearLayout myFunctionLl;
    @BindView(R.id.mine_function_ll)
    LinearLayout mineFunctionLl;
    @BindView(R.id.recommend_ll)
    LinearLayout recommendLl;
    @BindView(R.id.placeholder1)
    View placeholder1;
    @BindView(R.id.placeholder2)
    View placeholder2;

    /**
     * Null after DetoryViewAndThing; refresh checks it before making requests.
     */
    private MinePreseenter presenter;
    /**
     * The adapters hold these same list objects, so the lists are cleared and refilled, never
     * replaced.
     */
    private final List<ChildOrder> orderList = new ArrayList<>();
    private final List<ChildOrder> walletList = new ArrayList<>();
    private final List<SearchProductBean> productList = new ArrayList<>();
    private final List<LogisticsModel> logisticsList = new ArrayList<>();
    private OrderItemAdapter orderItemAdapter;
    private WalletItemAdapter walletItemAdapter;
    private ProductItemAdapter productItemAdapter;
    /**
     * The latest account-button data, null until the first components result. Click handlers read
     * it when the click happens.
     */
    private UserButton userButton;
    /**
     * Set from the wallet component and opened by the wallet header.
     */
    private String walletUrl;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The static map is filled only by the first attach in the process; later attaches skip
        // it. The drawables come from that first context.
        if (logisticsMap.isEmpty()) {
            for (String progress : LOGISTICS_PROGRESS) {
                logisticsMap.put(progress, ContextCompat.getDrawable(context, R.mipmap.icon_order_send));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        orderItemRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        orderItemAdapter = new OrderItemAdapter(mContext, orderList);
        // Opens the order list filtered by the tapped row's code as its status.
        orderItemAdapter.setOnItemClickListener(position -> openOrders(orderList.get(position).getCode()));
        orderItemRecycler.setAdapter(orderItemAdapter);

        walletRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        walletItemAdapter = new WalletItemAdapter(mContext, walletList);
        walletItemAdapter.setOnItemClickListener(position -> openUrl(walletList.get(position).getUrl()));
        walletRecycler.setAdapter(walletItemAdapter);

        recommendProductRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        productItemAdapter = new ProductItemAdapter(mContext, productList);
        productItemAdapter.setOnItemClickListener(position -> ProductDetailActivity.startProductDetailActivity(
                mContext, productList.get(position).getProductImg(), productList.get(position).getProductUuid()));
        recommendProductRecyclerView.setAdapter(productItemAdapter);

        // Builds one LogisticsFragment per parcel. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // only the page on screen is resumed.
        logisticsViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return LogisticsFragment.buildFragment(logisticsList.get(position));
            }

            @Override
            public int getCount() {
                return logisticsList.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
                // refilled logisticsList shows the new parcels instead of old fragments.
                return POSITION_NONE;
            }
        });

        smartRefreshLayout.setOnRefreshListener(this::refresh);
        // A null status opens all orders, with no status extra.
        orderAll.setOnClickListener(v -> openOrders(null));
        collectCountContainer.setOnClickListener(v -> startActivity(new Intent(mContext, CollectionActivity.class)));
        browserCountLayout.setOnClickListener(v -> startActivity(new Intent(mContext, HistoryActivity.class)));
        certificationBtn.setOnClickListener(v -> startActivity(new Intent(mContext, CertificationActivity.class)));
        workAccountBtn.setOnClickListener(v -> startActivity(new Intent(mContext, WorkAccountActivity.class)));
        settingBtn.setOnClickListener(v -> startActivity(new Intent(mContext, ShowSettingActivity.class).putExtra("title", "显示设置")));
        // Before components arrive, userButton is null, openUrl gets null, and the tap does
        // nothing.
        headImage.setOnClickListener(v -> openUrl(userButton == null ? null : userButton.getSettringUrl()));
        homeAccountBtn.setOnClickListener(v -> openUrl(userButton == null ? null : userButton.getHomeAccountUrl()));
        viewAccountBtn.setOnClickListener(v -> openUrl(userButton == null ? null : userButton.getViewAccountUrl()));
        myWalletLayout.setOnClickListener(v -> openUrl(walletUrl));

        presenter = new MinePreseenter(this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows fresh data after returning from the order, collection or
        // settings screens.
        refresh();
    }

    private void refresh() {
        // After DetoryViewAndThing, refresh does nothing.
        if (presenter == null) {
            return;
        }
        // a visitor (signed out too) has no person info: the server asks them to log in instead
        if (AppLoginUtils.isTourists()) {
            // Resets the card at once with an empty PersonInfo, before the request below returns.
            personInfoResult(new PersonInfo());
        }
        // The five requests run independently, so their results may come back in any order.
        presenter.requestPersonInfoData();
        presenter.requestComponentsData(new HashMap<>());
        presenter.requestCollectBrowseData();
        presenter.requestLogisticsInfoData();
        presenter.requestRecommondProductsData();
    }

    private void openOrders(String status) {
        Intent intent = new Intent(mContext, OrderListActivity.class);
        // Always opens the "mall" orders.
        intent.putExtra("code", "mall");
        if (status != null) {
            intent.putExtra("status", status);
        }
        startActivity(intent);
    }

    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Opens the page with referer "1"; an empty or null URL is skipped.
            GoToH5PageUtils.startWithReferer(mContext, url, "1");
        }
    }

    @Override
    public void personInfoResult(PersonInfo personInfo) {
        // Stops the spinner even when the result is null.
        smartRefreshLayout.setRefreshing(false);
        if (personInfo == null) {
            return;
        }
        realName.setText(personInfo.getRealName());
        ImageUtils.setHeadImage(mContext, personInfo.getImgUrl(), headImage);
        // The certification button shows unless the value is exactly "true". The VIP icon shows
        // only for exactly "true".
        certificationBtn.setVisibility("true".equals(personInfo.getIsCertification()) ? View.GONE : View.VISIBLE);
        ivVip.setVisibility("true".equals(personInfo.getIsVip()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void componentsResult(Components components) {
        if (components == null) {
            return;
        }
        // Orders are replaced only when the component has child orders; otherwise the previous
        // grid stays.
        if (components.getMyOrder() != null && components.getMyOrder().getChildOrders() != null) {
            orderList.clear();
            orderList.addAll(components.getMyOrder().getChildOrders());
            for (int i = 0; i < orderList.size(); i++) {
                // Icon by index modulo five, so i = 6 gets ORDER_ICONS[1], the send icon.
                orderList.get(i).setDrawable(ContextCompat.getDrawable(mContext, ORDER_ICONS[i % ORDER_ICONS.length]));
            }
            orderItemAdapter.notifyDataSetChanged();
        }
        if (components.getMyWallet() != null) {
            // The wallet is hidden only for "0"; null or any other value shows it. Its list is
            // cleared even when the component has no child orders.
            myWalletLayout.setVisibility("0".equals(components.getMyWallet().getIsShow()) ? View.GONE : View.VISIBLE);
            walletUrl = components.getMyWallet().getMyWalletUrl();
            walletList.clear();
            if (components.getMyWallet().getChildOrders() != null) {
                walletList.addAll(components.getMyWallet().getChildOrders());
            }
            walletItemAdapter.notifyDataSetChanged();
        }
        // Replaced even with null, in which case the three buttons keep their last visibility.
        userButton = components.getUserButton();
        if (userButton != null) {
            // Each account button shows only when its mark is non-empty.
            workAccountBtn.setVisibility(TextUtils.isEmpty(userButton.getWorkAccountMark()) ? View.GONE : View.VISIBLE);
            homeAccountBtn.setVisibility(TextUtils.isEmpty(userButton.getHomeAccountMark()) ? View.GONE : View.VISIBLE);
            viewAccountBtn.setVisibility(TextUtils.isEmpty(userButton.getViewAccountMark()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void refreshWalletResult(List<ChildOrder> walletBeanList) {
        // A null list empties the wallet grid.
        walletList.clear();
        if (walletBeanList != null) {
            walletList.addAll(walletBeanList);
        }
        walletItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void collectBrowseResult(CollectBrowse collectBrowse) {
        if (collectBrowse == null) {
            return;
        }
        // The counts arrive as strings and are shown as they are.
        collectCount.setText(collectBrowse.getCollectCount());
        browserCount.setText(collectBrowse.getBrowseCount());
        likeCount.setText(collectBrowse.getLikeCount());
    }

    @Override
    public void recommondProductsResult(List<SearchProductBean> recommondProductList) {
        productList.clear();
        if (recommondProductList != null) {
            productList.addAll(recommondProductList);
        }
        // The recommendation section is hidden while the list is empty.
        recommendLl.setVisibility(productList.isEmpty() ? View.GONE : View.VISIBLE);
        productItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void logisticsInfoResult(List<LogisticsModel> dataList) {
        logisticsList.clear();
        if (dataList != null) {
            logisticsList.addAll(dataList);
        }
        logisticsViewPager.setVisibility(logisticsList.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter was set in initView, so it exists here.
        logisticsViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void messageCountResult(String messageCountJson) {
    }

    @Override
    public void setReportCount(String messageType, String num) {
    }

    @Override
    public void requestFail(String code, String message) {
        // Only stops the spinner; every section keeps the data it had.
        smartRefreshLayout.setRefreshing(false);
    }

    @Override
    public void DetoryViewAndThing() {
        // The presenter is released and nulled, so a later refresh returns early.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
