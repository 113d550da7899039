// Stand-in for the android-3D-model-engine library: the scene loader (keeps the model's address, loads and renders nothing).
package org.andresoviedo.android_3d_model_engine.services;

import android.app.Activity;

import org.andresoviedo.android_3d_model_engine.model.Camera;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/** The scene of one model: its address, camera, view and GUI objects. */
public class SceneLoader implements EventListener {

    private final URI uri;
    private final int type;
    private final Camera camera = new Camera();
    private final List<Object> guiObjects = new ArrayList<>();
    private ModelSurfaceView view;
    private boolean smooth;
    private boolean animating;
    private String texture;

    public SceneLoader(Activity activity, URI uri, int type, ModelSurfaceView view) {
        this.uri = uri;
        this.type = type;
        this.view = view;
    }

    public void toggleSmooth() {
        smooth = !smooth;
    }

    public void setView(ModelSurfaceView view) {
        this.view = view;
    }

    public Camera getCamera() {
        return camera;
    }

    public void addGUIObject(Object guiObject) {
        guiObjects.add(guiObject);
    }

    /** Keeps the texture address for the model at uri. */
    public void init(String texture) {
        this.texture = texture;
    }

    public void constantAnimation() {
        animating = true;
    }

    @Override
    public boolean onEvent(EventObject event) {
        return false;
    }
}
