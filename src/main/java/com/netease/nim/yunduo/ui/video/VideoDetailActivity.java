/*
 * Shows the detail page for one video, launched with source id, video id and channel id extras
 * that doBusiness reads before asking the presenter for movie info, actors and recommendations.
 * The presenter answers through showMovieInfo, onActorInfoBack and onRecommendMovieBack, which
 * fill the views; showMovieInfo also stores movieDetailBean, which every later action reads.
 * Picking a chapter in the horizontal strip or the bottom dialog updates currentPlayChapter, and
 * playVideoOnTv uses it to choose the link to cast to a connected TV or open on the phone. The
 * brief text is measured with StaticLayout to switch between a 3-line truncated view and a 10-line
 * view. A scroll listener swaps the toolbar between a transparent look and a white, titled look.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.share.UmShareCommodityInfoActivity;
import com.netease.nim.yunduo.ui.tvcontrol.ConnectTvActivity;
import com.netease.nim.yunduo.ui.tvcontrol.TvControlActivity;
import com.netease.nim.yunduo.utils.AppIsInstallerUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.PixAndDpUtil;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager;
import com.ralsadex.tcastsdk.mediacontroller.TCLOnlineVideoPlayerProxy;

import java.util.List;

/**
 * 视频播放细节界面UI
 */
public class VideoDetailActivity extends BaseActivity implements View.OnClickListener, VideoDetailContract.view {

    /**
     * Each annotated field below is bound by ButterKnife to the view with the matching id in this
     * activity's layout.
     */
    @BindView(R.id.imgv_video_detail_top_bg)
    ImageView imgv_video_detail_top_bg;
    @BindView(R.id.apl_video_detail_top_view)
    AppBarLayout apl_video_detail_top_view;
    @BindView(R.id.tb_video_detail_nav_bar)
    Toolbar tb_video_detail_nav_bar;
    @BindView(R.id.img_video_detail_back)
    ImageView img_video_detail_back;
    @BindView(R.id.tv_video_detail_centre_title)
    TextView tv_video_detail_centre_title;
    @BindView(R.id.imgv_video_detail_movie_pic)
    ImageView imgv_video_detail_movie_pic;
    @BindView(R.id.gv_video_detail_chapters)
    RecyclerView gv_video_detail_chapters;
    @BindView(R.id.imgv_video_detail_movie_title)
    TextView imgv_video_detail_movie_title;
    @BindView(R.id.tv_video_detail_movie_age)
    TextView tv_video_detail_movie_age;
    @BindView(R.id.tv_video_detail_movie_director)
    TextView tv_video_detail_movie_director;
    @BindView(R.id.tv_video_detail_score_comment)
    TextView tv_video_detail_score_comment;
    @BindView(R.id.tv_video_detail_movie_type)
    TextView tv_video_detail_movie_type;
    @BindView(R.id.tv_video_detail_main_actor)
    TextView tv_video_detail_main_actor;
    @BindView(R.id.imgv_video_detail_movie_source_pic)
    ImageView imgv_video_detail_movie_source_pic;
    @BindView(R.id.tv_video_detail_movie_source_name)
    TextView tv_video_detail_movie_source_name;
    @BindView(R.id.tv_video_detail_more_chapter)
    TextView tv_video_detail_more_chapter;
    @BindView(R.id.tv_video_detail_movie_brief)
    TextView tv_video_detail_movie_brief;
    @BindView(R.id.imgv_video_detail_toggle_movie_brief)
    ImageView imgv_video_detail_toggle_movie_brief;
    @BindView(R.id.tv_video_detail_toggle_movie_brief)
    TextView tv_video_detail_toggle_movie_brief;
    @BindView(R.id.tv_video_detail_more_interest)
    TextView tv_video_detail_more_interest;
    @BindView(R.id.rlv_video_detail_movie_recommend)
    RecyclerView rlv_video_detail_movie_recommend;
    @BindView(R.id.rlv_video_detail_actors)
    RecyclerView rlv_video_detail_actors;
    @BindView(R.id.tv_video_detail_selected_chapter)
    TextView tv_video_detail_selected_chapter;

