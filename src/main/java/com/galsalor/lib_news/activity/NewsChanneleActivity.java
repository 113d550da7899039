/*
 * Shows the news channel list in a vertical RecyclerView under a header that shows only a close
 * icon. NewsChannelActivityViewModel is created in initData, not in createViewModel, which is
 * empty. As a result, initData has to run before initView and onListener, which both use
 * mViewModel. initView asks the view model for the channel titles, and the observer hands a
 * non-empty "success" list to the adapter.
 */
package com.galsalor.lib_news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsSubscribeChannelAdapter;
import com.galsalor.lib_news.bean.ChannelListResult;
import com.galsalor.lib_news.databinding.ActivityNewsChannelBinding;
import com.galsalor.lib_news.view_model.NewsChannelActivityViewModel;

import java.util.List;
import java.util.Map;

public class NewsChanneleActivity extends MBaseActivity<ActivityNewsChannelBinding, ViewModel> {

    NewsChannelActivityViewModel mViewModel;
    private NewsSubscribeChannelAdapter newsChannelAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_news_channel;
    }

    @Override
    protected void initData() {
        mViewModel = new ViewModelProvider(this).get(NewsChannelActivityViewModel.class);

    }

    @Override
    protected void initView() {
        initHeader();
        initRecyclerView();
        // The request is made after the adapter is attached, so a result delivered to the observer
        // in onListener has a list to fill.
        mViewModel.requestHomeChannelTitle();
    }
    /*初始化Recycler View控件*/
    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvChannelList.setLayoutManager(manager);
        newsChannelAdapter = new NewsSubscribeChannelAdapter(this);
        dataBinding.rvChannelList.setAdapter(newsChannelAdapter);
    }

    private void initHeader(){
        // The back button and title are hidden, so the menu icon with its close image is the one
        // control in the header; its click handler in onListener finishes the activity.
        dataBinding.include.btnBack.setVisibility(View.GONE);
        dataBinding.include.tvTitle.setVisibility(View.GONE);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        dataBinding.include.ivMenu.setImageResource(R.mipmap.news_icon_channel_close);
    }
    @Override
    protected void onListener() {
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsChanneleActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        mViewModel.getResult().observe(this, new Observer<Map<String, List<ChannelListResult>>>() {
            @Override
            public void onChanged(Map<String, List<ChannelListResult>> listMap) {
                // A missing "success" key, a null list or an empty list all leave the adapter's
                // current contents unchanged. Only a non-empty list replaces them through setList.
                if(listMap.containsKey("success")) {
                    List<ChannelListResult> list = listMap.get("success");
                    if(list==null||list.size()==0){
                        //返回为空
                    }else{
                        newsChannelAdapter.setList(list);
                    }
                }
            }
        });
    }

    @Override
    protected void createViewModel() {}
}
