/*
 * Sends every request through one BasePostRequest and passes each reply on only if the view
 * implements the interface that reply is meant for. The mall index reaches HeathMallContract.view
 * from requestHealthMall, or view_search from requestYao. The forum list reaches
 * HeathMallContract.view. Both index calls parse into the same HeathMallModel, so getDataInfo
 * reflects whichever reply arrived last. After onDestroy the index callbacks find a null model and
 * return without touching the view.
 */
package com.netease.nim.yunduo.ui.health_mall;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.HealthBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the health mall screens: it loads the mall home data once into HeathMallModel and
 * hands the main page (HeathMallContract.view) or the medicine page (view_search) its part.
 * onCreate must run before any request.
 */
public class HeathMallPresenter implements HeathMallContract.presenter {

    private static final String MALL_INDEX_URL = "https://mall.example/api/front/medicinemall/index";
    private static final String FORUM_URL = "https://new.health.example/api//interface/front/health/getHealthHeadlinesByResourceKey";

    private HeathMallModel model;
    private BaseInf.BaseView mView;
    private BasePostRequest basePostRequest;

    public HeathMallPresenter(BaseInf.BaseView view) {
        this.mView = view;
        this.model = new HeathMallModel();
    }

    @Override
    public void onCreate() {
        // The null check makes repeated onCreate calls reuse one request object.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // The request object is dropped too, so requests belong between onCreate and onDestroy.
        model = null;
        basePostRequest = null;
    }

    @Override
    public void requestHealthMall() {
        basePostRequest.requestString(MALL_INDEX_URL, new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Late replies after onDestroy, and views of another kind, both stop here without
                // any callback.
                if (model == null || !(mView instanceof HeathMallContract.view)) {
                    return;
                }
                HeathMallContract.view view = (HeathMallContract.view) mView;
                // An empty body counts as failure and reaches resultHealthFail with the server
                // message.
                if (TextUtils.isEmpty(result)) {
                    view.resultHealthFail(msg);
                    return;
                }
                model.setHealthMallData(result);
                // Banners and categories are delivered separately and only when the model produced
                // them, so a reply missing one part still shows the other.
                if (model.getBannerData() != null) {
                    view.resultBanner(model.getBannerData());
                }
                if (model.getTypeData() != null) {
                    view.resultHealth(model.getTypeData());
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Failures reach the main view only, and a view_search view gets nothing from this
                // call.
                if (mView instanceof HeathMallContract.view) {
                    ((HeathMallContract.view) mView).resultHealthFail(msg);
                }
            }
        });
    }

    /**
     * Everything the last mall response held (banners, categories, word ad), for a screen that
     * shows the whole mall page.
     */
    public HealthBean getDataInfo() {
        // Reads the model directly, so it must be called before onDestroy. HealthShopActivity
        // calls it from resultHealth, just after the model was filled.
        return model.getDataInfo();
    }

    @Override
    public void requestYao() {
        // Fetches the same index as requestHealthMall but hands the medicine list and the banners
        // to a view_search view. An empty reply or a failure reaches no view callback.
        basePostRequest.requestString(MALL_INDEX_URL, new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String tag, String msg) {
                if (model == null || TextUtils.isEmpty(result) || !(mView instanceof HeathMallContract.view_search)) {
                    return;
                }
                model.setHealthMallData(result);
                ((HeathMallContract.view_search) mView).resultMedicine(model.getMedicineList(), model.getBannerData());
            }

            @Override
            public void requestFail(String code, String msg) {
            }
        });
    }

    @Override
    public void getForum(String dataKey, String cutPaceName) {
        Map<String, String> map = new HashMap<>();
        map.put("showType", dataKey);
        map.put("terminal", cutPaceName);
        basePostRequest.requestString(FORUM_URL, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String tag, String msg) {
                if (TextUtils.isEmpty(result) || !(mView instanceof HeathMallContract.view)) {
                    return;
                }
                // The reply is parsed as a JSON array of ReportHealthTopBean. An empty array still
                // reaches resultNotice as an empty list, and only a null parse result is skipped.
                List<ReportHealthTopBean> list = JSONArray.parseArray(result, ReportHealthTopBean.class);
                if (list != null) {
                    ((HeathMallContract.view) mView).resultNotice(list);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
            }
        });
    }
}
