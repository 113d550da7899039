/*
 * Gives every fragment the same view lifecycle. onAttach stores the context and host activity.
 * onCreateView inflates getLayoutId without attaching it to the container, binds views to
 * rootView, calls initView and returns the root. onDestroyView calls DetoryViewAndThing before
 * unbinding. Inflation and initView run between the fragment tracing calls.
 */
package com.netease.nim.yunduo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类: inflates getLayoutId, binds its views (ButterKnife) and calls initView with the
 * root view; DetoryViewAndThing runs when the view is destroyed.
 */
@Instrumented
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    protected View rootView;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void DetoryViewAndThing();

    /** Set-up a tab page may run once when it is first shown; nothing by default. */
    public void initFirst() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // mActivity is null until onAttach runs.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // false: the container only supplies layout params, and the fragment manager adds the
        // returned view itself, so attaching it here would add it twice.
        rootView = XMLParseInstrumentation.inflate(inflater, getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView, savedInstanceState);
        ActivityInfo.endTraceFragment(getClass().getName());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before unbind, so subclasses can still reach their bound views.
        DetoryViewAndThing();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
