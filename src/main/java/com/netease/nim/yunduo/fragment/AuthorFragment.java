/*
 * Hosts a three-page author browser: a pager with recommended, all and followed author lists, a
 * MagicIndicator strip bound to that pager, a row of tab labels with underline views, a search box
 * and an optional back control. initView builds the header and the pages. initData creates the
 * AuthorFragmentViewModel and publishes it on ViewModelBus. onListener wires the label clicks and
 * the keyboard search action. Tab label clicks move the pager and restyle the labels together
 * through selectorTab.
 */
package com.netease.nim.yunduo.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.activity.AuthorSearchResultActivity;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.FragmentAuthorJmgBinding;
import com.netease.nim.yunduo.home.view.WhiteLinePagerIndicator;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class AuthorFragment extends MBaseFragment<FragmentAuthorJmgBinding> {
    /**
     * Key under which initData publishes this fragment's view model on ViewModelBus.
     */
    public static final String mTag = AuthorFragment.class.getSimpleName();
    private AuthorFragmentViewModel viewModel;

    private List<Fragment> fragmentList;
    private CommonPagerAdapter pagerAdapter;
    /**
     * Controls whether the back button and text are shown. It is read from the "author_back"
     * argument in initData and used by initHeader, so it only takes effect if initData has run
     * before initHeader.
     */
    private boolean isBack = false;
    /**
     * These keys are used only by selectorTab. The list pages use different type keys:
     * "recommended", "all" and "focusOn".
     */
    private static final String AUTHOR_RECOMMEND = "recommend";
    private static final String AUTHOR_ALL = "all";
    private static final String AUTHOR_FOLLOW = "follow";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_author_jmg;
    }

    @Override
    protected void initView() {
        initHeader();
        // Starts with the recommended label highlighted, which matches pager page 0.
        selectorTab(AUTHOR_RECOMMEND);
        // The order of the pages fixes the pager indexes that the click handlers and titles use: 0
        // is recommended, 1 is all and 2 is followed.
        fragmentList = new ArrayList<>();
        fragmentList.add(AuthorListFragment.createAuthorListFragment("recommended"));
        fragmentList.add(AuthorListFragment.createAuthorListFragment("all"));
        fragmentList.add(AuthorListFragment.createAuthorListFragment("focusOn"));
        // The child fragment manager is passed so the pages belong to this fragment.
        // AuthorListFragment scopes its view model to its parent fragment when it has one.
        pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        dataBinding.vpAuthor.setAdapter(pagerAdapter);
    }

    @Override
    protected void initData() {
        // The view model is scoped to this fragment, so list pages that ask their parent for the
        // same class get this instance.
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
        ViewModelBus.getInstance().put(mTag, viewModel);
        if (getArguments() != null) {
            isBack = getArguments().getBoolean("author_back");
        }
    }

    @Override
    protected void onListener() {
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action opens the results screen. Spaces are stripped
                // from the query, so "ab c" is sent as "abc"; other whitespace such as tabs is
                // kept.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = dataBinding.etInput.getText().toString().replace(" ", "");
                    Intent intent = new Intent(getContext(), AuthorSearchResultActivity.class);
                    intent.putExtra("keyWord", keyWord);
                    startActivity(intent);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        dataBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                // selectorTab is called only from these three label clicks and from initView, not
                // on pager swipes. A swipe moves the indicator but leaves the bold label and
                // underline where they were.
                selectorTab(AUTHOR_ALL);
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
                // Opens the search screen through the router path, with no extras.
                ARouter.getInstance().jumpActivity("lib_search/new_search", null);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void initHeader() {
        // The back text and the back button share one visibility, and both finish the host
        // activity.
        dataBinding.btnBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
        dataBinding.tvBack.setVisibility(isBack ? View.VISIBLE : View.GONE);
        if (isBack) {
            dataBinding.tvBack.setOnClickListener(view -> {
                getActivity().finish();
            });
            dataBinding.btnBack.setOnClickListener(view -> {
                getActivity().finish();
            });
        }
        // The bound tableLayout is hidden, and the MagicIndicator strip built below acts as the
        // tab bar.
        dataBinding.tableLayout.setVisibility(View.GONE);
        List<String> titleString = new ArrayList<>();
        // Each title is padded with two spaces on each side, which widens its title view because
        // adjust mode is off.
        titleString.add("  推荐  ");
        titleString.add("  全部  ");
        titleString.add("  关注  ");
        CommonNavigator navigator = new CommonNavigator(getActivity());
        // With adjust mode off, the titles keep their own widths and the strip can scroll, instead
        // of splitting the width evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleString == null ? 0 : titleString.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleString.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_alpha));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, AuthorFragment.class);
                        // index is the title's position, which matches the page order in
                        // fragmentList.
                        dataBinding.vpAuthor.setCurrentItem(index);
                        MethodInfo.onClickEventEnd();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final WhiteLinePagerIndicator linePagerIndicator = new WhiteLinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 24dp width set below, whatever the
                // title width. The 1.5dp radius is half the 3dp height, which gives fully rounded
                // ends.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(DensityUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(DensityUtil.dip2px(context, 24));
                linePagerIndicator.setRoundRadius(DensityUtil.dip2px(context, 1.5f));
                return linePagerIndicator;
            }
        });
        dataBinding.magicIndicator.setNavigator(navigator);
        // Binds the strip to the pager, so page scrolls and selections move the indicator and
        // switch the title colors.
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.vpAuthor);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void selectorTab(String key) {
        // Clearing first keeps at most one label highlighted. An unknown key leaves all three
        // labels cleared.
        initTab();
        switch (key) {
            case AUTHOR_ALL:
                dataBinding.line2.setVisibility(View.VISIBLE);
                dataBinding.tvAll.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                break;
            case AUTHOR_FOLLOW:
                dataBinding.line3.setVisibility(View.VISIBLE);
                dataBinding.tvFollow.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                break;
            case AUTHOR_RECOMMEND:
                dataBinding.line1.setVisibility(View.VISIBLE);
                dataBinding.tvRecommend.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                break;
        }
    }

    private void initTab() {
        // A line is hidden and its label set back to normal weight only if that line was visible.
        // A label whose line is already gone keeps its typeface.
        if (dataBinding.line1.getVisibility() == View.VISIBLE) {
            dataBinding.line1.setVisibility(View.GONE);
            dataBinding.tvRecommend.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        if (dataBinding.line2.getVisibility() == View.VISIBLE) {
            dataBinding.line2.setVisibility(View.GONE);
            dataBinding.tvAll.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        if (dataBinding.line3.getVisibility() == View.VISIBLE) {
            dataBinding.line3.setVisibility(View.GONE);
            dataBinding.tvFollow.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
     */
    public static AuthorFragment createAuthorFragment(Boolean isBack) {
        AuthorFragment fragment = new AuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("author_back", isBack);
        fragment.setArguments(bundle);
        return fragment;
    }
}
