/*
 * Backs an author list fragment with three tabs, "all", "recommended" and "focusOn", each with its
 * own LiveData and page number. Setters store the keyword, tag, idol type and product target
 * before requestAuthorList builds its query from them. The reply goes to the tab's LiveData as a
 * one-entry map under "success" or "fail", and a non-empty list is cached per tab and idol type.
 * loadLocalData replays that cache only while no keyword is set. requestFollow sends a follow
 * change and announces success over EventBus instead of LiveData.
 */
package com.galsalor.lib_author.view_model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AuthorFragmentViewModel extends BaseViewModel {
    /**
     * Search keyword. Its value is sent as keyWord in list queries, and an empty value lets
     * loadLocalData use the cache.
     */
    private MutableLiveData<String> keyWord = new MutableLiveData<>();
    /**
     * Page number per tab type; getPageNum reports 0 for a type that has no entry.
     */
    private Map<String, Integer> pageInfo = new HashMap<>();
    private String tittle="";

    private MutableLiveData<Map<String ,List<AuthorBean>>> all = new MutableLiveData<>();
    private MutableLiveData<Map<String ,List<AuthorBean>>> recommended = new MutableLiveData<>();
    private MutableLiveData<Map<String ,List<AuthorBean>>> follow = new MutableLiveData<>();
    private MutableLiveData<Boolean> isRefersh = new MutableLiveData<>();
    private String tagId;
    private String mIdoiType;
    private String productUuid;
    private String targetType;
    private boolean isContinuous;
    private BaseHttpRequest baseHttpRequest;


    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public boolean isContinuous() {
        return isContinuous;
    }

    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    public void setmIdoiType(String tagId) {
        this.mIdoiType = tagId;
    }


    public String getTagId() {
        return tagId;
    }



    public String getTittle() {
        return tittle;
    }

    public String getmIdoiType() {
        return mIdoiType;
    }

    public MutableLiveData<String> getKeyWord() {
        return keyWord;
    }

    public MutableLiveData<Map<String ,List<AuthorBean>>> getAll() {
        return all;
    }

    public MutableLiveData<Map<String ,List<AuthorBean>>> getRecommended() {
        return recommended;
    }

    public MutableLiveData<Map<String ,List<AuthorBean>>> getFollow() {
        return follow;
    }


    public MutableLiveData<Boolean> getIsRefersh() {
        return isRefersh;
    }


    /**
     * Creates the HTTP client that every request of this instance goes through.
     */
    public AuthorFragmentViewModel() {
        if (baseHttpRequest==null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public void setPageNum(String type,int page){
        pageInfo.put(type,page);
    }

    public int getPageNum(String type){

        if (!pageInfo.containsKey(type)){
            return 0;
        }

        return pageInfo.get(type);
    }


    public void loadLocalData(String type){

        // The cache is skipped while a keyword is set, so a cached list is not shown over a
        // search. For example, type "all" with mIdoiType "3" reads "author_data_list_all3".
        if (LocalCacheUtils.getCacheData("author_data_list_"+type+mIdoiType)!=null && TextUtils.isEmpty(keyWord.getValue())){

            Map<String ,List<AuthorBean>> value=new HashMap<>();
            value.put("success",(List<AuthorBean>)LocalCacheUtils.getCacheData("author_data_list_"+type+mIdoiType));

            // Strings are compared by value, so only "all", "recommended"
            // or "focusOn" reach a channel; other values are dropped.
            if ("all".equals(type)){
                getAll().setValue(value);
            }else if ("recommended".equals(type)){
                getRecommended().setValue(value);
            }else if ("focusOn".equals(type)){
                getFollow().setValue(value);
            }

        }

    }


    public void requestAuthorList(String type) {


        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", keyWord.getValue());
        map.put("searchType", type);
        map.put("pageSize", CommonNet.PAGE_SIZE);
        map.put("pageNum", getPageNum(type));//type是all fllow 之间切换就需要标记

        // mIdoiType "3" and "4" are sent as dataType "1" and "2". Any other value goes out
        // unchanged as queryType, with no dataType. mIdoiType has to be set before this call.
        if (mIdoiType.equals("3")) {
            map.put("dataType", "1");
        } else if (mIdoiType.equals("4")) {
            map.put("dataType", "2");
        } else {
            map.put("queryType", mIdoiType);
        }

        // Tags "111" and "222" are sent as they are. "333" sends an empty tag plus productUuid and
        // targetType. Any other tag, or a null tag, sends an empty tag.
        if (tagId != null && (tagId.equals("111") || tagId.equals("222"))) {
            map.put("tagId", tagId);
        } else if (tagId != null && tagId.equals("333")) {
            map.put("tagId", "");
            map.put("productUuid", productUuid);
            map.put("targetType", targetType);
        } else {
            map.put("tagId", "");
        }

        baseHttpRequest.sendPostData("https://app.example/api//author/v0/authorList/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String code) {

                Map<String,List<AuthorBean>> map1=new HashMap<>();
                if (code.equals("0")) {
                    Log.w("ftx","data = "+responseData.getData());
                    List<AuthorBean> authorBeans = GsonUtil.changeGsonToList(responseData.getData(), AuthorBean.class);
                    map1.put("success", authorBeans);
                    // Only a non-empty list is cached, so an empty page does not overwrite an
                    // earlier cached list; the posted map still holds the empty or null list under
                    // "success".
                    if (authorBeans!=null && authorBeans.size()>0){
                        LocalCacheUtils.saveCacheData("author_data_list_"+type+mIdoiType,authorBeans);
                    }
                } else {
                    map1.put("fail",null);
                }

                // Posting uses the same three-way type match as loadLocalData; any other type gets
                // no result.
                if ("all".equals(type)){
                    getAll().setValue(map1);
                }else if ("recommended".equals(type)){
                    getRecommended().setValue(map1);
                }else if ("focusOn".equals(type)){
                    getFollow().setValue(map1);
                }
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String,List<AuthorBean>> map1=new HashMap<>();
                map1.put("fail",null);
                if ("all".equals(type)){
                    getAll().setValue(map1);
                }else if ("recommended".equals(type)){
                    getRecommended().setValue(map1);
                }else if ("focusOn".equals(type)){
                    getFollow().setValue(map1);
                }
            }
        });

    }


    /**
     * The bean's current isFocusOn value is sent as the operation type, and its id and authorId
     * identify the target.
     */
    public void requestFollow(AuthorBean authorBean){
        Map<String, Object> map = new HashMap<>();
        map.put("id", authorBean.getId());
        map.put("authorId", authorBean.getAuthorId());
        map.put("type",authorBean.getIsFocusOn());

        if (mIdoiType.equals("3")) {
            map.put("dataType", "1");
        } else if (mIdoiType.equals("4")) {
            map.put("dataType", "2");
        } else {
            map.put("queryType", mIdoiType);
        }

        baseHttpRequest.sendPostData("https://app.example/api//author/v0/isfocusOperation/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String code) {

                // On success the bean itself is posted under AUTHOR_SEND_UPDATE_FOCUS for any
                // subscriber. A transport failure is only logged, and a non-zero code posts
                // nothing.
                if (code.equals("0")){
                    EventBus.getDefault().post(new MessageEventEntity(true,authorBean,CommonEvent.AUTHOR_SEND_UPDATE_FOCUS));
                }

            }

            @Override
            public void requestFail(String error, String code) {
                Log.e("fail",error);
            }
        });

    }
}
