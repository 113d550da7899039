/*
 * Sets up the collection screen with one CollectionFragment per entry of the collection_title
 * array. Each fragment gets the collection_type entry at the same index, and all of them go into a
 * ViewPagerAdapter that drives the tab layout. The back button finishes the activity.
 */
package com.netease.nim.yunduo.ui.mine.collection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.home.widget.XTabLayout;
import com.netease.nim.yunduo.ui.mine.collection.fragment.CollectionFragment;
import com.netease.nim.yunduo.widget.NoScrollViewPager;

/**
 * 我的收藏
 */
public class CollectionActivity extends BaseActivity{
    @BindView(R.id.backBtn)ImageView backBtn;
    @BindView(R.id.bar_title)TextView barTitle;
    @BindView(R.id.collection_tab_layout)XTabLayout collectionTabLayout;
    @BindView(R.id.collection_viewpager)NoScrollViewPager collectionViewpager;
    @Override
    public void doBusiness(Context activity) {
        barTitle.setText("我的收藏");
        backBtn.setOnClickListener(view -> {finish();});
        // The two arrays are paired by index, so collection_type needs at least as many entries as
        // collection_title. With three titles, fragments are made for type entries 0, 1 and 2.
        String[] CollectionTypeArray = mContext.getResources().getStringArray(R.array.collection_type);
        String[] CollectionTitleArray = mContext.getResources().getStringArray(R.array.collection_title);
        // The display count starts at 0 and is raised to the title count only after the adapter is
        // attached. With an empty title array it stays 0, and no adapter or tabs are set up.
        collectionTabLayout.setxTabDisplayNum(0);
        if (CollectionTitleArray.length != 0) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            for (int i = 0; i < CollectionTitleArray.length; i++) {
                CollectionFragment fragment = CollectionFragment.newInstance(CollectionTypeArray[i], 0);
                adapter.addItem(fragment, CollectionTitleArray[i]);
            }
            collectionViewpager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            collectionTabLayout.setxTabDisplayNum(CollectionTitleArray.length);
            collectionTabLayout.setupWithViewPager(collectionViewpager);
        }
        // Runs even when no adapter was set, and selects the first page.
        collectionViewpager.setCurrentItem(0);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void onDestroyView() {

    }
}
