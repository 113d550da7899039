/*
 * Shows one message and a single confirm button. onCreate applies window flags and sets the
 * dialog_nodeviceno layout, then ButterKnife binds tvData and btnShop and sends confirm clicks to
 * onViewClicked. initView then copies the constructor's contentStr into tvData. A tap on confirm
 * passes an empty string to the BackListener given through setListener or setRListener. That
 * listener must be set before the button can be tapped, because the click handler calls it
 * directly.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.FamilyBingListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;

public class NoDeviceDataDialog extends Dialog {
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


    private FamilyBingListAdapter mfamilyAdapter;
    @BindView(R.id.tv_content)
    TextView tvData;
    @BindView(R.id.btn_confirm)
    Button btnShop;



    private LinearLayout ll_username;

    public NoDeviceDataDialog(Context context) {
        super(context, R.style.DialogStyle);
        mContext = context;
    }

    public NoDeviceDataDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
    }

    public NoDeviceDataDialog(Context context, String contentStr,int index) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    public NoDeviceDataDialog(Context context, String contentStr, String cancel, String confirm) {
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
        // The window flags are applied before setContentView, so they are in place when the layout
        // is first attached.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_nodeviceno);

        // Binding has to follow setContentView, because it looks up tv_content and btn_confirm in
        // the inflated layout as required views.
        ButterKnife.bind(this);
        // initView runs only after binding, because tvData stays null until ButterKnife assigns
        // it.
        initView();
    }

    /**
     * Both setters write the same field, so whichever of the two is called last decides the
     * callback.
     */
    public void setListener(BackListener listener) {
        this.selectedListener = listener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {
        // With the one-argument constructor, contentStr stays null, and setText(null) leaves the
        // message area empty.
        tvData.setText(contentStr);
    }

    private boolean verify() {
        return true;
    }

    /**
     * Only btn_confirm is handled. It reports "" instead of a choice code, because this dialog
     * offers no other button.
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                selectedListener.onItemSelected("");
                break;
        }
    }
}
