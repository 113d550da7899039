/*
 * Shows a fixed list of prebuilt Views as ViewPager pages. instantiateItem adds the page at the
 * given position to the pager and returns that same View as its key. isViewFromObject matches a
 * page to its key by identity, and destroyItem removes the page again.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;


    public ViewPagerAdapter(List<View> pageViews) {
        this.pageViews = pageViews;

    }

    @Override
    public int getCount() {
        return pageViews.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps PagerAdapter's default result, which marks existing pages as unchanged when the
        // data set changes.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);
    }

}
