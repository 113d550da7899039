/*
 * Holds the state of an article detail screen and runs its network calls, publishing each result
 * to a LiveData as a one-entry map keyed "success" or "fail". setIntent has to run first, because
 * it takes newsId, channelId and from from the launching Intent, and most requests send newsId.
 * Every request goes through the single BaseHttpRequest made in the constructor. Each callback
 * builds a new map and calls setValue, which LiveData allows only on the main thread.
 * requestCommentsListData edits the comment list already published in commentListResult, and
 * getAudioCover reads the detail published in detailsResult.
 */
package com.galsalor.lib_details.view_model;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.DetailsCommentResult;
import com.galsalor.lib_details.bean.DetailsGoodRecommendedBean;
import com.galsalor.lib_details.bean.DetailsRecommendedBean;
import com.galsalor.lib_details.bean.DetailsReferCommentResult;
import com.galsalor.lib_details.bean.DetailsSharedInfo;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsMainActivityViewModel extends BaseViewModel {
    private BaseHttpRequest baseHttpRequest;
    /**
     * Launcher kept for the activity; this class only stores it and returns it.
     */
    public ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Starts empty, but becomes null when setIntent finds no "from" extra, since getStringExtra
     * returns null for a missing key.
     */
    private String from="";

    public void setIntentActivityResultLauncher(ActivityResultLauncher<Intent> intentActivityResultLauncher) {
        this.intentActivityResultLauncher = intentActivityResultLauncher;
    }

    public ActivityResultLauncher<Intent> getIntentActivityResultLauncher() {
        return intentActivityResultLauncher;
    }

    /**
     * 是何分享的文章详情
     */
    private MutableLiveData<Map<String, DetailsSharedInfo>> shared = new MutableLiveData<>();
    /**
     * 点赞 评论 未评论
     */
    private MutableLiveData<PostCommentBean> commentBean = new MutableLiveData<>();
    /**
     * 评论列表
     */
    private MutableLiveData<Map<String, DetailsCommentResult>> commentListResult = new MutableLiveData<>();
    /**
     * 相关推荐的商品数据
     */
    private MutableLiveData<Map<String, List<DetailsGoodRecommendedBean>>> goodRecommended = new MutableLiveData<>();
    /**
     * 评论数据
     */
    private MutableLiveData<Map<String, String>> commentResult = new MutableLiveData<>();
    /**
     * 播放路径
     * */
    private MutableLiveData<Map<String, String>> playUrlResult = new MutableLiveData<>();
    /**
     * 文章详情
     */
    private MutableLiveData<Map<String, DetailsBean>> detailsResult = new MutableLiveData<>();
    /**
     * 是否展开评论
     */
    private MutableLiveData<Integer> index = new MutableLiveData<>();
    /**
     * 相关推荐
     */
    private MutableLiveData<Map<String, List<DetailsRecommendedBean>>> recommendedResult = new MutableLiveData<>();
    /**
     * 如果是评论 回复的新闻id
     */
    private String newsId;
    /**
     * Sent as channelUuid by requestNewsDetailsRecommended.
     */
    private String channelId;
    /**
     * 请求的文章page
     */
    private int pageNum;
    /**
     * Last audio URL returned by requestAudioUrl; unchanged when a response carries no data.
     */
    private String playUrl;

    public MutableLiveData<Map<String, DetailsSharedInfo>> getShared() {
        return shared;
    }

    public MutableLiveData<PostCommentBean> getCommentBean() {
        return commentBean;
    }

    public MutableLiveData<Map<String, DetailsCommentResult>> getCommentListResult() {
        return commentListResult;
    }

    public MutableLiveData<Map<String, List<DetailsGoodRecommendedBean>>> getGoodRecommended() {
        return goodRecommended;
    }

    public MutableLiveData<Map<String, List<DetailsRecommendedBean>>> getRecommendedResult() {
        return recommendedResult;
    }

    public MutableLiveData<Integer> getIndex() {
        return index;
    }

    public MutableLiveData<Map<String, DetailsBean>> getDetailsResult() {
        return detailsResult;
    }

    /**
     * Creates the single request helper that every request method shares.
     */
    public DetailsMainActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getChannelId() {
        return channelId;
    }


    public String getFrom() {
        return from;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public MutableLiveData<Map<String, String>> getCommentResult() {
        return commentResult;
    }

    public MutableLiveData<Map<String, String>> getPlayUrlResult() {
        return playUrlResult;
    }

    public void setIntent(Intent intent) {
        // Missing extras leave these fields null.
        newsId = intent.getStringExtra("news_id");
        channelId = intent.getStringExtra("channel_id");
        from = intent.getStringExtra("from");
        // When summary extras are present, a partial DetailsBean is published as success right
        // away. Observers then have the title, author and image before requestNewsDetailsData
        // returns and publishes again.
        if (intent.hasExtra("common_article_tittle")) {
            DetailsBean detailsBean = new DetailsBean();
            detailsBean.setId(newsId);
            detailsBean.setTitle(intent.getStringExtra("common_article_tittle"));
            detailsBean.setTime(intent.getStringExtra("common_article_time"));
            detailsBean.setOriginalType(intent.getStringExtra("common_article_original"));
            detailsBean.setAuthor(intent.getStringExtra("common_article_author_name"));
            detailsBean.setReadAmount(intent.getStringExtra("common_article_read"));
            detailsBean.setImage(intent.getStringExtra("common_article_img"));
            detailsBean.setAbstractX(intent.getStringExtra("common_article_abstract"));
            detailsBean.setCharge(intent.getStringExtra("common_article_charge"));
            Map<String, DetailsBean> hashMap = new HashMap<>();
            hashMap.put("success", detailsBean);
            detailsResult.setValue(hashMap);
        }
    }

    /**
     * 有缓存的时候加载本地缓存
     */
    public void loadLocalData() {
        // The cache key is "article_detail_" plus newsId, for example "article_detail_42" for id
        // 42; on a cache miss nothing is published.
        if (LocalCacheUtils.getCacheData("article_detail_" + newsId) != null) {
            DetailsBean detailsBean = (DetailsBean) LocalCacheUtils.getCacheData("article_detail_" + newsId);
            Map<String, DetailsBean> hashMap = new HashMap<>();
            hashMap.put("success", detailsBean);
            detailsResult.setValue(hashMap);
        }
    }

    /**
     * 评论 回复
     */
    public void requestComment(String content, String commentsId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", newsId);
        hashMap.put("content", content);
        // The same endpoint handles both comments and replies; commentsId carries the comment
        // being replied to.
        hashMap.put("commentsId", commentsId);
        baseHttpRequest.sendPostData("https://api.news.example/api//homePage/v0/commentSubmit/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
                Map<String, String> commentResultMap = new HashMap<>();
                // Server code "0" means success. Any other code publishes the response data, not
                // errMsg, under "fail". A transport failure publishes errMsg instead.
                if (code.equals("0")) {
                    commentResultMap.put("success", responseData.getData());
                } else {
                    commentResultMap.put("fail", responseData.getData());
                }
                commentResult.setValue(commentResultMap);
            }

            @Override
            public void requestFail(String errMsg, String code) {
                Map<String, String> commentResultMap = new HashMap<>();
                commentResultMap.put("fail", errMsg);
                commentResult.setValue(commentResultMap);
            }
        });
    }

    /**
     * 相关推荐
     */
    public void requestRelevantRecommended() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("article", newsId);
        baseHttpRequest.sendPostData("https://api.news.example/api//article/v0/product/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
                Map<String, List<DetailsGoodRecommendedBean>> goodRecommendedMap = new HashMap<>();
                if (code.equals("0")) {
                    // The data string is parsed as a JSON array of DetailsGoodRecommendedBean.
                    List<DetailsGoodRecommendedBean> goodRecommendedBeans = GsonUtil.changeGsonToList(responseData.getData(), DetailsGoodRecommendedBean.class);
                    goodRecommendedMap.put("success", goodRecommendedBeans);
                } else {
                    // Failures publish a null list under "fail", so observers must check the key
                    // before they use the value.
                    goodRecommendedMap.put("fail", null);
                }
                goodRecommended.setValue(goodRecommendedMap);
            }

            @Override
            public void requestFail(String errMsg, String code) {
                Map<String, List<DetailsGoodRecommendedBean>> goodRecommendedMap = new HashMap<>();
                goodRecommendedMap.put("fail", null);
                goodRecommended.setValue(goodRecommendedMap);
            }
        });
    }

    /**
     * 请求详情数据
     */
    public void requestNewsDetailsData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", newsId);
        hashMap.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        // shareId is added only when a non-empty inviter id is stored under sp_inviterId in the
        // sp_user preferences.
        String sp_inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(sp_inviterId)) {
            hashMap.put("shareId", sp_inviterId);
        }
        baseHttpRequest.sendPostData("https://api.news.example/api//homePage/v0/newsDetails/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
                Map<String, DetailsBean> detailsHashMap = new HashMap<>();
                if (code.equals("0")) {
                    // A success code with null or "[]" data counts as a failure and returns early,
                    // because there is no detail object to parse.
                    if (responseData.getData() == null || responseData.getData() == null || responseData.getData().equals("[]")) {
                        detailsHashMap.put("fail", null);
                        detailsResult.setValue(detailsHashMap);
                        return;
                    }
                    DetailsBean detailsBean = GsonUtil.changeGsonToBean(responseData.getData(), DetailsBean.class);
                    detailsHashMap.put("success", detailsBean);
                } else {
                    detailsHashMap.put("fail", null);
                }
                detailsResult.setValue(detailsHashMap);
            }

            @Override
            public void requestFail(String errMsg, String code) {
                Map<String, DetailsBean> detailsHashMap = new HashMap<>();
                detailsHashMap.put("fail", null);
                detailsResult.setValue(detailsHashMap);
            }
        });
    }

    /**
     * 详情评论列表
     */
    public void requestDateilsCommentsData(int pageNum, int pageSize) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", newsId);
        // These parameters shadow the pageNum field, which this method neither reads nor updates.
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        baseHttpRequest.sendPostData("https://api.news.example/api//homePage/v0/comments/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
                Map<String, DetailsCommentResult> commentHashMap = new HashMap<>();
                if (code.equals("0")) {
                    // Parsed as one DetailsCommentResult object; requestCommentsListData later
                    // reads its comments array.
                    DetailsCommentResult detailsCommentResult = GsonUtil.changeGsonToBean(responseData.getData(), DetailsCommentResult.class);
                    commentHashMap.put("success", detailsCommentResult);
                } else {
                    commentHashMap.put("fail", null);
                }
                commentListResult.setValue(commentHashMap);
            }

            @Override
            public void requestFail(String errMsg, String code) {
                Log.e("fail", errMsg);
                Map<String, DetailsCommentResult> commentHashMap = new HashMap<>();
                commentHashMap.put("fail", null);
                commentListResult.setValue(commentHashMap);
            }
        });
    }

    /**
     * 详情相关推荐列表
     */
    public void requestNewsDetailsRecommended() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        hashMap.put("id", newsId);
        // channelId is null here if the launching intent had no channel_id extra.
        hashMap.put("channelUuid", channelId);
        baseHttpRequest.sendPostData("https://api.news.example/api//homePage/v0/newsRecommend/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
                Map<String, List<DetailsRecommendedBean>> recommendedHashMap = new HashMap<>();
                if (code.equals("0")) {
                    // Same empty check as the detail request: null or "[]" data publishes "fail".
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        recommendedHashMap.put("fail", null);
                        recommendedResult.setValue(recommendedHashMap);
                        return;
                    }
                    List<DetailsRecommendedBean> detailsRecommendedBeans = GsonUtil.changeGsonToList(responseData.getData(), DetailsRecommendedBean.class);
                    recommendedHashMap.put("success", detailsRecommendedBeans);
                } else {
                    recommendedHashMap.put("fail", null);
                }

                recommendedResult.setValue(recommendedHashMap);
            }

            @Override
            public void requestFail(String errMsg, String code) {
                Map<String, List<DetailsRecommendedBean>> recommendedHashMap = new HashMap<>();
                recommendedHashMap.put("fail", null);
                recommendedResult.setValue(recommendedHashMap);
            }
        });
    }

    /**
     * 请求点赞接口
     */
    public void requestLike(String id, String commentsId, int type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", type);
        hashMap.put("commendsId", commentsId);
        // Both callbacks are empty, so the outcome of a like reaches no LiveData.
        baseHttpRequest.sendPostData("https://api.news.example/api//homePage/v0/identityOperation/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {

            }

            @Override
            public void requestFail(String errMsg, String code) {


            }
        });
    }

    /**
     * 收藏 取消收藏
     */
    public void requestCollection(String id, int type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        hashMap.put("type", type);
        // As with requestLike, the result is not published; type is passed through unchanged to
        // choose between collecting and uncollecting.
        baseHttpRequest.sendPostData("https://api.news.example/api//homePage/v0/collectionOperation/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
            }

            @Override
            public void requestFail(String errMsg, String code) {

            }
        });
    }

    /**
     * 获取评论的回复列表
     */
    public void requestCommentsListData(String commentsId, String pageNum, int startComment, int position) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", newsId);
        hashMap.put("commentsId", commentsId);
        hashMap.put("pageNum", pageNum);
        // Replies are fetched ten per page, and pageNum is a string that is compared with "0"
        // below.
        hashMap.put("pageSize", "10");
        baseHttpRequest.sendPostData("https://api.news.example/api//homePage/v0/commentsForSelf/app", hashMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
                // Requires commentListResult to have been set to a map before this response
                // arrives.
                if (code.equals("0") && getCommentListResult().getValue().get("success") != null) {
                    // Maps the adapter position to a list index. For example, position 5 with
                    // startComment 2 selects element 2. Replies are applied only while a successful
                    // comment list is loaded.
                    DetailsCommentBean detailsCommentBean = getCommentListResult().getValue().get("success").getCommentsArray().get(position - startComment - 1);
                    DetailsReferCommentResult detailsReferCommentResult = GsonUtil.changeGsonToBean(responseData.getData(), DetailsReferCommentResult.class);
                    // Page "0" replaces the comment's replies with the fetched list. Any other
                    // page appends to the existing list, which therefore must already be non-null.
                    if (pageNum.equals("0")) {
                        detailsCommentBean.setSonComments(detailsReferCommentResult.getReplyArray());
                    } else {
                        detailsCommentBean.getSonComments().addAll(detailsReferCommentResult.getReplyArray());
                    }
                    // The comment is edited in place, so commentListResult is not emitted again;
                    // observers of index receive the position instead.
                    getIndex().setValue(position);
                }
            }

            @Override
            public void requestFail(String errMsg, String code) {
                // Failures are only logged, and no LiveData changes.
                Log.e("fail", errMsg);

            }
        });
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void requestAudioUrl(String articleUuid) {
        Map<String, String> hashmap = new HashMap<>();
        hashmap.put("articleUuid",articleUuid);
        // Sends a GET with string parameters, unlike the POST calls above.
        baseHttpRequest.requestStringGet("https://api.news.example/api/newapi/v1/ehome/article/text2audio", hashmap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errMsg, String code) {
                // This endpoint signals success with "200", not the "0" the other requests check.
                // Empty data or a failure publishes nothing, so playUrlResult observers only ever
                // receive "success" entries.
                if (code.equals("200")&& !TextUtils.isEmpty(responseData.getData())){
                    playUrl = responseData.getData();
                    Map<String, String> stringHashMap = new HashMap<>();
                    stringHashMap.put("success",playUrl);
                    playUrlResult.setValue(stringHashMap);
                }
            }

            @Override
            public void requestFail(String errMsg, String code) {
      Log.e("fail",errMsg);
            }
        });
    }

    public String getAudioCover() {
             // Requires detailsResult to hold a map; returns an empty string when the last
             // published result was a failure.
             DetailsBean detailsBean=  getDetailsResult().getValue().get("success");
             return detailsBean!=null?detailsBean.getImage():"";
    }
}
