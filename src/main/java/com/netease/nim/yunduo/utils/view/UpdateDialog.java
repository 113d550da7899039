/*
 * Shows a message with confirm and cancel buttons and reports which one was pressed to a
 * BackListener as a string code. The constructors store the text, the button labels and index.
 * onCreate inflates the layout, and initView fills the views, makes this dialog the click handler
 * for both buttons, and hides or shows cancel depending on index. onClick then sends "0" for
 * confirm and "1" for cancel, so a listener has to be set before either button can be pressed.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;

import java.util.Map;

@Instrumented
public class UpdateDialog extends Dialog implements View.OnClickListener {

    public Map<String, String> paramsMap;
    private Context mContext;
    private TextView mAffirmButton;
    private TextView mCancelButton;
    private BackListener selectedListener;
    private CheckBox cbShow;
    private TextView my_forgetpwd;
    private LinearLayout ll_username;
    private Button conButton,cancelButton ;
    private String contentStr;
    private String cancel;
    private String confirm;
    private NetworkRequest networkRequest;

    /**
     * Default 1 hides the cancel button; the constructors that take an index change it.
     */
    private int index = 1;

    /**
     * Leaves cancel and confirm null, so both buttons get empty labels, and keeps index at 1, so
     * the cancel button is hidden.
     */
    public UpdateDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
    }

    /**
     * Any index other than 1, such as 0 or 2, makes the cancel button visible.
     */
    public UpdateDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    /**
     * index is stored here and decides whether the cancel button is shown.
     */
    public UpdateDialog(Context context, String contentStr,  String cancel, String confirm, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.app_updateapk_dialog);


        initView();
        // This no-argument overload attaches nothing; the button click handlers are already set
        // inside initView.
        setListener();
    }

    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void setListener() {
    }

    private void initView() {
        TextView textView = findViewById(R.id.text_msg);
        textView.setText(contentStr);

        conButton = (Button) findViewById(R.id.button_confirm);

        // confirm and cancel are null unless the five-argument constructor was used, and
        // setText(null) on a TextView shows an empty label.
        conButton.setText(confirm);
        conButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.button_cancel);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(this);
        // Only the exact value 1 hides cancel; GONE also removes the button's space from the
        // layout, unlike INVISIBLE.
        if (index==1){
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }


    }


    /**
     * 表单验证
     */
    private boolean verify() {


        return true;


    }

    @Override
    public void onClick(View v) {
        // The enter and end calls bracket the whole switch, so each click is recorded as a single
        // event around the listener call.
        MethodInfo.onClickEventEnter(v, UpdateDialog.class);
        switch (v.getId()) {

            case R.id.button_cancel:
                // Cancel reports "1" and confirm reports "0"; the dialog stays open in both cases,
                // so the listener decides whether to dismiss it.
                selectedListener.onItemSelected("1");
                break;
            case R.id.button_confirm:
                selectedListener.onItemSelected("0");
                break;

            default:
                break;
        }
        MethodInfo.onClickEventEnd();
    }
}
