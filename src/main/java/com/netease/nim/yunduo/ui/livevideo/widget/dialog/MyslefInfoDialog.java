/*
 * Shows a popup with the sender name taken from a chat entity and a fixed introduction line.
 * newInstance hands out one shared instance held in a static field. Once that instance exists, it
 * keeps the entity it was built with. onCreateView calls the base class first, then binds the
 * annotated fields against mMenuView, then fills them in initView. A missing entity makes the
 * dialog toast an error and dismiss itself instead.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;

public class MyslefInfoDialog extends BaseDialog {


    @BindView(R.id.myself_iv_head_icon)
    ImageView anchorIvHeadIcon;
    @BindView(R.id.myself_iv_head_rl)
    RelativeLayout anchorIvHeadRl;
    @BindView(R.id.myself_name_text)
    TextView anchorNameText;
    @BindView(R.id.myself_introduce_text)
    TextView anchorIntroduceText;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    private AuthorBean anchorInfo;
    private TCChatEntity presenter;
    private LiveAnchorBean info;

    /**
     * Shared by every newInstance call. This class assigns it only when it is null and never
     * resets it.
     */
    private static MyslefInfoDialog dialog;


    public static MyslefInfoDialog newInstance(TCChatEntity presenter) {
        if (null == dialog) {
            dialog = new MyslefInfoDialog(presenter);
        }
        return dialog;
    }

    public MyslefInfoDialog(TCChatEntity presenter) {
        this.presenter = presenter;
    }

    /**
     * With this constructor presenter stays null, so initView takes the failure path: it shows a
     * toast and dismisses.
     */
    public MyslefInfoDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initView, because setAnchorInfo writes to anchorNameText
        // and anchorIntroduceText.
        ButterKnife.bind(this, mMenuView);
        initView();
        return mMenuView;
    }


    @Override
    public void initView() {

        if (null == presenter) {
            ToastUtil.showToast("数据获取失败...");
            // This acts on this dialog itself, however it was created.
            dismiss();
            return;
        }

        setAnchorInfo(presenter);
    }

    public void setAnchorInfo(TCChatEntity info) {

        // TextUtils.isEmpty covers both null and "", so either case shows an empty name rather
        // than failing.
        anchorNameText.setText(TextUtils.isEmpty(info.getGrpSendName()) ? "" : info.getGrpSendName());
        anchorIntroduceText.setText("我是主播:你猜我是谁？");

    }


    @Override
    public int setUpLayoutId() {
        return R.layout.popup_myself_info;
    }


}
