package com.netease.nim.yunduo.unionim;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.unionim.adapter.RoleTitleTabAdapter;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;
import com.netease.nim.yunduo.unionim.bean.UserRoleListBean;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen of role tabs across the top and a pager of RoleListFragment pages below; tab index and
 * page index are kept equal.
 */
public class RoleListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.user_role_rlv)
    RecyclerView userRoleRlv;
    @BindView(R.id.vp_list)
    ViewPager vpList;

    protected BaseHttpRequest baseHttpRequest;
    /**
     * Tab adapter, pager and fragments are all built from this list in the same order, so index N
     * means the same role group everywhere.
     */
    private List<UserRoleListBean> UserRoleListBeans = new ArrayList<>();
    private RoleTitleTabAdapter roleTitleTabAdapter;
    private List<Fragment> fragments;

    public RoleListActivity() {
    }

    /**
     * Does not add FLAG_ACTIVITY_NEW_TASK, so a non-activity context will fail to start this
     * screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RoleListActivity.class);
        context.startActivity(intent);
    }

    //绑定布局
    @Override
    public int bindLayout() {
        return R.layout.activity_role_list;
    }

    @Override
    public void doBusiness(Context mContext) {
        // The views are bound before doBusiness runs, so they are used here without null checks.
        backBtn.setOnClickListener((view) -> {
            this.finish();
        });

        // Creates the request helper only once, so a value already set here is kept.
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }

        barTitle.setText("我的客服");

        // 初始化UI
        initData();

        //加载数据
        requestTypeUserList();
    }

    //销毁
    @Override
    public void onDestroyView() {
    }

    /**
     * Counts are taken again on every return to this screen because they come from the local
     * database and may have changed while it was hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Before the first successful request the list is empty and nothing is counted.
        if (UserRoleListBeans != null && UserRoleListBeans.size() > 0){
            for (UserRoleListBean userRoleListBean : UserRoleListBeans){
                int size = 0;
                // getList() is used without a null check; a group with no list would throw here.
                for (UserRoleBean bean : userRoleListBean.getList()){
                    int i = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(bean.getCustomerUuid());
                    size += i;
                    bean.setSize(i);
                }
                // A group's count is the sum of its members' counts; for example members with 2
                // and 3 give 5.
                userRoleListBean.setSize(size);
            }
            // roleTitleTabAdapter is created in initData, which runs from doBusiness; this needs
            // doBusiness to run before onResume.
            roleTitleTabAdapter.setList(UserRoleListBeans);
        }
    }

    /**
     * 初始化数据
     * */
    private void initData() {
        // Horizontal layout so the role groups show as a scrolling tab strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(layoutManager.HORIZONTAL);
        userRoleRlv.setLayoutManager(layoutManager);

        // 顶部数据适配器
        roleTitleTabAdapter = new RoleTitleTabAdapter(this);
        userRoleRlv.setAdapter(roleTitleTabAdapter);

        // Listeners need roleTitleTabAdapter to exist, so they are attached only after it is
        // created.
        onListener();
    }

    /**
     * 点击事件监听
     * */
    private void onListener() {
        // 角色列表点击
        roleTitleTabAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // Tab clicks and page swipes both go through changeTab, which keeps a single tab
                // selected.
                changeTab(position);
                // 滚动到指定位置
                vpList.setCurrentItem(position);
            }
        });

        // viewPager 变化监听
        vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelectedEnter and onPageSelectedEnd wrap the handler and are kept as a
                // pair.
                MethodInfo.onPageSelectedEnter(position, RoleListActivity.class);
                changeTab(position);
                // 滚动到指定位置
                userRoleRlv.scrollToPosition(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * tab 切换操作
     * @param position 位置
     * */
    private void changeTab(int position) {
        // Reads the old selection before replacing it so both rows can be redrawn; when both are
        // the same row, it is simply redrawn twice.
        int setSeletor = roleTitleTabAdapter.getSetSeletor();
        roleTitleTabAdapter.setSetSeletor(position);
        roleTitleTabAdapter.notifyItemChanged(setSeletor);
        roleTitleTabAdapter.notifyItemChanged(position);
    }

    /**
     *获取角色列表
     */
    public void requestTypeUserList(){

        HashMap<String, Object> params = new HashMap<>();
        baseHttpRequest.sendPostData("https://app.example/api/yunxin/kefu/v0/getTabbar/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData body, String msg, String code) {
                // Only code "0" with a non-null body and data is handled; any other reply leaves
                // the screen as it is.
                if (code.equals("0") && body != null && body.getData() != null){
                    // This replaces the whole list; if parsing returns null, the guard below skips
                    // the rebuild and onResume has nothing to count.
                    UserRoleListBeans = JSONObject.parseArray(body.getData(), UserRoleListBean.class);
                    if (UserRoleListBeans != null && UserRoleListBeans.size() > 0){
                        // 遍历数据获取数量
                        for (UserRoleListBean userRoleListBean : UserRoleListBeans){
                            int size = 0;
                            // Counts are worked out before the fragments are made, so each page
                            // gets beans that already hold their sizes.
                            for (UserRoleBean bean : userRoleListBean.getList()){
                                int i = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(bean.getCustomerUuid());
                                size += i;
                                bean.setSize(i);
                            }
                            userRoleListBean.setSize(size);
                        }
                        // 初始化viewPager数据

                        fragments = new ArrayList<>();
                        for (UserRoleListBean userRoleListBean : UserRoleListBeans){
                            // One page per group, in list order, matching the tab positions.
                            fragments.add(RoleListFragment.createRoleListFragment(userRoleListBean.getList()));
                        }

                        roleTitleTabAdapter.setList(UserRoleListBeans);
                        // A new pager adapter is built for every successful reply, replacing the
                        // pages.
                        CommonPagerAdapter adapter=new CommonPagerAdapter(getSupportFragmentManager(),fragments);
                        vpList.setAdapter(adapter);
                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * 获取客服列表
     * */
    public void requestUserList(){
        HashMap<String, Object> params = new HashMap<>();
        // No parameters are sent, so the reply does not depend on which customer this is for.
        baseHttpRequest.sendPostData("https://app.example/api/yunxin/kefu/v0/getAccountsByCustomerUuid/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData body, String msg, String code) {
                if (code.equals("0") && body != null && body.getData() != null){
                    List<UserRoleBean> userRoleBeans = JSONObject.parseArray(body.getData(), UserRoleBean.class);
                    if (userRoleBeans != null && userRoleBeans.size() > 0){
                        /**
                         * 列表信息缓存
                         * */
                        LocalCacheUtils.saveCacheData("user_role_list" + IMSImpl.getAccount()+ IMSImpl.getAccount(), userRoleBeans);

                        // itemBeanList is only logged and never shown; the list is only cached.
                        List<ItemBean> itemBeanList = new ArrayList<>();
                        for (UserRoleBean userDataEntity : userRoleBeans) {
                            userDataEntity.setSize(DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRoleSize(userDataEntity.getCustomerUuid()));
                            Logs.w("userDataEntity = " + userDataEntity.toString());
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(0);
                            itemBean.setObject(userDataEntity);
                            itemBeanList.add(itemBean);
                        }
                        Logs.w("getData user list itemBeanList.size() " + itemBeanList.size());


                    }
                }

            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

}
