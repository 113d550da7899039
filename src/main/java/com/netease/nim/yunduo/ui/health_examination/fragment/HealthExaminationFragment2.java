/*
 * Shows a two-pane health-check catalogue: a list of categories on the left, and on the right a
 * banner, a paged brand grid, a two-column recommendation grid and a category or product list.
 * initView builds a HealthTestPresenter with this fragment as its view and asks for the
 * categories. These come back through resultTypeAndChildList, which selects the first category and
 * requests its content. Tapping another category in leftItemClick hides every right-side panel and
 * requests again; each set*Data callback then shows its panel when its data is non-empty.
 * Categories whose showType is "1" also fetch a brand count, which sizes the brand pager in
 * setBrandTotalData.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HealthCategoryAdapter;
import com.netease.nim.yunduo.adapter.HealthCategoryListAdapter;
import com.netease.nim.yunduo.adapter.HealthLeftAdapter;
import com.netease.nim.yunduo.adapter.HealthRecommendAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.ui.health_examination.HealthTestContract;
import com.netease.nim.yunduo.ui.health_examination.HealthTestPresenter;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;
import com.netease.nim.yunduo.utils.HealthGlideImageLoader;
import com.netease.nim.yunduo.view.PageIndicator;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class HealthExaminationFragment2 extends BaseFragment implements HealthTestContract.view, HealthLeftAdapter.OnLeftCategoryClickListener {

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.rv_cate_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.banner_health)
    Banner homeBanner;

    @BindView(R.id.vp_health)
    ViewPager brandPager;
    @BindView(R.id.ll_brand)
    View brandView;
    @BindView(R.id.indicator)
    PageIndicator indicator;

    @BindView(R.id.ll_recommend)
    View recommendView;
    @BindView(R.id.rv_recommend)
    RecyclerView recyclerViewRecommend;

    /**
     * categoryAdapter and categoryListAdapter are created on first use in setCategoryData and
     * setProductData and then reused; both take turns on the same right-hand RecyclerView.
     */
    private HealthCategoryAdapter categoryAdapter;
    private HealthCategoryListAdapter categoryListAdapter;
    private HealthLeftAdapter leftAdapter;
    private HealthRecommendAdapter recommendAdapter;

    /**
     * Kept as a field so later clicks and callbacks can cancel and issue requests on the same
     * presenter.
     */
    private HealthTestPresenter presenter;
    /**
     * Chooses the category selected first: true selects index 0, false selects index 1. It is read
     * from the arguments in initView and defaults to false when there are no arguments.
     */
    private boolean showSmartTab;

    /**
     * Stores the flag under "showSmart", the key initView reads back, so the two strings must stay
     * equal.
     */
    public static HealthExaminationFragment2 newInstance(boolean showSmartTab) {
        HealthExaminationFragment2 fragment = new HealthExaminationFragment2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showSmart", showSmartTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_examination2;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so its results come back through the
        // HealthTestContract.view methods below.
        presenter = new HealthTestPresenter(this);
        presenter.onCreate();
        presenter.requestHealthTestProductList2();

        leftAdapter = new HealthLeftAdapter(getContext());
        leftAdapter.setOnLeftCategoryClickListener(this);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewLeft.setAdapter(leftAdapter);

        recyclerViewRight.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new HealthRecommendAdapter(getContext());
        recyclerViewRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewRecommend.setAdapter(recommendAdapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            showSmartTab = bundle.getBoolean("showSmart", false);
        }
    }

    @Override
    public void resultParentCategoryList(List<HeathTestBean> listBeans) {

    }

    @Override
    public void leftItemClick(HealthCategoryModel.CategoryModel item, int position) {
        Log.e("-=-", "leftItemClick:" + position);
        // Tapping the category that is already current does nothing, so its content is not
        // requested twice.
        if (position == leftAdapter.getCurrentPosition()) {
            return;
        }
        // cancelFunction runs before the new request is issued. showType must be a numeric string,
        // because Integer.parseInt throws NumberFormatException otherwise.
        presenter.cancelFunction();
        presenter.requestExaminationList2(item.uuid, Integer.parseInt(item.showType));
        // All four right-side panels are hidden here and stay hidden until the callbacks for the
        // new category make the filled ones visible again.
        homeBanner.setVisibility(View.GONE);
        brandView.setVisibility(View.GONE);
        recommendView.setVisibility(View.GONE);
        recyclerViewRight.setVisibility(View.GONE);
        // Only brand categories, with showType "1", request a brand count; that count arrives in
        // setBrandTotalData.
        if (TextUtils.equals(item.showType, "1")) {
            presenter.getBrandTotalCount(item.uuid);
        }
    }


    @Override
    public void setProductData(List<HealthRightModel.ProductModel> list) {
        // Only a non-empty list switches the right side to the plain product list. With a null or
        // empty list the panels keep their current visibility, but the adapter below still
        // receives that list.
        if (list != null && list.size() > 0) {
            homeBanner.setVisibility(View.GONE);
            brandView.setVisibility(View.GONE);
            recommendView.setVisibility(View.GONE);
            recyclerViewRight.setVisibility(View.VISIBLE);
            //如果直接是全部产品的话，这里就用全部产品的适配器
        }
        if (categoryListAdapter == null) {
            categoryListAdapter = new HealthCategoryListAdapter(getContext());
        }
        categoryListAdapter.setModels(list);
        recyclerViewRight.setAdapter(categoryListAdapter);
        // Removes the divider that setCategoryData added, if there is one.
        if (recyclerViewRight.getItemDecorationCount() > 0) {
            recyclerViewRight.removeItemDecorationAt(0);
        }
    }

    @Override
    public void setBrandTotalData(String categoryUuid, int count) {
        // A zero or negative count hides the brand section.
        if (count <= 0) {
            brandView.setVisibility(View.GONE);
        } else {
            brandView.setVisibility(View.VISIBLE);
            // Each page holds twelve brands and one extra page is added: 25 brands give 25 / 12 +
            // 1 = 3 pages.
            int pageCount =  (count / 12 + 1);
            // A new adapter is built for every count on the child fragment manager, so the brand
            // pages belong to this fragment.
            HealthBrandAdapter brandAdapter = new HealthBrandAdapter(getChildFragmentManager());
            brandAdapter.setCount(pageCount);
            brandAdapter.setCategoryUuid(categoryUuid);
            brandPager.setAdapter(brandAdapter);
            indicator.attachViewPager(brandPager);

            // The pager height follows the brand count. Brands sit three to a row, and a cell is a
            // third of three quarters of the screen width less 20dp; a row is 0.6 of a cell. On a
            // 1080-pixel screen where 20dp is 60 pixels, a cell is (810 - 60) / 3 = 250 and a row
            // is 150. 25 brands make ceil(25 / 3) = 9 rows, capped at 4, so the height is 600.
            LinearLayout.LayoutParams rule = (LinearLayout.LayoutParams) brandPager.getLayoutParams();
            double row = Math.ceil(count / 3.0);
            double width = (ScreenUtils.getScreenWidth() * 0.75 - ConvertUtils.dp2px(20)) / 3.0;
            int sizeRow = (int) (width * 0.6);
            rule.height = (int) (sizeRow * (row > 4 ? 4 : row)); //最多显示四行
            brandPager.setLayoutParams(rule);
        }
    }

    @Override
    public void setBannerData(List<HealthRightModel.AdModel> adList) {
        // A null or empty list hides the banner. Otherwise the images rotate automatically every
        // 3000 ms, loaded through HealthGlideImageLoader.
        if (adList != null && adList.size() > 0) {
            homeBanner.setVisibility(View.VISIBLE);
            homeBanner.setImages(adList)
                    .setImageLoader(new HealthGlideImageLoader())
                    .isAutoPlay(true)
                    .setDelayTime(3000)
                    .setIndicatorGravity(6)
                    .setBannerAnimation(Transformer.Default)
                    .setBannerStyle(1)
                    .start();
        } else {
            homeBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCategoryData(List<HealthRightModel.CategoryListModel> categoryModels) {
        // Visibility follows only whether the list has items; the adapter below is still given the
        // list either way.
        if (categoryModels != null && categoryModels.size() > 0) {
            recyclerViewRight.setVisibility(View.VISIBLE);
        } else {
            recyclerViewRight.setVisibility(View.GONE);
        }
        if (categoryAdapter == null) {
            categoryAdapter = new HealthCategoryAdapter(getContext());
        }
        categoryAdapter.setModels(categoryModels);
        // Another vertical divider is added on each call; setProductData removes the one at index
        // 0 when it takes over the RecyclerView.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_10dp));
        recyclerViewRight.addItemDecoration(divider);
        recyclerViewRight.setAdapter(categoryAdapter);
    }

    @Override
    public void setRecommendProductData(List<HealthRightModel.RecommandProductModel> list) {
        // A null or empty list hides the section and leaves the adapter's earlier models in place.
        if (list != null && list.size() > 0) {
            recommendView.setVisibility(View.VISIBLE);
            recommendAdapter.setModels(list);
        } else {
            recommendView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
    }


    //品牌
    private class HealthBrandAdapter extends FragmentPagerAdapter {
        /**
         * Pager for the brand grid. getCount returns whatever setCount stored, and page n is a
         * HealthBrandFragment for categoryUuid and index n.
         */
        private String categoryUuid;
        /**
         * Starts at 0, so the pager shows no pages until setCount is called.
         */
        private int count = 0;

        public HealthBrandAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setCount(int c) {
            count = c;
        }

        public void setCategoryUuid(String uuid) {
            this.categoryUuid = uuid;
        }

        @Override
        public Fragment getItem(int position) {
            return HealthBrandFragment.newInstance(categoryUuid, position);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter looks up an existing page fragment by a tag built from this id
            // and reuses it. Putting the category's hash in the high 32 bits and the position in
            // the low bits gives page 2 of a new category a different id from page 2 of the old
            // one, so a fresh fragment is made. A null uuid counts as hash 0.
            return ((long) (categoryUuid == null ? 0 : categoryUuid.hashCode()) << 32) | position;
        }
    }

    @Override
    public void resultTypeAndChildList(List<HealthCategoryModel.CategoryModel> models) {
        leftAdapter.setModels(models);
        // Index 0 is chosen when showSmartTab is true, otherwise 1, and models.get reads that
        // index, so the list needs at least position + 1 entries.
        int position = showSmartTab ? 0 : 1;
        leftAdapter.setCurrentPosition(position);//品牌体检
        // Requests the chosen category the same way leftItemClick does, including the brand count
        // for showType "1", but without hiding any panels first.
        presenter.requestExaminationList2(models.get(position).uuid, Integer.parseInt(models.get(position).showType));
        if (TextUtils.equals(models.get(position).showType, "1")) { //品牌
            presenter.getBrandTotalCount(models.get(position).uuid);
        }
    }

    @Override
    public void resultBannerList(List<String> bannerList) {

    }

    @Override
    public void resultExaminationList(List<HeathTestBean> listBeans) {
    }

    @Override
    public void DetoryViewAndThing() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
