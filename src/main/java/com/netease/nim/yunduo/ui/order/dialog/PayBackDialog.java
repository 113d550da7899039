/*
 * Asks the user whether to leave the current screen, in a centred, full-width dialog that cannot
 * be dismissed by the back key or an outside touch. back_text dismisses the dialog and finishes
 * the host activity. cancel_text only dismisses, and the activity keeps running. Each lifecycle
 * callback wraps its super call in paired ActivityInfo start and end calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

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

@Instrumented
public class PayBackDialog extends DialogFragment
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Centred, full width and wrapped height; with the decor padding cleared above, the
        // content spans the whole window width.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(this.getActivity());
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.dialog_pay_back, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.dialog_pay_back, null);
        }
        // Dismisses first and then finishes the activity that hosts the dialog, so the user leaves
        // the screen entirely.
        view.findViewById(R.id.back_text).setOnClickListener((v)->{
            dismiss();
            getActivity().finish();
        });
        // Only closes the dialog; the screen underneath stays as it was.
        view.findViewById(R.id.cancel_text).setOnClickListener((v)->{
            dismiss();
        });
        // With cancelable set to false, the back key and outside taps do nothing, so one of the
        // two buttons is the only way out.
        this.setCancelable(false);
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override only wraps its super call with the matching ActivityInfo start
        // and end calls.
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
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
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
