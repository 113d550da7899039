/*
 * Shows one paged list of authors, chosen by the "author_key" argument, with pull-to-refresh and
 * load-more. The view model comes from the parent fragment, or from the activity when there is
 * none, so sibling pages share one AuthorFragmentViewModel and keep per-type page numbers in it.
 * onListener observes the LiveData that matches the type. On page 0 the observer replaces the
 * adapter's list and ends the refresh; on any other page it appends and ends the load-more.
 * Refresh and load-more set the page before calling requestAuthorList.
 */
package com.netease.nim.yunduo.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_author.adapter.AuthorListAdapter;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.router.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.FragmentAuthorListJmgBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AuthorListFragment extends MBaseFragment<FragmentAuthorListJmgBinding> {
    /**
     * Holds "recommended", "all" or "focusOn". Any other value gets no list observer, though
     * refresh and load-more still send requests with it.
     */
    private String mType;
    AuthorFragmentViewModel viewModel;
    private AuthorListAdapter authorListAdapter;
    ViewModelStoreOwner owner;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_list_jmg;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(getActivity()).transparentBar().init();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvAuthorList.setLayoutManager(linearLayoutManager);
        authorListAdapter = new AuthorListAdapter(this);
        dataBinding.rvAuthorList.setAdapter(authorListAdapter);
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Starts the pull-down animation so the page loads on open. The request itself is made by
        // the refresh listener set in onListener, which resets the page to 0.
        dataBinding.srlLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        if (getParentFragment() != null) {
            // Using the parent makes the pages inside AuthorFragment share its view model. A page
            // hosted directly in an activity uses the activity's store instead.
            owner = getParentFragment();
        } else {
            owner = getActivity();
        }
        viewModel = new ViewModelProvider(owner).get(AuthorFragmentViewModel.class);
        if (getArguments() != null) {
            mType = getArguments().getString("author_key");
        }

    }

    @Override
    protected void onListener() {
        authorListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                Bundle bundle = new Bundle();
                // The clicked item is passed to the details route as a Serializable under
                // "itemBean".
                bundle.putSerializable("itemBean", (Serializable) authorListAdapter.getItem(position));
                ARouter.getInstance().jumpActivity("author/details", bundle);
            }
        });
        if ("all".equals(mType)) {
            // Observed with this page's view lifecycle, so the observer is removed when the view
            // is destroyed and a rebuilt view registers a fresh one.
            viewModel.getAll().observe(getViewLifecycleOwner(), new Observer<Map<String, List<AuthorBean>>>() {
                @Override
                public void onChanged(Map<String, List<AuthorBean>> stringListMap) {
                    // The page number tells a refresh from a load-more. After onRefresh sets page
                    // 0, the list is replaced; after onLoadMore raises it to 1, 2 and so on, the
                    // items are appended. Only the "success" entry is read, so any other map just
                    // stops the spinner and leaves the list as it was.
                    if (viewModel.getPageNum(mType) == 0) {
                        dataBinding.srlLayout.finishRefresh();
                        if (stringListMap.containsKey("success")) {
                            List<AuthorBean> authorList = stringListMap.get("success");
                            authorListAdapter.setList(authorList);
                        }
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                        if (stringListMap.containsKey("success")) {
                            List<AuthorBean> authorList = stringListMap.get("success");
                            authorListAdapter.addAll(authorList);
                        }
                    }
                }
            });
        } else if ("recommended".equals(mType)) {
            // Same replace-or-append handling as the all list, applied to the recommended
            // LiveData.
            viewModel.getRecommended().observe(getViewLifecycleOwner(), new Observer<Map<String, List<AuthorBean>>>() {
                @Override
                public void onChanged(Map<String, List<AuthorBean>> stringListMap) {
                    if (viewModel.getPageNum(mType) == 0) {
                        dataBinding.srlLayout.finishRefresh();
                        if (stringListMap.containsKey("success")) {
                            List<AuthorBean> authorList = stringListMap.get("success");
                            authorListAdapter.setList(authorList);
                        }
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                        if (stringListMap.containsKey("success")) {
                            List<AuthorBean> authorList = stringListMap.get("success");
                            authorListAdapter.addAll(authorList);
                        }
                    }
                }
            });
        } else if ("focusOn".equals(mType)) {
            // Same replace-or-append handling, applied to the followed list.
            viewModel.getFollow().observe(getViewLifecycleOwner(), new Observer<Map<String, List<AuthorBean>>>() {
                @Override
                public void onChanged(Map<String, List<AuthorBean>> stringListMap) {
                    if (viewModel.getPageNum(mType) == 0) {
                        dataBinding.srlLayout.finishRefresh();
                        if (stringListMap.containsKey("success")) {
                            List<AuthorBean> authorList = stringListMap.get("success");
                            authorListAdapter.setList(authorList);
                        }
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                        if (stringListMap.containsKey("success")) {
                            List<AuthorBean> authorList = stringListMap.get("success");
                            authorListAdapter.addAll(authorList);
                        }
                    }
                }
            });
        }
        // Every page that shares the view model observes this one flag. A true value makes each
        // page request its own type; false does nothing.
        viewModel.getIsRefersh().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if (isRefresh) {
                    viewModel.requestAuthorList(mType);
                }
            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset before the request so that the observer treats the reply as a
                // replacement.
                viewModel.setPageNum(mType, 0);
                viewModel.requestAuthorList(mType);
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, for example from 0 to 1, so that the
                // observer appends the reply.
                viewModel.setPageNum(mType, viewModel.getPageNum(mType) + 1);
                viewModel.requestAuthorList(mType);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);
    }

    /**
     * The key becomes mType in initData and must match one of the three types the observers check.
     */
    public static AuthorListFragment createAuthorListFragment(String key) {
        AuthorListFragment fragment = new AuthorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

}
