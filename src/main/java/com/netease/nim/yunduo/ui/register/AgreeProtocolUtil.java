/*
 * Wraps the agreement row embedded in a host activity's layout. Binding looks up the row inside
 * agree_protocol_ll, shows it and hides the plain protocol link, then routes clicks on the two
 * remaining links to a detail page. Callers check agree() before continuing a registration step;
 * it blocks with a toast until the box is ticked.
 */
package com.netease.nim.yunduo.ui.register;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.protocol_privacy.DetailProtocoPrivacyActivity;

public class AgreeProtocolUtil {
	@BindView(R.id.protocol_layout)
	LinearLayout protocolLayout;

	@BindView(R.id.cb_register_agree)
	CheckBox cbRegisterAgree;
	@BindView(R.id.tv_register_protocol)
	TextView tvRegisterProtocol;
	@BindView(R.id.tv_register_service_protocol)
	TextView tvRegisterServiceProtocol;
	@BindView(R.id.tv_register_private_protocol)
	TextView tvRegisterPrivateProtocol;

	private Activity activity;


	/**
	 *
	 * @param activity
	 * @param textSize   cbRegisterAgree、tvRegisterServiceProtocol、tvRegisterPrivateProtocol 的字号
	 */
	public AgreeProtocolUtil(Activity activity , int textSize) {
		// Binding must run first, because the view fields used below are null until this delegated
		// constructor returns.
		this(activity);

		// The int goes to setTextSize, which reads it in scaled sp units.
		cbRegisterAgree.setTextSize(textSize);
		tvRegisterServiceProtocol.setTextSize(textSize);
		tvRegisterPrivateProtocol.setTextSize(textSize);
	}

	public AgreeProtocolUtil(Activity activity) {
		this.activity = activity;
		// Views are looked up only under agree_protocol_ll. The activity must already have its
		// content view set with that container, or the required-view lookup throws.
		ButterKnife.bind(this, activity.findViewById(R.id.agree_protocol_ll));
		protocolLayout.setVisibility(View.VISIBLE);
		tvRegisterProtocol.setVisibility(View.GONE);
	}



	@OnClick({R.id.tv_register_protocol, R.id.tv_register_service_protocol, R.id.tv_register_private_protocol})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.tv_register_service_protocol:   //用户服务协议
				// Both links open the same detail activity; only the title and the relative url
				// extras differ.
				Intent intent111 = new Intent(activity,
						DetailProtocoPrivacyActivity.class);
				intent111.putExtra("title", "用户服务协议");
				intent111.putExtra("url", "/frontback/platConfig/showConfig?name=customerReg");
				activity.startActivity(intent111);
				break;
			case R.id.tv_register_private_protocol://隐私政策协议

				Intent intent = new Intent(activity,
						DetailProtocoPrivacyActivity.class);
				intent.putExtra("title", "隐私政策");
				intent.putExtra("url", "/frontback/platConfig/showConfig?name=storeReg");
				activity.startActivity(intent);

				break;
			case R.id.tv_register_protocol:  //用户协议   本选项已隐藏，故该ID点击事件没有跳转地址
				Log.w("ftx", "tv_register_protocol");
				break;

			default:
				break;
		}

	}

	public boolean agree(){
		if (!cbRegisterAgree.isChecked()) {
			ToastUtils.showLong(AppGlobals.getsApplication(), "请勾选用户服务协议和隐私政策");
			return false;
		}else {
			return true;
		}
	}

}
