package com.welvilio.sdk.common.onlineTools;

import com.welvilio.sdk.agent.business.entity.NetworkCustomEventBean;
import com.welvilio.sdk.agent.business.util.HostnameVerifierProvider;
import com.welvilio.sdk.agent.engine.external.HttpFilterInstrumentation;
import com.welvilio.sdk.log.Logger;
import com.welvilio.sdk.log.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public class HttpFileUploader{

    private Logger logger;
    private static final String TAG = "a";


    public HttpFileUploader() {
        logger = LoggerFactory.getLogger();
    }

    /**
     * Returns null on any exception, including when createConnection returned null and the later
     * connect() call throws. It also returns null when the server sends no readable response
     * stream.
     */
    public final String uploadFile(File files, String uploadUrl) {
        int timeOut = 5000;
        FileInputStream fileInputStream = null;
        OutputStream outputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        boolean isHTTPConnect = true;
        InputStream inputStream = null;
        URLConnection urlConnection = null;
        try {
            fileInputStream = new FileInputStream(files);
            isHTTPConnect = uploadUrl.startsWith("http://");
            urlConnection = createConnection(uploadUrl, isHTTPConnect, timeOut);
            urlConnection.connect();
            outputStream = urlConnection.getOutputStream();
            byte[] buffer = new byte[10240];
            int length =0;
            while ((length = fileInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            fileInputStream.close();
            outputStream.flush();
            // The status code itself is discarded; the call only makes the request complete before
            // the response body is read.
            if (isHTTPConnect) {
                ((HttpURLConnection) urlConnection).getResponseCode();
            } else {
                ((HttpsURLConnection) urlConnection).getResponseCode();
            }
            // HttpURLConnection throws here for error statuses such as 404, so those responses end
            // with null instead of an error body.
            try {
                inputStream = urlConnection.getInputStream();
            } catch (IOException e) {
                inputStream=null;
            }
            if (inputStream != null) {
                byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bufferS = new byte[512];
                int len = 0;
                while ((len = inputStream.read(bufferS)) != -1) {
                    byteArrayOutputStream.write(bufferS, 0, len);
                }
                // Decodes with the platform default charset.
                return byteArrayOutputStream.toString();
            }

        } catch (Throwable t) {
            LoggerFactory.getLogger().error(TAG + " URL: " + uploadUrl + "    timeOut:" + timeOut + "\r\n" + t.toString());
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                // Uses the same scheme flag as the request so the cast matches the connection
                // type.
                if (urlConnection != null) {
                    if (isHTTPConnect) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    } else {
                        ((HttpsURLConnection) urlConnection).disconnect();
                    }
                }
            } catch (Throwable t) {
                logger.warn(TAG, t);
            }
        }
        return null;
    }

    /**
     * Returns null if the URL is malformed or setup throws; the error is logged, not rethrown.
     */
    private static URLConnection createConnection(String address, boolean isHTTPConnect, int timeout) {
        URLConnection urlConnection = null;
        try {
            URL url = new URL(address);
            urlConnection = HttpFilterInstrumentation.openConnectionFilter(url.openConnection());
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            if (isHTTPConnect) {
                ((HttpURLConnection) urlConnection).setRequestMethod(NetworkCustomEventBean.HttpMethod.POST.value());
            } else {
                ((HttpsURLConnection) urlConnection).setHostnameVerifier(HostnameVerifierProvider.getInstance().getHostnameVerifier());
                ((HttpsURLConnection) urlConnection).setRequestMethod(NetworkCustomEventBean.HttpMethod.POST.value());

            }
            // Both timeouts end up as 5000 ms whatever value was passed in.
            timeout =5 *1000;
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(timeout);
        }catch (Throwable t){
            LoggerFactory.getLogger().exception(TAG,t);
        }
        return urlConnection;
    }

}
