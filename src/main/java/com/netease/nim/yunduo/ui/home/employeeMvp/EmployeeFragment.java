/*
 * Shows the products of one category in a two-column grid. The category id passes through the
 * fragment arguments from newInstance to initView. initView builds an EmployeePresenter and asks
 * it for that category, and the presenter answers through homeCategoryProductsData. reloadData
 * repeats the request and rebuilds the presenter if DetoryViewAndThing released it.
 */
package com.netease.nim.yunduo.ui.home.employeeMvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class EmployeeFragment extends BaseFragment implements EmployeeContract.employeeView {
    @BindView(R.id.employee_product)
    RecyclerView recyclerEmployeeProduct;
    @BindView(R.id.employee_view_header)
    View employeeViewHeader;

    private int top = -1;
    private int mScrollY = 0;
    private EmployeePresenter presenter;
    private Context mContext ;
    /**
     * Category whose products are requested; read from the arguments in initView.
     */
    private String categoryUuid;


    /**
     * Stores the category id as a CharSequence argument under categoryUuid, which initView reads
     * back.
     */
    public static EmployeeFragment newInstance(String categoryUuid) {
        Bundle args = new Bundle();
        args.putCharSequence("categoryUuid", categoryUuid);
        EmployeeFragment employeeFragment = new EmployeeFragment();
        employeeFragment.setArguments(args);
        return employeeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_employee_fragment;
    }

    /**
     * The presenter is created only if absent, so a kept instance is reused.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = getContext();
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryUuid = bundle.getCharSequence("categoryUuid").toString();
        }

        if (presenter == null) {
            presenter = new EmployeePresenter(this);
        }

        // Products are shown two per row.
        recyclerEmployeeProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));



        // onCreate prepares the presenter's request helper before the first request is sent.
        presenter.onCreate();
        presenter.homeCategoryProductsDataRequest(categoryUuid);
    }

    /**
     * If DetoryViewAndThing released the presenter, a new one is built and prepared before
     * requesting.
     */
    public void reloadData(String categoryUuid){
        if (presenter == null) {
            presenter = new EmployeePresenter(this);
            presenter.onCreate();
        }
        presenter.homeCategoryProductsDataRequest(categoryUuid);
    }


    /**
     * Dropping the presenter after its onDestroy means late responses no longer reach this
     * fragment.
     */
    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    /**
     * Each result builds a new adapter, replacing any list shown before; every row is a
     * CartRecommendProductHolder in its category layout.
     */
    @Override
    public void homeCategoryProductsData(List<SearchProductBean> beans) {
        SuperRcvAdapter mAdapter = new SuperRcvAdapter<SearchProductBean>(beans, getActivity()) {
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                return new CartRecommendProductHolder(getActivity(), CartRecommendProductHolder.ITEM_TYPE.CATEGORY_CLASS, inflate(R.layout.item_img_desc_text));
            }
        };
        recyclerEmployeeProduct.setAdapter(mAdapter);
    }
}
