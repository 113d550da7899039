/*
 * Hosts the author list screen: a search box over a pager of AuthorListFragment pages chosen
 * through three tab headers, or a single product-scoped page when the tag id is "333". initData
 * creates the view model and stores the author type and tag id from the arguments. initView then
 * builds the pages from those values, so initData has to run first. Tab clicks and onHiddenChanged
 * call selectorTab to restyle the headers and move the pager to the matching page. On resume the
 * view model is published on ViewModelBus and, for non-guest users, flagged for refresh. The
 * search action opens AuthorSearchResultActivity with the cleaned keyword.
 */
package com.galsalor.lib_author.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorSearchResultActivity;
import com.galsalor.lib_author.databinding.FragmentAuthorBinding;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;

import java.util.ArrayList;
import java.util.List;

public class AuthorFragment extends MBaseFragment<FragmentAuthorBinding> {

    private AuthorFragmentViewModel viewModel;

    /**
     * Pages in pager order: index 0 is recommended, 1 is all and 2 is followed. The product-scoped
     * case holds one page.
     */
    private List<Fragment> fragmentList;

    /**
     * Keys passed to selectorTab to pick the header to highlight. They differ from the list type
     * strings handed to AuthorListFragment.
     */
    private static final String AUTHOR_RECOMMEND = "recommend";

    private static final String AUTHOR_ALL = "all";

    private static final String AUTHOR_FOLLOW = "follow";

    private CommonPagerAdapter pagerAdapter;

    public static final String mTag = "AuthorFragment";

