/*
 * Serves a given list of fragments to a view pager by position, and counts a null list as zero
 * pages.
 */
package com.galsalor.lib_common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, in list order.
 */
public class CommonPagerAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> mFragments;

    public CommonPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behavior only the fragment on screen is resumed; the others are held at most
        // at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws from List.get.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
