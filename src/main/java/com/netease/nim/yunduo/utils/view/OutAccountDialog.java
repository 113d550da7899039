/*
 * Shows a message with a confirm button and, depending on index, a cancel button. onCreate sets
 * the app_updateapk_dialog layout, and initView fills the text and labels, hides or shows cancel
 * according to index, and makes the dialog the click listener. onClick sends "1" for cancel and
 * "0" for confirm to the BackListener. That listener comes from setListener or setRListener and
 * must be set before a tap.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
public class OutAccountDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * The default of 1 means the one-argument constructor produces a dialog with only the confirm
     * button.
     */
    private int  index = 1;
    private TextView my_forgetpwd;
    //主要的点击回调函数
    private BackListener selectedListener;
    //取消按钮的内容
    private String cancel;
    //动态显示内容的地方
    private String contentStr;
    private Button conButton;
    private Button cancelButton;
    private TextView mCancelButton;
    private TextView mAffirmButton;
    private String confirm;
    private CheckBox cbShow;


    private LinearLayout ll_username;
    private NetworkRequest networkRequest;
    public Map<String, String> paramsMap;

    /**
     * With this constructor, confirm stays null, so the only visible button has an empty label.
     */
    public OutAccountDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
    }

    public OutAccountDialog(Context context, String contentStr,int index) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    /**
     * Only this constructor sets both labels and index together. Pass a value other than 1 to keep
     * cancel visible.
     */
    public OutAccountDialog(Context context, String contentStr, String cancel, String confirm,int index) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.app_updateapk_dialog);
        initView();
        setListener();
    }

    public void setListener(BackListener listener) {
        this.selectedListener = listener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {
        TextView textMsg = findViewById(R.id.text_msg);
        textMsg.setText(contentStr);

        conButton = (Button) findViewById(R.id.button_confirm);
        conButton.setText(confirm);
        conButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.button_cancel);

        // Index 1 removes cancel with GONE, so confirm takes up its space. Any other value, such
        // as 0 or 2, shows it. For example, (ctx, "msg", "No", "Yes", 0) shows both buttons.
        if(index == 1){
            cancelButton.setVisibility(View.GONE);
        }else{
            cancelButton.setVisibility(View.VISIBLE);
        }

        // The label and listener are set even when the button is hidden, so changing its
        // visibility later brings back a working button.
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(this);
    }

    private void setListener() {
    }

    @Override
    public void onClick(View v) {
        // The enter and end calls bracket the switch, so the listener's work happens between them.
        MethodInfo.onClickEventEnter(v, OutAccountDialog.class);
        switch (v.getId()) {
            case R.id.button_cancel:
                // Cancel reports "1" and confirm reports "0". Any other id produces no callback.
                selectedListener.onItemSelected("1");
                break;
            case R.id.button_confirm:
                selectedListener.onItemSelected("0");
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    private boolean verify() {
        return true;
    }
}
