/*
 * Downloads an APK update through the system DownloadManager and opens the package installer once
 * it is complete. downloadApk(url, title, desc) first reads a request id saved in shared
 * preferences under M_REQ_ID plus the current app version name. A nonzero id sends control to
 * updateQuery, which installs, re-enqueues or starts a new download depending on what the system
 * reports; a zero id enqueues a new download. The caller pairs resume and onPause to register and
 * unregister a content observer, which reports progress through OnUpdateListener, and a receiver
 * for the completion broadcast. Starting the installer resets the saved id to 0, so the next call
 * enqueues a fresh download.
 */
package com.netease.nim.yunduo.UpdateVersion;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class AppDownloadManager {
    public static final String TAG = "ftx";
    public static final String M_REQ_ID = "mReqId";
    private Context mContext;
    /**
     * The activity is held weakly, and every get() call here assumes it is still alive, because a
     * cleared reference returns null.
     */
    private WeakReference<Activity> weakReference;
    private boolean isRegisterReceiver = false;
    private DownloadManager mDownloadManager;
    /**
     * Id returned by enqueue; 0 means no request is known, which matches the default read back
     * from preferences.
     */
    private long mReqId = 0;
    private OnUpdateListener mUpdateListener;
    private DownloadReceiver mDownloadReceiver;
    private DownloadChangeObserver mDownLoadChangeObserver;
    private String apkUrl;
    private String title;
    private String desc;

    public AppDownloadManager(Activity context) {
        mContext = context;
        weakReference = new WeakReference<>(context);
        // One DownloadManager instance from the activity is used for every enqueue, query and
        // remove in this class.
        mDownloadManager = (DownloadManager) weakReference.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // new Handler() binds observer callbacks to the looper of the constructing thread, so the
        // constructor must run on a looper thread such as the main thread.
        mDownLoadChangeObserver = new DownloadChangeObserver(new Handler());
        mDownloadReceiver = new DownloadReceiver();
    }

    public void setUpdateListener(OnUpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    /**
     * Stores the request parameters in fields so the no-argument downloadApk can reuse them,
     * including when a failed download is retried from updateQuery or installApk.
     */
    public void downloadApk(String apkUrl, String title, String desc) {
        this.apkUrl = apkUrl;
        this.title = title;
        this.desc = desc;
        // The key includes the version name, so after the app moves to a new version the old id is
        // not found, the default 0 comes back and a new download starts.
        mReqId = SharedPreferencesUtil.getPrefLong(mContext, M_REQ_ID + AppUtils.getAppVersionName(), 0);
        Log.w(TAG, "mReqId = " + mReqId);
        if (mReqId != 0) {
            updateQuery();
        } else {
            downloadApk();
        }
    }

    /**
     * Enqueues a new download from the saved apkUrl, title and desc, and persists the returned id.
     */
    public void downloadApk() {
        File apkFile = new File(weakReference.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ydys.apk");
        // An old file is deleted first so the new download is written to the same fixed name that
        // installApk reads back on Android N and above.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request down = new DownloadManager.Request(Uri.parse(apkUrl));
        // 设置通知的显示类型，下载进行时和完成后显示通知
        down.setTitle(title);
        down.setDescription(desc);
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        down.setDestinationInExternalFilesDir(weakReference.get(), Environment.DIRECTORY_DOWNLOADS, "ydys.apk");
        //设置类型为.apk
        down.setMimeType("application/vnd.android.package-archive");
        // 将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务、获取下载的文件等等。
        mReqId = mDownloadManager.enqueue(down);
        // Saving the id lets a later downloadApk(url, title, desc) call find this request instead
        // of enqueuing a second copy.
        SharedPreferencesUtil.put(mContext, M_REQ_ID + AppUtils.getAppVersionName(), mReqId);
    }

    /**
     * 取消下载并删除文件
     */
    public void cancel() {
        // Uses whatever mReqId currently holds, which is still 0 if no download has been enqueued
        // or looked up yet.
        mDownloadManager.remove(mReqId);
    }

    /**
     * 注册
     */
    public synchronized void resume() {
        Log.w(TAG, "resume");
        // Failures are only logged; isRegisterReceiver becomes true only when both registrations
        // succeed.
        try {
            // 注册内容观察者，用来更新下载进度
            weakReference.get().getContentResolver().registerContentObserver(
                    Uri.parse("content://downloads/my_downloads"), true,
                    mDownLoadChangeObserver);
            // 注册广播监听系统的下载完成事件。
            weakReference.get().registerReceiver(mDownloadReceiver,
                    new IntentFilter(
                            DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            isRegisterReceiver = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消注册
     */
    public synchronized void onPause() {
        Log.w(TAG, "onPause");
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which is caught here, and the flag is left unchanged in that case.
        try {
            weakReference.get().getContentResolver().unregisterContentObserver(
                    mDownLoadChangeObserver);
            weakReference.get().unregisterReceiver(mDownloadReceiver);
            isRegisterReceiver = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询下载状态
     */
    private void updateQuery() {
        // Slot 0 holds bytes downloaded, slot 1 the total size and slot 2 the status, all read as
        // int.
        int[] bytesAndStatus = new int[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mReqId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                // 已经下载的字节数
                bytesAndStatus[0] = c.getInt(c
                        .getColumnIndexOrThrow("bytes_so_far"));
                // 总需下载的字节数
                bytesAndStatus[1] = c.getInt(c
                        .getColumnIndexOrThrow("total_size"));
                // 下载状态
                bytesAndStatus[2] = c
                        .getInt(c.getColumnIndex("status"));
                Log.w(TAG, " bytesAndStatus0 = " + bytesAndStatus[0]);
                Log.w(TAG, " bytesAndStatus1 = " + bytesAndStatus[1]);
                Log.w(TAG, " bytesAndStatus2 = " + bytesAndStatus[2]);
                if (bytesAndStatus[1] == bytesAndStatus[0]) {
                    installApk(mContext);
                }
                if (bytesAndStatus[2] == DownloadManager.STATUS_FAILED) {
                    mDownloadManager.remove(mReqId);
                    downloadApk();
                }
            } else {
                downloadApk();
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * 查询下载进度
     */
    private void updateView() {
        int[] bytesAndStatus = new int[]{0, 0, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mReqId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                // 已经下载的字节数
                bytesAndStatus[0] = c.getInt(c
                        .getColumnIndexOrThrow("bytes_so_far"));
                // 总需下载的字节数
                bytesAndStatus[1] = c.getInt(c
                        .getColumnIndexOrThrow("total_size"));
                // 下载状态
                bytesAndStatus[2] = c
                        .getInt(c.getColumnIndex("status"));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // The listener is optional; without one the query still runs and its result is discarded.
        if (mUpdateListener != null) {
            mUpdateListener.update(bytesAndStatus[0], bytesAndStatus[1]);
        }
    }

    /**
     * 监听下载进度
     */
    class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        // 当所监听的Uri发生改变时，就会回调此方法
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each change notification under the downloads URI triggers a full re-query instead of
            // reading the changed row from the notification.
            updateView();
        }
    }

    /**
     * 监听下载完成
     */
    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.w(TAG, "----->下载更新包完成！！！接收器是否注册:" + isRegisterReceiver);
            try {
                // The completion broadcast arrives for any finished download, so installApk
                // compares ids before installing; exceptions are logged so they do not escape
                // onReceive.
                installApk(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-checks the saved request first: a failed status or a missing row enqueues a new download
     * and returns without installing. Otherwise it resets the saved id to 0 and starts the
     * installer only when the broadcast's id equals mReqId. The reset happens even when the ids
     * differ.
     */
    private void installApk(final Context context, Intent intent) {
        // -1 is the fallback when the extra is absent; it cannot equal a stored id, so no
        // installer starts in that case.
        long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Cursor c = null;
        try {
            c = mDownloadManager.query(new DownloadManager.Query().setFilterById(mReqId));
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_FAILED) {
                    mDownloadManager.remove(mReqId);
                    downloadApk();
                    return;
                }
            } else {
                downloadApk();
                return;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Clearing the id before the installer opens means the next downloadApk call starts a new
        // download instead of reusing this one.
        SharedPreferencesUtil.put(mContext, M_REQ_ID + AppUtils.getAppVersionName(), 0L);
        Intent install = new Intent();
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        if (downId == mReqId) {
            Uri downloadFileUri;
            // The URI depends on API level. Below M it is DownloadManager's own URI for the file.
            // From M up to N it is a file URI built from the row's local URI. From N on it is a
            // FileProvider content URI for the fixed file, because passing file URIs to other apps
            // throws there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                downloadFileUri = mDownloadManager.getUriForDownloadedFile(downId);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // queryDownloadedApk returns a file only for a row with status STATUS_SUCCESSFUL;
                // otherwise it returns null.
                File downloadFile = queryDownloadedApk(context, downId);
                downloadFileUri = Uri.fromFile(downloadFile);
            } else {
                File downloadFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ydys.apk");
                // The authority string must match a FileProvider declared in the manifest whose
                // paths include the app's external Downloads directory.
                downloadFileUri = FileProvider.getUriForFile(context, "com.netease.nim.yunduo.apkprovider", downloadFile);
                // These flags let the installer activity open the content URI without holding
                // storage permission of its own.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        }
    }

    /**
     * Used by updateQuery when the byte counts match. No broadcast id is available, so it installs
     * mReqId directly and uses the same URI choice by API level as the other overload.
     */
    private void installApk(Context context) {
        SharedPreferencesUtil.put(mContext, M_REQ_ID + AppUtils.getAppVersionName(), 0L);
        Intent install = new Intent();
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        Uri downloadFileUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            downloadFileUri = mDownloadManager.getUriForDownloadedFile(mReqId);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            File downloadFile = queryDownloadedApk(context, mReqId);
            downloadFileUri = Uri.fromFile(downloadFile);
        } else {
            File downloadFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ydys.apk");
            downloadFileUri = FileProvider.getUriForFile(context, "com.netease.nim.yunduo.apkprovider", downloadFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

    /**
     * Builds a path ending in "/Download/" under external storage when it is mounted, and under
     * the download cache directory otherwise.
     */
    private static String getAppDir() {
        String storageRootPath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 优先保存到SD卡中
            storageRootPath = Environment.getExternalStorageDirectory() + "/Download/";
        } else {
            // 保存到手机自带存储区域中
            storageRootPath = Environment.getDownloadCacheDirectory() + "/Download/";
        }
        return storageRootPath;
    }

    /**
     * 返回下载目录，目录不存在时先创建
     */
    public static String getApkDir() {
        return mkdirs(getAppDir());
    }


    /**
     * 如果文件夹不存在，创建文件夹
     *
     * @return 文件夹路径
     */
    private static String mkdirs(String path) {
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            // The result of mkdirs is not checked, so the returned path may point to a directory
            // that does not exist.
            dirFile.mkdirs();
        }
        return path;
    }

    /**
     * 找到下载成功的APK文件
     *
     * @param enqueue -1表示未找到
     */
    public static File queryDownloadedApk(Context context, long enqueue) {
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (enqueue != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(enqueue);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString((cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                    if (StringUtil.isNotNull(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

    /**
     * Called from updateView on the observer's handler thread with bytes so far and total size.
     */
    public interface OnUpdateListener {
        void update(int loadedBytes, int totalBytes);
    }

    public interface AndroidOInstallPermissionListener {
        //当允许了未知来源安装应用权限时触发这个方法
        void permissionSuccess();

        //当拒绝了未知来源安装应用权限时触发这个方法
        void permissionFail();
    }
}
