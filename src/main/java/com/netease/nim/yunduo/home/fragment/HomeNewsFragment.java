/*
 * Hosts the feed fragment supplied by INewsService inside R.id.layout and keeps the last channel
 * name sent over EventBus with type 75900. Registration happens in initView and is undone in
 * DetoryViewAndThing, so the two calls must run in pairs.
 */
package com.netease.nim.yunduo.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home news container: hosts the news module's channel feed, listens on EventBus for the channel
 * name it selects and opens search from its search bar.
 */
public class HomeNewsFragment extends BaseFragment {
    @BindView(R.id.ll_home_search)
    LinearLayout llHomeSearch;
    @BindView(R.id.layout)
    LinearLayout layout;

    private String channelName = "";

    @Override
    public int getLayoutId() {
        return R.layout.home_full_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The news fragment is added only when the container is empty, so a restored child
        // fragment does not get a second copy stacked on top.
        if (getChildFragmentManager().findFragmentById(R.id.layout) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.layout,
                    JGServiceFactory.getInstance().getService(INewsService.class).getNewsFragment()).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void DetoryViewAndThing() {
        // EventBus throws when a subscriber is registered twice, so this must run before initView
        // registers again.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_home_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens search with an empty initial string.
            case R.id.ll_home_search://搜索
                JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(getContext(), "");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity eventEntity) {
        // Other event types are ignored. For this type the payload must be a String, or the cast
        // throws.
        if (eventEntity.getType() == 75900) {
            Log.w("ftx", "entity = " + (String) eventEntity.getObject());
            channelName = (String) eventEntity.getObject();
        }
    }


}
