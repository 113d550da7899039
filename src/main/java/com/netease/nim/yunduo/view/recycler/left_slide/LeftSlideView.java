/*
 * A swipe-to-reveal list row built on a horizontal scroll view whose only child is a horizontal
 * container. The content view comes first and is widened to the row's width in onMeasure; the menu
 * view follows off the right edge. HorizontalScrollView handles scrolling while the finger moves.
 * On release or cancel, the row snaps either open (scrolled by the menu's width) or shut, and
 * menuOpen and the status listener follow the snap. setRecyclerView makes the list's scrolling
 * close the row.
 */
package com.netease.nim.yunduo.view.recycler.left_slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that slides left to uncover a menu (for example "delete") behind its content: the
 * content fills the row, the menu sits to its right. Released past half the menu's width the row
 * stays open, otherwise it closes; scrolling the list closes it. The content and menu views carry
 * the tags "contentView" and "menuView".
 */
public class LeftSlideView extends HorizontalScrollView {

    private final LinearLayout container;
    private View contentView;
    private View menuView;
    private boolean menuOpen;
    private OnDelViewStatusChangeLister statusChangeLister;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // With no scroll bar and no over-scroll glow, only the content and the menu show.
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container is as wide as its children together, and its height follows the row.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addContentView(View view) {
        contentView = view;
        view.setTag("contentView");
        // Index 0 keeps the content on the left even if the menu was added first.
        container.addView(view, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addMenuView(View view) {
        menuView = view;
        view.setTag("menuView");
        container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Closes the menu when the list scrolls. */
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Any drag or settle of the list closes an open row; a closed row is left alone.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && menuOpen) {
                    resetDelStatus();
                }
            }
        });
    }

    public void setStatusChangeLister(OnDelViewStatusChangeLister lister) {
        statusChangeLister = lister;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView != null) {
            // Taking the width from the spec before super measures makes the content exactly fill
            // the visible row, so the menu starts just past its right edge.
            contentView.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int menuWidth() {
        // This is 0 before the menu is laid out or when there is no menu, so the row can then only
        // close.
        return menuView == null ? 0 : menuView.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Half the menu width decides the snap. With a 160 px menu, a release at scroll 90
            // opens the row to 160, and a release at 70 closes it to 0.
            setStatus(getScrollX() > menuWidth() / 2);
            // Consuming the release keeps HorizontalScrollView's own release handling, such as a
            // fling, from moving the row off the snap position.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setStatus(boolean open) {
        smoothScrollTo(open ? menuWidth() : 0, 0);
        // The scroll always starts, but the listener is told only when the open state actually
        // changes.
        if (open != menuOpen) {
            menuOpen = open;
            if (statusChangeLister != null) {
                statusChangeLister.onStatusChange(open);
            }
        }
    }

    /** Closes the menu. */
    public void resetDelStatus() {
        setStatus(false);
    }

    public interface OnDelViewStatusChangeLister {
        void onStatusChange(boolean isMenuOpen);
    }
}
