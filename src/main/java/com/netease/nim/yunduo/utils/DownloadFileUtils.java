/*
 * Downloads a URL to a file on disk with OkHttp and reports progress, success or failure through
 * an OnDownloadListener. get() lazily creates one shared instance, whose client comes from
 * OkHttp3Instrumentation.init(). download() builds a GET request and enqueues it. The callback
 * then streams the body into destFileDir/destFileName in 2048-byte chunks. Listener methods run on
 * OkHttp's background callback thread, not the caller's thread, so listeners that update UI must
 * switch threads themselves.
 */
package com.netease.nim.yunduo.utils;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@Instrumented
public class DownloadFileUtils {
    /**
     * Created on the first get() call and reused after that; the public constructor still allows
     * separate instances.
     */
    private static DownloadFileUtils downloadFileUtils;
    private final OkHttpClient okHttpClient;

    public static DownloadFileUtils get() {
        if (downloadFileUtils == null) {
            downloadFileUtils = new DownloadFileUtils();
        }
        return downloadFileUtils;
    }

    public DownloadFileUtils() {
        okHttpClient = OkHttp3Instrumentation.init();
    }

    /**
     * @param url
     * @param destFileDir 下载到地址
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        // 下载网络文件
        Request request = new Request.Builder().url(url).build();

        // Both branches produce a Call for the same request. Whenever the field holds an
        // OkHttpClient, the call is created through OkHttp3Instrumentation.newCall instead of
        // directly.
        Call call;
        if (!(okHttpClient instanceof OkHttpClient)) {
            call = okHttpClient.newCall(request);
        } else {
            call = OkHttp3Instrumentation.newCall(okHttpClient, request);
        }

        // enqueue returns at once, and OkHttp later runs exactly one of onFailure or onResponse.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // Transport errors such as an unreachable host arrive here; HTTP error statuses
                // arrive in onResponse instead.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                InputStream inputStream = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录

                File dir = new File(destFileDir);
                // mkdirs also creates any missing parent folders. If the folder still cannot be
                // used, the FileOutputStream below throws, and the catch reports that through
                // onDownloadFailed.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                try {
                    inputStream = response.body().byteStream();
                    // A non-2xx status is rejected before the output file is opened, so no file is
                    // written for it, and the catch passes the exception to onDownloadFailed.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Gives the share of bytes read so far against Content-Length, e.g. 1024
                        // of 4096 bytes gives (int)(0.25 * 100) = 25. It is reported after every
                        // chunk, so the same value can be reported more than once.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // Close errors are swallowed so that they cannot cause a second listener
                    // callback after success or failure has already been reported.
                    try {
                        if (inputStream != null)
                            inputStream.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }

                }
            }
        });
    }


    /**
     * Receivers of download() results. Every method is called from the network callback thread.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
