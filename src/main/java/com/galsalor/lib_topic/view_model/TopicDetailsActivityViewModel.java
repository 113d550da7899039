/*
 * Holds the state of a topic detail screen and sends its network requests for details, articles,
 * flash items and share info. setIntent must be called first, since every request sends the
 * topicUuid it reads. Each request posts to its own endpoint and reports into its own LiveData a
 * map with one key: "success" with parsed beans, or "fail" with null for a non-"0" code, empty
 * data or a network failure. Page numbers are kept per list type in a map, and the slide position
 * and the adapter LiveData are stored for the screen to read back.
 */
package com.galsalor.lib_topic.view_model;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_topic.bean.TopicArticleResult;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.bean.TopicFlashBean;
import com.galsalor.lib_topic.bean.TopicShared;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicDetailsActivityViewModel extends BaseViewModel<TopicDetailsBean> implements ITopicDetailsViewModel {

    private String topicUuid;
    private String topicName;
    /**
     * Receives the outcome of sharedInfo and is read through getShared.
     */
    protected MutableLiveData<Map<String, TopicShared>> shared = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest;
    private MutableLiveData<Map<String, List<TopicArticleResult>>> articleResult = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<TopicFlashBean>>> flashList = new MutableLiveData<>();
    /**
     * Page numbers keyed by list type; requestTopicFlash reads the "flash" entry.
     */
    private Map<String, Integer> pageNum = new HashMap<>();
    /**
     * Only exposed through getAdapter; nothing here sets a value on it.
     */
    private MutableLiveData<BaseRecyclerAdapter> adapter = new MutableLiveData<>();
    /**
     * Set and read back by the screen; no request here uses it.
     */
    private int slidePosition;  // 上次拖动到的位置

    public TopicDetailsActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * 设置滑动到的位置
     *
     * @param position
     */
    @Override
    public void setSlidePosition(int position) {
        slidePosition = position;
    }

    /**
     * 获取拖动到的位置
     *
     * @return
     */
    @Override
    public int getSlidePosition() {
        return slidePosition;
    }

    @Override
    public MutableLiveData<Map<String, List<TopicFlashBean>>> getFlashList() {
        return flashList;
    }

    @Override
    public String getTopicUuid() {
        return topicUuid;
    }

    /**
     * 请求专题详情
     */
    @Override
    public void requestTopicDetails() {
        Map<String, Object> requestParameter = new HashMap<>();
        requestParameter.put("topicUuid", topicUuid);
        // The inviter id is read from the "sp_user" preferences store and sent as shareId only
        // when it is non-empty.
        String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(inviterId)) {
            requestParameter.put("shareId", inviterId);
        }
        baseHttpRequest.sendPostData("https://news.example/api//topicAndActive/v0/topicDetail/app", requestParameter, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String flag, String code) {
                Map cacheData = new HashMap();
                // Code "0" with data that is null or the literal "[]" is still reported as "fail",
                // so observers need to handle only two keys. result is the LiveData inherited from
                // BaseViewModel.
                if (code.equals("0")) {
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        cacheData.put("fail", null);
                        result.setValue(cacheData);
                        return;
                    }
                    // The JSON data string is parsed into a single TopicDetailsBean.
                    TopicDetailsBean topicDetailsResult = GsonUtil.changeGsonToBean(responseData.getData(), TopicDetailsBean.class);
                    cacheData.put("success", topicDetailsResult);
                } else {
                    cacheData.put("fail", null);
                }
                result.setValue(cacheData);
            }

            @Override
            public void requestFail(String message, String code) {
                // 网络异常
                Map cacheData = new HashMap();
                cacheData.put("fail", null);
                result.setValue(cacheData);
            }
        });
    }

    /**
     * 获取页面路由传递数据
     *
     * @param intent
     */
    @Override
    public void setIntent(Intent intent) {
        // The extras "topicId" and "topicName" fill topicUuid and topicName, which later requests
        // and getters return.
        topicUuid = intent.getStringExtra("topicId");
        topicName = intent.getStringExtra("topicName");
    }

    /**
     * 请求专题文章
     */
    @Override
    public void requestTopicArticle() {
        Map<String, Object> requestParameter = new HashMap<>();
        requestParameter.put("topicUuid", topicUuid);
        baseHttpRequest.sendPostData("https://news.example/api//topicAndActive/v0/topicArticleNew/app", requestParameter, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String flag, String code) {
                Map cacheData = new HashMap();
                if (code.equals("0")) {
                    // The same empty-data rule as the details request applies here: null or "[]"
                    // counts as a failure.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        cacheData.put("fail", null);
                        articleResult.setValue(cacheData);
                        return;
                    }
                    // The data string is parsed as a JSON array of TopicArticleResult.
                    List<TopicArticleResult> topicArticleList = GsonUtil.changeGsonToList(responseData.getData(),
                            TopicArticleResult.class);
                    cacheData.put("success", topicArticleList);
                } else {
                    cacheData.put("fail", null);
                }
                articleResult.setValue(cacheData);
            }

            @Override
            public void requestFail(String message, String code) {
                // 网络异常
                Map cacheData = new HashMap();
                cacheData.put("fail", null);
                articleResult.setValue(cacheData);
            }
        });
    }

    /**
     * 获取文章列表
     *
     * @return
     */
    @Override
    public MutableLiveData<Map<String, List<TopicArticleResult>>> getTopicArticleList() {
        return articleResult;
    }

    /**
     * 请求分享数据信息
     */
    @Override
    public void sharedInfo() {
        Map<String, Object> requestParameter = new HashMap<>();
        requestParameter.put("action", "2");
        // The publish channel comes from AppConstants and the topic is sent as "uuid", not
        // "topicUuid" as in the other requests.
        requestParameter.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        requestParameter.put("uuid", topicUuid);
        baseHttpRequest.sendPostData("https://news.example/api//topicAndActive/v1/topicShare/app", requestParameter, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String flag, String code) {
                data.getData();
                Map cacheData = new HashMap();
                // Unlike the other requests, the data is not checked for null or "[]" before it is
                // parsed.
                if (code.equals("0")) {
                    cacheData.put("success",
                            GsonUtil.changeGsonToBean(data.getData(), TopicShared.class));
                } else {
                    cacheData.put("fail", null);
                }
                shared.setValue(cacheData);
            }

            @Override
            public void requestFail(String message, String code) {
                // 网络异常
                Map cacheData = new HashMap();
                cacheData.put("fail", null);
                shared.setValue(cacheData);
            }
        });
    }

    /**
     * 获取分享数据信息
     *
     * @return
     */
    @Override
    public MutableLiveData getShared() {
        return shared;
    }

    @Override
    public String getTopicName() {
        return topicName;
    }

    @Override
    public void setPageNum(String type, int pageNum) {
        this.pageNum.put(type, pageNum);
    }

    @Override
    public int getPageNum(String type) {
        // An unset type yields 0; for example, getPageNum("flash") before any setPageNum returns
        // 0.
        if (pageNum == null) return 0;
        if (pageNum.get(type) == null) return 0;
        return this.pageNum.get(type);
    }

    @Override
    public MutableLiveData<BaseRecyclerAdapter> getAdapter() {
        return adapter;
    }

    /**
     * 获取专题快讯
     */
    @Override
    public void requestTopicFlash() {
        Map requestParameter = new HashMap();
        requestParameter.put("topicUuid", this.topicUuid);
        // The page is read straight from the map under "flash", so the caller sets it with
        // setPageNum("flash", n) before requesting.
        requestParameter.put("pageNum", this.pageNum.get("flash"));// 页码
        // The page size comes from CommonNet.PAGE_SIZE.
        requestParameter.put("pageSize", CommonNet.PAGE_SIZE);// 每页数量
        baseHttpRequest.sendPostData("https://news.example/api//topicAndActive/v0/flashList/app", requestParameter, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String flag, String code) {
                Map cacheData = new HashMap();
                if (code.equals("0")) {
                    // Null or "[]" data on success is reported as "fail", which an observer can
                    // use to stop loading later pages.
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        cacheData.put("fail", null);
                        flashList.setValue(cacheData);
                        return;
                    }
                    List<TopicFlashBean> list = GsonUtil.changeGsonToList(responseData.getData(), TopicFlashBean.class);
                    cacheData.put("success", list);
                } else {
                    cacheData.put("fail", null);
                }
                flashList.setValue(cacheData);
            }

            @Override
            public void requestFail(String message, String code) {
                // 网络异常
                Map cacheData = new HashMap();
                cacheData.put("fail", null);
                flashList.setValue(cacheData);
            }
        });
    }

}
