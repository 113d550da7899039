/*
 * Serves the character detail screen with two separate loads that share one request helper.
 * setIntent has to run first: it copies the news_id extra into newsId, which
 * requestNewsDetailsData sends with the publish channel, and the parsed single object goes to
 * detailsResult. apiGetRecommended calls getRecommended, which sends only the publish channel and
 * posts the parsed list to the inherited result LiveData. Each reply becomes a one-entry map, key
 * success with the data or key fail with null.
 */
package com.galsalor.lib_character.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_character.bean.CharacterDetailsBean;
import com.galsalor.lib_character.bean.DetailsRecommendedBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 时代人物详情界面持有者
 * */

public class CharacterDetailsActivityViewModle extends BaseViewModel<List<DetailsRecommendedBean>> {
    private String newsId;
    /**
     * Kept apart from the inherited result so the detail object and the recommended list are
     * observed separately; the getter hands out this same mutable instance.
     */
    private MutableLiveData<Map<String,CharacterDetailsBean>> detailsResult=new MutableLiveData<>();

    public MutableLiveData<Map<String, CharacterDetailsBean>> getDetailsResult() {
        return detailsResult;
    }

    public String getNewsId() {
        return newsId;
    }

    private BaseHttpRequest baseHttpRequest;
    public CharacterDetailsActivityViewModle() {
        if (baseHttpRequest==null) {
            baseHttpRequest= new BaseHttpRequest();
        }
    }



    public void requestNewsDetailsData() {
        Map map = new HashMap();
        // If setIntent was not called, or the intent had no such extra, newsId is null and goes
        // into the request as it is.
        map.put("id", newsId);
        map.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData("https://new.news-app.example/api//homePage/v0/newsDetails/app", map, new BaseHttpRequest.HttpCallBackData() {

            //请求成功
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, CharacterDetailsBean> result = new HashMap<>();
                if (code.equals("0")) {
                    // Here an empty string counts as no data as well as "[]"; with code "0" and
                    // data "" the observer gets {fail=null}.
                    if (data.getData().equals("[]")||data.getData().isEmpty()) {
                        result.put("fail", null);
                        detailsResult.setValue(result);
                        return;
                    } else {
                        // changeGsonToBean parses one object, not a list, to match the single
                        // CharacterDetailsBean that detailsResult holds.
                        result.put("success", GsonUtil.changeGsonToBean(data.getData(), CharacterDetailsBean.class));
                    }
                } else {
                    result.put("fail", null);
                }
                detailsResult.setValue(result);
            }

            //请求失败
            @Override
            public void requestFail(String msg, String code) {
                Map<String, CharacterDetailsBean> result = new HashMap<>();
                result.put("fail", null);
                detailsResult.setValue(result);
            }
        });
    }

    //请求推荐数据
    void getRecommended() {
        Map map = new HashMap();
        // Only the publish channel is sent; newsId is not part of this request.
        map.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData("https://new.news-app.example/api//homePage/v0/newsRecommend/app", map, new BaseHttpRequest.HttpCallBackData() {

            //请求成功
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<DetailsRecommendedBean>> result = new HashMap<>();
                if (code.equals("0")) {
                    // Only "[]" is checked here, so an empty string with code "0" goes on to the
                    // list parser.
                    if (data.getData().equals("[]")) {
                        result.put("fail", null);
                        CharacterDetailsActivityViewModle.this.result.setValue(result);
                        return;
                    } else {
                        result.put("success", GsonUtil.changeGsonToList(data.getData(), DetailsRecommendedBean.class));
                    }
                } else {
                    result.put("fail", null);
                }
                CharacterDetailsActivityViewModle.this.result.setValue(result);
            }

            //请求失败
            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<DetailsRecommendedBean>> result = new HashMap<>();
                result.put("fail", null);
                CharacterDetailsActivityViewModle.this.result.setValue(result);
            }
        });
    }

    public void apiGetRecommended() {
        getRecommended();
    }


    public void setIntent(Intent intent) {
        // A null intent leaves newsId unchanged, while an intent without the extra sets it to
        // null.
        if (intent!=null)
            newsId=intent.getStringExtra("news_id");
    }
}
