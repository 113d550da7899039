/*
 * The order and year tags come from fixed tables, while category and region tags come from the
 * platform. Each tag result goes into the shared tags map and is published at once, so the view
 * can get several updates while rows arrive. Videos come from paged searches: search builds the
 * query from the stored conditions, and publish sends a new list each time. A generation counter,
 * raised whenever the list restarts, drops replies to older searches. A failed or empty later page
 * rolls pageNo back.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.video.VideoAgeBean;
import com.netease.nim.yunduo.author.bean.video.VideoCategoryBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoOrderByBean;
import com.netease.nim.yunduo.author.bean.video.VideoRigionBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filters a channel's videos by order, category, region and years. The view gets one list: first
 * a map of the four tag rows (keys VideoFilterAdapter.KEY), then the videos found so far; each
 * new condition starts again from the first page, loadNextPage appends the next one.
 */
public class VideoFilterPresenter implements VideoFilterContract.presenter {
    /**
     * Every search page asks for 18 videos.
     */
    static final int PAGE_SIZE = 18;
    /**
     * Each row is {id sent as orderby, label shown}.
     */
    static final String[][] ORDERS = {{"year", "最新"}, {"iscore", "评分"}};
    /**
     * Each range is both the id and the label of a year tag in VideoTagAdapter.
     */
    static final String[] YEARS = {"2020-2029", "2010-2019", "2000-2009", "1990-1999", "1980-1989"};

    private VideoFilterContract.view view;
    private final BasePostRequest request = new BasePostRequest();
    /**
     * Keyed by VideoFilterAdapter.KEY names; a later result for the same key replaces the earlier
     * row.
     */
    private final Map<String, Object> tags = new HashMap<>();
    /**
     * Videos from every page loaded since the last restart, in arrival order.
     */
    private final List<VideoDetailBean> movies = new ArrayList<>();
    /**
     * Set by requestMovieByCondition and reused by refresh and loadNextPage; if those run first,
     * the fields are still null when search builds its query.
     */
    private String sourceId, channelId, cateId, regionId, year, orderBy;
    /**
     * One-based page of the newest search. It is moved back when that page fails or comes back
     * empty.
     */
    private int pageNo = 1;
    /**
     * Raised on every restart. A reply carrying an older value belongs to a replaced search and is
     * ignored.
     */
    private int generation;

    public VideoFilterPresenter(Context context, VideoFilterContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void requestOrderByTag() {
        ArrayList<VideoOrderByBean> list = new ArrayList<>();
        for (String[] order : ORDERS) {
            VideoOrderByBean bean = new VideoOrderByBean();
            bean.setOrderById(order[0]);
            bean.setOrderBy(order[1]);
            list.add(bean);
        }
        // The order row is stored under KEY.ALL and published at once, before any video arrives.
        tags.put(VideoFilterAdapter.KEY.ALL.toString(), list);
        publish();
    }

    @Override
    public void requestAgeTag() {
        ArrayList<VideoAgeBean> list = new ArrayList<>();
        for (String range : YEARS) {
            VideoAgeBean bean = new VideoAgeBean();
            bean.setYearrange(range);
            list.add(bean);
        }
        tags.put(VideoFilterAdapter.KEY.AGE.toString(), list);
        publish();
    }

    @Override
    public void requestCategoryTag(String sourceId, String channelId) {
        // Tag requests leave generation alone, so they never cancel a video search. A null parse
        // keeps any earlier category row.
        request.requestStringGet_vip(VipVideoApi.CATEGORY, VipVideoApi.params(sourceId, channelId), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<VideoCategoryBean> list = GsonUtil.changeGsonToList(response, VideoCategoryBean.class);
                if (list != null) {
                    tags.put(VideoFilterAdapter.KEY.CATEGORY.toString(), new ArrayList<>(list));
                    publish();
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestRegionTap(String sourceId, String channelId) {
        request.requestStringGet_vip(VipVideoApi.REGION, VipVideoApi.params(sourceId, channelId), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<VideoRigionBean> list = GsonUtil.changeGsonToList(response, VideoRigionBean.class);
                if (list != null) {
                    tags.put(VideoFilterAdapter.KEY.REGION.toString(), new ArrayList<>(list));
                    publish();
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /** The activity passes source, channel, category, region, years and order, in that order. */
    @Override
    public void requestMovieByCondition(String sourceId, String channelId, String cateId, String regionId, String year, String orderBy) {
        this.sourceId = sourceId;
        this.channelId = channelId;
        this.cateId = cateId;
        this.regionId = regionId;
        this.year = year;
        this.orderBy = orderBy;
        // Restart: page 1, a new generation and an emptied list. Replies still in flight for the
        // old conditions are ignored when they arrive.
        pageNo = 1;
        generation++;
        movies.clear();
        search();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        generation++;
        movies.clear();
        search();
    }

    @Override
    public void loadNextPage() {
        // Raised before the request, and generation is unchanged, so the new page is appended to
        // the current list. A failure or empty page sets pageNo back.
        pageNo++;
        search();
    }

    private void search() {
        Map<String, String> map = VipVideoApi.params(sourceId, channelId);
        // Null or empty conditions are left out of the query, so "" means no filter for that
        // field.
        putIfSet(map, "cateId", cateId);
        putIfSet(map, "regionId", regionId);
        putIfSet(map, "year", year);
        putIfSet(map, "orderby", orderBy);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        // page and gen are captured at send time because pageNo and generation can change before
        // the reply arrives.
        final int page = pageNo;
        final int gen = generation;
        request.requestStringGet_vip(VipVideoApi.SEARCH, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                if (gen != generation) {
                    return;
                }
                List<VideoDetailBean> found = parseList(response);
                // An empty later page ends the list. For example, if page 3 comes back empty,
                // pageNo returns to 2 so the next loadNextPage asks for 3 again, and the view gets
                // onNoMoreData without a republish. An empty first page is published normally,
                // showing the tags with no videos.
                if (found.isEmpty() && page > 1) {
                    pageNo = page - 1;
                    if (view != null) {
                        view.onNoMoreData();
                    }
                    return;
                }
                movies.addAll(found);
                publish();
            }

            @Override
            public void requestFail(String message, String code) {
                if (gen != generation) {
                    return;
                }
                // A failure rolls back a later page the same way, then republishes the unchanged
                // data. On page 1 the list stays empty.
                if (page > 1) {
                    pageNo = page - 1;
                }
                publish();
            }
        });
    }

    private static void putIfSet(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    /** The search answers {"list": [videos]}. */
    static List<VideoDetailBean> parseList(String response) {
        // A malformed reply, a missing "list" or a parse error all give an empty list instead of
        // throwing, and search treats that as an empty page.
        List<VideoDetailBean> result = new ArrayList<>();
        try {
            JSONObject json = JSONObject.parseObject(response);
            JSONArray array = json == null ? null : json.getJSONArray("list");
            if (array != null) {
                // The array is serialized again so GsonUtil can map it to beans.
                List<VideoDetailBean> list = GsonUtil.changeGsonToList(array.toJSONString(), VideoDetailBean.class);
                if (list != null) {
                    result.addAll(list);
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    private void publish() {
        if (view == null) {
            return;
        }
        List<Object> data = new ArrayList<>();
        // The view gets a copy of the map, so later tag updates do not change a list it already
        // holds. The bean objects themselves are shared.
        data.add(new HashMap<>(tags));
        data.addAll(movies);
        view.onListDataBack(data);
    }
}
