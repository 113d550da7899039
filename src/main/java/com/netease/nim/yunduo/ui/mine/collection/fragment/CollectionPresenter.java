/*
 * Sends the list screen's network requests and hands the parsed results back to its view. The flag
 * given at construction picks the endpoint pair: 0 selects the collection list and cancel, and any
 * other value selects the history list and delete. onCreate must run before either request,
 * because it creates the HTTP helper they both use. onDestroy drops the helper and the view, and
 * each callback first checks the view, so replies that arrive after teardown are dropped.
 */
package com.netease.nim.yunduo.ui.mine.collection.fragment;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectionPresenter implements CollectionContract.presenter {
    private CollectionContract.view collectionView;
    private BaseHttpRequest baseHttpRequest;
    private int flag = 0;

    public CollectionPresenter(CollectionContract.view collectionView, int FLAG) {
        this.collectionView = collectionView;
        flag = FLAG;
    }

    @Override
    public void onCreate() {
        // Guarded so that repeated calls keep a single helper.
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null)
            baseHttpRequest = null;
        if (collectionView != null)
            collectionView = null;
    }

    @Override
    public void requestCollectionListData(Map<String, Object> requestMap) {
        // Both page endpoints take the same map built by the fragment, holding pageNum, pageSize
        // and from.
        baseHttpRequest.sendPostData(flag == 0 ? "https://app.example/api//user/center/v0/jgcollectionData/app" :
                        "https://app.example/api//user/center/v0/jghistoryData/app",
                requestMap, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData data, String code, String msg) {
                        if (collectionView == null)
                            return;
                        // The reply's data is parsed into a CollectionBean; a missing bean or a
                        // missing products list both become an empty list, so this method never
                        // hands the view a null list, and the view treats an empty one as the end
                        // of the pages.
                        CollectionBean responseData = GsonUtil.changeGsonToBean(data.getData(), CollectionBean.class);
                        CollectionList collectionList = new CollectionList();
                        collectionList.setList(responseData == null ? new ArrayList<>() :
                                responseData.getProducts() == null ? new ArrayList<>() :
                                        responseData.getProducts());
                        collectionView.collectionListResult(collectionList);
                    }

                    @Override
                    public void requestFail(String code, String msg) {
                        if (collectionView == null)
                            return;
                        collectionView.requestFail(code, msg);
                    }
                });
    }

    @Override
    public void requestcancelCollectionData(String productUuid, String favoriteType) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("productUuid", productUuid);
        requestMap.put("favoriteType", favoriteType);
        // productUuid and favoriteType go in the body; the flag decides whether the cancel
        // endpoint or the delete endpoint receives them.
        baseHttpRequest.sendPostData(flag == 0 ?
                        "https://app.example/api/user/center/v0/cancelCollection/app" :
                        "https://app.example/api/user/center/v0/deleteProduct/app",
                requestMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String code, String msg) {
                if (collectionView == null)
                    return;
                // The row is already gone from the list shown; the reply is not a product page.
                collectionView.cancelCollectionResult(data.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (collectionView == null)
                    return;
                // Goes to the same view failure handler as page loads.
                collectionView.requestFail(code, msg);
            }
        });
    }

}
