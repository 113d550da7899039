/*
 * Order list screen that asks the presenter for the status tabs of one order category, then builds
 * one OrderFragment per tab in a ViewPager joined to a TabLayout. Only after the tabs exist does
 * it ask for unread counts. Each fragment gets the same main-thread Handler, so any page can post
 * message 0 to have the counts requested again. onDestroyView clears pending messages and releases
 * the presenter, and the null check in the handler depends on that order.
 */
package com.netease.nim.yunduo.ui.mine.order;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.fragment.OrderFragment;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order list: one tab per order status of a module ("code" extra: mall, virtual, ...), each an
 * OrderFragment, opening on the tab of the "status" extra (WAIT_PAY, WAIT_DELIVERY, ...).
 */
public class OrderListActivity extends BaseActivity implements OrderListContract.view {
    private ImageView imgHeadLeft;
    private TextView tvHeadCenter;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private OrderListPreseenter presenter;
    private String status;
    private String code;
    private final List<OrderTitle> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    /** Message 0 comes from an order page that refreshes: the unread counts are asked again. */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // presenter is set to null in onDestroyView, so a message that arrives late is dropped
        // instead of reaching a released presenter.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0 && presenter != null) {
                presenter.requestNewMessageCountData(code);
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    public void doBusiness(Context mContext) {
        imgHeadLeft = findViewById(R.id.img_head_left);
        tvHeadCenter = findViewById(R.id.tv_head_center);
        tabLayout = findViewById(R.id.order_tab_layout);
        viewPager = findViewById(R.id.order_viewpager);
        tvHeadCenter.setText("我的订单");
        imgHeadLeft.setVisibility(View.VISIBLE);
        imgHeadLeft.setOnClickListener(v -> finish());
        // status may be null, which opens the first tab. A missing or empty code falls back to
        // "mall", so both the tab and count requests always carry a category.
        status = getIntent().getStringExtra("status");
        code = getIntent().getStringExtra("code");
        if (TextUtils.isEmpty(code)) {
            code = "mall";
        }
        // The presenter is created and started before the title request, because its answer
        // arrives through moduleTitleData on this view.
        presenter = new OrderListPreseenter(this);
        presenter.onCreate();
        Map<String, String> params = new HashMap<>();
        params.put("orderCategory", code);
        presenter.requestNewModuleTitle(params);
    }

    @Override
    public void moduleTitleData(List<OrderTitle> moduleTitles) {
        // On a null or empty answer the pager is left without an adapter, and the screen shows no
        // tabs.
        if (moduleTitles == null || moduleTitles.isEmpty()) {
            return;
        }
        titles.clear();
        titles.addAll(moduleTitles);
        fragments.clear();
        int selected = 0;
        // Picks the tab whose code equals status, for example codes [ALL, WAIT_PAY, WAIT_DELIVERY]
        // with status WAIT_DELIVERY give selected 2. With no match selected stays 0, and with
        // duplicate codes the last match wins.
        for (int i = 0; i < titles.size(); i++) {
            OrderTitle title = titles.get(i);
            // The same category code is passed twice, and the shared handler lets any page trigger
            // a count refresh.
            fragments.add(OrderFragment.newInstance(title, handler, code, code));
            if (status != null && status.equals(title.getCode())) {
                selected = i;
            }
        }
        // With this behavior only the visible page reaches the resumed state. The other pages stay
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position).getName();
            }
        });
        // One page on each side of the current one is kept alive.
        viewPager.setOffscreenPageLimit(1);
        // Tabs are linked after the adapter is set so they take their labels from getPageTitle.
        // The selection is applied afterwards so the matching tab is highlighted too.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(selected);
        presenter.requestNewMessageCountData(code);
    }

    /**
     * The remaining view callbacks are empty, so list pages, counts and failures are not shown by
     * this screen.
     */
    @Override
    public void orderListData(String data) {
    }

    @Override
    public void orderNewListData(String data) {
    }

    @Override
    public void messageCountResult(String data) {
    }

    @Override
    public void requestFail(String code, String msg) {
    }

    @Override
    public void onDestroyView() {
        // Pending messages are removed before the presenter is released, so none runs against the
        // null presenter.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
