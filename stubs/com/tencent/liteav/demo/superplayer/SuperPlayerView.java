// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.superplayer), never published:
// a plain view that keeps the player's state and mode and calls its callbacks; it decodes no video.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {
    public interface OnSuperPlayerCallback {
        void onStartPlayer();

        void onPlayProgress(long current, long duration);

        void onPlayStop();
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onStartFloatWindowPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();
    }

    public SuperPlayerModel model;
    private SuperPlayerDef.PlayerState mState = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode mMode = SuperPlayerDef.PlayerMode.WINDOW;
    private SuperPlayerDef.PlayerCustomMode mCustomMode;
    private OnSuperPlayerCallback mPlayerCallback;
    private OnSuperPlayerViewCallback mViewCallback;
    private boolean mFullScreen;
    private boolean mFillRender;
    private final boolean mRelation;
    private final TextView mStateText;

    public SuperPlayerView(Context context) {
        this(context, null, false);
    }

    public SuperPlayerView(Context context, boolean isRelation) {
        this(context, null, isRelation);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    private SuperPlayerView(Context context, AttributeSet attrs, boolean isRelation) {
        super(context, attrs);
        mRelation = isRelation;
        setBackgroundColor(Color.BLACK);
        mStateText = new TextView(context);
        mStateText.setTextColor(Color.WHITE);
        addView(mStateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerCallback != null) mPlayerCallback.onStartPlayer();
            }
        });
        showState();
    }

    private void setState(SuperPlayerDef.PlayerState state) {
        mState = state;
        showState();
    }

    private void showState() {
        String name = model != null && model.videoId != null && model.videoId.fileId != null ? model.videoId.fileId : "";
        mStateText.setText(mState.name() + (name.isEmpty() ? "" : " " + name));
    }

    public void setPlayerCallback(OnSuperPlayerCallback callback) {
        mPlayerCallback = callback;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mViewCallback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        // Nothing is loaded in this stub: the state becomes PLAYING at once and progress is
        // reported as 0 of 0. The demo's player starts playing the model's url or file id and
        // reports real progress.
        setState(SuperPlayerDef.PlayerState.PLAYING);
        if (mPlayerCallback != null) mPlayerCallback.onPlayProgress(0, 0);
    }

    public void onPause() {
        if (mState == SuperPlayerDef.PlayerState.PLAYING || mState == SuperPlayerDef.PlayerState.LOADING) {
            setState(SuperPlayerDef.PlayerState.PAUSE);
        }
    }

    public void onResume() {
        if (mState == SuperPlayerDef.PlayerState.PAUSE) setState(SuperPlayerDef.PlayerState.PLAYING);
    }

    public void reStart() {
        if (model != null) setState(SuperPlayerDef.PlayerState.PLAYING);
    }

    public void stopPlay() {
        setState(SuperPlayerDef.PlayerState.END);
        if (mPlayerCallback != null) mPlayerCallback.onPlayStop();
    }

    public void release() {
        setState(SuperPlayerDef.PlayerState.END);
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mMode;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        SuperPlayerDef.PlayerMode old = mMode;
        mMode = mode;
        if (mViewCallback == null || old == mode) return;
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mViewCallback.onStartFullScreenPlay();
        } else if (mode == SuperPlayerDef.PlayerMode.FLOAT) {
            mViewCallback.onStartFloatWindowPlay();
        } else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mViewCallback.onStopFullScreenPlay();
        }
    }

    public void switchPlayCustomMode(SuperPlayerDef.PlayerCustomMode mode) {
        mCustomMode = mode;
    }

    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
    }

    /** true fills the view with the picture, false fits it in. */
    public void setRenderMode(boolean fill) {
        mFillRender = fill;
    }
}
