/*
 * Turns raw touches on this view into gesture events for registered listeners, and draws a marker
 * bitmap under the finger while it is down. Each touch reports a press and each move event as it
 * happens. On release the drag distance picks a left, right, down or up swipe, or else a tap that
 * a delayed task reports as a single or double click. All constructors call init, which creates
 * the listener list and loads the bitmap before any touch arrives.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class TouchBarView extends View{
    /**
     * Where onDraw centres the marker. It tracks the latest touch and is moved off-screen on
     * release.
     */
    public float currentX=40.0f;
    public float currentY=50.0f;
    /**
     * Set for each touch event and cleared after a single draw, so the marker only shows for the
     * frame a touch asked for.
     */
    private boolean isClickView=false;
    private Bitmap bmp;
    String TAG="LockScreenView";
    /**
     * Time of the last tap that began a click wait, used to spot a second tap.
     */
    private long firstTime=0;
    private boolean isSingleClick;
    /**
     * Finger position at press; curPosX and curPosY hold the latest move, so a touch with no move
     * events ends with zero distance and counts as a tap.
     */
    float posX;
    float posY;
    float curPosX;
    float curPosY;
    List<TouchActionListener> touchActionListeners;
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        };
    };

    /**
     * Runs 300 ms after a first tap and reports whichever kind of click isSingleClick holds by
     * then.
     */
    Runnable runnable=new Runnable() {
        public void run() {
            if(isSingleClick){
                Log.v(TAG, "---->单击");
                notifyTouchListener(ACTION_TYPE.SINGLE_CLICK);
            }else{
                Log.v(TAG, "---->双击");
                notifyTouchListener(ACTION_TYPE.DOUBLE_CLICK);
            }
        };
    };

    public TouchBarView(Context context) {
        super(context);
        init();
    }

    public TouchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TouchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Null and duplicate listeners are ignored, so each listener is called once per event.
     */
    public void addOnTouchActionListener(TouchActionListener listener){
        if (listener!=null && ! touchActionListeners.contains(listener)){
            touchActionListeners.add(listener);
        }
    }

    public void removeTouchListenerListener(TouchActionListener listener){
        if (listener!=null && touchActionListeners.contains(listener)){
            touchActionListeners.remove(listener);
        }
    }
    /**
     * Calls listeners in the order they were added, on the thread that delivers the touch event.
     */
    private void notifyTouchListener(ACTION_TYPE actionType){
        if (touchActionListeners!=null){
            for(TouchActionListener listener:touchActionListeners){
                listener.onMoveAction(actionType);
            }
        }
    }

    /**
     * The bitmap is decoded only while none is loaded.
     */
    private void init(){
        touchActionListeners=new  ArrayList<>();
        if(bmp==null) {
            bmp = BitmapFactoryInstrumentation.decodeResource(getResources(),
                    R.mipmap.icon_touch_point);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting half the bitmap size centres it on the touch point.
        if(isClickView&&bmp!=null){
            Paint paint=new Paint();
            canvas.drawBitmap(bmp, currentX-bmp.getWidth()/2,currentY-bmp.getHeight()/2, paint);
            isClickView=false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent  event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                posX = event.getX();
                posY = event.getY();
                curPosX = posX;
                curPosY = posY;
                notifyTouchListener(ACTION_TYPE.ACTION_PRESSE_DOWN);
                break;
            // Only the latest position is kept; the swipe test on release compares it with the
            // press point.
            case MotionEvent.ACTION_MOVE:
                this.curPosX = event.getX();
                this.curPosY = event.getY();
                notifyTouchListener(ACTION_TYPE.ACTION_MOVING);
                break;
            case MotionEvent.ACTION_UP:
                // Horizontal distance is tested before vertical, and each needs more than 50 px. A
                // press at (100,100) released at (160,300) gives dx=60, which is reported as
                // MOVE_TO_RIGHT even though dy=200. A drag of exactly 50 px falls through to the
                // tap branch.
                if (curPosX - posX > 0 && (Math.abs(curPosX - posX) > 50)) {
                    Log.v(TAG, "---->向右滑动");
                    notifyTouchListener(ACTION_TYPE.MOVE_TO_RIGHT);
                } else if (curPosX - posX < 0 && (Math.abs(curPosX - posX) > 50)) {
                    Log.v(TAG, "---->向左滑动");
                    notifyTouchListener(ACTION_TYPE.MOVE_TO_LEFT);
                } else if (curPosY - posY > 0 && (Math.abs(curPosY - posY) > 50)) {
                    Log.v(TAG, "---->向下滑动");
                    notifyTouchListener(ACTION_TYPE.MOVE_TO_DOWN);
                } else if (curPosY - posY < 0 && (Math.abs(curPosY - posY) > 50)) {
                    Log.v(TAG, "---->向上滑动");
                    notifyTouchListener(ACTION_TYPE.MOVE_TO_UP);
                } else {
                    // a second tap within 200ms turns the pending click into a double click
                    if (System.currentTimeMillis() - firstTime > 200) {
                        firstTime = System.currentTimeMillis();
                        isSingleClick = true;
                        // A second tap inside the window only clears the flag and posts nothing,
                        // so the one pending run reports DOUBLE_CLICK.
                        handler.postDelayed(runnable, 300);
                    } else {
                        isSingleClick = false;
                    }
                }
                // ACTION_UP follows any swipe or tap event, while the click result comes later
                // from the runnable.
                notifyTouchListener(ACTION_TYPE.ACTION_UP);
                break;
        }
        currentX=event.getX();
        currentY=event.getY();
        isClickView=true;
        // On release the marker is moved off-screen by its own size and drawing is turned off, so
        // the redraw below clears it.
        if(event.getAction() == MotionEvent.ACTION_UP){
            if(bmp!=null){
                currentX=-bmp.getWidth();
                currentY=-bmp.getHeight();
                isClickView=false;
            }
        }
        invalidate();
        // Returning true consumes the press, so the view keeps getting the move and release events
        // of the same gesture.
        return true;
    }


    public interface TouchActionListener{
        void onMoveAction(ACTION_TYPE actionType);
    }

    enum ACTION_TYPE{
        MOVE_TO_LEFT,
        MOVE_TO_UP,
        MOVE_TO_RIGHT,
        MOVE_TO_DOWN,
        SINGLE_CLICK,
        DOUBLE_CLICK,
        ACTION_MOVING,
        ACTION_PRESSE_DOWN,
        ACTION_UP
    }
}
