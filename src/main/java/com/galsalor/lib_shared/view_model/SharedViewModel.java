/*
 * Fetches share data and share posters over HTTP and publishes each outcome as a one-entry map on
 * its own LiveData. requestShared parses the answer into a SharedInfo and posts it to shareResult,
 * but does not store it. A caller that wants the poster to carry the same data passes that object
 * to setSharedInfo first. sharedPoster then writes the poster path into the held SharedInfo and
 * posts it to shareResultPoster, and any failure of either request posts the "fail" entry instead.
 */
package com.galsalor.lib_shared.view_model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Share sheet data: what to share for a piece of content (link, title, text, image), and the
 * poster picture made for it. Results come as {"success": info} or {"fail": null}.
 */
public class SharedViewModel extends ViewModel {
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private final MutableLiveData<Map<String, SharedInfo>> shareResult = new MutableLiveData<>();
    private final MutableLiveData<Map<String, SharedInfo>> shareResultPoster = new MutableLiveData<>();
    /**
     * Set only through setSharedInfo; sharedPoster changes this same object in place.
     */
    private SharedInfo sharedInfo;

    /**
     * Asks the share service (sharedUrl) what to share for the content.
     */
    public void requestShared(String sharedUrl, String newsId, String dataType, String param) {
        Map<String, String> params = new HashMap<>();
        params.put("id", newsId == null ? "" : newsId);
        params.put("dataType", dataType == null ? "" : dataType);
        // param is sent only when non-empty; id and dataType are always sent, with "" for null.
        if (!TextUtils.isEmpty(param)) {
            params.put("param", param);
        }
        baseHttpRequest.requestString(sharedUrl, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Both "200" and "0" count as success; any other code posts the fail entry.
                post(shareResult, ("200".equals(code) || "0".equals(code)) ? GsonUtil.changeGsonToBean(data.getData(), SharedInfo.class) : null);
            }

            @Override
            public void requestFail(String msg, String code) {
                post(shareResult, null);
            }
        });
    }

    /**
     * Asks the poster service (posterUrl) for the poster of the shared content; the answer is the
     * held share info with the poster picture's path.
     */
    public void sharedPoster(String posterUrl, String newsId, String url, String dataType) {
        Map<String, String> params = new HashMap<>();
        params.put("id", newsId == null ? "" : newsId);
        params.put("url", url == null ? "" : url);
        params.put("dataType", dataType == null ? "" : dataType);
        baseHttpRequest.requestString(posterUrl, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // With nothing held, the poster comes back in a new SharedInfo whose only value
                // set here is the path.
                SharedInfo info = sharedInfo == null ? new SharedInfo() : sharedInfo;
                if (("200".equals(code) || "0".equals(code)) && !TextUtils.isEmpty(data.getData())) {
                    // This mutates the held object, so its poster path is also visible through
                    // getSharedInfo.
                    info.setPosterImgPath(data.getData());
                    post(shareResultPoster, info);
                } else {
                    post(shareResultPoster, null);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                post(shareResultPoster, null);
            }
        });
    }

    private static void post(MutableLiveData<Map<String, SharedInfo>> target, SharedInfo info) {
        Map<String, SharedInfo> map = new HashMap<>();
        // A new map on every call; for example, a null info gives {fail=null}.
        map.put(info != null ? "success" : "fail", info);
        // setValue may only be called on the main thread, so both request callbacks have to arrive
        // there.
        target.setValue(map);
    }

    public void setSharedInfo(SharedInfo sharedInfo) {
        this.sharedInfo = sharedInfo;
    }

    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    public MutableLiveData<Map<String, SharedInfo>> getShareReuslt() {
        return shareResult;
    }

    public MutableLiveData<Map<String, SharedInfo>> getShareReusltPoster() {
        return shareResultPoster;
    }
}
