/*
 * Shows a fixed-size, centered confirmation dialog with a cancel button and a confirm button,
 * built as a DialogFragment. onCreate applies a title-less style with the BottomDialogAnimation
 * theme. onCreateView inflates dialog_set_good_delete and wires the two buttons, and onStart sizes
 * the window. Each lifecycle override wraps its super call between matching start and end calls on
 * ActivityInfo. The caller must supply the ClickResponse through setClickResponse before the
 * confirm button is tapped.
 */
package com.netease.nim.yunduo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.utils.ScreenUtil;

@Instrumented
public class SetGoodDeleteDialog extends DialogFragment {
    /**
     * Receives the confirm tap. It stays null until setClickResponse is called, so the confirm
     * handler needs it set first.
     */
    private ClickResponse clickResponse;
    public void setClickResponse(ClickResponse clickResponse) {
        this.clickResponse = clickResponse;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        // setStyle runs before super.onCreate so that the style and theme are in place before the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.BottomDialogAnimation);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // The layout is inflated with an inflater taken from the host activity rather than the
        // inflater parameter. It is passed a null root, so layout params on the XML root are not
        // applied, and the window size is set in onStart instead.
        LayoutInflater from = LayoutInflater.from(getActivity());
        View dialog ;
        if (!(from instanceof LayoutInflater)) {
            dialog = from.inflate(R.layout.dialog_set_good_delete, null);
        }else {
            dialog = XMLParseInstrumentation.inflate(from, R.layout.dialog_set_good_delete,null);
        }
        // Cancel only dismisses the dialog and fires no callback.
        dialog.findViewById(R.id.dialog_no).setOnClickListener(view -> {
            dismiss();
        });
        // Confirm passes null to the callback and does not dismiss, so closing the dialog after
        // confirming is left to the ClickResponse implementation.
        dialog.findViewById(R.id.dialog_sure).setOnClickListener(view -> {
            clickResponse.click(null);
        });

        ActivityInfo.endTraceFragment(getClass().getName());
        return dialog;
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // The window is configured after super.onStart, which shows the dialog.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width and height are 295 by 140 dip, converted by ScreenUtil.dip2px before being
        // written back into the window attributes.
        lp.width = ScreenUtil.dip2px(295f);
        lp.height = ScreenUtil.dip2px(140f);
        window.setAttributes(lp);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onHiddenChanged(boolean z) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, z);
        super.onHiddenChanged(z);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, z);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, z);
        super.setUserVisibleHint(z);
        ActivityInfo.endUserVisibleHint(getActivity(), this, z);
    }
}
