/*
 * Lets the user drag this LinearLayout with a finger. On down it records the raw screen position.
 * On each move it shifts its bounds by the change since the last event, using layout(). On up it
 * stores the top edge it reached as a top margin, so a later layout pass keeps the vertical
 * position. Only the top offset is kept: the left, right and bottom margins are set to zero, and
 * the horizontal shift from layout() is not written back. isChildConsumption offers an event to
 * each child in turn and reports whether any child handled it.
 */
package com.galsalor.lib_common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * 提供一个拖动效果的父类
 */

public class FloatLayout extends LinearLayout {

    private int lastX=0;
    private int lastY=0;

    public FloatLayout(Context context) {
        super(context);
    }

    public FloatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay steady while the view moves, unlike view-relative
                // coordinates, which change after every layout() call.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                Log.e("floatLayout","lastX ===>"+lastX+"    lastY===>"+lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: last (100, 200) and now (130, 190) give dx 30 and dy -10, so the view
                // moves 30 right and 10 up.
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                int l = getLeft() + dx;
                int r = getRight() + dx;
                int t = getTop() + dy;
                int b = getBottom() + dy;
                layout(l, t, r, b);
                // Resetting the anchor keeps the next delta incremental instead of adding up from
                // the down point.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Layout params of any other type stay unchanged, so the dragged position is not
                // stored for such parents.
                if (layoutParams instanceof LinearLayout.LayoutParams){
                    LinearLayout.LayoutParams layoutParams1 = (LayoutParams) layoutParams;
                    layoutParams1.setMargins(0,getTop(),0,0);
                    setLayoutParams(layoutParams1);
                }else if (layoutParams instanceof RelativeLayout.LayoutParams){
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                    layoutParams1.setMargins(0,getTop(),0,0);
                    setLayoutParams(layoutParams1);
                }
                break;
        }
        // LinearLayout still handles the touch, but the layout always consumes it so that a drag
        // keeps arriving.
        super.onTouchEvent(event);
        return true;
    }

    // 是否有子View消费了该事件
    private boolean isChildConsumption(MotionEvent ev) {
        // Children are tried in index order, and the first one that returns true ends the loop, so
        // later children do not see the event.
        for (int i=0;i<getChildCount();i++){
            if (getChildAt(i) instanceof ViewGroup){
                boolean b = ((ViewGroup) getChildAt(i)).dispatchTouchEvent(ev);
                if (b){
                    return true;
                }
            }else if (getChildAt(i) instanceof View){
                boolean b = getChildAt(i).dispatchTouchEvent(ev);
                if (b){
                    return true;
                }
            }
        }
        return false;
    }

}
