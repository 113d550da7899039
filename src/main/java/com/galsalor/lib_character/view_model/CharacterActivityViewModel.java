/*
 * Holds the paged character list for the character screen and reports each load through the
 * inherited result LiveData. apiRefershCharcater resets the page to 0 and calls
 * requestCharacterList, which posts the page number, a page size of 20 and the publish channel.
 * The reply then becomes a one-entry map: key success with the parsed list, or key fail with null.
 */
package com.galsalor.lib_character.view_model;

import com.galsalor.lib_character.bean.CharacterBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人物界面持有者
 * */


public class CharacterActivityViewModel extends BaseViewModel<List<CharacterBean>> {
    /**
     * Stored as an int but read back as a String, which is the form requestCharacterList takes.
     */
    private int pageNum;

    public String getPageNum() {
        return String.valueOf(pageNum);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    private BaseHttpRequest baseHttpRequest;

    public CharacterActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    //请求列表数据
    void requestCharacterList(String pageNum) {
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData("https://new.news-app.example/api//homePage/v0/thisFigure/app", map, new BaseHttpRequest.HttpCallBackData() {

            //请求成功
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                Map<String, List<CharacterBean>> result = new HashMap<>();
                // Only code "0" counts as success; with code "0" and data "[]" the observer gets
                // {fail=null}, the same map as for an error code or a failed request.
                if (code.equals("0")) {
                    if (data.getData().equals("[]")) {
                        result.put("fail", null);
                        CharacterActivityViewModel.this.result.setValue(result);
                        return;
                    } else {
                        result.put("success", GsonUtil.changeGsonToList(data.getData(), CharacterBean.class));
                    }
                } else {
                    result.put("fail", null);
                }
                CharacterActivityViewModel.this.result.setValue(result);
            }

            //请求失败
            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<CharacterBean>> result = new HashMap<>();
                result.put("fail", null);
                CharacterActivityViewModel.this.result.setValue(result);
            }
        });
    }

    //首次刷新数据
    public void apiRefershCharcater() {

        setPageNum(0);
        requestCharacterList(getPageNum());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this the helper is null, so requestCharacterList must not be called on a cleared
        // ViewModel.
        if (baseHttpRequest!=null)
            baseHttpRequest=null;
    }
}
