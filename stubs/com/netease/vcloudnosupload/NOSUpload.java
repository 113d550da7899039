// Stand-in for the NOS video upload SDK's NOSUpload (vendor SDK, not served).
package com.netease.vcloudnosupload;

/* The video cloud's object storage can't be had here: each upload sends its file, with the bucket, object and upload token that upload/init gave, to the API stand-in (vcloud.163.com, /nos/upload), which keeps it; the answer (the video's vid) comes back as the call's callbackRetMsg; progress, success and failure are delivered on the main thread. */

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.netease.cloud.nos.android.core.CallRet;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NOSUpload {
    static final String UPLOAD_URL = "https://vcloud.163.com/nos/upload";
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
                if (file == null || !file.isFile()) {
                    main.post(() -> callback.onFailure(failure(uploadContext, 0, "file not found")));
                    return;
                }
                if (token == null || bucket == null || object == null) {
                    main.post(() -> callback.onFailure(failure(uploadContext, 0, "missing upload token")));
                    return;
                }
                // The passed uploadContext is never used to resume: each call sends the whole file
                // again and makes a fresh context from bucket and object, whereas the NOS SDK uses
                // a saved context to continue a broken upload.
                String newContext = bucket + "/" + object;
                callback.onUploadContextCreate(file.getAbsolutePath(), newContext);
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("bucket", bucket)
                        .addFormDataPart("object", object)
                        .addFormDataPart("token", token)
                        .addFormDataPart("accid", config == null || config.accid == null ? "" : config.accid)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                        .build();
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(UPLOAD_URL).post(body).build()).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    com.alibaba.fastjson.JSONObject answer = text.startsWith("{") ? com.alibaba.fastjson.JSON.parseObject(text) : null;
                    if (!response.isSuccessful() || answer == null || answer.getIntValue("code") != 200) {
                        final int code = response.code();
                        main.post(() -> callback.onFailure(failure(newContext, code, text)));
                        return;
                    }
                    // Progress is reported once, as the full length, and only after the server has
                    // accepted the file; the SDK reports progress as the parts of the file are
                    // sent.
                    main.post(() -> callback.onProcess(file.length(), file.length()));
                    final CallRet ret = new CallRet(null, newContext, response.code(), null, text, text, null);
                    main.post(() -> callback.onSuccess(ret));
                } catch (IOException e) {
                    final CallRet ret = new CallRet(null, newContext, 0, null, null, e.getMessage(), e);
                    main.post(() -> callback.onFailure(ret));
                }
            }
        });
        thread.start();
        return new UploadExecutor(thread);
    }

    private static CallRet failure(String uploadContext, int httpCode, String reason) {
        return new CallRet(null, uploadContext, httpCode, null, null, reason, new IOException(reason));
    }
}
