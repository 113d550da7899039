/*
 * Shows a modal two-button prompt whose title and body text come from the static App.locationTitle
 * and App.locationContent fields, and reports which button was tapped through an
 * OnItemClickListener. onCreateView clears the window background and blocks back-press and
 * outside-touch dismissal. onViewCreated fills in the texts and wires the confirm and cancel
 * buttons. onStart sizes the window and dims the screen behind it. Nothing in this class calls
 * dismiss, so closing the dialog is left to the listener or the host.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;

@Instrumented
public class RequestLocationDialog extends DialogFragment {

    /**
     * Receives the confirm and cancel taps; it stays null until setOnItemClickListener is called,
     * and until then taps do nothing.
     */
    private OnItemClickListener listener;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // A fully transparent color removes the default dialog background, so only the inflated
        // layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // With this flag and the next line, back press and taps on the dimmed area both do
        // nothing, so only the two buttons can react.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // For any non-null inflater the negated instanceof test is false, so the
        // XMLParseInstrumentation path is the one taken.
        View view = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.dialog_request_location, container, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.dialog_request_location, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * The App text fields are read once, when the view is created, so changing them later does not
     * update a dialog that is already open.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((TextView)view.findViewById(R.id.tv_dialog_title)).setText(App.locationTitle);
        ((TextView)view.findViewById(R.id.tv_dialog_content)).setText(App.locationContent);
        // Both handlers wrap the listener call in MethodInfo enter and end calls; the end call
        // runs whether or not a listener is set.
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RequestLocationDialog.class);
                if(listener != null){
                    listener.locationConfirm();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, RequestLocationDialog.class);
                if(listener != null){
                    listener.locationCancel();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // Window sizing has to wait until super.onStart has set up the dialog window; the full
        // width set here is narrowed by lp.width below.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.6f;
        // The width becomes 80% of the screen width, e.g. 1080 px gives 864 px; the height stays
        // wrap-content.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setAttributes(lp);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    /**
     * Replaces any earlier listener; passing null makes both buttons inert.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * This and the remaining lifecycle overrides only add ActivityInfo start and end calls around
     * the super call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * Each tap calls one of these once; repeated taps call it again because the dialog stays open.
     */
    public interface OnItemClickListener{
        void locationConfirm();
        void locationCancel();
    }

}
