/*
 * Manages one remote device session. It keeps the device's info record, picks a protocol handler
 * from the parsed version string, and owns a TCP transport plus a heartbeat sender built on that
 * transport. Transport events go to the protocol handler, and the handler's own events set the
 * connected flag and reach the ConnectionListener. connect starts the heartbeat, marks the state
 * connecting and dials the stored address on port 6553, while disconnect cancels heartbeats and
 * closes the transport. Incoming text goes to the heartbeat sender, the protocol handler and, once
 * connected, each registered MessageListener, and Command objects are serialized to text and sent
 * as packets.
 */
package com.ralsadex.tcastsdk.mediacontroller.device;

import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.tcastsdk.mediacontroller.MediaController;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.mediacontroller.packet.Packet;
import com.ralsadex.tcastsdk.mediacontroller.packet.TcpConnection;
import com.ralsadex.tcastsdk.mediacontroller.protocol.MainThreadListener;
import com.ralsadex.tcastsdk.mediacontroller.protocol.ProtocolHandlerV6;
import com.ralsadex.tcastsdk.mediacontroller.protocol.ProtocolListener;
import com.ralsadex.tcastsdk.mediacontroller.request.RequestSender;

import java.util.ArrayList;
import java.util.List;

public final class DeviceController {
    /**
     * Passed to the version-6 handler, and connect requires it to be non-null.
     */
    private MediaController mediaController;
    private final TCLDeviceInfo deviceInfo;
    private long lastBeatTime;
    /**
     * Created in the constructor before the heartbeat sender, which wraps it; both listeners call
     * into it when their events fire.
     */
    private TcpConnection transport;
    /**
     * MainThreadListener for versions below 6 and ProtocolHandlerV6 otherwise; set once in the
     * constructor.
     */
    private ProtocolListener protocol;

    /**
     * Guarded by this controller's monitor; addListener keeps null and duplicate entries out of
     * it.
     */
    private List<MessageListener> listeners = new ArrayList<MessageListener>();
    private RequestSender heartbeat;

    private ConnectionListener connectionListener;
    /**
     * Define the abstract commands
     */
    public static abstract class Command {
        /**
         * Numeric code that each subclass sets in its constructor and writes as the first field;
         * sendCommand marks packets of type 159 encrypted.
         */
        protected int type;

        protected Command() {
        }

        /**
         * Returns the text to send; a null result makes sendCommand send nothing.
         */
        public abstract String serialize();
    }

    /**
     * Receives each raw incoming message after the protocol handler has seen it, but only while
     * the device is marked connected.
     */
    public interface MessageListener {
        public void onMessage(String message);
    }

