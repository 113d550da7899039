/*
 * Sends collection, watch-history, history-delete and collection-operation requests as POST maps
 * through one BaseHttpRequest. Each reply goes to the held view after a downcast to the contract
 * view it implements, so a view of the other kind receives nothing. The constructor runs onCreate
 * so the request object exists before any request is made, and onDestroy drops both references.
 * The pageNum field is a paging cursor that the caller sets through setPageNum and that
 * collection-list failures step back.
 */
package com.netease.nim.yunduo.mine.persenter;

import android.util.Log;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.mine.bean.CollectionBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class MinePersenter implements MineContract.presenter {
    /**
     * Set at construction; every callback checks it with instanceof, so a null or differently
     * typed view gets no result.
     */
    private BaseInf.BaseView mCallView;
    private BaseHttpRequest baseHttpRequest;
    /**
     * Returns the field as a string, e.g. 3 becomes "3"; this is the field, not the pageNum
     * argument that the request methods take.
     */
    public String  getPageNum() {
        return pageNum+"";
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Starts at 0 and is changed only by setPageNum and stepBackFailedPage; the latter never takes
     * it below 0.
     */
    private int pageNum;

    /**
     * Calling onCreate here means baseHttpRequest already exists when the first request method
     * runs.
     */
    public MinePersenter(BaseInf.BaseView mCallView) {
        this.mCallView = mCallView;
        onCreate();
    }


    @Override
    public void onCreate() {
        // The null check keeps a repeated onCreate from replacing a live request object.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Clearing mCallView lets late responses pass harmlessly, because their instanceof checks then
     * fail and nothing reaches the old view; onCreate must run again before another request.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest!=null){
            baseHttpRequest = null;
        }
        if (mCallView !=null){
           mCallView = null;
        }
    }

    /**
     * A failed later page steps the page number back, so the next load-more asks for it again.
     */
    private void stepBackFailedPage() {
        if (pageNum > 0) {
            pageNum--;
        }
    }

    /**
     * Inside this method the pageNum parameter shadows the field, so the caller's string is what
     * gets posted, while a failure steps back the field.
     */
    @Override
    public void requestCollectionList(String from,String pageSize,String pageNum ) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("from", from);
        map.put("pageSize", 20);
        map.put("pageNum", pageNum);

        baseHttpRequest.sendPostData("https://backend.example/api//user/center/v0/jgcollectionData/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mCallView instanceof MineContract.CollectionView) {
                    MineContract.CollectionView collectionView = (MineContract.CollectionView) mCallView;
                    // Only code "0" counts as success, and its data payload is parsed into a
                    // CollectionBean; any other code, e.g. "1", takes the error branch with the
                    // server's message.
                    if (code.equals("0")){
                        CollectionBean loginBean = GsonUtil.changeGsonToBean(data.getData(), CollectionBean.class);
                        collectionView.OnCollectionListCallBack(loginBean);
                    }else {
                        // Example: the field is 3 and this page fails, so the field becomes 2
                        // before the view receives onError.
                        stepBackFailedPage();
                        collectionView.onError(msg);
                    }
                }
            }
            @Override
            public void requestFail(String msg, String code) {
                // A transport failure is logged under the tag "fail" and then takes the same
                // step-back-and-report path as a nonzero code.
                Log.e("fail", msg);
                if (mCallView instanceof MineContract.CollectionView){
                    MineContract.CollectionView collectionView = (MineContract.CollectionView) mCallView;
                    stepBackFailedPage();
                    collectionView.onError(msg);
                }
            }
        });

    }

    /**
     * Uses the same request and reply flow as the collection list, but replies go to
     * WatchHistoryView and a failure leaves the page cursor unchanged.
     */
    @Override
    public void requestWatchHistoryList(String from, String pageSize, String pageNum) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("from", "1");
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        baseHttpRequest.sendPostData("https://backend.example/api//user/center/v0/jghistoryData/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mCallView instanceof MineContract.WatchHistoryView) {
                    MineContract.WatchHistoryView watchHistoryView = (MineContract.WatchHistoryView) mCallView;
                    if (code.equals("0")){
                        // History entries are parsed into the same CollectionBean shape as
                        // collections.
                        CollectionBean historyBean = GsonUtil.changeGsonToBean(data.getData(), CollectionBean.class);
                        watchHistoryView.onWatchHistory(historyBean);
                    }else {
                        watchHistoryView.onError(msg);
                    }
                }
            }
            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail", msg);
                if (mCallView instanceof MineContract.WatchHistoryView){
                    MineContract.WatchHistoryView watchHistoryView = (MineContract.WatchHistoryView) mCallView;
                    watchHistoryView.onError(msg);
                }
            }
        });
    }

    /**
     * Posts only the entry id; any reply, successful or not, reaches a WatchHistoryView as the
     * server message through onError.
     */
    @Override
    public void requestDeleteHistory(String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        baseHttpRequest.sendPostData("https://backend.example/api//user/center/v0/jgDelHistoryData/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mCallView instanceof MineContract.WatchHistoryView) {
                    MineContract.WatchHistoryView watchHistoryView = (MineContract.WatchHistoryView) mCallView;
                    if (code.equals("0")){
                        watchHistoryView.onError(msg);
                    }else {
                        watchHistoryView.onError(msg);
                    }
                }
            }
            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail", msg);
                if (mCallView instanceof MineContract.WatchHistoryView){
                    MineContract.WatchHistoryView watchHistoryView = (MineContract.WatchHistoryView) mCallView;
                    watchHistoryView.onError(msg);
                }
            }
        });
    }

    /**
     * Not part of the presenter interface, so callers need the concrete class; it posts an id and
     * an integer type, and any reply reaches only a CollectionView as its message through onError.
     */
    public void requestCollection(String id, int type) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", id);
        map.put("type", type);
        baseHttpRequest.sendPostData("https://backend.example/api//homePage/v0/collectionOperation/app", map, new BaseHttpRequest.HttpCallBackData() {

            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (mCallView instanceof MineContract.CollectionView) {
                    MineContract.CollectionView collectionView = (MineContract.CollectionView) mCallView;
                    collectionView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail", msg);
                if (mCallView instanceof MineContract.CollectionView){
                    MineContract.CollectionView collectionView = (MineContract.CollectionView) mCallView;
                    collectionView.onError(msg);
                }
            }
        });
    }
}
