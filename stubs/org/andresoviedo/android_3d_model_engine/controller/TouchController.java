// Stand-in for the android-3D-model-engine library: the touch controller.
package org.andresoviedo.android_3d_model_engine.controller;

import android.app.Activity;
import android.view.MotionEvent;

import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/** Passes the view's touches, with the view size, to its listeners in registration order. */
public class TouchController {

    private final List<EventListener> listeners = new ArrayList<>();
    private int width;
    private int height;

    public TouchController(Activity activity) {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        TouchEvent event = new TouchEvent(this, motionEvent.getX(), motionEvent.getY(), width, height);
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
        return true;
    }

    /** A touch at x, y on a view of the given size. */
    public static class TouchEvent extends EventObject {
        public final float x;
        public final float y;
        public final int width;
        public final int height;

        public TouchEvent(Object source, float x, float y, int width, int height) {
            super(source);
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
