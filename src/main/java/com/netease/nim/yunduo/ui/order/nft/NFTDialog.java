/*
 * Shows a full-screen dialog that names a product and renders its 3D model from the product's file
 * and texture URLs. The caller stores the ExtInfo and Activity through setExtInfoData.
 * onCreateView then builds a SceneLoader and a ModelSurfaceView inside the layout's frame. onStart
 * stretches the dialog window to fill the screen.
 */
package com.netease.nim.yunduo.ui.order.nft;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;

import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;

import java.net.URI;

/**
 * The NFT's 3D model full screen, under its name; setExtInfoData must run before show.
 */
public class NFTDialog extends DialogFragment {

    /**
     * These are held only in fields, not in the fragment's arguments. If the fragment is recreated
     * from saved state, both are null and the view shows no name and no model.
     */
    private ExtInfo extInfo;
    private Activity activity;

    public void setExtInfoData(ExtInfo extInfo, Activity activity) {
        this.extInfo = extInfo;
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the dialog gets the
        // no-title full-screen theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_nft, container, false);
        view.findViewById(R.id.iv_nft_close).setOnClickListener(v -> dismiss());
        TextView name = view.findViewById(R.id.tv_nft_name);
        FrameLayout modelContainer = view.findViewById(R.id.fl_nft_model);
        // If any of the three is missing, the view is returned with an empty name and an empty
        // model frame.
        if (extInfo != null && extInfo.getProduct() != null && activity != null) {
            name.setText(extInfo.getProductName());
            try {
                // A bad URI or any failure while setting up the scene is caught below; the name
                // stays shown and the model does not appear.
                SceneLoader scene = new SceneLoader(activity, new URI(extInfo.getProduct().getFileUrl()), 2, null);
                ModelSurfaceView modelView = new ModelSurfaceView(activity, new float[]{1.0F, 1.0F, 1.0F, 1.0F}, scene);
                // The scene and the surface refer to each other: the surface is built with the
                // scene, then the scene is given its view before init loads anything.
                scene.setView(modelView);
                modelContainer.addView(modelView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                scene.init(extInfo.getProduct().getTextureUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, hence the double check.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // This is done in onStart because the dialog's window exists only once the dialog has
            // been created.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
