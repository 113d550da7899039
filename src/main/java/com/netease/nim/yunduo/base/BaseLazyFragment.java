/*
 * Fragment base that holds back view setup and first data loading until the view exists and
 * setUserVisibleHint has reported the fragment visible. It then sends later visibility changes to
 * separate first-time and repeat hooks. The layout comes from getLayoutId, and each lifecycle
 * callback is wrapped in start and end trace calls on ActivityInfo. isUIVisible is set only by
 * setUserVisibleHint, so a fragment that never receives that call never runs initViewsAndEvents.
 */
package com.netease.nim.yunduo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Fragment基类
 */

@Instrumented
public abstract class BaseLazyFragment extends Fragment {

    /**
     * The two "first" flags are never reset, so the first-time visible and invisible branches each
     * run at most once per instance.
     */
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /**
     * Set once the view exists; lazyLoad needs it because setUserVisibleHint can arrive before
     * onCreateView.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;
    /**
     * Tells whether lazyLoad has run for the current view. It is cleared on every new view, so a
     * rebuilt view is set up again.
     */
    private boolean isViewInitialized;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        View view;
        // A layout id of 0 means the subclass gives no layout, and the superclass's view is used
        // instead.
        if (getLayoutId() != 0) {
            //布局去解析xml文件变成view
            view = XMLParseInstrumentation.inflate(inflater, getLayoutId(), container, false);
        }else{
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return  view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Cleared before lazyLoad so that a view rebuilt while the fragment is visible gets
        // initViewsAndEvents again.
        isViewInitialized = false;
        // Covers the order where the visible hint came first: hint true sets isUIVisible while the
        // view is missing, lazyLoad does nothing, and this call then performs the setup.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        ActivityInfo.startUserVisibleHint(this.getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            // Trace: the first true hint only clears isFirstVisible and tries lazyLoad. If the
            // view already exists, setup runs; otherwise onViewCreated runs it later. A later true
            // hint after setup goes to onUserVisible.
            if (isFirstVisible) {
                isFirstVisible = false;
                lazyLoad();
            } else if (!isViewInitialized) {
                lazyLoad();
            } else {
                onUserVisible();
            }
        } else {
            isUIVisible = false;
            // The first false hint goes to onFirstUserInvisible and every later one goes to
            // onUserInvisible, whether or not the view was ever set up.
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }

        ActivityInfo.endUserVisibleHint(this.getActivity(),this,isVisibleToUser);
    }

    /**
     * Runs initViewsAndEvents and then onFirstUserVisible each time both conditions hold, so
     * onFirstUserVisible runs again for every rebuilt view.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            //数据初始化以及加载在此处
            isViewInitialized = true;
            initViewsAndEvents();
            onFirstUserVisible();
        }
    }

    /**
     * Returning 0 makes onCreateView fall back to the superclass's view instead of inflating a
     * layout.
     */
    protected abstract int getLayoutId();
    /**
     * 初始化view和事件
     */
    protected abstract void initViewsAndEvents();

    /**
     * 用户第一次可见
     */
    protected abstract void onFirstUserVisible();

    /**
     * 用户可见
     */
    protected abstract void onUserVisible();

    /**
     * 用户第一次不可见
     */
    protected abstract void onFirstUserInvisible();

    /**
     * 用户不可见
     */
    protected abstract void onUserInvisible();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(this.getActivity(),this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(this.getActivity(),this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(this.getActivity(),this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(this.getActivity(),this,hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(this.getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(this.getActivity(),this);
    }

    @Override
    public void onResume() {

        ActivityInfo.startOnResumeFragment(this.getActivity(),this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(this.getActivity(),this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(this.getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(this.getActivity(),this);
    }
}
