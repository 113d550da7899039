// Stand-in for the LiteAV audio setting kit's AudioEffectPanel (demo source, not published).
package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * A panel with the microphone volume (0-100) and the background music volume, applied through
 * the live room's audio effect manager, and a close button.
 */
public class AudioEffectPanel extends LinearLayout {

    public interface OnAudioEffectPanelHideListener {
        void onClosePanel();
    }

    private TXAudioEffectManager mAudioEffectManager;
    private OnAudioEffectPanelHideListener mHideListener;

    public AudioEffectPanel(Context context) {
        this(context, null);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addSlider("人声音量", 100, true);
        addSlider("背景音乐音量", 100, false);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            hideAudioPanel();
            if (mHideListener != null) {
                mHideListener.onClosePanel();
            }
        });
        addView(close);
    }

    private void addSlider(String name, int value, final boolean voice) {
        TextView label = new TextView(getContext());
        label.setTextColor(Color.WHITE);
        label.setText(name);
        addView(label);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(100);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mAudioEffectManager == null) {
                    return;
                }
                if (voice) {
                    mAudioEffectManager.setVoiceCaptureVolume(progress);
                } else {
                    mAudioEffectManager.setAllMusicVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(bar);
    }

    public void setAudioEffectManager(TXAudioEffectManager manager) {
        mAudioEffectManager = manager;
    }

    public void setOnAudioEffectPanelHideListener(OnAudioEffectPanelHideListener listener) {
        mHideListener = listener;
    }

    public void hideAudioPanel() {
        setVisibility(GONE);
    }

    public void unInit() {
        mAudioEffectManager = null;
        mHideListener = null;
    }
}
