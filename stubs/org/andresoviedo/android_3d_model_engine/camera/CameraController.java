// Stand-in for the android-3D-model-engine library: the camera controller.
package org.andresoviedo.android_3d_model_engine.camera;

import org.andresoviedo.android_3d_model_engine.model.Camera;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;

/** Listens for view and touch events on behalf of a camera; it moves nothing by itself. */
public class CameraController implements EventListener {

    private final Camera camera;

    public CameraController(Camera camera) {
        this.camera = camera;
    }

    @Override
    public boolean onEvent(EventObject event) {
        return false;
    }
}
