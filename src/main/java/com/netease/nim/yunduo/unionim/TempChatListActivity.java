/*
 * Hosts a TempChatListFragment for one service id, under a back button and a fixed title; the id
 * travels from start through the intent extra into the fragment's arguments.
 */
package com.netease.nim.yunduo.unionim;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class TempChatListActivity extends BaseActivity {

    /**
     * Intent extra key that doBusiness reads.
     */
    public static final String EXTRA_SERVICE_UUID = "serviceUuid";

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.bar_title)
    TextView title;

    /**
     * Used only when the intent carries no extra, as when the activity is opened without start;
     * the fragment treats this value as a request for every user except the own account.
     */
    private String serviceUuid = "service";

    /**
     * Does nothing for a null or empty id, so any launch through here carries a non-empty extra.
     */
    public static void start(Context context, String serviceUuid) {
        if (TextUtils.isEmpty(serviceUuid)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SERVICE_UUID, serviceUuid);
        intent.setClass(context, TempChatListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void doBusiness(Context mContext) {
        backBtn.setOnClickListener(v -> finish());
        title.setText("客户列表");

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_SERVICE_UUID)) {
            serviceUuid = intent.getStringExtra(EXTRA_SERVICE_UUID);
        }

        TempChatListFragment tempChartListFragment = TempChatListFragment.createTempChatListFragment(serviceUuid);
        // Adds a new fragment to temp_fra on each doBusiness call.
        getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, tempChartListFragment).commit();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_temp_chat_list;
    }

    @Override
    public void onDestroyView() {

    }
}
