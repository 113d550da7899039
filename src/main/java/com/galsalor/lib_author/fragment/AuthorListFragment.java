/*
 * Shows one paginated list of authors in a vertical RecyclerView inside a pull-to-refresh layout,
 * with the list kind taken from the "author_key" argument ("all", "recommended" or "focusOn").
 * initData registers with EventBus and obtains an AuthorFragmentViewModel, either from the parent
 * fragment's scope or from the hosting AuthorSearchResultActivity. onListener reads viewModel and
 * mType, so initData must run before it; it wires item clicks, LiveData observers and refresh
 * callbacks, then starts the first load. Page numbers live in the view model per type: a response
 * for page 0 replaces the list, and any later page is appended. Focus-change events from EventBus
 * update matching items in place.
 */
package com.galsalor.lib_author.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorSearchResultActivity;
import com.galsalor.lib_author.adapter.AuthorListAdapter;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.FragmentAuthorListBinding;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorListFragment extends MBaseFragment<FragmentAuthorListBinding> {

    /**
     * List kind read from the "author_key" argument; it picks the observed LiveData and is the key
     * passed for page numbers and requests.
     */
    private String mType;
    /**
     * When a parent fragment exists, every child of that parent gets the same instance, so tag id,
     * keyword, page numbers and the continuous flag are shared between them.
     */
    AuthorFragmentViewModel viewModel;
    /**
     * Parent fragment if there is one, otherwise the activity.
     */
    ViewModelStoreOwner owner;
    private AuthorListAdapter authorListAdapter;

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvAuthorList.setLayoutManager(layoutManager);
        // The adapter receives this fragment; items are routed on click in onListener.
        authorListAdapter = new AuthorListAdapter(this);
        dataBinding.rvAuthorList.setAdapter(authorListAdapter);

        // Header and footer drive pull-to-refresh and load-more; the observers end them with
        // finishRefresh or finishLoadMore.
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a parent fragment the host must be an AuthorSearchResultActivity, or the cast
        // throws.
        if (getParentFragment() != null) {
            owner = getParentFragment();
            viewModel = new ViewModelProvider(owner).get(AuthorFragmentViewModel.class);
        } else {
            owner = getActivity();
            viewModel = ((AuthorSearchResultActivity)getActivity()).getViewModel();
        }
        if (getArguments() != null) {
            mType = getArguments().getString("author_key");
            // Product uuid, target type and tittle are copied only when the view model's tag id is
            // already "333"; they come from the four-argument factory.
            if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("333")) {
                viewModel.setProductUuid(getArguments().getString("productUuid"));
                viewModel.setTargetType(getArguments().getString("targetType"));
                viewModel.setTittle(getArguments().getString("tittle"));
            }
        }
    }

    /**
     * 游客身份下，关注列表在首次可见时刷新一次
     */
    @Override
    public void onResume() {
        super.onResume();
        // The continuous flag sits in the shared view model, so the one-time refresh happens once
        // per view model, not once per fragment instance. mType must have been set from arguments
        // before this runs.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid.contains("tourists")) {
            if (mType.equals("focusOn")) {
                if(!viewModel.isContinuous()){
                    refershData();
                    viewModel.setContinuous(true);
                }
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_list;
    }

    @Override
    protected void onListener() {
        // Routing checks getmIdoiType first ("3", "2", "4"), then the tag id; for example, with
        // idoi type null and tag "222" the author details screen opens with "4" and the tittle.
        // Nothing opens if viewModel is null.
        authorListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                String uuid = authorListAdapter.getItem(position).getAuthorId();
                if (viewModel != null) {
                    if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("3")) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(mContext,uuid);
                    } else if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("2")) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext,uuid,"5",viewModel.getTittle());
                    } else if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("4")) {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(mContext,uuid);
                    } else if (viewModel.getTagId() != null) {
                        if (viewModel.getTagId().equals("111")) {
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext,uuid,"3",viewModel.getTittle());
                        } else if (viewModel.getTagId().equals("222")) {
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext,uuid,"4",viewModel.getTittle());
                        } else {
                            JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext,uuid,"0",viewModel.getTittle());
                        }
                    } else {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext,uuid,"0",viewModel.getTittle());
                    }
                }
            }
        });
        // Only the LiveData matching mType is observed; any other type gets no list updates.
        // Observers are bound to this fragment's view lifecycle.
        if ("all".equals(mType)) {
            // Each value is a map whose "success" entry holds the page's beans. Page 0 ends the
            // refresh and either replaces the list or shows the empty view; later pages end
            // load-more and append. A map without "success" only stops the spinner.
            viewModel.getAll().observe(getViewLifecycleOwner(), new Observer<Map<String, List<AuthorBean>>>() {
                @Override
                public void onChanged(Map<String, List<AuthorBean>> data) {
                    if (viewModel.getPageNum(mType) == 0) {
                        dataBinding.srlLayout.finishRefresh();
                        if (data.containsKey("success")) {
                            List<AuthorBean> beans = data.get("success");
                            // After an empty first page the refresh layout is hidden, so the list
                            // reappears only when another page-0 result with items arrives, for
                            // example after a keyword change.
                            if (null == beans || beans.size() == 0) {
                                dataBinding.emptyLl.setVisibility(View.VISIBLE);
                                dataBinding.srlLayout.setVisibility(View.GONE);
                            } else {
                                dataBinding.emptyLl.setVisibility(View.GONE);
                                dataBinding.srlLayout.setVisibility(View.VISIBLE);
                                authorListAdapter.setList(beans);
                            }
                        }
                    } else {
                        // For example, after load-more has moved the page to 2 and ten beans
                        // arrive, the footer stops and the ten are added after the existing items.
                        dataBinding.srlLayout.finishLoadMore();
                        if (data.containsKey("success")) {
                            List<AuthorBean> beans = data.get("success");
                            authorListAdapter.addAll(beans);
                        }
                    }
                }
            });
        } else if ("recommended".equals(mType)) {
            // Handled exactly like the "all" branch, fed by getRecommended.
            viewModel.getRecommended().observe(getViewLifecycleOwner(), new Observer<Map<String, List<AuthorBean>>>() {
                @Override
                public void onChanged(Map<String, List<AuthorBean>> data) {
                    if (viewModel.getPageNum(mType) == 0) {
                        dataBinding.srlLayout.finishRefresh();
                        if (data.containsKey("success")) {
                            List<AuthorBean> beans = data.get("success");
                            if (null == beans || beans.size() == 0) {
                                dataBinding.emptyLl.setVisibility(View.VISIBLE);
                                dataBinding.srlLayout.setVisibility(View.GONE);
                            } else {
                                dataBinding.emptyLl.setVisibility(View.GONE);
                                dataBinding.srlLayout.setVisibility(View.VISIBLE);
                                authorListAdapter.setList(beans);
                            }
                        }
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                        if (data.containsKey("success")) {
                            List<AuthorBean> beans = data.get("success");
                            authorListAdapter.addAll(beans);
                        }
                    }
                }
            });
        } else if ("focusOn".equals(mType)) {
            // Handled exactly like the "all" branch, fed by getFollow.
            viewModel.getFollow().observe(getViewLifecycleOwner(), new Observer<Map<String, List<AuthorBean>>>() {
                @Override
                public void onChanged(Map<String, List<AuthorBean>> data) {
                    if (viewModel.getPageNum(mType) == 0) {
                        dataBinding.srlLayout.finishRefresh();
                        if (data.containsKey("success")) {
                            List<AuthorBean> beans = data.get("success");
                            if (null == beans || beans.size() == 0) {
                                dataBinding.emptyLl.setVisibility(View.VISIBLE);
                                dataBinding.srlLayout.setVisibility(View.GONE);
                            } else {
                                dataBinding.emptyLl.setVisibility(View.GONE);
                                dataBinding.srlLayout.setVisibility(View.VISIBLE);
                                authorListAdapter.setList(beans);
                            }
                        }
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                        if (data.containsKey("success")) {
                            List<AuthorBean> beans = data.get("success");
                            authorListAdapter.addAll(beans);

                        }
                    }
                }
            });
        }

        // A true value re-requests without resetting the page number, unlike refershData; after
        // load-more has reached page 2, the response is therefore appended rather than replacing
        // the list.
        viewModel.getIsRefersh().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.w("ftx", "mType = " + mType);
                if (aBoolean) {
                    viewModel.requestAuthorList(mType);
                }
            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refershData();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so that the observer sees a non-zero page
                // and appends; page 0 becomes 1 on the first load-more.
                viewModel.setPageNum(mType, viewModel.getPageNum(mType) + 1);
                viewModel.requestAuthorList(mType);
            }
        });
        // Any keyword change restarts from page 0. If the keyword already holds a value, LiveData
        // delivers it once the view lifecycle starts, which also calls refershData.
        viewModel.getKeyWord().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refershData();
            }
        });

        viewModel.loadLocalData(mType);
        // Initial network load for this type, always starting from page 0.
        refershData();
    }

    /**
     * Resetting the page to 0 first makes the observer treat the response as a first page: it
     * replaces the list and may show the empty view.
     */
    private void refershData() {
        viewModel.setPageNum(mType, 0);
        viewModel.requestAuthorList(mType);
    }

    /**
     * MAIN thread mode keeps the adapter changes in setFocusOn on the UI thread. Only
     * AUTHOR_SEND_UPDATE_FOCUS events carrying an AuthorBean are handled; instanceof already rules
     * out a null payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        if (event.getType() == CommonEvent.AUTHOR_SEND_UPDATE_FOCUS) {
            Log.w("ftx", "test  1 ");
            if (event.getObject() instanceof AuthorBean) {
                Log.w("ftx", "test  3 ");
                AuthorBean bean = (AuthorBean) event.getObject();
                if (bean != null) {
                    Log.w("ftx", "test  3 ");
                    setFocusOn(bean);
                }
            }
        }
    }

    /**
     * Every item whose non-empty authorId equals the event's id takes its isFocusOn value, so
     * duplicates are all updated; items with an empty id never match. The whole list is redrawn
     * even when nothing matched.
     */
    private void setFocusOn(AuthorBean bean) {
        for (int i = 0; i < authorListAdapter.getList().size(); i++) {
            AuthorBean authorBean = authorListAdapter.getList().get(i);
            String authorId = authorBean.getAuthorId();
            if (!TextUtils.isEmpty(authorId) && authorId.equals(bean.getAuthorId())) {
                Log.w("ftx", "test  4 ");
                authorBean.setIsFocusOn(bean.getIsFocusOn());
                authorListAdapter.getList().get(i).setIsFocusOn(authorBean.getIsFocusOn());
            }
        }
        authorListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; until then events keep arriving even while no
        // view exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Plain list of the given kind; the key is read back in initData.
     */
    public static AuthorListFragment createAuthorListFragment(String strKey) {
        AuthorListFragment authorListFragment = new AuthorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", strKey);
        authorListFragment.setArguments(bundle);
        return authorListFragment;
    }

    /**
     * The extra arguments take effect only when the view model's tag id is "333" at initData time;
     * otherwise only the key is used.
     */
    public static AuthorListFragment createAuthorListFragment(String strKey,String productUuid,String targetType,String tittle) {
        AuthorListFragment authorListFragment = new AuthorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", strKey);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        bundle.putString("tittle", tittle);
        authorListFragment.setArguments(bundle);
        return authorListFragment;
    }

}
