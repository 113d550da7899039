/*
 * Shows a work log passed through intent extras. open puts "msg" and "outliner" into an intent
 * built on the application context, and doBusiness reads the same two keys into the content and
 * outline views, under a fixed title and a back arrow that finishes the screen.
 */
package com.netease.nim.yunduo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

/**
 * 工作日志: a work log handed over by the web page, its text ("msg") and its outline ("outliner").
 */
public class WorkLogActivity extends BaseActivity {

    /**
     * Builds the intent on Utils.getApp(), so callers need no Context. The extra keys must match
     * the ones read in doBusiness.
     */
    public static void open(String msg, String outliner) {
        Intent intent = new Intent(Utils.getApp(), WorkLogActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("outliner", outliner);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_log;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        TextView outline = findViewById(R.id.tv_outliner);
        TextView content = findViewById(R.id.tv_content);
        title.setText("工作日志");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        // A missing extra gives null, which the TextView shows as empty text.
        outline.setText(getIntent().getStringExtra("outliner"));
        content.setText(getIntent().getStringExtra("msg"));
    }

    /**
     * Empty: the screen holds nothing that needs releasing.
     */
    @Override
    public void onDestroyView() {
    }
}
