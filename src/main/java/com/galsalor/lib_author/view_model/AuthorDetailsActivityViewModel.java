/*
 * Holds the state of an author detail screen and fetches, caches and publishes its data: the
 * author profile, paged lists of works per kind, a share payload and follow results. setIntent
 * seeds the author id, and when no author bean is passed it also sets dataType, tittle and param.
 * Later requests and cache reads build their parameters and cache keys from these fields. Each
 * result reaches observers as a one-entry map whose key is "success" (with the parsed bean) or
 * "fail" (with null), reached through getResult by a string key such as AUTHOR_DETAIL or a work
 * type. Replies are saved with LocalCacheUtils, so loadLocalData and loadLocalDataWorks can show
 * them before a fresh request answers.
 */
package com.galsalor.lib_author.view_model;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.bean.LiveWorksBean;
import com.galsalor.lib_author.bean.VdoWorksBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseNewViewModel;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *<p>类说明</p> 作者详情
 */

public class AuthorDetailsActivityViewModel extends BaseNewViewModel implements IAuthorDetailViewModel {

    /**
     * init pairs each of these keys with a bean class. requestAuthorWorks uses its type argument
     * both as the sent queryType and as the result key, so a work type doubles as a channel key.
     */
    public static final String AUTHOR_RECOMMEND_WORK = "recommended";
    public static final String AUTHOR_DETAIL = "author_detail";
    public static final String AUTHOR_DETAIL_SHARD = "shared";
    public static final String AUTHOR_LIVE_WORK = "live";
    public static final String AUTHOR_VIDEO_WORK = "vdo";
    public static final String AUTHOR_ARTICLE_WORK = "article";

    /**
     * Selected fragment index, stored through setSeletorPosition and read back through
     * getSeletorPosition.
     */
    private int seletorPosition = 0;

    /**
     * Set to true after a follow call returns code "0"; no code in this class sets it to false.
     */
    private MutableLiveData<Boolean> isRefersh = new MutableLiveData<>();

    /**
     * Carries one article's read-state change, built by setArticleRead.
     */
    private MutableLiveData<ArticleWorkBean>  articleWorkBeanData= new MutableLiveData<>();
    /**
     * Gets the author's message when the detail reply's online field is exactly "0".
     */
    private MutableLiveData<String>onLine=new MutableLiveData<>();
    /**
     * Page number per work type, written by setPageNum and read when requestAuthorWorks builds its
     * query.
     */
    private Map<String, Integer> pageNums = new HashMap<>();
    /**
     * Set by setIntent and used in share and works requests and in works cache keys, so setIntent
     * has to run before them.
     */
    private String authorId;
    private String dataType;

    private String param;

    private String tittle;

    @Override
    public MutableLiveData<Boolean> getIsRefersh() {
        return isRefersh;
    }

    @Override
    public MutableLiveData<String> getOnLine() {
        return onLine;
    }

    @Override
    public LiveData<ArticleWorkBean> getArticleWorkBean() {
        return articleWorkBeanData;
    }

    @Override
    public void setArticleRead(String id,String isRead){
        // Only the id and the read flag are set on the new bean; its other fields keep their
        // defaults.
        ArticleWorkBean bean=new ArticleWorkBean();
        bean.setId(id);
        bean.setRead(isRead);
        articleWorkBeanData.setValue(bean);
    }

    @Override
    public String getParam() {
        return param;
    }

    @Override
    public String getTittle() {
        return tittle;
    }

    /**
     * 读取作者详情本地缓存
     * @param userId 用户id
     *
     */
    @Override
    public void loadLocalData(String userId) {
        // Uses the same key that requestAuthorDetails writes, so a cached profile for this user id
        // is replayed as a "success" result. Nothing is posted when the cache misses.
        if (LocalCacheUtils.getCacheData("author_data_detail_"+userId)!=null){
            Map<String, AuthorBean> value = new HashMap<>();
            value.put("success", (AuthorBean) LocalCacheUtils.getCacheData("author_data_detail_"+userId));
            getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(value);
        }
    }