    public DeviceController(MediaController mediaController, String version) {
        this.mediaController = mediaController;
        deviceInfo = new TCLDeviceInfo();
        deviceInfo.setProtocolVersion(version);
        // Lets the anonymous listeners lock on, and hand out, the controller itself instead of the
        // inner object.
        DeviceController self = this;

        // Protocol events keep deviceInfo's connected flag in step and then notify
        // connectionListener if one is set; a reset closes the transport.
        ProtocolListener.ProtocolEventListener listener = new ProtocolListener.ProtocolEventListener() {
            @Override
            public final void onStarted() {
                if (deviceInfo != null) {
                    deviceInfo.setConnected(true);
                }
                if (connectionListener != null) {
                    connectionListener.onConnected();
                }
            }

            @Override
            public final void onStopped() {
                if (deviceInfo != null) {
                    deviceInfo.setConnected(false);
                }
                if (connectionListener != null) {
                    connectionListener.onDisconnected();
                }
            }

            @Override
            public final void onError(int error, Exception exception) {
                if (deviceInfo != null) {
                    deviceInfo.setConnected(false);
                }
                if (connectionListener != null) {
                    connectionListener.onError(error, exception);
                }
            }

            @Override
            public final void onReset() {
                // transport is read when the event fires, so its assignment further down the
                // constructor is in place by then.
                transport.close();
            }
        };
        // A version that is empty, null or not a number leaves 0 and selects the older handler;
        // "6" parses to 6 and selects ProtocolHandlerV6, while "5" stays with MainThreadListener.
        int protocol_version = 0;
        if (!TextUtils.isEmpty(version)) {
            try {
                protocol_version = Integer.parseInt(version);
            } catch (Exception e) {
                Log.d("TCLDevice", e.toString());
            }
        }
        if (protocol_version < 6) {
            protocol = new MainThreadListener(listener);
        } else {
            protocol = new ProtocolHandlerV6(this, mediaController, listener);
        }

        transport = new TcpConnection();
        transport.setListener(new TcpConnection.ConnectionListener() {
            @Override
            public final void onConnected() {
                if (protocol != null) {
                    // A transport connection only starts the protocol; the connected flag is set
                    // only when the protocol reports onStarted.
                    protocol.start2();
                }
            }

            @Override
            public final void onDisconnected() {
                if (protocol != null) {
                    protocol.stop();
                }
            }

            @Override
            public final void onMessage(String message) {
                if (message != null) {
                    // the TV's answer to a heartbeat
                    if (message.startsWith("150>>") && heartbeat != null) {
                        heartbeat.onStatusAnswer();
                    }
                    if (protocol != null) {
                        protocol.handleMessage(message);
                    }
                    // Messages that arrive before onStarted marks the device connected are seen by
                    // the protocol handler only.
                    if (deviceInfo.isConnected()) {
                        // Locks on the controller, the same monitor used by addListener and
                        // removeListener, and walks a copy so a listener may remove itself.
                        synchronized (self) {
                            List<MessageListener> snapshot = new ArrayList<MessageListener>(listeners);
                            for (int i = 0, N = snapshot.size(); i < N; i++) {
                                MessageListener listener = snapshot.get(i);
                                listener.onMessage(message);
                            }
                        }
                    }
                }
            }

            @Override
            public final void onError(int error, Exception exception) {
                if (protocol != null) {
                    protocol.reportError(error, exception);
                }
            }

            @Override
            public final void onReset() {
                if (protocol != null) {
                    protocol.reset();
                }
            }

            @Override
            public final void onHeartbeat() {
                // The heartbeat id is the current time in milliseconds as decimal text; if no
                // answer comes within the 20000 wait, DeviceHeartbeatListener calls disconnect.
                String heartbeatId = System.currentTimeMillis() + "";
                heartbeat.sendRequest(heartbeatId, 20000, new DeviceHeartbeatListener(self));
                return;
            }
        });

        // Wraps the transport, so it must be built after it; onHeartbeat and onMessage read it
        // when they run.
        heartbeat = new RequestSender(transport);
    }

    /********************Device Info************************/

    public final long getLastBeatTime() {
        return lastBeatTime;
    }

    public final void setLastBeatTime(long lastBeatTime) {
        this.lastBeatTime = lastBeatTime;
    }

    public final boolean isConnected() {
        return deviceInfo.isConnected();
    }

    public final int getState() {
        return deviceInfo.getState();
    }

    public final String getProtocolVersion() {
        return deviceInfo.getProtocolVersion();
    }

    public final String getIp() {
        return deviceInfo.getIp();
    }

    public final void setIp(String ip) {
        deviceInfo.setIp(ip);
    }

    public final String getName() {
        return deviceInfo.getName();
    }

    public final void setName(String name) {
        deviceInfo.setName(name);
    }

    public final void setDeviceType(int deviceType) {
        deviceInfo.setDeviceType(deviceType);
    }

    public final void setTvDeviceNum(String tvDeviceNum) {
        deviceInfo.setTvDeviceNum(tvDeviceNum);
    }

    public final void setMac(String mac) {
        deviceInfo.setMac(mac);
    }

    public final void setBluetoothMac(String bluetoothMac) {
        deviceInfo.setBluetoothMac(bluetoothMac);
    }

    public final void setFunctionCode(String functionCode) {
        deviceInfo.setFunctionCode(functionCode);
    }