    @Override
    protected void initView() {
        fragmentList = new ArrayList<>();
        if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("333")) {
            // Tag 333: a single list scoped to the given product, without tabs
            String productUuid = getArguments().getString("productUuid");
            String targetType = getArguments().getString("targetType");
            String title = getArguments().getString("tittle");
            // The argument key is spelled "tittle", matching createAuthorFragment and startSearch.
            // Because this runs after initData, the title replaces the hint chosen there.
            dataBinding.etInput.setHint(title);
            fragmentList.add(AuthorListFragment.createAuthorListFragment(AUTHOR_ALL, productUuid, targetType, title));
            dataBinding.tabType.setVisibility(View.GONE);
        } else {
            fragmentList.add(AuthorListFragment.createAuthorListFragment("recommended"));
            fragmentList.add(AuthorListFragment.createAuthorListFragment("all"));
            fragmentList.add(AuthorListFragment.createAuthorListFragment("focusOn"));
        }
        pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        dataBinding.vpAuthor.setAdapter(pagerAdapter);
        // Starts on page 0 with its header highlighted. In the single-page case the tab bar is
        // hidden and page 0 is the only page.
        selectorTab(AUTHOR_RECOMMEND);
        dataBinding.vpAuthor.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
        if (getArguments() != null) {
            // The arguments are expected to carry "author_type", since it is compared right after
            // being set. A type other than "1" to "4" keeps the layout's own hint.
            viewModel.setmIdoiType(getArguments().getString("author_type"));
            viewModel.setTagId(getArguments().getString("tagId"));
            if (viewModel.getmIdoiType().equals("1")) {
                dataBinding.etInput.setHint(R.string.author_hint);
            } else if (viewModel.getmIdoiType().equals("3")) {
                dataBinding.etInput.setHint(R.string.column_hint);
            } else if (viewModel.getmIdoiType().equals("2")) {
                dataBinding.etInput.setHint(R.string.column_brand);
            } else if (viewModel.getmIdoiType().equals("4")) {
                dataBinding.etInput.setHint(R.string.column_company);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author;
    }

    @Override
    protected void onListener() {
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search starts.
                return false;
            }
        });

        dataBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                selectorTab(AUTHOR_ALL);
                // Each tab's page index must match the order fragmentList was filled in. For
                // example, all is page 1 and follow is page 2.
                dataBinding.vpAuthor.setCurrentItem(1);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                selectorTab(AUTHOR_RECOMMEND);
                dataBinding.vpAuthor.setCurrentItem(0);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                selectorTab(AUTHOR_FOLLOW);
                dataBinding.vpAuthor.setCurrentItem(2);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.llHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                // Opens the general search screen by class name through ARouter, not the
                // author-scoped search that startSearch launches.
                ARouter.getInstance().jumpActivity("com.galsalor.lib_search.activity.NewSearchActivity", null);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The shown list's view model goes under mTag, the key AuthorDetailsActivity reads to
        // refresh the list after a follow and clearData clears.
        ViewModelBus.getInstance().put(mTag, viewModel);
        // A customer uuid containing "tourists" marks a guest. Only other users set the refresh
        // flag here, and the follow dialog's cancel button sets it back to false.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!customerUuid.contains("tourists")) {
            viewModel.getIsRefersh().setValue(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Each time the fragment becomes visible again for a guest, it is forced back to the
        // recommended page.
        if (!hidden && customerUuid.contains("tourists")) {
            selectorTab(AUTHOR_RECOMMEND);
            dataBinding.vpAuthor.setCurrentItem(0);
        }
    }

    private void selectorTab(String authorTag) {
        // initTab first resets all three headers to the plain color and normal weight, so exactly
        // one header ends up red and bold.
        initTab();
        switch (authorTag) {
            case AUTHOR_ALL:
                // Choosing all or follow turns continuous off. Choosing recommend leaves the flag
                // as it was.
                viewModel.setContinuous(false);
                dataBinding.tvAll.setTextColor(getResources().getColor(R.color.red_color));
                dataBinding.tvAll.getPaint().setFakeBoldText(true);
                break;
            case AUTHOR_FOLLOW:
                viewModel.setContinuous(false);
                dataBinding.tvFollow.setTextColor(getResources().getColor(R.color.red_color));
                dataBinding.tvFollow.getPaint().setFakeBoldText(true);
                break;
            case AUTHOR_RECOMMEND:
                dataBinding.tvRecommend.setTextColor(getResources().getColor(R.color.red_color));
                dataBinding.tvRecommend.getPaint().setFakeBoldText(true);
                break;
        }
    }

    private void initTab() {
        dataBinding.tvRecommend.setTextColor(getResources().getColor(R.color.color_author_tab_font));
        dataBinding.tvRecommend.getPaint().setFakeBoldText(false);

        dataBinding.tvAll.setTextColor(getResources().getColor(R.color.color_author_tab_font));
        dataBinding.tvAll.getPaint().setFakeBoldText(false);

        dataBinding.tvFollow.setTextColor(getResources().getColor(R.color.color_author_tab_font));
        dataBinding.tvFollow.getPaint().setFakeBoldText(false);
    }

    /**
     * These bundle keys are the ones initData, initView and startSearch read back. Renaming one
     * needs the same change in those readers.
     */
    public static AuthorFragment createAuthorFragment(String idoiType, String tagId) {
        AuthorFragment fragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_type", idoiType);
        bundle.putString("tagId", tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AuthorFragment createAuthorFragment(String idoiType, String tagId, String productUuid, String targetType, String title) {
        AuthorFragment fragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("author_type", idoiType);
        bundle.putString("tagId", tagId);
        bundle.putString("productUuid", productUuid);
        bundle.putString("targetType", targetType);
        bundle.putString("tittle", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void clearData() {
        // Puts null under mTag, so readers of the bus get null until onResume registers the view
        // model again.
        ViewModelBus.getInstance().put(mTag, null);
    }

    private void startSearch() {
        // Removes every space, not only those at the ends: " a b " becomes "ab". An empty box
        // still starts a search with an empty keyword.
        String etInput = dataBinding.etInput.getText().toString().replace(" ", "");
        dataBinding.etInput.setText("");
        Intent intent = new Intent(getContext(), AuthorSearchResultActivity.class);
        intent.putExtra("keyWord", etInput);
        // Product-scoped lists forward their product, target type, title and tag id, so the
        // results screen searches within the same scope.
        if (!TextUtils.isEmpty(viewModel.getTagId()) && viewModel.getTagId().equals("333")) {
            String productUuid = getArguments().getString("productUuid");
            String targetType = getArguments().getString("targetType");
            String title = getArguments().getString("tittle");
            intent.putExtra("productUuid", productUuid);
            intent.putExtra("tittle", title);
            intent.putExtra("targetType", targetType);
            intent.putExtra("tagId", viewModel.getTagId());
        }
        // The author type is forwarded for every search, whatever the tag.
        intent.putExtra("author_type", viewModel.getmIdoiType());
        startActivity(intent);

    }




}
