/*
 * Keeps a sorted cache of the apps on a connected TV and keeps it in step with the TV over a text
 * message channel. Requests go out through sendCommand: Command223 carries values such as GET or
 * PACKAGEINFO>>pkg, and Command239 carries status queries. Replies come back to deviceListener as
 * ">>"-separated strings whose leading number picks the handler. Install, uninstall and progress
 * replies update appInfos or trigger follow-up requests, and updates are posted to the main thread
 * through mainHandler. Connect and disconnect callbacks move the listener between controllers and
 * reset the cache. The nested MediaUtils holds static helpers for image downscaling, audio-list
 * JSON, local IP lookup, AES in CBC mode and lenient number parsing.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.ralsadex.tcastsdk.mediacontroller.bean.AudioInfo;
import com.ralsadex.tcastsdk.mediacontroller.bean.TVAppsInfo;
import com.ralsadex.tcastsdk.mediacontroller.bean.TVAppsInfoComparator;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;
import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command223;
import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command239;
import com.ralsadex.tcastsdk.mediaserver.state.MediaState;
import com.ralsadex.tcastsdk.util.Base64Codec;
import com.ralsadex.tcastsdk.util.TCastLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvAppsController extends BaseProxy {
    private static final String        TAG                   = TCastLog
            .getTag(TvAppsController.class);

    /**
     * Bound to the main looper, so each runnable posted through it runs on the UI thread,
     * whichever thread received the device message.
     */
    private Handler                    mainHandler           = new Handler(Looper.getMainLooper());

    /**
     * Holds the apps reported by the TV, ordered by comparator after each bulk replace or insert.
     * Collections.synchronizedList locks single calls such as clear, add and isEmpty. The list is
     * emptied on disconnect.
     */
    private List<TVAppsInfo>           appInfos;

    private List<AppsListener>         appListeners;

    private List<AppsListener>         connectionListeners;

    /**
     * Ordering applied to appInfos after each bulk replace and after a new app is appended.
     */
    private TVAppsInfoComparator       comparator;

    /**
     * Parses text messages from the current DeviceController. onDeviceConnected moves it from the
     * old controller to the new one, and onDeviceDisconnected detaches it.
     */
    private DeviceController.MessageListener deviceListener;

    public static interface AppsListener {

        public boolean isAvailable();

        public MediaState getState();
    }

    /**
     * The synchronized modifier on this and the other notify and dispatch methods guards only the
     * post call. The posted runnable runs later on the main thread without holding this object's
     * lock.
     */
    private synchronized void notifyAppListeners() {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                for (AppsListener l : appListeners) {
                }
            }

        });
    }

    private synchronized void notifyAppsUpdated(final List<TVAppsInfo> list) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (appListeners != null) {
                    for (AppsListener l : appListeners) {
                    }
                }
            }
        });
    }

    private synchronized void notifyAppInstalled(final String pkgName, final int status) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (appListeners != null) {
                    for (AppsListener l : appListeners) {
                    }
                }
            }
        });
    }

    private synchronized void notifyAppUninstalled(final String pkgName, final int status) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (appListeners != null) {
                    for (AppsListener l : appListeners) {
                    }
                }
            }
        });
    }

    private synchronized void dispatchAppProgress(final String appName, final String pkgName, final int status, final int progress, final int tcast_status) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (appListeners != null) {
                    for (AppsListener l : appListeners) {
                    }
                }
            }
        });
    }

    // status 18: app removed from the TV, 17: app installed
    private synchronized void handleAppStatus(String appName, String pkgName, int status) {
        // Status 18 removes every cached entry whose package name matches, using the iterator's
        // own remove so the list is not changed behind the loop. Entries with a null package name
        // are kept.
        if (18 == status) {
            Iterator<TVAppsInfo> it = appInfos.iterator();
            while (it.hasNext()) {
                TVAppsInfo info = it.next();
                if (info.getPkgName() != null && info.getPkgName().equals(pkgName)) {
                    it.remove();
                }
            }
        } else if (17 == status) {
            // Status 17 leaves the cache alone here and asks the TV for the package's details; the
            // later PACKAGEINFO reply adds or updates the entry through updateAppInfo. Any other
            // status, such as 21, changes nothing in the cache.
            requestAppInfo(pkgName);
        }
        // In the shown callers appName is the message's sub-command, so the literal UNINSTALL or
        // INSTALL decides which notification is posted.
        if ("UNINSTALL".equals(appName)) {
            notifyAppUninstalled(pkgName, status);
        } else if ("INSTALL".equals(appName)) {
            notifyAppInstalled(pkgName, status);
        }
    }

    // maps the TV's progress status (1, 3, 5) to the app status passed on
    private synchronized void onAppProgress(String appName, String pkgName, int status, int appProgress) {
        // Any status other than 1, 3 or 5 passes on as 18. For example, TV status 3 becomes 21,
        // and status 5 becomes 17 and also re-requests the package info and the device status.
        int result = 18;
        if (1 == status) {
            result = 20;
        } else if (3 == status) {
            result = 21;
        } else if (5 == status) {
            requestAppInfo(pkgName);
            requestDeviceStatus();
            result = 17;
        }
        dispatchAppProgress(appName, pkgName, status, appProgress, result);
    }

    private synchronized void updateAppList(List<TVAppsInfo> list) {
        // Replaces the whole cache with the TV's list instead of merging, so apps missing from a
        // GET reply disappear. The list is re-sorted before the update is posted.
        appInfos.clear();
        appInfos.addAll(list);
        Collections.sort(appInfos, comparator);
        notifyAppsUpdated(appInfos);
    }

    private synchronized void updateAppInfo(TVAppsInfo info) {
        // indexOf finds an existing entry through TVAppsInfo.equals. A match is passed to
        // TVAppsInfo.copy together with the incoming info and keeps its position without a
        // re-sort. An unknown app is appended and the list is re-sorted.
        int index = appInfos.indexOf(info);
        if (index >= 0) {
            TVAppsInfo.copy(info, appInfos.get(index));
        } else {
            appInfos.add(info);
            Collections.sort(appInfos, comparator);
        }
        notifyAppsUpdated(appInfos);
    }

    /**
     * When the inherited deviceController is already set at construction, the listener is attached
     * and the app list is fetched at once rather than on the first onDeviceConnected.
     */
    private TvAppsController() {
        appInfos = Collections.synchronizedList(new ArrayList<TVAppsInfo>());
        appListeners = new ArrayList<TvAppsController.AppsListener>();
        connectionListeners = new ArrayList<TvAppsController.AppsListener>();
        comparator = new TVAppsInfoComparator();
        deviceListener = new DeviceController.MessageListener() {
            @Override
            public void onMessage(String message) {
                // Messages have the form tid>>subcommand>>fields, and at least two parts are
                // required. For example, "223>>GET>>payload" splits into ["223","GET","payload"],
                // giving tid 223 and sub-command GET.
                if (message == null)
                    return;
                String msgStrs[] = message.split(">>");
                if (msgStrs.length < 2) {
                    return;
                }
                // A non-numeric first part parses to 0 after a printed stack trace, so it matches
                // neither 223 nor 239 and the message is dropped.
                int tid = MediaUtils.parseIntOrDefault(msgStrs[0], 0);

                if (223 == tid) {
                    if ("PACKAGEINFO".equals(msgStrs[1])) {
                        // PACKAGEINFO needs at least ten parts, with parts 2 and 3 non-empty.
                        // Everything from index 2 onward, at least eight fields, is copied out and
                        // handed to TVAppsInfo.parseInfo.
                        if (msgStrs.length < 10
                                || (TextUtils.isEmpty(msgStrs[2]) || TextUtils.isEmpty(msgStrs[3])))
                            return;
                        String[] array = new String[msgStrs.length - 2];
                        System.arraycopy(msgStrs, 2, array, 0, array.length);
                        TVAppsInfo info = TVAppsInfo.parseInfo(array);
                        updateAppInfo(info);
                    } else if ("GET".equals(msgStrs[1])) {
                        // A GET reply carries the whole app list in part 2. A missing or empty
                        // payload leaves the cache unchanged.
                        if (msgStrs.length > 2 && !TextUtils.isEmpty(msgStrs[2])) {
                            List<TVAppsInfo> list = TVAppsInfo.parseInfoList(msgStrs[2]);
                            updateAppList(list);
                        }
                        return;
                    }else if("OPEN".equals(msgStrs[1])){
                        // OPEN triggers a fresh GET, so the full list and the device status are
                        // requested again.
                        requestAppList();
                    }else if ("UNINSTALL".equals(msgStrs[1])) {
                        String pkgName="";
                        String status;
                        // Uninstall replies put the package name in part 2 and the result in part
                        // 4. A shorter message is treated as result 2 with an empty package name.
                        if (msgStrs.length > 4) {
                            pkgName = msgStrs[2];
                            status = msgStrs[4];
                        } else {
                            status = "2";
                        }
                        // Result 1 removes the package from the cache (status 18) and re-queries
                        // device status. Result 2 re-requests the package info (status 17); with
                        // an empty package name, requestAppInfo only logs an error. Any other
                        // result is only logged.
                        if ("1".equals(status)) {
                            TCastLog.info(TAG, "uninstall statues is success");
                            handleAppStatus(msgStrs[1], pkgName, 18);
                            requestDeviceStatus();
                        } else if ("2".equals(status)) {
                            TCastLog.warn(TAG, "uninstall statues is failed");
                            handleAppStatus(msgStrs[1], pkgName, 17);
                        } else {
                            TCastLog.warn(TAG, "uninstall statues is error");
                        }
                        return;
                    }else if("INSTALL".equals(msgStrs[1])){
                        String pkgName="";
                        String status ="";
                        // Install replies use the same layout. Only the exact word installed
                        // counts as done (status 17 plus a status query). Anything else, including
                        // a short message with no status, passes on as 21, which leaves the cache
                        // untouched.
                        if(msgStrs.length >4) {
                            pkgName = msgStrs[2];
                            status = msgStrs[4];
                        }
                        if ("installed".equals(status)) {
                            TCastLog.debug(TAG, "install statues is installed");
                            handleAppStatus(msgStrs[1], pkgName, 17);
                            requestDeviceStatus();
                        } else {
                            TCastLog.debug(TAG, "install statues is installing");
                            handleAppStatus(msgStrs[1], pkgName, 21);
                        }
                        return;
                    }else if ("PROGRESS".equals(msgStrs[1])) {
                        // Progress replies read the package from part 2, the app name from part 3,
                        // the TV status from part 4 and an optional progress value from part 5.
                        // Progress stays -1 when part 5 is absent, but becomes 0 when part 5 is
                        // present and not a number.
                        if (msgStrs.length > 4) {
                            String appName = msgStrs[3];
                            String pkgName = msgStrs[2];
                            int status = MediaUtils.parseIntOrDefault(msgStrs[4], 0);
                            int progress = - 1;
                            if (msgStrs.length > 5) {
                                progress = MediaUtils.parseIntOrDefault(msgStrs[5], 0);
                            }
                            onAppProgress(appName, pkgName, status, progress);
                        }
                        return;
                    }
                } else if (239 == tid) {
                    // Status replies with at least four parts post notifyAppListeners whether or
                    // not part 1 is 1. Shorter replies are ignored.
                    if (msgStrs.length > 3) {
                        if ("1".equals(msgStrs[1])) {
                            int otherStatus = MediaUtils.parseIntOrDefault(msgStrs[2], 0);
                            int mirrorStatus = MediaUtils.parseIntOrDefault(msgStrs[3], 0);
                        }
                        notifyAppListeners();
                    }
                }
            }
        };
        // deviceController is inherited from BaseProxy. If it is still null here, the listener is
        // attached later in onDeviceConnected.
        if (deviceController != null) {
            deviceController.addListener(deviceListener);
            requestAppList();
        }
    }

    public final boolean isDeviceConnected() {
        // False when no controller has been set yet, and also when the current controller reports
        // it is not connected.
        return deviceController != null && deviceController.isConnected();
    }

    @Override
    public void onDeviceConnected(DeviceController device) {
        super.onDeviceConnected(device);
        TCastLog.info(TAG, "device connected");
        // When a different controller arrives, the listener is first removed from the old one so
        // its messages stop reaching this object, and only then is the field swapped.
        if (this.deviceController != device) {
            if (this.deviceController != null) {
                deviceController.removeListener(deviceListener);
            }
            this.deviceController = device;
        }
        // The listener is attached and the list re-requested on each connect, including a
        // reconnect of the same controller, so the cache cleared on disconnect is refilled from
        // the GET reply.
        deviceController.addListener(deviceListener);
        requestAppList();
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                for (AppsListener l : connectionListeners) {

                }
            }

        });
    }

    @Override
    public void onDeviceDisconnected(DeviceController device) {
        super.onDeviceDisconnected(device);
        TCastLog.info(TAG, "device disconnected");
        // The listener is removed, but the field keeps the controller, so isDeviceConnected still
        // follows that controller's own state.
        if (this.deviceController != null)
            deviceController.removeListener(deviceListener);
        // Emptied so that apps from this device are not kept across connections; the empty list is
        // then posted as an update.
        appInfos.clear();
        notifyAppListeners();
        notifyAppsUpdated(appInfos);
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                for (AppsListener l : connectionListeners) {

                }
            }

        });
    }

    private void requestAppList() {
        // Sends a GET request, whose reply is handled by the 223 GET branch of deviceListener, and
        // then a status query, whose reply reaches the 239 branch.
        Command223 command = new Command223();
        command.setValue("GET");
        sendCommand(command);
        requestDeviceStatus();
    }

    private void requestDeviceStatus() {
        Command239 command = new Command239();
        sendCommand(command);
    }

    private void sendCommand(DeviceController.Command command) {
        // Commands go out only while connected and while TCLDeviceManager's check-package flag is
        // set. Otherwise the command is dropped with a warning carrying its serialized form, and
        // nothing is queued or retried.
        if (isDeviceConnected() && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            deviceController.sendCommand(command);
        } else {
            TCastLog.warn(TAG, "device is null,send command fail:" + command.serialize());
        }
    }

    private Runnable checkTask = new Runnable() {

        @Override
        public void run() {
            if (appInfos.isEmpty() && isDeviceConnected()) {
                requestAppList();
            } else {
                mainHandler.removeCallbacks(checkTask);
            }
        }

    };

    private void requestAppInfo(String packageName) {
        // The request value is PACKAGEINFO>>packageName, which the listener's PACKAGEINFO branch
        // handles on reply. A null or empty name sends nothing and only logs an error.
        if (!TextUtils.isEmpty(packageName)) {
            Command223 command = new Command223();
            String value = "PACKAGEINFO>>" + packageName;
            command.setValue(value);
            sendCommand(command);
        } else {
            TCastLog.error(TAG, "getAppInfo - the packageName is null");
        }
    }

    /**
     * Static helpers. The message listener above uses parseIntOrDefault to read ids, statuses and
     * progress values.
     */
    @Instrumented
    public static class MediaUtils {

        /**
         * A bounds-only decode first reads the size without allocating pixels. The file is then
         * reopened, because that first pass consumed the stream.
         */
        public static byte[] compressImage(File file, Bitmap.CompressFormat format) throws IOException {
            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;//this stmt will load nothing just get width and height into options
            BitmapFactoryInstrumentation.decodeStream(fis, null, options);
            options.inJustDecodeBounds = false;
            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;
            int inSampleSize = 0;

            // downsample when wider than 1080 or taller than 1920
            if (bitmapWidth >= bitmapHeight) {
                if (bitmapWidth > 1080)
                {
                    // The longer side drives the factor, rounded to nearest. A 4000x3000 image
                    // gives round(4000/1080) = round(3.70) = 4, while 1500x1000 gives round(1.39)
                    // = 1.
                    inSampleSize = Math.round(options.outWidth / 1080f);
                }
            } else {
                if (bitmapHeight > 1920) {
                    inSampleSize = Math.round(options.outHeight / 1920f);
                }
            }
            // A factor of 1 or less returns null before any pixels are decoded. So null comes back
            // for landscape widths below 1620, portrait heights below 2880, and files whose bounds
            // could not be read (size -1, factor 0).
            if (inSampleSize <= 1) {
                return null;
            }
            /** Do the actual decoding */
            options.inSampleSize = inSampleSize;
            fis.close();
            fis = new FileInputStream(file);
            Bitmap bm = BitmapFactoryInstrumentation.decodeStream(fis, null, options);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 90;
            // 1048576 is 1024 x 1024 bytes, the size the output tries to stay under.
            int max = 1048576;// 1M
            if (null != bm) {
                // The first attempt uses quality 100. While the result is over 1 MiB, it retries
                // at 90, 75, 60, 45, 30 and 15, at most six more times, and stops when quality
                // reaches 0, so the result can still exceed 1 MiB. PNG ignores the quality hint,
                // so for PNG every retry gives the same size.
                bm.compress(format, 100, baos);
                byte[] b = baos.toByteArray();
                int length = b.length;
                while (length > max && quality > 0) {
                    baos.reset();
                    if (!bm.compress(format, quality, baos)) {
                        break;
                    }
                    b = baos.toByteArray();
                    length = b.length;
                    quality -= 15;
                }
                // The bitmap is recycled once its bytes are captured. If the second decode
                // returned null, the result is an empty array, not null.
                if (!bm.isRecycled()) {
                    bm.recycle();
                }
            }
            fis.close();
            return baos.toByteArray();
        }

        /**
         * Same pipeline as compressImage, except that the output format comes from the MIME type
         * found during the bounds pass. Only JPEG, PNG and WEBP are accepted.
         */
        public static byte[] compressImageAuto(File file) throws IOException {
            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;//this stmt will load nothing just get width and height into options
            BitmapFactoryInstrumentation.decodeStream(fis, null, options);
            options.inJustDecodeBounds = false;
            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;
            String imgType = options.outMimeType;
            Bitmap.CompressFormat format;
            // A file that cannot be decoded has no MIME type. That case, and any type other than
            // the three listed, returns null before the second decode.
            if (imgType == null) {
                return null;
            }
            if ("image/jpeg".equals(imgType)) {
                format = Bitmap.CompressFormat.JPEG;
            } else if ("image/png".equals(imgType)) {
                format = Bitmap.CompressFormat.PNG;
            } else if ("image/webp".equals(imgType)) {
                format = Bitmap.CompressFormat.WEBP;
            } else {
                return null;
            }
            int inSampleSize = 0;

            // downsample when wider than 1080 or taller than 1920
            if (bitmapWidth >= bitmapHeight) {
                if (bitmapWidth > 1080)
                {
                    inSampleSize = Math.round(options.outWidth / 1080f);
                }
            } else {
                if (bitmapHeight > 1920) {
                    inSampleSize = Math.round(options.outHeight / 1920f);
                }
            }
            // Same rounding rule as compressImage. For example, 2500x1200 gives round(2.31) = 2
            // and is decoded at half size, about 1250x600.
            if (inSampleSize <= 1) {
                return null;
            }
            /** Do the actual decoding */
            options.inSampleSize = inSampleSize;
            fis.close();
            fis = new FileInputStream(file);
            Bitmap bm = BitmapFactoryInstrumentation.decodeStream(fis, null, options);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 90;
            int max = 1048576;// 1M
            if (null != bm) {
                bm.compress(format, 100, baos);
                byte[] b = baos.toByteArray();
                int length = b.length;
                while (length > max && quality > 0) {
                    baos.reset();
                    if (!bm.compress(format, quality, baos)) {
                        break;
                    }
                    b = baos.toByteArray();
                    length = b.length;
                    quality -= 15;
                }
                if (!bm.isRecycled()) {
                    bm.recycle();
                }
            }
            fis.close();
            return baos.toByteArray();
        }

        /**
         * Builds {"list":[...]} with one object per AudioInfo, mapping title to name and artist to
         * singer, alongside url, coverPath and album. A null list returns an empty string, while
         * an empty list returns an object with an empty array.
         */
        public static String audioListToJson(List<AudioInfo> l) {
            String audioJson = "";
            if (l != null) {
                int size = l.size();

                JSONObject jsObj = new JSONObject();
                JSONArray jsArray = new JSONArray();
                for (int i = 0; i < size; i++) {
                    String title;
                    String url;
                    String singer;
                    String coverPath;
                    String album;
                    AudioInfo info = l.get(i);
                    title = info.getTitle();
                    // Null fields become the text "null", not JSON null, so readers of the JSON
                    // get a literal string value.
                    if (title == null)
                        title = "null";
                    url = info.getUrl();
                    if (url == null) {
                        url = "null";
                    }
                    singer = info.getArtist();
                    if (singer == null) {
                        singer = "null";
                    }
                    coverPath = info.getCoverPath();
                    if (coverPath == null) {
                        coverPath = "null";
                    }
                    album = info.getAlbum();
                    if (album == null)
                        album = "null";
                    JSONObject object = new JSONObject();
                    try {
                        object.put("name", title);
                        object.put("url", url);
                        object.put("singer", singer);
                        object.put("coverPath", coverPath);
                        object.put("album", album);

                        jsArray.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    jsObj.put("list", jsArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                audioJson = JSONObjectInstrumentation.toString(jsObj);

            }
            return audioJson;
        }

        /**
         * Stops at the first non-loopback address and reads the Wi-Fi IP from WifiManager at that
         * point. Either branch returns text equal to the Wi-Fi string, because the interface
         * address is returned only when it matches that string.
         */
        public static String getLocalIpAddress(Context context) {
            try {
                if (null != NetworkInterface.getNetworkInterfaces()) {
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                                .hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()) {
                                WifiManager wifiManager = (WifiManager) context
                                        .getSystemService(Context.WIFI_SERVICE);
                                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                                String wifiIp = "";
                                // WifiManager reports the address as an int with the first octet
                                // in the low byte, so 0x0101A8C0 becomes 192.168.1.1. The last
                                // shift is unsigned so the top octet stays in 0 to 255. A value of
                                // 0 leaves wifiIp empty.
                                int ipAddress = wifiInfo.getIpAddress();
                                if (ipAddress != 0) {
                                    wifiIp = (ipAddress & 255) + "." + ((ipAddress >> 8) & 255) + "." + ((ipAddress >> 16) & 255) + "."
                                            + (ipAddress >>> 24);
                                }
                                Log.e("TCastNet", "obj2>>" + wifiIp);
                                if (!inetAddress.getHostAddress().toString()
                                        .equals(wifiIp)) {
                                    return wifiIp;
                                } else {
                                    return inetAddress.getHostAddress().toString();
                                }
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                // A SocketException from the interface listing is rethrown unchecked. null is
                // returned only when no non-loopback address exists.
                throw new RuntimeException(e);
            }
            return null;
        }

        // AES encrypt using key
        @SuppressLint("TrulyRandom")
        public static byte[] encryptAes(byte[] content, byte[] aes_key) {
            KeyGenerator kgen;
            try {
                kgen = KeyGenerator.getInstance("AES");
                kgen.init(128);
                javax.crypto.SecretKey secretKey = new javax.crypto.spec.SecretKeySpec(
                        aes_key, "AES");
                // Uses the raw key bytes and the IV from getAesIv. The key must be 16, 24 or 32
                // bytes, or an InvalidKeyException is caught; every listed failure prints a stack
                // trace and returns null. Padding rounds the output up to the next 16-byte block,
                // so 20 bytes in gives 32 out, and exactly 16 in also gives 32.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(
                        getAesIv()));
                return cipher.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Builds a new 16-byte array on each call, matching the AES block size that CBC needs.
         * Each int is cast to byte, keeping its low eight bits, so entries above 127 become
         * negative byte values with the same bits.
         */
        private static byte[] getAesIv() {
            int[] iv = {0x12, 0x34, 0x56, 0x78, 0x90, 0xAB, 0xCD, 0xEF,
                    0x12, 0x34, 0x56, 0x78, 0x90, 0xAB, 0xCD, 0xEF};
            byte[] des_iv = new byte[16];
            for (int i = 0; i < iv.length; i++) {
                des_iv[i] = (byte) iv[i];
            }
            return des_iv;
        }


        // AES decrypt using key
        public static byte[] decryptAes(byte[] content, byte[] key) {
            KeyGenerator kgen;
            try {
                kgen = KeyGenerator.getInstance("AES");
                kgen.init(128);
                javax.crypto.SecretKey secretKey = new javax.crypto.spec.SecretKeySpec(
                        key, "AES");
                // Reverses encryptAes only with the same key and the IV from getAesIv. Input whose
                // length is not a multiple of 16 raises IllegalBlockSizeException, and a wrong key
                // or damaged data usually fails the padding check. Both are caught and give null.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(
                        getAesIv()));
                return cipher.doFinal(content);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * XOR with 0xFF flips every bit, so 0x0F becomes 0xF0, and applying it twice restores the
         * input.
         */
        private static byte[] invertBytes(byte[] data) {
            byte[] res = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                res[i] = (byte) (data[i] ^ 0xFF);
            }
            return res;
        }

        public static String decodeText(String string) {
            // Base64-decodes the text, flips all the bits, then builds a String with the platform
            // default charset, so non-ASCII results depend on the device's charset.
            return new String(invertBytes(Base64Codec.decode(string)));
        }

        /**
         * Null or empty input returns the default silently. Non-numeric or out-of-range text
         * prints a stack trace and also returns the default. For example, "42" gives 42, while
         * "4x" or "3000000000" gives defaultV.
         */
        public static int parseIntOrDefault(String value, int defaultV) {
            int result = defaultV;
            if (!TextUtils.isEmpty(value)) {
                try {
                    result = Integer.valueOf(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        /**
         * Long version with the same rules, so "3000000000" parses here although it overflows the
         * int version.
         */
        public static long parseLongOrDefault(String value, long defaultV) {
            long result = defaultV;
            if (!TextUtils.isEmpty(value)) {
                try {
                    result = Long.valueOf(value);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

    }
}
