/*
 * Shows a clickable list of users from the local IM database, filtered by a service id, and opens
 * a one-to-one chat for the tapped user. The id comes from the fragment arguments, or from the
 * current account when none was given. The list reloads through getData on every resume. It also
 * reloads through mHandler one second after each chat_update_temp or chat_single_message event.
 * Listeners are registered in initView and unregistered in DetoryViewAndThing, so those two calls
 * must pair up.
 */
package com.netease.nim.yunduo.unionim;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.unionim.adapter.TempChatListAdapter;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.List;

public class TempChatListFragment extends BaseFragment implements I_CEventListener {

    public static final String TAG = "TempChatListFragment";
    /**
     * Topics registered with CEventCenter; onCEvent handles both the same way.
     */
    private static final String[] EVENTS = {"chat_update_temp", "chat_single_message"};
    private TempChatListAdapter tempChartListAdapter;
    private static final String SERVICE_UUID = "SERVICE_UUID";

    /**
     * Holds the sentinel "service", a service account id, or an empty string; getData replaces an
     * empty value with the current account before querying.
     */
    private String serviceUuid = "";

    private RecyclerView tempChartListRlv;

    /**
     * Passes the id through the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static TempChatListFragment createTempChatListFragment(String serviceUuid) {
        TempChatListFragment tempChatListFragment = new TempChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SERVICE_UUID, serviceUuid);
        tempChatListFragment.setArguments(bundle);
        return tempChatListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the database each time the fragment resumes, so changes made elsewhere show up
        // on return.
        getData();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Falls back to the current account when no id was supplied.
        if (getArguments() != null && getArguments().containsKey(SERVICE_UUID))
            serviceUuid = getArguments().getString(SERVICE_UUID);
        else
            serviceUuid = IMSImpl.getAccount();
        tempChartListRlv = view.findViewById(R.id.temp_chart_list_rlv);
        tempChartListAdapter = new TempChatListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        tempChartListRlv.setLayoutManager(layoutManager);
        tempChartListRlv.setAdapter(tempChartListAdapter);
        // Registered after the adapter is created, because the event path ends in getData, which
        // fills that adapter.
        CEventCenter.registerEventListener(this, EVENTS);
        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only type-0 items that wrap a UserDataEntity open a chat; getData builds only
                // such items, and any other item is ignored.
                if (tempChartListAdapter.getItem(position).getItem_type() == 0 && tempChartListAdapter.getItem(position).getObject() instanceof UserDataEntity) {
                    UserDataEntity userDataEntity = (UserDataEntity) tempChartListAdapter.getItem(position).getObject();
                    Logs.w("nameText = " + userDataEntity.getNick());
                    SingleMessageActivity.start(getContext(), userDataEntity.getUserId(), userDataEntity.getRelation());
                }
            }
        });
    }

    // Reloads the list whenever a delayed refresh message arrives
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logs.w("temp getData");
            getData();
        }
    };

    @Override
    public void onCEvent(String topic, int message, int status, Object obj) {
        Logs.w("temp topic = " + topic);
        // Both topics post the same work to the main thread, where sendMessage queues a reload one
        // second later; handleMessage reads neither the message code nor the payload.
        switch (topic) {
            case "chat_single_message": {
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(0, "");
                    }
                });
                break;
            }

            case "chat_update_temp": {
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(0, "");
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_temp_chart_list;
    }

    /**
     * Queries the database on the calling thread and replaces the adapter's contents. With no
     * account set it returns without touching the list, so the old rows stay on screen.
     */
    private void getData() {
        List<UserDataEntity> userList;
        if (TextUtils.isEmpty(IMSImpl.getAccount())) {
            return;
        }
        Logs.w("serviceUuid = " + serviceUuid);
        // The sentinel selects queryUserNoMy, and any other id selects queryUserRole; for example,
        // an empty id under account A becomes queryUserRole(A).
        if (serviceUuid.equals("service")) {
            userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserNoMy();
        } else {
            if (TextUtils.isEmpty(serviceUuid)) {
                serviceUuid = IMSImpl.getAccount();
            }
            Logs.w("serviceUuid = " + serviceUuid);
            userList = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRole(serviceUuid);
        }
        Logs.w("getData user list");
        List<ItemBean> itemBeanList = new ArrayList<>();
        for (UserDataEntity userDataEntity : userList) {
            Logs.w("userDataEntity = " + userDataEntity.toString());
            ItemBean itemBean = new ItemBean();
            // Every row is type 0 with the entity as its payload, which matches the click filter
            // in initView.
            itemBean.setItem_type(0);
            itemBean.setObject(userDataEntity);
            itemBeanList.add(itemBean);
        }
        Logs.w("getData user list itemBeanList.size() " + itemBeanList.size());
        tempChartListAdapter.setList(itemBeanList);
    }

    @Override
    public void DetoryViewAndThing() {
        // Pairs with the registration in initView so that events stop reaching this fragment.
        CEventCenter.unregisterEventListener(this, EVENTS);
    }


    /**
     * Each call queues its own message, so three events within one second cause three reloads,
     * each about one second after its event, rather than one.
     */
    private void sendMessage(int message, Object obj) {
        Message msg = new Message();
        msg.what = message;
        msg.obj = obj;
        mHandler.sendMessageDelayed(msg, 1000);
    }
}
