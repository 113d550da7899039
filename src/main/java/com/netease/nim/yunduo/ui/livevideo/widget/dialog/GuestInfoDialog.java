/*
 * A BaseDialog that shows a chat sender's profile and offers to block, mute, report or close. The
 * sender, group id and anchor id come from the constructor or from updateData(). initView() then
 * sets the name right away and loads the avatar and introduction through an asynchronous profile
 * request. A successful block or mute, meaning response code "0", is reported to the
 * OnViewChangeListener as a JSON string, the sender name and a source number: 1 for block, 2 for
 * mute. Report only logs, and other codes or failures are ignored.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageBlockUserBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageForbiddenUserBean;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;

import java.util.HashMap;
import java.util.Map;

public class GuestInfoDialog extends BaseDialog {
    @BindView(R.id.popup_layout)
    LinearLayout popupLayout;
    @BindView(R.id.guest_iv_head_icon)
    ImageView anchorIvHeadIcon;
    @BindView(R.id.guest_name_text)
    TextView anchorNameText;
    @BindView(R.id.guest_introduce_text)
    TextView anchorIntroduceText;
    @BindView(R.id.guest_lh_text)
    TextView lhText;
    @BindView(R.id.guest_jy_text)
    TextView jyText;
    @BindView(R.id.guest_jb_text)
    TextView jbText;
    @BindView(R.id.guest_qx_text)
    TextView qxText;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.guest_iv_head_rl)
    RelativeLayout anchorIvHeadRl;

    /**
     * Supplies the user id used by every request and the sender name used for display and for
     * listener callbacks. If it is null, initView() shows a toast and closes the dialog.
     */
    private TCChatEntity chatEntity;
    private String groupId;
    /**
     * Sent as the From_Account of the block request.
     */
    private String anchorId;
    private LiveAnchorBean liveAnchorBean;

    private OnViewChangeListener mOnViewChangeListener;

    /**
     * Created lazily in updateData() or initView(). The request methods assume one of those has
     * already run.
     */
    private BaseHttpRequest baseHttpRequest;

    public GuestInfoDialog(TCChatEntity chatEntity, String groupId, String anchorId) {
        this.chatEntity = chatEntity;
        this.groupId = groupId;
        this.anchorId = anchorId;
    }

    /**
     * Leaves every field null. Unless updateData() is called before the view is built, initView()
     * closes the dialog at once.
     */
    public GuestInfoDialog() {

    }

    /**
     * Replaces the target user and ensures the HTTP helper exists. Views that are already shown
     * are not refreshed; the new data takes effect on the next initView() or click.
     */
    public void updateData(TCChatEntity chatEntity, String groupId, String anchorId) {
        Log.w("ftx", "111");
        this.groupId = groupId;
        this.anchorId = anchorId;
        this.chatEntity = chatEntity;
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mMenuView is the layout view created by BaseDialog's onCreateView. Binding must happen
        // before initView(), which writes to the bound views.
        ButterKnife.bind(this, mMenuView);
        initView();
        return mMenuView;
    }

    @Override
    public void initView() {
        if (chatEntity == null) {
            ToastUtil.showToast("数据获取失败...");
            dismiss();
            return;
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        // The request runs asynchronously, so the name below appears first, and the avatar and
        // introduction are filled in later by setAnchorInfo().
        requestAnchorInfo(chatEntity.getUserId());
        // A null or empty sender name is shown as a fixed placeholder label.
        anchorNameText.setText(TextUtils.isEmpty(chatEntity.getSenderName()) ? "匿名用户" : chatEntity.getSenderName());

    }


    @OnClick({R.id.guest_lh_text, R.id.guest_jy_text, R.id.guest_jb_text, R.id.guest_qx_text})
    public void OnViewClick(View view) {
        // Block asks for confirmation first. Mute sends its request and closes the dialog without
        // waiting for the result. Report only logs, and cancel closes the dialog.
        if (view.getId() == R.id.guest_lh_text) {
            Log.w("ftx", "拉黑");
            showDialog();
        } else if (view.getId() == R.id.guest_jy_text) {
            Log.w("ftx", "禁言");
            requestForbid(chatEntity.getUserId());
            dismiss();
        } else if (view.getId() == R.id.guest_jb_text) {
            Log.w("ftx", "举报");
        } else if (view.getId() == R.id.guest_qx_text) {
            Log.w("ftx", "取消");
            dismiss();
        }
    }

    /**
     * A null profile leaves the views untouched. An empty introduction is shown as a fixed
     * placeholder text.
     */
    public void setAnchorInfo(PersonInfo userInfo) {
        if (userInfo != null) {
            ImageUtils.setHeadImage(getActivity(), userInfo.getImgUrl(), anchorIvHeadIcon);

            anchorIntroduceText.setText(TextUtils.isEmpty(userInfo.getIntroduce()) ? "暂无简介" : userInfo.getIntroduce());
        }
    }

    /**
     * The dialog is closed before the request goes out. The result still reaches
     * mOnViewChangeListener, because the callback reads the field directly.
     */
    private void requestBlack(String id) {
        dismiss();

        Map<String, Object> map = new HashMap<>();
        // The anchor is sent as the account that adds the block, and the chat user is sent as the
        // account being blocked.
        map.put("From_Account", anchorId);
        map.put("To_Account", id);

        baseHttpRequest.sendPostData("https://api.example/api/media/v0/black_list_add/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (!code.equals("0")) {
                    return;
                }

                if (mOnViewChangeListener != null) {
                    // For example, blocking user "u42" sends the JSON of ManageBlockUserBean("1",
                    // "u42"), the sender name and source number 1.
                    String requestString = JSONObject.toJSONString(new ManageBlockUserBean("1", id));
                    mOnViewChangeListener.OnClick(requestString, chatEntity.getSenderName(), 1);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }


    /**
     * Posts the group id, a fixed ShutUpTime value and the member id. On code "0", it reports the
     * JSON of ManageForbiddenUserBean("1", id) with source number 2.
     */
    private void requestForbid(String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("GroupId", groupId);
        map.put("ShutUpTime", "4294967295");
        map.put("Members_Account", id);

        baseHttpRequest.sendPostData("https://api.example/api/media/v0/forbid_send_msg/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (!code.equals("0")) {
                    return;
                }

                if (mOnViewChangeListener != null) {
                    String requestString = JSONObject.toJSONString(new ManageForbiddenUserBean("1", id));
                    mOnViewChangeListener.OnClick(requestString, chatEntity.getSenderName(), 2);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });

    }


    /**
     * Uses sendPostDataNoUser, unlike the block and mute requests. The response data is parsed
     * into PersonInfo, and a missing response or missing data is ignored.
     */
    public void requestAnchorInfo(String customerUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerUuid", customerUuid);
        baseHttpRequest.sendPostDataNoUser("https://api.example/api/user/center/v0/getPersonInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (responseData == null || responseData.getData() == null) {
                    return;
                }
                PersonInfo userInfo = JSONObject.parseObject(responseData.getData(), PersonInfo.class);
                setAnchorInfo(userInfo);
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * The button in the positive slot only closes the confirmation. The button in the negative
     * slot closes it and then blocks the chat user. setCancelable(false) means the back key cannot
     * dismiss the confirmation.
     */
    private void showDialog() {
        new CommonDialog.Builder(getContext())
                .setTitleContent("TA讲无法进入当前主播所有直播间")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestBlack(chatEntity.getUserId());
                    }
                })
                .setCancelable(false).show();
    }



    @Override
    public int setUpLayoutId() {
        return R.layout.popup_guest_info;
    }

    public void setViewOnChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }

    /**
     * The from argument is 1 after a successful block and 2 after a successful mute. json is the
     * serialized request bean for that action.
     */
    public interface OnViewChangeListener {
        void OnClick(String json, String userName, int from);
    }
}
