/*
 * Shows an insurance screen: an image banner above four tabbed product pages. initView starts an
 * InsurancePresenter with this fragment as its view and asks for the type data. resultBannerList
 * fills the banner. resultTypeList builds one page per insurance type from the first four entries
 * and calls setcategoryUuid on each page with the matching uuid. Tab titles come from the
 * insurance string array, and the TabLayout and ViewPager are linked so a tap on one moves the
 * other.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TabLayoutAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceBean;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceContract;
import com.netease.nim.yunduo.ui.health_insurance.InsurancePresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HealthInsuranceFragment extends BaseFragment implements InsuranceContract.view {



    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tab_insurance)
    TabLayout tabInsurance;
    @BindView(R.id.viewpager_insurance)
    ViewPager viewpagerInsurance;

    /**
     * Page fragments in tab order. resultTypeList clears the list first, so a repeated call
     * replaces the pages instead of appending to them.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabLayoutAdapter mVierPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_insurance;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter lives only in this local variable; its results arrive through the
        // InsuranceContract.view callbacks below.
        InsurancePresenter insurancePresenter = new InsurancePresenter(this);
        insurancePresenter.onCreate();
        insurancePresenter.requestTypeData();

    }

    @Override
    public void resultBannerList(List<String> bannerList) {
        // Images rotate automatically every 3000 ms, loaded through GlideImageLoader.
        homeBanner.setImages(bannerList)
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setBannerAnimation(Transformer.Default)
                .setBannerStyle(1)//圆点指示器
                .start();
    }

    @Override
    public void resultTypeList(List<InsuranceBean> listBeans) {
        // A null or empty type list leaves the tabs and pager as they were.
        if (listBeans==null||listBeans.isEmpty()){
            return;
        }
        fragments.clear();
        // Entries 0 to 3 map in list order to the four pages. setcategoryUuid starts each page's
        // product request straight away, before the page is attached to the pager.
        SynthesizeFragment synthesizeFragment = new SynthesizeFragment();
        synthesizeFragment.setcategoryUuid(listBeans.get(0).getUuid());
        fragments.add(synthesizeFragment);

        ReimbursementFragment reimbursementFragment = new ReimbursementFragment();
        reimbursementFragment.setcategoryUuid(listBeans.get(1).getUuid());
        fragments.add(reimbursementFragment);

        CompensateFragment compensateFragment = new CompensateFragment();
        compensateFragment.setcategoryUuid(listBeans.get(2).getUuid());
        fragments.add(compensateFragment);

        ManagemoneyFragment managemoneyFragment = new ManagemoneyFragment();
        managemoneyFragment.setcategoryUuid(listBeans.get(3).getUuid());
        fragments.add(managemoneyFragment);

        String[] title = getResources().getStringArray(R.array.insurance);

        // A limit of 3 keeps up to three pages on each side of the current one, so with four pages
        // none is destroyed while switching tabs.
        viewpagerInsurance.setOffscreenPageLimit(3);
        tabInsurance.setTabMode(TabLayout.MODE_FIXED);
        // The child fragment manager is used, so these pages are tied to this fragment rather than
        // to the activity.
        mVierPagerAdapter=new TabLayoutAdapter(getChildFragmentManager(),fragments,title);
        viewpagerInsurance.setAdapter(mVierPagerAdapter);
        tabInsurance.setupWithViewPager(viewpagerInsurance);
        tabInsurance.setTabsFromPagerAdapter(mVierPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles; this listener additionally
        // moves the pager to whichever tab is selected.
        tabInsurance.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpagerInsurance.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
