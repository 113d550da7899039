/*
 * Shows a fixed list of prebuilt Views as ViewPager pages. A page is added to the container when
 * it is instantiated and removed when it is destroyed. The View itself is the page key, so
 * isViewFromObject only compares references. The list is kept by reference, not copied.
 */
package com.galsalor.lib_common.view.viewpage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以View列表作为页面的ViewPager适配器
 */

public class NestedViewPagerAdapter extends PagerAdapter {

    private List<View> fragmentList;

    public NestedViewPagerAdapter(List<View> viewList) {
        this.fragmentList=viewList;
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A View can have only one parent, so destroyItem must remove it before the same position
        // can be instantiated again.
        container.addView(fragmentList.get(position));
        return this.fragmentList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean
    isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }
}
