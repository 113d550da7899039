package com.galsalor.lib_im.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.RoleTabAdapter;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.databinding.ActivityRoleTabBinding;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.view_model.ActivityRoleTabViewModel;
import com.galsalor.lib_im.view_model.IActivityRoleTabViewModel;
import com.dalrevex.im.database.DaoUtilsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Customer-service tabs: a horizontal tab list kept in step with a ViewPager, one
 * ContactsListFragment per role.
 */
public class RoleTabActivity extends MBaseActivity<ActivityRoleTabBinding, IActivityRoleTabViewModel> {
    private RoleTabAdapter roleTitleTabAdapter;
    private List<Fragment> fragments;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RoleTabActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_role_tab;
    }

    @Override
    protected void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.userRoleRlv.setLayoutManager(mLinearLayoutManager);
        roleTitleTabAdapter = new RoleTabAdapter(this);
        dataBinding.userRoleRlv.setAdapter(roleTitleTabAdapter);
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            finish();
        });
        viewModel.getResult().observe(this, o -> {
            Map<String, Object> map = (Map<String, Object>) o;
            if (map.containsKey("success")) {
                List<RoleTabBean> roleTabBeans = (List<RoleTabBean>) map.get("success");
                // fragments is created only when the list has items; with an empty list it stays
                // null, or keeps the list from an earlier result.
                if (roleTabBeans != null && roleTabBeans.size() > 0) {
                    fragments = new ArrayList<>();
                }
                List<ItemBean> mData = new ArrayList<>();
                for (RoleTabBean roleTabBean : roleTabBeans) {

                    // Each fragment reports changes to its role back through updateData so the tab
                    // can refresh, for example its unread count.
                    ContactsListFragment contactsListFragment = ContactsListFragment.createFragment(roleTabBean);
                    contactsListFragment.setViewOnChangeListener(new ContactsListFragment.OnViewChangeListener() {
                        @Override
                        public void OnClick(RoleTabBean roleTabBean) {
                            updateData(roleTabBean);
                        }
                    });
                    fragments.add(contactsListFragment);
                    // The unread count is the total over the role's contact list, taken from the
                    // local database when the tabs load.
                    if (roleTabBean != null && roleTabBean.getList() != null) {
                        int unReadCount = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContactsUnRead(roleTabBean.getList());
                        roleTabBean.setUnRead(unReadCount);
                    }
                    ItemBean commonItemBean = new ItemBean();
                    commonItemBean.setObject(roleTabBean);
                    // Type 0 is the only item type this adapter is given here.
                    commonItemBean.setItem_type(0);
                    mData.add(commonItemBean);
                }
                roleTitleTabAdapter.setList(mData);
                // Tab position i and page i refer to the same RoleTabBean because both lists are
                // filled in the same loop.
                CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
                dataBinding.vpList.setAdapter(pagerAdapter);
            }
        });
        roleTitleTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // A tab tap moves the pager; onPageSelected then calls changeTab again with the
                // same position, which is harmless.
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
                changeTab(position);
                dataBinding.userRoleRlv.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The old selection is read before it is overwritten so both the old and the new tab are
     * redrawn; if they are the same, that one row is redrawn twice.
     */
    private void changeTab(int currentPosition) {
        int previousPosition = roleTitleTabAdapter.getSetSeletor();
        roleTitleTabAdapter.setSetSeletor(currentPosition);
        roleTitleTabAdapter.notifyItemChanged(previousPosition);
        roleTitleTabAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    protected void initData() {
        //通讯录列表获取
        viewModel.requestGetTabbar();
        dataBinding.include.tvTitle.setText("我的客服");
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivityRoleTabViewModel.class);
    }


    /**
     * Tabs are matched by name, so two roles with the same name would make only the first one
     * update.
     */
    final void updateData(RoleTabBean roleTabBean) {
        for (ItemBean tabItem : roleTitleTabAdapter.getList()) {
            RoleTabBean roleTabBeanTem = (RoleTabBean) tabItem.getObject();
            if (roleTabBeanTem.getName().equals(roleTabBean.getName())) {
                tabItem.setObject(roleTabBean);
                // The whole list is redrawn although only one item changed; the loop stops at the
                // first match.
                roleTitleTabAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

}
