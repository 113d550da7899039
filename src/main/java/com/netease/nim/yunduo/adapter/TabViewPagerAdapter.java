/*
 * Pages a list of fragments with matching tab titles, with the titles array setting how many pages
 * exist.
 */
package com.netease.nim.yunduo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private String[] list;

    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> list, String[] list_Title) {
        super(fm);
        this.list = list_Title;
        this.mFragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the fragment list must hold at least this many
        // entries or getItem fails.
        return list.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list[position];
    }
}
