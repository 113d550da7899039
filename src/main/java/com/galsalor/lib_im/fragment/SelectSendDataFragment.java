/*
 * Builds a four-tab picker whose tabs each host a SelectSendDataListFragment, and keeps a tab
 * strip and a ViewPager in step. initView creates the tab beans and one child fragment per tab in
 * the same order, so a tab's adapter position equals its page index. onListener links them both
 * ways: a tab click selects the page, and a page swipe highlights the tab and scrolls the strip to
 * it. Both paths go through changeTab.
 */
package com.galsalor.lib_im.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.RoleTabAdapter;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectSendDataFragment extends MBaseFragment<FragmentSelectSendDataBinding> {

    private RoleTabAdapter roleTitleTabAdapter;

    public static SelectSendDataFragment createFragment(){
        return new SelectSendDataFragment();
    }


    /**
     * Child pages in tab order; the pager adapter and tab clicks index into this list by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected void initView() {

        List<RoleTabBean> roleTabBeans = new ArrayList<>();
        RoleTabBean roleTabBean = new RoleTabBean();
        roleTabBean.setName("我的订单");
        roleTabBeans.add(roleTabBean);

        RoleTabBean roleTabBean2 = new RoleTabBean();
        roleTabBean2.setName("我的浏览");
        roleTabBeans.add(roleTabBean2);

        RoleTabBean roleTabBean3 = new RoleTabBean();
        roleTabBean3.setName("我的收藏");
        roleTabBeans.add(roleTabBean3);


        RoleTabBean roleTabBean4 = new RoleTabBean();
        roleTabBean4.setName("购物车");
        roleTabBeans.add(roleTabBean4);

        List<ItemBean> itemBeans = new ArrayList<>();
        for (RoleTabBean tabBean : roleTabBeans){
            // The tab name is passed as the page's type argument, which the list fragment hands to
            // its view model.
            Fragment fragment = SelectSendDataListFragment.createFragment(tabBean.getName());
            fragments.add(fragment);
            ItemBean itemBean = new ItemBean();
            itemBean.setObject(tabBean);
            itemBean.setItem_type(0);
            itemBeans.add(itemBean);
        }



        // The span count equals the tab count, so all four tabs share one row of the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, roleTabBeans.size());
        dataBinding.userRoleRlv.setLayoutManager(gridLayoutManager);

        roleTitleTabAdapter = new RoleTabAdapter(mContext, 1);
        dataBinding.userRoleRlv.setAdapter(roleTitleTabAdapter);
        // A limit of 10 exceeds the three neighbours a four-page pager can have, so every page
        // stays created and keeps its loaded data while swiping.
        dataBinding.vpList.setOffscreenPageLimit(10);
        roleTitleTabAdapter.setList(itemBeans);


        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragments);
        dataBinding.vpList.setAdapter(commonPagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_send_data;
    }

    @Override
    protected void onListener() {
        roleTitleTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                // setCurrentItem fires onPageSelected when the page changes, which runs changeTab
                // again with the same position; the repeat only rebinds that one row.
                dataBinding.vpList.setCurrentItem(position);

            }
        });

        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, SelectSendDataFragment.class);
                changeTab(position);
                dataBinding.userRoleRlv.scrollToPosition(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Moves the highlight by rebinding just the previous and new rows instead of the whole list.
     * Reading the old index before setSetSeletor is what lets the old row lose its highlight.
     */
    private void changeTab(int position) {
        int old = roleTitleTabAdapter.getSetSeletor();
        roleTitleTabAdapter.setSetSeletor(position);
        roleTitleTabAdapter.notifyItemChanged(old);
        roleTitleTabAdapter.notifyItemChanged(position);
    }

}