    /**
     * 读取作者作品本地缓存
     * @param type 类型
     *
     */
    @Override
    public void loadLocalDataWorks(String type) {
        // The key joins type and authorId with no separator: type "vdo" and authorId "42" give
        // "author_data_detail_related_vdo42", the same key requestAuthorWorks saves under.
        if (LocalCacheUtils.getCacheData("author_data_detail_related_"+type+authorId)!=null){
            Map<String, WorksBean> value=new HashMap<>();
            value.put("success", (WorksBean) LocalCacheUtils.getCacheData("author_data_detail_related_"+type+authorId));
            getResult(type,WorksBean.class).setValue(value);
        }
    }

    /**
     * 请求作者详情
     * @param userId 用户id
     *
     */
    @Override
    public void requestAuthorDetails(String userId) {

        Map<String, Object> map = new HashMap<>();
        map.put("authorId", userId);
        map.put("dataType", dataType);
        // The stored inviter id is sent as shareId only when it is non-empty.
        String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(inviterId)) {
            map.put("shareId", inviterId);
        }

        baseHttpRequest.sendPostData("https://app.example/api//author/v0/authorDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String code) {

                Map<String, AuthorBean> map = new HashMap<>();
                // Only code "0" counts as success; any other code posts a "fail" entry.
                if (code.equals("0")) {
                    AuthorBean authorBean = GsonUtil.changeGsonToBean(responseData.getData(), AuthorBean.class);
                    if (authorBean != null && !TextUtils.isEmpty(authorBean.getOnline()) && authorBean.getOnline().equals("0")){
                        onLine.setValue(authorBean.getMessage());
                    }
                    // The bean goes under "success" even when parsing yields null, but only a
                    // non-null bean is cached.
                    map.put("success", authorBean);
                    if (authorBean!=null) {
                        LocalCacheUtils.saveCacheData("author_data_detail_" + userId, authorBean);
                    }
                } else {
                    map.put("fail", null);
                }
                getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(map);

            }

