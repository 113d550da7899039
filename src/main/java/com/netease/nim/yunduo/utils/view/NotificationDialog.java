/*
 * Shows a message with confirm and cancel buttons. onCreate sets the app_notification_dialog
 * layout, then initView writes contentStr and the two button labels and registers the dialog
 * itself as both buttons' click listener. onClick reports the choice to the BackListener as a
 * string code: "1" for cancel and "0" for confirm. Each click is bracketed by MethodInfo enter and
 * end calls. A listener must be set through setListener or setRListener before either button can
 * be tapped.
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
public class NotificationDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private int  index = 0;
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
     * This constructor and the one taking index leave cancel and confirm null. Both buttons then
     * get setText(null) and show empty labels.
     */
    public NotificationDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
    }

    public NotificationDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    /**
     * Only this constructor supplies the button labels, so use it when the buttons need text.
     */
    public NotificationDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.app_notification_dialog);
        initView();
        // This call resolves to the private no-argument overload, not to
        // setListener(BackListener). The callback therefore still comes only from the public
        // setters.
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
        // The message is read from contentStr when the dialog is created. Changing it after show
        // has no effect, because the field is not read again.
        textMsg.setText(contentStr);

        conButton = (Button) findViewById(R.id.button_confirm);
        conButton.setText(confirm);
        conButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.button_cancel);

        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(this);
    }

    private void setListener() {
    }

    @Override
    public void onClick(View v) {
        // The enter call runs before the callback and the end call after the switch, so the
        // listener's work falls between the two.
        MethodInfo.onClickEventEnter(v, NotificationDialog.class);
        switch (v.getId()) {
            case R.id.button_cancel:
                // The codes are fixed strings: a listener that compares with "1" sees cancel and
                // one that compares with "0" sees confirm. Any other view id falls through with no
                // callback.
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
