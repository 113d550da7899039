package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Full-width popup that rises from the bottom of the screen with a data-bound layout. The
 * constructor inflates the layout and then runs initData, initView and onListener, in that order.
 */
public abstract class BaseBindingBottomPopupWindow<T extends ViewDataBinding> extends PopupWindow {

    /** What the popup's users hear about its choices. */
    public interface OnViewChangeListener {
        void OnClick(String code);
    }

    protected Context mContext;
    protected T dataBinding;
    /** The view the popup was last shown over; follow-up popups are shown over it too. */
    protected View viewGroup;
    protected OnViewChangeListener mOnChangeListener;

    /**
     * @param focusable        whether the popup takes focus (and so key input and the back key)
     * @param outsideTouchable whether a touch outside the popup closes it
     */
    public BaseBindingBottomPopupWindow(Context context, int layoutRes, boolean focusable, boolean outsideTouchable) {
        super(context);
        mContext = context;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false);
        setContentView(dataBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(focusable);
        setOutsideTouchable(outsideTouchable);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
        initData();
        initView();
        onListener();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void onListener();

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        mOnChangeListener = listener;
    }

    /** Makes the popup 0.618 of the screen's height. */
    public void setGoldenHeight() {
        setHeight((int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.618f));
    }

    /** Shows the popup at the bottom of the window that holds the view. */
    public void showAtLocationBottom(View view) {
        viewGroup = view;
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
