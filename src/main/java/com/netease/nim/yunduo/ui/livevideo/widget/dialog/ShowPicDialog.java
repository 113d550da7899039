/*
 * Shows one image from a URL filling the screen, and closes when the image is tapped. Callers get
 * the shared instance from newInstance and call setPic before showing it. initView reads url only
 * once, while onCreateView runs. onStart then stretches the dialog window to full width and
 * height.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;

public class ShowPicDialog extends BaseDialog {


    @BindView(R.id.show_pic_img)
    ImageView showPicImg;
    private String url;

    /**
     * Single instance reused across newInstance calls. Nothing in this class clears it.
     */
    private static ShowPicDialog dialog;

    public static ShowPicDialog newInstance() {
        if (null == dialog) {
            dialog = new ShowPicDialog();
        }
        return dialog;
    }


    /**
     * Returns this so the call can be chained after newInstance. A url set after the view is built
     * is not loaded until onCreateView runs again.
     */
    public ShowPicDialog setPic(String url){
        this.url=url;
        Log.w("ftx","url 1 = "+url);
        return this;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mMenuView);
        initView();
        return mMenuView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog may return null, so the layout is only applied when a dialog window exists.
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void initView() {
        Log.w("ftx","url = "+url);
        ImageUtils.setImage(getActivity(), url, showPicImg);
    }


    @OnClick({R.id.show_pic_img})
    public void OnViewClick(View view) {
        switch (view.getId()) {

            // The image covers the dialog, so tapping anywhere on the picture closes it.
            case R.id.show_pic_img:
                Log.w("ftx","show_pic_img");
                dismiss();
                break;
            default:
                break;

        }
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_show_pic;
    }


}
