/*
 * Tabbed earnings screen: a ViewPager holds four earnings fragments, and TabLayout takes each
 * tab's label from the adapter. The position in TITLES and the position in the pages array are the
 * same index, so both arrays must keep the same length and order.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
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
import com.netease.nim.yunduo.ui.work_account.fragment.MonthEarningFragment;
import com.netease.nim.yunduo.ui.work_account.fragment.TodayEarningFragment;
import com.netease.nim.yunduo.ui.work_account.fragment.TotalFragment;
import com.netease.nim.yunduo.ui.work_account.fragment.YearEarningFragment;

/**
 * 我的收益: the earnings of a work account by day, month, year and in total, one tab each.
 */
public class MeEarningsActivity extends BaseActivity {
    /**
     * Position n labels pages[n]; getPageTitle indexes this array directly.
     */
    private static final String[] TITLES = {"今日", "本月", "本年", "累计"};

    @Override
    public int bindLayout() {
        return R.layout.activity_me_earnings;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        TabLayout tabLayout = findViewById(R.id.earnings_tab);
        ViewPager viewPager = findViewById(R.id.earnings_viewpager);
        title.setText("我的收益");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        // All four fragments are created at once, and getItem returns these same instances rather
        // than new ones.
        final Fragment[] pages = {new TodayEarningFragment(), new MonthEarningFragment(),
                new YearEarningFragment(), new TotalFragment()};
        // With this behaviour only the visible page reaches the resumed state; the pages beside it
        // stop at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Reads the adapter's page titles to build the tabs, so it must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
    }
}
