/*
 * Runs a single chat screen. It receives a conversation through one of the start overloads, loads
 * message history page by page through the view model, and shows messages newest-first in a
 * reversed RecyclerView. Live traffic arrives as string-keyed CEventCenter events; each handler
 * moves to the main thread, checks that the event belongs to this conversation, and then inserts
 * rows, updates send state, sends read receipts or closes the screen. Outgoing text, picture,
 * order, product and record messages are built by SendMessage and placed into the list through
 * sendMsgUpdate. The list keeps one structural rule: a transfer row of item type 10, when present,
 * sits at index 0, and new messages go in right after it.
 */
package com.galsalor.lib_im.activity;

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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.bean.im.SupplierInfoBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.ChatMessageListAdapter;
import com.galsalor.lib_im.bean.ServiceImBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.galsalor.lib_im.databinding.ActivitySingleImBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.utils.SendMessage;
import com.galsalor.lib_im.view_model.ActivitySingleImViewModel;
import com.galsalor.lib_im.view_model.IActivitySingleImViewModel;
import com.galsalor.lib_im.widget.KeyboardLayout;
import com.galsalor.lib_im.widget.popup.SelectSendDataPopupWindow;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.http.BaseHttpRequest;
import com.dalrevex.im.http.SendPicUtil;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleImActivity extends MBaseActivity<ActivitySingleImBinding, IActivitySingleImViewModel> implements I_CEventListener {
    /**
     * The what-code for delayed new-message posts through mHandler; handleMessage reacts to this
     * value only.
     */
    private static final int MESSAGE = 101;
    private static final int REPORT = 103;
    private static final int USER_INFO = 102;
    /**
     * Event keys registered in initData and unregistered in onDestroy. Each has a case in
     * onCEvent, so adding a key here needs a matching case there.
     */
    private static final String[] EVENTS = new String[]{
            "chat_single_message",
            "chat_report_message",
            "chat_update_temp",
            "chat_send_order",
            "chat_send_product",
            "chat_user_info_message",
            "chat_del_conversation"

    };
    private SelectSendDataPopupWindow popupWindow;
    private ChatMessageListAdapter tempChartListAdapter;
    private SendMessage sendMessage;
    /**
     * Images from the latest gallery pick. Each pick replaces the list, and requestUploadUrlData
     * reads it.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Loading indicator shown in initView and dismissed when the getResult observer first delivers
     * a result.
     */
    private KProgressHUD kProgressHUD;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE) {
                MessageDataEntity entity = (MessageDataEntity) msg.obj;
                // A flag of 1 makes the entity the new transfer candidate. setValue dispatches
                // synchronously to the active observer in onListener, which may put a type-10 row
                // at index 0 before the message row below is placed.
                int transferFlag = CustomMessageUtil.getShowTransfer(entity, viewModel.getTypeTeam());
                //显示转接
                if (transferFlag == 1) {
                    viewModel.getAllCustSvcBeans().setValue(entity);
                    viewModel.setTransferFlag(transferFlag);
                }
                ItemBean item = CustomMessageUtil.getMessageItem(entity);
                //最新一条数据不是转接聊天数据(类型10)-就直接添加到顶部 否则插入到转接项之后
                if (tempChartListAdapter.getItemCount() > 0) {
                    if (!(tempChartListAdapter.getItemViewType(0) == 10)) {
                        tempChartListAdapter.addHead(item);
                    } else {
                        tempChartListAdapter.add(1, item);
                    }
                } else {
                    tempChartListAdapter.addHead(item);
                }

                // With the reversed layout, position 0 is the bottom of the screen, so this keeps
                // the newest message in view.
                dataBinding.messageChatRlv.scrollToPosition(0);
                // Rows of type 501 or 502 also collapse the input area. closeLl is shown, the
                // keyboard and panel are hidden, and the panel icon is reset so that openPanel's
                // next tap opens the panel again.
                if (item.getItem_type() == 501 || item.getItem_type() == 502) {
                    //转移数据后隐藏发送面板
                    dataBinding.closeLl.setVisibility(View.VISIBLE);
                    //如果键盘打开的就隐藏键盘
                    hideInput(mContext, dataBinding.sendText);
                    //打开面板消失
                    dataBinding.panelLl.setVisibility(View.GONE);
                    dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
                }
            }
        }

    };

    /**
     * Each start overload packs the conversation under the ServiceImBean key plus a chatType (1
     * here with a product card, 2 with an order card, 3 with record text, 0 with plain user data).
     * The view model reads these through setIntent.
     */
    public static void start(Context context, ServiceImBean serviceImBean, ProductCard productCard) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", serviceImBean);
        intent.putExtra("chatType", 1);
        intent.putExtra("message_product_data", productCard);
        intent.setClass(context, SingleImActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, Android reuses an existing instance of this screen in the
        // task and clears activities above it, rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, ServiceImBean serviceImBean, OrderCard orderCard) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", serviceImBean);
        intent.putExtra("chatType", 2);
        intent.putExtra("message_order_data", orderCard);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, ServiceImBean serviceImBean, String record) {
        Intent intent = new Intent();
        intent.putExtra("ServiceImBean", serviceImBean);
        intent.putExtra("chatType", 3);
        intent.putExtra("record", record);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, UserDataBean userDataBean) {
        Intent intent = new Intent();
        // The UserDataBean goes under the same ServiceImBean key as the other overloads, so
        // whatever reads that extra must accept either bean type.
        intent.putExtra("ServiceImBean", userDataBean);
        intent.putExtra("chatType", 0);
        intent.setClass(context, SingleImActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_single_im;
    }

    @Override
    protected void initData() {
        //信息封装
        sendMessage = new SendMessage();
        //单聊适配器
        tempChartListAdapter = new ChatMessageListAdapter(this);
        //注册事件监听
        CEventCenter.registerEventListener(this, EVENTS);
        //获取基本信息
        viewModel.getSendBaseInfo().observe(this, sendBaseInfo -> {
            sendMessage.setSendBaseInfo(sendBaseInfo);
            // The role set here is also compared with "1" in onListener to choose whether
            // functionRl and the transfer row are shown.
            tempChartListAdapter.setMyselfRole(sendBaseInfo.getMyselfRole());
        });
        //传递类型
        viewModel.setIntent(getIntent());
        onKeyBoardListener();
        popupWindow = new SelectSendDataPopupWindow(mContext);
    }

    @Override
    protected void initView() {

        // The indicator stays up until the getResult observer dismisses it.
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, "加载中...");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts adapter index 0 at the bottom. addHead therefore
        // shows the newest message at the bottom, and addAll of older pages grows the list upward.
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        dataBinding.messageChatRlv.setLayoutManager(manager);
        dataBinding.messageChatRlv.setAdapter(tempChartListAdapter);
        // Only pull-down refresh is used, and it loads older history.
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onListener() {
        dataBinding.inputEdit.addTextChangedListener(textWatcher);
        dataBinding.include.btnBack.setOnClickListener(v -> finish());
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner stops at once; older rows arrive later through the getResult
                // observer.
                refreshLayout.finishRefresh();
                viewModel.requestHistory();
            }
        });

        //举报功能
        if (LocalCacheUtils.getControlState("im_report_btn")) {
            Log.w("ftx", "举报");
            dataBinding.include.tvHeadRight.setText("举报");
            dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
            dataBinding.include.tvHeadRight.setOnClickListener(view -> ToastUtil.showToast("举报成功"));
        }
        //加载数据
        viewModel.getResult().observe(this, result -> {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            // The map holds either a "success" list for a history page or a "success2" list for a
            // transfer history; the keys are checked in that order.
            Map<String, List<MessageDataEntity>> map = (Map<String, List<MessageDataEntity>>) result;
            //清除商品以及发送订单
            if (!TextUtils.isEmpty(viewModel.getTypeTeam())
                    && viewModel.getTypeTeam().equals("3")) {
                dataBinding.functionRl.setVisibility(View.GONE);
            } else {
                if (viewModel.getSendBaseInfo().getValue().getMyselfRole().equals("1")) {
                    dataBinding.functionRl.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.functionRl.setVisibility(View.GONE);
                }
            }
            if (map.containsKey("success")) {
                List<MessageDataEntity> entityList = map.get("success");
                List<ItemBean> itemBeans = new ArrayList<>();
                if (entityList != null && entityList.size() > 0) {
                    for (MessageDataEntity entity :
                            entityList) {
                        itemBeans.add(CustomMessageUtil.getMessageItem(entity));
                    }
                    tempChartListAdapter.addAll(itemBeans);
                    //只定位最新数据
                    if (viewModel.getStartSequence().equals("0")) {
                        dataBinding.messageChatRlv.scrollToPosition(0);
                        sendReadMessage(entityList.get(0));
                    }
                    // The cursor for the next page becomes the sequence id of this page's last
                    // entity. For example, a last entity with id 101 makes the next requestHistory
                    // start from "101".
                    viewModel.setStartSequence(String.valueOf(entityList.get(entityList.size() - 1).getSequenceId()));
                    //判断是否还有数据
                    if (entityList.size() < viewModel.getLength()) {
                        setNoMore();
                    }
                } else {
                    setNoMore();
                }

            } else if (map.containsKey("success2")) {
                Logs.w("go next");
                List<MessageDataEntity> entityList = map.get("success2");
                // The transfer history becomes a record message titled with both nicks. The screen
                // then restarts as conversation type "3" with role "1" through the record
                // overload, and the new instance sends that record once its first result arrives.
                String record = sendMessage.getRecodeMsg(entityList, String.format("%s和%s的对话记录", viewModel.getSupplierInfoBean().getNick(), IMSImpl.getNick()));
                ServiceImBean serviceImBean = new ServiceImBean();
                serviceImBean.setCustSvcTeamId(viewModel.getSupplierInfoBean().getCustSvcTeamId());
                serviceImBean.setConversationType("3");
                serviceImBean.setMyselfRole("1");
                finish();
                start(mContext, serviceImBean, record);
            }
            //发送历史聊天记录
            if (!TextUtils.isEmpty(viewModel.getRecord())) {
                sendMsgUpdate(sendMessage.sendRecordMsg(viewModel.getRecord()));
                viewModel.setRecord("");
            }
        });
        //转接到别的客服
        viewModel.getAllCustSvcBeans().observe(this, entity -> {
            if (entity != null) {
                // The transfer row is added only when the user's role isn't "1" and index 0 isn't
                // already a type-10 row, so repeated values don't stack transfer rows.
                if (!viewModel.getSendBaseInfo().getValue().getMyselfRole().equals("1")) {
                    if ((tempChartListAdapter.getItemCount() == 0 || !(tempChartListAdapter.getItemViewType(0) == 10))) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(10);
                        itemBean.setObject(entity);
                        tempChartListAdapter.add(0, itemBean);
                    }
                }
            }
        });
        viewModel.getTransferData().observe(this, entity -> {
            if (entity != null) {
                // Removing the old type-10 row first lets sendMsgUpdate put the new message at the
                // head, not after a stale transfer row.
                if (tempChartListAdapter.getItemCount() > 0) {
                    //如果有 需要先删除
                    if (tempChartListAdapter.getItemViewType(0) == 10) {
                        tempChartListAdapter.remove(0);
                    }
                }
                //并且更新数据
                sendMsgUpdate(entity);
            }
        });
        viewModel.getTittle().observe(this, s -> dataBinding.include.tvTitle.setText(s));
        // Order and product cards are drawn into sendLl. Tapping one calls the listener below,
        // which asks the view model to send that card.
        viewModel.getOrderCard().observe(this, orderCard -> sendMessage.orderCard(mContext, dataBinding.sendLl, orderCard));
        viewModel.getProductCard().observe(this, productCard -> sendMessage.productCard(mContext, dataBinding.sendLl, productCard));
        sendMessage.setViewOnChangeListener(new SendMessage.OnViewChangeListener() {
            @Override
            public void OnClick(ProductCard productCard) {
                viewModel.requestSendProductData(productCard);
            }

            @Override
            public void OnClick(OrderCard orderCard) {
                viewModel.requestSendOrderData(orderCard);
            }
        });
        //发送
        dataBinding.sendText.setOnClickListener(view -> {
            //发送消息
            Logs.w("send_text");
            // sendMsgUpdate clears the input when the message is non-null. Through textWatcher,
            // that swaps the send button back to the panel button.
            sendMsgUpdate(sendMessage.sendMsg(dataBinding.inputEdit.getText().toString()));
            //隐藏键盘
            hideInput(mContext, dataBinding.sendText);
        });
        //面板按钮
        dataBinding.openImg.setOnClickListener(view -> {
            Logs.w("open_img");
            openPanel();
        });
        //点击发送图片按钮
        dataBinding.panelPicLl.setOnClickListener(view -> {
            Logs.w("panel_pic_ll");
            openMulti();
        });
        //点击订单按钮
        dataBinding.orderLookText.setOnClickListener(view -> {
            Logs.w("orderLookText");
            popupWindow.showAtLocationBottom(dataBinding.orderLookText);
        });
        //点击item
        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // Clicks are routed by item type: 501 or 502 loads a transfer history, 9 opens the
                // record viewer, and 10 only logs.
                ItemBean item = tempChartListAdapter.getItem(position);
                MessageDataEntity entity = (MessageDataEntity) item.getObject();
                if (item.getItem_type() == 501 || item.getItem_type() == 502) {
                    Logs.w("501 502");
                    SupplierInfoBean supplierInfoBean = CustomMessageUtil.getSupplierInfoBean(entity.getMessageBody());
                    supplierInfoBean.setNick(entity.getNick());
                    // Stored before the request because the "success2" branch of the result
                    // observer reads this nick and team id.
                    viewModel.setSupplierInfoBean(supplierInfoBean);
                    viewModel.requestTransHistory(supplierInfoBean.getSequenceId(), String.valueOf(entity.getSequenceId()));
                } else if (item.getItem_type() == 9) {
                    Logs.w("record");
                    PbRecordMessage pbRecordMessage = CustomMessageUtil.getPbRecordMessage(entity.getMessageBody());
                    // The record's sequence id and title are passed to HistoryDataActivity.
                    HistoryDataActivity.start(mContext, String.valueOf(entity.getSequenceId()), pbRecordMessage.getTitle());
                } else if (item.getItem_type() == 10) {
                    Logs.w("转接到别的客服");
                }

            }
        });
        tempChartListAdapter.setViewOnChangeListener(new ChatMessageListAdapter.OnViewChangeListener() {

            @Override
            public void OnClick(ItemBean itemBean, AllCustSvcBean allCustSvcBean) {
                Logs.w("转接到别的客服2 ");
                MessageDataEntity entity = (MessageDataEntity) itemBean.getObject();
                // Opens a conversation with the chosen agent and passes along the clicked row's
                // message entity.
                viewModel.requestOpenConversation(entity, allCustSvcBean);
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivitySingleImViewModel.class);
    }

    @Override
    public void onCEvent(String key, int ret, int flag, Object exData) {
        // Each case does its view and adapter work inside runOnMainThread, since Android views may
        // only be changed on the main thread. exData is cast per key, so a dispatcher must send
        // the type each case expects.
        Logs.w("topic = " + key);
        //切回主线程处理
        switch (key) {
            case "chat_report_message":
                MessageDataEntity entity = (MessageDataEntity) exData;
                Logs.w("svrSendMessage 1");
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reported message replaces its row, which then shows its send state.
                        for (int i = 0; entity != null && i < tempChartListAdapter.getItemCount(); i++) {
                            Object row = tempChartListAdapter.getItem(i).getObject();
                            // Rows are matched by local id, and every matching row is replaced.
                            // Rows holding other objects, such as the type -2 row, are skipped.
                            if (row instanceof MessageDataEntity && entity.getLocalId().equals(((MessageDataEntity) row).getLocalId())) {
                                tempChartListAdapter.getItem(i).setObject(entity);
                                tempChartListAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                });
                break;
            case "chat_single_message":
                MessageDataEntity message = (MessageDataEntity) exData;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Messages from other conversations are ignored. For this conversation the
                        // row is queued with a 500 ms delay, while the read receipt goes out at
                        // once.
                        if (message.getConversationId().equals(viewModel.getConversationId())) {
                            Logs.w("addHead");
                            sendMessage(MESSAGE, message);
                            sendReadMessage(message);
                        }

                    }
                });
                break;
            case "chat_user_info_message":
                String userConversationId = (String) exData;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userConversationId.equals(viewModel.getConversationId())) {
                            UserDataEntity userEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(viewModel.getConversationId());
                            // A receipt is sent only while the stored record still counts unread
                            // messages; the last message is parsed back from its stored JSON.
                            // sendReadMessage then zeroes the unread count, so a repeat of this
                            // event sends nothing.
                            if (userEntity != null && userEntity.getUnread() != 0) {
                                MessageDataEntity lastMessageEntity = FastJsonInstrumentation.parseObject(userEntity.getLastMessage(), MessageDataEntity.class);
                                sendReadMessage(lastMessageEntity);
                            }
                        }

                    }
                });
                break;
            case "chat_send_order":
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        OrderCard orderCard = (OrderCard) exData;
                        Logs.w("CHAT_SEND_ORDER = " + orderCard.getProduct().getName());
                        // An order card dispatched from elsewhere is sent as a message of this
                        // conversation and placed in the list.
                        sendMsgUpdate(sendMessage.sendMsg(orderCard));
                    }
                });
                break;
            case "chat_send_product":
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ProductCard productCard = (ProductCard) exData;
                        sendMsgUpdate(sendMessage.sendMsg(productCard));
                        Logs.w("CHAT_SEND_ORDER = " + productCard.getName());
                    }
                });
                break;
            case "chat_update_temp":
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // This event carries no id. The screen closes if this conversation's
                        // record is gone from the local database. sendReadMessage dispatches this
                        // same key, so every read receipt also triggers this check.
                        UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(viewModel.getConversationId());
                        if (userDataEntity == null) {
                            ToastUtils.showShort(mContext, "您已被移除客服组");
                            finish();
                        }
                    }
                });
                break;
            case "chat_del_conversation":
                String deletedConversationId = (String) exData;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen closes only when the deleted id equals this conversation's
                        // id.
                        if (deletedConversationId.equals(viewModel.getConversationId())) {
                            ToastUtils.showShort(mContext, "您已被移除客服组");
                            finish();
                        }
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops CEventCenter from calling into this finished screen. Removing
        // callbacks drops any new-message rows still waiting out the 500 ms delay.
        CEventCenter.unregisterEventListener(this, EVENTS);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (popupWindow != null) {
            popupWindow.onDestroy();
            popupWindow = null;
        }
    }


    ///////////////////////////////////////TextWatcher/////////////////////////////////////

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A non-empty input shows the send button in place of the panel button; openPanel's
            // early return depends on this swap.
            if (dataBinding.inputEdit.getText().toString().length() > 0) {
                dataBinding.openImg.setVisibility(View.GONE);
                dataBinding.sendText.setVisibility(View.VISIBLE);
            } else {
                dataBinding.sendText.setVisibility(View.GONE);
                dataBinding.openImg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    ///////////////////////////////////////////Common////////////////////////////////////////////
    private void sendMessage(int what, Object data) {
        // Wraps the data in a Message and posts it with a 500 ms delay; for example, a message
        // event at time t reaches the list at about t+500 ms. mHandler is non-null until
        // onDestroy.
        Message msg = new Message();
        msg.what = what;
        msg.obj = data;
        //延时500毫秒发送
        mHandler.sendMessageDelayed(msg, 500);
    }

    private boolean checkPermission() {
        // Returns true when storage write permission is held. Otherwise it requests the permission
        // with code 10001 and returns false, so the caller stops and the user must tap again after
        // granting.
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10001);
            return false;
        }
        return true;
    }

    public boolean checkPermission(@NonNull String permission) {
        return ActivityCompat.checkSelfPermission(this, permission)   == PackageManager.PERMISSION_GRANTED;
    }

    private void setNoMore() {
        // Turns off further pull-down paging and appends a type -2 row at the end of the adapter,
        // which in the reversed layout sits above the oldest message.
        dataBinding.refreshLayout.setEnableRefresh(false);
        ItemBean bean = new ItemBean();
        bean.setItem_type(-2);
        tempChartListAdapter.add(bean);
    }

    private void sendMsgUpdate(MessageDataEntity entity) {
        // A null entity leaves the list and the input untouched. Rows are inserted only when the
        // list already has at least one row: at index 0, or at index 1 when a type-10 row holds
        // index 0. The input box is then cleared.
        if (entity != null) {
            //发送数据
            if (tempChartListAdapter.getItemCount() > 0) {
                if (!(tempChartListAdapter.getItemViewType(0) == 10)) {
                    tempChartListAdapter.addHead(CustomMessageUtil.getMessageItem(entity));
                } else {
                    tempChartListAdapter.add(1, CustomMessageUtil.getMessageItem(entity));
                }
            }
            dataBinding.inputEdit.setText("");
        }
    }


    //打开面板
    private void openPanel() {
        //隐藏键盘
        hideInput(this, dataBinding.inputEdit);
        // The panel toggles only while the input is empty. When text is present, the send button
        // is visible and the call does nothing beyond hiding the keyboard.
        if (dataBinding.sendText.getVisibility() == View.VISIBLE) {
            return;
        }
        // Toggles the panel and sets the icon to match the next action.
        if (dataBinding.panelLl.getVisibility() == View.VISIBLE) {
            dataBinding.panelLl.setVisibility(View.GONE);
            dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
        } else {
            dataBinding.panelLl.setVisibility(View.VISIBLE);
            dataBinding.openImg.setImageResource(R.mipmap.im_close_panel);
        }

    }

    //隐藏键盘
    private void hideInput(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 places no condition on hiding, so the keyboard closes whether it was opened
        // implicitly or explicitly.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //软键盘监听
    private void onKeyBoardListener() {
        dataBinding.keyBoardLl.setOnkbdStateListener(new KeyboardLayout.onKeyboaddsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                // Showing the keyboard closes the panel so that the two never stack; hiding it
                // changes nothing.
                switch (state) {
                    //键盘弹出
                    case KeyboardLayout.KEYBOARD_STATE_SHOW:
                        Logs.w("show");
                        dataBinding.panelLl.setVisibility(View.GONE);
                        dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
                        break;
                    //键盘收起
                    case KeyboardLayout.KEYBOARD_STATE_HIDE:
                        Logs.w("hide");

                        break;
                    default:
                        break;
                }
            }
        });
    }

    //选择图片
    private void openMulti() {
        // Without storage permission no gallery opens on this tap.
        if (!checkPermission()) {
            return;
        }
        mediaBeans = new ArrayList<>();
        // Allows up to 9 images per pick, loaded with Fresco. The result replaces mediaBeans and
        // starts the upload immediately.
        RxGalleryFinal.with(this)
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

    public void requestUploadUrlData() {
        // Uploads the original file paths of all picked images in one call. On success the
        // returned data becomes one picture message inserted through sendMsgUpdate.
        List<String> piclst = new ArrayList<>();
        for (MediaBean bean :
                mediaBeans) {
            piclst.add(bean.getOriginalPath());
        }
        SendPicUtil.uploadPicData(piclst, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(String data, String action, String url) {
                Logs.w("data = " + data);
                sendMsgUpdate(sendMessage.sendPicMsg(data));
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    //发送已读回执
    private void sendReadMessage(MessageDataEntity entity) {
        // A null entity skips the receipt but still clears the unread count. The zeroed record is
        // saved and chat_update_temp is dispatched so that other listeners refresh; this screen
        // also receives that event.
        if (entity != null) {
            sendMessage.sendReadMsg(String.valueOf(entity.getSequenceId()));
        }
        UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(viewModel.getConversationId());
        if (userDataEntity != null) {
            userDataEntity.setUnread(0);
            DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
            CEventCenter.dispatchEvent("chat_update_temp", 0, 0,"");
        }

    }


}
