/*
 * A dialog that shows a work point's area name as its title and its log text in an edit field, and
 * on save writes the edited text back into the model and hands the model to an optional listener.
 * onCreateView inflates the layout on a transparent window, onViewCreated looks up the views and
 * wires the save click, and onStart sizes the window and fills the fields from the model. The
 * model is put into the saved-state bundle under "model" and read back in onCreate, so it survives
 * recreation, while the listener is not saved and must be set again. Every lifecycle override
 * wraps its super call in start and end tracing hooks.
 */
package com.netease.nim.yunduo.ui.me;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;

/**
 * Dialog that edits one work point's log text. The model is held by reference and must be set
 * before the dialog starts, or the save click will throw; a recreated dialog gets back a copy.
 */
@Instrumented
public class EditWorkPointDialog extends DialogFragment {
    private TextView tvTitle;
    private EditText etContent;
    /**
     * Null until setModel is called or onCreate restores it from saved state.
     */
    private WorkReportModel.WorkPointModel model;

    /**
     * Optional, and held only in memory, so it is lost when the dialog is recreated.
     */
    private OnItemEditSaveListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        // getDialog() is non-null here because DialogFragment builds the dialog before it asks for
        // the content view, and ColorDrawable(0) is fully transparent, so only the layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_edit_work_point, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Kept in fields because onStart fills them and the save click reads etContent later.
        tvTitle = view.findViewById(R.id.tv_work_title);
        etContent = view.findViewById(R.id.et_work_content);
        view.findViewById(R.id.tv_work_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, EditWorkPointDialog.class);
                // Writes straight into the shared model object, so the caller's instance (or, once
                // the dialog is recreated, its copy) changes even if no listener is set.
                model.workLog = etContent.getText().toString();
                if (listener != null) {
                    listener.itemSave(model);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }
    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // Width is first MATCH_PARENT and then replaced by the explicit width below, and height
        // wraps the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        wmlp.dimAmount = 0.6f;
        // Width is 80% of the screen, truncated to int; for example a 1080 px wide screen gives
        // 864 px.
        wmlp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setAttributes(wmlp);

        // With no model the fields keep their layout defaults; because this runs on every start,
        // any unsaved edit is reset to model.workLog when the dialog starts again.
        if (model != null) {
            tvTitle.setText(model.areaName);
            etContent.setText(model.workLog);
            etContent.requestFocus();
            // Puts the cursor at the end of the text, for example index 3 for "abc"; a null or
            // empty log gives 0, which also avoids calling length() on null.
            etContent.setSelection(TextUtils.isEmpty(model.workLog) ? 0 : model.workLog.length());
        }
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    /**
     * Stores the reference without copying, so call it before the dialog is shown for onStart to
     * use it.
     */
    public void setModel(WorkReportModel.WorkPointModel model) {
        this.model = model;
    }

    public void setOnClickListener(OnItemEditSaveListener listener) {
        this.listener = listener;
    }

    /**
     * itemSave receives the same instance the save click has just updated.
     */
    public interface OnItemEditSaveListener {
        void itemSave(WorkReportModel.WorkPointModel model);
    }

    public void onCreate(Bundle savedInstanceState){
    	ActivityInfo.startCreateFragment(getActivity(), this);
    	super.onCreate(savedInstanceState);
    	// A fresh creation has no bundle and keeps whatever setModel stored; only a recreation
    	// replaces it.
    	if (savedInstanceState != null) {
    	    model = (WorkReportModel.WorkPointModel) savedInstanceState.getSerializable("model");
    	}
    	ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, and the cast there needs the stored object
        // to be a WorkPointModel.
        outState.putSerializable("model", model);
    }

    public void onHiddenChanged(boolean hidden){
    	ActivityInfo.startOnHiddenChanged(getActivity(), this,hidden);
    	super.onHiddenChanged(hidden);
    	ActivityInfo.endOnHiddenChanged(getActivity(), this,hidden);
    }

    public void onPause(){
    	ActivityInfo.startOnPauseFragment(getActivity(), this);
    	super.onPause();
    	ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    public void onResume(){
    	ActivityInfo.startOnResumeFragment(getActivity(), this);
    	super.onResume();
    	ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    public void setUserVisibleHint(boolean isVisibleToUser){
    	ActivityInfo.startUserVisibleHint(getActivity(), this,isVisibleToUser);
    	super.setUserVisibleHint(isVisibleToUser);
    	ActivityInfo.endUserVisibleHint(getActivity(), this,isVisibleToUser );
    }

}
