/*
 * Shows health-check products as a left category column beside a right product panel, with an
 * image banner above them. initView creates the presenter and requests the data, and results
 * arrive through resultBannerList and resultParentCategoryList. Tapping a left-column entry
 * switches the right panel between three modes. Two grid modes are built from the first two
 * categories' children, kept in androidTest and dnaTest. A list mode uses rows that come back
 * through resultExaminationList. The mode methods share and rewrite ONE_LINE_SHOW_NUMBER and the
 * two decoration fields on each switch.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ExaminationLeftAdapter;
import com.netease.nim.yunduo.adapter.ExaminationRightAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.ui.health_examination.ChildListBean;
import com.netease.nim.yunduo.ui.health_examination.HealthTestContract;
import com.netease.nim.yunduo.ui.health_examination.HealthTestPresenter;
import com.netease.nim.yunduo.ui.health_examination.HeathTestBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.view.DividerGridItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

//体检（服务）fragment

public class HealthExaminationFragment extends BaseFragment implements HealthTestContract.view {
    /**
     * Column count for the current grid mode. Each grid method recomputes it from its list size
     * before building the layout manager.
     */
    private int ONE_LINE_SHOW_NUMBER = 2;

    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.rl_load)
    LinearLayout rlLoad;
    @BindView(R.id.left_load)
    LinearLayout leftLoad;
    @BindView(R.id.left_nodata)
    LinearLayout leftNodata;
    @BindView(R.id.right_nodata)
    LinearLayout rightNodata;
    @BindView(R.id.home_banner)
    Banner homeBanner;

    private ExaminationLeftAdapter examinationLeftAdapter;
    private ExaminationRightAdapter examinationRightAdapter;
    private HealthTestPresenter presenter;

    /**
     * Children of the first and second left-hand categories, copied in by resultParentCategoryList
     * and shown by the two grid modes.
     */
    private List<ChildListBean> androidTest =new ArrayList<>();
    private List<ChildListBean> dnaTest=new ArrayList<>();


    @Override
    public void DetoryViewAndThing() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_examination;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        presenter = new HealthTestPresenter(this);
        presenter.onCreate();
        presenter.requestHealthTestProductList();

    }

    /**
     * Kept so each mode switch can remove the decoration the previous mode added. Without this,
     * dividers would pile up on the right list.
     */
    DividerGridItemDecoration itemGridDecoration;
    DividerItemDecoration itemListDecoration;

    /**
     * Grid of the first category's children, capped at 3 columns. For example, 5 items give 3
     * columns, 2 give 2, and an empty list gives 1, because GridLayoutManager rejects a span count
     * below 1.
     */
    private void setGridOne() {
        if (androidTest.size() > 3) {
            ONE_LINE_SHOW_NUMBER = 3;
        } else {
            ONE_LINE_SHOW_NUMBER = Math.max(1, androidTest.size());
        }

        examinationRightAdapter = new ExaminationRightAdapter(getActivity());
        examinationRightAdapter.items = androidTest;
        examinationRightAdapter.type_view = 1002;


        if (itemGridDecoration != null) recyclerViewRight.removeItemDecoration(itemGridDecoration);
        if (itemListDecoration != null) recyclerViewRight.removeItemDecoration(itemListDecoration);


        recyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false));
        itemGridDecoration = new DividerGridItemDecoration(getActivity());
        recyclerViewRight.addItemDecoration(itemGridDecoration);
        recyclerViewRight.setAdapter(examinationRightAdapter);
        examinationRightAdapter.notifyDataSetChanged();

    }

    /**
     * List mode for the rows returned for a third or later category. It uses a vertical
     * LinearLayoutManager with a divider decoration in place of the grid one.
     */
    private void setList(List<HeathTestBean> lis){
        examinationRightAdapter = new ExaminationRightAdapter(getActivity());
        examinationRightAdapter.items = lis;
        examinationRightAdapter.type_view = 1000;

        if (itemGridDecoration != null) recyclerViewRight.removeItemDecoration(itemGridDecoration);
        if (itemListDecoration != null) recyclerViewRight.removeItemDecoration(itemListDecoration);


        recyclerViewRight.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        itemListDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerViewRight.addItemDecoration(itemListDecoration);
        recyclerViewRight.setAdapter(examinationRightAdapter);
        examinationRightAdapter.notifyDataSetChanged();
    }


    /**
     * Grid of the second category's children, capped at 2 columns: 4 items give 2, and 1 or 0
     * items give 1. After removing the old decorations it adds none of its own, and it sets a
     * white background.
     */
    private void setGridViewImage() {


        if (dnaTest.size() > 2) {
            ONE_LINE_SHOW_NUMBER = 2;
        } else {
            ONE_LINE_SHOW_NUMBER = Math.max(1, dnaTest.size());
        }

        examinationRightAdapter = new ExaminationRightAdapter(getActivity());
        examinationRightAdapter.items = dnaTest;
        examinationRightAdapter.type_view = 1001;



        if (itemGridDecoration != null) recyclerViewRight.removeItemDecoration(itemGridDecoration);
        if (itemListDecoration != null) recyclerViewRight.removeItemDecoration(itemListDecoration);

        recyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false));

        recyclerViewRight.setAdapter(examinationRightAdapter);

        recyclerViewRight.setBackgroundResource(R.color.white);


        examinationRightAdapter.notifyDataSetChanged();
 
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void resultBannerList(List<String> banners) {
        // Starts an auto-playing banner over the given image strings, loading each one with
        // GlideImageLoader and advancing every 3000 ms.
        homeBanner.setImages(banners)
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setBannerAnimation(Transformer.Default)
                .setBannerStyle(1)
                .start();
    }

    @Override
    public void resultParentCategoryList(List<HeathTestBean> lists) {
        recyclerViewLeft.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewLeft.setItemAnimator(new DefaultItemAnimator());

        examinationLeftAdapter = new ExaminationLeftAdapter(getActivity());
        examinationLeftAdapter.setDatas(lists);
        // Marks position 1 as selected, matching the second-category grid that setGridViewImage
        // shows below.
        examinationLeftAdapter.setThisPosition(1);
        recyclerViewLeft.setAdapter(examinationLeftAdapter);



        // Reads entries 0 and 1 directly, so lists must hold at least two categories. A null entry
        // or null child list just leaves that grid empty.
        HeathTestBean bean= lists.get(0);
        if(bean!=null && bean.getChildList()!=null){
            androidTest.addAll(bean.getChildList());
        }
        HeathTestBean dnabean= lists.get(1);
        if(dnabean!=null && dnabean.getChildList()!=null){
            dnaTest.addAll(dnabean.getChildList());
        }

        setGridViewImage();




        examinationLeftAdapter.setOnItemClickListener(new ExaminationLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {


                // data is used as the tapped position. The selection highlight moves before the
                // right panel is rebuilt.
                examinationLeftAdapter.setThisPosition((Integer) data );
                examinationLeftAdapter.notifyDataSetChanged();

                switch ((int)data){
                    case 0:
                        setGridOne();
                        break;
                    case 1:
                        setGridViewImage();
                        break;
                    // Any other category requests its product list by uuid, with 10 as the second
                    // argument. The rows arrive later through resultExaminationList.
                    default:
                        HeathTestBean testBean = lists.get((int)data);
                        presenter.requestExaminationList(testBean.getUuid(),10);
                        break;
                }

            }
        });

    }

    /**
     * Each batch of rows rebuilds the right panel in list mode.
     */
    @Override
    public void resultExaminationList(List<HeathTestBean> lists) {

            setList(lists);

    }

    /**
     * This and the callbacks below are left empty, so their results are ignored here.
     */
    @Override
    public void resultTypeAndChildList(List<HealthCategoryModel.CategoryModel> list) {}

    @Override
    public void setBannerData(List<HealthRightModel.AdModel> list) {}

    @Override
    public void setBrandTotalData(String s, int i) {}

    @Override
    public void setCategoryData(List<HealthRightModel.CategoryListModel> list) {}

    @Override
    public void setProductData(List<HealthRightModel.ProductModel> list) {}

    @Override
    public void setRecommendProductData(List<HealthRightModel.RecommandProductModel> list) {}

    @Override
    public void showEmpty() {}

}
