/*
 * Shows the details page for one activity as a single RecyclerView grid built from typed ItemBean
 * rows. initView configures the list, the pull-to-refresh layout, the floating agenda tabs and the
 * sign-up form, then calls loadData. loadData lays down section header rows and fires view-model
 * requests for details, articles, reports, reviews and a QR code. Each LiveData observer inserts
 * content rows after its header, or removes the header when there is nothing to show, and then
 * sets its flag in a shared completion map. Once every flag is true, the page background is
 * applied from a stored color or image. Row taps open other screens or toggle expand/collapse
 * rows, which are rebuilt from the view model's last stored result.
 */
package com.galsalor.lib_action.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionDetailsAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingDateAdapter;
import com.galsalor.lib_action.adapter.ActionDetailsMeetingTitleAdapter;
import com.galsalor.lib_action.adapter.viewholder.DetailsChildMeetingViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsGuestViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsMeetingViewHolder;
import com.galsalor.lib_action.bean.ActionDetailsBean;
import com.galsalor.lib_action.bean.ArticleBean;
import com.galsalor.lib_action.bean.ArticleResult;
import com.galsalor.lib_action.bean.GuestBean;
import com.galsalor.lib_action.bean.OrganizeBean;
import com.galsalor.lib_action.bean.PlayBackBean;
import com.galsalor.lib_action.bean.ReViewBean;
import com.galsalor.lib_action.bean.ReViewResult;
import com.galsalor.lib_action.bean.ReportBean;
import com.galsalor.lib_action.bean.ReportResult;
import com.galsalor.lib_action.databinding.ActivityActionDetailsBinding;
import com.galsalor.lib_action.view_model.ActionDetailsActivityViewModel;
import com.galsalor.lib_action.view_model.IActionDetailsViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the activity_action_details layout and drives an IActionDetailsViewModel; the base class
 * supplies dataBinding, viewModel and mContext, which every method below relies on.
 */
public class ActionDetailsActivity extends MBaseActivity<ActivityActionDetailsBinding, IActionDetailsViewModel> {

    /**
     * Three-span vertical grid. It is kept in a field because the agenda tab clicks call
     * scrollToPositionWithOffset on it to jump to the agenda row.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Owns the whole page as one list of ItemBean rows. Code here never stores positions; it looks
     * each one up again by item type through ItemUtil.getIndex, because inserts and removals shift
     * them.
     */
    private ActionDetailsAdapter mAdapter;
    /**
     * Stays null until the agenda row's holder hands over its tab adapter. It is then either an
     * ActionDetailsMeetingTitleAdapter or an ActionDetailsMeetingDateAdapter, and each user casts
     * on that check.
     */
    private BaseRecyclerAdapter titleAdapter;
    //分页标识及每页条数
    private String TAG_ARTICLE = "article";
    private String TAG_REPORT = "report";
    private String TAG_REVIEW = "review";
    /**
     * Page size sent with the article request, and also the count threshold above which the
     * article "more" row is added. The three sizes are all 3.
     */
    private int articleSize = 3;
    private int reportSize = 3;
    private int reviewSize = 3;
    //tab悬浮高度
    private int floatHeight;
    //参与报名
    private ApplyFormPopupWindow popupWindow;

