/*
 * Asks the user to confirm cancelling a subscription order. Callers open it with startDialog,
 * which puts the order id in the "orderId" extra, and initData reads it back into orderId. The
 * cancel button just closes the dialog. The confirm button builds a bundle describing a virtual
 * return for that order, finds the cancel-order screen by class name, asks the main service to
 * open it, and then closes. Each click handler is wrapped in MethodInfo enter and end calls.
 */
package com.galsalor.lib_buy.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.databinding.DialogCancelSubscriptionBinding;
import com.galsalor.lib_common.dialog.BaseDialogActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;

public class CancelSubscriptionDialog extends BaseDialogActivity<DialogCancelSubscriptionBinding> {
    private String orderId;
    public static void startDialog(Context context, Class<?> cls, String orderId) {
        Intent intent = new Intent(context, cls);
        // The key must match the one initData reads.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_cancel_subscription;
    }

    @Override
    protected void onListener() {
        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CancelSubscriptionDialog.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CancelSubscriptionDialog.class);
                Bundle orderCancelBundle = new Bundle();
                // The bundle carries two type keys, one snake_case and one camelCase, with
                // "return" and "virtual" as values.
                orderCancelBundle.putString("order_type", "return");
                orderCancelBundle.putString("order_id", orderId);
                orderCancelBundle.putString("orderType", "virtual");
                try {
                    // If this class cannot be loaded, the exception is only logged and the dialog
                    // closes without opening anything.
                    Class<?> forName = Class.forName("com.netease.nim.yunduo.ui.mine.order.cancel.CancelOrderActivity");
                    JGServiceFactory.getInstance().getService(IMainService.class).startActivity(forName, CancelSubscriptionDialog.this, orderCancelBundle);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void initData() {
        // orderId stays null if the extra is absent, and the confirm bundle then carries null.
        orderId = getIntent().getStringExtra("orderId");
    }
}
