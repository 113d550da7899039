/*
 * Shows the user's saved items as two swipeable pages, articles and physical products, with a
 * horizontal title strip above them. doBusiness sets the header, then builds the strip adapter,
 * the title list and the fragment list, then wires the listeners. Tapping a title and swiping a
 * page both go through changeTab, so the strip's highlight follows the visible page.
 */
package com.netease.nim.yunduo.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalor.lib_annotation.arouter.BindPath;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.mine.adapter.TitleTabAdapter;
import com.netease.nim.yunduo.mine.fragment.ArticlesFragment;
import com.netease.nim.yunduo.mine.fragment.ProductsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏显示界面
 */
@BindPath("mine/collection")
public class MineNewCollectionActivity extends BaseActivity {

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
     * Created in initData, and onListener dereferences it, so initData must run before onListener.
     */
    private TitleTabAdapter homeTitleAdapter;
    /**
     * Titles and fragments are index-aligned: title i labels fragment i, so both lists must keep
     * the same order and length, two entries each here.
     */
    private List<String> mTitleList;
    private List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void doBusiness(Context mContext) {
        initHeader();
        initData();
        onListener();
    }

    private void onListener() {
        // A tap highlights the title and moves the pager. When the page changes, setCurrentItem
        // also fires onPageSelected, which repeats changeTab with the same position.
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
                // Keeps the strip in step with swipes, and scrolls it so the newly selected title
                // is on screen.
                changeTab(position);
                rvTypeList.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeTab(int position) {
        // The old index is read before it is overwritten so that both rows redraw. Moving from 0
        // to 1 notifies row 0, clearing its highlight, and row 1, showing it.
        int setSeletor = homeTitleAdapter.getSetSeletor();
        homeTitleAdapter.setSetSeletor(position);
        homeTitleAdapter.notifyItemChanged(setSeletor);
        homeTitleAdapter.notifyItemChanged(position);
    }

    private void initData() {
        fragments = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTypeList.setLayoutManager(linearLayoutManager);
        homeTitleAdapter = new TitleTabAdapter(this);
        rvTypeList.setAdapter(homeTitleAdapter);
        fragments = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.add("文章");
        mTitleList.add("实物产品");

        fragments.add(ArticlesFragment.createMineTypeFragment("1"));
        fragments.add(ProductsFragment.createMineTypeFragment("2"));
        homeTitleAdapter.setList(mTitleList);
        // The pager shows fragments in list order, so page 1 is the products fragment that matches
        // title 1.
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        vpList.setAdapter(commonPagerAdapter);
    }

    private void initHeader() {
        tvTitle.setText("我的收藏");
        line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {

    }
    @Override
    public int bindLayout() {
        return R.layout.mine_collection_activity;
    }
    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
