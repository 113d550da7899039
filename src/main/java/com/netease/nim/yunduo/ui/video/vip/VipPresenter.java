/*
 * Fetches video catalog data for the channel screen through HTTP GET calls on BasePostRequest,
 * parses each JSON response with GsonUtil and hands the result to the matching VipContract.view
 * callback. onCreate must run before any request, because the request object is created there and
 * cleared again by onDestroy. The token call stores its result in a static field of CommonNet, and
 * every search request reads that field when it builds its query, so searches should follow the
 * view's getToken callback. Most category requests and the region request work in two stages: a
 * lookup call resolves a category or region id, then a search for that id reports to the view.
 * Network failures are passed to view.requestFail, except on the token call.
 */
package com.netease.nim.yunduo.ui.video.vip;

import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.galsalor.lib_common.constants.CommonNet;
import com.netease.nim.yunduo.ui.video.vip.bean.AreaBean;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TokenBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VipPresenter implements VipContract.presenter{

    /**
     * Receives every parsed result and failure message; set once in the constructor and never
     * replaced.
     */
    private VipContract.view mView;
    /**
     * Created in onCreate and set to null in onDestroy; only requestTokenData checks it for null,
     * so the other requests need onCreate to have run first.
     */
    private BasePostRequest basePostRequest;//请求

    /**
     * The view is stored without a null check and used directly by every response handler below.
     */
    public VipPresenter(VipContract.view mView) {
        this.mView = mView;
    }

    @Override
    public void requestTokenData() {
        // Credentials go out as query parameters of a GET call; no token is sent because this is
        // the call that obtains it.
        Map<String, String> nMap = new HashMap<>();
        nMap.put("appId","YOUR_APP_ID");
        nMap.put("appSecret","YOUR_APP_SECRET");
        // If onCreate has not run, or onDestroy already has, the token request is skipped and the
        // view is never told.
        if (basePostRequest != null){
            basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/token",nMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String wLogId, String version) {
                    // Parsed as a single object rather than a list, unlike the channel and
                    // category responses.
                    TokenBean mTokenData = GsonUtil.changeGsonToBean(response,TokenBean.class);
                    if (mTokenData != null){
                        // Written to a static field, so the token is shared by every presenter
                        // instance and read by each later search at the moment its query map is
                        // built.
                        CommonNet.TCL_TOKEN = mTokenData.getToken();
                        // The view is told only after the token is stored; a response that does
                        // not parse to a TokenBean produces no callback.
                        mView.getToken();
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    // Token failures only print to standard output and never reach
                    // view.requestFail, so the view gets no callback at all in this case.
                    System.out.println("----------token获取失败");
                }
            });
        }
    }
    @Override
    public void requestChannelData() {
        // Channel configuration needs no token, so this call can run before requestTokenData
        // completes.
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("appId","YOUR_APP_ID");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/channelcfg", mChannelMap, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                // Channel configuration arrives as a JSON array, parsed straight into a list of
                // ChannelBean.
                List<ChannelBean> mListData = GsonUtil.changeGsonToList(response, ChannelBean.class);
                // A null parse result produces no view callback; an empty list is still passed to
                // TopChannel.
                if (mListData != null){
                    mView.TopChannel(mListData);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestBannerData(String channelId) {
        Map<String, String> nMap = new HashMap<>();
        nMap.put("sourceId","9");
        nMap.put("channelId",channelId);
        nMap.put("channelNum","6");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/selection",nMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<BannerBean> mListData = GsonUtil.changeGsonToList(response, BannerBean.class);
                // Only the first BannerBean of the response is used; its inner list becomes the
                // banner items, and an empty response produces no callback.
                if (mListData != null && mListData.size() > 0){
                    BannerBean nBean = mListData.get(0);
                    mView.bannerData(nBean.getList());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestSearchData(String channelId, Boolean isRandom) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        // Reads the shared token as it stands now; if requestTokenData has not yet succeeded, the
        // value sent is whatever CommonNet held before.
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        mChannelMap.put("orderby","year");
        mChannelMap.put("pageNo","1");
        // isRandom is unboxed here, so a null Boolean throws NullPointerException; true asks for 6
        // items and false for 5, both on page 1 ordered by year.
        if (isRandom){
            mChannelMap.put("pageSize","6");
        }else {
            mChannelMap.put("pageSize","5");
        }
        // All search variants share this endpoint and differ only in the query keys they send.
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                // The search endpoint returns one TopvideoBean wrapper; only its inner list
                // reaches the view.
                TopvideoBean bean = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (bean != null){
                    mView.TopVideo(bean.getList());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestSearchCagData(String channelId, String cateId, Boolean isRandom) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        mChannelMap.put("pageNo","1");
        // true asks for 5 items and false for 10; isRandom only changes the size here, and the
        // page stays at 1.
        if (isRandom){
            mChannelMap.put("pageSize","5");
        }else {
            mChannelMap.put("pageSize","10");
        }
        // The filter key is cateId, the same parameter the two-stage category searches send after
        // their lookup.
        mChannelMap.put("cateId",cateId);
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean bean = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (bean != null){
                    mView.CategoryFilmData(bean.getList());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestSearchOtherData(String channelId) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        // Fixed to page 2 with 6 items ordered by iscore and no category filter, so the hot list
        // has no random paging.
        mChannelMap.put("pageNo","2");
        mChannelMap.put("pageSize","6");
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean bean = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (bean != null){
                    mView.HotVideo(bean.getList());
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestCateData(String channelId) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/category",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<ChannelCageBean> mData = GsonUtil.changeGsonToList(response,ChannelCageBean.class);
                if (mData != null){
                    // The label to drop comes from the app's string resources, so the match
                    // follows the current locale and must equal the server's cate text exactly.
                    String mResource = AppGlobals.getsApplication().getResources().getString(R.string.tv_cate_other);
                    // Removal goes through the Iterator so the list can shrink during the walk
                    // without a ConcurrentModificationException.
                    Iterator<ChannelCageBean> iterator = mData.iterator();
                    while (iterator.hasNext()){
                        if (iterator.next().getCate().equals(mResource)){
                            iterator.remove();
                        }
                    }
                    // index_pos is set after filtering so positions stay contiguous: for server
                    // categories A, the other-category entry, B, the view receives A at 0 and B at
                    // 1. If only that entry came back, the list is empty and no callback is made.
                    if (mData.size() > 0){
                        for (int i = 0;i < mData.size();i++){
                            mData.get(i).setIndex_pos(i);
                        }

                        mView.CategoryData(mData);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                // A failed category request reports only the message; the code argument is not
                // passed to the view.
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestCateOtherData(final String channelId,
                                     final int cateIndex, final Boolean isRandom, final int count) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/category",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                // The lookup uses the category endpoint with the same query as requestCateData,
                // but here the list is not filtered.
                List<ChannelCageBean> mData = GsonUtil.changeGsonToList(response,ChannelCageBean.class);
                if (mData != null && mData.size() > 0){
                    // The loop reaches the entry at position cateIndex in the unfiltered server
                    // list, so it counts the other-category entry that requestCateData removes;
                    // with five categories and cateIndex 2 the third entry's cateId is searched. A
                    // negative or too-large index ends the loop with no search and no view
                    // callback.
                    int begin = 0;
                    while (begin < mData.size()){
                        if (begin == cateIndex){
                            ChannelCageBean mBean = mData.get(begin);
                            // count is carried through to SearchOtherData2, where 0, 1 and 2
                            // select one of the three CategoryOtherFilmData callbacks.
                            SearchOtherData2(channelId,mBean.getCateId(),isRandom,count);
                            break;
                        }else {
                            begin ++;
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestCateOtherData2(final String channelId,
                                      final String keyword, final Boolean isRandom, final int count) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/category",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<ChannelCageBean> mData = GsonUtil.changeGsonToList(response,ChannelCageBean.class);
                if (mData != null && mData.size() > 0){
                    // Takes the first category whose cate text equals keyword exactly; with no
                    // match the handler ends quietly, without calling requestFail.
                    for (ChannelCageBean bean : mData){
                        if (bean.getCate().equals(keyword)){
                            SearchOtherData2(channelId,bean.getCateId(),isRandom,count);
                            break;
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestCateOtherData3(final String channelId,
                                      final String keyword, final Boolean isRandom, final int count) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/category",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<ChannelCageBean> mData = GsonUtil.changeGsonToList(response,ChannelCageBean.class);
                if (mData != null && mData.size() > 0){
                    for (ChannelCageBean bean : mData){
                        if (bean.getCate().equals(keyword)){
                            // Unlike requestCateOtherData2, the resolved cateId goes to
                            // SearchOtherData3, whose result arrives at CategoryOtherZyData3 with
                            // count passed through rather than used to pick a callback.
                            SearchOtherData3(channelId,bean.getCateId(),isRandom,count);
                            break;
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    //请求少儿类型数据
    @Override
    public void requestCateShaoerData(final String channelId,
                                      final String keyword, final Boolean isRandom, final int count) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/category",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<ChannelCageBean> mData = GsonUtil.changeGsonToList(response,ChannelCageBean.class);
                if (mData != null && mData.size() > 0){
                    for (ChannelCageBean bean : mData){
                        if (bean.getCate().equals(keyword)){
                            // Same keyword match as above, but the search result is delivered to
                            // CategoryOtherShaoerData together with count.
                            SearchOtherSRData(channelId,bean.getCateId(),isRandom,count);
                            break;
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    //请求音乐类型数据
    @Override
    public void requestCateMusicData(final String channelId,
                                     final String keyword, final Boolean isRandom, final int count) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/category",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<ChannelCageBean> mData = GsonUtil.changeGsonToList(response,ChannelCageBean.class);
                if (mData != null && mData.size() > 0){
                    for (ChannelCageBean bean : mData){
                        if (bean.getCate().equals(keyword)){
                            // The matched cateId is searched through SearchOtherMusicData, which
                            // hands the list and count to CategoryOtherMusicData.
                            SearchOtherMusicData(channelId,bean.getCateId(),isRandom,count);
                            break;
                        }
                    }

                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void requestAreaData(final String channelId, final String position,
                                final Boolean isRandom, final int count) {
        Map<String, String> mAreaMap = new HashMap<>();
        mAreaMap.put("sourceId","9");
        mAreaMap.put("channelId",channelId);
        // Regions come from a separate endpoint from categories and, like the category lookups,
        // are requested without a token.
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/region",mAreaMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                // The region list is parsed into AreaBean items, and the match below runs in the
                // server's order.
                List<AreaBean> mData = GsonUtil.changeGsonToList(response,AreaBean.class);
                if (mData.size() > 0){
                    for (AreaBean bean : mData){
                        // The match compares regionId with position, then searches with that same
                        // regionId, so the lookup only confirms the region is listed before
                        // SearchOtherData runs; position must therefore hold a region id.
                        if (bean.getRegionId().equals(position)){
                            SearchOtherData(channelId,bean.getRegionId(),isRandom,count);
                            break;
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });

    }

    @Override
    public void requestVarietyData(final String channelId, final String keyword, final Boolean isRandom, final int count) {
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        if (isRandom){
            // nextInt(5)+1 yields a page from 1 to 5, e.g. nextInt returning 3 requests page 4;
            // this is a narrower range than the 1 to 20 used by the other random searches.
            mChannelMap.put("pageNo", String.valueOf(new Random().nextInt(5)+1));
        }else {
            mChannelMap.put("pageNo","1");
        }

        mChannelMap.put("pageSize","6");
        // Filters by free keyword text rather than by a resolved category id, so no lookup call
        // precedes this search.
        mChannelMap.put("keyword",keyword);
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean mTopVideoData = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (mTopVideoData != null){
                    // count picks the row callback: 0, 1 and 2 go to CategoryOtherFilmData,
                    // CategoryOtherFilmData2 and CategoryOtherFilmData3; any other value drops the
                    // result without a callback.
                    if (count == 0){
                        mView.CategoryOtherFilmData(mTopVideoData.getList());
                    }else if (count == 1){
                        mView.CategoryOtherFilmData2(mTopVideoData.getList());
                    }else if (count == 2){
                        mView.CategoryOtherFilmData3(mTopVideoData.getList());
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    /**
     * Searches one region's videos, 6 per page ordered by iscore, and routes the list by count the
     * same way as requestVarietyData; it is public, unlike the other search helpers, which are
     * package-private.
     */
    public void SearchOtherData(String channelID,String regionId,Boolean isRandom,final int count){
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelID);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        if (isRandom){
            // With isRandom true the page is 1 to 20; for example, nextInt returning 0 gives page
            // 1 and 19 gives page 20.
            mChannelMap.put("pageNo", String.valueOf(new Random().nextInt(20)+1));
        }else {
            mChannelMap.put("pageNo","1");
        }
        mChannelMap.put("pageSize","6");
        mChannelMap.put("regionId",regionId);
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean mTopVideoData = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (mTopVideoData != null){
                    if (count == 0){
                        mView.CategoryOtherFilmData(mTopVideoData.getList());
                    }else if (count == 1){
                        mView.CategoryOtherFilmData2(mTopVideoData.getList());
                    }else if (count == 2){
                        mView.CategoryOtherFilmData3(mTopVideoData.getList());
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    /**
     * Second stage for requestCateOtherData and requestCateOtherData2: searches by a resolved
     * cateId rather than a region, otherwise matching SearchOtherData in page rules and count
     * routing.
     */
    void SearchOtherData2(String channelId,String cate,Boolean isRandom,final int count){
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        if (isRandom){
            mChannelMap.put("pageNo", String.valueOf(new Random().nextInt(20)+1));
        }else {
            mChannelMap.put("pageNo","1");
        }
        mChannelMap.put("pageSize","6");
        // cateId carries the id resolved by the lookup stage, not the display text that was
        // matched.
        mChannelMap.put("cateId",cate);
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean mTopVideoData = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (mTopVideoData != null){
                    if (count == 0){
                        mView.CategoryOtherFilmData(mTopVideoData.getList());
                    }else if (count == 1){
                        mView.CategoryOtherFilmData2(mTopVideoData.getList());
                    }else if (count == 2){
                        mView.CategoryOtherFilmData3(mTopVideoData.getList());
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    /**
     * Second stage for requestCateOtherData3, with the same query as SearchOtherData2, but every
     * parsed result goes to CategoryOtherZyData3 with count forwarded, so no count value is
     * dropped here.
     */
    void SearchOtherData3(String channelId,String cate,Boolean isRandom,final int count){
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        if (isRandom){
            mChannelMap.put("pageNo", String.valueOf(new Random().nextInt(20)+1));
        }else {
            mChannelMap.put("pageNo","1");
        }
        mChannelMap.put("pageSize","6");
        mChannelMap.put("cateId",cate);
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean mTopVideoData = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (mTopVideoData != null){
                    mView.CategoryOtherZyData3(mTopVideoData.getList(),count);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    /**
     * Second stage for requestCateShaoerData, with the same query rules as the other category
     * searches; count is forwarded to CategoryOtherShaoerData for the view to interpret.
     */
    void SearchOtherSRData(String channelId,String cate,Boolean isRandom,final int count){
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        if (isRandom){
            mChannelMap.put("pageNo", String.valueOf(new Random().nextInt(20)+1));
        }else {
            mChannelMap.put("pageNo","1");
        }
        mChannelMap.put("pageSize","6");
        mChannelMap.put("cateId",cate);
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean mTopVideoData = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (mTopVideoData != null){
                    mView.CategoryOtherShaoerData(mTopVideoData.getList(),count);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    /**
     * Second stage for requestCateMusicData; the parsed list and count go to
     * CategoryOtherMusicData.
     */
    void SearchOtherMusicData(String channelId,String cate,Boolean isRandom,final int count){
        Map<String, String> mChannelMap = new HashMap<>();
        mChannelMap.put("sourceId","9");
        mChannelMap.put("channelId",channelId);
        mChannelMap.put("appId","YOUR_APP_ID");
        mChannelMap.put("token", CommonNet.TCL_TOKEN);
        if (isRandom){
            mChannelMap.put("pageNo", String.valueOf(new Random().nextInt(20)+1));
        }else {
            mChannelMap.put("pageNo","1");
        }
        mChannelMap.put("pageSize","6");
        mChannelMap.put("cateId",cate);
        mChannelMap.put("orderby","iscore");
        basePostRequest.requestStringGet_vip("https://hdmedia.api.my7v.com/tmop-api/v1/search",mChannelMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                TopvideoBean m = GsonUtil.changeGsonToBean(response,TopvideoBean.class);
                if (m != null){
                    mView.CategoryOtherMusicData(m.getList(),count);
                }
            }
            @Override
            public void requestFail(String message, String code) {
                mView.requestFail(message);
            }
        });
    }

    @Override
    public void onCreate() {
        // The null check keeps the existing request object if onCreate runs more than once.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, requestTokenData does nothing, and the other requests need a fresh onCreate
        // before they can run.
        if (basePostRequest != null){
            basePostRequest = null;
        }
    }
}
