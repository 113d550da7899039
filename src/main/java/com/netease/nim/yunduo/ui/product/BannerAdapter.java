/*
 * Feeds a ViewPager of product banner pages from a list of ProdBannerBean entries, with an
 * optional video page at position 0. A single banner_video view, inflated in the constructor,
 * serves as that page. The first time position 0 is instantiated with a video, the view is added
 * to the container and its player view is kept; destroyItem never removes it, so later calls only
 * reload the cover and rebind the play button. Other pages are new ImageViews that open a zoom
 * viewer over every non-empty big image URL. update must supply a list before the pager asks for
 * getCount.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.liji.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdBannerBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class BannerAdapter extends PagerAdapter {

    /**
     * Banner entries, one pager page for each, the video page included.
     */
    private List<ProdBannerBean> imgUrls;
    private Context mContext;
    /**
     * The single video page view, inflated once and shared by every instantiation of position 0.
     */
    private View itemView;
    /**
     * Handed to the player as a file id through model.videoId.fileId; Glide never loads it.
     */
    private String videoUrl;
    private String videoCoverImage;

    /**
     * Play settings passed to superPlayerView.playWithModel; its fileId is set from videoUrl each
     * time the video page is instantiated.
     */
    private SuperPlayerModel model;
    /**
     * Stays null until position 0 is first instantiated with a video, and while it is null
     * instantiateItem adds itemView to the container.
     */
    private SuperPlayerView superPlayerView;

    public void setVideoCoverImage(String videoCoverImage) {
        this.videoCoverImage = videoCoverImage;
    }

    public SuperPlayerView getSuperPlayerView() {
        return superPlayerView;
    }

    public void setSuperPlayerView(SuperPlayerView superPlayerView) {
        this.superPlayerView = superPlayerView;
    }

    public BannerAdapter(Context context) {
        this.mContext = context;
        itemView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.banner_video, null);
        model = new SuperPlayerModel();
        // 设置对应的AppId
        model.appId = 0;
        model.videoId = new SuperPlayerVideoId();
        model.playDefaultIndex = 1;
    }

    /**
     * The old list is cleared before the new one is taken. A null argument keeps the earlier
     * value, except that a null list leaves the old list emptied, so getCount returns 0 until a
     * new list arrives.
     */
    public void update(List<ProdBannerBean> imgUrls, String videoUrl, String coverImage) {
        if (null != this.imgUrls) {
            this.imgUrls.clear();
        }
        if (null != imgUrls) {
            this.imgUrls = imgUrls;
        }
        if (null != videoUrl) {
            this.videoUrl = videoUrl;
        }
        if (null != coverImage) {
            this.videoCoverImage = coverImage;
        }
    }

    @Override
    public int getCount() {
        // Reads imgUrls directly, so update with a non-null list has to run before the pager calls
        // this.
        return imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key is its own view: itemView for the video page, or the ImageView made for
        // an image page.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The shared video page stays attached to the container; other pages are removed
        if (object instanceof View && object != itemView) {
            container.removeView((View) object);
        }
    }

    // 实例化一个元素 返回和模仿适配器中key一样一个对象
    // 就是实例化一个Imageview或者其它View返回
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Read before any branch, so position must lie inside imgUrls even for the video page.
        ProdBannerBean prodBannerBean = imgUrls.get(position);
        // The video page is chosen only at position 0. With a cover image set, that image is
        // shown; otherwise the branch below uses the entry's big image as the cover. With a cover
        // image but no videoUrl, neither inner branch runs and the method falls through to return
        // null.
        if (null != videoCoverImage && !videoCoverImage.isEmpty() && position == 0) {
            // First instantiation: itemView is not yet in the container, so it is added here, and
            // the play button starts playback without checking the player state.
            if (null != videoUrl && null == superPlayerView) {
                model.videoId.fileId = videoUrl;
                superPlayerView = itemView.findViewById(R.id.superVodPlayerView);
                setSuperPlayerView(superPlayerView);
                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(videoCoverImage).into(videoBg);
                container.addView(itemView);
                RelativeLayout layout_bg = itemView.findViewById(R.id.layout_bg);
                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    // getColor with a theme argument needs API 23, which is why each play handler
                    // carries this annotation.
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        superPlayerView.playWithModel(model);
                        videoBg.setVisibility(View.GONE);
                        playPause.setVisibility(View.GONE);
                        layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                        MethodInfo.onClickEventEnd();
                    }
                });
                return itemView;
            } else if (null != videoUrl && null != superPlayerView) {
                model.videoId.fileId = videoUrl;
                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(videoCoverImage).into(videoBg);
                RelativeLayout layout_bg = itemView.findViewById(R.id.layout_bg);
                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        if (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                            superPlayerView.playWithModel(model);
                            videoBg.setVisibility(View.GONE);
                            playPause.setVisibility(View.GONE);
                            layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
                return itemView;
            }
        } else if (null != prodBannerBean.getBigImageUrl() && !prodBannerBean.getBigImageUrl().isEmpty()) {
            if (null != videoUrl && position == 0 && null == superPlayerView) {
                //使用fileid来播放视频
                model.videoId.fileId = videoUrl;
                superPlayerView = itemView.findViewById(R.id.superVodPlayerView);
                setSuperPlayerView(superPlayerView);
                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(prodBannerBean.getBigImageUrl()).into(videoBg);
                container.addView(itemView);
                RelativeLayout layout_bg = itemView.findViewById(R.id.layout_bg);
                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        superPlayerView.playWithModel(model);
                        videoBg.setVisibility(View.GONE);
                        playPause.setVisibility(View.GONE);
                        layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                        MethodInfo.onClickEventEnd();
                    }
                });
                return itemView;
            } else if (null != videoUrl && position == 0 && null != superPlayerView) {
                //使用fileid来播放视频
                model.videoId.fileId = videoUrl;
                ImageView videoBg = itemView.findViewById(R.id.video_bg);
                videoBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(prodBannerBean.getBigImageUrl()).into(videoBg);
                RelativeLayout layout_bg = itemView.findViewById(R.id.layout_bg);
                ImageView playPause = itemView.findViewById(R.id.play_pause);
                playPause.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        if (superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                            superPlayerView.playWithModel(model);
                            videoBg.setVisibility(View.GONE);
                            playPause.setVisibility(View.GONE);
                            layout_bg.setBackgroundColor(mContext.getResources().getColor(R.color.black, null));
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
                return itemView;
            } else {
                // A plain image page. A new ImageView is made on each call and is removed in destroyItem.
                ImageView view = new ImageView(mContext);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(mContext).load(prodBannerBean.getBigImageUrl()).into(view);
                container.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, BannerAdapter.class);
                        List<String> imageArray = new ArrayList<>();
                        // Entries with an empty big image URL are skipped, so imageArray can be
                        // shorter than imgUrls and its indices shift.
                        for (ProdBannerBean bannerBean : imgUrls) {
                            if (TextUtils.isEmpty(bannerBean.getBigImageUrl())) {
                                continue;
                            }
                            imageArray.add(bannerBean.getBigImageUrl());
                        }

                        // Clamps the start index to the last image: with four entries, one of them
                        // empty, imageArray holds three, and a tap at position 3 opens index 2.
                        if (position > imageArray.size() - 1) {
                            ImageZoom.show(mContext, imageArray.size() - 1, imageArray);
                        } else {
                            ImageZoom.show(mContext, position, imageArray);
                        }
                        Log.w("ftx", "position = " + position);
                        MethodInfo.onClickEventEnd();
                    }
                });
                return view;
            }

        }
        return null;
    }
}
