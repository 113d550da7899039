/*
 * Asks for the outcome of a payment in a centred, full-width dialog that cannot be cancelled by
 * the back key or an outside touch. Each of three buttons reports one result code, PAY_OVER,
 * PAY_PROBLEM or PAY_NEXT, to an optional OnViewChangeListener and then dismisses. Set the
 * listener through setViewOnChangeListener before a button is tapped; otherwise a tap only closes
 * the dialog. Each lifecycle callback wraps its super call in paired ActivityInfo start and end
 * calls.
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
public class PayResultDialog extends DialogFragment
{
    /** 付款完成 */
    public static final int PAY_OVER=0;

    /** 付款有问题 */
    public static final  int PAY_PROBLEM=1;

    /**
     * Result code sent when cancel_pay_text is tapped.
     */
    public static final  int PAY_NEXT=2;

    /** 自定义事件的依赖 */
    private OnViewChangeListener mOnViewChangeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style has to be fixed before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window attributes centre the dialog at full width and at the height of its content.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(this.getActivity());
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.dialog_pay_result, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.dialog_pay_result, null);
        }
        view.findViewById(R.id.problem_pay_text).setOnClickListener((v)-> {
            dismiss();
        });
        view.findViewById(R.id.over_pay_text).setOnClickListener((v)-> {
            // The listener runs before dismiss, so the caller handles the result before the dialog
            // starts closing.
            if(mOnViewChangeListener!=null)
            {
                mOnViewChangeListener.OnClick(PAY_OVER);
            }
            dismiss();
        });
        // This listener replaces the dismiss-only one registered on problem_pay_text above,
        // because a view keeps only its last click listener; a tap reports PAY_PROBLEM and then
        // dismisses.
        view.findViewById(R.id.problem_pay_text).setOnClickListener((v)-> {
            if(mOnViewChangeListener!=null)
            {
                mOnViewChangeListener.OnClick(PAY_PROBLEM);
            }
            dismiss();
        });
        // cancel_pay_text maps to PAY_NEXT, not to a plain cancel, so the listener still hears
        // about it.
        view.findViewById(R.id.cancel_pay_text).setOnClickListener((v)-> {
            if(mOnViewChangeListener!=null)
            {
                mOnViewChangeListener.OnClick(PAY_NEXT);
            }
            dismiss();
        });
        // The back key and outside taps are disabled, so a result is reported only through the
        // three buttons.
        this.setCancelable(false);
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    /**
     * 设置点击的切换监听
     * @param onViewClickListener
     */
    public void setViewOnChangeListener(PayResultDialog.OnViewChangeListener onViewClickListener){
        // Stored without a null check; passing null makes every button just dismiss.
        this.mOnViewChangeListener=onViewClickListener;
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

    // 定义切换的接口
    public interface OnViewChangeListener{
        /**
         * Receives exactly one of PAY_OVER (0), PAY_PROBLEM (1) or PAY_NEXT (2) per tap, just
         * before the dialog dismisses.
         */
        void OnClick(int resultType);
    }

}
