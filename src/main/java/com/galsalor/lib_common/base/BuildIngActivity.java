/*
 * Simple screen that shows the title passed in its intent and closes when the back button is
 * tapped. It creates no view model and loads no data.
 */
package com.galsalor.lib_common.base;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.databinding.ActivityBuildIngBinding;

public class BuildIngActivity extends MBaseActivity<ActivityBuildIngBinding, ViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_build_ing;
    }

    @Override
    protected void createViewModel() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing title extra gives null, which the text view shows as empty text.
        String title = getIntent().getStringExtra("title");
        dataBinding.include.tvTitle.setText(title);
    }

    @Override
    protected void onListener() {
        // 返回
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BuildIngActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


}
