/*
 * Hosts a MessageFragment with its back button shown and listens on the EventBus. Either a
 * message-close or a page-close event finishes the screen.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.os.Bundle;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }

    @Override
    public int bindLayout() {
        // The status bar is made transparent and set not to use dark text before the layout id is
        // handed back.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_message;
    }

    @Override
    public void doBusiness(Context mContext) {
        MessageFragment fragment = MessageFragment.buildMessageFragment(false);
        // The flag is set on the instance before the transaction commits.
        fragment.isShowBackBtn = true;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
        // Without this registration, userEventBus never receives MessageEventEntity events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Runs on the main thread, so finish() can be called directly; types other than the two listed
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEvent) {
        switch (messageEvent.getType()) {
            case CommonEvent.EVENT_MESSAGE_CLOSE:
                finish();
                break;
            case CommonEvent.EVENT_PAGE_CLOSE:
                finish();
                break;
        }
    }

}
