package com.ralsadex.tcastsdk.mediacontroller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;
import com.ralsadex.tcastsdk.util.CheckPkgListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the TVs known to this phone, connects to one of them and tells observers and proxies
 * what happens. No search runs on the network here: a TV becomes known when the app brings it
 * online (as the QR-code scan does with the TV's address); startMonitorDevice only reports the
 * devices already known.
 */
public class TCLDeviceManager extends DeviceEventSource {
    private static TCLDeviceManager instance;

    private final List<ITCLDeviceObserver> observers = new ArrayList<>();
    private final List<BaseProxy> proxies = new ArrayList<>();
    private final List<TCLDeviceInfo> devices = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DeviceController current;
    private String phoneId = "";
    private boolean checkPackageFlag;
    private boolean monitoring;
    private volatile CheckPkgListener checkPkgListener;

    private TCLDeviceManager() {
    }

    public static synchronized TCLDeviceManager getInstance() {
        if (instance == null) {
            instance = new TCLDeviceManager();
        }
        return instance;
    }

    /**
     * Returns whether the phone is on Wi-Fi. The listener hears whether a connected TV runs the
     * casting app; until a TV has answered the handshake the flag stays off and no command is sent.
     */
    public boolean init(Context context, String appKey, CheckPkgListener listener) {
        phoneId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        checkPkgListener = listener;
        if (listener != null) {
            listener.onCallBackComplete(checkPackageFlag);
        }
        return wifi;
    }

    public boolean getCheckPackageFlag() {
        return checkPackageFlag;
    }

    public synchronized void addProxy(BaseProxy proxy) {
        if (proxy != null && !proxies.contains(proxy)) {
            proxies.add(proxy);
            if (current != null && current.isConnected()) {
                proxy.onDeviceConnected(current);
            }
        }
    }

    @Override
    public synchronized void register(ITCLDeviceObserver ieo) {
        if (ieo != null && !observers.contains(ieo)) {
            observers.add(ieo);
        }
    }

    @Override
    public synchronized void unRegister(ITCLDeviceObserver ieo) {
        observers.remove(ieo);
    }

    public void startMonitorDevice(int seconds) {
        monitoring = true;
        for (TCLDeviceInfo info : getDeviceInfoList()) {
            notifyFound(info);
        }
    }

    public void stopMonitorDevice() {
        monitoring = false;
    }

    public synchronized List<TCLDeviceInfo> getDeviceInfoList() {
        return new ArrayList<>(devices);
    }

    /**
     * Makes a TV known by its address; a second call with the same address replaces the first.
     */
    public void onlineDevice(TCLDeviceInfo info) {
        if (info == null) {
            return;
        }
        synchronized (this) {
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getIp() != null && devices.get(i).getIp().equals(info.getIp())) {
                    devices.remove(i);
                    break;
                }
            }
            devices.add(info);
        }
        notifyFound(info);
    }

    public boolean isConnected() {
        return current != null && current.isConnected();
    }

    public void connectDevice(final TCLDeviceInfo info, int timeoutMs) {
        if (info == null) {
            return;
        }
        disConnectDevice();
        final DeviceController controller = new DeviceController(new MediaController(phoneId), info.getProtocolVersion());
        controller.setIp(info.getIp());
        controller.setName(info.getName());
        controller.setConnectionListener(new DeviceController.ConnectionListener() {
            @Override
            public void onConnected() {
                onDeviceConnected(controller);
            }

            @Override
            public void onDisconnected() {
                onDeviceDisconnected(controller);
            }

            @Override
            public void onError(int error, Exception exception) {
                onDeviceError(controller, error, exception == null ? "" : exception.getMessage());
            }
        });
        current = controller;
        for (final ITCLDeviceObserver o : observersCopy()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    o.onDeviceConnecting(info);
                }
            });
        }
        if (!controller.connect(parseVersion(info.getProtocolVersion()))) {
            onDeviceError(controller, -1, "connect refused");
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (current == controller && !controller.isConnected()) {
                    onDeviceTimeout(controller);
                }
            }
        }, timeoutMs);
    }

    public void disConnectDevice() {
        DeviceController controller = current;
        if (controller != null) {
            controller.disconnect();
        }
    }

    private static int parseVersion(String version) {
        try {
            return Integer.parseInt(version);
        } catch (Exception e) {
            return 0;
        }
    }

    private synchronized List<ITCLDeviceObserver> observersCopy() {
        return new ArrayList<>(observers);
    }

    private synchronized List<BaseProxy> proxiesCopy() {
        return new ArrayList<>(proxies);
    }

    private void notifyFound(final TCLDeviceInfo info) {
        if (!monitoring) {
            return;
        }
        for (final ITCLDeviceObserver o : observersCopy()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    o.onFindDevice(info);
                }
            });
        }
    }

    @Override
    protected void onDeviceConnected(final DeviceController device) {
        // The TV answered the casting handshake, so it runs the casting app.
        checkPackageFlag = true;
        final CheckPkgListener pkgListener = checkPkgListener;
        if (pkgListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pkgListener.onCallBackComplete(true);
                }
            });
        }
        for (BaseProxy p : proxiesCopy()) {
            p.onDeviceConnected(device);
        }
        for (final ITCLDeviceObserver o : observersCopy()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    o.onDeviceConnected(device.getDeviceInfo());
                }
            });
        }
    }

    @Override
    protected void onDeviceDisconnected(final DeviceController device) {
        if (current == device) {
            current = null;
            checkPackageFlag = false;
        }
        for (BaseProxy p : proxiesCopy()) {
            p.onDeviceDisconnected(device);
        }
        for (final ITCLDeviceObserver o : observersCopy()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    o.onDeviceDisConnect(device.getDeviceInfo());
                }
            });
        }
    }

    @Override
    protected void onDeviceTimeout(DeviceController device) {
        onDeviceError(device, -2, "connect timeout");
        device.disconnect();
    }

    @Override
    protected void onDeviceUpdated(final DeviceController device) {
        for (final ITCLDeviceObserver o : observersCopy()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    o.onDeviceInfoChanged(device.getDeviceInfo());
                }
            });
        }
    }

    @Override
    protected void onDeviceError(final DeviceController device, final int code, final String msg) {
        if (current == device) {
            current = null;
        }
        for (final ITCLDeviceObserver o : observersCopy()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    o.onDeviceConnectFailed(device.getDeviceInfo(), code, msg);
                }
            });
        }
    }
}
