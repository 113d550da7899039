/*
 * Activity base that sets up the status bar or notch handling, inflates the layout through data
 * binding and calls the subclass hooks in a fixed order. Lifecycle methods report to the
 * MobclickAgent analytics agent, and ActivityInfo trace calls bracket them. onStop and onStart
 * together detect when the app went to the background. After more than three minutes away, onStart
 * opens the ad loading screen through the main service. onResume and onDestroy also record times
 * through RecordUtils.
 */
package com.galsalor.lib_common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.screen.NotchProperty;
import com.galsalor.lib_common.screen.NotchTools;
import com.galsalor.lib_common.screen.interfaces.OnNotchCallBack;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@Instrumented
public abstract class MBaseActivity<T, K> extends FragmentActivity implements OnNotchCallBack {
    protected K viewModel;
    protected T dataBinding;
    public Context mContext;
    /**
     * Time in ms when this activity last found the app out of the foreground in onStop. It is zero
     * until then.
     */
    private long startTime = 0;
    /**
     * Per-activity flag set in onStop. onStart acts only when the flag was false.
     */
    private boolean isCurrentRunningForeground = true;

    //是否是全面屏
    protected boolean isFullScreen() {
        return false;
    }

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void createViewModel();

    protected abstract void onListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mContext = this;
        MobclickAgent.setCatchUncaughtExceptions(true);
        // Window setup happens before setContentView. The binding is created before
        // createViewModel, and then initData, initView and onListener run in that order.
        if (isFullScreen()) {
            new NotchTools().fullScreenUseNotch(this, this);
        } else
            StatusBarUtils.setTextDark(MBaseActivity.this, true);
        dataBinding = (T) DataBindingUtil.setContentView(this, getLayoutRes());
        createViewModel();
        initData();
        initView();
        onListener();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName()); //统计页面
        MobclickAgent.onResume(this);
        RecordUtils.updateOutTime(mContext);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName()); // 保证 onPageEnd 在 MobclickAgent.onPause 之前调用
        MobclickAgent.onPause(this);
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current time is saved as a decimal string of milliseconds.
        RecordUtils.saveRecord(mContext, System.currentTimeMillis() + "");
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
    }

    @Override
    protected void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    /*
     *  对启动的界面继续判断
     */
    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        if (!isCurrentRunningForeground) {
            isCurrentRunningForeground = true;
            // 3 * 60 * 1000 = 180,000 ms. Coming back 200,000 ms after the app left the foreground
            // opens the ad loading screen; coming back after 60,000 ms does not.
            if (System.currentTimeMillis() - startTime > 3 * 60 * 1000) {
                //如果当前进程的时间戳 与 后台进程的时间戳 相隔3分钟，那么跳转到开屏页面
                JGServiceFactory.getInstance().getService(IMainService.class).startAdLoadingActivity(mContext);
            }
            Log.e("ftx", ">>>>>>>>>>>>>>>>>>>切回前台 activity process");
        }
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        // When the app's process is still in the foreground, as when moving to another screen of
        // the app, startTime is left unchanged.
        isCurrentRunningForeground = isRunningForeground();
        if (!isCurrentRunningForeground) {
            startTime = System.currentTimeMillis();
            Log.e("ftx", ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
        }
    }

    public boolean isRunningForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Returns true when any running process entry has foreground importance and the same
        // process name as this application.
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo ai : appProcessInfoList) {
            if (ai.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    ai.processName.equals(getApplicationInfo().processName)) {
                Log.e("ftx", "EntryActivity isRunningForeGround");
                return true;
            }
        }
        Log.e("ftx", "EntryActivity isRunningBackGround");
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }
}
