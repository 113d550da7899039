// Stand-in for the android-3D-model-engine library: the model renderer (renders nothing; reports surface events).
package org.andresoviedo.android_3d_model_engine.view;

import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/** Tells its listeners when the drawing surface is created or changes size. */
public class ModelRenderer {

    private final List<EventListener> listeners = new ArrayList<>();

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    void fire(EventObject event) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }

    /** A change of the drawing surface: its code and size in pixels. */
    public static class ViewEvent extends EventObject {

        public enum Code {SURFACE_CREATED, SURFACE_CHANGED}

        private final Code code;
        private final int width;
        private final int height;

        public ViewEvent(Object source, Code code, int width, int height) {
            super(source);
            this.code = code;
            this.width = width;
            this.height = height;
        }

        public Code getCode() {
            return code;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
