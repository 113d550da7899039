/*
 * Lays out one full-size page per ShortVideoBean in a vertical RecyclerView whose PagerSnapHelper
 * settles each scroll on a whole page. When scrolling goes idle, playAt stops the previous
 * VideoView, starts the first fully visible page's video and reports index and state to the
 * OnEventListener; other scroll states report 2. A self-reposting main-thread task copies the
 * playing video's position and duration into the SlidePointSeekBar and two labels every 500 ms,
 * and user drags on that bar seek the same video.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.ui.livevideo.bean.ShortVideoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The slide player: videos one above the other, one page per video, swiped up and down; the
 * video of the page in view plays with its cover view (author, likes, products) over it, and
 * the seek bar follows and seeks it.
 */
public class SuperShortVideoView extends FrameLayout {

    public interface OnEventListener {
        /** 0: a video plays, 1: paused, 2: ended or between pages. */
        void OnRecyclerEventState(int state);

        /** The page now in view, of size pages. */
        void OnRecyclerEventIndex(int index, int size);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<ShortVideoBean> data = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnEventListener listener;
    private SlidePointSeekBar seekBar;
    private TextView progressText;
    private TextView durationText;
    /**
     * The one VideoView playing, shared by playAt, the progress task, the seek listener, pause and
     * releasePlayer; null before the first play and after release.
     */
    private VideoView current;
    /**
     * -1 means no page played yet; the idle handler compares against it so settling back on the
     * same page does not restart its video.
     */
    private int currentIndex = -1;
    private boolean showChange = true;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (current != null && seekBar != null) {
                // VideoView reports a negative duration before it is prepared, so the bar max is
                // held at 0 until then.
                int duration = Math.max(0, current.getDuration());
                int position = current.getCurrentPosition();
                seekBar.setMax(duration);
                seekBar.setProgress(position);
                if (progressText != null) {
                    progressText.setText(format(position));
                }
                if (durationText != null) {
                    durationText.setText(format(duration));
                }
            }
            // Reposts even when nothing plays, so the loop runs until releasePlayer removes it.
            handler.postDelayed(this, 500);
        }
    };

    public SuperShortVideoView(Context context) {
        this(context, null);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new PageAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This can be -1 while no page is wholly in view; then nothing plays.
                    int index = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (index >= 0 && index != currentIndex) {
                        playAt(index);
                    }
                } else {
                    // Dragging and settling both report 2, so one swipe can report it more than
                    // once.
                    notifyState(2);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Whole seconds as minutes and seconds, minutes not capped: 125000 ms gives 02:05, 3725000 ms
     * gives 62:05; parts of a second are dropped.
     */
    private static String format(int ms) {
        int s = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    public void setOnEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    public void setSeekBar(SlidePointSeekBar bar, TextView progress, TextView duration) {
        this.seekBar = bar;
        this.progressText = progress;
        this.durationText = duration;
        // Each call registers a new listener object, which the bar keeps beside any earlier one,
        // so call this once per bar.
        bar.setOnSeekBarChangeListener(new SlidePointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SlidePointSeekBar s, int progress, boolean fromUser) {
                // The progress task's own setProgress arrives with fromUser false, so this check
                // keeps it from seeking the video to where it already is.
                if (fromUser && current != null) {
                    current.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SlidePointSeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SlidePointSeekBar s) {
            }
        });
    }

    /**
     * Shows the videos; position (0 or more) is the one to start with, -1 keeps the current one.
     */
    public void setDataSource(List<ShortVideoBean> list, int position) {
        data.clear();
        data.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
        // A valid position wins; otherwise the old page is kept inside the new size. With position
        // -1, currentIndex 3 and two videos, start is min(3, 1) = 1; with an empty list it is 0,
        // and playAt then finds no page and returns.
        int start = position >= 0 && position < data.size() ? position : Math.max(0, Math.min(currentIndex, data.size() - 1));
        // Reset so playAt and the idle check treat the start page as new even when its index
        // matches the old one.
        currentIndex = -1;
        recyclerView.scrollToPosition(start);
        // Posted so the layout after scrollToPosition has made the start page's holder; run at
        // once, playAt could find none and return without playing.
        recyclerView.post(() -> playAt(start));
    }

    /** Landscape (false) or portrait (true) arrangement of the cover views. */
    public void setShowChange(boolean value) {
        showChange = value;
        // Only attached pages are reached here; pages bound later take showChange in
        // onBindViewHolder.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder h = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (h instanceof PageHolder) {
                ((PageHolder) h).cover.setShowChange(value);
            }
        }
    }

    public void pause() {
        if (current != null && current.isPlaying()) {
            current.pause();
            notifyState(1);
        }
    }

    public void releasePlayer() {
        handler.removeCallbacks(progressTask);
        if (current != null) {
            current.stopPlayback();
            current = null;
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.OnRecyclerEventState(state);
        }
    }

    private void playAt(int index) {
        // With no laid-out holder for index, nothing changes and the old video keeps playing.
        RecyclerView.ViewHolder h = recyclerView.findViewHolderForAdapterPosition(index);
        if (!(h instanceof PageHolder)) {
            return;
        }
        if (current != null) {
            current.stopPlayback();
        }
        currentIndex = index;
        PageHolder page = (PageHolder) h;
        current = page.video;
        ShortVideoBean bean = data.get(index);
        // Without an address the page's VideoView becomes current but nothing starts and no state
        // 0 is sent; ShortVideoModel makes beans with no address, so callers fill videoURL first.
        if (!TextUtils.isEmpty(bean.videoURL)) {
            current.setVideoPath(bean.videoURL);
            // Replaces the listener set in onBindViewHolder, adding looping so the video repeats.
            current.setOnPreparedListener(mp -> {
                page.poster.setVisibility(INVISIBLE);
                mp.setLooping(true);
            });
            current.start();
            notifyState(0);
        }
        // Removing first keeps a single chain of the progress task, whatever page played before.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
        if (listener != null) {
            listener.OnRecyclerEventIndex(index, data.size());
        }
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        final VideoView video;
        final ImageView poster;
        final VideoCoverView cover;

        PageHolder(FrameLayout page, VideoView video, ImageView poster, VideoCoverView cover) {
            super(page);
            this.video = video;
            this.poster = poster;
            this.cover = cover;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            FrameLayout page = new FrameLayout(c);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            VideoView video = new VideoView(c);
            // FrameLayout draws children in the order added: the video at the bottom, the poster
            // over it, the cover view on top.
            page.addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
            ImageView poster = new ImageView(c);
            poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(poster, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            VideoCoverView cover = new VideoCoverView(c);
            page.addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new PageHolder(page, video, poster, cover);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            ShortVideoBean bean = data.get(position);
            // A reused holder may have hidden its poster, so it is shown again until the new video
            // is prepared.
            holder.poster.setVisibility(VISIBLE);
            Glide.with(holder.poster).load(bean.placeholderImage).into(holder.poster);
            holder.video.setOnPreparedListener(mp -> holder.poster.setVisibility(INVISIBLE));
            holder.cover.setShowChange(showChange);
            if (bean.videoInfoBean != null) {
                holder.cover.onBind(position, bean.videoInfoBean);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
