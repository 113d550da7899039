package com.netease.nim.yunduo.ui.mine.account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.mine.adapter.WorkAccountAdapter;
import com.netease.nim.yunduo.ui.mine.model.WorkListMessage;
import com.netease.nim.yunduo.ui.mine.model.WorkListModule;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the user's work accounts in a one-column list and merges per-account message counts into
 * them; the list and the counts arrive from two separate requests in either order.
 */
public class WorkAccountActivity extends BaseActivity implements WorkAccountContract.view {

    @BindView(R.id.img_head_left)
    ImageView backBtn;
    @BindView(R.id.tv_head_center)
    TextView titleView;
    @BindView(R.id.work_account_view)
    RecyclerView workAccountRecyclerView;

    private WorkAccountAdapter adapter;
    private WorkAccountPresenter presenter;
    private List<WorkListModule> workListModuleList;
    //1.用户切换了其他工作账户
    //2.用户保持当前工作账号
    private String currentAccountId;
    private Map<String,Integer> workListMessageMap;

    @Override
    public void doBusiness(Context mContext) {
        // Starts as the logged-in customer id; a tapped item later overwrites it, so later list
        // requests in onResume use the chosen work account.
        currentAccountId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Registered here so type 93500 events can close this screen.
        EventBus.getDefault().register(this);
        // The presenter is kept if one already exists, so a repeated doBusiness does not replace
        // it.
        if (presenter == null) {
            presenter = new WorkAccountPresenter(this);
        }
        // Must run before any request: the presenter's HTTP helper is created in onCreate.
        presenter.onCreate();
        init();
        Event();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String,Object> map = new HashMap<>();
        map.put("customerUuid",currentAccountId);
        presenter.requestWorkList(map);
        presenter.requestWorkListMessage(map);
    }

    private void init(){
        backBtn.setVisibility(View.VISIBLE);
        titleView.setText("切换到其他工作账号");
        workListModuleList = new ArrayList<>();
        workListMessageMap = new HashMap<>();
        workAccountRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // Caches up to 200 item views offscreen instead of rebinding them on scroll.
        workAccountRecyclerView.setItemViewCacheSize(200);
        adapter = new WorkAccountAdapter(mContext,workListModuleList);
        workAccountRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position) -> {
            // Remembers the tapped account before leaving, so the next onResume requests data for
            // it.
            currentAccountId = workListModuleList.get(position).getWorkUserId();
            App.changeWorkAccount = true;
            GoToH5PageUtils.startWithReferer(mContext, workListModuleList.get(position).getWorkLink(),"1");
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_account;
    }

    @Override
    public void workListData(String data) {
        if (!StringUtils.isEmpty(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            // The adapter holds this same list instance, so it is cleared and refilled rather than
            // reassigned.
            workListModuleList.clear();
            workListModuleList.addAll(JSONObject.parseArray(jsonObject.getJSONArray("workList").toJSONString(),WorkListModule.class));
            //处理消息数

            if (workListMessageMap.size() == 0) {
                adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < workListModuleList.size(); i++) {
                    if (workListMessageMap.containsKey(workListModuleList.get(i).getWorkUserId())) {
                        workListModuleList.get(i).setQuantity(workListMessageMap.get(workListModuleList.get(i).getWorkUserId()));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void workListMessageData(String data) {
        if (!StringUtils.isEmpty(data)) {
            JSONObject jsonObject = JSON.parseObject(data);
            List<WorkListMessage> listMessage = JSONObject.parseArray(jsonObject.getJSONArray("messageList").toJSONString(),WorkListMessage.class);
            for (WorkListMessage msg: listMessage) {
                workListMessageMap.put(msg.getAccount(),msg.getQuantity());
            }
            if (workListModuleList.size() != 0) {
                for (int i = 0; i < workListModuleList.size(); i++) {
                    if (workListMessageMap.containsKey(workListModuleList.get(i).getWorkUserId())) {
                        workListModuleList.get(i).setQuantity(workListMessageMap.get(workListModuleList.get(i).getWorkUserId()));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        switch (messageEventEntity.getType()){
            // Type 93500 closes this screen; all other types are ignored.
            case CommonEvent.PERSONAL_ACCOUNT:
                finish();
                break;
            default:
        }
    }

    @Override
    public void requestFail(String code, String msg) {

    }

    @Override
    public void onDestroyView() {

    }

    private void Event(){
        backBtn.setOnClickListener(v ->{
            finish();
        });
    }
}