    /**
     * True when index 2 of the function code is '1': "001" gives true, while "00" is too short and
     * gives false, as does null.
     */
    public final boolean supportsFunction2() {
        String code = deviceInfo.getFunctionCode();
        return code != null && code.length() > 2 && '1' == code.charAt(2);
    }

    /**
     * Index 15 needs a code of at least 16 characters; shorter or null codes count as unsupported.
     */
    public final boolean supportsFunction15() {
        String code = deviceInfo.getFunctionCode();
        return code != null && code.length() > 15 && code.charAt(15) == '1';
    }

    /**
     * The protocol version must parse to a number above 3; then a null code, or one of at most 17
     * characters, counts as supported, otherwise index 17 must be '1'. Version "4" with a null
     * code gives true, and version "3" or "x" gives false.
     */
    public final boolean supportsFunction17() {
        String code = deviceInfo.getFunctionCode();
        String version = deviceInfo.getProtocolVersion();
        try {
            return version != null && Integer.parseInt(version) > 3 && (code == null || code.length() <= 17 || '1' == code.charAt(17));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The home key is the function at index 15 of the function code.
     */
    public final boolean isHomeKeySupported() {
        return supportsFunction15();
    }

    public final void setShakeFunctionCode(String shakeFunctionCode) {
        deviceInfo.setShakeFunctionCode(shakeFunctionCode);
    }

    public final void setSoftwareVersion(String softwareVersion) {
        deviceInfo.setSoftwareVersion(softwareVersion);
    }

    public final void setClientType(String clientType) {
        deviceInfo.setClientType(clientType);
    }

    public final void setAppVersionName(String appVersionName) {
        deviceInfo.setAppVersionName(appVersionName);
    }

    public final void setAppVersionCode(String appVersionCode) {
        deviceInfo.setAppVersionCode(appVersionCode);
    }

    public final void setTvType(String tvType) {
        deviceInfo.setTVType(tvType);
    }

    public final void setTvStore(String tvStore) {
        deviceInfo.setTVStore(tvStore);
    }

    public final TCLDeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    /********************Operation************************/

    public final boolean connect(int protocolVersion) {
        boolean notConnected = !deviceInfo.isConnected();
        boolean validParams = mediaController != null && protocol != null;
        if (notConnected && validParams) {
            // start the heartbeat
            heartbeat.start();
            // Transition the state
            deviceInfo.setStateConnecting();
            String ip = deviceInfo.getIp();
            transport.connect(ip, 6553, protocolVersion);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pending heartbeat requests are cancelled before the transport is closed; this method does
     * not change the connected flag itself.
     */
    public final void disconnect() {
        // Stop the heartbeat
        if (heartbeat != null) {
            heartbeat.cancelAll();
        }
        if (transport != null) {
            transport.close();
        }
    }

    /**
     * A null serialization sends nothing. Type 159 sets the packet's encrypted flag and every
     * other type goes out unencrypted; with no transport the packet is dropped.
     */
    public final void sendCommand(Command command) {
        String message = command.serialize();
        if (message != null) {
            boolean binary = command.type == 159;
            Packet packet = new Packet();
            packet.setPayload(message);
            packet.setEncrypted(binary);
            if (transport != null) {
                transport.send(packet);
            }
        }
    }

    /**
     * Synchronized on the controller, the same monitor that message dispatch holds, so
     * registration never overlaps the snapshot copy.
     */
    public final synchronized void addListener(MessageListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    /**
     * Holds the same lock as addListener; a null or unknown listener is ignored.
     */
    public final synchronized void removeListener(MessageListener l) {
        if (l != null && listeners.contains(l)) {
            listeners.remove(l);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public final void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public interface ConnectionListener {
        void onConnected();
        void onDisconnected();
        void onError(int error, Exception exception);
    }

    /**
     * Goes straight to the transport without building a Packet or checking the connection state.
     */
    public final void sendKey(int keyCode) {
        transport.sendKey(keyCode);
    }
}
