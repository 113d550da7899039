package com.netease.nim.yunduo.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.unionim.RoleListActivity;

import java.util.List;
import java.util.Map;

/**
 * The message centre: a grid of message categories with their unread counts. A category opens
 * its messages in MessageDetailActivity ("title", "messageType"); the conversation entry (会话通知,
 * which the server counts no messages for) opens the union-IM chats (RoleListActivity); the
 * customer-service entry opens CustomerServiceListActivity. Shown as a main tab, or inside
 * MessageActivity with a back button.
 */
public class MessageFragment extends BaseFragment implements MessageContract.view {
    private static final String ARG_IS_TAB = "is_tab";
    /** The message type of each category of MessageModel, in its order; 0 opens customer service. */
    private static final int[] MESSAGE_TYPES = {1, 2, 3, 4, 5, 6, 7, 0};

    /** Set by a hosting activity before the fragment is shown. */
    public boolean isShowBackBtn = false;

    private List<MessageBean> messageList;
    private MessageAdapter adapter;
    private MessagePresenter presenter;

    public static MessageFragment buildMessageFragment(boolean isTab) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_TAB, isTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ImageView back = view.findViewById(R.id.img_head_left);
        TextView title = view.findViewById(R.id.tv_head_center);
        title.setText("消息");
        back.setVisibility(isShowBackBtn ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        messageList = new MessageModel().getMessageList();
        RecyclerView recyclerView = view.findViewById(R.id.message_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter = new MessageAdapter(mContext, messageList);
        adapter.setOnItemClickListener(this::openCategory);
        recyclerView.setAdapter(adapter);
        presenter = new MessagePresenter(this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.requestMessageCount();
        }
    }

    private void openCategory(int position) {
        int type = MESSAGE_TYPES[position];
        Intent intent;
        if (type == 0) {
            intent = new Intent(mContext, CustomerServiceListActivity.class);
        } else if (type == 7) {
            RoleListActivity.start(mContext);
            return;
        } else {
            intent = new Intent(mContext, MessageDetailActivity.class);
            intent.putExtra("title", messageList.get(position).getTitle());
            intent.putExtra("messageType", type);
        }
        startActivity(intent);
    }

    @Override
    public void resultFail(String error) {
    }

    /** Puts each category's unread count (keyed by its message type) on its badge. */
    @Override
    public void messageCountData(Map<String, Integer> countMap) {
        if (messageList == null || countMap == null) {
            return;
        }
        for (int i = 0; i < messageList.size() && i < MESSAGE_TYPES.length; i++) {
            Integer count = countMap.get(String.valueOf(MESSAGE_TYPES[i]));
            messageList.get(i).setMessageAmount(count == null ? 0 : count);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
