/*
 * Builds the after-sale screen with one tab for each entry of a string array resource. Each tab
 * holds an AfterSaleFragment for that entry's status and for the order id from the intent's
 * "order_id" extra. Each entry is split on "-" into a status and a title, which are kept in
 * statusList and titleList.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.home.widget.XTabLayout;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckAfterSaleActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.after_sale_viewpager)
    ViewPager viewpager;

    private List<String> statusList, titleList;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_check_after_sale;
    }

    @Override
    public void doBusiness(Context mContext) {
        initView();
        Event();
    }

    private void initView() {
        title.setText("退换/售后");
        titleList = new ArrayList<>();
        statusList = new ArrayList<>();

        //每项格式为 状态-标题
        String[] arrayTitle = mContext.getResources().getStringArray(R.array.check_after_sale_title);

        // The display count stays 0 while tabs are added. It is set to the entry count only after
        // the pager has its adapter, just before the tab layout is linked to the pager.
        tabLayout.setxTabDisplayNum(0);
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (String string : arrayTitle) {
            // For example, an entry "A-B" becomes status A and title B. An entry without "-" makes
            // splitTitle[1] throw, and any text after a second "-" is dropped.
            String[] splitTitle = string.split("-");
            //当前标签对应的状态
            statusList.add(splitTitle[0]);
            titleList.add(splitTitle[1]);
            mViewPagerAdapter.addItem(AfterSaleFragment.newInstance(splitTitle[0], getIntent().getStringExtra("order_id")), splitTitle[1]);
        }
        viewpager.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.notifyDataSetChanged();

        tabLayout.setxTabDisplayNum(arrayTitle.length);
        tabLayout.setupWithViewPager(viewpager);
    }

    private void Event() {
        backBtn.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onDestroyView() {

    }
}
