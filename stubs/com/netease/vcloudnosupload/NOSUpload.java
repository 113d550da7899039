// Stand-in for the NOS video upload SDK's NOSUpload (vendor SDK, not served).
package com.netease.vcloudnosupload;

/* The upload server can't be had here: each upload checks its file and token, then ends in onFailure on the main thread. */

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.netease.cloud.nos.android.core.CallRet;

import java.io.File;

public class NOSUpload {
    private static NOSUpload instance;
    private final Context context;
    private Config config;

    public static class Config {
        public String appKey;
        public String accid;
        public String token;
    }

    public class UploadExecutor {
        private final Thread thread;

        UploadExecutor(Thread thread) {
            this.thread = thread;
        }

        public void join() throws InterruptedException {
            thread.join();
        }
    }

    private NOSUpload(Context context) {
        this.context = context;
    }

    public static synchronized NOSUpload getInstace(Context context) {
        if (instance == null) {
            instance = new NOSUpload(context);
        }
        return instance;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    private SharedPreferences prefs() {
        return context.getApplicationContext().getSharedPreferences("nos_upload_context", Context.MODE_PRIVATE);
    }

    public String getUploadContext(File file) {
        return file == null ? null : prefs().getString(file.getAbsolutePath(), null);
    }

    public void setUploadContext(File file, String uploadContext) {
        if (file != null) {
            prefs().edit().putString(file.getAbsolutePath(), uploadContext).apply();
        }
    }

    public UploadExecutor putFileByHttps(final File file, final String uploadContext, final String bucket,
                                         final String object, final String token,
                                         final NOSUploadHandler.UploadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final String reason;
                if (file == null || !file.isFile()) {
                    reason = "file not found";
                } else if (token == null || bucket == null || object == null) {
                    reason = "missing upload token";
                } else {
                    reason = "no upload server";
                }
                final CallRet ret = new CallRet(null, uploadContext, 0, null, null, reason,
                        new java.io.IOException(reason));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(ret);
                    }
                });
            }
        });
        thread.start();
        return new UploadExecutor(thread);
    }
}
