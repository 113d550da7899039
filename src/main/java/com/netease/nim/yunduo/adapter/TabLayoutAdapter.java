package com.netease.nim.yunduo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager of tab pages whose titles come from a string array; the same adapter as
 * TabViewPagerAdapter under the name the tab screens use.
 */
public class TabLayoutAdapter extends TabViewPagerAdapter {

    public TabLayoutAdapter(FragmentManager fm, List<Fragment> list, String[] list_Title) {
        super(fm, list, list_Title);
    }
}
