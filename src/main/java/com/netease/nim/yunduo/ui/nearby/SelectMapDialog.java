/*
 * Bottom-anchored chooser with three entries that reports the tapped entry to an
 * OnMapSelectListener as an int code. onCreateView clears the background and allows back-press
 * cancel but not outside taps. It then inflates the layout and uses initView to register this
 * class as the click handler for all three entries. onStart stretches the window to full width,
 * pins it to the bottom edge and sets a 0.6 dim. onClick turns the view id into a code and does
 * nothing more, so closing the dialog is left to the caller.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

@Instrumented
public class SelectMapDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Stays null until setMapListener is called; while it is null, taps send no code.
     */
    private OnMapSelectListener listener;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Back press cancels the dialog, but the next line keeps taps on the dimmed area from
        // closing it.
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        View view = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.layout_select_map,container,false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.layout_select_map, container, false);
        // Click handlers are attached to the freshly inflated view before it is returned, so the
        // entries are live as soon as the dialog is shown.
        initView(view);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lay = getDialog().getWindow().getAttributes();
        // Bottom gravity plus full width and wrap-content height makes the panel sit along the
        // bottom edge of the screen.
        lay.gravity = Gravity.BOTTOM;
        lay.dimAmount = 0.6f;
        getDialog().getWindow().setAttributes(lay);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    private void initView(View view) {
        view.findViewById(R.id.tv_select_map_gd).setOnClickListener(this);
        view.findViewById(R.id.tv_select_map_bd).setOnClickListener(this);
        view.findViewById(R.id.tv_select_map_exit).setOnClickListener(this);
    }

    /**
     * Replaces any earlier listener; null stops all callbacks.
     */
    public void setMapListener(OnMapSelectListener listener){
        this.listener = listener;
    }

    /**
     * The codes are 0 and 1 for the two map entries and 2 for the exit entry. No named constant
     * defines them, so listeners must use the same numbers. An id not listed here gives no
     * callback.
     */
    @Override
    public void onClick(View view) {
        MethodInfo.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.tv_select_map_exit:
                if (listener != null) {listener.mapSelect(2);
                }
                break;
            case R.id.tv_select_map_gd: //0 高德
                if (listener != null) {listener.mapSelect(0);
                }
                break;
            case R.id.tv_select_map_bd: //1 百度
                if (listener != null) {listener.mapSelect(1);
                }
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Each lifecycle override only adds ActivityInfo start and end calls around the super call.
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
     * type is 0, 1 or 2, as assigned in onClick.
     */
    public interface OnMapSelectListener{
        void mapSelect(int type);
    }

}
