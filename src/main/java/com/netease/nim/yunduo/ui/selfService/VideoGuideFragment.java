/*
 * Shows a tabbed list of guide videos for one category type, which it reads from the fragment
 * arguments. It requests the list through NetRequest and parses the reply into
 * VideoGuideResultBean groups. initTabs then makes one tab per second-level entry across all
 * groups and tags each tab view with that entry's code. Selecting a tab restyles every tab and
 * rebuilds the RecyclerView from the VideoGuideDataBean children of every entry whose code matches
 * the tag, and tapping a row opens its url. The calls run in this order: initView,
 * requestVideoData, requestSuccess, initTabs, then onTabSelect for the first tab.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description:视频指导
 */
@SuppressWarnings("Convert2Lambda")
public class VideoGuideFragment extends BaseFragment {

    /**
     * Only used to tag the log line written when the request fails.
     */
    private final String TAG = "VideoGuideFragment";
    @BindView(R.id.rlv_self_check_list)
    RecyclerView rlv_self_check_list;
    @BindView(R.id.tl_video_title_container)
    TabLayout tl_video_title_container;
    @BindView(R.id.ll_video_title_tab_container)
    LinearLayout ll_video_title_tab_container;


    /**
     * Written by requestSuccess and read on every tab selection, so tab content always comes from
     * the latest successful reply.
     */
    private List<VideoGuideResultBean> dataBeanList;
    SelfCheckAdapter selfCheckAdapter;
    /**
     * Sent as the "ptype" request parameter, and stays empty when no arguments are set.
     */
    private String categoryType = "";


    public VideoGuideFragment() {

    }

    /**
     * 视频指导
     * @param ptypr 视频分类类型
     */
    public static VideoGuideFragment instanceFragment(String ptypr) {
        // The bundle key must match the one initView reads back, or categoryType stays empty.
        VideoGuideFragment videoGuideFragment = new VideoGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryType", ptypr);
        videoGuideFragment.setArguments(bundle);
        return videoGuideFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_failuer_self_check;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Starts empty so a tab selection before any reply simply yields an empty list.
        dataBeanList = new ArrayList<>();
        if (getArguments() != null) {
            categoryType = getArguments().getString("categoryType");
        }

        // Tabs and rows appear only once this request succeeds; until then the list shows nothing.
        requestVideoData();

    }

    /**
     * 加载tabs
     */
    private void initTabs(List<VideoGuideResultBean> pbtPagerList) {

        if (pbtPagerList == null) {
            return;
        }

        if (ll_video_title_tab_container != null) {
            ll_video_title_tab_container.setVisibility(View.VISIBLE);
        }

        if (tl_video_title_container != null) {
            // Clearing first means a repeated load replaces the tabs rather than appending
            // duplicates.
            tl_video_title_container.removeAllTabs();
        } else {
            return;
        }
        // Holds the code of the first tab added, which is the tag loaded initially.
        String tab_tag = null;
        // Groups are flattened, so groups with 2 and 3 children give 5 tabs, in group order.
        for (int i = 0; i < pbtPagerList.size(); i++) {
            VideoGuideResultBean videoGuideBean = pbtPagerList.get(i);

            if (videoGuideBean.childs == null) {
                continue;
            }
            for (int j = 0; j < videoGuideBean.childs.size(); j++) {
                VideoGuideSecondBean videoGuideSecondBean = videoGuideBean.childs.get(j);

                int textColor = R.color.gray_1;
                // A tab count of zero marks the first tab being added, so only that tab gets the
                // red text.
                if (tl_video_title_container.getTabCount() == 0) {//第一个被选中
                    textColor = R.color.red_4;
                    tab_tag = videoGuideSecondBean.code;
                }

                // The code becomes the tab view's tag, and the selection listener later reads it
                // back as the filter key.
                tl_video_title_container.addTab(tl_video_title_container.newTab().setCustomView(
                        createTab(videoGuideSecondBean.name,
                                videoGuideSecondBean.code,
                                textColor,
                                R.drawable.shape_white_bg_white_border)));
            }
        }

        tl_video_title_container.setTabMode(TabLayout.MODE_SCROLLABLE);
        tl_video_title_container.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the code that createTab stored on the custom view's root.
                String tag = (String) tab.getCustomView().getTag();
                onTabSelect(tab.getPosition(), tag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //加载第一个条目的数据
        if (tl_video_title_container.getTabCount() != 0) {
            // The listener is registered after the tabs are added, so TabLayout's automatic
            // selection of the first tab never reaches it; this call loads that tab's rows
            // directly.
            if (tab_tag != null) {
                onTabSelect(0, tab_tag);
            }
        }

    }

    /**
     * Position drives the restyling and tag drives which rows load, so both must refer to the same
     * tab.
     */
    private void onTabSelect(int position, String tag) {
        onTabSelectedOps(tl_video_title_container, position, R.drawable.shape_white_bg_white_border,
                R.drawable.shape_light_red_bg_red_border);
        setSelectTabNormal(position, tag);
    }

    /**
     * 更换主页数据
     *
     * @param position 选择条目
     * @param tag      选择条目对应的标签
     */
    private void setSelectTabNormal(int position, String tag) {

        // Built fresh on every selection, so rows from the previously selected tab never carry
        // over.
        List<VideoGuideDataBean> newDatas = new ArrayList<>();

        if (dataBeanList != null) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                VideoGuideResultBean pbMain = dataBeanList.get(i);
                if (pbMain.childs == null) {
                    continue;
                }

                // Every group is scanned, so if two groups hold entries with the same code, their
                // children are merged in group order.
                for (int j = 0; j < pbMain.childs.size(); j++) {
                    VideoGuideSecondBean pbtTab = pbMain.childs.get(j);

                    // A null code on an entry or a null tag matches nothing.
                    if (tag != null && tag.equalsIgnoreCase(pbtTab.code)) {
                        // A matching entry with null children adds nothing.
                        if (pbtTab.childs != null) {
                            newDatas.addAll(pbtTab.childs);
                        }
                    }
                }
            }
        }

