/*
 * Runs one runtime permission request for a caller and reports the outcome through
 * PermissionRequestCallback. luanchActivity stores the callback in a static field, puts the
 * permission names and request code into the Intent extras and starts the activity. onCreate reads
 * them back and finishes at once when any is missing or when the permissions are already held;
 * otherwise it asks the system. onRequestPermissionsResult then calls exactly one callback method
 * and finishes. The lifecycle overrides wrap their super calls in ActivityInfo tracing calls.
 */
package com.galsalor.lib_common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;

@Instrumented
public class ApplyPermissionActivity extends Activity{

    //keys
    public static final String REQUEST_PERMISSIONS ="request_permission";
    public static final String REQUEST_CODE ="request_code";
    /**
     * Fallback for a missing request code in getIntExtra. A code equal to -1, whether passed in or
     * missing, makes onCreate finish without asking.
     */
    public static final int DEFAULT_REQUEST_CODE = -1;

    /**
     * Shared between the static launcher and the started instance. It is set before startActivity,
     * so it is in place when onCreate runs, and each launch replaces the previous callback.
     */
    private static PermissionRequestCallback requestCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Every return path below ends with endTraceActivity, so each start trace is paired with
        // an end.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);

        Intent it = getIntent();
        String[] permissions ;
        int requestCode;

        if (it != null) {
            permissions = it.getStringArrayExtra(REQUEST_PERMISSIONS);
            requestCode = it.getIntExtra(REQUEST_CODE, DEFAULT_REQUEST_CODE);
        } else {
            finish();
            ActivityInfo.endTraceActivity(this.getClass().getName());
            return;
        }

        //校验基本信息
        if (permissions == null || requestCode == DEFAULT_REQUEST_CODE || requestCallback == null) {
            finish();
            ActivityInfo.endTraceActivity(this.getClass().getName());
            return;
        }

        // If PermissionUtil.hasPermission reports the permissions as held, success is reported
        // without showing the system dialog.
        if (PermissionUtil.hasPermission(this, permissions)) {
            //权限已经获得成功,直接毁掉给上游
            requestCallback.permissionSuccess();
            finish();
            ActivityInfo.endTraceActivity(this.getClass().getName());
            return;
        }

        // The activity stays open here. The system delivers the answer to
        // onRequestPermissionsResult, which finishes it.
        ActivityCompat.requestPermissions(this, permissions, requestCode );
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * 新建权限申请
     * @param activity 启动申请权限的activity
     * @param permission 权限
     * @param requestCode 标示权限申请的哪个申请
     * @param callback 权限申请结果的回调
     */
    public static void luanchActivity(Context activity,
                                      String[] permission,
                                      int requestCode,
                                      PermissionRequestCallback callback){

        requestCallback = callback;

        Bundle args = new Bundle();
        args.putStringArray(ApplyPermissionActivity.REQUEST_PERMISSIONS, permission);
        args.putInt(ApplyPermissionActivity.REQUEST_CODE, requestCode);
        Intent it = new Intent(activity, ApplyPermissionActivity.class);
        it.putExtras(args);

        activity.startActivity(it);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // After isGranted, the choice rests on shouldShowRequestPermissionRationale: true calls
        // permissionDenied and false calls permissionCancled. The requestCode argument is not
        // compared with the one that was sent.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //只有所有权限申请成功时才会回掉成功方法
        if(PermissionUtil.isGranted(grantResults)){
            //成功
            requestCallback.permissionSuccess();

            finish();
        } else if (PermissionUtil.shouldShowRequestPermissionRationale(this, permissions)) {
            //失败不再提醒
            requestCallback.permissionDenied();
            finish();
        } else{
            requestCallback.permissionCancled();
            //失败 用户取消的权限申请
            finish();
        }
    }

    /**
     * 结束当前activity的生命周期
     */
    @Override
    public void finish() {
        super.finish();
        // Every finish call, including those in onCreate, reports to ActivityInfo after
        // super.finish.
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
