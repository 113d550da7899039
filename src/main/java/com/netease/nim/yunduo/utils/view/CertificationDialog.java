/*
 * A dialog that shows a certification prompt from the dialog_certification layout with a close
 * icon and a certify action. Constructors store the content text, button labels, an index or a
 * list. onCreate sets the window flags, sets the content view and binds the views with
 * ButterKnife, in that order. Clicks arrive through the generated binding: the close icon
 * dismisses the dialog, while the certify action calls the listener given to setListener with an
 * empty string and leaves dismissal to that listener.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.PriceListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CertificationDialog extends Dialog {
    private Context mContext;
    private TextView mCancelButton, mAffirmButton, my_forgetpwd;
    private CheckBox cbShow;
    private String contentStr, confirm, cancel;
    private BackListener selectedListener;
    private PriceListAdapter mfamilyAdapter;
    private FamilyBindInfo familyBindInfo;
    /**
     * Stays 0 unless the three-argument constructor supplies a value.
     */
    private int index = 0;


    public Map<String, String> paramsMap;


    private NetworkRequest networkRequest;


    private LinearLayout ll_username;

    /**
     * Package-private so the generated CertificationDialog_ViewBinding can assign them during
     * ButterKnife.bind.
     */
    @BindView(R.id.health_report_text)
    TextView healthReportText;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.iv_cloase)
    ImageView ivCloase;

    /**
     * Starts as an empty list and is replaced by the list constructor.
     */
    private List<String> familyBindInfosAll = new ArrayList<>();

    public CertificationDialog(@NonNull Context context, String content) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;


    }

    public CertificationDialog(@NonNull Context context, String content, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;
        this.index = index;

    }

    public CertificationDialog(@NonNull Context context, String content, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;
        this.cancel = cancel;
        this.confirm = confirm;

    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes are seen through this
     * field.
     */
    public CertificationDialog(@NonNull Context context, List<String> familyBindInfosAll) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.familyBindInfosAll = familyBindInfosAll;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_certification);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view and throws if they are absent.
        ButterKnife.bind(this);
        initView();


    }


    /**
     * Must be called before the user taps tv_renzheng, since the click handler calls the listener
     * without a null check.
     */
    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }


    private void initView() {

    }


    @OnClick({R.id.iv_cloase, R.id.tv_renzheng})
    public void onViewClicked(View view) {
        // Both ids reach this method through the debounced listeners installed by the generated
        // binding.
        switch (view.getId()) {
            case R.id.iv_cloase:
                dismiss();
                break;
            case R.id.tv_renzheng:
                // Passes an empty string and does not dismiss; the listener decides what happens
                // next.
                selectedListener.onItemSelected("");
                break;
        }
    }


    /**
     * 验证
     */
    private boolean verify() {

        return true;
    }
}
