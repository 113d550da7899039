/*
 * Shows a small draggable audio-player overlay window, but only when the app is allowed to draw
 * over other apps. onStartCommand reads an optional "cover" image extra and calls
 * showFloatingWindow. That method inflates the bound layout, wires its play/pause and close
 * buttons to the shared AudioPlayerInstance, adds the root view through WindowManager and
 * registers a playback-state callback. The touch listener and the playback callback share
 * layoutParams, windowManager and dataBinding with the rest of the service. The static isAdded
 * flag guards each addView and removeView call so that an attached view is not added again.
 */
package com.galsalor.lib_details.float_layout;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.AudioRecordPlayerUtil;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.databinding.LayoutFloatAudioBinding;

public class FloatingService extends Service {
    /**
     * Static, so every instance of this service in the process shares it; true from an addView
     * until the matching removeView.
     */
    private static boolean isAdded;  // 是否已增加悬浮窗
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private float x;
    private float y;
    /**
     * False until the first ACTION_DOWN, which derives the drag offset from the window's current
     * position; later presses adjust the offset instead.
     */
    private boolean initViewPlace;
    /**
     * Offset between the finger's raw screen position and the window's top-left corner, subtracted
     * on each move to place the window.
     */
    private float mTouchStartX, mTouchStartY;
    /**
     * Cover image value handed to ImageUtils; empty when the start intent has no non-empty "cover"
     * extra.
     */
    private String mCover ="";
    private LayoutFloatAudioBinding dataBinding;
    public FloatingService() {
    }
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started-only service; binding returns null.
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
      if (intent!=null&&intent.hasExtra("cover")&&!TextUtils.isEmpty(intent.getStringExtra("cover"))){
          mCover = intent.getStringExtra("cover");
      }else {
          mCover = "";
      }
        showFloatingWindow();
        // Every start command rebuilds the binding and listeners; a window already added is
        // replaced by the new one.
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // Below API 23, or without the overlay permission, nothing is shown and no listeners are
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                if (isAdded && dataBinding != null) {
                    isAdded = false;
                    windowManager.removeView(dataBinding.getRoot());
                }
                // Inflated with a null parent because the view becomes the root of its own overlay
                // window.
                dataBinding = DataBindingUtil.inflate(LayoutInflater.from(FloatingService.this), R.layout.layout_float_audio,null,false);
                ImageUtils.setRoundCornerImage(FloatingService.this,mCover,dataBinding.ivCover);
                dataBinding.ivAudioStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
               MethodInfo.onClickEventEnter(v, FloatingService.class);
               // Toggles playback on the shared player; the status icon is changed by the playback
               // callback below, not here.
               AudioPlayerInstance.getInstance().changeAudioStatus();
               MethodInfo.onClickEventEnd();
                    }
                });
                dataBinding.ivAudioClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       MethodInfo.onClickEventEnter(v, FloatingService.class);
                       // Only hides the content and stops playback; the overlay window stays
                       // attached and isAdded stays true.
                       dataBinding.layoutAudio.setVisibility(View.GONE);
                       AudioPlayerInstance.getInstance().stopPlayer();
                       MethodInfo.onClickEventEnd();
                    }
                });
                layoutParams = new WindowManager.LayoutParams();
                // TYPE_APPLICATION_OVERLAY is required for overlays from API 26; older versions
                // use TYPE_PHONE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                // Not focusable, so key input and the soft keyboard stay with the app underneath.
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                layoutParams.format = PixelFormat.RGBA_8888;
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                // Fixed size of 200 by 56 dp, placed from the top-left corner at x 0 and y 300 px.
                layoutParams.width = DensityUtil.dip2px(FloatingService.this,200f);
                layoutParams.height = DensityUtil.dip2px(FloatingService.this,56f);
                layoutParams.x = 0;
                layoutParams.y = 300;
                // Replaces the RGBA_8888 format set above; this later value is the one passed to
                // addView.
                layoutParams.format = -2;
                // A window from an earlier start was removed above, so the new binding is the one
                // added.
                if (!isAdded) {
                    isAdded = true;
                    windowManager.addView(dataBinding.getRoot(), layoutParams);
                }
                dataBinding.layoutAudio.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                if (!initViewPlace) {
                                    initViewPlace = true;
                                    // First press: the fields start at 0, so this stores the
                                    // finger position minus the window position. For example, a
                                    // finger at raw (50, 400) over a window at (0, 300) gives
                                    // offsets (50, 100). Moving the finger to (150, 500) then
                                    // places the window at (100, 400).
                                    mTouchStartX += event.getRawX() - layoutParams.x;
                                    mTouchStartY += event.getRawY() - layoutParams.y;
                                } else {
                                    // Later presses: after ACTION_UP the window sits at x 0, so
                                    // raw x alone is the horizontal offset. The vertical offset
                                    // shifts by the distance between this press and the last
                                    // release (y), so the window does not jump when the drag
                                    // starts.
                                    mTouchStartX = event.getRawX();
                                    mTouchStartY += event.getRawY() - y;
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                x = event.getRawX();
                                y = event.getRawY();
                                layoutParams.x = (int) (x - mTouchStartX);
                                layoutParams.y = (int) (y - mTouchStartY);
                                windowManager.updateViewLayout(dataBinding.layoutAudio, layoutParams);
                                break;
                            case MotionEvent.ACTION_UP:
                                // On release the window snaps back to the left edge and keeps the
                                // vertical position it was dragged to.
                                x = 0;
                                y = event.getRawY();
                                layoutParams.x = 0;
                                layoutParams.y = (int) (y - mTouchStartY);
                                windowManager.updateViewLayout(dataBinding.layoutAudio, layoutParams);
                                break;
                        }
                        // Returning false leaves the event unconsumed by this listener.
                        return false;
                    }
                });
                // The player reports its state here. Playing shows the stop icon, while paused or
                // complete shows the start icon. The idle state hides the content and detaches the
                // window.
                AudioPlayerInstance.getInstance().setOnPlayTimeChange(new AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange() {
                    @Override
                    public void onPlayTimeChange(int state, long times) {
                        if (state==AudioRecordPlayerUtil.RECORD_OR_PLAY_ING){
                            dataBinding.layoutAudio.setVisibility(View.VISIBLE);
                            dataBinding.ivAudioStatus.setImageResource(R.mipmap.icon_audio_stop);
                        }else if (state==AudioRecordPlayerUtil.RECORD_OR_PLAY_COMPLETE||state==AudioRecordPlayerUtil.RECORD_OR_PLAY_PAUSE){
                            dataBinding.layoutAudio.setVisibility(View.VISIBLE);
                            dataBinding.ivAudioStatus.setImageResource(R.mipmap.icon_audio_start);
                        }else if (state==AudioRecordPlayerUtil.RECORD_OR_PLAY_NO){
                            dataBinding.layoutAudio.setVisibility(View.GONE);
                            // Clearing isAdded means the next start command adds a fresh window
                            // instead of trying to remove this one.
                            if (isAdded) {
                                isAdded = false;
                                windowManager.removeView(dataBinding.layoutAudio);
                            }
                        }
                    }

                    @Override
                    public void onRerocdTimeChange(int state, long times) {

                    }
                });
            }
        }
    }
}
