package com.netease.nim.yunduo.ui.order.nft;

import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;

/**
 * The overlay of the 3D model viewer. It is sized from the surface's size and shown once the
 * surface exists; it takes no touches for itself, so they reach the camera.
 */
public class ModelViewerGUI implements EventListener {

    private final ModelSurfaceView view;
    private final SceneLoader scene;
    private int width;
    private int height;
    private boolean visible;

    public ModelViewerGUI(ModelSurfaceView view, SceneLoader scene) {
        this.view = view;
        this.scene = scene;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean onEvent(EventObject event) {
        return false;
    }
}
