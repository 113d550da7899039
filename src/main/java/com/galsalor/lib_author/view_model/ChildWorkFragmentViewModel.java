/*
 * Loads one page of one kind of an author's works for a child fragment and posts it through the
 * inherited result LiveData as a one-entry map under "success" or "fail". setArguments has to run
 * before requestAuthorDetails, because it supplies the work kind, author id and data type the
 * query uses. The caller moves between pages with setPageNum.
 */
package com.galsalor.lib_author.view_model;

import android.os.Bundle;

import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ChildWorkFragmentViewModel extends BaseViewModel<WorksBean> {

    private String authorId;
    /**
     * Work kind read from the "works_key" argument and sent as queryType.
     */
    private String mKey;
    /**
     * Starts at 0 and changes only through setPageNum.
     */
    private int pageNum;
    private String dataType;
    private BaseHttpRequest baseHttpRequest;

    public String getmKey() {
        return mKey;
    }

    public String getDataType() {
        return dataType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public ChildWorkFragmentViewModel() {
        if (baseHttpRequest==null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public void requestAuthorDetails() {

        Map<String, Object> map = new HashMap<>();
        map.put("authorId", authorId);
        map.put("pageSize", CommonNet.PAGE_SIZE);
        map.put("pageNum", pageNum);
        map.put("queryType", mKey);
        map.put("publishChannels", "JG");
        map.put("dataType",dataType);

        baseHttpRequest.sendPostData("https://app.example/api//author/v0/authorRelated/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String code) {

                Map<String, WorksBean> map = new HashMap<>();
                if (code.equals("0")) {
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), WorksBean.class));
                } else {
                    map.put("fail", null);
                }

                // Unlike the detail screen's works request, this reply is not cached and no item
                // author ids are filled in.
                result.setValue(map);
            }

            @Override
            public void requestFail(String error, String code) {
                Map<String, WorksBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }


    public void setArguments(Bundle arguments) {
        // arguments has to be non-null; a missing key leaves the matching field null.
        mKey= arguments.getString("works_key");
        authorId=arguments.getString("authorId");
        dataType=arguments.getString("dataType");

    }
}
