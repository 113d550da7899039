/*
 * Base for list rows that build their own view. The constructor inflates the layout resource
 * returned by setLayoutRes and binds annotated views into the subclass. Each row's data then goes
 * through the seven-argument assignment method, which by default drops position and selection
 * state and calls the abstract two-argument one.
 */
package com.netease.nim.yunduo.utils.view.superRv;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

@Instrumented
public abstract class SuperLvHolder<T> {

    public View rootView;

    public SuperLvHolder(Activity context) {
        rootView = XMLParseInstrumentation.inflate(context, setLayoutRes(), null);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Called from the base constructor before subclass field initializers have run, so
     * implementations must return a constant and not read instance fields.
     */
    protected abstract
    @LayoutRes
    int setLayoutRes();

    public abstract void assingDatasAndEvents(Activity context, T t);

    /** 在子类中初始化赋值及事件
     * @param isSelected  是否处于选中状态
     * @param isItemSelected  是否处于选择模式*/
    public void assingDatasAndEvents(Activity context, T t, int position, boolean isSelected, boolean isItemSelected, List mDatas, SuperLvAdapter adapter) {
        assingDatasAndEvents(context, t);
    }
}
