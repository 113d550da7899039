/*
 * Loads the video list for one query type and handles share, follow and like actions, posting each
 * request through BaseHttpRequest and reporting results to the view. List and share responses are
 * parsed into the model before the view gets the result. Follow and like responses instead flip a
 * flag on the bean passed in. The first page of a non-empty list is cached per query type, and
 * loadLocalData reads that cache back so a screen can show data before the network answers. The
 * constructors call onCreate, and onDestroy drops the view, model and client, so callbacks that
 * arrive later stop at their null checks.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import android.text.TextUtils;

import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListPresenter extends BasePresenter implements VideoListContract.presenter {
    private VideoListContract.view mView;
    private VideoListModel mModel;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Starts at 0, and the caller moves it with setPageNum. Only page 0 writes the cache.
     */
    private int pageNum = 0;
    /**
     * queryType selects the list and forms the cache key. productUuid and targetType are sent only
     * when productUuid is non-empty.
     */
    private String queryType, productUuid, targetType;


    public VideoListPresenter(VideoListContract.view view, String queryType) {
        this.mView = view;
        this.queryType = queryType;
        onCreate();
    }

    public VideoListPresenter(VideoListContract.view view, String queryType, String productUuid, String targetType) {
        this.mView = view;
        this.queryType = queryType;
        this.productUuid = productUuid;
        this.targetType = targetType;
        onCreate();
    }

    @Override
    public void onCreate() {
        if (mModel == null) {
            mModel = new VideoListModel();
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void requestVideoList() {
        // Posts one page of ten entries; pageNum and pageSize both go as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", queryType);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(productUuid)) {
            params.put("productUuid", productUuid);
            params.put("targetType", targetType);
        }
        baseHttpRequest.sendPostData("https://api.videoshop.example/api/CTerminalStudio/v0/videos/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView != null && mModel != null) {
                    // Code "0" marks success. Any other code sends the server message to onError
                    // and leaves the model unchanged.
                    if (code.equals("0")) {
                        mModel.setVideoInfoBeanList(responseData.getData());
                        // Caches only a non-empty first page, under a key built from queryType.
                        // For queryType "x" the key is "news_home_data_video_x", the same key
                        // loadLocalData reads. Later pages are not cached, so the cache holds only
                        // what a fresh screen shows first.
                        if (mModel.getVideoInfoBeanList() != null && mModel.getVideoInfoBeanList().size() > 0 && pageNum == 0) {
                            List<VideoInfoBean> cacheList = mModel.getVideoInfoBeanList();
                            LocalCacheUtils.saveCacheData("news_home_data_video_" + queryType, cacheList);
                        }
                        // The view receives only the page just parsed; the model keeps no earlier
                        // pages.
                        mView.setAdapter(mModel.getVideoInfoBeanList());
                    } else {
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // Like the success path, a failure after onDestroy is ignored.
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void loadLocalData() {
        // Shows the cached first page for queryType if one was saved; otherwise the view is left
        // untouched.
        if (LocalCacheUtils.getCacheData("news_home_data_video_" + queryType) != null) {
            List<VideoInfoBean> videoInfoBeanList = (List<VideoInfoBean>) LocalCacheUtils.getCacheData("news_home_data_video_" + queryType);
            mView.setAdapter(videoInfoBeanList);
        }
    }

    @Override
    public void requestShare(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        baseHttpRequest.sendPostData("https://api.videoshop.example/api/CTerminalStudio/v1/toVideoShare/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // Responses that arrive after onDestroy are ignored.
                if (mView == null || mModel == null) {
                    return;
                }
                if (code.equals("0")) {
                    // The parsed SharedInfo replaces whatever the previous share or poster request
                    // stored, since both requests write the same model field.
                    mModel.setSharedInfo(responseData.getData());
                    mView.setShowShare(mModel.getSharedInfo());
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void requestSharePoster(String id, String toUrl) {
        // Same flow as requestShare, but it also sends toUrl and reports through
        // setShowSharePoster.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("toUrl", toUrl);
        baseHttpRequest.sendPostData("https://api.videoshop.example/api/CTerminalStudio/v0/doAppVideoShare/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView == null || mModel == null) {
                    return;
                }
                if (code.equals("0")) {
                    mModel.setSharedInfo(responseData.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void requestAttentionAnchor(VideoInfoBean videoInfoBean) {
        Map<String, Object> paramsAttentionAnchor = new HashMap<>();
        // Entries whose type is "column" are followed by id with dataType "1". All others,
        // including a null type, follow an author with dataType "0" and authorId. Both take the
        // value from getAuthorDataId.
        if (videoInfoBean.getType() != null && videoInfoBean.getType().equals("column")) {
            paramsAttentionAnchor.put("dataType", "1");
            paramsAttentionAnchor.put("id", videoInfoBean.getAuthorDataId());
        } else {
            paramsAttentionAnchor.put("dataType", "0");
            paramsAttentionAnchor.put("authorId", videoInfoBean.getAuthorDataId());
        }
        // type asks for the opposite of the current state: isFocusOn 0 sends "1" to follow, and
        // any other value sends "0" to unfollow.
        paramsAttentionAnchor.put("type", videoInfoBean.getIsFocusOn() == 0 ? "1" : "0");
        baseHttpRequest.sendPostData("https://api.videoshop.example/api/author/v0/isfocusOperation/app", paramsAttentionAnchor, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView == null) {
                    return;
                }
                if (code.equals("0")) {
                    LogUtil.d("result = " + responseData.getData());
                    // The bean is flipped only after the server returns code "0", so a failed
                    // request leaves the shown state as it was. For isFocusOn 0 the bean ends at
                    // 1.
                    videoInfoBean.setIsFocusOn(videoInfoBean.getIsFocusOn() == 0 ? 1 : 0);
                    mView.setFocusOn(videoInfoBean);
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void likeVideo(VideoInfoBean videoInfoBean) {
        Map<String, Object> paramsPraise = new HashMap<>();
        paramsPraise.put("id", videoInfoBean.getId());
        // As with focus, praiseState 0 sends "1" to like, and any other value sends "0".
        paramsPraise.put("type", videoInfoBean.getPraiseState() == 0 ? "1" : "0");
        baseHttpRequest.sendPostData("https://api.videoshop.example/api/homePage/v0/identityOperation/app", paramsPraise, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (mView == null) {
                    return;
                }
                if (code.equals("0")) {
                    LogUtil.d("result = " + responseData.getData());
                    // The state is flipped first, so the flag passed to isIntegerAddOne is true
                    // exactly when the video is now liked. For praiseState 0 the bean ends at
                    // state 1 with the flag true.
                    videoInfoBean.setPraiseState(videoInfoBean.getPraiseState() == 0 ? 1 : 0);
                    videoInfoBean.setPraiseAmount(StringUtil.isIntegerAddOne(videoInfoBean.getPraiseAmount(), videoInfoBean.getPraiseState() == 1));
                    mView.setPraise(videoInfoBean);
                } else {
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null) {
                    mView.onError(message);
                }
            }
        });
    }

    /**
     * Dropping the references lets late callbacks see nulls; the callbacks check for them.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel = null;
        }
    }

}
