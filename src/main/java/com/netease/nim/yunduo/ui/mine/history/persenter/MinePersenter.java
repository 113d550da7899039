/*
 * Sends favourites and history requests as POST maps through BaseHttpRequest and reports the
 * results to one view. The flag given by the fragment picks the list and removal endpoints. The
 * page counter is kept here so the fragment can reset, advance and read it between requests. Each
 * response is delivered only if the stored view implements the matching contract interface: list
 * and removal results go to CollectionView, while watch-history and delete results go to
 * WatchHistoryView. A success code of "0" parses the data into a CollectionBean; any other code,
 * or a failed request, goes to onError.
 */
package com.netease.nim.yunduo.ui.mine.history.persenter;

import android.util.Log;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class MinePersenter implements MineContract.presenter{
    /**
     * Created in onCreate, which the constructor calls, and dropped in onDestroy. Every request
     * method needs it to be non-null.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Set to null by onDestroy. After that the instanceof checks fail and responses are dropped.
     */
    private BaseInf.BaseView mCallView;
    private int flag;

    /**
     * The current page, starting at 0. The fragment reads it as a string, so 3 is returned as "3".
     */
    private int pageNum;

    public String getPageNum() {
        return pageNum+"";
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public MinePersenter(BaseInf.BaseView callView,int flag){
        this.mCallView = callView;
        this.flag = flag;
        onCreate();
    }

    @Override
    public void onCreate() {
        if(baseHttpRequest==null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest!=null){
            baseHttpRequest = null;
        }
        if(mCallView!=null){
            mCallView = null;
        }
    }

    /**
     * A failed later page steps the page number back, so the next load-more asks for it again.
     */
    private void stepBackFailedPage() {
        // Page 0 is left as is, so a failed first load asks for page 0 again.
        if (pageNum > 0) {
            pageNum--;
        }
    }

    @Override
    public void requestCollectionList(String from,String pageSize,String pageNum) {
        Map<String,Object> map = new HashMap<>();
        map.put("from",from);
        // pageSize is always sent as 20, whatever is passed in, while pageNum is sent as the given
        // string.
        map.put("pageSize",20);
        map.put("pageNum",pageNum);
        String url = "";
        if (flag==0){
            //收藏
            url = "https://new.service.example/api//user/center/v0/jgcollectionData/app";
        }else {
            //浏览
            url = "https://new.service.example/api//user/center/v0/jghistoryData/app";
        }
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if(mCallView instanceof MineContract.CollectionView){
                    MineContract.CollectionView mView = (MineContract.CollectionView) mCallView;
                    // Only code "0" counts as success. Otherwise the page is stepped back: a
                    // failed page 3 leaves the counter at 2, so the next load-more asks for page 3
                    // again.
                    if(code.equals("0")){
                        mView.OnCollectionListCallBack(GsonUtil.changeGsonToBean(data.getData(),CollectionBean.class));
                    }else{
                        stepBackFailedPage();
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Log.e("fail",message);
                if(mCallView instanceof MineContract.CollectionView){
                    MineContract.CollectionView mView = (MineContract.CollectionView) mCallView;
                    stepBackFailedPage();
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void requestWatchHistoryList(String from, String pageSize, String pageNum) {
        Map<String,Object> map = new HashMap<>();
        // from is fixed to "1" here, and the from argument is not sent.
        map.put("from","1");
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        baseHttpRequest.sendPostData("https://new.service.example/api//user/center/v0/jghistoryData/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if(mCallView instanceof MineContract.WatchHistoryView){
                    MineContract.WatchHistoryView mView = (MineContract.WatchHistoryView) mCallView;
                    if(code.equals("0")){
                        mView.onWatchHistory(GsonUtil.changeGsonToBean(data.getData(),CollectionBean.class));
                    }else{
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Log.e("fail",message);
                if(mCallView instanceof MineContract.WatchHistoryView){
                    MineContract.WatchHistoryView mView = (MineContract.WatchHistoryView) mCallView;
                    mView.onError(message);
                }
            }
        });
    }

    @Override
    public void requestDeleteHistory(String id) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        baseHttpRequest.sendPostData("https://new.service.example/api//user/center/v0/jgDelHistoryData/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if(mCallView instanceof MineContract.WatchHistoryView){
                    MineContract.WatchHistoryView mView = (MineContract.WatchHistoryView) mCallView;
                    // Both branches hand the server message to onError, so the view receives it
                    // either way.
                    if(code.equals("0")){
                        mView.onError(message);
                    }else{
                        mView.onError(message);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Log.e("fail",message);
                if(mCallView instanceof MineContract.WatchHistoryView){
                    MineContract.WatchHistoryView mView = (MineContract.WatchHistoryView) mCallView;
                    mView.onError(message);
                }
            }
        });
    }

    /**
     * Removes one entry. With flag 0 it posts to the collection operation endpoint, otherwise to
     * the history delete endpoint, and it sends the id and the type value. Success and failure
     * both pass the message to CollectionView.onError, which the fragment shows as a toast without
     * reloading the list.
     */
    public void requestCollection(String articleUuid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", articleUuid);
        map.put("type", type);
        baseHttpRequest.sendPostData(flag == 0 ? "https://new.service.example/api//homePage/v0/collectionOperation/app" : "https://new.service.example/api//user/center/v0/jgDelHistoryData/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (mCallView instanceof MineContract.CollectionView) {
                    MineContract.CollectionView mView = (MineContract.CollectionView) mCallView;
                    mView.onError(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                Log.e("fail", message);
                if (mCallView instanceof MineContract.CollectionView) {
                    MineContract.CollectionView mView = (MineContract.CollectionView) mCallView;
                    mView.onError(message);
                }
            }
        });

    }
}