    /**
     * Log tag used by the LogUtil calls in onClick and playVideoOnTv.
     */
    private final String TAG = VideoDetailActivity.class.getSimpleName();
    LinearLayoutManager ll_video_detail_brief_container;
    VideoDetailContract.presenter presenter;
    private VideoChaptersAdapter videoChaptersAdapter;
    private SearchVideoResultShowAdapter searchVideoResultShowAdapter;
    private VideoActorAdapter videoActorAdapter;

    private String elipseString;
    private int maxLine = 3;
    /**
     * Full, untruncated description from the last showMovieInfo call; the brief toggle re-measures
     * this text every time, so it must stay the full text.
     */
    private String notElipseString = "";
    /**
     * Number of recommendations requested, passed as a string to presenter.requestRecommendMovie.
     */
    String reqNum = "6";
    /**
     * Line caps for the brief: collapsed shows MIN_LINE lines with an ellipsis, and expanded shows
     * at most MAX_LINE lines with no ellipsis.
     */
    private final int MAX_LINE = 10, MIN_LINE = 3;
    /**
     * Zero-based index into the first playlist's chapter list; the labels show it plus one, and
     * playVideoOnTv uses it to pick the link.
     */
    private int currentPlayChapter = 0;
    String sourceId, vid, channelId;
    /**
     * Cached "not connected to TV" dialog, built once by warmIfNotConnectTv and reused.
     */
    AlertDialog alertDialog;
    /**
     * Null until the presenter delivers movie info; the share, chapter and play paths all check it
     * before use.
     */
    MovieDetailBean movieDetailBean;
    /**
     * Starts this activity; the extra keys must match the ones doBusiness reads back.
     */
    public static void gotoVideoDetailActivity(Activity aty, String sourceId, String vid, String channelId) {
        Intent intent = new Intent(aty, VideoDetailActivity.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("vid", vid);
        intent.putExtra("channelId", channelId);
        aty.startActivity(intent);
    }
    @Override
    @OnClick({R.id.img_video_detail_back, R.id.img_video_detail_collection, R.id.img_video_detail_share,
            R.id.imgv_video_detail_play_by_tv, R.id.imgv_video_detail_play_by_phone, R.id.tv_video_detail_more_chapter,
            R.id.tv_video_detail_more_interest, R.id.ll_video_detail_brief_container, R.id.dbtn_video_detail_remote_control})
    public void onClick(View v) {
        // Each click is wrapped between onClickEventEnter and onClickEventEnd, so every branch
        // must fall through to the end call rather than return early.
        MethodInfo.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.img_video_detail_back://返回
                finish();
                break;
            case R.id.img_video_detail_collection://收藏
                LogUtil.i(TAG, "收藏");
                break;
            case R.id.img_video_detail_share://分享
                // Sharing needs at least one playlist with at least one chapter, because the
                // shared URL comes from that first entry.
                if(movieDetailBean != null && movieDetailBean.getPlaylist() != null && movieDetailBean.getPlaylist().size() > 0
                        && movieDetailBean.getPlaylist().get(0).getList() != null && movieDetailBean.getPlaylist().get(0).getList().size() > 0){
                    Intent intent1 = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                    List<MovieDetailBean.MoviePlayListBean> playlist = movieDetailBean.getPlaylist();
                    // Sharing uses the link of the first chapter of the first play list no matter
                    // which chapter is selected.
                    intent1.putExtra("url", playlist.get(0).getList().get(0).getLink());
                    intent1.putExtra("title", movieDetailBean.getTitle());
                    intent1.putExtra("content", movieDetailBean.getDesc());
                    intent1.putExtra("imageUrl", movieDetailBean.getPictureUrl());
                    intent1.putExtra("action", !TextUtils.equals("0", "1"));
                    startActivity(intent1);
                }
                break;
            case R.id.imgv_video_detail_play_by_tv://手机投屏
                playVideoOnTv(true);
                break;
            case R.id.imgv_video_detail_play_by_phone://手机播放
                playVideoOnTv(false);
                break;
            case R.id.tv_video_detail_more_chapter://剧集选择
                if(movieDetailBean != null && movieDetailBean.getPlaylist() != null && movieDetailBean.getPlaylist().size() > 0){
                    // The dialog lists the first playlist's chapters, uses setCount as the total
                    // in its header, and highlights currentPlayChapter.
                    showBottomSheetDialog(movieDetailBean.getSetCount(), movieDetailBean.getPlaylist().get(0).getList(), currentPlayChapter);
                }
                break;
            case R.id.tv_video_detail_more_interest://更多内容给你
                // Opens the full recommendation list for this video, passing "30" as the count
                // instead of reqNum.
                RecommendVideoActivity.gotoRecommendVideoActivity(this, sourceId, vid, "30");
                break;
            case R.id.ll_video_detail_brief_container://影片简介
                // The container's tag records the brief state: "1" means expanded, "0" means
                // collapsed, and null (before the first tap) is handled like collapsed.
                if(v.getTag() != null){
                    switch ((String)v.getTag()){
                        case "1"://收起
                            v.setTag("0");
                            // Collapsing rotates the arrow from -180 back to 0 degrees and
                            // re-truncates the text to MIN_LINE lines with "...".
                            imgv_video_detail_toggle_movie_brief.startAnimation(buildAnimation(-180, 0));
                            setMovieBriefContent(tv_video_detail_movie_brief, MIN_LINE, notElipseString, true);
                            tv_video_detail_toggle_movie_brief.setText(getString(R.string.showAllBrief));
                            break;
                        case "0"://展开
                            v.setTag("1");
                            // Expanding rotates the arrow from 0 to -180 degrees and shows up to
                            // MAX_LINE lines without an ellipsis.
                            imgv_video_detail_toggle_movie_brief.startAnimation(buildAnimation(0, -180));
                            setMovieBriefContent(tv_video_detail_movie_brief, MAX_LINE, notElipseString, false);
                            tv_video_detail_toggle_movie_brief.setText(getString(R.string.hideAllBrief));
                            break;
                    }
                }else{
                    // First tap: no tag yet, so this branch expands exactly as the "0" case does
                    // and sets the tag to "1".
                    v.setTag("1");
                    imgv_video_detail_toggle_movie_brief.startAnimation(buildAnimation(0, -180));
                    setMovieBriefContent(tv_video_detail_movie_brief, MAX_LINE, notElipseString, false);
                    tv_video_detail_toggle_movie_brief.setText(getString(R.string.hideAllBrief));
                }
                break;
            case R.id.dbtn_video_detail_remote_control://遥控器
                TvControlActivity.gotoTvControlActivity(VideoDetailActivity.this);
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Plays the currently selected chapter: when isForTale is true it casts to a connected TV,
     * otherwise it opens the link on the phone through an external app.
     */
    private void playVideoOnTv(boolean isForTale) {
        // Returns silently when no movie info has arrived, the first playlist is missing or empty,
        // or currentPlayChapter is past its end. For example, a list of 10 chapters with
        // currentPlayChapter 10 returns here.
        if(movieDetailBean == null || movieDetailBean.getPlaylist() == null || movieDetailBean.getPlaylist().size() <= 0
                || movieDetailBean.getPlaylist().get(0).getList() == null || movieDetailBean.getPlaylist().get(0).getList().size() <= currentPlayChapter){
            return;
        }

        String url = movieDetailBean.getPlaylist().get(0).getList().get(currentPlayChapter).getLink();
        LogUtil.i(TAG, "播放的url：" + url);
        // An empty link shows an error toast instead of starting playback.
        if(TextUtils.isEmpty(url)) {
            ToastUtils.showShort(VideoDetailActivity.this, "播放错误了！");
            return;
        }
        if(isForTale){
            // Casting only happens when the device manager reports a live connection; otherwise
            // the user is asked to connect first.
            if(TCLDeviceManager.getInstance().isConnected()){//判断当前有没有连接到 投屏设备----是
                TCLOnlineVideoPlayerProxy.getInstance().playOnlineVideo(url);
            }else{//判断当前有没有连接到 投屏设备----否
                VideoDetailActivity.this.warmIfNotConnectTv();
            }
        }else{
            // Phone playback hands the link to an ACTION_VIEW intent only when the app with this
            // package name is installed; otherwise a dialog offers to open its download page.
            if(AppIsInstallerUtils.checkAppInstalled(mContext, "com.tencent.qqlive")){//判断依据：腾讯视频
                //跳转
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }else{
                new AlertDialog.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage("手机观看需要安装'腾讯视频'App?")
                        .setPositiveButton("去安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // Opens the app's download page in whatever handles ACTION_VIEW
                                // for that URL.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=com.tencent.qqlive");
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Shows a prompt that no TV is connected, with a button that opens ConnectTvActivity. The
     * dialog is built only on the first call, and it is not shown again while it is already
     * visible.
     */
    private void warmIfNotConnectTv() {
        if(alertDialog == null){
        AlertDialog.Builder builder = new AlertDialog.Builder(VideoDetailActivity.this);
        builder.setTitle(getString(R.string.hint)).setMessage(getString(R.string.didNotConnectTv)).
                setPositiveButton(getString(R.string.toConnect), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ConnectTvActivity.gotoConnectTvActivity(VideoDetailActivity.this);
                    }
                }).
                setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            alertDialog = builder.create();
        }
        if(!alertDialog.isShowing()) alertDialog.show();
    }

    /**
     * Builds and shows a new bottom dialog on each call, listing all chapters in a 5-column grid
     * with its own play-by-TV and play-by-phone buttons. The parameter currentPlayChapter shadows
     * the field, which is why the item listener writes the field through VideoDetailActivity.this.
     */
    private void showBottomSheetDialog(String allChapterNum, List<MovieDetailBean.MoviePlaySetBean> chapters, int currentPlayChapter) {
        View dialogView;
        LayoutInflater layoutInflater = LayoutInflater.from(VideoDetailActivity.this);
        if(layoutInflater instanceof LayoutInflater){
            // Inflation goes through the instrumentation wrapper; the instanceof test is always
            // true for the result of LayoutInflater.from, so the else branch does not run.
            dialogView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_movie_chapter_select, null);
        }else{
            dialogView = layoutInflater.inflate(R.layout.layout_movie_chapter_select, null);
        }
        ImageView imgv_movie_select_close = dialogView.findViewById(R.id.imgv_movie_select_close);
        TextView tv_video_detail_more_chapter = dialogView.findViewById(R.id.tv_video_detail_more_chapter);
        ImageView imgv_movie_select_play_by_tv = dialogView.findViewById(R.id.imgv_movie_select_play_by_tv);
        ImageView imgv_movie_select_play_by_phone = dialogView.findViewById(R.id.imgv_movie_select_play_by_phone);
        RecyclerView rlv_movie_select_chapters = dialogView.findViewById(R.id.rlv_movie_select_chapters);
        imgv_movie_select_play_by_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VideoDetailActivity.class);
                // The dialog's play buttons reuse playVideoOnTv and leave the dialog open, so they
                // play whichever chapter was last tapped in the grid.
                playVideoOnTv(true);
                MethodInfo.onClickEventEnd();
            }
        });

