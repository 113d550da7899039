/*
 * Switches a FrameLayout between loading, content, empty and failure states by showing only the
 * children tagged with the current state. The content comes from XML. Each other state's view is
 * inflated on its first show call and added at child index 0, with its state inserted at index 0
 * of statusList, so the list stays parallel to the child order. Each show call returns at once if
 * its state is current; otherwise it resumes Glide requests and lets hideOtherView record the
 * state and toggle visibility. Layout ids come from XML attributes or from setters that refuse a
 * change while the matching view is attached.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;

@Instrumented
public class MultiStatusLayout extends FrameLayout {

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_CONTENT = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_FAILURE = 3;

    private OnRetryCallback retryCallback;
    private OnEmptyChildItemClickListener emptyChildClickListener;
    /**
     * Holds the state of the child at the same index; e.g. after showLoading then showEmpty the
     * children are empty, loading, content and the list is 2, 0, 1.
     */
    private ArrayList<Integer> statusList = new ArrayList<>();
    private View loadingView;
    private View emptyView;
    private View failureView;
    /**
     * -1 matches no state, so the first show call always proceeds.
     */
    private int status = -1;
    private int emptyLayoutId;
    private int failureLayoutId;
    private int loadingLayoutId;

    public MultiStatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public MultiStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiStatusLayout);
        emptyLayoutId = ta.getResourceId(0, R.layout.multi_layout_empty);
        // The failure layout falls back to the same default layout as the empty state.
        failureLayoutId = ta.getResourceId(1, R.layout.multi_layout_empty);
        loadingLayoutId = ta.getResourceId(2, R.layout.multi_layout_loading);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //把content的状态时保存到列表里，目前唯一无法给用户设置的状态
        statusList.add(0, STATUS_CONTENT);
        // With the content registered as the list's only entry, the XML may hold at most one
        // child, because hideOtherView reads statusList at every child index; showing loading
        // right away starts that child hidden.
        showLoading();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A removed view's status is taken out of statusList, and its next show call makes it
        // again; status is cleared so that call is not skipped as a repeat of the last state.
        if (emptyView != null && emptyView.getParent() != null) {
            removeView(emptyView);
            statusList.remove(Integer.valueOf(STATUS_EMPTY));
            emptyView = null;
        }
        if (loadingView != null && loadingView.getParent() != null) {
            removeView(loadingView);
            statusList.remove(Integer.valueOf(STATUS_LOADING));
            loadingView = null;
        }
        status = -1;
    }

    public void showFailure() {
        if (status == STATUS_FAILURE) {
            return;
        }
        if (failureView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            failureView = inflater instanceof LayoutInflater
                    ? XMLParseInstrumentation.inflate(inflater, failureLayoutId, this, false)
                    : inflater.inflate(failureLayoutId, this, false);
            addView(failureView, 0);
            statusList.add(0, STATUS_FAILURE);
            // Attached once at inflation; the retry callback is read on each click, so it may be
            // set or replaced later.
            failureView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, MultiStatusLayout.class);
                    if (retryCallback != null) {
                        retryCallback.retry(failureView);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
        // Image loading runs in every state: a pause here would stop the hosting screen's images
        // too, not only this layout's.
        Glide.with(this).resumeRequests();
        hideOtherView(STATUS_FAILURE);
    }

    public void showEmpty() {
        if (status == STATUS_EMPTY) {
            return;
        }
        if (emptyView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            emptyView = inflater instanceof LayoutInflater
                    ? XMLParseInstrumentation.inflate(inflater, emptyLayoutId, this, false)
                    : inflater.inflate(emptyLayoutId, this, false);
            // bindEmptyView runs only at this first inflation, so the listener must be set before
            // the first showEmpty to reach the view.
            if (emptyChildClickListener != null) {
                emptyChildClickListener.bindEmptyView(emptyView);
            }
            addView(emptyView, 0);
            statusList.add(0, STATUS_EMPTY);
        }
        Glide.with(this).resumeRequests();
        hideOtherView(STATUS_EMPTY);
    }

    public void showLoading() {
        if (status == STATUS_LOADING) {
            return;
        }
        if (loadingView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            loadingView = inflater instanceof LayoutInflater
                    ? XMLParseInstrumentation.inflate(inflater, loadingLayoutId, this, false)
                    : inflater.inflate(loadingLayoutId, this, false);
            // Only the default loading layout gets the animated GIF; a custom layout is left as
            // inflated.
            if (loadingLayoutId == R.layout.multi_layout_loading) {
                ImageView iv_loading = loadingView.findViewById(R.id.multi_loading);
                Glide.with(this).asGif().load(R.drawable.icon_loading).into(iv_loading);
            }
            addView(loadingView, 0);
            statusList.add(0, STATUS_LOADING);
        }
        Glide.with(this).resumeRequests();
        hideOtherView(STATUS_LOADING);
    }

    public void showContent() {
        if (status == STATUS_CONTENT) {
            return;
        }
        Glide.with(this).resumeRequests();
        hideOtherView(STATUS_CONTENT);
    }

    /**
     * The id is read only when the view is inflated, so a change is refused while an inflated
     * empty view is attached.
     */
    public void setEmptyLayoutId(@LayoutRes int id) {
        if (emptyView != null && emptyView.getParent() != null) {
            throw new IllegalStateException("emptyView has been init");
        }
        emptyLayoutId = id;
    }

    /**
     * Same rule as setEmptyLayoutId; detaching does not clear failureView, so after the first
     * showFailure this throws.
     */
    public void setFailureLayoutId(@LayoutRes int id) {
        if (failureView != null && failureView.getParent() != null) {
            throw new IllegalStateException("emptyView has been init");
        }
        failureLayoutId = id;
    }

    public void setOnRetryCallback(OnRetryCallback listener) {
        retryCallback = listener;
    }

    public void setOnEmptyChildClickListener(OnEmptyChildItemClickListener listener) {
        emptyChildClickListener = listener;
    }

    public interface OnRetryCallback {
        void retry(View target);
    }

    /**
     * Shows every child whose statusList entry equals the new state and hides the rest, so only
     * the view of one state stays visible.
     */
    private void hideOtherView(@IntRange(from = 0, to = 3) int status) {
        this.status = status;
        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; i++) {
            // The int side forces unboxing, so this compares values rather than Integer
            // references.
            if (statusList.get(i) == this.status) {
                getChildAt(i).setVisibility(VISIBLE);
            } else {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public interface OnEmptyChildItemClickListener {
        void bindEmptyView(View emptyView);
    }
}
