/*
 * Sends remote-control input (key codes, pointer moves, voice data) to a connected TV and runs
 * Bluetooth pairing and awaken requests for it. Outgoing actions wrap a value in a numbered
 * command object and pass it to the shared DeviceController held by BaseProxy. Incoming messages
 * reach protocolListener once onDeviceConnected registers it, and are routed by their leading code
 * to handlers stored in the callbacks map. Pairing results are reported on the main thread through
 * mainHandler, while awaken results come straight from BluetoothConnector callbacks.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;
import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command149;
import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command151;
import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command157;
import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command241;
import com.ralsadex.tcastsdk.util.BluetoothConnector;

import java.util.HashMap;
import java.util.Map;

public class TCLRemoteControlProxy extends BaseProxy {

    private static final String TAG = "TCLRemoteControlProxy";

    /**
     * Single shared proxy created lazily by getInstance; the private constructor leaves that
     * method as the only way to obtain it.
     */
    private static TCLRemoteControlProxy instance;

    private static final byte[] lock = new byte[0];

    /**
     * Maps a command code, as a decimal string, to the handler for replies carrying that code; a
     * later registration for the same code replaces the earlier one.
     */
    private Map<String, CommandHandler> callbacks = new HashMap<String, CommandHandler>();

    /**
     * The outer null check skips locking once the instance exists, and the second check inside the
     * lock stops a thread that waited for the lock from creating another instance.
     */
    public static TCLRemoteControlProxy getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TCLRemoteControlProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Bound to the main looper, so every pairing callback runs on the main thread whatever thread
     * delivers the reply.
     */
    Handler mainHandler;

    private TCLRemoteControlProxy() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public interface PairCallback {
        void onPairSuccess();

        void onPairFail();

        void onBusy();

        void onNotFound();

        void onMacInvalid();

        void onNotSupportBLE();

        void onBluetoothUnAvailable();
    }

    /**
     * No-op implementation of AwakenCallback so a caller can subclass it and override only the
     * outcomes it needs.
     */
    public static class BaseAwakenCallback implements AwakenCallback {

        @Override
        public void onInvalidBluetoothMac() {

        }

        @Override
        public void onUnbound() {

        }

        @Override
        public void onBluetoothUnavailable() {

        }

        @Override
        public void onBluetoothDisEnabled() {

        }

        @Override
        public void onAwakenRequestFail() {

        }

        @Override
        public void onAwakenRequestSuccess() {

        }
    }

    public interface AwakenCallback {

        void onInvalidBluetoothMac();

        void onUnbound();

        void onBluetoothUnavailable();

        void onBluetoothDisEnabled();

        void onAwakenRequestFail();

        void onAwakenRequestSuccess();
    }

    public void powerKeyAction() {
        sendKey(20);
    }

    public void homeKeyAction() {
        // A null controller counts as unsupported, so the key code falls back to 19 and 45 is sent
        // only when the controller reports support.
        boolean homeKeySupported = deviceController != null && deviceController.isHomeKeySupported();
        if (homeKeySupported) {
            sendKey(45);
        } else {
            sendKey(19);
        }
    }

    public void menuKeyAction() {
        sendKey(18);
    }

    public void volUpKeyAction() {
        sendKey(21);
    }

    public void volDownKeyAction() {
        sendKey(22);
    }

    public void channelUpKeyAction() {
        sendKey(27);
    }

    public void channelDownKeyAction() {
        sendKey(28);
    }

    public void backKeyAction() {
        sendKey(16);
    }

    public void okKeyAction() {
        sendKey(15);
    }

    public void dirUpKeyAction() {
        sendKey(11);
    }

    public void dirDownKeyAction() {
        sendKey(12);
    }

    public void dirRightKeyAction() {
        sendKey(14);
    }

    public void dirLeftKeyAction() {
        sendKey(13);
    }

    public void mouseRightKeyAction() {
        sendKey(40);
    }

    public void mouseLeftKeyAction() {
        sendKey(39);
    }

    /**
     * Dropped silently unless a controller exists, is connected and TCLDeviceManager's
     * check-package flag is set; the caller gets no sign that nothing was sent.
     */
    private void sendKey(int keyCode) {
        String code = String.valueOf(keyCode);
        if (deviceController != null && deviceController.isConnected() && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            Command149 command = new Command149();
            command.value = code;
            deviceController.sendCommand(command);
        }
    }

    /**
     * Needs the same three conditions as sendKey; the coordinates are stored as given with no
     * range check.
     */
    public void sendMouseAction(int mouseX, int mouseY) {
        if (deviceController != null && deviceController.isConnected() && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            Command151 command = new Command151();
            command.first = mouseX;
            command.second = mouseY;
            deviceController.sendCommand(command);
        }
    }

    /**
     * The string is passed unchanged as the command value, under the same send conditions as key
     * presses.
     */
    public void sendVoiceRecord(String data) {
        if (deviceController != null && deviceController.isConnected() && TCLDeviceManager.getInstance().getCheckPackageFlag()) {
            Command157 command = new Command157();
            command.value = data;
            deviceController.sendCommand(command);
        }
    }

    /**
     * Each BluetoothConnector outcome maps to one AwakenCallback method, and a null callback makes
     * the request fire-and-forget.
     */
    public void awaken(String mac, final AwakenCallback awakenCallback) {
        BluetoothConnector.connect(mac, new BluetoothConnector.ConnectCallback() {
            @Override
            public void onInvalidAddress() {
                if (awakenCallback != null) {
                    awakenCallback.onInvalidBluetoothMac();
                }
            }

            @Override
            public void onNoAdapter() {
                if (awakenCallback != null) {
                    awakenCallback.onBluetoothUnavailable();
                }
            }

            @Override
            public void onBluetoothDisabled() {
                if (awakenCallback != null) {
                    awakenCallback.onBluetoothDisEnabled();
                }
            }

            @Override
            public void onNotBonded() {
                if (awakenCallback != null) {
                    awakenCallback.onUnbound();
                }
            }

            @Override
            public void onSocketError() {
                if (awakenCallback != null) {
                    awakenCallback.onAwakenRequestFail();
                }
            }

            @Override
            public void onConnectFailed() {
                if (awakenCallback != null) {
                    awakenCallback.onAwakenRequestSuccess();
                }
            }

            @Override
            public void onConnected() {
                if (awakenCallback != null) {
                    awakenCallback.onAwakenRequestSuccess();
                }
            }
        });
    }

    /**
     * Returns true when the pairing command was handed to a connected controller and false
     * otherwise; the result itself comes later through callback. Unlike the key methods, this does
     * not check TCLDeviceManager's check-package flag.
     */
    public boolean pairBluetoothRemoteControl(String mac, final PairCallback callback) {
        if (deviceController != null && deviceController.isConnected()) {
            Command241 command = new Command241();

            // The handler is registered before the command is sent so that a reply cannot arrive
            // before a handler exists for its code.
            callbacks.put(command.getCode() + "", new CommandHandler() {
                @Override
                public void handle(String[] params) {
                    // params[1] is always present here because protocolListener drops any message
                    // that splits into fewer than two parts.
                    String connectState = params[1];
                    // Example: a reply of the command's code followed by ">>3" selects case "3"
                    // and posts onPairFail to the main thread.
                    switch (connectState) {
                        case "0":  //ok
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onPairSuccess();
                                    }
                                });
                            }
                            break;
                        case "1":  //Not support BLE
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onNotSupportBLE();
                                    }
                                });
                            }
                            break;
                        case "2":  //Bluetooth unavailable
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onBluetoothUnAvailable();
                                    }
                                });
                            }
                            break;
                        case "3":  //error
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onPairFail();
                                    }
                                });
                            }
                            break;
                        case "4":  //busy
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onBusy();
                                    }
                                });
                            }
                            break;
                        case "5":  //not found
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onNotFound();
                                    }
                                });
                            }
                            break;
                        case "6":  //invalid
                            if (callback != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onMacInvalid();
                                    }
                                });
                            }
                            break;
                        // Unknown states are only logged, so the caller receives no callback for
                        // them.
                        default:
                            Log.d(TAG, "connectState = " + connectState);
                            break;
                    }
                }
            });

            command.setValue(mac);
            deviceController.sendCommand(command);
            return true;
        }
        return false;
    }

    /**
     * Parses replies of the form code>>state, for example "241>>0" splits into ["241", "0"].
     */
    private DeviceController.MessageListener protocolListener = new DeviceController.MessageListener() {
        @Override
        public void onMessage(String message) {
            // Null messages are ignored without logging.
            if (message != null) {
                String params[] = message.split(">>");
                if (params.length < 2) {
                    Log.e(TAG, "protocol invalid:" + "length < 2");
                    return;
                }
                try {
                    // Parsing and rebuilding the string makes "0241" and "241" look up the same
                    // key; a non-numeric code throws NumberFormatException and is logged below.
                    int code = Integer.parseInt(params[0]);
                    CommandHandler commandHandler = callbacks.get("" + code);
                    if (commandHandler != null) {
                        // This call sits inside the try, so an exception thrown by a handler is
                        // also caught and logged as an invalid protocol message.
                        commandHandler.handle(params);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "protocol invalid:" + e.getMessage());
                }
            }
        }
    };

    /**
     * Registers protocolListener after the super call, and on the deviceController field rather
     * than the device argument.
     */
    @Override
    public void onDeviceConnected(DeviceController device) {
        super.onDeviceConnected(device);
        deviceController.addListener(protocolListener);
    }

    @Override
    public void onDeviceDisconnected(DeviceController device) {
        // The listener is removed from the device argument before the super call, so it stops
        // receiving replies before the base class handles the disconnect.
        device.removeListener(protocolListener);

        super.onDeviceDisconnected(device);
    }

    /**
     * Receives the whole split message, with the code at index 0 and the state at index 1.
     */
    interface CommandHandler {
        void handle(String[] params);
    }
}
