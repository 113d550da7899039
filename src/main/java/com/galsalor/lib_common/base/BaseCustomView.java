/*
 * Base for a reusable piece of view that inflates its own layout into a LinearLayout given by the
 * caller, replacing whatever that container held. It binds the layout with data binding and then
 * calls the subclass hooks. The same inflated view can later be attached again or cleared from the
 * container.
 */
package com.galsalor.lib_common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

@Instrumented
public abstract class BaseCustomView<T> {
    /**
     * 容器布局
     */
    protected LinearLayout viewGroup;
    /**
     * 上下文对象
     */
    protected Context mContext;
    /**
     * 当前布局view
     */
    protected View view;

    /**
     * DataBing对象
     */
    protected T dataBinding;

    protected BaseCustomView(Context context, LinearLayout layout) {
        mContext = context;
        // With a null layout nothing is inflated. view and dataBinding stay null, and updateView
        // and removeView then do nothing.
        if (layout != null) {
            viewGroup = layout;
            viewGroup.setVisibility(View.VISIBLE);
            if (viewGroup.getChildCount() > 0) viewGroup.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);
            int layoutRes = getLayoutRes();
            if (inflater instanceof LayoutInflater) {
                view = XMLParseInstrumentation.inflate(inflater, layoutRes, null);
            } else {
                view = inflater.inflate(layoutRes, null);
            }
            viewGroup.addView(view);
            // The hooks run inside this constructor, before any field initializers of the
            // subclass, so they must not rely on subclass fields being set.
            dataBinding = (T) DataBindingUtil.bind(view);
            initData();
            initView();
            onListener();
        }
    }

    /**
     * 刷新当前view
     */
    public void updateView() {
        if (viewGroup != null && view != null) {
            if (viewGroup.getChildCount() > 0) viewGroup.removeAllViews();
            viewGroup.addView(view);
        }
    }

    /**
     * 移除视图控件
     */
    public void removeView() {
        if (viewGroup != null && view != null) {
            // This clears every child of the container, not just this view.
            if (viewGroup.getChildCount() > 0) viewGroup.removeAllViews();
        }
    }

    //获取布局ID
    protected abstract int getLayoutRes();

    //初始化数据
    protected abstract void initData();

    //初始化布局
    protected abstract void initView();

    //注册监听事件
    protected abstract void onListener();
}
