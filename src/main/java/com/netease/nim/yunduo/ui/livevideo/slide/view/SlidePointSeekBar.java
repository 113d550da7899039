/*
 * Wraps a platform SeekBar in a FrameLayout and passes its three callbacks on to every registered
 * listener, giving this wrapper as the source in place of the inner bar. The size and progress
 * methods forward straight to the inner bar, so range limits are the platform's.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * The progress bar of the slide player; dragging it seeks the video.
 */
public class SlidePointSeekBar extends FrameLayout {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(SlidePointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SlidePointSeekBar seekBar);

        void onStopTrackingTouch(SlidePointSeekBar seekBar);
    }

    private final SeekBar seekBar;
    /**
     * Listeners run in the order they were added; none is ever removed.
     */
    private final java.util.List<OnSeekBarChangeListener> listeners = new java.util.ArrayList<>();

    public SlidePointSeekBar(Context context) {
        this(context, null);
    }

    public SlidePointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                // A call to setProgress from code also lands here, with fromUser false, so
                // listeners that act only on user drags must check it.
                for (OnSeekBarChangeListener l : listeners) {
                    l.onProgressChanged(SlidePointSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                for (OnSeekBarChangeListener l : listeners) {
                    l.onStartTrackingTouch(SlidePointSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                for (OnSeekBarChangeListener l : listeners) {
                    l.onStopTrackingTouch(SlidePointSeekBar.this);
                }
            }
        });
    }

    /** Adds a listener; the player listens too, to seek. */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Despite its name it adds rather than replaces: null and an object already in the list,
        // judged by equals, are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public int getMax() {
        return seekBar.getMax();
    }

    /**
     * A value above getMax is clamped by the platform bar.
     */
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }
}
