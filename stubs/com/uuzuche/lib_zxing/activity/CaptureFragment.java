// Stand-in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing, not served): the camera is a device,
// so the "camera picture" is a file the run names (system property zxing.camera.picture), decoded with
// the served com.google.zxing core.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The live scanner's screen: shows the layout given through CodeUtils.setFragmentArgs (else an
 * empty frame). While it shows, the picture that stands for the camera's view (the file named by
 * the system property zxing.camera.picture, when there is one) is decoded, and a code found in it
 * goes to the analyze callback as a live decode would; a picture holding no code reports a failure.
 */
public class CaptureFragment extends Fragment {
    public static final String CAMERA_PICTURE = "zxing.camera.picture";
    private CodeUtils.AnalyzeCallback analyzeCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? -1 : args.getInt(CodeUtils.LAYOUT_ID, -1);
        if (layoutId != -1) {
            return inflater.inflate(layoutId, container, false);
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        String path = System.getProperty(CAMERA_PICTURE);
        if (path == null || path.isEmpty() || getView() == null) {
            return;
        }
        getView().post(() -> {
            if (!isResumed() || analyzeCallback == null) {
                return;
            }
            Bitmap frame = BitmapFactory.decodeFile(path);
            String text = frame == null ? null : CodeUtils.decode(frame);
            if (text != null) {
                analyzeCallback.onAnalyzeSuccess(frame, text);
            } else {
                analyzeCallback.onAnalyzeFailed();
            }
        });
    }

    public CodeUtils.AnalyzeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }
}
