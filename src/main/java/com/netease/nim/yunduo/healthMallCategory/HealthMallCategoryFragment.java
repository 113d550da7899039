/*
 * Shows one category page. newInstance stores the category uuid in the arguments; initView reads
 * it back, creates the presenter and starts four requests (top ad, brands, sub-categories with
 * products, recommended products) while setting the grid column counts. Each presenter callback
 * makes its section visible and attaches a fresh adapter. Brand, single child-category and product
 * clicks build mall URLs from the tapped item and open them through GoToH5PageUtils.
 * DetoryViewAndThing releases the presenter.
 */
package com.netease.nim.yunduo.healthMallCategory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.BrandAdapter;
import com.netease.nim.yunduo.adapter.CategoryChildAdapter;
import com.netease.nim.yunduo.adapter.CategoryMainAdapter;
import com.netease.nim.yunduo.adapter.ProductAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.bean.BrandItem;
import com.netease.nim.yunduo.bean.CategoryAd;
import com.netease.nim.yunduo.bean.CategoryChild;
import com.netease.nim.yunduo.bean.CategoryMain;
import com.netease.nim.yunduo.bean.ProductModel;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthMallCategoryFragment extends BaseFragment implements HealthMallCategoryRightContract.view {

    @BindView(R.id.top_ad)
    ImageView topAdImageView;
    @BindView(R.id.brand_recyclerView)
    RecyclerView brandRecyclerView;
    @BindView(R.id.main_category_recyclerView)
    RecyclerView mainCategoryRecyclerView;
    @BindView(R.id.band_list_layout)
    LinearLayout bandListLayout;
    @BindView(R.id.recommond_layout)
    LinearLayout recommondLayout;
    @BindView(R.id.recommond_recyclerView)
    RecyclerView recommondRecyclerView;
    private HealthMallCategoryRightPresenter presenter;
    private Context mContext;
    /**
     * Read from the arguments in initView; used for every request and in the brand search URL.
     */
    private String categoryUuid;
    private BrandAdapter  brandAdapter;
    private CategoryMainAdapter categoryMainAdapter;
    private CategoryChildAdapter categoryChildAdapter;
    private ProductAdapter productAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.category_fragment_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = getContext();
        Bundle args=getArguments();
        if(args!=null){
            // The key must match the one written in newInstance.
            categoryUuid=args.getCharSequence("categoryUuid").toString();
        }

        if (null==presenter){
            presenter=new HealthMallCategoryRightPresenter(this);
        }
        // onCreate comes first, before the four request methods below.
        presenter.onCreate();
        presenter.topAdContent(categoryUuid);
        // Brands use a 3-column grid and recommendations a 2-column grid; the main category list
        // starts with 1 column but may be switched to 3 by subCategoryProductList.
        brandRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        presenter.brandList(categoryUuid);
        presenter.subCategoryProductList(categoryUuid);
        mainCategoryRecyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
        presenter.recommendProductList(categoryUuid);
        recommondRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
    }


    /**
     * Passing the uuid through a Bundle lets it survive when the framework recreates the fragment
     * from its arguments.
     */
    public static HealthMallCategoryFragment newInstance(String categoryUuid){
        Bundle bundle=new Bundle();
        bundle.putCharSequence("categoryUuid",categoryUuid);
        HealthMallCategoryFragment fragment=new HealthMallCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void DetoryViewAndThing() {
        // The presenter is told to shut down when the fragment's view is destroyed.
        if (null!=presenter){
            presenter.onDestroy();
        }

    }

    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestFail(String desr) {

    }

    @Override
    public void topAdContent(List<CategoryAd> categoryAdList) {
        topAdImageView.setVisibility(View.VISIBLE);
        // Only the first ad's image is shown, with rounded corners.
        ImageUtils.setRoundCornerImage(mContext,categoryAdList.get(0).getImageUrl(),topAdImageView);
    }

    @Override
    public void brandList(final List<BrandItem> brandItemList) {
        bandListLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every callback, replacing any earlier one.
        brandAdapter=new BrandAdapter(mContext,brandItemList);
        brandRecyclerView.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
        brandAdapter.setOnItemClickListener(new BrandAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The search URL combines this page's category uuid with the tapped brand's name
                // and referer=1.
                String url="https://new.mall-api.example/api/front/productList/toSearchProduct?categoryUuid="+categoryUuid+"&brandName="+(brandItemList.get(position).getBrandName())+"&referer=1";
                GoToH5PageUtils.start(mContext,url);
            }
        });
    }

    @Override
    public void subCategoryList(List<CategoryMain> categoryMainList) {
        mainCategoryRecyclerView.setVisibility(View.VISIBLE);
        //分类
        categoryMainAdapter=new CategoryMainAdapter(mContext,categoryMainList);
        mainCategoryRecyclerView.setAdapter(categoryMainAdapter);
        categoryMainAdapter.notifyDataSetChanged();

    }

    @Override
    public void subCategoryProductList(final List<CategoryMain> categoryMainList) {
        mainCategoryRecyclerView.setVisibility(View.VISIBLE);
        // Special case: exactly one main category with no children is shown as a single tile in a
        // 3-column grid. Example: one entry named X with an empty child list gives one tile X, and
        // tapping it opens search for X's uuid. Two entries, or one entry that has children, take
        // the else branch.
        if (categoryMainList.size()==1&&categoryMainList.get(0).getChildList().size()==0){
            mainCategoryRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
            final List<CategoryChild> categoryChildList=new ArrayList<>();
            CategoryChild categoryChild=new CategoryChild();
            categoryChild.setCategoryName(categoryMainList.get(0).getCategoryName());
            categoryChild.setCategoryUrl(categoryMainList.get(0).getCategoryUrl());
            categoryChild.setImgUrl(categoryMainList.get(0).getImgUrl());
            categoryChild.setUuid(categoryMainList.get(0).getUuid());
            // The main entry's name, URL, image and uuid are copied into a CategoryChild so
            // CategoryChildAdapter can show it.
            categoryChildList.add(0,categoryChild);
            categoryChildAdapter=new CategoryChildAdapter(mContext,categoryChildList);
            mainCategoryRecyclerView.setAdapter(categoryChildAdapter);
            categoryChildAdapter.notifyDataSetChanged();
            categoryChildAdapter.setOnItemClickListener(new CategoryChildAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    String url="https://new.mall-api.example/api/front/productList/toSearchProduct?categoryUuid="+(categoryChildList.get(position).getUuid())+"&referer=1";
                    GoToH5PageUtils.start(mContext,url);
                }
            });

        }else{

            // Keeps the layout manager that is already set and attaches no click listener here.
            categoryMainAdapter=new CategoryMainAdapter(mContext,categoryMainList);
            mainCategoryRecyclerView.setAdapter(categoryMainAdapter);
            categoryMainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void productList() {

    }

    @Override
    public void recommendProductList(final List<ProductModel> productModelList) {
        recommondLayout.setVisibility(View.VISIBLE);
        // Recommended products fill the 2-column grid set in initView.
        productAdapter=new ProductAdapter(mContext,productModelList);
        recommondRecyclerView.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
        productAdapter.setOnItemClickListener(new ProductAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each product opens its own page, built from the tapped product's uuid with
                // referer=1.
                String url="https://new.mall-api.example/api/front/product/toProduct/"+(productModelList.get(position).getUuid())+"?referer=1";
                GoToH5PageUtils.start(mContext,url);
            }
        });
    }
}