    /**
     * SharedPreferences keys for the activity's color scheme, written when details arrive.
     * BACKGROUNDVAL is read back by the totalResult observer to paint the list background.
     */
    public static final String BORDERCOLOR = "borderColor";
    public static final String FONTCOLOR = "fontColor";
    public static final String FONTCOLOR1 = "fontColor1";
    public static final String BACKGROUNDVAL = "BackgroundVal";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_details;
    }

    /**
     * Hands the launching Intent to the view model. Review rows (type 19) start this same activity
     * with customerUuid and title extras, so a new instance receives those values this way.
     */
    @Override
    protected void initData() {
        viewModel.setIntent(getIntent());
    }

    @Override
    protected void initView() {
        // The title shown first is the one the view model provides. It is replaced by the activity
        // name once the details result arrives.
        dataBinding.include.tvTitle.setText(viewModel.getTitle());
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_action_shared);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        mAdapter = new ActionDetailsAdapter(this);
        dataBinding.rvActionDetails.setAdapter(mAdapter);
        // Three columns let the guest rows sit three to a line, while the span lookup below makes
        // every other row fill the full width.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only type 3 (one guest per row) takes a single span. Every other row type takes
                // all 3 spans, so it spans the whole screen.
                if (mAdapter.getItemViewType(position) == 3) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Blocks interaction with the list while the refresh header is active, so taps can't hit
        // rows that are about to be cleared and rebuilt.
        dataBinding.srlLayout.setDisableContentWhenLoading(true);
        dataBinding.rvActionDetails.setLayoutManager(gridLayoutManager);
        dataBinding.srlLayout.setEnableLoadMore(false);//不启用加载更多
        //初始化page值
        viewModel.putPageNum(TAG_ARTICLE, 0);
        viewModel.putPageNum(TAG_REPORT, 0);
        viewModel.putPageNum(TAG_REVIEW, 0);
        //初始化请求完成结果映射集合
        Map<String, Boolean> map = new HashMap<>();
        // One completion flag per request (article, report, review and "details"). Each observer
        // sets its own flag to true and reposts the map, and the background is applied only once
        // all four are true. The QR request has no flag.
        map.put(TAG_ARTICLE, false);
        map.put(TAG_REPORT, false);
        map.put(TAG_REVIEW, false);
        map.put("details", false);
        // The map must be set before any observer runs, since those observers call getValue().put
        // without a null check.
        viewModel.getTotalResult().setValue(map);
        //设置会议子title
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // rvGrede1 sits inside llTitle, the floating strip that mirrors the agenda tabs when the
        // agenda row scrolls out of view. It scrolls horizontally.
        dataBinding.rvGrede1.setLayoutManager(manager);
        // The agenda row's holder calls back with its tab adapter. That same adapter is attached
        // to the floating strip, so both lists read one data set and one selection.
        mAdapter.setAdapterListener(new DetailsMeetingViewHolder.OnTitleAdapterListener() {
            @Override
            public void setAdapter(BaseRecyclerAdapter adapter) {
                dataBinding.rvGrede1.setAdapter(adapter);
                titleAdapter = adapter;
                if (titleAdapter instanceof ActionDetailsMeetingTitleAdapter) {
                    // Only the title style gets an extra 35dp of float height. The date style
                    // leaves floatHeight at 0, which moves the point at which the floating strip
                    // appears during scrolling.
                    floatHeight = DensityUtil.dip2px(mContext, 35);
                    ((ActionDetailsMeetingTitleAdapter) titleAdapter).setmOtherColor(R.color.black);
                } else {
                    ((ActionDetailsMeetingDateAdapter) titleAdapter).setDefaultColor(R.color.black);
                }
                titleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                        // Tapping an agenda title looks up the agenda content row (type 4) and
                        // passes the tapped tab to its holder through this adapter's
                        // meetingViewHolder. It then scrolls that row to the top. The title style
                        // uses a -40dp offset and the date style uses none, and the floating strip
                        // is hidden after the jump.
                        int index = ItemUtil.getIndex(4, mAdapter.getList());
                        if (titleAdapter instanceof ActionDetailsMeetingTitleAdapter) {
                            ((ActionDetailsMeetingTitleAdapter) titleAdapter).setCurrentPosition(position);
                            titleAdapter.notifyDataSetChanged();
                            if (index != -1) {
                                // meetingViewHolder is the adapter's holder for the type 4 agenda
                                // row. The tapped tab index is forwarded to it so the row's
                                // content switches to the same tab.
                                mAdapter.meetingViewHolder.setOnItemClick(mAdapter.getItem(index), position);
                                gridLayoutManager.scrollToPositionWithOffset(index, DensityUtil.dip2px(mContext, -40));
                                dataBinding.llTitle.setVisibility(View.GONE);
                            }
                        } else {
                            ((ActionDetailsMeetingDateAdapter) titleAdapter).setCurrentPosition(position);
                            titleAdapter.notifyDataSetChanged();
                            if (index != -1) {
                                mAdapter.meetingViewHolder.setOnItemClick(mAdapter.getItem(index), position);
                                gridLayoutManager.scrollToPositionWithOffset(index, 0);
                                dataBinding.llTitle.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        //初始化弹窗
        popupWindow = new ApplyFormPopupWindow(mContext, viewModel.getActivityId(), "Activity");
        // Called last because the details observer uses popupWindow, and that must already exist
        // when the first result comes in.
        loadData();
    }

    private void loadData() {
        // Header rows must exist before any response is handled, because each observer finds where
        // to insert by looking up its header type. A missing header leaves getIndex at -1, and
        // that section is then skipped.
        listSort();
        // Four content requests plus the QR request run independently. Their results can arrive in
        // any order, and each observer inserts relative to its own header, so the final order
        // follows listSort and not arrival order.
        viewModel.requestActionDetails();
        viewModel.requestActionArticle(viewModel.getPageNum(TAG_ARTICLE), articleSize);
        viewModel.requestActionReport(viewModel.getPageNum(TAG_REPORT), reportSize);
        viewModel.requestActionReview(viewModel.getPageNum(TAG_REVIEW), reviewSize);
        //获取活动二维码
        viewModel.requestActivityQR();
    }

    /**
     * Lays down the fixed page skeleton in display order: 0 head image, 11 video, 12 intro, 13
     * guests, 14 agenda, 15 articles, 24 playback, 16 reports, 17 organizers, 18 past editions, 22
     * QR code and 21 footer. Content rows are later inserted directly after their header: 1
     * videos, 2 intro text, 3 guests, 4 agenda, 6/8 articles, 25/26 playback, 7/9 reports, 10/23
     * organizers and 19/20 reviews.
     */
    private void listSort() {
        //头图
        ItemBean videoItem = new ItemBean();
        videoItem.setItem_type(0);
        mAdapter.add(videoItem);
        // The shared video player is initialised with this activity before any video row exists.
        // onPause, onResume and onDestroy all act on the player view it owns.
        VideoUtil.getInstance().init(this);
        //直播/视频
        ItemBean directoryItem = new ItemBean();
        directoryItem.setItem_type(11);
        // For header rows the object carries the section caption to display. The content rows
        // added later carry beans or lists in the same field.
        directoryItem.setObject("直播/视频");
        mAdapter.add(directoryItem);
        //详情
        ItemBean detailsItem = new ItemBean();
        detailsItem.setItem_type(12);
        detailsItem.setObject("活动介绍");
        mAdapter.add(detailsItem);
        //嘉宾
        ItemBean guestItem = new ItemBean();
        guestItem.setItem_type(13);
        guestItem.setObject("嘉宾");
        mAdapter.add(guestItem);
        //会议日程
        ItemBean meetingItem = new ItemBean();
        meetingItem.setItem_type(14);
        meetingItem.setObject("大会议程");
        mAdapter.add(meetingItem);
        //演讲
        ItemBean articleItem = new ItemBean();
        articleItem.setItem_type(15);
        articleItem.setObject("演讲文章");
        mAdapter.add(articleItem);
        //回放
        ItemBean playbackItem = new ItemBean();
        playbackItem.setItem_type(24);
        playbackItem.setObject("视频/回放");
        mAdapter.add(playbackItem);
        //相关报道
        ItemBean reportItem = new ItemBean();
        reportItem.setItem_type(16);
        reportItem.setObject("相关报道");
        mAdapter.add(reportItem);
        //会议组织
        ItemBean organizeItem = new ItemBean();
        organizeItem.setItem_type(17);
        organizeItem.setObject("会议组织");
        mAdapter.add(organizeItem);
        //历届回顾
        ItemBean headItem = new ItemBean();
        headItem.setItem_type(18);
        headItem.setObject("历届回顾");
        mAdapter.add(headItem);
        //二维码分享
        ItemBean qrItem = new ItemBean();
        // The QR row starts with no object. The QR observer fills in the URL, or removes the row
        // when none comes back.
        qrItem.setItem_type(22);
        mAdapter.add(qrItem);
        //底部
        ItemBean foot = new ItemBean();
        // The footer is added last, and every inserted row goes in at or after a header's index +
        // 1, so the footer stays at the bottom.
        foot.setItem_type(21);
        mAdapter.add(foot);
    }

    @Override
    protected void onListener() {

        // Handles the details response. The value is a map whose "success" key holds the bean, and
        // an absent key means the request failed. Refresh and load-more animations are stopped
        // before anything else, whether or not the call succeeded.
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map<String, ActionDetailsBean> map = (Map<String, ActionDetailsBean>) o;
                if (map.containsKey("success")) {
                    ActionDetailsBean resultBean = map.get("success");
                    // A null bean and the offline case below both return before the "details"
                    // completion flag is set, so in those cases the background step never runs.
                    if (resultBean == null) return;
                    //设置报名
                    if (resultBean.getSignUp() == 0) {
                        dataBinding.saveLl.setVisibility(View.GONE);
                    } else {
                        if (resultBean.getSignUpStatus() == 0) {//可报名
                            //传入数据
                            popupWindow.setViewData(resultBean.getSignUpFields());
                            popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            dataBinding.saveLl.setVisibility(View.VISIBLE);
                            dataBinding.saveText.setText("参与报名");
                            dataBinding.saveText.setClickable(true);
                            dataBinding.saveText.setBackground(getResources().getDrawable(R.drawable.bg_corners_d6000f_22));
                            //适配软键盘
                            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

                        } else {//已报名
                            dataBinding.saveLl.setVisibility(View.VISIBLE);
                            dataBinding.saveText.setText("您已报名");
                            dataBinding.saveText.setClickable(false);
                            dataBinding.saveText.setBackground(getResources().getDrawable(R.drawable.bg_corners_4cd6000f_22));
                        }
                    }
                    dataBinding.include.tvTitle.setText(resultBean.getName());
                    // An online value of "0" switches to the offline page: the share icon is
                    // hidden, the empty view shows the server's message, and none of the section
                    // rows are filled.
                    if (!TextUtils.isEmpty(resultBean.getOnline()) && resultBean.getOnline().equals("0")) {
                        dataBinding.include.ivMenu.setVisibility(View.INVISIBLE);
                        dataBinding.emptyLl.setVisibility(View.VISIBLE);
                        dataBinding.includeEmpty.tvTips.setText(resultBean.getMessage());
                        dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_activity);
                        return;
                    } else {
                        //全局配色存入sp
                        SharedPreferencesUtil.put(mContext, BORDERCOLOR, resultBean.getBorderColor());
                        SharedPreferencesUtil.put(mContext, FONTCOLOR, resultBean.getFontColor());
                        SharedPreferencesUtil.put(mContext, FONTCOLOR1, resultBean.getFontColor1());
                        SharedPreferencesUtil.put(mContext, BACKGROUNDVAL, resultBean.getBackgroundVal());

                        //头图
                        int visualIndex = ItemUtil.getIndex(0, mAdapter.getList());
                        if (visualIndex != -1) {
                            mAdapter.getItem(visualIndex).setObject(resultBean.getVisualImg());
                            mAdapter.notifyItemChanged(visualIndex);
                        }
                        //直播/视频
                        int videoIndex = ItemUtil.getIndex(11, mAdapter.getList());
                        if (videoIndex != -1) {
                            if (resultBean.getVideoList() == null || resultBean.getVideoList().size() == 0) {
                                mAdapter.removed(videoIndex);
                            } else {
                                //插入视频
                                ItemBean item = new ItemBean();
                                item.setItem_type(1);
                                item.setObject(resultBean.getVideoList());
                                mAdapter.add(videoIndex + 1, item);
                            }
                        }
                        //活动介绍
                        int detailsIndex = ItemUtil.getIndex(12, mAdapter.getList());
                        if (detailsIndex != -1) {
                            if (TextUtils.isEmpty(resultBean.getTheme())) {
                                mAdapter.removed(detailsIndex);
                            } else {
                                //插入详情
                                ItemBean item = new ItemBean();
                                item.setObject(resultBean.getTheme());
                                item.setItem_type(2);
                                mAdapter.add(detailsIndex + 1, item);
                            }
                        } else {
                            // Reached only when no intro header exists. detailsIndex is then -1,
                            // so the introduce text is inserted at position 0, above the head
                            // image.
                            if (!TextUtils.isEmpty(resultBean.getTheme())) {
                                ItemBean item = new ItemBean();
                                item.setObject(resultBean.getIntroduce());
                                item.setItem_type(2);
                                mAdapter.add(detailsIndex + 1, item);
                            }
                        }
                        //嘉宾
                        int guestIndex = ItemUtil.getIndex(13, mAdapter.getList());
                        if (guestIndex != -1) {
                            if (resultBean.getGuestList() == null || resultBean.getGuestList().size() == 0) {
                                mAdapter.remove(guestIndex);
                            } else {
                                for (int i = 0; i < resultBean.getGuestList().size(); i++) {
                                    ItemBean item = new ItemBean();
                                    item.setObject(resultBean.getGuestList().get(i));
                                    item.setItem_type(3);
                                    mAdapter.add(guestIndex + 1 + i, item);
                                }
                            }
                        }
                        //大会议程
                        int meetingIndex = ItemUtil.getIndex(14, mAdapter.getList());
                        if (meetingIndex != -1) {
                            if (resultBean.getGroupAgendaList() == null || resultBean.getGroupAgendaList().size() == 0) {
                                mAdapter.remove(meetingIndex);
                            } else {
                                ItemBean item = new ItemBean();
                                item.setItem_type(4);
                                item.setObject(resultBean.getGroupAgendaList());
                                mAdapter.add(meetingIndex + 1, item);
                            }
                        }
                        //回放
                        int playbackIndex = ItemUtil.getIndex(24, mAdapter.getList());
                        if (playbackIndex != -1) {
                            if (resultBean.getPlaybackList() == null || resultBean.getPlaybackList().size() == 0) {
                                mAdapter.remove(playbackIndex);
                                ItemUtil.clearCurrentList(25, mAdapter.getList());
                                ItemUtil.clearCurrentList(26, mAdapter.getList());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                int size = 0;
                                //插入回放--只插入三条
                                if (resultBean.getPlaybackList().size() > reviewSize) {
                                    size = reviewSize;
                                } else {
                                    size = resultBean.getPlaybackList().size();
                                }
                                for (int i = 0; i < size; i++) {
                                    ItemBean item = new ItemBean();
                                    item.setObject(resultBean.getPlaybackList().get(i));
                                    item.setItem_type(25);
                                    mAdapter.add(playbackIndex + i + 1, item);
                                }
                                if (resultBean.getPlaybackList().size() > reviewSize) {
                                    ItemBean item = new ItemBean();
                                    item.setItem_type(26);
                                    item.setObject("展开查看更多");
                                    mAdapter.add(playbackIndex + size + 1, item);
                                } else {
                                    ItemUtil.clearCurrentList(26, mAdapter.getList());
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        //会议组织
                        int organizeIndex = ItemUtil.getIndex(17, mAdapter.getList());
                        if (organizeIndex != -1) {
                            if (resultBean.getBroadcastMediaList() == null && resultBean.getMediaSupportList() == null && resultBean.getSpecialSupportList() == null && resultBean.getSponsorList() == null) {
                                mAdapter.remove(organizeIndex);
                            } else {
                                ItemBean item = new ItemBean();
                                item.setItem_type(10);
                                List<OrganizeBean> list = new ArrayList<>();
                                if (resultBean.getSponsorList() != null && resultBean.getSponsorList().size() != 0) {
                                    list.add(new OrganizeBean("主办单位", resultBean.getSponsorList()));
                                }
                                if (resultBean.getBroadcastMediaList() != null && resultBean.getBroadcastMediaList().size() != 0) {
                                    list.add(new OrganizeBean("直播媒体", resultBean.getBroadcastMediaList()));
                                }
                                if (resultBean.getMediaSupportList() != null && resultBean.getMediaSupportList().size() != 0) {
                                    list.add(new OrganizeBean("媒体支持", resultBean.getMediaSupportList()));
                                }
                                if (resultBean.getSpecialSupportList() != null && resultBean.getSpecialSupportList().size() != 0) {
                                    list.add(new OrganizeBean("特别支持", resultBean.getSpecialSupportList()));
                                }
                                if (resultBean.getDataSupportList() != null && resultBean.getDataSupportList().size() != 0) {
                                    list.add(new OrganizeBean("数据支持", resultBean.getDataSupportList()));
                                }
                                if (resultBean.getBrandSupportList() != null && resultBean.getBrandSupportList().size() != 0) {
                                    list.add(new OrganizeBean("品牌支持", resultBean.getBrandSupportList()));
                                }
                                if (resultBean.getAreaSupportList() != null && resultBean.getAreaSupportList().size() != 0) {
                                    list.add(new OrganizeBean("场地支持", resultBean.getAreaSupportList()));
                                }
                                item.setObject(list);
                                mAdapter.add(organizeIndex + 1, item);
                                // 机构
                                if (!TextUtils.isEmpty(resultBean.getOrgCom())) {
                                    ItemBean orgItem = new ItemBean();
                                    orgItem.setItem_type(23);
                                    orgItem.setObject(resultBean.getOrgCom());
                                    mAdapter.add(organizeIndex + 2, orgItem);
                                }
                            }
                        }
                    }
                }
                // Sets this request's flag in the shared map and reposts it. postValue delivers on
                // the main thread later, and the totalResult observer then checks whether all four
                // flags are done.
                Map<String, Boolean> tempMap = viewModel.getTotalResult().getValue();
                tempMap.put("details", true);
                viewModel.getTotalResult().postValue(tempMap);
            }
        });

        //文章
        viewModel.getArtcleList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, ArticleResult> map = (Map<String, ArticleResult>) o;
                if (map.containsKey("success")) {
                    ArticleResult result = map.get("success");
                    //文章列表
                    if (result != null) {
                        ItemUtil.clearCurrentList(6, mAdapter.getList());
                        ItemUtil.clearCurrentList(8, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                        //演讲文章
                        int articleIndex = ItemUtil.getIndex(15, mAdapter.getList());
                        if (articleIndex != -1) {
                            if (result.getList() == null || result.getList().size() == 0) {
                                mAdapter.removed(articleIndex);
                            } else {
                                int size = 0;
                                // The number of rows shown is capped by reviewSize, while the
                                // "more" row depends on the server's total count versus
                                // articleSize. With a count of 10 and three items, three type 6
                                // rows appear, then a "more" row at articleIndex + 4.
                                if (result.getList().size() > reviewSize) {
                                    size = reviewSize;
                                } else {
                                    size = result.getList().size();
                                }
                                for (int i = 0; i < size; i++) {
                                    ItemBean item = new ItemBean();
                                    item.setObject(result.getList().get(i));
                                    item.setItem_type(6);
                                    mAdapter.add(articleIndex + i + 1, item);
                                }
                                if (result.getCount() > articleSize) {
                                    ItemBean item = new ItemBean();
                                    item.setItem_type(8);
                                    item.setObject("展开查看更多");
                                    mAdapter.add(articleIndex + size + 1, item);
                                }
                            }
                        }
                    }
                } else {
                    //演讲文章
                    int articleIndex = ItemUtil.getIndex(15, mAdapter.getList());
                    mAdapter.removed(articleIndex);
                }
                Map<String, Boolean> tempMap = viewModel.getTotalResult().getValue();
                tempMap.put(TAG_ARTICLE, true);
                viewModel.getTotalResult().postValue(tempMap);
            }
        });
        //相关报道
        viewModel.getReportList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, ReportResult> map = (Map<String, ReportResult>) o;
                if (map.containsKey("success")) {
                    ReportResult result = map.get("success");
                    if (result != null) {
                        ItemUtil.clearCurrentList(7, mAdapter.getList());
                        ItemUtil.clearCurrentList(9, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                        //相关报道
                        int reportIndex = ItemUtil.getIndex(16, mAdapter.getList());
                        if (reportIndex != -1) {
                            if (result.getList() == null || result.getList().size() == 0) {
                                mAdapter.removed(reportIndex);
                            } else {
                                int size = 0;
                                if (result.getList().size() > reviewSize) {
                                    size = reviewSize;
                                } else {
                                    size = result.getList().size();
                                }
                                for (int i = 0; i < size; i++) {
                                    ItemBean item = new ItemBean();
                                    item.setObject(result.getList().get(i));
                                    item.setItem_type(7);
                                    mAdapter.add(reportIndex + i + 1, item);
                                }
                                if (result.getCount() > reportSize) {
                                    ItemBean item = new ItemBean();
                                    item.setItem_type(9);
                                    item.setObject("展开查看更多");
                                    mAdapter.add(reportIndex + size + 1, item);
                                }
                            }
                        }
                    }

                } else {
                    //相关报道
                    int reportIndex = ItemUtil.getIndex(16, mAdapter.getList());
                    mAdapter.removed(reportIndex);
                }
                Map<String, Boolean> tempMap = viewModel.getTotalResult().getValue();
                tempMap.put(TAG_REPORT, true);
                viewModel.getTotalResult().postValue(tempMap);
            }
        });
        //历届回顾
        viewModel.getReviewList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Map<String, ReViewResult> map = (Map<String, ReViewResult>) o;
                if (map.containsKey("success")) {
                    ReViewResult result = map.get("success");
                    //历届回顾
                    int itemIndex = ItemUtil.getIndex(18, mAdapter.getList());
                    if (result != null) {
                        ItemUtil.clearCurrentList(19, mAdapter.getList());
                        ItemUtil.clearCurrentList(20, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                        if (itemIndex != -1) {
                            if (result.getList() == null || result.getList().size() == 0) {
                                mAdapter.removed(itemIndex);
                            } else {
                                int size = 0;
                                //插入历届回顾--只插入三条
                                if (result.getList().size() > reviewSize) {
                                    size = reviewSize;
                                } else {
                                    size = result.getList().size();
                                }
                                for (int i = 0; i < size; i++) {
                                    ItemBean item = new ItemBean();
                                    item.setObject(result.getList().get(i));
                                    item.setItem_type(19);
                                    mAdapter.add(itemIndex + i + 1, item);
                                }
                                if (result.getCount() > reviewSize) {
                                    ItemBean item = new ItemBean();
                                    item.setItem_type(20);
                                    item.setObject("展开查看更多");
                                    mAdapter.add(itemIndex + size + 1, item);
                                }
                            }
                        }
                    }
                }
                Map<String, Boolean> tempMap = viewModel.getTotalResult().getValue();
                tempMap.put(TAG_REVIEW, true);
                viewModel.getTotalResult().postValue(tempMap);
            }

        });

        // ret starts true and becomes false as soon as any flag is false. For example, article,
        // report and details true with review false gives ret false and no background yet; the
        // next repost with review true paints it.
        viewModel.getTotalResult().observe(this, new Observer<Map<String, Boolean>>() {
            @Override
            public void onChanged(Map<String, Boolean> map) {
                boolean ret = true;
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (!entry.getValue()) {
                        ret = entry.getValue();
                    }
                }
                if (ret) {
                    String prefString = SharedPreferencesUtil.getPrefString(mContext, BACKGROUNDVAL, "");
                    // A value that PatternUtils accepts as a color becomes a flat list background.
                    // Any other value is treated as an image source and loaded as a Bitmap through
                    // Glide.
                    if (PatternUtils.isColor(prefString)) {
                        dataBinding.rvActionDetails.setBackgroundColor(Color.parseColor(prefString));
                    } else {
                        Glide.with(mContext).asBitmap().load(prefString).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource == null) return;
                                // The image is scaled to screen width with the aspect ratio kept.
                                // On a 1080px screen, a 540px-wide image gets a ratio of 2.0, so
                                // both width and height double, and the result is handed to the
                                // list's setBitmap.
                                float widthRatio = (float) ScreenUtil.getScreenWidth(mContext) / resource.getWidth();// 屏幕宽度/图片宽度
                                Matrix matrix = new Matrix();
                                matrix.postScale(widthRatio, widthRatio); //长和宽放大缩小的比例
                                Bitmap bmpScaleTo = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);//按照matrix规则生成新的bitmap
                                dataBinding.rvActionDetails.setBitmap(bmpScaleTo);
                            }
                        });
                    }
                }
            }
        });
        //监听退出
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ActionDetailsActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        //二维码
        viewModel.getActivityQR().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String url = "";
                Map<String, String> map = (Map<String, String>) o;
                if (map.containsKey("success")) {
                    url = map.get("success");
                    if (!TextUtils.isEmpty(url)) {
                        //二维码
                        int qrIndex = ItemUtil.getIndex(22, mAdapter.getList());
                        mAdapter.getItem(qrIndex).setObject(url);
                    } else {
                        //二维码
                        int qrIndex = ItemUtil.getIndex(22, mAdapter.getList());
                        mAdapter.removed(qrIndex);
                    }
                } else {
                    int qrIndex = ItemUtil.getIndex(22, mAdapter.getList());
                    mAdapter.removed(qrIndex);
                }
            }
        });
        //分享
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ActionDetailsActivity.class);
                JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(mContext, viewModel.getActivityId(), "https://new.media-site.example/api//topicAndActive/v1/activityShare/app", "https://new.media-site.example/api//topicAndActive/v0/activityPoster/app", "Activity");
                MethodInfo.onClickEventEnd();
            }
        });
        //设置选中位置
        viewModel.getPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //设置选中位置
                if (titleAdapter == null) return;
                if (titleAdapter instanceof ActionDetailsMeetingTitleAdapter) {
                    ((ActionDetailsMeetingTitleAdapter) titleAdapter).setCurrentPosition(integer);
                } else {
                    ((ActionDetailsMeetingDateAdapter) titleAdapter).setCurrentPosition(integer);
                }
                titleAdapter.notifyDataSetChanged();
            }
        });
        //参与报名
        dataBinding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view,ActionDetailsActivity.class);

                popupWindow.showAtLocation(dataBinding.rlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                MethodInfo.onClickEventEnd();
            }
        });
        // Called by the form once a submission completes. The returned code is not used; the
        // button simply switches to the same registered look used when the details say the user
        // has already signed up.
        popupWindow.setViewOnChangeListener(new ApplyFormPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(String code) {
                dataBinding.saveLl.setVisibility(View.VISIBLE);
                dataBinding.saveText.setText("您已报名");
                dataBinding.saveText.setClickable(false);
                dataBinding.saveText.setBackground(getResources().getDrawable(R.drawable.bg_corners_4cd6000f_22));
            }
        });
        //刷新
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mAdapter.clear();
                viewModel.putPageNum(TAG_ARTICLE, 0);
                viewModel.putPageNum(TAG_REPORT, 0);
                viewModel.putPageNum(TAG_REVIEW, 0);
                loadData();
            }
        });
        // A tap is handled only when RepeatClickUtils.isFastClick returns true. It is then
        // dispatched on the tapped row's view type: review, article/report, guest, expand/collapse
        // rows and playback items.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (RepeatClickUtils.isFastClick()) {
                    // A past-edition row opens a new ActionDetailsActivity for that edition,
                    // passing its uuid and name as the extras that initData forwards to the view
                    // model.
                    if (mAdapter.getItemViewType(position) == 19) {
                        Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                        ReViewBean object = (ReViewBean) mAdapter.getItem(position).getObject();
                        intent.putExtra("customerUuid", object.getUuid());
                        intent.putExtra("title", object.getName());
                        startActivity(intent);
                    } else if (mAdapter.getItemViewType(position) == 6 || mAdapter.getItemViewType(position) == 7) {
                        String uuid = null;
                        if (mAdapter.getItem(position).getObject() instanceof ArticleBean) {
                            uuid = ((ArticleBean) mAdapter.getItem(position).getObject()).getUuid();
                        } else if (mAdapter.getItem(position).getObject() instanceof ReportBean) {
                            uuid = ((ReportBean) mAdapter.getItem(position).getObject()).getUuid();
                        }
                        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(ActionDetailsActivity.this, uuid, "");

                    } else if (mAdapter.getItemViewType(position) == 3) {
                        GuestBean session = (GuestBean) mAdapter.getItem(position).getObject();
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, session.getUuid(), "2");
                    } else if (mAdapter.getItemViewType(position) == 9) {
                        ReportResult reportResult = ((Map<String, ReportResult>) viewModel.getReportList().getValue()).get("success");
                        String tip = (String) mAdapter.getItem(position).getObject();
                        ItemUtil.clearCurrentList(7, mAdapter.getList());
                        ItemUtil.clearCurrentList(9, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                        int index = ItemUtil.getIndex(16, mAdapter.getList());
                        if (tip.equals("收起")) {
                            if (index != -1) {
                                if (reportResult.getList() == null || reportResult.getList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    int size = 0;
                                    if (reportResult.getList().size() > reviewSize) {
                                        size = reviewSize;
                                    } else {
                                        size = reportResult.getList().size();
                                    }
                                    for (int i = 0; i < size; i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(reportResult.getList().get(i));
                                        item.setItem_type(7);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (reportResult.getCount() > reportSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(9);
                                        item.setObject("展开查看更多");
                                        mAdapter.add(index + size + 1, item);
                                    }
                                }
                            }
                        } else {
                            if (index != -1) {
                                if (reportResult.getList() == null || reportResult.getList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    // The expanded view shows every item in the stored list, with
                                    // a "收起" row after them. A list of 8 with a count of 8 puts
                                    // rows at index+1 to index+8 and the collapse row at index+9.
                                    for (int i = 0; i < reportResult.getList().size(); i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(reportResult.getList().get(i));
                                        item.setItem_type(7);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (reportResult.getCount() > reportSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(9);
                                        item.setObject("收起");
                                        mAdapter.add(index + reportResult.getList().size() + 1, item);
                                    }
                                }
                            }
                        }

                    } else if (mAdapter.getItemViewType(position) == 8) {
                        ArticleResult articleResult = ((Map<String, ArticleResult>) viewModel.getArtcleList().getValue()).get("success");
                        String tip = (String) mAdapter.getItem(position).getObject();
                        ItemUtil.clearCurrentList(6, mAdapter.getList());
                        ItemUtil.clearCurrentList(8, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                        int index = ItemUtil.getIndex(15, mAdapter.getList());
                        if (tip.equals("收起")) {
                            if (index != -1) {
                                if (articleResult.getList() == null || articleResult.getList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    int size = 0;
                                    if (articleResult.getList().size() > reviewSize) {
                                        size = reviewSize;
                                    } else {
                                        size = articleResult.getList().size();
                                    }
                                    for (int i = 0; i < size; i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(articleResult.getList().get(i));
                                        item.setItem_type(6);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (articleResult.getCount() > articleSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(8);
                                        item.setObject("展开查看更多");
                                        mAdapter.add(index + size + 1, item);
                                    }
                                }
                            }
                        } else {
                            if (index != -1) {
                                if (articleResult.getList() == null || articleResult.getList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    for (int i = 0; i < articleResult.getList().size(); i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(articleResult.getList().get(i));
                                        item.setItem_type(6);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (articleResult.getCount() > articleSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(8);
                                        item.setObject("收起");
                                        mAdapter.add(index + articleResult.getList().size() + 1, item);
                                    }
                                }
                            }
                        }

                    } else if (mAdapter.getItemViewType(position) == 20) {
                        ReViewResult articleResult = ((Map<String, ReViewResult>) viewModel.getReviewList().getValue()).get("success");
                        String tip = (String) mAdapter.getItem(position).getObject();
                        int index = ItemUtil.getIndex(18, mAdapter.getList());
                        ItemUtil.clearCurrentList(19, mAdapter.getList());
                        ItemUtil.clearCurrentList(20, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                        if (tip.equals("收起")) {
                            if (index != -1) {
                                if (articleResult.getList() == null || articleResult.getList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    int size = 0;
                                    if (articleResult.getList().size() > reviewSize) {
                                        size = reviewSize;
                                    } else {
                                        size = articleResult.getList().size();
                                    }
                                    for (int i = 0; i < size; i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(articleResult.getList().get(i));
                                        item.setItem_type(19);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (articleResult.getCount() > reviewSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(20);
                                        item.setObject("展开查看更多");
                                        mAdapter.add(index + size + 1, item);
                                    }
                                }
                            }
                        } else {
                            if (index != -1) {
                                if (articleResult.getList() == null || articleResult.getList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    for (int i = 0; i < articleResult.getList().size(); i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(articleResult.getList().get(i));
                                        item.setItem_type(19);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (articleResult.getCount() > reviewSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(20);
                                        item.setObject("收起");
                                        mAdapter.add(index + articleResult.getList().size() + 1, item);
                                    }
                                }
                            }
                        }

                    } else if (mAdapter.getItemViewType(position) == 26) {
                        ActionDetailsBean resultBean = ((Map<String, ActionDetailsBean>) viewModel.getPlaybackList().getValue()).get("success");
                        String tip = (String) mAdapter.getItem(position).getObject();
                        ItemUtil.clearCurrentList(25, mAdapter.getList());
                        ItemUtil.clearCurrentList(26, mAdapter.getList());
                        mAdapter.notifyDataSetChanged();
                        int index = ItemUtil.getIndex(24, mAdapter.getList());
                        if (tip.equals("收起")) {
                            if (index != -1) {
                                if (resultBean.getPlaybackList() == null || resultBean.getPlaybackList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    int size = 0;
                                    if (resultBean.getPlaybackList().size() > reviewSize) {
                                        size = reviewSize;
                                    } else {
                                        size = resultBean.getPlaybackList().size();
                                    }
                                    for (int i = 0; i < size; i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(resultBean.getPlaybackList().get(i));
                                        item.setItem_type(25);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (resultBean.getPlaybackList().size() > articleSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(26);
                                        item.setObject("展开查看更多");
                                        mAdapter.add(index + size + 1, item);
                                    }
                                }
                            }
                        } else {
                            if (index != -1) {
                                if (resultBean.getPlaybackList() == null || resultBean.getPlaybackList().size() == 0) {
                                    mAdapter.removed(index);
                                } else {
                                    for (int i = 0; i < resultBean.getPlaybackList().size(); i++) {
                                        ItemBean item = new ItemBean();
                                        item.setObject(resultBean.getPlaybackList().get(i));
                                        item.setItem_type(25);
                                        mAdapter.add(index + i + 1, item);
                                    }
                                    if (resultBean.getPlaybackList().size() > articleSize) {
                                        ItemBean item = new ItemBean();
                                        item.setItem_type(26);
                                        item.setObject("收起");
                                        mAdapter.add(index + resultBean.getPlaybackList().size() + 1, item);
                                    }
                                }
                            }
                        }
                    } else if (mAdapter.getItemViewType(position) == 25) {
                        String activityUUID = null;
                        if (mAdapter.getItem(position).getObject() instanceof PlayBackBean) {
                            activityUUID = ((PlayBackBean) (mAdapter.getItem(position).getObject())).getUuid();
                        }
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, activityUUID);
                    }
                }
            }
        });
        //滑动
        dataBinding.rvActionDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int metingPosition = ItemUtil.getIndex(4, mAdapter.getList());
                if (metingPosition != -1) {
                    RecyclerView.ViewHolder child = dataBinding.rvActionDetails.findViewHolderForAdapterPosition(metingPosition);
                    if (child == null) {
                        dataBinding.llTitle.setVisibility(View.GONE);
                        return;
                    }
                    //获取位置
                    int[] location = new int[2];
                    child.itemView.getLocationOnScreen(location);
                    // The strip shows once the agenda row's top has moved far enough above the
                    // header bar. If dip2px maps 50, 44 and 35dp to 150, 132 and 105px and the
                    // status bar is 60px, the title style (floatHeight 105) shows the strip below
                    // a screen y of -27, and the date style (floatHeight 0) below a screen y of
                    // 78.
                    if (location[1] - DensityUtil.dip2px(mContext, 50) - ThridConstants.statusBarHeight < -DensityUtil.dip2px(mContext, 44) - floatHeight) {
                        dataBinding.llTitle.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.llTitle.setVisibility(View.GONE);
                    }

                }

            }

            // Any change in scroll state dismisses the popup dialogs that the guest and
            // child-agenda holders keep in static fields, so they don't stay up over content that
            // has moved.
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (DetailsGuestViewHolder.dialog != null && DetailsGuestViewHolder.dialog.isShowing()) {
                    DetailsGuestViewHolder.dialog.dismiss();
                }
                if (DetailsChildMeetingViewHolder.dialog != null && DetailsChildMeetingViewHolder.dialog.isShowing()) {
                    DetailsChildMeetingViewHolder.dialog.dismiss();
                }
            }
        });
    }

    /**
     * ViewModelProvider scoped to this activity returns the same ActionDetailsActivityViewModel
     * across configuration changes instead of building a new one.
     */
    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActionDetailsActivityViewModel.class);
    }

    /**
     * Every touch anywhere on the screen first dismisses both holder dialogs. The finally block
     * clears the static references even if a dismiss throws, and the event is then passed on as
     * usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (DetailsGuestViewHolder.dialog != null && DetailsGuestViewHolder.dialog.isShowing()) {
                DetailsGuestViewHolder.dialog.dismiss();
            }
            if (DetailsChildMeetingViewHolder.dialog != null && DetailsChildMeetingViewHolder.dialog.isShowing()) {
                DetailsChildMeetingViewHolder.dialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            DetailsGuestViewHolder.dialog = null;
            DetailsChildMeetingViewHolder.dialog = null;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Unless the player is in floating mode, pausing the activity pauses playback and restores
     * visible system UI with dark status bar text, leaving any full-screen look. The log line
     * reads the player mode before the base class pauses.
     */
    @Override
    public void onPause() {
        Log.e("ChenMo", "-------暫停全屏---ys---" + VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode());
        super.onPause();
        if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            VideoUtil.getInstance().getMsuperPlayerView().onPause();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            StatusBarUtils.setTextDark(this, true);
        }
    }

    /**
     * The player view is shared, and a View can have only one parent. For each type 1 video row it
     * is therefore detached from its current parent, and notifyItemChanged rebinds that row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            if (mAdapter.getList().get(i).getItem_type() == 1) {
                if (VideoUtil.getInstance().getMsuperPlayerView().getParent() != null) {
                    ((ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent()).removeView(VideoUtil.getInstance().getMsuperPlayerView());
                }
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Releases the shared player when the page is destroyed, which ends playback started from this
     * activity's video rows.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoUtil.getInstance().play_release_mv();
    }
}
