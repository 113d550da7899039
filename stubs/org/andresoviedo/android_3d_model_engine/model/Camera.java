// Stand-in for the android-3D-model-engine library: the scene camera (position only, nothing is rendered).
package org.andresoviedo.android_3d_model_engine.model;

/** The viewer's position; zooming moves it along Z, panning along X and Y. */
public class Camera {

    private float x;
    private float y;
    private float z;

    public void MoveCameraZ(float distance) {
        z += distance;
    }

    public void translateCamera(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }
}
