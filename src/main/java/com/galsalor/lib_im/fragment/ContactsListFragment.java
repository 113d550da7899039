/*
 * Lists chat contacts from the local database, filtered by a list of role values, and opens a
 * single chat when a contact row is tapped. initData reads the roles from the arguments, registers
 * for chat events and starts a conversation fetch through the view model. Both the fetch result
 * observed in onListener and the event-driven refresh rebuild the adapter list from the DAO. When
 * the fragment holds a RoleTabBean, each rebuild writes the unread total into it and passes it to
 * the OnViewChangeListener.
 */
package com.galsalor.lib_im.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.adapter.ContactsListAdapter;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.galsalor.lib_im.databinding.FragmentContactsListBinding;
import com.galsalor.lib_im.view_model.FragmentContactsListViewModel;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContactsListFragment extends MBaseFragment<FragmentContactsListBinding> implements I_CEventListener {
    private static final String SERVICE_UUID = "SERVICE_UUID";
    /**
     * Bundle key for a serialized RoleTabBean; whether it is present decides in initData which
     * role list is queried.
     */
    private static final String SERVICE_UUIDS = "SERVICE_UUIDS";
    /**
     * Event topics registered in initData and unregistered in onDestroy; onCEvent handles both the
     * same way.
     */
    private static final String[] EVENTS = {"chat_update_temp", "chat_single_message"};
    private FragmentContactsListViewModel viewModel;
    private ContactsListAdapter contactsListAdapter;
    private RoleTabBean roleTabBean;
    /**
     * Role values that filter contacts in every DAO query. They are replaced by the RoleTabBean's
     * list, or get the single default "1" when arguments exist without a RoleTabBean.
     */
    private List<String> strings = new ArrayList<>();
    private String queryIn = "1";
    public static ContactsListFragment createFragment(String serviceUuid) {
        ContactsListFragment sysMessageFragment = new ContactsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SERVICE_UUID, serviceUuid);
        sysMessageFragment.setArguments(bundle);
        return sysMessageFragment;
    }

    /**
     * Variant used for a role tab. Having the bean also turns on the empty placeholder and the
     * unread callback.
     */
    public static ContactsListFragment createFragment(RoleTabBean roleTabBean) {
        ContactsListFragment sysMessageFragment = new ContactsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERVICE_UUIDS, roleTabBean);
        sysMessageFragment.setArguments(bundle);
        return sysMessageFragment;
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (getArguments()!=null){
            if (getArguments().containsKey(SERVICE_UUIDS)){
                roleTabBean = (RoleTabBean) getArguments().getSerializable(SERVICE_UUIDS);
                strings  = roleTabBean.getList();
            }else {
                strings.add("1");
            }


        }
        CEventCenter.registerEventListener(this, EVENTS);
        viewModel = new ViewModelProvider(this).get(FragmentContactsListViewModel.class);
        // Starts the conversation fetch. Its outcome arrives through getResult(), observed in
        // onListener, which rebuilds the list from the local database.
        viewModel.requestConversationList();
        contactsListAdapter = new ContactsListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        dataBinding.tempChartListRlv.setLayoutManager(linearLayoutManager);
        dataBinding.tempChartListRlv.setAdapter(contactsListAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateConversationList();
    }

    /**
     * Rebuilds the list from the local database without a network request; it is called on resume
     * and 500 ms after each chat event. Unlike the observer, it takes the DAO's rows as returned
     * and asks the DAO for the unread total.
     */
    private void updateConversationList() {
        List<UserDataEntity> userDataEntities = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContacts(strings);
        List<ItemBean> itemBeans = new ArrayList<>();
        if (userDataEntities!=null && userDataEntities.size()>0){
            for (UserDataEntity userDataEntity:userDataEntities){
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(0);
                        itemBean.setObject(userDataEntity);
                        itemBeans.add(itemBean);
            }
        }else {
            contactsListAdapter.clear();

        }

        // Only role-tab instances show the "暂无数据" placeholder (item type -1); without a
        // RoleTabBean an empty result leaves an empty list.
        if (itemBeans.size() == 0 && roleTabBean!=null){
            ItemBean itemBean = new ItemBean();
            itemBean.setItem_type(-1);
            itemBean.setObject("暂无数据");
            itemBeans.add(itemBean);
        }

        // Passes the fresh unread count up through the listener so a parent can show it; this is
        // skipped until setViewOnChangeListener has been called.
        if (roleTabBean!=null && mOnViewChangeListener!=null){
            roleTabBean.setUnRead(DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContactsUnRead(strings));
            mOnViewChangeListener.OnClick(roleTabBean);
        }
        contactsListAdapter.setList(itemBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CEventCenter.unregisterEventListener(this, EVENTS);
    }

    @Override
    protected void onListener() {


        // On a successful fetch, this re-reads contacts and keeps only those whose getMyselfRole
        // equals one of strings, summing their unread counts. Example: strings ["1","3"] and
        // contacts with roles 1, 2 and 3 holding 2, 5 and 1 unread give two rows and an unread
        // total of 3.
        viewModel.getResult().observe(this, o -> {
            Map<String, Object> responesMap = (Map<String, Object>) o;
            if (responesMap.containsKey("success")){
                List<UserDataEntity> userDataEntities = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContacts(strings);
                List<ItemBean> itemBeans = new ArrayList<>();
                int unread = 0;
                if (userDataEntities!=null && userDataEntities.size()>0){
                    for (UserDataEntity userDataEntity:userDataEntities){

                        Logs.w("userDataEntity = " + userDataEntity.toString());
                        for (String ts : strings){
                            if (ts.equals(userDataEntity.getMyselfRole()) ){
                                unread+=userDataEntity.getUnread();
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(0);
                                itemBean.setObject(userDataEntity);
                                itemBeans.add(itemBean);
                                // The break keeps a contact from being added twice when strings
                                // holds duplicate roles.
                                break;
                            }
                        }


                    }
                }

                if (itemBeans.size() == 0 && roleTabBean!=null){
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    itemBean.setObject("暂无数据");
                    itemBeans.add(itemBean);
                }

                if (roleTabBean!=null && mOnViewChangeListener!=null){
                    roleTabBean.setUnRead(unread);
                    mOnViewChangeListener.OnClick(roleTabBean);
                }

                contactsListAdapter.setList(itemBeans);

            }
        });
        contactsListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only real contact rows (type 0 carrying a UserDataEntity) open a chat; tapping
                // the placeholder row does nothing.
                if (contactsListAdapter.getItem(position).getItem_type() == 0){
                    if (contactsListAdapter.getItem(position).getObject() instanceof UserDataEntity){
                        UserDataEntity userDataEntity = (UserDataEntity) contactsListAdapter.getItem(position).getObject();
                        Logs.w("nameText = " + userDataEntity.getNick());
                        SingleImActivity.start(getContext(), new UserDataBean(userDataEntity));
                    }
                }
            }
        });

    }


    @Override
    public void onCEvent(String topic, int msgCode, int resultCode, Object data) {
        switch (topic){
            case "chat_update_temp":
            case "chat_single_message":
                // The refresh is first run on the main thread, where mHandler posts it with a
                // delay.
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(0,"");
                    }
                });
                break;

        }
    }


    /**
     * Posts a message that triggers updateConversationList 500 ms later. Each event posts its own
     * message, so a burst of N events causes N refreshes.
     */
    private void sendMessage(int what, Object obj) {
        Message message = new Message();

        message.what = what;
        message.obj = obj;
        mHandler.sendMessageDelayed(message, 500);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateConversationList();
        }
    };
    private OnViewChangeListener mOnViewChangeListener;
    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener){
        this.mOnViewChangeListener = onViewChangeListener;
    }

    /**
     * Callback to the host, which receives the RoleTabBean after its unread count is set.
     */
    public  interface OnViewChangeListener {
        public void OnClick(RoleTabBean roleTabBean);
    }
}
