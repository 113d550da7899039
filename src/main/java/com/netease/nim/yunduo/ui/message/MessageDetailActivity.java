/*
 * Shows one type of message as a paged list with pull-to-refresh and load-more, backed by
 * MessageListPresenter. The refresh and load-more listeners set isLoadMore and pageNo before each
 * request. resultMessageList then either replaces allMessageList or appends to it. Tapping a row
 * marks it read locally and on the server, then opens a product page, a URL route or a callback
 * web page, chosen from the message's link, id and module. Mark-all-read reloads the list from
 * page 1 once the server answers.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.utils.GoToDetailPageUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailActivity extends BaseActivity implements MessageListContract.view {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;

    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;

    /**
     * Example: an int extra of 3 becomes "3", and a missing extra becomes "0".
     */
    private String messageType;
    /**
     * Pages start at 1, and each request asks for pageShow (10) rows.
     */
    private int pageNo = 1;
    private int pageShow = 10;

    /**
     * The adapter is built over this same list, so it is cleared and filled in place and never
     * replaced.
     */
    private List<MessaeDetailsBean> allMessageList;
    private DividerItemDecoration itemListDecoration;
    private Context mContext;
    private MessageListPresenter mPresenter;
    private MessageItemAdapter adapter = null;
    /**
     * Chooses between appending (true) and replacing (false) in resultMessageList; the listeners
     * set it before each request.
     */
    private boolean isLoadMore = false;

    /**
     * Both are taken from the tapped message and decide which page opens.
     */
    private String appModule = "";
    private String messageId = "";


    @Override
    public int bindLayout() {
        return R.layout.activity_message_detail_new;
    }

    @Override
    public void doBusiness(Context mContext) {
        // The field is set to the activity itself; the parameter with the same name is not used.
        this.mContext = this;
        allMessageList = new ArrayList<>();
        messageType = getIntent().getIntExtra("messageType", 0) + "";
        initView();
        this.mPresenter = new MessageListPresenter(this);
        this.mPresenter.onCreate();
        if (this.mPresenter != null) {
            this.mPresenter.requestMessageData(messageType, pageNo, pageShow);
        }
        event();
        // Registration lets userEventBus close this screen on a page-close event.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        imgHeadLeft.setVisibility(View.VISIBLE);
        // The starting intent must carry extras; its title extra becomes the header text.
        tvHeadCenter.setText(getIntent().getExtras().getString("title"));
        //一键已读
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText(getResources().getString(R.string.markAllReaded));
        tvHeadRight.setTextSize(14);
        // A one-column grid, so rows stack like a plain list.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
    }

    private void event() {
        imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MessageDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, MessageDetailActivity.class);
                // Posted at tap time, before the server answers; resultReadAllMessage posts it
                // again on success.
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS));
                if (mPresenter != null) {
                    mPresenter.readAllMessage(messageType);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks the coming page to be appended, not swapped in.
                isLoadMore = true;
                // pageNo is raised before the request; resultFail takes it back if it fails.
                pageNo++;
                mPresenter.requestMessageData(messageType, pageNo, pageShow);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, and the result replaces the list.
                isLoadMore = false;
                pageNo = 1;
                mPresenter.requestMessageData(messageType, pageNo, pageShow);
            }
        });

    }

    @Override
    public void resultMessageList(List<MessaeDetailsBean> messageBeans) {
        // On refresh the old rows are cleared even if the new page is empty, so an empty first
        // page shows the no-data view.
        if (!isLoadMore) {
            allMessageList.clear();
        }
        // An empty load-more page leaves the list and the adapter as they were. The adapter is
        // created on the first non-empty page and reused after that.
        if (messageBeans.size() > 0) {
            allMessageList.addAll(messageBeans);
            if (adapter == null) {
                adapter = new MessageItemAdapter(mContext, allMessageList);
                recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
        if (allMessageList.size() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        } else {
            nodataLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }

        // Both are finished whichever gesture started the request, so neither spinner stays
        // running.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();

        // With no adapter, nothing has ever loaded and there are no rows to click.
        if (adapter == null) {
            return;
        }
        // The listener is set again after every result and looks up allMessageList by position
        // when tapped.
        adapter.setOnItemClickListener(position -> {
            MessaeDetailsBean bean = allMessageList.get(position);
            messageId = bean.getUuid();
            appModule = bean.getAppModule();
            // A state of "0" is switched to "1" at once so the row redraws before the server call.
            // getReadState must not return null.
            if (bean.getReadState().equals("0")) {
                bean.setReadState("1");
                adapter.notifyDataSetChanged();
                if (mPresenter != null) {
                    mPresenter.readMessage(bean.getMessageType(), bean.getUuid());
                }
            }
            // Set on every tap, whether or not a page opens below.
            App.isFromMessage = true;
            //按消息链接和所属模块跳转
            if (!TextUtils.isEmpty(bean.getNewsUrl()) && !bean.getNewsUrl().equals("ydcustomer/toMySettingIndex")
                    && !bean.getNewsUrl().equals("no")) {
                // Navigation runs only for a non-empty link other than the two excluded values.
                // Ids starting with goodsBroadcast open a product page from the link.
                if (messageId != null && !messageId.isEmpty() && messageId.startsWith("goodsBroadcast")) {
                    GoToDetailPageUtils.messageToProduct(bean.getNewsUrl(), mContext);
                    return;
                } else {
                    // urlJump is tried first; if it returns true, the tap is handled and nothing
                    // else runs.
                    if (!TextUtils.isEmpty(bean.getNewsUrl())) {
                        boolean res = JumpUtils.urlJump(mContext, bean.getNewsUrl());
                        if (res) {
                            return;
                        }
                    }

                    // Otherwise the callback page for messageId opens. An empty module, mine or
                    // report use referer "1", index uses "30", and other modules open nothing.
                    if (StringUtil.isNull(appModule) || appModule.equals("mine")) {
                        String url = "https://new.app-service.example/api/appNotice/callBack/" + messageId;
                        GoToH5PageUtils.startWithReferer(mContext, url, "1");
                    } else if (appModule.equals("report")) {
                        String url = "https://new.app-service.example/api/appNotice/callBack/" + messageId;
                        GoToH5PageUtils.startWithReferer(mContext, url, "1");
                    } else if (appModule.equals("index")) {
                        String url = "https://new.app-service.example/api/appNotice/callBack/" + messageId;
                        GoToH5PageUtils.startWithReferer(mContext, url, "30");
                        return;
                    }
                }
            }
            // Reached when the link is empty or excluded, or after the mine, report or unmatched
            // branches; the product, handled-urlJump and index cases return before this.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void resultFail(String error) {
        // Read and read-all failures land here too; only a failed load-more gives its page back.
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            // Example: load-more on page 2 raised pageNo to 3; a failure while Loading brings it
            // back to 2, so the next pull asks for page 3 again.
            pageNo--;
        }
        // Both spinners are stopped so a failed request doesn't leave the layout stuck loading.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void resultReadMessage(Object object) {
    }

    @Override
    public void resultReadAllMessage(Object object) {
        // After everything is marked read, the list is reloaded from page 1 and replaced.
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS));
        if (mPresenter != null) {
            isLoadMore = false;
            pageNo = 1;
            mPresenter.requestMessageData(messageType, pageNo, pageShow);
        }
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Runs on the main thread; only the page-close event closes this screen, and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEvent) {
        switch (messageEvent.getType()) {
            case CommonEvent.EVENT_PAGE_CLOSE:
                finish();
                break;
        }
    }
}
