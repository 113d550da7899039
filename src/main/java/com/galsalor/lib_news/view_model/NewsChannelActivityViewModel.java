/*
 * Fetches channel subscription data with type "channel" and posts it through the inherited result
 * as a one-entry map: "success" with the parsed list, or "fail" with null. Its one request method
 * sends the parameters through BaseHttpRequest and converts the response in the callback.
 */
package com.galsalor.lib_news.view_model;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.ChannelListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsChannelActivityViewModel extends BaseViewModel<List<ChannelListResult>> {

	private BaseHttpRequest baseHttpRequest;

	public NewsChannelActivityViewModel() {
		if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
	}

    /**
     * 获取频道分页Data
     */
    public void requestHomeChannelTitle() {
		Map<String, Object> params = new HashMap<>();
		params.put("type", "channel");
		baseHttpRequest.sendPostData("https://news.example/api//homePage/v0/channelSubscription/app", params, new BaseHttpRequest.HttpCallBackData() {
			@Override
			public void requestSuccess(ResponseData model, String msg, String code) {
				Map<String, List<ChannelListResult>> map = new HashMap<>();
				// Unlike the home screen's channel request, there is no "[]" check, retry or
				// caching here, so an empty list arrives as "success".
				if (code.equals("0")) {
					List<ChannelListResult> itemCategorys = GsonUtil.changeGsonToList(model.getData(), ChannelListResult.class);
					map.put("success", itemCategorys);
				} else {
					map.put("fail", null);
				}
				result.setValue(map);
			}

			@Override
			public void requestFail(String msg, String code) {
				Map<String, List<ChannelListResult>> map = new HashMap<>();
				map.put("fail", null);
				result.setValue(map);
			}
		});
	}
}