            @Override
            public void requestFail(String error, String code) {
                // A transport failure posts the same "fail" shape as a non-zero code, so observers
                // handle both cases alike.
                Map<String, AuthorBean> map = new HashMap<>();
                map.put("fail", null);
                getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(map);
            }
        });
    }

    @Override
    public void requestFollow(String userId,String authorId,int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("authorId", authorId);
        map.put("type", type);
        // This request sends a fixed idolType from CommonNet along with dataType.
        map.put("idolType", CommonNet.IDOITYPE);
        map.put("dataType",dataType);

        baseHttpRequest.sendPostData("https://app.example/api//author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String code) {

                // Only the refresh flag reacts. A non-zero code changes no LiveData, and a failure
                // is only logged.
                if (code.equals("0")) {
                    isRefersh.setValue(true);
                }

            }

            @Override
            public void requestFail(String error, String code) {
                Log.e("fail", error);
            }
        });

    }

    @Override
    public LiveData<Map<String, WorksBean>> getWorkResult(String type) {
        return getResult(type,WorksBean.class);
    }

    @Override
    public int getPageNum(String type) {
        return pageNums.get(type);

    }

    @Override
    public void setPageNum(String type, int page) {
        pageNums.put(type, page);
    }

    @Override
    public void requestShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("authorId", authorId);
        // Action "2" is sent as a constant on every share request.
        map.put("action", "2");
        map.put("dataType",dataType);

        baseHttpRequest.sendPostData("https://app.example/api//author/v0/share/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String code) {
                // On code "0" the parsed SharedInfo goes under "success"; any other code posts
                // "fail" with null.
                Map<String, SharedInfo> map1 = new HashMap<>();
                if (code.equals("0")) {

                    map1.put("success", GsonUtil.changeGsonToBean(responseData.getData(), SharedInfo.class));
                } else {
                    map1.put("fail", null);
                }
                getResult(AUTHOR_DETAIL_SHARD,SharedInfo.class).setValue(map1);


            }

            @Override
            public void requestFail(String error, String code) {
                // Unlike the detail and works requests, a transport failure here posts nothing to
                // the share channel, so its observers get no "fail" entry.
                Log.e("fail", error);
             }
        });
    }

    @Override
    public MutableLiveData<Map<String, SharedInfo>> getSharedResult() {
        return getResult(AUTHOR_DETAIL_SHARD,SharedInfo.class);
    }

    @Override
    public void setIntent(Intent intent) {
        // A null intent leaves every field as it was.
        if (intent==null)return;
        AuthorBean authorBean =(AuthorBean)intent.getSerializableExtra("itemBean");
        // When an AuthorBean is passed, it is posted at once as a "success" detail and only
        // authorId is taken from it. dataType, tittle and param are not read, so getDataType then
        // reports "0" unless dataType was set earlier.
        if (authorBean!=null){
            authorId=authorBean.getAuthorId();
            Map<String, AuthorBean> map = new HashMap<>();
            map.put("success", authorBean);
            getResult(AUTHOR_DETAIL,AuthorBean.class).setValue(map);
        }else {
            // Without a bean, the id and labels come from separate string extras, and no detail is
            // posted here.
            authorId=intent.getStringExtra("authorId");
            dataType=intent.getStringExtra("dataType");
            tittle=intent.getStringExtra("tittle");
            param=intent.getStringExtra("param");
        }
    }

    /**
     * Fetches one page of works of the given type, using the page stored for that type. It fills
     * blank author ids in live and video items, caches a non-null reply and posts the outcome to
     * the channel named by type.
     */
    public void requestAuthorWorks(String type) {

        Map<String, Object> map = new HashMap<>();
        map.put("authorId", authorId);
        map.put("pageSize", CommonNet.PAGE_SIZE);
        map.put("pageNum", pageNums.get(type));
        map.put("queryType", type);
        map.put("publishChannels", "JG");
        map.put("dataType",dataType);

        baseHttpRequest.sendPostData("https://app.example/api//author/v0/authorRelated/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String code) {

                Map<String, WorksBean> map1 = new HashMap<>();
                if (code.equals("0")) {
                    WorksBean worksBean = GsonUtil.changeGsonToBean(responseData.getData(), WorksBean.class);
                    if (worksBean!=null) {
                        // Live and video items with an empty authorId get this screen's authorId;
                        // article items are left as parsed.
                        if (worksBean.getLiveArr() != null) {
                            for (int i = 0; i < worksBean.getLiveArr().size(); i++) {
                                if (TextUtils.isEmpty(worksBean.getLiveArr().get(i).getAuthorId())) {
                                    worksBean.getLiveArr().get(i).setAuthorId(authorId);
                                }
                            }
                        }

                        if (worksBean.getVdoArr() != null) {
                            for (int i = 0; i < worksBean.getVdoArr().size(); i++) {
                                if (TextUtils.isEmpty(worksBean.getVdoArr().get(i).getAuthorId())) {
                                    worksBean.getVdoArr().get(i).setAuthorId(authorId);
                                }
                            }
                        }
                    }
                    map1.put("success", worksBean);
                    if (worksBean!=null) {
                        // Cached under the same type-plus-authorId key that loadLocalDataWorks
                        // reads.
                        LocalCacheUtils.saveCacheData("author_data_detail_related_"+type+authorId, worksBean);
                    }
                } else {
                    map1.put("fail", null);
                }
                getResult(type,WorksBean.class).setValue(map1);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, WorksBean> map1 = new HashMap<>();
                map1.put("fail", null);
                getResult(type,WorksBean.class).setValue(map1);
            }
        });
    }

    @Override
    public String getAuthorId() {
        // A null id becomes "", so callers can pass it on without a null check.
        return authorId==null?"":authorId;
    }

    @Override
    public String getDataType() {
        // A null dataType becomes "0", which is the case after setIntent takes the AuthorBean path
        // on a fresh instance.
        return dataType==null?"0":dataType;
    }

    public void setSeletorPosition(int seletorPosition) {
        this.seletorPosition = seletorPosition;

    }

    @Override
    public int getSeletorPosition() {
        return this.seletorPosition;
    }

    @Override
    protected void init() {
        bulidResult(AUTHOR_DETAIL,AuthorBean.class);
        bulidResult(AUTHOR_LIVE_WORK,WorksBean.class);
        bulidResult(AUTHOR_VIDEO_WORK,WorksBean.class);
        bulidResult(AUTHOR_ARTICLE_WORK,WorksBean.class);
        bulidResult(AUTHOR_RECOMMEND_WORK,WorksBean.class);
        bulidResult(AUTHOR_DETAIL_SHARD,SharedInfo.class);
    }

    @Override
    public LiveData<Map<String, AuthorBean>> getAuthorDeatilData() {
        return getResult(AUTHOR_DETAIL,AuthorBean.class);
    }

}
