/*
 * Shows the news channels as a horizontal tab list above a ViewPager, with one child fragment per
 * channel. The channel list comes first from a local cache and then from the activity-scoped view
 * model, and each arrival rebuilds the pages through initChannel, which chooses a fragment type by
 * channel name. Tapping a tab, swiping a page and returning from the channel editing screen all go
 * through changeTab, which moves the highlighted tab and posts an EventBus message with the
 * channel title. The tab adapter's title list and mFragments share indexes, so position i means
 * the same channel in both.
 */
package com.galsalor.lib_news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.NewsChanneleActivity;
import com.galsalor.lib_news.adapter.NewsChannelAdapter;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.databinding.FragmentNewsBinding;
import com.galsalor.lib_news.view_model.NewsActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewsFragment extends MBaseFragment<FragmentNewsBinding> {

    /**
     * Parallel lists rebuilt together in initChannel: index i in each refers to the same channel.
     */
    private List<Fragment> mFragments;
    private List<String> mTitleList;
    private NewsActivityViewModel viewModel;
    private NewsChannelAdapter mAdapter;


    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the fragment is created. On RESULT_OK it turns the returned channel id
     * into a tab position within the last successful channel list.
     */
    ActivityResultLauncher<Intent> channelResultLuncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String channelId = result.getData().getStringExtra("channelId");
                // Reads the successful channel result held in the shared view model, if any.
                Map<String, List<ChannelBean>> resultMap = viewModel.getResult().getValue();
                List<ChannelBean> datas = resultMap == null ? null : resultMap.get("success");
                if (datas == null) {
                    return;
                }
                // The position defaults to the first tab when the id is not found, and the last
                // matching index wins. For example, if the id matches entry 3, both the tab and
                // the page move to 3.
                int pos = 0;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getId().equals(channelId)) {
                        pos = i;
                    }
                }
                changeTab(pos);
                dataBinding.viewPager.setCurrentItem(pos);
            }
        }
    });

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvMenu.setLayoutManager(manager);
        mAdapter = new NewsChannelAdapter(mContext);
        dataBinding.rvMenu.setAdapter(mAdapter);

        // A cached channel list is shown at once, and the network request that follows rebuilds
        // the pages when its result arrives.
        if (LocalCacheUtils.getCacheData("home_channels") != null) {
            initChannel((List<ChannelBean>) LocalCacheUtils.getCacheData("home_channels"));
        }

        viewModel.apiGetChannelTitleList();


    }

    @Override
    protected void initData() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The ViewModel is scoped to the hosting activity, so the channel result outlives this
        // fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(NewsActivityViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    protected void onListener() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment remains.
        viewModel.getResult().observe(getViewLifecycleOwner(), new Observer<Map<String, List<ChannelBean>>>() {
            @Override
            public void onChanged(Map<String, List<ChannelBean>> stringListMap) {
                if (stringListMap.containsKey("success")) {
                    List<ChannelBean> data = stringListMap.get("success");
                    // The live channel is removed when the "home_live" switch is off. The loop
                    // breaks after the first removal, so the shifted indexes after remove are
                    // never visited.
                    for (int i = 0; i < data.size(); i++) {
                        //直播栏目根据开关控制是否显示
                        if (data.get(i).getNAME().equals("直播") && !LocalCacheUtils.getControlState("home_live")) {
                            data.remove(i);
                            break;
                        }
                    }
                    if (data != null) {
                        initChannel(data);
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                // A tab tap updates the highlight and moves the pager; the resulting page-selected
                // callback repeats changeTab with the same position.
                changeTab(pos);
                dataBinding.viewPager.setCurrentItem(pos);
            }
        });

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, NewsFragment.class);
                // A swipe keeps the tab strip in step by highlighting the new tab and scrolling it
                // into view. The MethodInfo enter and end calls wrap the handler body as a pair.
                changeTab(position);
                dataBinding.rvMenu.scrollToPosition(position);
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        dataBinding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsFragment.class);
                Intent intent = new Intent(getActivity(), NewsChanneleActivity.class);
                channelResultLuncher.launch(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Rebuilds both parallel lists from scratch. Specially named channels get service-provided or
     * dedicated fragments, the ESG channel gets an EsgFragment with its id under "channel_key",
     * and named channels use ChannelFragment with a fixed type number. The titles and a new pager
     * adapter are then installed.
     */
    private void initChannel(List<ChannelBean> data) {
        mFragments.clear();
        mTitleList.clear();
        for (int i = 0; i < data.size(); i++) {
            //如果是专题栏目，进去栏目调用专题API数据
            if (data.get(i).getNAME().equals("专题")) {
                ITopicService topicService = JGServiceFactory.getInstance().getService(ITopicService.class);
                mFragments.add(topicService.getTopicListFragment());
            } else if (data.get(i).getNAME().equals("视频")) {
                IMainService mainService = JGServiceFactory.getInstance().getService(IMainService.class);
                mFragments.add(mainService.createVideoFragment(getContext()));
            } else if (data.get(i).getNAME().equals("直播")) {
                IMainService mainService = JGServiceFactory.getInstance().getService(IMainService.class);
                mFragments.add(mainService.createLiveFragment(getContext()));
            } else if (data.get(i).getNAME().equals("展会")) {
                IMainService mainService = JGServiceFactory.getInstance().getService(IMainService.class);
                mFragments.add(mainService.createExhibitionFullFragment(getContext()));
            } else if (data.get(i).getNAME().equals("ESG")) {
                EsgFragment esgFragment = new EsgFragment();
                Bundle bundle = new Bundle();
                bundle.putString("channel_key", data.get(i).getId());
                esgFragment.setArguments(bundle);
                mFragments.add(esgFragment);
            } else if (data.get(i).getNAME().equals("观察家")) {
                mFragments.add(ChannelFragment.createChannelFragment(data.get(i).getId(), data.get(i).getNAME(), 1));

            } else if (data.get(i).getNAME().equals("经济学家")) {
                mFragments.add(ChannelFragment.createChannelFragment(data.get(i).getId(), data.get(i).getNAME(), 2));
            } else if (data.get(i).getNAME().equals("教育")) {
                mFragments.add(ChannelFragment.createChannelFragment(data.get(i).getId(), data.get(i).getNAME(), 4));
            } else {
                //首个普通栏目类型为0，其余为-1
                if (i == 0) {
                    mFragments.add(ChannelFragment.createChannelFragment(data.get(i).getId(), data.get(i).getNAME(), 0));
                } else {
                    mFragments.add(ChannelFragment.createChannelFragment(data.get(i).getId(), data.get(i).getNAME(), -1));
                }
            }
            mTitleList.add(data.get(i).getNAME());
        }
        mAdapter.setList(mTitleList);
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), mFragments);
        // The offscreen limit equals the channel count, so every page stays alive once created
        // instead of being rebuilt while swiping.
        dataBinding.viewPager.setOffscreenPageLimit(mTitleList.size());
        dataBinding.viewPager.setAdapter(adapter);
    }

    /**
     * The position must be within the tab adapter's title list, because its title is read for the
     * EventBus message. Both the previously selected row and the new row are redrawn so only one
     * stays highlighted.
     */
    private void changeTab(int position) {

        EventBus.getDefault().post(new MessageEventEntity(true, mAdapter.getList().get(position), 75900));

        int select = mAdapter.getSetSeletor();
        mAdapter.setSetSeletor(position);
        mAdapter.notifyItemChanged(select);
        mAdapter.notifyItemChanged(position);
    }
}
