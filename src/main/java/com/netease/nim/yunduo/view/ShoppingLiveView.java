/*
 * Builds the home-page live-stream entry card and fills it in asynchronously. getLiveDelivery
 * inflates the layout and stores its tab views in fields. It then starts three entrance queries
 * (live, replay, appointment) and one navigation request that loads the cover images, and returns
 * the view at once. Each query callback raises flags in the shared liveMap and restyles all three
 * tabs by the priority live, then appointment, then replay; the card's click handler opens the
 * live list on the tab chosen by that same priority. requestLiveList and setState rely on the view
 * fields that getLiveDelivery assigns, so getLiveDelivery must run first.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.LogUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.gson.Gson;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.HomeLiveInfo;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ShoppingLiveView {

    private TextView tvLive;
    private ImageView live;

    private TextView tvLive2;
    private ImageView live2;

    private TextView tvLive3;
    private ImageView live3;
    private LinearLayout home_live_ll;
    /**
     * One flag per query type; the callbacks only ever set a flag to true, and getLiveDelivery
     * replaces the map to reset all three to false.
     */
    private Map<String, Boolean> liveMap = new HashMap<>();
    private LinearLayout ll_live_tab1;
    private LinearLayout ll_live_tab2;
    private LinearLayout ll_live_tab3;
    private ImageView iv_live_tab1;
    private ImageView iv_live_tab2;
    private ImageView iv_live_tab3;

    /**
     * Returns before any network reply arrives; text, tab styles and cover images change later,
     * from the callbacks.
     */
    public View getLiveDelivery(Context context) {

        View view  = LayoutInflater.from(context).inflate(R.layout.item_delivery,null);
        //  直播标题
        TextView live_title = view.findViewById(R.id.live_title);
        // The section title comes from the cached switch description stored under "home_live", not
        // from the responses.
        live_title.setText(LocalCacheUtils.getSwitchDesc("home_live"));
        //  直播整体
        home_live_ll = view.findViewById(R.id.home_live_ll);
        //  直播 or 其他
        ll_live_tab1 = view.findViewById(R.id.ll_live_tab);
        ll_live_tab2 = view.findViewById(R.id.ll_live_tab2);
        ll_live_tab3 = view.findViewById(R.id.ll_live_tab3);
        iv_live_tab1 = view.findViewById(R.id.iv_live_tab);
        iv_live_tab2 = view.findViewById(R.id.iv_live_tab2);
        iv_live_tab3 = view.findViewById(R.id.iv_live_tab3);

        //  直播标识  or 其他
        live = view.findViewById(R.id.iv_live);
        live2 = view.findViewById(R.id.iv_live2);
        live3 = view.findViewById(R.id.iv_live3);

        //  直播文字  or 其他
        tvLive = view.findViewById(R.id.tv_live);
        tvLive2 = view.findViewById(R.id.tv_live2);
        tvLive3 = view.findViewById(R.id.tv_live3);

        //  直播背景图片加载框
        ImageView ivLiveCover = view.findViewById(R.id.iv_live_cover);
        ImageView ivLiveCover2 = view.findViewById(R.id.iv_live_cover2);
        ImageView ivLiveCover3 = view.findViewById(R.id.iv_live_cover3);

        // Every tab shows the live icon until a response picks a state.
        ImageUtils.setImage(context, R.mipmap.icon_liveing, live);
        ImageUtils.setImage(context, R.mipmap.icon_liveing, live2);
        ImageUtils.setImage(context, R.mipmap.icon_liveing, live3);

        BasePostRequest basePostRequest = new BasePostRequest();
        HashMap<String, Object> param = new HashMap<>();
        // The navigation request asks for 3 items, although only the live image and the first two
        // product images are used.
        param.put("size", "3");
        // The flags must exist before the queries start: callbacks and the click handler unbox
        // liveMap.get directly, and a missing key would yield null.
        liveMap = new HashMap<>();
        liveMap.put("live", false);
        liveMap.put("replay", false);
        liveMap.put("appointment", false);
        // The three replies can arrive in any order, and each one re-applies the best state seen
        // so far. For example, if the replay reply arrives first the tabs show 回放; a later reply
        // with live entries switches them to 直播中.
        requestLiveList(context, "live");
        requestLiveList(context, "replay");
        requestLiveList(context, "appointment");
        home_live_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent liveList = new Intent(context, LiveListActivity.class);
                // The tab chosen here follows the same priority used for the tab styling; with no
                // flag set it falls back to "live".
                if (liveMap.get("live")) {
                    liveList.putExtra("video_live", "live");
                } else if (liveMap.get("appointment")) {
                    liveList.putExtra("video_live", "appointment");
                } else if (liveMap.get("replay")) {
                    liveList.putExtra("video_live", "replay");
                } else {
                    liveList.putExtra("video_live", "live");
                }
                context.startActivity(liveList);
            }
        });
        basePostRequest.requestPost("https://shop.example/api/index/v0/liveNavigate/app", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String err, String msg) {
                try {
                    // The first cover uses the live image, and the second and third use product
                    // images 0 and 1. With fewer than two product images, get throws and the catch
                    // leaves the remaining covers unloaded.
                    HomeLiveInfo liveInfo = new Gson().fromJson(data, HomeLiveInfo.class);

                    ImageUtils.setRoundCornerImage(context, liveInfo.getLiveImage(), ivLiveCover);
                    ImageUtils.setRoundCornerImage(context, liveInfo.getProductImages().get(0), ivLiveCover2);
                    ImageUtils.setRoundCornerImage(context, liveInfo.getProductImages().get(1), ivLiveCover3   );


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void requestFail(String s, String msg) {
                // A failed navigation request is only logged; the covers keep whatever the layout
                // shows by default.
                LogUtil.i(s);
            }
        });


        return view;
    }

    //     queryType	string	预约类型(预约 appointment,直播中 live,回放 replay) 必填

    public void requestLiveList(Context context, String type) {
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", type);
        params.put("pageNum", 0);
        params.put("pageSize", 20);
        baseHttpRequest.sendPostData("https://shop.example/api/CTerminalStudio/v0/liveRelatedEntrance/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Replies with a code other than "0" change nothing.
                if (code.equals("0")) {
                    LiveBean result = GsonUtil.changeGsonToBean(data.getData(), LiveBean.class);
                    if (result != null) {
                        // Any reply may carry all three entrance lists, so a single reply can
                        // raise any of the flags. An empty or missing list leaves its flag as it
                        // was, never lowering it.
                        if (result.getLiveEntrance() != null && result.getLiveEntrance().size() > 0) {
                            liveMap.put("live", true);
                        }
                        if (result.getVideoEntrance() != null && result.getVideoEntrance().size() > 0) {
                            liveMap.put("replay", true);
                        }
                        if (result.getAppointmentEntrance() != null && result.getAppointmentEntrance().size() > 0) {
                            liveMap.put("appointment", true);
                        }
                        // All three tabs always get the same state. Live wins over appointment,
                        // and appointment wins over replay, matching the click handler's order.
                        if (liveMap.get("live")) {
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(0, context, ll_live_tab1, live, tvLive);
                            setState(0, context, ll_live_tab2, live2, tvLive2);
                            setState(0, context, ll_live_tab3, live3, tvLive3);
                        } else if (liveMap.get("appointment")) {
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(2, context, ll_live_tab1, live, tvLive);
                            setState(2, context, ll_live_tab2, live2, tvLive2);
                            setState(2, context, ll_live_tab3, live3, tvLive3);
                        } else if (liveMap.get("replay")) {
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(3, context, ll_live_tab1, live, tvLive);
                            setState(3, context, ll_live_tab2, live2, tvLive2);
                            setState(3, context, ll_live_tab3, live3, tvLive3);
                        } else {
                            // With no entrances at all, the tabs and their icons are hidden, but
                            // home_live_ll keeps its current visibility.
                            ll_live_tab1.setVisibility(View.GONE);
                            ll_live_tab2.setVisibility(View.GONE);
                            ll_live_tab3.setVisibility(View.GONE);

                            iv_live_tab1.setVisibility(View.GONE);
                            iv_live_tab2.setVisibility(View.GONE);
                            iv_live_tab3.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String err, String msg) {

            }
        });
    }

    /**
     * State codes: 0 is live, 2 is appointment, 3 is replay. Any other value only makes the tab
     * visible and leaves its background, icon and text unchanged.
     */
    private void setState(int state, Context context, LinearLayout progressLayout, ImageView playState, TextView playText) {
        progressLayout.setVisibility(View.VISIBLE);
        switch (state) {
            case 0:
                // 正在直播
                progressLayout.setBackgroundResource(R.drawable.bg_corners_d6000f_8);
                ImageUtils.setImage(context, R.mipmap.icon_liveing, playState);
                playText.setText("直播中");
                break;
            case 2:
                // 预约
                progressLayout.setBackgroundResource(R.drawable.bg_corners_008489_8);
                ImageUtils.setImage(context, R.mipmap.icon_live_order, playState);
                playText.setText("预约");
                break;
            case 3:
                // 回放
                progressLayout.setBackgroundResource(R.drawable.bg_corners_ed874f_8);
                ImageUtils.setImage(context, R.mipmap.icon_live_playback, playState);
                playText.setText("回放");
                break;
        }
    }
}
