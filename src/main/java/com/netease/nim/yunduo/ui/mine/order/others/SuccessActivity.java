/*
 * Fixed confirmation screen with a constant success title and a back button that closes it.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class SuccessActivity extends BaseActivity {


	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.bar_title)
	TextView title;

	@Override
	public void doBusiness(Context mContext) {
		// The title is fixed and does not depend on any intent extras.
		title.setText("操作成功!");

		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodInfo.onClickEventEnter(v, SuccessActivity.class);
				finish();
				MethodInfo.onClickEventEnd();
			}
		});

	}

	@Override
	public int bindLayout() {
		// No title setup is done here, unlike the other order screens.
		return R.layout.activity_success;
	}

	@Override
	public void onDestroyView() {

	}
}
