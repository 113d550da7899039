/*
 * Horizontal scroll row that uses a swipe to reveal an action menu beside its content, then snaps
 * fully open or closed when the finger lifts. onMeasure sets the content container to screen
 * width, so the menu lies just past it. onLayout records the menu width as the open scroll offset
 * and wires the click handlers. Touch-down stores the start position, and touch-up uses the
 * distance moved to decide whether to toggle. The swipe flag is shared by the touch handler, the
 * container click and closeMenu.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;

public class SwipeScrollView extends HorizontalScrollView {

    private int scrollWidth = 0;// 用来保存menu的宽度
    private boolean swipe = false;// 记录是否处于打开状态
    /**
     * The same field holds three values in turn: the scroll position at touch-down, the distance
     * moved at touch-up, and then the snap target.
     */
    private int scroll;// 记录手指放开时menu的状态
    private LinearLayout container;
    private OnSwipeListener onSwipeListener;
    private LinearLayout operate;

    public SwipeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SwipeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeScrollView(Context context) {
        super(context);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Closes the menu without calling onSwipe on the listener.
     */
    public void closeMenu() {
        swipe = false;
        scroll = 0;
        this.smoothScrollTo(scroll, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout must contain ll_parent and item_operate as LinearLayouts, or the cast or the
        // next line fails.
        container = (LinearLayout) findViewById(R.id.ll_parent);
        operate = (LinearLayout) findViewById(R.id.item_operate);
        // With the content exactly one screen wide, a scroll of 0 shows only the content and a
        // scroll of scrollWidth shows the whole menu.
        container.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils
                .getScreenWidth(getContext()), LayoutParams.MATCH_PARENT));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:{
                // 记录手指按下时HorizontalScrollView的滚动位置
                scroll = this.getScrollX();
            }
                break;

            case MotionEvent.ACTION_UP:// 当手指放开时,处理menu
                // 计算手指按下到放开期间的滚动距离
                scroll = this.getScrollX() - scroll;
                // Example: down at 0 and up at 6 gives a distance of 6, which keeps the current
                // state (0 if closed, scrollWidth if open). Up at 80 gives 80, so a closed row
                // opens to scrollWidth and the listener hears true. A distance of -30 also
                // toggles, because only the size of the move is checked.
                if (scroll <= 10 && scroll >= -10) {
                    scroll = swipe ? scrollWidth : 0;
                } else {
                    scroll = swipe ? 0 : scrollWidth;
                    swipe = !swipe;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipe(swipe, SwipeScrollView.this);
                    }
                }
                smoothScrollTo(scroll, 0);
                // Consuming the up event keeps the superclass from applying its own fling, so the
                // row ends at the snap target.
                return true;// 返回true,表示处理完成
        }
        // Down falls through to here, as do move and any other action, so normal dragging still
        // scrolls the row.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout runs after measure, so the menu's measured width is available here as the fully
        // open offset.
        scrollWidth = operate.getMeasuredWidth();
        // Listeners are set again on every layout pass; the final copy of i gives each click
        // handler its own index.
        for (int i = 0; i < operate.getChildCount(); i++) {
            final int position = i;
            View btn = operate.getChildAt(i);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, SwipeScrollView.class);
                    if(onSwipeListener != null) {
                        onSwipeListener.onMenuClick(position);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        container.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, SwipeScrollView.class);
                // When open, a tap on the content only clears the flag and notifies the listener;
                // this branch does not scroll the view.
                if (swipe) {
                    swipe = false;
                    if(onSwipeListener!=null){
                        onSwipeListener.onSwipe(swipe,SwipeScrollView.this);
                    }
                }else {
                    if(onSwipeListener!=null){
                        onSwipeListener.onClick();
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        super.onLayout(changed, l, t, r, b);
    }
}
