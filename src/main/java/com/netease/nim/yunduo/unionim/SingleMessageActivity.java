/*
 * Runs a one-to-one chat screen between the signed-in account and a contact or service role,
 * backed by a local message database and an HTTP history service. Startup goes from doBusiness
 * through setUserInfo to requestUserInfoData, which fills userDataEntity and posts USER_INFO. The
 * delayed mHandler then builds sendBaseInfo, sets the title and loads messages through getData,
 * addData and requestHistoryData. Typed text, product or order cards and uploaded pictures all
 * pass through send, which stores the message and adds it to the adapter. Event-center callbacks
 * and HTTP callbacks reach the UI only through runOnMainThread and sendMessage, so relationId,
 * roleId and userDataEntity are read and written on the main thread.
 */
package com.netease.nim.yunduo.unionim;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.unionim.adapter.ChatMessageListAdapter;
import com.netease.nim.yunduo.unionim.bean.GetUserInfoBean;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.http.BaseHttpRequest;
import com.dalrevex.im.http.GetHistoryUtil;
import com.dalrevex.im.http.SendPicUtil;
import com.dalrevex.im.processor.MessageBuilder;
import com.dalrevex.im.processor.SendBaseInfo;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleMessageActivity extends BaseActivity implements I_CEventListener {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_chat_rlv)
    RecyclerView messageChatRlv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.send_text)
    TextView sendText;
    @BindView(R.id.open_img)
    ImageView openImg;
    @BindView(R.id.input_ll)
    LinearLayout inputLl;
    @BindView(R.id.panel_pic_ll)
    LinearLayout panelPicLl;
    @BindView(R.id.panel_ll)
    LinearLayout panelLl;
    @BindView(R.id.send_ll)
    LinearLayout sendLl;
    @BindView(R.id.key_board_ll)
    KeyboardLayout keyBoardLl;
    /**
     * Progress dialog shown at the start of doBusiness; it is dismissed when USER_INFO is handled,
     * or when the user-info request fails and nothing is cached.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Local history page index; 0 is the newest page, and each pull-to-refresh adds 1 before
     * addData loads the next older page.
     */
    private int pageNum = 0;
    /**
     * Built as conversationId_roleId_account, for example conversation "c1", role "r9" and account
     * "a5" give "c1_r9_a5"; it is also the key of the cached UserDataEntity.
     */
    private String relationId;//单聊面板有
    private String roleId; //客服id或者店铺id
    private String contactId;//单聊传过来的id
    private String welcomeMessage = "";

    /**
     * Set to the sequence id of the last received or acknowledged message plus 1, and bumped by
     * one for each message shown by sendMsg(MessageDataEntity).
     */
    private long sequenceId = 0;

    private ChatMessageListAdapter tempChartListAdapter;
    private UserDataEntity userDataEntity;
    private ProductCard productCard;
    private OrderCard orderCard;
    private SendBaseInfo sendBaseInfo;

    /**
     * Pictures chosen in the gallery; each openMulti replaces the list before the picker opens, so
     * an upload only sends the latest selection.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();

    /**
     * "1" only when the screen was opened through startRole, "0" otherwise; on the first history
     * page "1" also triggers MessageBuilder.createOneMessage.
     */
    private String roleType = "";

    /**
     * Opens an existing conversation by relation id, so setUserInfo can load the cached user row;
     * unlike the other starters, this one keeps a "p2p-" prefix and does no self-check.
     */
    public static void start(Context context, String id, String relationId){
        Intent intent = new Intent();
        intent.putExtra("account_id", id);
        intent.putExtra("relation_id", relationId);
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Strips a "p2p-" prefix, so "p2p-abc" becomes "abc", then refuses to open a chat with the
     * signed-in account itself; the product card travels as a Serializable extra that doBusiness
     * reads back.
     */
    public static void start(Context context, String id, String roleId, ProductCard productCard){
        if (id.contains("p2p-")){
            id = id.replace("p2p-","");
        }
        if (id.equals(IMSImpl.getAccount())){
            ToastUtil.showToast("该账号为当前订单的客服账号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account_id", id);
        intent.putExtra("message_product_data", productCard);
        intent.putExtra("role_id", roleId);
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same prefix and self-check as the card starters, but it adds role_type "1", which sends the
     * welcome message on the first history page even when no card is attached.
     */
    public static void startRole(Context context, String id, String roleId){
        if (id.contains("p2p-")){
            id = id.replace("p2p-","");
        }
        if (id.equals(IMSImpl.getAccount())){
            ToastUtil.showToast("该账号为本人账号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account_id", id);
        intent.putExtra("role_id", roleId);
        intent.putExtra("role_type", "1");
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Order-card counterpart of the product starter; doBusiness shows the card through
     * SendMessage, and tapping it sends it as a CUSTOM message.
     */
    public static void start(Context context, String id, String roleId, OrderCard orderCard){
        if (id.contains("p2p-")){
            id = id.replace("p2p-","");
        }
        if (id.equals(IMSImpl.getAccount())){
            ToastUtil.showToast("该账号为当前订单的客服账号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account_id", id);
        intent.putExtra("role_id", roleId);
        intent.putExtra("message_order_data", orderCard);
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout(){
        return R.layout.activity_single_message;
    }

    /**
     * Wires the views and starts the user-info request; history is not loaded here but after
     * USER_INFO is handled, because addData needs userDataEntity and send needs sendBaseInfo.
     */
    @Override
    public void doBusiness(Context context) {
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD,"加载中...");
        imgHeadLeft.setVisibility(View.VISIBLE);
        imgHeadLeft.setOnClickListener(view -> finish());
        tvHeadCenter.setText("");
        inputEdit.addTextChangedListener(textWatcher);
        onKeyBoardListener();
        SendMessage sendMessage = new SendMessage();
        // Registered here and unregistered in onDestroyView; the events can arrive before
        // userDataEntity exists, and chat_user_info handles that case.
        CEventCenter.registerEventListener(this, EVENTS);
        tempChartListAdapter = new ChatMessageListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With both reverse layout and stack-from-end, adapter position 0 is drawn at the bottom,
        // so scrollToPosition(0) brings the bottom end of the list into view.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        messageChatRlv.setLayoutManager(layoutManager);
        messageChatRlv.setAdapter(tempChartListAdapter);
        Intent intent = getIntent();
        if (intent.hasExtra("message_product_data")){
            productCard = (ProductCard) intent.getSerializableExtra("message_product_data");
            sendMessage.productCard(mContext, sendLl, productCard);
        }
        if (intent.hasExtra("message_order_data")){
            orderCard = (OrderCard) intent.getSerializableExtra("message_order_data");
            sendMessage.orderCard(mContext, sendLl, orderCard);
        }
        // roleType falls back to "0" so the later roleType.equals("1") check never runs on null.
        if (intent.hasExtra("role_type")){
            roleType = intent.getStringExtra("role_type");
        } else {
            roleType = "0";
        }

        setUserInfo(intent);

        // Tapping the displayed card sends it through the card overloads of sendMsg, as a CUSTOM
        // message holding the card serialized with fastjson.
        sendMessage.setViewOnChangeListener(new SendMessage.OnViewChangeListener() {
            @Override
            public void OnClick(ProductCard o) {
                sendMsg(o);
            }

            @Override
            public void OnClick(OrderCard o) {
                sendMsg(o);
            }
        });
        // Only pull-down is used; it pages back through older history, and setNoMore turns it off
        // once the server returns fewer than 20 messages.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once; addData works on the local database, and any
                // server fetch it starts reports back through its own callback.
                refreshLayout.finishRefresh();
                pageNum += 1;
                addData();
            }
        });
        //是否开启举报
        if (LocalCacheUtils.getControlState("im_report_btn")){
            Log.w("ftx","举报");
            tvHeadRight.setText("举报");
            tvHeadRight.setVisibility(View.VISIBLE);
            tvHeadRight.setOnClickListener(view -> {
                ToastUtil.showToast("举报成功");
            });
        }
    }

    /**
     * Without account_id the screen closes. With relation_id, the cached user row gives roleId
     * from its extFrom and gets its size reset to 0 before being saved back; otherwise roleId
     * comes from the role_id extra, if present.
     */
    private void setUserInfo(Intent intent){
        if (intent.hasExtra("account_id")){
            contactId = intent.getStringExtra("account_id");
            if (intent.hasExtra("relation_id")){
                relationId = intent.getStringExtra("relation_id");
                userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                if (userDataEntity != null){
                    userDataEntity.setSize(0);
                    roleId = userDataEntity.getExtFrom();
                    DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                }
            } else {
                if (intent.hasExtra("role_id")){
                    roleId = intent.getStringExtra("role_id");
                }
            }
            requestUserInfoData();
        } else {
            ToastUtil.showToast("未获取用户信息");
            finish();
        }
    }

    /**
     * Runs after USER_INFO is handled; it does nothing until relationId is known, loads the
     * current page and, on page 0, scrolls to the bottom.
     */
    private void getData(){
        if (TextUtils.isEmpty(relationId))return;
        Logs.w("roleId = "+roleId);
        addData();

        if (pageNum == 0){
            messageChatRlv.scrollToPosition(0);
        }

        // Tapping any message hides the soft keyboard.
        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                Logs.w("position = "+position);
                hideInput(SingleMessageActivity.this, inputEdit);
            }
        });

    }

    /**
     * Reads userDataEntity's extFrom and extTo as the pair to query, so it depends on the
     * USER_INFO path having filled userDataEntity. startSequence becomes the last entry's sequence
     * id, which is the cursor requestHistoryData sends. A page of fewer than 20 rows also asks the
     * server for more; for example, 7 local rows are shown and then a server fetch follows.
     */
    private void addData(){
        if (TextUtils.isEmpty(relationId))return;
        Logs.w("roleId = "+roleId);
        List<MessageDataEntity> temp = DaoUtilsStore.getInstance().getMessageDaoUtils().queryPageMessage(pageNum, userDataEntity.getExtFrom(), userDataEntity.getExtTo());
        List<ItemBean> list = new ArrayList<>();
        if (temp == null || temp.size() <= 0){
            requestHistoryData();
        } else {
            startSequence = temp.get(temp.size() - 1).getSequenceId();
            for (MessageDataEntity message : temp){
                // Stored rows keep extTo as the signed-in account, so this puts the contact's nick
                // on the messages addressed to this account.
                if (message.getExtTo().equals(userDataEntity.getExtTo())){
                    message.setNick(userDataEntity.getNick());
                }
                list.add(CustomMessageUtil.getMessageItem(message));
            }
            tempChartListAdapter.addAll(list);
            if (temp.size()<20) {
                requestHistoryData();
            }
        }
    }

    @OnClick({R.id.open_img, R.id.panel_pic_ll, R.id.send_text})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.send_text:
                Logs.w("send_text");
                sendMsg();
                // the panel is left as it is after a send
                break;
            case R.id.open_img:
                Logs.w("open_img");
                openPanel();
                break;
            case R.id.panel_pic_ll:
                Logs.w("panel_pic_ll");

                openMulti();

                break;
        }
    }

    /** Sends the typed text through the IM client. */
    public void sendMsg() {
        if (!TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
            send(MessageType.MessageContentType.TEXT.getMsgContentType(), inputEdit.getText().toString());
        }
    }
    /** Sends the product card as a custom message. */
    public void sendMsg(ProductCard productCard) {
        send(MessageType.MessageContentType.CUSTOM.getMsgContentType(), JSONObject.toJSONString(productCard));
    }
    /** Sends the order card as a custom message. */
    public void sendMsg(OrderCard orderCard) {
        send(MessageType.MessageContentType.CUSTOM.getMsgContentType(), JSONObject.toJSONString(orderCard));
    }
    /**
     * Shows a stored message and clears the input; the TextWatcher then swaps the send button back
     * to the panel icon. A null entity, such as one createMessage did not build, changes nothing.
     */
    public void sendMsg(MessageDataEntity messageDataEntity) {
        if (messageDataEntity == null)return;
        sequenceId += 1;
        tempChartListAdapter.addHead(CustomMessageUtil.getMessageItem(messageDataEntity));
        inputEdit.setText("");
    }
    /**
     * Builds, stores and sends one message of the conversation through the IM client, stored
     * under this chat's pair (the account and the role) with its addressee, then shows it.
     */
    private void send(int type, String body) {
        // sendBaseInfo is only set when USER_INFO is handled, so this is the point where messages
        // pick up the conversation id, contact and role.
        MessageDataEntity entity = MessageBuilder.createMessage(type, body, sendBaseInfo);
        if (entity != null) {
            entity.setToUser(contactId);
            entity.setExtFrom(IMSImpl.getAccount());
            // extFrom is the signed-in account and extTo is roleId, the same pair that
            // queryPageMessage and the relation id use.
            entity.setExtTo(roleId);
            DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(entity);
        }
        sendMsg(entity);
    }

    /** Sends an uploaded picture: the upload answer's link (data.link, else data). */
    public void sendMsg(String url) {
        JSONObject answer = JSONObject.parseObject(url);
        JSONObject data = answer == null ? null : answer.get("data") instanceof JSONObject ? answer.getJSONObject("data") : null;
        String link = data != null ? data.getString("link") : answer == null ? null : answer.getString("data");
        if (!TextUtils.isEmpty(link)) {
            send(MessageType.MessageContentType.IMAGE.getMsgContentType(), link);
        }
    }

    /**
     * Always hides the keyboard first. While text is typed, the send button is visible and the
     * panel is left as it is; otherwise the call toggles the panel and swaps the icon to match.
     */
    private void openPanel(){
        hideInput(SingleMessageActivity.this, inputEdit);
        if (sendText.getVisibility() ==View.VISIBLE){
            return;
        }
        if (panelLl.getVisibility() == View.VISIBLE){
            panelLl.setVisibility(View.GONE);
            openImg.setImageResource(R.mipmap.im_open_panel);
        } else {
            panelLl.setVisibility(View.VISIBLE);
            openImg.setImageResource(R.mipmap.im_close_panel);
        }
    }

    /**
     * Topics this screen listens to: incoming messages, server echoes of sent messages, and
     * conversation info.
     */
    private final static String[] EVENTS = {
            "chat_single_message",
            "chat_report_message",
            "chat_user_info"
    };

    /**
     * what codes for mHandler: append an incoming message, apply user info, refresh one changed
     * row.
     */
    private static final int MESSAGE = 101;
    private static final int USER_INFO = 102;
    private static final int REPORT = 103;

    /**
     * Server history cursor; addData and each successful history fetch set it to the sequence id
     * of the last message received.
     */
    private Long startSequence = 0L;

    @Override
    public void onCEvent(String topic, int arg1, int arg2, Object data) {
        Logs.w("topic = "+topic);
        switch (topic){
            case "chat_single_message": {
                MessageDataEntity message = (MessageDataEntity)data;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sequenceId = message.getSequenceId() + 1;
                        // A message belongs here if its conversationId_extFrom_extTo, in either
                        // direction, equals relationId; for relation "c1_r9_a5", a message c1 from
                        // r9 to a5 matches, and so does one from a5 to r9.
                        String fromToRelationId = message.getConversationId()+"_"+ message.getExtFrom()+"_"+message.getExtTo();
                        String toFromRelationId = message.getConversationId()+"_"+ message.getExtTo()+"_"+message.getExtFrom();
                        if (fromToRelationId.equals(relationId) || toFromRelationId.equals(relationId)){
                            Logs.w("addHead");
                            sendMessage(MESSAGE, message);
                            // The cached user row is re-read and its size reset to 0 after each
                            // matching message, while this screen is open.
                            UserDataEntity userData = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                            userData.setSize(0);
                            DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userData);
                        }
                    }
                });
            } break;
            case "chat_report_message": {
                MessageDataEntity svrSendMessage = (MessageDataEntity)data;
                Logs.w("svrSendMessage 1");
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sequenceId = svrSendMessage.getSequenceId() + 1;
                        // Matches by local id, so the server's copy of a sent message replaces the
                        // optimistic copy at the same index; only the first match is replaced.
                        if (userDataEntity != null && svrSendMessage.getConversationId().equals(userDataEntity.getConversationId())){
                            for (int i=0;i<tempChartListAdapter.getList().size();i++){
                                MessageDataEntity messageDataEntity = (MessageDataEntity)tempChartListAdapter.getList().get(i).getObject();
                                if (messageDataEntity.getLocalId().equals(svrSendMessage.getLocalId())){
                                    tempChartListAdapter.getList().get(i).setObject(svrSendMessage);
                                    sendMessage(REPORT, i);
                                    break;
                                }
                            }
                        }
                    }
                });
            } break;
            case "chat_user_info": {
                UserDataEntity userDataEntity = (UserDataEntity)data;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same merge as the success path of requestUserInfoData: a missing row is
                        // created with extFrom as roleId and extTo as the signed-in account, and
                        // an existing row overrides roleId.
                        if (SingleMessageActivity.this.userDataEntity == null){
                            relationId = userDataEntity.getConversationId()+"_"+ roleId+"_"+ IMSImpl.getAccount();
                            SingleMessageActivity.this.userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                            if (SingleMessageActivity.this.userDataEntity == null){
                                SingleMessageActivity.this.userDataEntity = new UserDataEntity();
                                SingleMessageActivity.this.userDataEntity.setRelation(relationId);
                                SingleMessageActivity.this.userDataEntity.setExtTo(IMSImpl.getAccount());
                                SingleMessageActivity.this.userDataEntity.setExtFrom(roleId);
                                SingleMessageActivity.this.userDataEntity.setSequenceId(0L);
                            }
                        } else {
                            roleId = SingleMessageActivity.this.userDataEntity.getExtFrom();
                        }
                        SingleMessageActivity.this.userDataEntity.setConversationId(userDataEntity.getConversationId());
                        SingleMessageActivity.this.userDataEntity.setNick(userDataEntity.getNick());
                        SingleMessageActivity.this.userDataEntity.setAvatar(userDataEntity.getAvatar());
                        SingleMessageActivity.this.userDataEntity.setUserId(userDataEntity.getUserId());
                        SingleMessageActivity.this.userDataEntity.setSize(0);
                        Logs.w("userDataEntity = "+ SingleMessageActivity.this.userDataEntity.toString());
                        DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(SingleMessageActivity.this.userDataEntity);
                        sendMessage(USER_INFO, "");
                    }
                });
            } break;
        }
    }

    /**
     * Shows the send button while the box has any text, and the panel icon when it is empty;
     * openPanel then uses the send button's visibility to decide whether to open the panel.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (inputEdit.getText().toString().length()>0){
                openImg.setVisibility(View.GONE);
                sendText.setVisibility(View.VISIBLE);
            } else {
                sendText.setVisibility(View.GONE);
                openImg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Closes the soft keyboard for the window holding the given view.
     */
    public static void hideInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Runs the UI steps that event and HTTP callbacks request through sendMessage; every message
     * is delivered about 500 ms after it is posted.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MESSAGE:
                    MessageDataEntity messageDataEntity = (MessageDataEntity)msg.obj;
                    // Gives messages addressed to this account the contact's nick before display,
                    // as addData does, then keeps the newest message in view.
                    if (messageDataEntity.getExtTo().equals(userDataEntity.getExtTo())){
                        messageDataEntity.setNick(userDataEntity.getNick());
                    }
                    tempChartListAdapter.addHead(CustomMessageUtil.getMessageItem(messageDataEntity));
                    messageChatRlv.scrollToPosition(0);
                    break;
                case USER_INFO:
                    // the conversation is known: what the send methods address
                    sendBaseInfo = new SendBaseInfo(userDataEntity.getConversationId(), MessageType.MessageConversationType.SINGLE.getMsgConversationType(),
                            contactId, roleId, roleType, "", "");
                    tvHeadCenter.setText(TextUtils.isEmpty(userDataEntity.getNick()) ? "":userDataEntity.getNick());
                    // getData is reached from here, so history loads after each USER_INFO,
                    // including repeated ones from chat_user_info.
                    getData();
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    break;
                case REPORT:
                    // msg.obj holds the adapter index found in the chat_report_message branch.
                    tempChartListAdapter.notifyItemChanged((int)msg.obj);
                    break;
            }
        }
    };

    private void onKeyBoardListener(){
        keyBoardLl.setOnkbdStateListener(new KeyboardLayout.onKeyboaddsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                switch (state) {
                    case -2: // keyboard hidden
                        Logs.w("hide");
                        break;
                    case -3: // keyboard shown
                        Logs.w("show");
                        // Opening the keyboard closes the picture panel so the two do not both
                        // take screen space.
                        panelLl.setVisibility(View.GONE);
                        openImg.setImageResource(R.mipmap.im_open_panel);
                        break;
                }
            }
        });
    }

    /**
     * If storage permission is missing, it only asks for it and returns, so the gallery opens on a
     * later tap once permission is granted. The picker allows up to 9 images, and the chosen set
     * goes straight to upload.
     */
    private void openMulti(){
        if (!checkPermission()){
            return;
        }
        mediaBeans = new ArrayList<>();
        RxGalleryFinal
                .with(this)
                .image()
                .multiple()
                .maxSize(9)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        mediaBeans = imageMultipleResultEvent.getResult();
                        requestUploadUrlData();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .openGallery();
    }

    /**
     * Uploads the original file paths in one call; the success body goes to sendMsg(String), which
     * sends the link found in the answer.
     */
    public void requestUploadUrlData(){
        //上传
        List<String> pictureList = new ArrayList<>();
        for (MediaBean media : mediaBeans){
            pictureList.add(media.getOriginalPath());
        }
        SendPicUtil.uploadPicData(pictureList, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String body, String message, String requestId) {
                Logs.w("data = "+body);
                sendMsg(body);
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {

            }
        });
    }

    /**
     * Asks the chat server for the conversation between this account, roleId and contactId. A
     * success with requestId "0" and a data field gives the welcome text, nick, avatar and
     * conversation id, which are merged into the cached user row on the main thread before
     * USER_INFO is posted.
     */
    public void requestUserInfoData() {
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", IMSImpl.getAccount());
        map.put("toCustomerServiceUuid", roleId);
        map.put("toCustomerUuid", contactId);
        new BaseHttpRequest().sendPostData("https://chat.example/api/yunxin/kefu/v0/imGetConversation/app", map,
                new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(String body, String message, String requestId) {
                        if (requestId.equals("0")) {  //正常返回
                            JSONObject jsonObject = JSONObject.parseObject(body);
                            if (jsonObject.containsKey("data")) {
                                GetUserInfoBean data = GsonUtil.changeGsonToBean(jsonObject.getString("data"), GetUserInfoBean.class);
                                welcomeMessage = data.getWelcomeMessage();
                                UserDataEntity temp = new UserDataEntity();
                                temp.setConversationId(data.getConversationId());
                                temp.setUserId(contactId);
                                temp.setAvatar(data.getAvatar());
                                temp.setNick(data.getNick());
                                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (userDataEntity == null){
                                            // A new relationId is derived only when no row was
                                            // loaded in setUserInfo; when a row exists, its
                                            // extFrom wins over the role_id extra.
                                            relationId = temp.getConversationId()+"_"+ roleId+"_"+ IMSImpl.getAccount();
                                            userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                                            if (userDataEntity == null){
                                                userDataEntity = new UserDataEntity();
                                                userDataEntity.setRelation(relationId);
                                                userDataEntity.setExtTo(IMSImpl.getAccount());
                                                userDataEntity.setExtFrom(roleId);
                                                userDataEntity.setSequenceId(0L);
                                            }
                                        } else {
                                            roleId = userDataEntity.getExtFrom();
                                        }
                                        userDataEntity.setConversationId(data.getConversationId());
                                        userDataEntity.setNick(data.getNick());
                                        userDataEntity.setAvatar(data.getAvatar());
                                        userDataEntity.setUserId(temp.getUserId());
                                        userDataEntity.setSize(0);
                                        Logs.w("userDataEntity = "+userDataEntity.toString());
                                        DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                                        sendMessage(USER_INFO, "");
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void requestFail(String errorMessage, String errorCode) {
                        // On failure, a row cached through relation_id is still enough to show
                        // local history; without one, only the loading dialog is closed and the
                        // screen stays empty.
                        CThreadPoolExecutor.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (userDataEntity != null){
                                    sendMessage(USER_INFO, "");
                                } else {
                                    AlertViewUtils.loadingDismiss(kProgressHUD);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Requests 20 messages from the startSequence cursor. With requestId "200", the parsed list is
     * shown and the cursor moves to its last entry, and fewer than 20 ends paging. On page 0, a
     * card or roleType "1" hands the list and welcome text to createOneMessage; any other code
     * still does that with an empty list and then ends paging.
     */
    public void requestHistoryData() {
        Map<String, String> map = new HashMap<>();
        map.put("startSequence", String.valueOf(startSequence));
        map.put("length", String.valueOf(20));
        map.put("customerUuid", IMSImpl.getAccount());
        GetHistoryUtil.getHistoryData(map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String body, String message, String requestId) {
                if (requestId.equals("200")){
                    List<MessageDataEntity> list = JSONObject.parseArray(body,MessageDataEntity.class);
                    List<ItemBean> temp = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        startSequence = list.get(list.size() - 1).getSequenceId();

                        for (MessageDataEntity messageDataEntity : list){
                            if (messageDataEntity.getExtTo().equals(userDataEntity.getExtTo())){
                                messageDataEntity.setNick(userDataEntity.getNick());
                            }
                            temp.add(CustomMessageUtil.getMessageItem(messageDataEntity));
                        }

                        tempChartListAdapter.addAll(temp);

                        if (pageNum == 0){
                            messageChatRlv.scrollToPosition(0);
                        }

                        if (list.size()<20){
                            setNoMore();
                        }
                    }

                    if (pageNum == 0 && (productCard != null || orderCard != null || roleType.equals("1"))){
                        MessageBuilder.createOneMessage(sendBaseInfo, list, welcomeMessage);
                    }
                } else {
                    if (pageNum == 0 && (productCard != null || orderCard != null || roleType.equals("1"))){
                        MessageBuilder.createOneMessage(sendBaseInfo, new ArrayList<>(), welcomeMessage);
                    }
                    setNoMore();
                }
            }

            @Override
            public void requestFail(String errorMessage, String errorCode) {
                setNoMore();
            }
        });
    }

    /**
     * Ends pull-to-refresh paging and appends the footer item.
     */
    private void setNoMore(){
        refreshLayout.setEnableRefresh(false);
        ItemBean itemBean = new ItemBean();
        // "no more" footer item
        itemBean.setItem_type(-2);
        tempChartListAdapter.add(itemBean);
    }

    @Override
    public void onDestroyView() {
        CEventCenter.unregisterEventListener(this,EVENTS);
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    /**
     * All UI updates from callbacks pass through here; once mHandler is null, the call does
     * nothing.
     */
    private void sendMessage(int code, Object obj){
        if (mHandler == null) return;
        Message msg = new Message();
        msg.what = code;
        msg.obj = obj;
        mHandler.sendMessageDelayed(msg,500);
    }

    /**
     * Returns true only when permission is already granted; otherwise it starts the system request
     * with code 2 and returns false.
     */
    private boolean checkPermission() {
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},2);
        } else {
            return true;
        }
        return false;
    }

    public boolean checkPermission(@NonNull String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
