package com.netease.nim.yunduo.icbc;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ICBC online-banking payment screen. The bank's payment SDK cannot be had here, so this is a
 * plain stand-in: it takes no payment, tells the user so and answers unpaid (RESULT_CANCELED).
 */
public class IcbcPayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("工商银行支付暂不可用，订单未支付");
        message.setGravity(Gravity.CENTER);
        Button close = new Button(this);
        close.setText("返回");
        close.setOnClickListener(v -> finish());
        root.addView(message);
        root.addView(close);
        setContentView(root);
    }
}
