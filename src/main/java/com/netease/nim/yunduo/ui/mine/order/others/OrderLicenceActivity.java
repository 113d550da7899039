/*
 * Screen that shows a title and a block of rich text, both taken from the launching intent's
 * extras ("title_str" and "order_licence"). The text is handed to HtmlUtil for rendering into a
 * TextView, and the back button closes the screen.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.textview.HtmlUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

public class OrderLicenceActivity extends BaseActivity {
	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.bar_title)
	TextView title;
	@BindView(R.id.right_btn)
	TextView rightBtn;
	@BindView(R.id.licence_text)
	TextView licenceText;

	@Override
	public int bindLayout() {
		OrderStatusUtils.setTittle(this);
		return R.layout.activity_order_licence;
	}

	@Override
	public void doBusiness(Context context) {
		// A missing "title_str" extra gives null, which leaves the title empty.
		title.setText(getIntent().getStringExtra("title_str"));
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodInfo.onClickEventEnter(v, OrderLicenceActivity.class);
				finish();
				MethodInfo.onClickEventEnd();
			}
		});
		// StringBuffer.append(String) writes the four characters "null" when the extra is absent,
		// so HtmlUtil always receives a non-null string.
		StringBuffer stringBuffer = new StringBuffer()
				.append(getIntent().getStringExtra("order_licence"));
		// Link movement lets any link spans in the rendered text respond to taps instead of being
		// inert text.
		licenceText.setMovementMethod(LinkMovementMethod.getInstance());
		// The constructed HtmlUtil is not kept; only its effect on licenceText matters.
		new HtmlUtil(mContext, licenceText, stringBuffer.toString(), false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @BindView fields through OrderLicenceActivity_ViewBinding.
		ButterKnife.bind(this);
	}

	@Override
	public void onDestroyView() {

	}
}
