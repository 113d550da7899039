/*
 * Drives a searchable, paged ESG table whose data, keyword and page number live in an
 * EsgFragmentViewModel scoped to the hosting activity. Each bind reads the view model's list and
 * appends only the rows the adapter does not yet hold. The search button, the keyboard search
 * action and the more link change the page and keyword on the view model and ask it to request the
 * list. New rows appear only when init runs again.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_news.adapter.EsgTableDataAdapter;
import com.galsalor.lib_news.bean.EsgListBean;
import com.galsalor.lib_news.databinding.ItemEsgTableBinding;
import com.galsalor.lib_news.view_model.EsgFragmentViewModel;

import java.util.List;

public class EsgTableViewHolder extends BaseViewHolder<ItemEsgTableBinding> {
    /**
     * The adapter is created once per holder and kept across binds, so its item count tells init
     * how many rows are already shown.
     */
    private EsgTableDataAdapter mAdapter;
    private EsgFragmentViewModel esgFragmentViewModel;
    private MBaseActivity fragment;

    public EsgTableViewHolder(ItemEsgTableBinding dataBinding, MBaseActivity fragment) {
        super(dataBinding);
        this.fragment = fragment;
        // The view model is scoped to the activity, so every caller that uses the activity's
        // provider gets this same instance.
        esgFragmentViewModel = new ViewModelProvider(fragment).get(EsgFragmentViewModel.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.rvTable.setLayoutManager(linearLayoutManager);
        mAdapter = new EsgTableDataAdapter(fragment);
        dataBinding.rvTable.setAdapter(mAdapter);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        final List<EsgListBean> esgListBeans = esgFragmentViewModel.getAllEsgList();
        if (esgListBeans == null)return;
        int totalCount = mAdapter.getItemCount();
        // If the list is shorter than what is shown, the adapter restarts from 0. With 20 rows
        // shown and 10 in the list, it clears and adds rows 0 to 9. With 20 shown and 30 in the
        // list, it just adds rows 20 to 29.
        if (totalCount>esgListBeans.size()){
            mAdapter.clear();
            totalCount = 0;
        }
        // Restores the view model's keyword so the search field survives the row being rebound.
        dataBinding.etSearch.setText(esgFragmentViewModel.getKeyword());
        for (int i=totalCount;i<esgListBeans.size();i++){
            ItemBean itemBean1 = new ItemBean();
            itemBean1.setObject(esgListBeans.get(i));
            mAdapter.add(itemBean1);
        }
        // Pages are counted as 10 rows. On page 2, 20 rows show the more link, while 15 rows hide
        // it.
        if (esgListBeans.size()>=esgFragmentViewModel.getPageNum()*10){
            dataBinding.textEsgMore.setVisibility(View.VISIBLE);
        }else {
            dataBinding.textEsgMore.setVisibility(View.GONE);
        }
        dataBinding.imageTableSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EsgTableViewHolder.class);
                // The page reset and clearData come before the request so the new results start a
                // fresh list instead of being appended.
                esgFragmentViewModel.setPageNum(1);
                esgFragmentViewModel.clearData();
                esgFragmentViewModel.setKeyWord(dataBinding.etSearch.getText().toString());
                esgFragmentViewModel.requestEsgTableList();
                InputMethodManager imm = (InputMethodManager) fragment.getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
                imm.hideSoftInputFromWindow(dataBinding.imageTableSearch.getWindowToken(), 0);
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch(actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        esgFragmentViewModel.setPageNum(1);
                        esgFragmentViewModel.clearData();
                        esgFragmentViewModel.setKeyWord(dataBinding.etSearch.getText().toString());
                        esgFragmentViewModel.requestEsgTableList();
                        InputMethodManager imm = (InputMethodManager) fragment.getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
                        imm.hideSoftInputFromWindow(dataBinding.imageTableSearch.getWindowToken(), 0);
                        break;
                    default:
                        break;
                }
                // Returning false lets the default editor action handling still run.
                return false;
            }
        });

        dataBinding.textEsgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EsgTableViewHolder.class);
                // This advances the page without clearing, so the next page adds onto the existing
                // list. The keyword is re-read from the field, so unsubmitted edits apply too.
                esgFragmentViewModel.setPageNum(esgFragmentViewModel.getPageNum()+1);
                esgFragmentViewModel.setKeyWord(dataBinding.etSearch.getText().toString());
                esgFragmentViewModel.requestEsgTableList();
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
