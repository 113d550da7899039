/*
 * Builds a channel-tabbed video home page: a horizontal channel strip, an auto-turning banner, a
 * top-video grid, a category ranking area, a hot grid and up to five recommendation grids inside
 * one NestedScrollView. initView or initFirst wires every RecyclerView to its adapter, then
 * creates VipPresenter and calls requestTokenData. The presenter answers through getToken, which
 * requests the channel list; TopChannel then resolves ChannelId and requests the banner, top and
 * hot search, categories and recommendation grids for that channel. The presenter's callbacks push
 * each result into the matching adapter. Shared state is ChannelId, Channel_index, cate_index,
 * now_index and filmData, and getChannelType turns the selected channel's name into a layout
 * variant from 0 to 5 that nearly every method branches on.
 */
package com.netease.nim.yunduo.ui.video.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;
import com.netease.nim.yunduo.ui.video.SearchVideoActivity;
import com.netease.nim.yunduo.ui.video.VideoClassifyActivity;
import com.netease.nim.yunduo.ui.video.VideoDetailActivity;
import com.netease.nim.yunduo.ui.video.VideoFilterActivity;
import com.netease.nim.yunduo.ui.video.vip.adapter.CageRankAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter01;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter02;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter03;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter04;
import com.netease.nim.yunduo.ui.video.vip.adapter.CateVideoAdapter05;
import com.netease.nim.yunduo.ui.video.vip.adapter.CategoryAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.CategoryInfoAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.HotvideoAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.TopChannelAdapter;
import com.netease.nim.yunduo.ui.video.vip.adapter.TopvideoAdapter01;
import com.netease.nim.yunduo.ui.video.vip.adapter.TopvideoAdapter02;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;
import com.netease.nim.yunduo.ui.video.vip.util.BannerHold;
import com.netease.nim.yunduo.ui.video.vip.util.UniversalItemDecoration;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VipContract.view, so each presenter result comes back through one of the overriding
 * callbacks below. Every callback writes into an adapter built by the init methods, so those
 * methods must run before the first request is sent.
 */
public class VipvideoFragment extends BaseFragment implements VipContract.view {

