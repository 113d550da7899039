/*
 * Shows two tabs, articles and physical products, as a horizontal title strip above a ViewPager of
 * two fragments, titled as browsing history or favorites depending on the FLAG intent extra.
 * doBusiness runs initHeader, initData and onListener in that order. The flag must be read before
 * the fragments are built with it, and the title adapter must exist before its click listener is
 * set. A tap on a title and a swipe of the pager both go through changeTab, which keeps the
 * highlighted title in step with the visible page.
 */
package com.netease.nim.yunduo.ui.mine.history;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.mine.collection.fragment.CollectionFragment;
import com.netease.nim.yunduo.ui.mine.history.adapter.TitleTabAdapter;
import com.netease.nim.yunduo.ui.mine.history.fragment.ArticlesFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryCollectionActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_type_list)
    RecyclerView rvTypeList;
    @BindView(R.id.vp_list)
    ViewPager vpList;
    /**
     * 0, which is also the value when the FLAG extra is missing, selects the favorites title; any
     * other value selects the history title. Both fragments receive it.
     */
    public int flag = 0;
    private TitleTabAdapter homeTitleAdapter;
    private List<String> mTitleList;
    private List<Fragment> fragments;//存放fragment的集合



    @Override
    public void doBusiness(Context mContext) {
        initHeader();
        initData();
        onListener();
    }

    /**
     * A tap highlights the title, then moves the pager; the pager's onPageSelected then calls
     * changeTab again with the same position, which just re-marks the same row.
     */
    private void onListener() {
        homeTitleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                vpList.setCurrentItem(position);
            }
        });
        vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, HistoryCollectionActivity.class);
                changeTab(position);
                // Keeps the title of a swiped-to page visible in the strip.
                rvTypeList.scrollToPosition(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Redraws only the two affected rows: the old selection is read before it is overwritten.
     * Example: going from tab 0 to tab 1 redraws rows 0 and 1; choosing the current tab redraws
     * the same row twice.
     */
    private void changeTab(int position) {
        int sertor = homeTitleAdapter.getSetSeletor();
        homeTitleAdapter.setSetSeletor(position);
        homeTitleAdapter.notifyItemChanged(sertor);
        homeTitleAdapter.notifyItemChanged(position);
    }

    private void initData() {
        fragments = new ArrayList<>();
        //类型列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTypeList.setLayoutManager(linearLayoutManager);
        homeTitleAdapter = new TitleTabAdapter(this);
        rvTypeList.setAdapter(homeTitleAdapter);

        fragments = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.add("文章");
        mTitleList.add("实物产品");

        // The order must match mTitleList, index 0 articles and index 1 products, because tab
        // positions and pager positions are used interchangeably.
        fragments.add(ArticlesFragment.createMineTypeFragment("1", flag));
        fragments.add(CollectionFragment.newInstance("2", flag));

        homeTitleAdapter.setList(mTitleList);

        CommonPagerAdapter commentPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        vpList.setAdapter(commentPagerAdapter);
    }

    private void initHeader() {
        // Read here because initData hands flag to both fragments.
        flag = getIntent().getIntExtra("FLAG", 0);
        if (flag != 0) {
            tvTitle.setText("浏览记录");
        } else {
            tvTitle.setText("我的收藏");
        }
        line.setVisibility(View.VISIBLE);

    }

        /**
         * HistoryCollectionActivity_ViewBinding attaches this to btn_back through a debouncing
         * listener.
         */
        @OnClick(R.id.btn_back)
        public void onClick() {
            finish();
        }

    @Override
    public int bindLayout() {
        return R.layout.activity_history_collection;
    }

    @Override
    public void onDestroyView() {

    }
}
