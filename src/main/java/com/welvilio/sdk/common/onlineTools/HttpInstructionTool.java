/*
 * Performs one diagnostic HTTP or HTTPS request and fills an HTTPInstructionResultBean with what
 * it observed. That covers the request fields, estimated DNS, connect, SSL, request, response and
 * download times, the status code and message, the response headers and, when small enough, the
 * encoded response body. Times are measured in milliseconds with SystemClock.uptimeMillis,
 * multiplied by 1000 and floored at MIN_TIME_MICROS. Failures inside the request are logged,
 * classified and written into the bean, and the bean is returned. openConnection2 repeats the
 * connection setup of executeRequest as a separate helper that throws instead of catching.
 */
package com.welvilio.sdk.common.onlineTools;

import android.os.SystemClock;
import android.text.TextUtils;

import com.welvilio.sdk.agent.business.entity.NetworkCustomEventBean;
import com.welvilio.sdk.agent.business.entity.instruction.HTTPInstructionResultBean;
import com.welvilio.sdk.agent.business.util.ExceptionClassifier;
import com.welvilio.sdk.agent.business.util.HostnameVerifierProvider;
import com.welvilio.sdk.agent.engine.external.HttpFilterInstrumentation;
import com.welvilio.sdk.log.Logger;
import com.welvilio.sdk.log.LoggerFactory;
import com.welvilio.sdk.packet.PacketData;
import com.welvilio.sdk.util.EncodeUtil;
import com.welvilio.sdk.util.HttpUtils;
import com.welvilio.sdk.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpInstructionTool{

    private Logger logger;
    private final static String TAG = "b";
    private final static int MILLIS_PER_SECOND = 1000;
    private static final int MIN_TIME_MICROS = 999; // 0.999ms <> 999 micros
    private static String contentTypeHeader = "Content-Type";

    public HttpInstructionTool() {
        logger = LoggerFactory.getLogger();
    }

    /**
     *
     * @param headers
     *            自定义请求头
     * @param timeOut
     *            超时时间(单位:秒)
     */
    public final HTTPInstructionResultBean executeRequest(String url, String method, String body, Map<String, Object> headers, int timeOut, int count) {

        // count is a byte limit on the response: a body is read only when the declared length is
        // below it, and kept only when the bytes read do not exceed it.
        HTTPInstructionResultBean resultBean = new HTTPInstructionResultBean();
        resultBean.setRequestUrl(url);
        resultBean.setMethod(method);
        if (!TextUtils.isEmpty(body)) {
            resultBean.setRequestBody(body);
        }
        if (headers != null) {
            resultBean.setRequestHeader(StringUtil.normalize(HttpUtils.headersToString(headers)));
        }
        int timeout = timeOut;
        boolean isHTTPConnect = true;
        URLConnection urlConnection = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            isHTTPConnect = url.startsWith("http://");
            // Caps the timeout at 120 seconds, so 300 becomes 120; zero or negative values skip
            // the timeout setters below, leaving the connection defaults.
            timeout = timeOut <= 120 ? timeOut : 120;
            urlConnection = HttpFilterInstrumentation.openConnectionFilter(new URL(url).openConnection());
            // Only POST enables output; other methods keep the connection defaults.
            if (NetworkCustomEventBean.HttpMethod.POST.value().equals(method)) {
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
            }

            if (isHTTPConnect) {
                ((HttpURLConnection) urlConnection).setRequestMethod(method);
            } else {
                ((HttpsURLConnection) urlConnection).setHostnameVerifier(HostnameVerifierProvider.getInstance().getHostnameVerifier());
                ((HttpsURLConnection) urlConnection).setRequestMethod(method);

            }
            if (timeout > 0) {
                urlConnection.setConnectTimeout(timeout * MILLIS_PER_SECOND);
                urlConnection.setReadTimeout(timeout * MILLIS_PER_SECOND);
            }
            if (headers != null && headers.size() > 0) {
                Set<Map.Entry<String, Object>> entry = headers.entrySet();
                for (Map.Entry<String, Object> map : entry) {
                    // A null header value throws here, which ends the request in the catch block
                    // as an error.
                    urlConnection.setRequestProperty(map.getKey(), map.getValue().toString());
                }
            }

            int rto = 0;
            try {
                rto = HttpUtils.getDnsTime(new URL(url).getHost());
            } catch (MalformedURLException e) {}
            // rto is scaled by 1000 and floored like the other timings, so 0 is recorded as 999.
            resultBean.setDnsTime(Math.max(rto * MILLIS_PER_SECOND, MIN_TIME_MICROS));

            int code;
            long transmitTime;
            long sslTime = 0;
            // s is taken before connect(), so the interval up to the response code includes
            // connection setup, the TLS handshake, the body write and the server wait.
            long s = SystemClock.uptimeMillis();
            urlConnection.connect();
            transmitTime = 0;
            // The body is written before getResponseCode(), so this timing covers only the stream
            // calls that send it.
            if (body != null) {
                long ws = SystemClock.uptimeMillis();
                outputStream= urlConnection.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
                transmitTime = SystemClock.uptimeMillis() - ws;
            }
            if (isHTTPConnect) {
                code = ((HttpURLConnection) urlConnection).getResponseCode();
            } else {
                code = ((HttpsURLConnection) urlConnection).getResponseCode();
            }
            long e = SystemClock.uptimeMillis();
            // Subtracts the body-write time, leaving the rest of that interval.
            sslTime = e - s - transmitTime;
            // Splits that interval 2/7 as connect time and 5/7 as SSL time. For 700 ms,
            // estimatedRtt is 200, giving 200000 and 500000. For 3 ms, integer division gives 0,
            // so connect time is floored to 999 and SSL time is 3000.
            long estimatedRtt = (sslTime * 2) / 7;
            resultBean.setConnectTime(Math.max(estimatedRtt * MILLIS_PER_SECOND, MIN_TIME_MICROS));
            resultBean.setSslTime(Math.max((sslTime - estimatedRtt) * MILLIS_PER_SECOND, MIN_TIME_MICROS));

            // without a body the connect time is reported as request time
            if (body == null) {
                transmitTime = sslTime;
            }
            resultBean.setRequestTime(Math.max(transmitTime * MILLIS_PER_SECOND, MIN_TIME_MICROS));

            // Statuses 400 through 600 inclusive are marked as HTTP errors with occurrence process
            // 4 and the server's reason phrase.
            if (400 <= code && code <= 600) {
                resultBean.setErrorPlatform("http");
                resultBean.setErrorOccurrentProcess(4);
                if (isHTTPConnect) {
                    resultBean.setErrorMsg(((HttpURLConnection) urlConnection).getResponseMessage());
                } else {
                    resultBean.setErrorMsg(((HttpsURLConnection) urlConnection).getResponseMessage());
                }
            }

            // Reads back the method the connection actually holds, replacing the value set from
            // the argument.
            resultBean.setMethod(((HttpURLConnection) urlConnection).getRequestMethod());
            resultBean.setErrorCode(code);

            HttpUtils.HeaderRecord headerRecord = HttpUtils.parseHeaders(urlConnection.getHeaderFields());
            if (!TextUtils.isEmpty(headerRecord.text)) {
                resultBean.setResponseHeader(headerRecord.text);
            }


            // HttpURLConnection throws from getInputStream for error statuses; the error stream
            // then supplies the error body instead.
            try {
                inputStream = urlConnection.getInputStream();
            } catch (IOException e1) {
                inputStream = null;

            }
            if (inputStream == null) {
                try {
                    inputStream = ((HttpURLConnection) urlConnection).getErrorStream();
                } catch (Exception e2) {
                }
            }

            if (inputStream != null) {
                // getContentLength returns -1 when the length is unknown, so the raw
                // Content-Length header is tried; a non-numeric value throws and is handled by the
                // outer catch.
                int contentLength = urlConnection.getContentLength();

                if (contentLength <= 0) {
                    Map<String, List<String>> head =urlConnection.getHeaderFields();
                    List<String> list = head.get("Content-Length");
                    if (list != null && list.size() > 0) {
                        contentLength = Integer.parseInt(list.get(0));
                    }
                }

                // When the declared length is unknown or below count the body is read; otherwise
                // only the declared size is recorded, so count 1024 with Content-Length 5000
                // stores 5000 and reads nothing.
                if (contentLength < count) {
                    byte[] buffer = new byte[512];

                    long responseTime;
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    long responseT = SystemClock.uptimeMillis();
                    int len=0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        // Sets the response time once, on the first chunk, while the bean's value
                        // is still not positive; it measures the wait for the first bytes after
                        // the status was read.
                        if (resultBean.getResponseTime() <=0) {
                            long rt = SystemClock.uptimeMillis();
                            responseTime = rt - responseT;
                            resultBean.setResponseTime(Math.max(responseTime * MILLIS_PER_SECOND, MIN_TIME_MICROS));
                        }
                        byteArrayOutputStream.write(buffer, 0, len);
                    }

                    long rt = SystemClock.uptimeMillis();

                    long downloadTime = rt - responseT;
                    resultBean.setDownloadTime(Math.max(downloadTime * MILLIS_PER_SECOND, MIN_TIME_MICROS));
                    resultBean.setDownloadSize(byteArrayOutputStream.size());

                    // A body of unknown length can still exceed count once read; then the size is
                    // recorded but the body is dropped.
                    if (byteArrayOutputStream.size() <= count) {
                        resultBean.setResponseBody(EncodeUtil.encode(byteArrayOutputStream.toByteArray(), 0));
                    }
                } else {
                    resultBean.setDownloadSize(contentLength);
                }
            }

        } catch (Throwable e) {
            // The bean keeps whatever fields were set before the failure; the classifier maps the
            // throwable to an occurrence process through a PacketData.
            LoggerFactory.getLogger().error(TAG + " URL: " + url + "    timeOut:" + timeout + "\r\n" + e.toString());
            resultBean.setErrorMsg(e.toString());
            PacketData data = new PacketData();
            ExceptionClassifier.classify(e, data);
            resultBean.setErrorOccurrentProcess(data.occurrentProcess);
        }finally {
            // Closes each resource in turn; a throw from one skips the rest and is only logged.
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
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
        return resultBean;
    }

    /**
     * Same setup as executeRequest apart from headers and the 120-second cap, but exceptions
     * propagate to the caller.
     */
    private static URLConnection openConnection2(String uri, boolean isHTTPConnect, String method, int timeout) throws Exception {
        URL url = new URL(uri);
        URLConnection urlConnection = HttpFilterInstrumentation.openConnectionFilter(url.openConnection());
        if (NetworkCustomEventBean.HttpMethod.POST.value().equals(method)) {
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
        }

        if (isHTTPConnect) {
            ((HttpURLConnection) urlConnection).setRequestMethod(method);
        } else {
            ((HttpsURLConnection) urlConnection).setHostnameVerifier(HostnameVerifierProvider.getInstance().getHostnameVerifier());
            ((HttpsURLConnection) urlConnection).setRequestMethod(method);

        }
        if (timeout > 0) {
            urlConnection.setConnectTimeout(timeout * MILLIS_PER_SECOND);
            urlConnection.setReadTimeout(timeout * MILLIS_PER_SECOND);
        }
        return urlConnection;
    }

}
