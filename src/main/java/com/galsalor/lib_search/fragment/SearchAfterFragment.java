/*
 * Shows search results as a horizontal strip of four type tabs above a ViewPager that holds one
 * SearchResultFragment per tab. initData builds the tab labels and the four pages and registers
 * with EventBus; initView then binds them to their adapters, relying on initData to have created
 * them. Tab clicks, page swipes and the "all" page's watch-more callback all go through changeTab,
 * which moves the highlighted tab. When the "all" search reports an empty result over EventBus,
 * the highlight is cleared to -1. After that, changeTab and the watch-more jumps no longer change
 * the selection.
 */
package com.galsalor.lib_search.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.TypeAdapter;
import com.galsalor.lib_search.databinding.FragmentSearchAfterBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAfterFragment extends MBaseFragment<FragmentSearchAfterBinding> {
    private CommonPagerAdapter mCommonPagerAdapter;
    /**
     * Tab labels. Index i matches page i in fragments, so tab and page positions are used
     * interchangeably.
     */
    private List<String> TypeList;
    private TypeAdapter mTypeAdapter;

    /**
     * Pages in tab order. Their type arguments are 0, 1, 3, 2, so page 2 is the image page and
     * page 3 the video page, matching the label order.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_after;
    }

    @Override
    protected void initData() {
        TypeList = new ArrayList<>();
        fragments = new ArrayList<>();
        TypeList.add("全部");
        TypeList.add("资讯");
        TypeList.add("图片");
        TypeList.add("视频");
        // Registered here and unregistered in onDestroy. Events arrive on the main thread in
        // userEventBus.
        EventBus.getDefault().register(this);
        SearchResultFragment all = SearchResultFragment.createSearchResultFragment(0);
        // Only the "all" page gets this callback, because only a type 0 result page adds
        // watch-more rows.
        all.setOnWacthMore(new SearchResultFragment.OnWacthMore() {
            @Override
            public void wachtMore(int itemType) {
                // Once an empty "all" result has set the selection to -1, watch-more clicks are
                // ignored.
                if (mTypeAdapter.getSeletorPosition() == -1) {
                    return;
                }
                // 7/8/9: "watch more" items for articles, images and videos
                if (itemType == 7) {
                    // Each item type maps to the page holding that content. For example, type 8
                    // selects tab and page 2, the page built with type 3.
                    changeTab(1);
                    dataBinding.vpList.setCurrentItem(1);
                } else if (itemType == 8) {
                    changeTab(2);
                    dataBinding.vpList.setCurrentItem(2);
                } else if (itemType == 9) {
                    changeTab(3);
                    dataBinding.vpList.setCurrentItem(3);
                }
            }
        });
        fragments.add(all);
        SearchResultFragment artical = SearchResultFragment.createSearchResultFragment(1);
        fragments.add(artical);
        // Type 3 is added before type 2 so the pages follow the label order.
        SearchResultFragment pic = SearchResultFragment.createSearchResultFragment(3);
        fragments.add(pic);
        SearchResultFragment video = SearchResultFragment.createSearchResultFragment(2);
        fragments.add(video);

    }

    /**
     * Stores the given string under "Search_type" in the fragment arguments.
     */
    public static SearchAfterFragment createSearchAfterFragment(String str) {
        SearchAfterFragment searchAfterFragment = new SearchAfterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Search_type", str);
        searchAfterFragment.setArguments(bundle);
        return searchAfterFragment;
    }

    /**
     * The pager uses the child fragment manager because its pages are nested inside this fragment.
     */
    private void initWorksTypes() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvSearchResult.setLayoutManager(linearLayoutManager);
        mTypeAdapter = new TypeAdapter(mContext);
        dataBinding.rvSearchResult.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(TypeList);
        mCommonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        dataBinding.vpList.setAdapter(mCommonPagerAdapter);
    }

    @Override
    protected void initView() {
        // Must run before onListener, because the listeners are attached to mTypeAdapter, which
        // initWorksTypes creates.
        initWorksTypes();
        onListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onListener() {
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // calls changeTab again with the same position; that only sets the same selection
                // again.
                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
            }
        });
        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The two MethodInfo calls wrap the handler body as an enter/end pair.
                MethodInfo.onPageSelectedEnter(position, SearchAfterFragment.class);
                // Keeps the tab highlight in step with a page reached by swiping.
                changeTab(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity msg) {
        // 78100: the "all" search returned nothing
        if (msg.getType() == CommonEvent.EVENT_SEARCH_EMPTY) {
            // Setting -1 un-highlights every tab. Because changeTab returns early whenever the old
            // position is -1, later changeTab calls leave it at -1.
            changeTab(-1);
        }
    }

    /**
     * The old row is notified so its highlight is redrawn off, and the new row so it is redrawn
     * on. Moving from 0 to 2, for example, notifies rows 0 and 2. The value -1 has no row, so it
     * is not notified.
     */
    private void changeTab(int seletorPosition) {
        int oldPosition = mTypeAdapter.getSeletorPosition();
        if (oldPosition == -1) {
            return;
        }
        mTypeAdapter.setSeletorPosition(seletorPosition);
        mTypeAdapter.notifyItemChanged(oldPosition);
        if (seletorPosition != -1) {
            mTypeAdapter.notifyItemChanged(seletorPosition);
        }
    }
}
