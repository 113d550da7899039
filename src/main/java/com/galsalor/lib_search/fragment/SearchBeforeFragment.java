/*
 * Shows the pre-search list of history and hot keywords and turns a chosen keyword into a search.
 * initData builds a presenter for the search type stored in the arguments and asks it for history.
 * The history callback requests the hot list in both of its branches, so any history header is
 * added before the hot keywords. Picking a keyword, either by an item click or through the
 * adapter's search listener, writes it to the activity-scoped ViewModel's keyword LiveData, which
 * the result pages observe.
 */
package com.galsalor.lib_search.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.adapter.SearchResultBeforeAdapter;
import com.galsalor.lib_search.bean.SearchHistoryBean;
import com.galsalor.lib_search.bean.SearchHotBean;
import com.galsalor.lib_search.databinding.FragmentSearchBeforeBinding;
import com.galsalor.lib_search.persenter.NewSearchContract;
import com.galsalor.lib_search.persenter.NewSearchPersenter;
import com.galsalor.lib_search.view_model.NewSearchActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchBeforeFragment extends MBaseFragment<FragmentSearchBeforeBinding> implements NewSearchContract.BSearchView {

    /**
     * Created in initData and also handed to the list adapter.
     */
    private NewSearchPersenter mPresenter;
    private SearchResultBeforeAdapter mSearchResultBeforeAdapter;
    /**
     * Keywords from the most recent non-empty history callback, passed to the adapter as records.
     */
    List<String> arr;


    /**
     * Obtained from the activity, so it is the same instance the result fragments observe.
     */
    private NewSearchActivityViewModel viewModel;

    /**
     * Stores the type string under "Search_type"; initData reads it back from there.
     */
    public static SearchBeforeFragment createSearchBeforeFragment(String str) {
        SearchBeforeFragment searchBeforeFragment = new SearchBeforeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Search_type", str);
        searchBeforeFragment.setArguments(bundle);
        return searchBeforeFragment;
    }

    @Override
    protected void onListener() {
        mSearchResultBeforeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only keyword items hold a String; header items hold none, so clicking a header
                // sets no keyword.
                Object keyWord = mSearchResultBeforeAdapter.getItem(position).getObject();
                if (keyWord instanceof String) {
                    viewModel.getKeyWord().setValue((String) keyWord);
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvSearchList.setLayoutManager(lm);
        mSearchResultBeforeAdapter = new SearchResultBeforeAdapter(mContext);
        mSearchResultBeforeAdapter.setmPresenter(mPresenter);
        // Lets the adapter start a search by writing the keyword, the same way a keyword click
        // does.
        mSearchResultBeforeAdapter.setOnSearchListener(new OnSearchListener() {
            @Override
            public void search(String key) {
                viewModel.getKeyWord().setValue(key);
            }
        });
        dataBinding.rvSearchList.setAdapter(mSearchResultBeforeAdapter);
    }

    @Override
    protected void initView() {
        // Created before the listeners are attached, since they write the chosen keyword into it.
        viewModel = new ViewModelProvider(getActivity()).get(NewSearchActivityViewModel.class);
        initRecyclerView();
        onListener();
    }

    @Override
    protected void initData() {
        // Reads the value stored by createSearchBeforeFragment. Without those arguments,
        // getArguments() returns null.
        String value = getArguments().getString("Search_type");
        mPresenter = new NewSearchPersenter(this, value);
        // Starts the chain of requests: history first, then the hot list from the history
        // callback.
        mPresenter.requestSearchHistory();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_before;
    }

    @Override
    public void OnHotListCallBack(List<SearchHotBean> list) {
        // A null or empty hot list adds nothing, not even its header.
        if (list == null || list.size() == 0) {
            return;
        }
        // Item type 1 is the hot header, and type 0 is a keyword row whose object is the keyword
        // string. For example, three hot words append four items: the header followed by three
        // keywords.
        ItemBean title = new ItemBean();
        title.setItem_type(1);
        mSearchResultBeforeAdapter.add(title);
        for (int i = 0; i < list.size(); i++) {
            ItemBean key = new ItemBean();
            key.setItem_type(0);
            key.setObject(list.get(i).getKeyWord());
            mSearchResultBeforeAdapter.add(key);
        }
    }

    @Override
    public void OnSearchHistoryCallBack(List<SearchHistoryBean> list) {
        // With no history, the hot list is requested straight away and no history header is added.
        if (list == null || list.size() == 0) {
            mPresenter.requestSearchHotList();
            return;
        }
        arr = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            arr.add(list.get(i).getKeyword());
        }
        // History keywords go to the adapter as records, not as items; only a single type 2 header
        // item is added to the list.
        mSearchResultBeforeAdapter.setmRecords(arr);
        ItemBean title = new ItemBean();
        title.setItem_type(2);
        mSearchResultBeforeAdapter.add(title);
        // Requested only after the history header has been added, so that header comes before the
        // hot items.
        mPresenter.requestSearchHotList();
    }

    @Override
    public void OnError(String err) {
        // Errors from either request only show a toast; no item is added.
        ToastUtil.showToast(err);
    }

    /**
     * Implemented in initRecyclerView, where it sets the shared keyword.
     */
    public interface OnSearchListener {
        void search(String keyword);
    }
}
