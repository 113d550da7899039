/*
 * Popup showing a vertical list of strings through LoginAccountAdapter. The constructor sizes the
 * window 100dp narrower than the screen, inflates the layout and creates the adapter; callers then
 * pass strings through setModels and attach an item click listener. An outside touch dismisses it,
 * it takes focus so its rows get input, and every dismiss also notifies the optional listener held
 * here.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.LoginAccountAdapter;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.ScreenUtils;

@Instrumented
public class AccountListPopupWindow extends PopupWindow {
    private LoginAccountAdapter adapter;
    /**
     * This listener uses the class's own callback type, separate from PopupWindow's built-in
     * dismiss listener; null means no one is told.
     */
    private OnDismissListener    listener;   //添加销毁监听

    public AccountListPopupWindow(Context context) {
        super(context);
        //设置PopupWindow是否能响应外部点击事件
        setOutsideTouchable(true);
        //设置PopupWindow是否能获取焦点,如果不设置无法获取焦点,那么PopupWindow中的控件都无法获取事件
        setFocusable(true);
        int screenWidthPx = ScreenUtils.screenWidthPx(context);
        ScreenUtil.init(context);
        // If ScreenUtil.dip2px(100) gives 300px, a 1080px-wide screen yields a 780px-wide popup.
        setWidth(screenWidthPx - ScreenUtil.dip2px(100));
        //设置PopupWindow的宽高

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.dialog_account, null, false);
        initView(view);
        //设置view
        setContentView(view);
    }

    @Override
    public void dismiss() {
        // The listener runs after the superclass has removed the window, and only if one was set.
        super.dismiss();
        if (listener != null)
            listener.dismiss();
    }

    public interface OnDismissListener {
        void dismiss();
    }

    /**
     * Overloads rather than replaces PopupWindow.setOnDismissListener, because the parameter is
     * this class's own interface; each call replaces the previous listener.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /*
        -------------------------------初始化------------------------
        widget initView
         */
    private void initView(View v) {
        RecyclerView mRecyclerView = v.findViewById(R.id.rv_account_list);
        // The layout manager, divider and adapter are built from the application context returned
        // by Utils.getApp(), not the constructor's context.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        //条目之间的分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Utils.getApp().getDrawable(R.drawable.divider_vertical_1dp));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new LoginAccountAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(final LoginAccountAdapter.OnItemClickListener listener) {
        // The adapter is created in initView during construction, so the listener reaches it on
        // any call made after the constructor.
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setModels(String[] models) {
        // The strings are handed to the adapter as given, with no null check in this method.
        adapter.setModels(models);
    }
}
