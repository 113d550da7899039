package com.netease.nim.yunduo.unionim;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.unionim.adapter.UserRoleListAdapter;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;
import com.dalrevex.im.database.DaoUtilsStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One pager page that lists the members of one role group passed in through the arguments.
 */
public class RoleListFragment extends BaseFragment {

    @BindView(R.id.user_role_rlv)
    RecyclerView userRoleRlv;
    private UserRoleListAdapter userRoleListAdapter;
    private List<UserRoleBean> userRoleBeans;

    /**
     * fragment 传递对象
     * @param userRoleBeans 参数
     * */
    public static RoleListFragment createRoleListFragment(List<UserRoleBean> userRoleBeans) {
        RoleListFragment roleListFragment=new RoleListFragment();
        Bundle bundle=new Bundle();
        // The cast needs a Serializable list; the ArrayList from fastjson parsing meets this.
        bundle.putSerializable("LIST", (Serializable) userRoleBeans);
        roleListFragment.setArguments(bundle);
        return roleListFragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // 获取传递过来的参数
        Bundle bundle = getArguments();
        // Without arguments the adapter is never made, so setData must not run; onResume is safe
        // only because userRoleBeans stays null.
        if (bundle != null){
            userRoleBeans = (List<UserRoleBean>) bundle.getSerializable("LIST");
            userRoleListAdapter = new UserRoleListAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            userRoleRlv.setLayoutManager(layoutManager);
            userRoleRlv.setAdapter(userRoleListAdapter);
            userRoleListAdapter.setOnItemClickListener((viewHolder, position) -> {
                // The position is mapped through the adapter's current list, which setData
                // replaces on each resume.
                TempChatListActivity.start(getActivity(), ((UserRoleBean) userRoleListAdapter.getList().get(position).getObject()).getCustomerUuid());
            });

            // 初始化数据
            setData();
        }
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.role_list_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("ftx", "itemBeanList 1");
        // The first setData comes from initView; this one refreshes counts after coming back.
        if (userRoleBeans != null && userRoleBeans.size() > 0){
            setData();
        }
    }

    private void setData() {
        List<ItemBean> itemBeanList = new ArrayList<>();
        // Counts come from the local database on every call, so a new ItemBean list is built each
        // time.
        for (UserRoleBean userDataEntity : userRoleBeans) {
            userDataEntity.setSize(DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(userDataEntity.getCustomerUuid()));
            ItemBean itemBean = new ItemBean();
            // Item type 0 is the only type this list uses.
            itemBean.setItem_type(0);
            itemBean.setObject(userDataEntity);
            itemBeanList.add(itemBean);
        }
        userRoleListAdapter.setList(itemBeanList);
    }
}
