// Stand-in for the android-3D-model-engine library: the model view (a plain view, no OpenGL drawing).
package org.andresoviedo.android_3d_model_engine.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Shows the scene's background colour and reports its size to the renderer's and its own
 * listeners (ViewEvent); touches go to the touch controller while clicks are enabled.
 */
public class ModelSurfaceView extends View {

    private final ModelRenderer modelRenderer = new ModelRenderer();
    private final List<EventListener> listeners = new ArrayList<>();
    private final SceneLoader scene;
    private TouchController touchController;
    private boolean click = true;

    public ModelSurfaceView(Activity activity, float[] backgroundColor, SceneLoader scene) {
        super(activity);
        this.scene = scene;
        if (backgroundColor != null && backgroundColor.length >= 4) {
            setBackgroundColor(Color.argb((int) (backgroundColor[3] * 255), (int) (backgroundColor[0] * 255),
                    (int) (backgroundColor[1] * 255), (int) (backgroundColor[2] * 255)));
        }
    }

    public ModelRenderer getModelRenderer() {
        return modelRenderer;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setTouchController(TouchController touchController) {
        this.touchController = touchController;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Surface events come from view size changes here, and only as SURFACE_CHANGED. The
        // library's GL renderer sends them from its surface callbacks.
        ModelRenderer.ViewEvent event = new ModelRenderer.ViewEvent(this, ModelRenderer.ViewEvent.Code.SURFACE_CHANGED, w, h);
        modelRenderer.fire(event);
        fire(event);
    }

    private void fire(EventObject event) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (click && touchController != null) {
            return touchController.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
