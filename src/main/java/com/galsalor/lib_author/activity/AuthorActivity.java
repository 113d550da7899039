/*
 * Hosts one or more AuthorFragment pages under a horizontal title strip, set up from the intent
 * extras "author_type" and "tagId". initData stores both extras in the activity-scoped view model
 * and builds the first fragment, adding product arguments when "productUuid" is present. It then
 * calls initHeader, which reads the view model back to choose the titles, may append two more
 * fragments, and binds the pager. Tapping a title moves the pager to the same index, so titles and
 * fragments must be added in the same order. On resume, app type 1 shifts the header up by the
 * notch height, and finish clears each fragment's data.
 */
package com.galsalor.lib_author.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ActivityAuthorBinding;
import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.TitleTypeAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.belraria.configer.AppValueService;

import io.github.prototypez.appjoint.AppJoint;

import java.util.ArrayList;
import java.util.List;

public class AuthorActivity extends MBaseActivity<ActivityAuthorBinding, AuthorFragmentViewModel> {

    private TitleTypeAdapter titleTypeAdapter;

    private List<Fragment> fragments;
    /**
     * Filled only when "productUuid" is present. initHeader uses it as the tab title for tag
     * "333".
     */
    private String tittle = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author;
    }

    @Override
    protected void onResume() {
        // 刘海屏：头部布局上移刘海高度
        if (AppJoint.service(AppValueService.class).getAppType() == 1) {
            NotchTools.getInstance().checkNotch();
            int height = NotchTools.getInstance().getNotchScreenSupport().getNotchHeight(getWindow());
            // A zero notch height falls back to 25dp, converted to pixels for this screen's
            // density.
            if (height == 0) {
                // 异形屏幕显示架设值25dp
                height = DensityUtil.dip2px(this, 25);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.layout_2.getLayoutParams();
            // The negative top margin pulls layout_2 up by the notch height, for example by 25dp
            // when the fallback was used.
            layoutParams.topMargin = -height;
            dataBinding.layout_2.setLayoutParams(layoutParams);
        }
        super.onResume();

    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        // 1 作者 2品牌
        String type = getIntent().getStringExtra("author_type");
        String tagId = getIntent().getStringExtra("tagId");
        // These are stored unchanged. If "author_type" is missing, the fragment below still gets
        // "2", but the view model keeps null, so initHeader takes its last branch and hides the
        // title bar.
        viewModel.setmIdoiType(type);
        viewModel.setTagId(tagId);
        if (getIntent().hasExtra("productUuid")) {
            String productUuid = getIntent().getStringExtra("productUuid");
            String targetType = getIntent().getStringExtra("targetType");
            tittle = getIntent().getStringExtra("tittle");
            AuthorFragment fragment = AuthorFragment.createAuthorFragment(type == null ? "2" : type, tagId, productUuid, targetType, tittle);
            fragments.add(fragment);
        } else {
            AuthorFragment fragment = AuthorFragment.createAuthorFragment(type == null ? "2" : type, tagId);
            fragments.add(fragment);
        }
        initHeader();
    }

    @Override
    protected void onListener() {
        // titleTypeAdapter is created in initHeader, so this listener depends on initData having
        // run first.
        titleTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // The selected title is marked and the whole strip is redrawn. The same position
                // then selects the pager page, which works because titles and fragments share one
                // order.
                titleTypeAdapter.setSeletorPosition(position);
                titleTypeAdapter.notifyDataSetChanged();
                dataBinding.vpAuthor.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
    }

    private void initHeader() {
        List<String> titles = new ArrayList<>();

        titleTypeAdapter = new TitleTypeAdapter(this);

        // The strip starts 90dp from the left, and its titles use text size 17.
        titleTypeAdapter.setMarginLeft(DensityUtil.dip2px(this, 90));
        titleTypeAdapter.setmTextSize(17);

        dataBinding.rvAuthorType.setAdapter(titleTypeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvAuthorType.setLayoutManager(layoutManager);
        // For type "1", the tag id picks the titles. Tags "111", "222" and "333" each get a single
        // tab.
        if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("1")) {

            if (viewModel.getTagId().equals("111")) {
                titles.add(getResources().getString(R.string.observation));
            } else if (viewModel.getTagId().equals("222")) {
                titles.add(getResources().getString(R.string.economist));
            } else if (viewModel.getTagId().equals("333")) {
                titles.add(tittle);
            } else if (viewModel.getTagId().equals("101")) {

                // Tag "101" gives three tabs. The first is the author fragment from initData. The
                // next two are new fragments of types "3" and "4" with an empty tag, appended in
                // the same order as their titles.
                titles.add(getResources().getString(R.string.authorTitle));
                titles.add("专题专栏");
                AuthorFragment fragment = AuthorFragment.createAuthorFragment("3", "");
                fragments.add(fragment);
                titles.add("名企专栏");
                AuthorFragment fragment1 = AuthorFragment.createAuthorFragment("4", "");
                fragments.add(fragment1);
            } else {
                // For any other tag, the title bar is pushed below the status bar, it shows a
                // single author title, and the back button is hidden.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.llLayout.getLayoutParams();
                layoutParams.topMargin = StatusBarUtils.getHeight(this);
                dataBinding.llLayout.setLayoutParams(layoutParams);
                titles.add(getResources().getString(R.string.authorTitle));
                dataBinding.btnBack.setVisibility(View.GONE);
            }
        } else if (viewModel.getmIdoiType() != null && viewModel.getmIdoiType().equals("2")) {
            titles.add(getResources().getString(R.string.brandTitle));
        } else {
            // Types other than "1" or "2", including null, hide the whole title bar. No titles are
            // added, but the pager still gets the fragments.
            dataBinding.llLayout.setVisibility(View.GONE);
        }
        titleTypeAdapter.setList(titles);


        // The pager adapter is built only after tag "101" may have appended its extra fragments,
        // so it sees the full list.
        CommonPagerAdapter commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        dataBinding.vpAuthor.setAdapter(commonPagerAdapter);
        dataBinding.ivMenu.setImageResource(R.mipmap.icon_title_menu);
        dataBinding.line.setVisibility(View.GONE);
        dataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean isFullScreen() {
        // App types 2, 3 and 4 are not full screen. Every other type is.
        if (AppJoint.service(AppValueService.class).getAppType() == 4
                || AppJoint.service(AppValueService.class).getAppType() == 3
                || AppJoint.service(AppValueService.class).getAppType() == 2)
            return false;
        return true;
    }

    @Override
    public void finish() {
        // The cast holds because every entry added to fragments in this class is an
        // AuthorFragment.
        for (int i = 0; i < fragments.size(); i++) {
            AuthorFragment fragment = (AuthorFragment) fragments.get(i);
            fragment.clearData();
        }
        super.finish();
    }

    @Override
    protected void initView() {
    }

}
