/*
 * Fragment base that inflates its layout through data binding in onCreateView and then calls the
 * subclass hooks. Apart from onAttach, which stores the context, the other lifecycle overrides
 * only wrap the super call in ActivityInfo start and end trace calls.
 */
package com.galsalor.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;

@Instrumented
public abstract class MBaseFragment<T extends ViewDataBinding> extends Fragment {
    protected Context mContext;
    protected T dataBinding;

    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        // The context is kept from attach, so it is already set when onCreateView runs the hooks.
        this.mContext = mContext;
    }

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void onListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        //绑定布局
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // The hooks run each time the view is created, for example again when the fragment comes
        // back from the back stack, so they must cope with repeated calls.
        initData();
        initView();
        onListener();
        // The binding root is the view handed back to the fragment manager.
        View view = dataBinding.getRoot();
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(this.getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(this.getActivity(),this,isVisibleToUser);
    }

}
