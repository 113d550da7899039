/*
 * Makes an inflated button layout draggable inside its parent and glides it to the nearer side
 * edge on release. ACTION_DOWN records the raw touch point and the parent size, each ACTION_MOVE
 * shifts the layout by the raw delta clamped to the parent, and ACTION_UP animates x to 0 or to
 * parentWidth - getWidth(). isNotDrag, built from isDrag and the current x, decides whether a
 * release snaps and whether the touch is consumed here or handed to the default handling.
 */
package com.netease.nim.yunduo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

@Instrumented
public class DragableFloatButton extends RelativeLayout {

    private View view;
    private DisplayMetrics dm;
    // 上次移动时X，Y的坐标
    private int lastX, lastY;
    // 父布局的高度和宽度
    private int parentHeight, parentWidth;
    /**
     * Reset on each ACTION_DOWN and set by the first ACTION_MOVE that changes position, so it
     * describes only the current gesture.
     */
    private  boolean isDrag;


    public DragableFloatButton(Context context) {
        super(context);
        init(context);
    }

    public DragableFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragableFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        view  = XMLParseInstrumentation.inflate(context, R.layout.layout_tv_remote_button,null);
        this.addView(view);
        dm = new DisplayMetrics();

        dm = getResources().getDisplayMetrics();

        // Places the inflated child, not this layout, 80 px in from the screen's right edge at
        // half the screen height.
        view.setX(dm.widthPixels-80);
        view.setY(dm.heightPixels/2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                //让点击有效果
                setPressed(true);
                isDrag = false;
                //通知父控件不要干扰
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;

                if (getParent() != null) {
                    //可移动高度
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    parentHeight = viewGroup.getHeight();
                    parentWidth = viewGroup.getWidth();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                //如果高度或者宽度为0,认为未初始化完成
                if (parentHeight <= 0 || parentWidth==0) {
                    isDrag = false;
                    break;
                }
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // Integer deltas make the distance 0 only when both deltas are 0, so any move of
                // at least one pixel counts as a drag.
                if (distance == 0) {
                    break;
                }
                //标记为拖动状态
                isDrag = true;
                float x = getX() + dx;
                float y = getY() + dy;
                //检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                y = y < 0 ? 0 : y > parentHeight - getHeight() ? parentHeight - getHeight() : y;
                setX(x);
                setY(y);
                lastX = rawX;
                lastY = rawY;
                Log.i("aa","isDrag="+isDrag+ "getX="+getX()+";getY="+getY()+";parentWidth="+parentWidth);
                break;
            case MotionEvent.ACTION_UP:
                 if(!isNotDrag() ){
                     setPressed(false);
                     // With parentWidth 1080, a release at rawX 600 snaps right and one at rawX
                     // 400 snaps left.
                     if (rawX >= parentWidth / 2) {
                         //靠右吸附
                         animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
                     } else {
                         //靠左吸附
                         ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                         animator.setInterpolator(new DecelerateInterpolator());
                         animator.setDuration(500).start();
                     }
                }



                break;
            default:
                break;
        }

        // Consumes the event unless isNotDrag holds; only then does the default handling, such as
        // a click, see it.
        return !isNotDrag() || super.onTouchEvent(event);
    }

    /**
     * True only for a touch that never moved while x is exactly 0 or parentWidth - getWidth(),
     * that is, while the layout rests on an edge.
     */
    private boolean isNotDrag(){
        boolean enableMove = false;
        enableMove = !isDrag && (getX() == 0 || getX() ==parentWidth - getWidth());
        return  enableMove;
    }


}
