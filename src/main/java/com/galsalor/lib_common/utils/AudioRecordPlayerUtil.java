/*
 * Drives a single MediaPlayer through the four states below and tells one listener of each state
 * change and, while playing, of the position once a second. startPlay first releases any previous
 * player, then prepares the new one asynchronously and switches to playing only in onPrepared.
 * Completion, pause and resume move between the other states, while errors and stopPlay release
 * the player and return to RECORD_OR_PLAY_NO. Every change goes through setState, which starts or
 * cancels the ticker on the main-thread handler.
 */
package com.galsalor.lib_common.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one audio file or stream with MediaPlayer and reports its state and position every second.
 */
public class AudioRecordPlayerUtil {
    /** Nothing loaded (or stopped). */
    public static final int RECORD_OR_PLAY_NO = 0;
    /** Playing. */
    public static final int RECORD_OR_PLAY_ING = 1;
    /** Paused. */
    public static final int RECORD_OR_PLAY_PAUSE = 2;
    /** Played to the end. */
    public static final int RECORD_OR_PLAY_COMPLETE = 3;

    /**
     * This class only calls onPlayTimeChange, and its times is the player position in
     * milliseconds.
     */
    public interface OnRerocdAndPlayTimeChange {
        void onRerocdTimeChange(int state, long times);

        void onPlayTimeChange(int state, long times);
    }

    private MediaPlayer player;
    private int state = RECORD_OR_PLAY_NO;
    private OnRerocdAndPlayTimeChange listener;
    /**
     * Bound to the main looper, so the ticker and its reports run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            report();
            // Reschedules itself only while playing; once another state is set, setState also
            // removes any pending tick, so the chain ends.
            if (state == RECORD_OR_PLAY_ING) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void setOnRerocdAndPlayTimeChange(OnRerocdAndPlayTimeChange listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        // Removing first keeps at most one tick chain pending, so entering the playing state again
        // does not stack extra reports.
        handler.removeCallbacks(ticker);
        if (state == RECORD_OR_PLAY_ING) {
            // Posting means reports while playing all come from the ticker, at about 0 s, 1 s, 2 s
            // and so on after the start.
            handler.post(ticker);
        } else {
            report();
        }
    }

    private void report() {
        if (listener != null) {
            long pos = 0;
            try {
                // The position is not read in the no-player state. getCurrentPosition can throw
                // IllegalStateException in some player states, and then 0 is reported.
                if (player != null && state != RECORD_OR_PLAY_NO) pos = player.getCurrentPosition();
            } catch (IllegalStateException ignored) {
            }
            listener.onPlayTimeChange(state, pos);
        }
    }

    /** Starts playing the path from the beginning once it is prepared; a failure reads as stopped. */
    public void startPlay(String path) {
        // Releases any earlier player and reports RECORD_OR_PLAY_NO before the new one is set up.
        stopPlay();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // The state stays RECORD_OR_PLAY_NO while preparing, so pausePlay and resumePlay
                // do nothing until this runs.
                setState(RECORD_OR_PLAY_ING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(RECORD_OR_PLAY_COMPLETE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlay();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(path);
            // prepareAsync returns at once and playback begins in onPrepared; failures from
            // setDataSource, such as a bad path, land in the catch.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlay();
        }
    }

    public void pausePlay() {
        if (player != null && state == RECORD_OR_PLAY_ING) {
            player.pause();
            setState(RECORD_OR_PLAY_PAUSE);
        }
    }

    /** Goes on after a pause, or from the start after the end. */
    public void resumePlay() {
        // Starting from COMPLETE plays the media again from the beginning.
        if (player != null && (state == RECORD_OR_PLAY_PAUSE || state == RECORD_OR_PLAY_COMPLETE)) {
            player.start();
            setState(RECORD_OR_PLAY_ING);
        }
    }

    public void stopPlay() {
        if (player != null) {
            try {
                // stop can throw when the player was never prepared; release frees it either way.
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        // Runs even with no player, so each call reports RECORD_OR_PLAY_NO to the listener.
        setState(RECORD_OR_PLAY_NO);
    }
}
