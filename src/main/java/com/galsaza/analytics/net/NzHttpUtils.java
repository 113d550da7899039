/*
 * Reads the device's connection state and sends JSON bodies by HTTP POST. getNetWorkStatus and
 * isNetworkAvailable share activeNetwork, so both report offline when the connectivity service
 * cannot be read. post writes the body, reads the answer through readAll and disconnects on every
 * path.
 */
package com.galsaza.analytics.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Network state checks and the JSON POST used for uploads.
 */
public class NzHttpUtils
{
    /**
     * Used for both the connect timeout and the read timeout, so each of the two waits gives up
     * after 15 seconds.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * 0 when not connected, 1 on Wi-Fi, 2 on any other connected network.
     */
    public static int getNetWorkStatus(Context context)
    {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected())
        {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static boolean isNetworkAvailable(Context context)
    {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context)
    {
        try
        {
            // Any exception here, such as a missing network-state permission, is caught below and
            // counts as no network.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Posts the JSON body with the given headers. Any status is returned, error statuses with the
     * error stream as body; connection failures throw.
     */
    public static NzResponseResult post(String url, Map<String, String> headers, JSONObject body) throws Exception
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try
        {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (headers != null)
            {
                for (Map.Entry<String, String> header : headers.entrySet())
                {
                    // These are set after Content-Type, so a caller header with the same name
                    // replaces it.
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            OutputStream out = connection.getOutputStream();
            try
            {
                out.write(body.toString().getBytes("UTF-8"));
                out.flush();
            }
            finally
            {
                out.close();
            }
            int code = connection.getResponseCode();
            // getErrorStream can be null when the error answer has no body; readAll then returns
            // null as the result body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new NzResponseResult(code, readAll(in));
        }
        finally
        {
            // Runs even when writing or reading throws, and the exception still reaches the
            // caller.
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws Exception
    {
        if (in == null)
        {
            return null;
        }
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 only at the end of the stream; each pass copies up to 1024 bytes.
            while ((len = in.read(buffer)) != -1)
            {
                bos.write(buffer, 0, len);
            }
            // Decodes as UTF-8 whatever charset the server names.
            return bos.toString("UTF-8");
        }
        finally
        {
            in.close();
        }
    }
}
