/*
 * Shows a placeholder screen titled 服务暂未开通 whose only active control is the header back arrow.
 * Views are found directly by id instead of through a binding class, and the activity itself
 * serves as the click listener.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class DevelopActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int bindLayout() {
        return R.layout.activity_develop;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext) {


        View  imgHeadLeft = findViewById(R.id.img_head_left);
        TextView   textView=   findViewById(R.id.tv_head_center);
        textView.setText("服务暂未开通");
        imgHeadLeft.setVisibility(View.VISIBLE);
        imgHeadLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The enter and end calls bracket the handling so the instrumentation records each click;
        // the end call still runs after finish().
        MethodInfo.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            default:
                break;
        }
        MethodInfo.onClickEventEnd();
    }
}
