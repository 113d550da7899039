/*
 * Bottom popup that closes itself once a card has been sent into the chat. The constructor
 * subscribes to the order and product send topics on CEventCenter. An event on either topic
 * dismisses the popup if it is showing, and so does the close icon. onDestroy must be called to
 * unsubscribe, because nothing else here removes the registration made in the constructor.
 */
package com.galsalor.lib_im.widget.popup;

import android.content.Context;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.PopupSelectSendDataBinding;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;

public class SelectSendDataPopupWindow extends BaseBindingBottomPopupWindow<PopupSelectSendDataBinding> implements I_CEventListener {

    private static final String[] EVENTS = {
            "chat_send_order",
            "chat_send_product",
    };
    protected BaseHttpRequest baseHttpRequest;

    public SelectSendDataPopupWindow(Context context) {
        super(context, R.layout.popup_select_send_data, true, false);
        setGoldenHeight();
        CEventCenter.registerEventListener(this, EVENTS);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The request helper is created lazily here rather than in the constructor.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    protected void onListener() {

        dataBinding.formCloseImg.setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    public void onCEvent(String topic, int msgCode, int resultCode, Object obj) {
        // The guard skips dismiss when the popup is already hidden, because events keep arriving
        // for as long as the listener stays registered.
        if (isShowing()) {
            dismiss();
        }
    }

    public void onDestroy() {
        CEventCenter.unregisterEventListener(this, EVENTS);
    }
}