        // Even an empty result is applied, which clears the list when nothing matches.
        setData(newDatas);
    }


    private void onTabSelectedOps(TabLayout tabLayout, int position, int unSelectBgDrawableId,
                                  int selectBgDraweableId) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The cast depends on createTab inflating a layout whose root is a RelativeLayout.
            RelativeLayout tab = (RelativeLayout) tabLayout.getTabAt(i).getCustomView();
            TextView tv = tab.findViewById(R.id.tv_single_text);

            if (i == position) {
                // The selected tab gets red text and the select drawable, and every other tab gets
                // grey_8 text and the unselect drawable.
                tv.setTextColor(getResources().getColor(R.color.red_4));
                tv.setBackground(getActivity().getDrawable(selectBgDraweableId));
            } else {
                tv.setTextColor(getResources().getColor(R.color.grey_8));
                tv.setBackground(getActivity().getDrawable(unSelectBgDrawableId));
            }
        }
    }


    /**
     * 设置Tab
     */
    private View createTab(String content, String tag, int textColor, int bgDrawableId) {
        // The layout is inflated without a parent; TabLayout attaches it when the tab is added.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.item_single_text, null);
        TextView tempVew = relativeLayout.findViewById(R.id.tv_single_text);
        tempVew.setTextColor(getResources().getColor(textColor));
        tempVew.setSingleLine();
        tempVew.setEllipsize(TextUtils.TruncateAt.END);
        tempVew.setTextSize(13);
        tempVew.setText(content);
        tempVew.setBackground(getActivity().getDrawable(bgDrawableId));

        // The tag goes on the root, because getCustomView returns that root to the listener.
        relativeLayout.setTag(tag);
        return relativeLayout;
    }


    /**
     * 获取视频
     */
    private void requestVideoData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "video");
        map.put("ptype", categoryType);
        map.put("action", "list");

        // Both callbacks run against this fragment's views and dataBeanList.
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String string_result, String httpCode, String resultCode) {

                List<VideoGuideResultBean> videoResultBeans = GsonUtil.changeGsonToList(string_result, VideoGuideResultBean.class);

                // The whole list is replaced rather than merged with the earlier reply.
                dataBeanList = videoResultBeans;

                //处理数据
                initTabs(dataBeanList);
            }

            @Override
            public void requestFail(String failMsg, String errorCode) {

                // On failure the result is only logged, and any existing tabs and rows stay as
                // they were.
                LogUtil.e(TAG, "requestFail:" + failMsg);

            }
        });
    }


    private void setData(List<VideoGuideDataBean> newDatas) {
        // Each call installs a new layout manager and adapter instead of updating the old adapter.
        rlv_self_check_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        SuperRcvAdapter superRcvAdapter = new SuperRcvAdapter(newDatas, getActivity()) {

            @Override
            public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                // Every row holder shares the single itemClickListener field below.
                return new VideoGuideViewHolder(inflate(R.layout.item_video_img_text), itemClickListener);
            }
        };
        rlv_self_check_list.setAdapter(superRcvAdapter);

    }

    /**
     * A tap opens the tapped bean's url in BrowserActivity; long presses are ignored.
     */
    private com.netease.nim.yunduo.ui.video.ItemClickListener<VideoGuideDataBean> itemClickListener =
            new com.netease.nim.yunduo.ui.video.ItemClickListener<VideoGuideDataBean>() {

        @Override
        public void onClick(int position, VideoGuideDataBean bean) {
            BrowserActivity.open(bean.url);
        }

        @Override
        public void onLongClick(int position, VideoGuideDataBean downloadInfo) {

        }
    };

    @Override
    public void DetoryViewAndThing() {

    }
}