    /**
     * Clicking this opens the TV connection screen; initView widens its side padding when
     * isShowBack is set.
     */
    @BindView(R.id.tv_conentv)
    TextView tv_conentv;
    @BindView(R.id.channel_recycle)
    RecyclerView channelRecycle;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_btn_text)
    TextView tv_btn_text;
    @BindView(R.id.tv_btn_text2)
    TextView tv_btn_text2;
    @BindView(R.id.top_recycle01)
    RecyclerView topRecycle01;
    @BindView(R.id.top_recycle02)
    RecyclerView topRecycle02;
    /**
     * Pull-to-refresh container. A refresh restarts the whole load from the token request, and
     * getToken ends the refresh animation.
     */
    @BindView(R.id.sfreshlayout)
    SmartRefreshLayout sfreshlayout;
    @BindView(R.id.hot_recycle)
    RecyclerView hotRecycle;
    /**
     * Id of the selected channel, read from the channel adapter at Channel_index in TopChannel and
     * in the channel click handler. It is passed to every presenter request and to the detail and
     * filter screens, and stays null until the first TopChannel call.
     */
    private String ChannelId;
    /**
     * Created lazily in initView or initFirst; DetoryViewAndThing sets it back to null.
     */
    private VipPresenter presenter;
    /**
     * Adapter for the channel strip. Its index_pos is the selected channel, and getChannelType
     * reads the channel name from the item at Channel_index.
     */
    private TopChannelAdapter adapters;
    /**
     * Two-column grid adapter used for top videos only when getChannelType is 0; adapterT02 serves
     * every other type.
     */
    private TopvideoAdapter01 adapterT01;
    private TopvideoAdapter02 adapterT02;
    private HotvideoAdapter hotadapter;
    /**
     * Categories of a type 0 channel. CategoryFilmData attaches films to them one category at a
     * time and replaces this field with an empty list once the last category is done.
     */
    private List<ChannelCageBean> filmData;

    /**
     * Multi-type ranking adapter. The code treats view type 0 as a ChannelCageBean category header
     * and view type 1 as a TopvideoBean.ListBean film, and casts each accordingly.
     */
    private CageRankAdapter cagadapter01;

    /**
     * Horizontal six-row ranking grid, shown only for type 0. cagRecycle02 and cagRecycle03
     * replace it for the other types, as category tabs and as the films of the selected tab.
     */
    @BindView(R.id.cag_recycle01)
    RecyclerView cagRecycle01;
    @BindView(R.id.cag_recycle02)
    RecyclerView cagRecycle02;
    @BindView(R.id.cag_recycle03)
    RecyclerView cagRecycle03;

    @BindView(R.id.tv_title02)
    TextView tv_title02;
    @BindView(R.id.tv_title03)
    TextView tv_title03;
    @BindView(R.id.tv_title01)
    TextView tv_title01;
    /**
     * Container of the hot grid; HotVideo() hides it during setup.
     */
    @BindView(R.id.hot_layout)
    LinearLayout hotLayout;
    /**
     * Wraps the whole category ranking area; switchChannel hides it only for type 3, the one type
     * for which no category request is sent.
     */
    @BindView(R.id.layout_cag)
    LinearLayout layout_cag;
    /**
     * This title, its icon and the four pairs after it head the five recommendation grids;
     * switchChannel sets them for each channel type.
     */
    @BindView(R.id.tv_catetitle)
    TextView tvCatetitle;
    @BindView(R.id.cat_iv01)
    ImageView catIv01;
    @BindView(R.id.cat_recycle01)
    RecyclerView catRecycle01;

    @BindView(R.id.tv_catetitle2)
    TextView tvCatetitle2;
    @BindView(R.id.cat_iv02)
    ImageView catIv02;
    @BindView(R.id.cat_recycle02)
    RecyclerView catRecycle02;

    @BindView(R.id.cat_iv03)
    ImageView catIv03;
    @BindView(R.id.cat_recycle03)
    RecyclerView catRecycle03;

    @BindView(R.id.tv_catetitle3)
    TextView tvCatetitle3;


    @BindView(R.id.cat_iv04)
    ImageView catIv04;
    @BindView(R.id.cat_recycle04)
    RecyclerView catRecycle04;

    @BindView(R.id.tv_catetitle4)
    TextView tvCatetitle4;
    @BindView(R.id.cat_iv05)
    ImageView catIv05;
    @BindView(R.id.cat_recycle05)
    RecyclerView catRecycle05;

    @BindView(R.id.tv_catetitle5)
    TextView tvCatetitle5;

    /**
     * bottomLayout, bottomLayout02 and bottomLayout03 hold the third, fourth and fifth
     * recommendation grids; switchChannel shows only as many as the channel type fills.
     */
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.bottom_layout02)
    LinearLayout bottomLayout02;
    @BindView(R.id.bottom_layout03)
    LinearLayout bottomLayout03;
    //-----分类推荐视频适配器
    private CateVideoAdapter01 videocatadapter01;//推荐视频相见一
    /**
     * The five grid adapters map to the index argument of the CategoryOther callbacks, from 0 for
     * videocatadapter01 up to 4 for videocatadapter05.
     */
    private CateVideoAdapter02 videocatadapter02;//相见二
    private CateVideoAdapter03 videocatadapter03;//相见三
    private CateVideoAdapter04 videocatadapter04;//相见四
    private CateVideoAdapter05 videocatadapter05;//相见五
    /**
     * Outer scroll container that the delayed runnable resets to the top after each channel
     * switch.
     */
    @BindView(R.id.nsview)
    NestedScrollView nsview;

    /**
     * Films of the selected category tab in cagRecycle03; CategoryFilmData fills it for every
     * channel type except 0.
     */
    private CategoryInfoAdapter cateadapter2;//二级
    /**
     * Template whose "{1}" token is replaced by the selected category name when a tab is chosen or
     * categories arrive.
     */
    @BindString(R.string.tv_btn_tes)
    String Str;
    /**
     * Second template with the same "{1}" token, used when scrolling the type 0 ranking brings a
     * category header to the left edge.
     */
    @BindString(R.string.tv_btn_tes0)
    String Str0;
    /**
     * usa_str, china, jp and city are passed as the last argument of gotoVideoFilterActivity2 and
     * as the label of presenter requests, so they select which grid is loaded or opened.
     */
    @BindString(R.string.tv_btn_tes6)
    String usa_str;
    @BindString(R.string.tv_btn_tes7)
    String dongman;
    @BindString(R.string.tv_btn_tes8)
    String china;//中国
    @BindString(R.string.tv_btn_tes9)
    String city;
    @BindString(R.string.tv_btn_jp)
    String jp;//日本
    /**
     * tkx, wanhui and game are the type 3 labels; wanhui fills slot 0, tkx slot 1 and game slot 2,
     * and each travels in the fourth argument of gotoVideoFilterActivity2.
     */
    @BindString(R.string.tv_cate_txt06)
    String tkx;

    @BindString(R.string.tv_cate_txt03)
    String wanhui;
    @BindString(R.string.tv_cate_txt09)
    String game;//游戏

    /**
     * yizhi, jiaoyu, lixian and happy are the type 4 labels for slots 1 to 4; slot 0 of that type
     * uses index06.
     */
    @BindString(R.string.tv_info_sr7)
    String yizhi;//益智
    @BindString(R.string.tv_info_sr8)
    String jiaoyu;//教育
    @BindString(R.string.tv_info_sr9)
    String lixian;
    @BindString(R.string.tv_info_sr10)
    String happy;//欢乐

    //--------------------------------------------------------------音乐
    @BindString(R.string.music_t05)
    String music_cn;//华语
    @BindString(R.string.music_t06)
    String music_en;//欧美
    @BindString(R.string.music_t07)
    String music_jp;//日韩

    /**
     * firstT, music_cn, music_en and music_jp are the type 5 labels for slots 0 to 3, used for
     * refresh requests and for filter screens alike.
     */
    @BindString(R.string.music_t08)
    String firstT;

    /**
     * Read only in initView, so setShowBack must be called before the view is created to change
     * the padding.
     */
    private boolean isShowBack;//是否显示返回按钮

    public boolean isShowBack() {
        return isShowBack;
    }

    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.v_video_fragment;
    }

    /**
     * One of two setup entry points; initFirst repeats the same steps behind its own guard.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Load-more is off, so the only gesture is pull-to-refresh, which starts again from the
        // token request.
        sfreshlayout.setEnableLoadMore(false);
        sfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.requestTokenData();
            }
        });
        // When a back button is shown, the button gets 40 dp on the left and 15 dp on the right;
        // dip2px converts these to pixels for the current density.
        if (isShowBack) {
            tv_conentv.setPadding(DensityUtil.dip2px(getContext(), 40), 0, DensityUtil.dip2px(getContext(), 15), 0);
        }

        // Every adapter is built before the presenter exists, because the presenter's callbacks
        // write straight into these adapters.
        initTopChannel();
        initTopVideo();
        initRank();
        HotVideo();
        OtherVideo01();
        OtherVideo02();
        OtherVideo03();
        OtherVideo04();
        OtherVideo05();
        // An existing presenter is reused; a new one is made only when none is set.
        if (presenter == null) {
            presenter = new VipPresenter(this);
        }
        // onCreate is called before the first request is issued.
        presenter.onCreate();
        presenter.requestTokenData();
    }

    /**
     * Guards initFirst so its setup runs once per fragment instance; initView neither reads nor
     * sets it.
     */
    private boolean isInitPage = false;

    /**
     * Runs the same setup as initView, but only on the first call; later calls do nothing because
     * isInitPage is then true.
     */
    @Override
    public void initFirst() {
        if (!isInitPage) {
            initTopChannel();
            initTopVideo();
            initRank();
            HotVideo();
            OtherVideo01();
            OtherVideo02();
            OtherVideo03();
            OtherVideo04();
            OtherVideo05();
            if (presenter == null) {
                presenter = new VipPresenter(this);
            }
            presenter.onCreate();
            presenter.requestTokenData();
            isInitPage = true;
        }

    }

    //推荐相见五
    private void OtherVideo05() {
        // Nested scrolling is off, so drags on this grid scroll the outer NestedScrollView
        // instead.
        catRecycle05.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        catRecycle05.setLayoutManager(manager);
        // Only CategoryOtherShaoerData with index 4 fills this fifth grid, which means only type 4
        // channels populate it.
        videocatadapter05 = new CateVideoAdapter05(R.layout.top_video_items);
        catRecycle05.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                // Three columns get a 4 dp gap between neighbours: column 0 adds 2 dp on its
                // right, column 1 adds 2 dp on both sides, and column 2 adds 2 dp on its left. For
                // example, position 4 gives 4 % 3 = 1, the middle column, so it gets both margins.
                int column = position % 3;
                if (column == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (column == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        catRecycle05.setAdapter(videocatadapter05);
        videocatadapter05.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the item's source id and vid plus the current
                // ChannelId, the same route every video grid here uses.
                TopvideoBean.ListBean item = videocatadapter05.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    //推荐相见四
    private void OtherVideo04() {
        catRecycle04.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        catRecycle04.setLayoutManager(manager);
        // Fourth grid, filled at index 3 by CategoryOtherShaoerData and CategoryOtherMusicData;
        // spacing and click handling match OtherVideo05.
        videocatadapter04 = new CateVideoAdapter04(R.layout.top_video_items);
        catRecycle04.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                int column = position % 3;
                if (column == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (column == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        catRecycle04.setAdapter(videocatadapter04);
        videocatadapter04.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter04.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }


    //推荐相见三
    private void OtherVideo03() {
        catRecycle03.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        catRecycle03.setLayoutManager(manager);
        // Third grid, filled by CategoryOtherFilmData3 and by index 2 of the ZyData3, Shaoer and
        // Music callbacks.
        videocatadapter03 = new CateVideoAdapter03(R.layout.top_video_items);
        catRecycle03.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                int column = position % 3;
                if (column == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (column == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        catRecycle03.setAdapter(videocatadapter03);
        videocatadapter03.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter03.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    //推荐相见二
    private void OtherVideo02() {
        catRecycle02.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        catRecycle02.setLayoutManager(manager);
        // Second grid, filled by CategoryOtherFilmData2 and by index 1 of the indexed
        // CategoryOther callbacks.
        videocatadapter02 = new CateVideoAdapter02(R.layout.top_video_items);
        catRecycle02.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                int column = position % 3;
                if (column == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (column == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        catRecycle02.setAdapter(videocatadapter02);
        videocatadapter02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter02.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    //推荐相见一
    private void OtherVideo01() {
        catRecycle01.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        catRecycle01.setLayoutManager(manager);
        // First grid, filled by CategoryOtherFilmData and by index 0 of the indexed CategoryOther
        // callbacks.
        videocatadapter01 = new CateVideoAdapter01(R.layout.top_video_items);
        catRecycle01.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                int column = position % 3;
                if (column == 0) {
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else if (column == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                    decoration.right = DensityUtil.dip2px(getContext(), 2);
                } else {
                    decoration.left = DensityUtil.dip2px(getContext(), 2);
                }
                return decoration;
            }
        });
        catRecycle01.setAdapter(videocatadapter01);
        videocatadapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = videocatadapter01.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    //热门视频
    private void HotVideo() {
        // The hot section container is hidden during setup, although its adapter is still built
        // and fed by HotVideo(List).
        hotLayout.setVisibility(View.GONE);
        hotRecycle.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        hotRecycle.setLayoutManager(manager);
        hotadapter = new HotvideoAdapter(R.layout.top_video_items03);
        hotRecycle.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);


                // In two columns, odd positions are the right column and get 5 dp on their left,
                // while even positions get 5 dp on their right, which leaves a 10 dp gutter.
                // Position 3 is odd, so it sits in the right column with a left margin.
                if (position % 2 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 5);
                } else {
                    decoration.right = DensityUtil.dip2px(getContext(), 5);
                }
                return decoration;
            }
        });
        hotRecycle.setAdapter(hotadapter);
        hotadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = hotadapter.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
    }

    /**
     * Position in filmData of the category whose films are being fetched during the sequential
     * type 0 ranking load.
     */
    int now_index = 0;
    /**
     * Selected channel position. It starts at 0, which TopChannel uses on the first load, and it
     * also decides the boolean passed to requestSearchData.
     */
    int Channel_index = 0;
    /**
     * Category used by the "all" button of the ranking area. For type 0 it is the first visible
     * cell of cagRecycle01, otherwise the selected tab; switchChannel resets it to 0.
     */
    int cate_index = 0;
    private CategoryAdapter cateadapter;//一级

    /**
     * Builds the three ranking lists. switchChannel shows either the grid or the tab-plus-films
     * pair, never both.
     */
    private void initRank() {
        // With HORIZONTAL orientation the six spans become six rows, so items fill a column of six
        // and then continue to the right.
        GridLayoutManager manager = new GridLayoutManager(getContext(),6);
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        cagRecycle01.setLayoutManager(manager);
        cagadapter01 = new CageRankAdapter(new ArrayList<>());
        cagRecycle01.setAdapter(cagadapter01);
        cagadapter01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MultiItemEntity item = cagadapter01.getItem(position);

                int itemViewType = cagadapter01.getItemViewType(position);

                // Only film cells open the detail screen; a tap on a category header does nothing.
                if (itemViewType==1){//影片项

                    TopvideoBean.ListBean homeTextBean = (TopvideoBean.ListBean) item;
                    VideoDetailActivity.gotoVideoDetailActivity(getActivity(), homeTextBean.getSourceId(), homeTextBean.getVid(), ChannelId);

                }

            }
        });
        cagRecycle01.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager cagRecycle01Manager = recyclerView.getLayoutManager();
                // cate_index follows the first visible cell whatever its type, so
                // layout_all_video2 acts only when that cell is a category header.
                if (cagRecycle01Manager!=null && cagRecycle01Manager instanceof GridLayoutManager){

                    //获取可视的第一个view
                     cate_index = ((GridLayoutManager) cagRecycle01Manager).findFirstVisibleItemPosition();

                    MultiItemEntity item = cagadapter01.getItem(cate_index);
                    int itemViewType = cagadapter01.getItemViewType(cate_index);

                    // When a header reaches the left edge, the section title switches to that
                    // category through the Str0 template.
                    if (itemViewType==0){//分类项
                        ChannelCageBean channelCageBean = (ChannelCageBean) item;
                        tv_btn_text2.setText(Str0.replace("{1}", channelCageBean.getCate()));
                    }


                }
            }
        });
        //--------------------------------------------------------分类排行适配
        LinearLayoutManager cateManager = new LinearLayoutManager(getContext());
        cateManager.setOrientation(RecyclerView.HORIZONTAL);
        cagRecycle02.setLayoutManager(cateManager);
        // Horizontal category tabs for channel types 1, 2, 4 and 5; CategoryData fills them and
        // selects the first tab.
        cateadapter = new CategoryAdapter(R.layout.cagerank_item1);
        cagRecycle02.setAdapter(cateadapter);
        cateadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelCageBean bean = cateadapter.getItem(position);
                // A tap on the tab that is already selected is ignored, so repeat taps send no
                // request.
                int index_pos = cateadapter.getIndex_pos();
                if (index_pos != position) {
                    cateadapter.setIndex_pos(position);
                    // Both the new and the old row are redrawn so the highlight moves; notifying
                    // only one row would leave two tabs highlighted.
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(index_pos);
                    cate_index = position;
                    tv_btn_text2.setText(Str.replace("{1}", bean.getCate()));
                    // Requests films for the chosen category with the last flag false;
                    // CategoryData uses the same false flag for non-zero types.
                    presenter.requestSearchCagData(ChannelId, bean.getCateId(), false);
                }
            }
        });

        LinearLayoutManager infoManager = new LinearLayoutManager(getContext());
        infoManager.setOrientation(RecyclerView.HORIZONTAL);
        cagRecycle03.setLayoutManager(infoManager);
        // Shows the films of the selected tab and opens the detail screen on tap.
        cateadapter2 = new CategoryInfoAdapter(R.layout.cagerank_item2);
        cagRecycle03.setAdapter(cateadapter2);
        cateadapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = cateadapter2.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });


    }

    /**
     * Builds two alternative top-video grids; TopVideo shows only one of them, chosen by channel
     * type.
     */
    private void initTopVideo() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        topRecycle01.setNestedScrollingEnabled(false);
        topRecycle01.setLayoutManager(manager);
        adapterT01 = new TopvideoAdapter01(R.layout.top_video_items01);
        topRecycle01.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;

                decoration.bottom = DensityUtil.dip2px(getContext(), 10);


                if (position % 2 == 1) {
                    decoration.left = DensityUtil.dip2px(getContext(), 5);
                } else {
                    decoration.right = DensityUtil.dip2px(getContext(), 5);
                }
                return decoration;
            }
        });
        topRecycle01.setAdapter(adapterT01);
        adapterT01.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = adapterT01.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });
        // The second grid uses its own manager; its first item spans the full width through the
        // SpanSizeLookup below.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        topRecycle02.setNestedScrollingEnabled(false);
        adapterT02 = new TopvideoAdapter02(R.layout.top_video_items02);
        topRecycle02.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.decorationColor = Color.WHITE;
                // Position 0 is the full-width header and gets only a 15 dp bottom margin. The
                // header shifts the column parity: position 1 is the left column and gets 5 dp on
                // its right, and position 2 is the right column and gets 5 dp on its left.
                if (position != 0) {
                    if (position % 2 == 1) {
                        decoration.right = DensityUtil.dip2px(getContext(), 5);
                    } else {
                        decoration.left = DensityUtil.dip2px(getContext(), 5);
                    }
                    decoration.bottom = DensityUtil.dip2px(getContext(), 10);
                } else {
                    decoration.bottom = DensityUtil.dip2px(getContext(), 15);
                }
                return decoration;
            }
        });
        topRecycle02.setAdapter(adapterT02);
        // Position 0 returns the span count (2), so it takes a whole row; every other position
        // takes one span.
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? manager1.getSpanCount() : 1;
            }
        });
        topRecycle02.setLayoutManager(manager1);
        adapterT02.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopvideoBean.ListBean item = adapterT02.getItem(position);
                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);
            }
        });

    }

    //频道数据
    private void initTopChannel() {
        // Horizontal channel strip. A tap on a new channel reloads every section for that channel.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        channelRecycle.setLayoutManager(manager);
        adapters = new TopChannelAdapter(R.layout.top_channel_item);
        channelRecycle.setAdapter(adapters);
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
                // Channel_index first holds the previously selected position, which is also the
                // row notified to clear its highlight.
                Channel_index = adapters.getIndex_pos();
                if (Channel_index != position) {
                    adapters.setIndex_pos(position);
                    adapter.notifyItemChanged(Channel_index);
                    adapter.notifyItemChanged(position);
                    // Re-read after setIndex_pos so Channel_index, ChannelId and every
                    // getChannelType call below refer to the new channel.
                    Channel_index = adapters.getIndex_pos();
                    ChannelId = adapters.getItem(Channel_index).getChannelId();
                    // switchChannel relabels the sections, resets the tab selection and
                    // cate_index, and schedules the scroll to the top before the new data is
                    // requested.
                    switchChannel();
                    presenter.requestBannerData(ChannelId);//刷新banner
                    presenter.requestSearchData(ChannelId, Channel_index == 0);
                    // Type 3 has no ranking area, since switchChannel hides layout_cag for it, so
                    // its categories are not requested.
                    if (getChannelType() != 3) {
                        presenter.requestCateData(ChannelId);//刷新分类列表
                    }
                    //其他视频刷新
                    othervideoNet();

                }
            }
        });

    }

    /**
     * Teardown hook: drops the presenter, stops the banner's automatic page turning and removes
     * any pending scroll-to-top before clearing the handler.
     */
    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter = null;
        }
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }

    }

    /**
     * Configures the page for the current channel type: the section titles, which ranking list is
     * shown, and how many recommendation grids are visible. The grid count matches othervideoNet:
     * two grids for types 0 and 1, three for types 2 and 3, four for type 5 and five for type 4.
     */
    void switchChannel() {


        switch (getChannelType()) {

            // Type 0 uses the six-row ranking grid and hides the tab and film lists, and only the
            // first two recommendation blocks remain visible.
            case 0:
                tv_title01.setText(R.string.tv_top01);
                tv_btn_text.setText(R.string.tv_text04);
                layout_cag.setVisibility(View.VISIBLE);
                tv_title02.setText(R.string.tv_cag01);
                cagRecycle01.setVisibility(View.VISIBLE);
                cagRecycle02.setVisibility(View.GONE);
                cagRecycle03.setVisibility(View.GONE);
                tv_title03.setText(R.string.tv_hot_text01);

                catIv01.setImageResource(R.mipmap.vip_t_icon4);
                tvCatetitle.setText(R.string.tv_cate_txt01);
                catIv02.setImageResource(R.mipmap.vip_t_icon8);
                tvCatetitle2.setText(R.string.tv_cate_txt04);
                bottomLayout.setVisibility(View.GONE);
                bottomLayout02.setVisibility(View.GONE);
                bottomLayout03.setVisibility(View.GONE);

                break;
            case 1:
                tv_title01.setText(R.string.tv_top02);
                tv_btn_text.setText(R.string.tv_text05);
                layout_cag.setVisibility(View.VISIBLE);
                tv_title02.setText(R.string.tv_cag02);
                cagRecycle01.setVisibility(View.GONE);
                cagRecycle02.setVisibility(View.VISIBLE);
                cagRecycle03.setVisibility(View.VISIBLE);
                tv_title03.setText(R.string.tv_hot_text01);
                catIv01.setImageResource(R.mipmap.vip_t_icon4);
                tvCatetitle.setText(R.string.tv_cate_txt01);
                catIv02.setImageResource(R.mipmap.vip_t_icon9);
                tvCatetitle2.setText(R.string.tv_cate_txt05);
                bottomLayout.setVisibility(View.GONE);
                bottomLayout02.setVisibility(View.GONE);
                bottomLayout03.setVisibility(View.GONE);
                // Moves the tab highlight back to the first category, matching CategoryData, which
                // always loads category 0 for non-zero types.
                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }

                break;
            case 2:
                tv_title01.setText(R.string.tv_top03);
                tv_btn_text.setText(R.string.tv_text06);
                layout_cag.setVisibility(View.VISIBLE);
                tv_title02.setText(R.string.tv_cag03);
                cagRecycle01.setVisibility(View.GONE);
                cagRecycle02.setVisibility(View.VISIBLE);
                cagRecycle03.setVisibility(View.VISIBLE);
                tv_title03.setText(R.string.tv_hot_text02);
                catIv01.setImageResource(R.mipmap.vip_t_icon6);
                tvCatetitle.setText(R.string.tv_cate_txt02);
                catIv02.setImageResource(R.mipmap.vip_t_icon10);
                tvCatetitle2.setText(R.string.tv_cate_txt07);
                bottomLayout.setVisibility(View.VISIBLE);
                catIv03.setImageResource(R.mipmap.vip_t_icon12);
                tvCatetitle3.setText(R.string.tv_cate_txt08);
                bottomLayout02.setVisibility(View.GONE);
                bottomLayout03.setVisibility(View.GONE);
                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }

                break;
            // Type 3 hides the whole ranking area and shows three recommendation blocks.
            case 3:
                tv_title01.setText(R.string.tv_top04);
                tv_btn_text.setText(R.string.tv_text07);
                layout_cag.setVisibility(View.GONE);
                tv_title03.setText(R.string.tv_hot_text03);
                catIv01.setImageResource(R.mipmap.vip_t_icon7);
                tvCatetitle.setText(R.string.tv_cate_txt03);
                catIv02.setImageResource(R.mipmap.vip_t_icon11);
                tvCatetitle2.setText(R.string.tv_cate_txt06);
                bottomLayout.setVisibility(View.VISIBLE);
                catIv03.setImageResource(R.mipmap.vip_t_icon13);
                tvCatetitle3.setText(R.string.tv_cate_txt09);
                bottomLayout02.setVisibility(View.GONE);
                bottomLayout03.setVisibility(View.GONE);

                break;


            case 4://少儿
                tv_title01.setText(R.string.tv_top03);
                tv_btn_text.setText(R.string.tv_text06);
                layout_cag.setVisibility(View.VISIBLE);
                tv_title02.setText(R.string.tv_cag03);
                cagRecycle01.setVisibility(View.GONE);
                cagRecycle02.setVisibility(View.VISIBLE);
                cagRecycle03.setVisibility(View.VISIBLE);
                tv_title03.setText(R.string.tv_info_sr);

                catIv01.setImageResource(R.mipmap.vip_t_icon6);
                tvCatetitle.setText(R.string.tv_info_sr5);
                catIv02.setImageResource(R.mipmap.vip_t_icon10);
                tvCatetitle2.setText(R.string.tv_info_sr6);
                bottomLayout.setVisibility(View.VISIBLE);
                catIv03.setImageResource(R.mipmap.vip_t_icon12);
                tvCatetitle3.setText(R.string.tv_info_sr2);
                // Type 4 is the only type that shows all five recommendation blocks.
                bottomLayout02.setVisibility(View.VISIBLE);
                catIv04.setImageResource(R.mipmap.vip_t_icon12);
                tvCatetitle4.setText(R.string.tv_info_sr3);
                bottomLayout03.setVisibility(View.VISIBLE);
                catIv05.setImageResource(R.mipmap.vip_t_icon12);
                tvCatetitle5.setText(R.string.tv_info_sr4);

                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }
                break;

            // Type 5 shows four recommendation blocks and hides the fifth.
            case 5://音乐
                tv_title01.setText(R.string.music_t01);
                tv_btn_text.setText(R.string.more_music);
                layout_cag.setVisibility(View.VISIBLE);
                tv_title02.setText(R.string.music_t02);
                cagRecycle01.setVisibility(View.GONE);
                cagRecycle02.setVisibility(View.VISIBLE);
                cagRecycle03.setVisibility(View.VISIBLE);
                tv_title03.setText(R.string.music_t03);

                catIv01.setImageResource(R.mipmap.vip_t_icon6);
                tvCatetitle.setText(R.string.music_t04);
                catIv02.setImageResource(R.mipmap.vip_t_icon10);
                tvCatetitle2.setText(R.string.music_t05);
                bottomLayout.setVisibility(View.VISIBLE);
                catIv03.setImageResource(R.mipmap.vip_t_icon12);
                tvCatetitle3.setText(R.string.music_t06);
                bottomLayout02.setVisibility(View.VISIBLE);
                catIv04.setImageResource(R.mipmap.vip_t_icon12);
                tvCatetitle4.setText(R.string.music_t07);
                bottomLayout03.setVisibility(View.GONE);
                if (cateadapter != null) {
                    cateadapter.setIndex_pos(0);
                }
                break;
        }
        // The ranking button's index returns to the first category, and the NestedScrollView is
        // scrolled to the top 200 ms later through handler and runnable.
        cate_index = 0;
        handler.postDelayed(runnable, 200);

    }

    /**
     * A single handler for all bound buttons. Most branches depend on getChannelType, and a button
     * with no branch for the current type does nothing.
     */
    @OnClick({R.id.tv_all_search, R.id.layout_all_video, R.id.layout_all_video2, R.id.layout_all_video3, R.id.tv_conentv, R.id.tv_searchs,
            R.id.other_layout_bt01, R.id.other_layout_bt02, R.id.other_layout_bt03, R.id.other_layout_bt04, R.id.other_layout_bt05,
            R.id.change_layout_bt01, R.id.change_layout_bt02, R.id.change_layout_bt03, R.id.change_layout_bt04, R.id.change_layout_bt05
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_search:
                startActivity(new Intent(getActivity(), VideoClassifyActivity.class));
                break;
            case R.id.tv_conentv:
                ConnectTvActivity.gotoConnectTvActivity(getActivity());
                break;
            case R.id.tv_searchs:
                SearchVideoActivity.gotoSearchVideoActivity(getActivity(), null);
                break;
            // Opens the filter screen for the whole current channel, with no category or label.
            case R.id.layout_all_video:
                VideoFilterActivity.gotoVideoFilterActivity(getActivity(), "9", ChannelId);
                break;
            // For type 0 the category comes from the cell at cate_index in the ranking grid, and
            // only a header cell opens the filter; other types use the selected tab in
            // cateadapter.
            case R.id.layout_all_video2:
                if (getChannelType() == 0) {
                    int itemViewType = cagadapter01.getItemViewType(cate_index);
                    MultiItemEntity item = cagadapter01.getItem(cate_index);
                    if (itemViewType==0){//分类项
                        ChannelCageBean bean = (ChannelCageBean) item;
                        VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, bean.getCateId(), null);
                    }

                } else {
                    ChannelCageBean bean = cateadapter.getItem(cate_index);
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, bean.getCateId(), null);
                }

                break;
            // This button is bound but has no action.
            case R.id.layout_all_video3:
                break;



            //--------------------点击别的视频
            case R.id.other_layout_bt01:
                // Each other_layout_btN opens the filter screen with the label of grid N for the
                // current type, the same label othervideoNet uses for that slot. Types 0 and 1
                // pass usa_str as the last argument, while types 3 to 5 pass their label in the
                // fourth argument.
                if (getChannelType() == 0 || getChannelType() == 1) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, usa_str);
                } else if (getChannelType() == 2) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, china);
                } else if (getChannelType() == 3) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, wanhui, null);
                } else if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, index06, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, firstT, null);
                }

                break;
            case R.id.other_layout_bt02:
                // Slot 1 labels: china for type 0, city for type 1, jp for type 2, tkx for type 3,
                // yizhi for type 4 and music_cn for type 5.
                if (getChannelType() == 0) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, china);
                } else if (getChannelType() == 1) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, city, null);
                } else if (getChannelType() == 2) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, jp);
                } else if (getChannelType() == 3) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, tkx, null);
                } else if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, yizhi, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, music_cn, null);
                }
                break;
            case R.id.other_layout_bt03:
                // Slot 2 exists only for types 2 to 5, matching the blocks switchChannel shows for
                // them.
                if (getChannelType() == 2) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, null, usa_str);
                } else if (getChannelType() == 3) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, game, null);
                } else if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, jiaoyu, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, music_en, null);
                }
                break;
            case R.id.other_layout_bt04:
                // Slots 3 and 4 exist only for type 4, and slot 3 also for type 5.
                if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, lixian, null);
                } else if (getChannelType() == 5) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, music_jp, null);
                }
                break;
            case R.id.other_layout_bt05:
                if (getChannelType() == 4) {
                    VideoFilterActivity.gotoVideoFilterActivity2(getActivity(), "9", ChannelId, happy, null);
                }
                break;


            //--------------------换一组视频----------------
            case R.id.change_layout_bt01:

                // Each change_layout_btN re-requests grid N with the third argument true, where
                // othervideoNet passes false, and with slot index N − 1 so the result lands in the
                // same grid.
                if(getChannelType()==0||getChannelType()==1){
                    presenter.requestAreaData(ChannelId, usa_str,true,0);
                }

                if(getChannelType()==2){

                    presenter.requestAreaData(ChannelId, china,true,0);


                }else if(getChannelType()==3){
                    presenter.requestCateOtherData3(ChannelId, wanhui,true,0);
                }else if(getChannelType()==4){
                    presenter.requestCateShaoerData(ChannelId, index06,true,0);
                }else if(getChannelType()==5){
                    presenter.requestCateMusicData(ChannelId, firstT,true,0);
                }

                break;
            case R.id.change_layout_bt02:

                // Slot 1 routes type 1 through requestCateOtherData2 with city and type 2 through
                // requestAreaData with jp, mirroring othervideoNet.
                if(getChannelType()==0){
                    presenter.requestAreaData(ChannelId, china,true,1);
                }else if(getChannelType()==1){
                    presenter.requestCateOtherData2(ChannelId, city,true,1);
                }else if(getChannelType()==2){
                    presenter.requestAreaData(ChannelId, jp,true,1);
                }else if(getChannelType()==3){
                    presenter.requestCateOtherData3(ChannelId, tkx,true,1);
                }else if(getChannelType()==4){
                    presenter.requestCateShaoerData(ChannelId, yizhi,true,1);
                }else if(getChannelType()==5){
                    presenter.requestCateMusicData(ChannelId, music_cn,true,1);
                }

                break;

            case R.id.change_layout_bt03:
                if(getChannelType()==2){
                    presenter.requestAreaData(ChannelId, usa_str,true,2);
                }else if(getChannelType()==3){


                    presenter.requestCateOtherData3(ChannelId, game,true,2);

                }else if(getChannelType()==4){
                    presenter.requestCateShaoerData(ChannelId, jiaoyu,true,2);
                }else if(getChannelType()==5){
                    presenter.requestCateMusicData(ChannelId, music_en,true,2);
                }

                break;

            case R.id.change_layout_bt04:
                if(getChannelType()==4){
                    presenter.requestCateShaoerData(ChannelId, lixian,true,3);
                }else if(getChannelType()==5){
                    presenter.requestCateMusicData(ChannelId, music_jp,true,3);
                }

                break;
            case R.id.change_layout_bt05:
                if(getChannelType()==4){
                    presenter.requestCateShaoerData(ChannelId, happy,true,4);
                }
                break;

        }
    }

    /**
     * Shows the banner pages for the current channel, or hides the banner entirely when the list
     * is empty.
     */
    @Override
    public void bannerData(final List<BannerBean.ListBean> banners) {//更新banner图
        // An empty list stops the page turning before hiding the view, so it does not keep cycling
        // while invisible.
        if (banners.size() == 0) {
            convenientBanner.stopTurning();
            convenientBanner.setVisibility(View.GONE);
        } else {
            convenientBanner.setVisibility(View.VISIBLE);
            // setPages replaces the previous pages; the chain then places the dot indicator on the
            // right, wires clicks and restarts automatic turning.
            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public BannerHold createHolder(View itemView) {
                    return new BannerHold(itemView, getContext());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.banner_layout_video;
                }
            }, banners).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .setPageIndicator(new int[]{R.mipmap.icon_dot_vip, R.mipmap.icon_tiao_vip})
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {//点击跳转
                            // The position is checked against the list captured for these pages
                            // before get is called.
                            if (banners.size() > 0 && banners.size() > position) {
                                BannerBean.ListBean item = banners.get(position);
                                VideoDetailActivity.gotoVideoDetailActivity(getActivity(), item.getSourceId(), item.getVid(), ChannelId);

                            }
                        }
                    }).startTurning();
        }
    }

    /**
     * Called with the channel list after the token step. It keeps the previous Channel_index,
     * which is 0 on the first load, so a refresh reloads the same channel.
     */
    @Override
    public void TopChannel(List<ChannelBean> list) {//更新频道
        adapters.setNewData(list);
        // Requires the list to contain an item at Channel_index; getItem at that position supplies
        // the id used by every request below.
        ChannelId = adapters.getItem(Channel_index).getChannelId();
        presenter.requestBannerData(ChannelId);//刷新banner
        presenter.requestSearchData(ChannelId, Channel_index == 0);
        // As in the click handler, type 3 skips the category request because it has no ranking
        // area.
        if (getChannelType() != 3) {
            presenter.requestCateData(ChannelId);//刷新分类列表
        }

        //其他视频刷新
        othervideoNet();



        // Relabelling runs last here, after the requests are sent; it still runs before any result
        // is handled, because it executes in the same call.
        switchChannel();

    }

    /**
     * Requests content for each recommendation slot of the current type, with the slot index
     * telling the callback which grid to fill. For example, type 4 sends five requests (index06,
     * yizhi, jiaoyu, lixian and happy for slots 0 to 4), while type 0 sends two (usa_str for slot
     * 0 and china for slot 1).
     */
    private void othervideoNet() {
        // Always false here; the change_layout buttons send the same requests with true.
        Boolean isHide=false;
        if (getChannelType()==0||getChannelType()==1){
            presenter.requestAreaData(ChannelId, usa_str,isHide,0);
        }else if(getChannelType()==2){
            presenter.requestAreaData(ChannelId, china,isHide,0);
        }else if(getChannelType()==3){
            presenter.requestCateOtherData3(ChannelId, wanhui,isHide,0);
        }else if(getChannelType()==4){
            presenter.requestCateShaoerData(ChannelId, index06,isHide,0);
        }else if(getChannelType()==5){
            presenter.requestCateMusicData(ChannelId, firstT,isHide,0);
        }

        // Slot 1: type 1 uses requestCateOtherData2, while types 0 and 2 use the area request.
        if(getChannelType()==0){
            presenter.requestAreaData(ChannelId, china,isHide,1);

        }else if(getChannelType()==1){
            presenter.requestCateOtherData2(ChannelId, city,isHide,1);
        }else if(getChannelType()==2){
            presenter.requestAreaData(ChannelId, jp,isHide,1);
        }
        else if(getChannelType()==3){
            presenter.requestCateOtherData3(ChannelId, tkx,isHide,1);
        }
        else if(getChannelType()==4){
            presenter.requestCateShaoerData(ChannelId, yizhi,isHide,1);
        }
        else if(getChannelType()==5){
            presenter.requestCateMusicData(ChannelId, music_cn,isHide,1);
        }


        // Slot 2 is requested only for types 2 to 5.
        if(getChannelType()==2){
            presenter.requestAreaData(ChannelId, usa_str,isHide,2);
        } else if(getChannelType()==3){
            presenter.requestCateOtherData3(ChannelId, game,isHide,2);
        }
        else if(getChannelType()==4){
            presenter.requestCateShaoerData(ChannelId, jiaoyu,isHide,2);
        } else if(getChannelType()==5){
            presenter.requestCateMusicData(ChannelId, music_en,isHide,2);
        }

        // Slot 3 is requested only for types 4 and 5, and slot 4 only for type 4.
        if(getChannelType()==4){
            presenter.requestCateShaoerData(ChannelId, lixian,isHide,3);
        }else if(getChannelType()==5){
            presenter.requestCateMusicData(ChannelId, music_jp,isHide,3);
        }

        if(getChannelType()==4){
            presenter.requestCateShaoerData(ChannelId, happy,isHide,4);
        }




    }

    /**
     * Type 0 shows the plain two-column grid; every other type uses the grid whose first item
     * spans the full width. The unused grid is hidden.
     */
    @Override
    public void TopVideo(List<TopvideoBean.ListBean> list) {
        if (getChannelType() == 0) {
            topRecycle01.setVisibility(View.VISIBLE);
            adapterT01.setNewData(list);
            topRecycle02.setVisibility(View.GONE);
        } else {
            topRecycle02.setVisibility(View.VISIBLE);
            adapterT02.setNewData(list);
            topRecycle01.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the hot grid's items with the new list.
     */
    @Override
    public void HotVideo(List<TopvideoBean.ListBean> list) {
        hotadapter.setNewData(list);
    }

    /**
     * For type 0 the categories are kept in filmData and their films are fetched one category at a
     * time, starting with category 0. Other types show the categories as tabs and load the first
     * tab's films at once.
     */
    @Override
    public void CategoryData(List<ChannelCageBean> filmData) {
        if (getChannelType() == 0)//排行数据按分类逐个请求
        {
            this.filmData = filmData;
            now_index = 0;
            // Expects at least one category; get(0) on an empty list throws
            // IndexOutOfBoundsException.
            ChannelCageBean bean = this.filmData.get(now_index);
            presenter.requestSearchCagData(ChannelId, bean.getCateId(), true);
        } else {
            // The first tab is the one switchChannel highlighted by setting index_pos to 0, so the
            // title and the highlight agree.
            cateadapter.setNewData(filmData);
            ChannelCageBean bean = filmData.get(0);
            tv_btn_text2.setText(Str.replace("{1}", bean.getCate()));
            presenter.requestSearchCagData(ChannelId, bean.getCateId(), false);
        }

    }

    /**
     * For type 0, attaches each incoming list to the category at now_index and requests the next
     * category until all are filled; only then does it publish the headers and films to the
     * ranking grid. For other types the list simply replaces the films of the selected tab.
     */
    @Override
    public void CategoryFilmData(List<TopvideoBean.ListBean> list) {
        //逐个分类加载影片，全部加载完成后刷新列表
        if (getChannelType() == 0) {
            // A list that arrives when no category is pending, such as after the load has finished
            // and filmData was cleared, only resets the counters.
            if (now_index < filmData.size()) {
                ChannelCageBean bean = filmData.get(now_index);
                for (TopvideoBean.ListBean b : list) {
                    bean.addSubItem(b);//添加数据
                }
                now_index += 1;
                // Example with three categories: after the first reply now_index is 1, so category
                // 1 is requested; after the third reply now_index is 3, which is not less than 3,
                // so the grid is built.
                if (now_index < filmData.size()) {
                    ChannelCageBean bean1 = filmData.get(now_index);//下一个
                    presenter.requestSearchCagData(ChannelId, bean1.getCateId(), true);
                } else {
                    //加载完成 通知刷新
                    ArrayList<MultiItemEntity> res = new ArrayList<>();
                    res.addAll(filmData);//赋值数据
                    // expandAll lays each header's sub-items out after it, so the grid shows
                    // header, films, next header and so on.
                    cagadapter01.setNewData(res);
                    cagadapter01.expandAll();
                    tv_btn_text2.setText(R.string.tv_btn_tes2);
                    now_index = 0;
                    // Cleared so that the next CategoryData call starts from a fresh list and any
                    // extra reply falls into the reset branch.
                    filmData = new ArrayList<>();
                }
            } else {
                now_index = 0;
                filmData = new ArrayList<>();
            }

        } else {
            // For non-zero types the list replaces the films shown under the selected tab.
            cateadapter2.setNewData(list);
        }


    }

    /**
     * Fills grid slot 0; CategoryOtherFilmData2 and CategoryOtherFilmData3 fill slots 1 and 2 in
     * the same way.
     */
    @Override
    public void CategoryOtherFilmData(List<TopvideoBean.ListBean> list) {//给视频相见设置数据
        videocatadapter01.setNewData(list);
    }

    @Override
    public void CategoryOtherFilmData2(List<TopvideoBean.ListBean> list) {
        videocatadapter02.setNewData(list);
    }

    @Override
    public void CategoryOtherFilmData3(List<TopvideoBean.ListBean> list) {
        videocatadapter03.setNewData(list);
    }

    /**
     * Slot indexes 0 to 2 are handled; any other index is ignored, matching the three grids type 3
     * shows.
     */
    @Override
    public void CategoryOtherZyData3(List<TopvideoBean.ListBean> list, int index) {
        if (index == 0) {
            videocatadapter01.setNewData(list);
        } else if (index == 1) {
            videocatadapter02.setNewData(list);
        } else if (index == 2) {
            videocatadapter03.setNewData(list);
        }
    }

    /**
     * Handles all five slots, indexes 0 to 4; any other index is ignored.
     */
    @Override
    public void CategoryOtherShaoerData(List<TopvideoBean.ListBean> list, int index) {
        if (index == 0) {
            videocatadapter01.setNewData(list);
        } else if (index == 1) {
            videocatadapter02.setNewData(list);
        } else if (index == 2) {
            videocatadapter03.setNewData(list);
        } else if (index == 3) {
            videocatadapter04.setNewData(list);
        } else if (index == 4) {
            videocatadapter05.setNewData(list);
        }
    }

    /**
     * Handles slots 0 to 3 for type 5; any other index is ignored.
     */
    @Override
    public void CategoryOtherMusicData(List<TopvideoBean.ListBean> list, int index) {
        if (index == 0) {
            videocatadapter01.setNewData(list);
        } else if (index == 1) {
            videocatadapter02.setNewData(list);
        } else if (index == 2) {
            videocatadapter03.setNewData(list);
        } else if (index == 3) {
            videocatadapter04.setNewData(list);
        }
    }

    /**
     * Ends any running pull-to-refresh, then asks for the channel list, which comes back through
     * TopChannel.
     */
    @Override
    public void getToken() {//鉴权完成后请求频道数据
        sfreshlayout.finishRefresh();
        presenter.requestChannelData();
    }

    /**
     * Shows the failure text as a short toast on the host activity.
     */
    @Override
    public void requestFail(String throwable) {
        ToastUtils.showShort(mActivity, throwable);
    }

    /**
     * Maps the selected channel's name to a layout type by comparing it with the six index
     * strings. For example, a name equal to index03 gives 2. It falls back to 0 when the adapter
     * is missing, Channel_index is out of range, or no name matches.
     */
    int getChannelType() {
        // Evaluated on every call, so the result always follows the current Channel_index and
        // adapter contents.
        if (adapters != null && adapters.getItemCount() > Channel_index) {
            ChannelBean item = adapters.getItem(Channel_index);
            String types = "";
            if (item != null) {
                types = item.getChannel();
            }

            if (types.equals(index01)) {//用来区分不同的tab

                return 0;
            } else if (types.equals(index02)) {

                return 1;
            } else if (types.equals(index03)) {

                return 2;
            } else if (types.equals(index04)) {

                return 3;
            } else if (types.equals(index05)) {

                return 4;
            }else if (types.equals(index06)) {

                return 5;
            }

        }
        return 0;
    }

    /**
     * The six channel names that select types 0 to 5 in getChannelType, in this order.
     */
    @BindString(R.string.channel_text_index01)
    String index01;

    @BindString(R.string.channel_text_index02)
    String index02;

    @BindString(R.string.channel_text_index03)
    String index03;

    @BindString(R.string.channel_text_index04)
    String index04;

    @BindString(R.string.channel_text_index05)
    String index05;
    /**
     * Besides marking type 5, index06 is also the slot 0 label for type 4 in othervideoNet and in
     * the type 4 button handlers.
     */
    @BindString(R.string.channel_text_index06)
    String index06;


    /**
     * Handler created when the fragment is constructed; switchChannel posts the scroll runnable on
     * it, and DetoryViewAndThing removes that runnable and drops the handler.
     */
    Handler handler = new Handler();
    /**
     * Resets the outer scroll view to the top-left corner after a channel switch.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            nsview.scrollTo(0, 0);
        }
    };
}
