/*
 * Confirm/cancel alert shown as a dialog fragment. The nested Builder collects the content, button
 * texts, color resources and two click callbacks; build copies them into a new fragment's private
 * fields, and show adds that fragment under the tag "alert". onCreateView inflates the layout into
 * a transparent, non-cancelable window. onViewCreated fills the content and buttons, falling back
 * to 确定 and 取消 when a text is empty, and onStart sizes, dims and positions the window. The
 * remaining lifecycle overrides only wrap the superclass calls in ActivityInfo trace calls.
 */
package com.netease.nim.yunduo.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * alert提示框控件
 */
@Instrumented
public final class AlertView extends DialogFragment {

    private String content;
    private String confirmText;
    private String cancelText;

    /**
     * build overwrites this with the builder's type, whose default 0 equals STYLE_CENTER, so an
     * alert is centered unless a style is set.
     */
    private int type = STYLE_CENTER;

    private View.OnClickListener confirmCallBack;
    private View.OnClickListener cancelCallBack;

    /**
     * These hold color resource IDs; 0 means unset, and onViewCreated then keeps the layout's own
     * text colors.
     */
    private int confirmTextColor;
    private int cancelTextColor;

    public static final int STYLE_CENTER = 0;
    public static final int STYLE_BOTTOM = 1;

    /**
     * SOURCE retention means the annotation only serves compile-time and lint checks of style
     * arguments and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STYLE_CENTER, STYLE_BOTTOM})
    public @interface style {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // getDialog() is dereferenced here, so this fragment must be shown as a dialog through
        // show; if it were added as a plain fragment, this line would throw.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable off and no outside-touch cancel, back presses and outside taps leave the
        // dialog open; closing it is left to the callbacks or other callers of dismiss.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.alert_view, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvContent = view.findViewById(R.id.alert_content);
        TextView tvCancel = view.findViewById(R.id.alert_cancel);
        TextView tvConfirm = view.findViewById(R.id.alert_confirm);

        tvContent.setText(content);
        tvConfirm.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        // Real color resource IDs are positive, so this test separates a set color from the
        // default 0.
        if (confirmTextColor > 0) {
            tvConfirm.setTextColor(getResources().getColor(confirmTextColor));
        }
        tvCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        if (cancelTextColor > 0) {
            tvCancel.setTextColor(getResources().getColor(cancelTextColor));
        }
        // Nothing in these handlers dismisses the dialog, so a callback that should close it must
        // call dismiss itself. The callbacks are read at click time, so setConfirmCallback or
        // setCancelCallback calls made after showing still take effect.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AlertView.class);
                if (confirmCallBack != null) confirmCallBack.onClick(tvConfirm);
                MethodInfo.onClickEventEnd();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AlertView.class);
                if (cancelCallBack != null) cancelCallBack.onClick(tvCancel);
                MethodInfo.onClickEventEnd();
            }
        });


    }


    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 75% of the display width, truncated: a 1080px-wide display gives 1080 × 0.75 =
        // 810px, and the height wraps the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Darkens what lies behind the dialog by 60%.
        params.dimAmount = 0.6f;
        switch (type) {
            case STYLE_CENTER:
                params.gravity = Gravity.CENTER;
                break;
            case STYLE_BOTTOM:
                params.gravity = Gravity.BOTTOM;
                break;
            // Any other value leaves the window's existing gravity untouched.
            default:
                break;
        }
        getDialog().getWindow().setAttributes(params);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }


    /**
     * Exceptions thrown while adding the fragment are logged with LogUtil.e and swallowed, so the
     * caller is never told the alert failed to appear.
     */
    public void show(FragmentManager fm) {
        try {
            show(fm, "alert");
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * These setters are private, so only Builder.build assigns the texts, colors and type.
     */
    private void setContent(String content) {
        this.content = content;
    }

    private void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    private void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    private void setCancelTextColor(@ColorRes int color) {
        this.cancelTextColor = color;
    }

    private void setConfirmTextColor(@ColorRes int color) {
        this.confirmTextColor = color;
    }

    private void setType(@style int type) {
        this.type = type;
    }

    /**
     * Public, so the callbacks can be swapped after build; they are read only when a button is
     * clicked.
     */
    public void setCancelCallback(View.OnClickListener callback) {
        this.cancelCallBack = callback;
    }

    public void setConfirmCallback(View.OnClickListener callback) {
        this.confirmCallBack = callback;
    }

    /**
     * Like the overrides that follow, this only brackets the superclass call with ActivityInfo
     * start and end trace calls.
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
     * Collects settings through chained setters. Any field left unset stays null or 0, which the
     * fragment turns into default texts, the layout's colors and centered placement.
     */
    public static class Builder {
        private String content;
        private String confirmText;
        private String cancelText;
        private int type;
        private int cancelTextColor;
        private int confirmTextColor;
        private View.OnClickListener confirmCallBack;
        private View.OnClickListener cancelCallBack;


        public Builder setContent(String content) {
            this.content = content;

            return this;
        }


        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }


        public Builder setCancelTextColor(@ColorRes int color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder setConfirmTextColor(@ColorRes int color) {
            this.confirmTextColor = color;
            return this;
        }

        /**
         * Private, so only code inside AlertView could call it, and none does; built alerts
         * therefore always get type 0, STYLE_CENTER.
         */
        private Builder setAlertStyle(@style int type) {
            this.type = type;
            return this;
        }

        public Builder setCancelCallBack(View.OnClickListener callback) {
            this.cancelCallBack = callback;
            return this;
        }

        public Builder setConfirmCallBack(View.OnClickListener callback) {
            this.confirmCallBack = callback;
            return this;
        }


        /**
         * Each call creates a new fragment with the current settings, so one builder can produce
         * several alerts.
         */
        public AlertView build() {
            AlertView alertView = new AlertView();

            alertView.setCancelText(cancelText);
            alertView.setConfirmText(confirmText);
            alertView.setContent(content);
            alertView.setCancelTextColor(cancelTextColor);
            alertView.setConfirmTextColor(confirmTextColor);
            alertView.setType(type);
            alertView.setCancelCallback(cancelCallBack);
            alertView.setConfirmCallback(confirmCallBack);
            return alertView;
        }


        /**
         * Unlike AlertView.show(FragmentManager), this calls the two-argument show directly, so
         * exceptions from the fragment manager reach the caller. The built alert is returned so it
         * can be dismissed later.
         */
        public AlertView show(FragmentManager fm) {
            AlertView alert = build();
            alert.show(fm, "alert");
            return alert;
        }
    }

}
