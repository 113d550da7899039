/*
 * Shows a modal dialog for granting or revoking one permission, built from a type flag, a title
 * and a content string passed as fragment arguments. newInstance stores the three values in a
 * Bundle, onCreate reads them back, and onCreateView picks one of two text sets from type,
 * colouring the bracketed title red inside the body text. A PermissionCallback attached with
 * setCallback receives the two text buttons, and onClick dismisses after forwarding. Back, outside
 * touches and cancelling are disabled, so only the buttons and the close icon close the dialog.
 * The remaining lifecycle overrides wrap each superclass call in matching ActivityInfo start and
 * end calls.
 */
package com.netease.nim.yunduo.ui.mine.permission;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

@Instrumented
public class PermissionDialogFgm extends DialogFragment implements View.OnClickListener {

    /**
     * Selects the text set in onCreateView: 0 gives the grant wording, and any other value gives
     * the revoke wording.
     */
    private int type;//0开启 1关闭
    private String title;
    private String content;
    private TextView tv_title;
    private ImageView iv_close;
    private TextView tv_content;
    private TextView tv_no;
    private TextView tv_ok;
    /**
     * Set only by setCallback and null until then; while null, tv_no and tv_ok do nothing and only
     * iv_close dismisses.
     */
    private PermissionCallback callback;

    /**
     * @param type    0 开启 1关闭
     * @param title   标题
     * @param content 提示
     */
    public static PermissionDialogFgm newInstance(int type, String title, String content) {
        // Values travel in the arguments Bundle rather than in fields, so the system restores them
        // when it recreates the fragment.
        PermissionDialogFgm dialog = new PermissionDialogFgm();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.zDialogStyle);
        // Arguments are null only for an instance not made by newInstance; type then stays 0 and
        // title null, giving the grant wording.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            title = getArguments().getString("title");
            content = getArguments().getString("content");
        }
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    /**
     * Returns this so the call can chain after newInstance; the callback is a plain field, not an
     * argument, so it is lost if the fragment is recreated.
     */
    public PermissionDialogFgm setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // The dialog already exists here, and the no-title feature must be requested before the
        // view content is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the key listener below, these make the dialog modal: neither back nor a
        // tap outside closes it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it never reaches the dialog's own cancel
                // handling; every other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        View view;
        // For any non-null inflater this instanceof test is true, so inflation goes through
        // XMLParseInstrumentation.inflate with the same layout and parameters.
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.view_permission, container, false);
        } else {
            view = XMLParseInstrumentation.inflate(inflater, R.layout.view_permission, container, false);
        }
        // All five ids must exist in view_permission; a missing one returns null and the setText
        // or setOnClickListener calls below would throw.
        tv_title = view.findViewById(R.id.tv_title);
        iv_close = view.findViewById(R.id.iv_close);
        tv_content = view.findViewById(R.id.tv_content);
        tv_no = view.findViewById(R.id.tv_no);
        tv_ok = view.findViewById(R.id.tv_ok);

        // All three clickable views share this fragment's onClick, which tells them apart by id.
        tv_no.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        if (type == 0) {
            //开启权限
            tv_title.setText("\u5141\u8bb8" + title);
            // The bracketed title is the only part of the sentence that gets coloured.
            String text = "[" + title + "]";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("\u4e3a\u8ba9\u60a8\u66f4\u597d\u4f53\u9a8c\u672c\u5e73\u53f0\uff0c\u9700\u8981\u60a8\u540c\u610f\u5e76\u6388\u6743\u672c\u5e73\u53f0\u4f7f\u7528" + text + "\u6211\u4eec\u5c06\u6309\u7167\u6761\u4f8b\u5408\u6cd5\u5408\u89c4\u7684\u4f7f\u7528\u60a8\u6388\u4e88\u7684\u6743\u9650\u3002");
            // The span starts at the length of the fixed prefix and ends at that length plus the
            // bracketed title, so it covers just the title; e.g. a 20-char prefix and title "abcd"
            // give text "[abcd]" of 6 chars and a span from 20 to 26.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                // Only the colour is set; ClickableSpan's own updateDrawState is not called, so
                // the default underline and link colour are not applied.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置颜色
                    ds.setColor(getResources().getColor(R.color.red));
                }
            }, "\u4e3a\u8ba9\u60a8\u66f4\u597d\u4f53\u9a8c\u672c\u5e73\u53f0\uff0c\u9700\u8981\u60a8\u540c\u610f\u5e76\u6388\u6743\u672c\u5e73\u53f0\u4f7f\u7528".length(), ("\u4e3a\u8ba9\u60a8\u66f4\u597d\u4f53\u9a8c\u672c\u5e73\u53f0\uff0c\u9700\u8981\u60a8\u540c\u610f\u5e76\u6388\u6743\u672c\u5e73\u53f0\u4f7f\u7528" + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what lets a ClickableSpan in the TextView receive touches.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(spannableStringBuilder);
            tv_no.setText("\u6682\u4e0d\u8bbe\u7f6e");
            tv_ok.setText("\u540c\u610f\u6388\u6743");
        } else {
            //关闭权限
            tv_title.setText("\u64a4\u56de" + title);
            String text = "[" + title + "]";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("\u5982\u679c\u60a8\u64a4\u56de" + text + "\u6211\u4eec\u5c06\u6e05\u9664\u4e0e\u6b64\u76f8\u5173\u7684\u4fe1\u606f\uff0c\u90e8\u5206\u529f\u80fd\u5c06\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u8c28\u614e\u64a4\u56de\uff01");
            // Same colouring as the grant branch, with the span starting after the revoke prefix
            // instead.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置颜色
                    ds.setColor(getResources().getColor(R.color.red));
                }
            }, "\u5982\u679c\u60a8\u64a4\u56de".length(), ("\u5982\u679c\u60a8\u64a4\u56de" + text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_content.setText(spannableStringBuilder);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            // In this branch the caller's revoke action is wired to handleComEventCancel, so tv_no
            // is the button that goes ahead with it.
            tv_no.setText("\u5df2\u614e\u91cd\u8003\u8651\uff0c\u786e\u8ba4\u64a4\u56de");
            tv_ok.setText("\u6682\u4e0d\u64a4\u56de");
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        // The NonConstantResourceId suppression covers switching on R ids, which are not constants
        // in library modules.
        switch (v.getId()) {
            // tv_no maps to handleComEventCancel and tv_ok to handleComEventOk for both types;
            // dismiss sits inside the null check, so without a callback the dialog stays open.
            case R.id.tv_no:
                if (callback != null) {
                    callback.handleComEventCancel();
                    dismiss();
                }
                break;
            case R.id.tv_ok:
                if (callback != null) {
                    callback.handleComEventOk();
                    dismiss();
                }
                break;
            // The close icon dismisses without calling the callback, so the caller hears neither
            // outcome.
            case R.id.iv_close:
                dismiss();
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * This and the following overrides add no behaviour of their own beyond the ActivityInfo calls
     * around the superclass.
     */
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