        imgv_movie_select_play_by_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, VideoDetailActivity.class);
                playVideoOnTv(false);
                MethodInfo.onClickEventEnd();
            }
        });
        tv_video_detail_more_chapter.setText(String.format(getString(R.string.updateChapter), allChapterNum));
        rlv_movie_select_chapters.setLayoutManager(new GridLayoutManager(VideoDetailActivity.this, 5));
        final VideoChaptersAdapter videoChaptersAdapterDialog = new VideoChaptersAdapter(getApplicationContext(), VideoChaptersAdapter.ADAPTER_TYPE.NORMAL);
        rlv_movie_select_chapters.setAdapter(videoChaptersAdapterDialog);
        videoChaptersAdapterDialog.setDatas(chapters);
        videoChaptersAdapterDialog.setPlayingPos(currentPlayChapter);
        // Tapping a chapter in the dialog keeps both adapters, the main strip's scroll position,
        // the field and the "selected" label in step, so closing the dialog leaves the page
        // showing the same choice.
        videoChaptersAdapterDialog.addOnItemClickListener(new ItemClickListener<MovieDetailBean.MoviePlaySetBean>(){
            @Override
            public void onClick(int position, MovieDetailBean.MoviePlaySetBean movieMoreChapterBean) {
                videoChaptersAdapterDialog.setPlayingPos(position);
                videoChaptersAdapter.setPlayingPos(position);
                gv_video_detail_chapters.smoothScrollToPosition(position);
                VideoDetailActivity.this.currentPlayChapter = position;
                setSelectedChapter("" + (position + 1));
            }

            @Override
            public void onLongClick(int position, MovieDetailBean.MoviePlaySetBean movieMoreChapterBean) {

            }
        });
        final Dialog dialog = new Dialog(VideoDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or an outside tap; only the close icon dismisses
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        imgv_movie_select_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关闭
                MethodInfo.onClickEventEnter(v, VideoDetailActivity.class);
                dialog.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        window.setBackgroundDrawable(new ColorDrawable(0));//透明背景
        // This layout is overridden by the attributes set below, which give full screen width and
        // 70% of screen height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(dialogView);
        // 设置尺寸
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(VideoDetailActivity.this);
        // Multiplying before dividing keeps integer precision: a 2000 px tall screen gives
        // 2000*7/10 = 1400 px.
        params.height = ScreenUtils.getScreenHeight(VideoDetailActivity.this) * 7 / 10;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Despite the parameter names, the first argument is the start angle and the second is the end
     * angle. The pivot is the view's horizontal center and its bottom edge (relative y of 1).
     * fillAfter keeps the arrow at its end angle after the 200 ms linear turn.
     */
    private Animation buildAnimation(int ends, int starts) {
        RotateAnimation rotateAnimation = new RotateAnimation(ends, starts, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 1);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        return rotateAnimation;
    }

    /**
     * Sets up everything on the page: it reads the launch extras, creates the presenter, installs
     * the toolbar scroll listener, sets up the three horizontal lists with their adapters, and
     * then fires the three data requests whose callbacks fill the page.
     */
    @Override
    public void doBusiness(Context mContext) {
        Intent intent = getIntent();
        sourceId = intent.getStringExtra("sourceId");
        vid = intent.getStringExtra("vid");
        channelId = intent.getStringExtra("channelId");
        presenter = new VideoDetailPresenter(this, this);
        apl_video_detail_top_view.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses; it is converted to dp so the threshold does not depend on
                // screen density.
                float offset = PixAndDpUtil.px2dip(VideoDetailActivity.this, verticalOffset);
                // From 227 dp of collapse onward, the toolbar turns white with a gray back icon
                // and shows the bold title (only once movie info exists). Below that, the title is
                // cleared and the toolbar is transparent again.
                if(offset <= -227) {
                    if(movieDetailBean != null){
                        tv_video_detail_centre_title.setText(movieDetailBean.getTitle());
                        tv_video_detail_centre_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    }
                    img_video_detail_back.setBackground(getResources().getDrawable(R.mipmap.icon_back_gray));
                    tb_video_detail_nav_bar.setBackground(getResources().getDrawable(R.color.white));
                }else{
                    tv_video_detail_centre_title.setText("");
                    img_video_detail_back.setBackground(getResources().getDrawable(R.mipmap.icon_white_back_2));
                    tb_video_detail_nav_bar.setBackground(getResources().getDrawable(R.color.transparent));
                }
            }
        });
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(VideoDetailActivity.this);
        gridLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        gv_video_detail_chapters.setLayoutManager(gridLayoutManager1);
        // The chapter strip uses the PADDING_START adapter variant, while the dialog grid uses
        // NORMAL.
        videoChaptersAdapter = new VideoChaptersAdapter(getApplicationContext(), VideoChaptersAdapter.ADAPTER_TYPE.PADDING_START);
        gv_video_detail_chapters.setAdapter(videoChaptersAdapter);
        videoChaptersAdapter.addOnItemClickListener(chapterClickListener);
        LinearLayoutManager gridLayoutManager3 = new LinearLayoutManager(VideoDetailActivity.this);
        gridLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        rlv_video_detail_actors.setLayoutManager(gridLayoutManager3);
        videoActorAdapter = new VideoActorAdapter(getApplicationContext());
        rlv_video_detail_actors.setAdapter(videoActorAdapter);
        LinearLayoutManager gridLayoutManager2 = new LinearLayoutManager(VideoDetailActivity.this);
        gridLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        rlv_video_detail_movie_recommend.setLayoutManager(gridLayoutManager2);
        searchVideoResultShowAdapter = new SearchVideoResultShowAdapter(getApplicationContext());
        rlv_video_detail_movie_recommend.setAdapter(searchVideoResultShowAdapter);
        searchVideoResultShowAdapter.addOnItemClickListener(recommendMovieClickListener);
        // The three requests are independent; each one's result arrives through its own view
        // callback.
        presenter.requestMovieInfo(sourceId, vid, channelId);
        presenter.requestActorInfo(sourceId, vid);
        // Highlights chapter 0 before any data arrives; setChapterList sets the highlight to 0
        // again when the list comes in.
        videoChaptersAdapter.setPlayingPos(currentPlayChapter);
        presenter.requestRecommendMovie(sourceId, vid, reqNum);
    }


    /**
     * Handles taps on the horizontal chapter strip: it marks the chapter as playing, stores it as
     * currentPlayChapter, scrolls the strip and updates the "selected" label.
     */
    private ItemClickListener chapterClickListener = new ItemClickListener<MovieDetailBean.MoviePlaySetBean>() {
        @Override
        public void onClick(int position, MovieDetailBean.MoviePlaySetBean videoDetailBean) {
            videoChaptersAdapter.setPlayingPos(position);
            VideoDetailActivity.this.currentPlayChapter = position;
            // Scrolling to three items before the tapped one keeps some earlier chapters visible.
            // Tapping position 5 scrolls to 2, and tapping position 1 clamps to 0.
            int mPosition = position - 3;//向前偏移3项滚动，并防止越界
            if(mPosition < 0) mPosition = 0;
            gv_video_detail_chapters.smoothScrollToPosition(mPosition);
            gv_video_detail_chapters.getChildCount();
            setSelectedChapter("" + (position + 1));
        }

        @Override
        public void onLongClick(int position, MovieDetailBean.MoviePlaySetBean videoDetailBean) {

        }
    };

    /**
     * Fills the chapter strip and its header. A null list updates only the header, and a non-null
     * list resets the highlight and the label to the first chapter.
     */
    private void setChapterList(List<MovieDetailBean.MoviePlaySetBean> list, String allChapterNum) {
        tv_video_detail_more_chapter.setText(String.format(getString(R.string.updateChapterAndMore), allChapterNum + ""));
        if(list != null){
            videoChaptersAdapter.setDatas(list);
            videoChaptersAdapter.setPlayingPos(0);
            setSelectedChapter("" + 1);
        }
    }

    /**
     * Builds the "selected chapter N" label with only the number colored red.
     */
    private void setSelectedChapter(String currentSelectedChapter){
        if(tv_video_detail_selected_chapter == null) return;
        SpannableString movie_selected_chapter_spannable = new SpannableString("已选第 " + currentSelectedChapter + " 集 请再选择播放方式");
        // The span starts at 4, the length of the 4-character prefix "已选第 ", and ends after the
        // number. For "12", the prefix plus number is 6 characters long, so characters 4 and 5 are
        // colored.
        movie_selected_chapter_spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_4)), 4, ("已选第 " + currentSelectedChapter).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_video_detail_selected_chapter.setText(movie_selected_chapter_spannable);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void showMovieInfo(MovieDetailBean data) {
        if(data != null){
            this.movieDetailBean = data;
            imgv_video_detail_movie_title.setText(data.getTitle());
            Glide.with(this).load(data.getPictureUrl()).into(imgv_video_detail_movie_pic);
            tv_video_detail_movie_age.setText(String.format(getString(R.string.movieYears), data.getYear()));
            tv_video_detail_movie_director.setText(String.format(getString(R.string.movieDirector), data.getDirector()));
            tv_video_detail_score_comment.setText(String.format(getString(R.string.movieScore), data.getScore()));
            tv_video_detail_movie_type.setText(String.format(getString(R.string.movieType), data.getCate()));
            tv_video_detail_main_actor.setText(String.format(getString(R.string.movieActor), data.getStarring()));
            tv_video_detail_more_chapter.setText(String.format(getString(R.string.updateChapterAndMore), data.getLastUpdateSet()));
            // The source logo and name are fixed, not taken from data.
            imgv_video_detail_movie_source_pic.setBackground(getResources().getDrawable(R.mipmap.icon_tencent_logo));//固定就是 腾讯
            tv_video_detail_movie_source_name.setText(getString(R.string.tencent));
            if(data.getPlaylist() != null && data.getPlaylist().size() > 0){
                // Only the first playlist's chapters are shown, with the last updated set as the
                // header count.
                setChapterList(data.getPlaylist().get(0).getList(), data.getLastUpdateSet());
            }
            notElipseString = data.getDesc();
            // Brief starts collapsed to MIN_LINE lines with "...", matching the untagged container
            // state that the first tap expands.
            setMovieBriefContent(tv_video_detail_movie_brief, MIN_LINE, notElipseString, true);
            Glide.with(this).load(data.getHorizontalPicUrl()).into(imgv_video_detail_top_bg);
        }else{
            ToastUtils.showShort(VideoDetailActivity.this, "网络错误，请重试！");
        }
    }

    @Override
    public void onRecommendMovieBack(List<VideoDetailBean> listList) {
        tv_video_detail_more_interest.setText(String.format(getString(R.string.allRecommendMovie), listList.size() + ""));
        searchVideoResultShowAdapter.setDatas(listList);
    }

    @Override
    public void onActorInfoBack(List<ActorBean> listList) {
        videoActorAdapter.setDatas(listList);
    }

    /**
     * Truncates content to the given number of lines as it would wrap in textView's paint at the
     * screen width minus 40 dp. If it fits, the full content is set unchanged.
     */
    private void setMovieBriefContent(TextView textView, int line, String content, boolean isElipse) {
        TextPaint textPaintOfChapterNum = textView.getPaint();
        int width = getResources().getDisplayMetrics().widthPixels - PixAndDpUtil.dip2px(VideoDetailActivity.this, 40);
        // The layout uses a spacing multiplier of 1, no extra spacing and no font padding, and is
        // used only for measuring line breaks.
        StaticLayout staticLayoutOfChapterNum = new StaticLayout(content, textPaintOfChapterNum, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        if(staticLayoutOfChapterNum.getLineCount() > line){
            int start = staticLayoutOfChapterNum.getLineStart(line);//第n行开始的位置
            // Cutting at start - 1 also drops the last character of the last kept line before
            // "..." is appended when isElipse is true.
            String textOfChapterNum = content.substring(0, start - 1);
            if(isElipse){
                textOfChapterNum += "...";
            }
            SpannableString span = new SpannableString(textOfChapterNum);
            textView.setText(span);
        }else{
            textView.setText(content);
        }
    }

    /**
     * Tapping a recommendation opens another instance of this activity for that video on top of
     * the current one.
     */
    private ItemClickListener recommendMovieClickListener = new ItemClickListener<VideoDetailBean>() {
        @Override
        public void onClick(int position, VideoDetailBean videoDetailBean) {
            gotoVideoDetailActivity(VideoDetailActivity.this, videoDetailBean.getSourceId(), videoDetailBean.getVid(), videoDetailBean.getChannelId());
        }

        @Override
        public void onLongClick(int position, VideoDetailBean videoDetailBean) {
        }
    };

    @Override
    public void onDestroyView() {
    }

}
