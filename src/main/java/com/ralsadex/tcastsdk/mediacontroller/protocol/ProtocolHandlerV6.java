/*
 * Runs a join handshake with the device. start2 sends a Command159 carrying the device id and "1"
 * through the DeviceController. handleMessage parses a "159" reply, copies its fields into the
 * session and posts onStarted on the ProtocolThreadHandler. The connected flag ties handleMessage
 * to stop: only after a parsed reply does stop send key -2 and post onStopped; before that it
 * posts onError with flag 4. reportError and reset just post the matching event.
 */
package com.ralsadex.tcastsdk.mediacontroller.protocol;

import android.util.Log;

import com.ralsadex.tcastsdk.mediacontroller.MediaController;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;
import com.ralsadex.tcastsdk.mediacontroller.device.commands.Command159;

/**
 * ProtocolHandler for release version 6
 *
 */
public final class ProtocolHandlerV6 implements ProtocolListener {
	private DeviceController session;
	private MediaController info;
	private ProtocolEventListener listener;
	private boolean connected = false;

	public ProtocolHandlerV6(DeviceController session, MediaController info,
			ProtocolEventListener listener) {
		super();
		this.session = session;
		this.info = info;
		this.listener = listener;
	}

	@Override
	public void start2() {
		Command159 joinCommand = new Command159();
		joinCommand.first = info.deviceId;
		joinCommand.second = "1";
		session.sendCommand(joinCommand);
	}

	@Override
	public void handleMessage(String raw) {
		if (null != raw) {
			// Fields are ">>"-separated. For example, "159>>A>>12:1.2>>S>>N>>M>>7" gives
			// clientType A, version code 12, name 1.2, software S, device number N, mac M and
			// keyboard code 7. Missing trailing fields become "".
			String[] tokens = raw.split(">>");
			try {
				// A non-numeric first token, or a "159" with no second token, throws; the catch
				// below only logs, so the session is left unchanged.
				if (Integer.valueOf(tokens[0]) == 159) {
					String clientType = tokens[1];
					String appVersionCode = "";
					String appVersionName = "";
					if (tokens.length > 2) {
						String[] vstr = tokens[2].split(":");
						// The version token must contain exactly one colon; otherwise the code and
						// name stay "".
						if (vstr.length == 2) {
							appVersionCode = vstr[0];
							appVersionName = vstr[1];
						}

					}
					String softwareVersion = tokens.length > 3 ? tokens[3]
							: "";
					String tvDeviceNum = tokens.length > 4 ? tokens[4] : "";
					String mac = tokens.length > 5 ? tokens[5] : "";
					String keyboardCode = tokens.length > 6 ? tokens[6] : "";
					String bluetoothMac = tokens.length > 7 ? tokens[7]
							.toUpperCase() : "";
					String tvType = tokens.length > 8 ? tokens[8].toUpperCase()
							: "";
					String tvStore = tokens.length > 9 ? tokens[9].toUpperCase()
							: "";
					String shakeFunctionCode = tokens.length > 10 ? tokens[10]
							.toUpperCase() : "";
					// This is set before the setters, so if parseInt below throws, connected stays
					// true while the remaining setters and onStarted are skipped.
					connected = true;
					session.setClientType(clientType);
					session.setAppVersionCode(appVersionCode);
					session.setAppVersionName(appVersionName);
					session.setSoftwareVersion(softwareVersion);
					session.setTvDeviceNum(tvDeviceNum);
					session.setMac(mac);
					session.setBluetoothMac(bluetoothMac);
					// An empty keyboard code sends key -1 instead.
					if (keyboardCode != null && !"".equals(keyboardCode)) {
						int code = Integer.parseInt(keyboardCode);
						session.sendKey(code);
					} else {
						session.sendKey(-1);
					}
					session.setTvType(tvType);
					session.setTvStore(tvStore);
					session.setShakeFunctionCode(shakeFunctionCode);
					ProtocolListener.ProtocolThreadHandler.getInstance()
							.post(new Runnable() {

								@Override
								public void run() {
									if (listener != null) {
										listener.onStarted();
									}
								}
							});
				}
			} catch (Exception e) {
				Log.e("ProtocolHandlerV6", "protocol invalid:" + e.getMessage());
			}

		}
	}

	@Override
	public void stop() {
		// Stopping before a successful handshake reports error flag 4 and sends no -2 key.
		if (!connected) {
			ProtocolListener.ProtocolThreadHandler.getInstance().post(
					new Runnable() {

						@Override
						public void run() {
							if (listener != null) {
								listener.onError(4, null);
							}
						}
					});
			return;
		}
		connected = false;
		session.sendKey(-2);
		ProtocolListener.ProtocolThreadHandler.getInstance().post(
				new Runnable() {

					@Override
					public void run() {
						if (listener != null) {
							listener.onStopped();
						}
					}
				});

	}

	@Override
	public void reportError(final int flag, final Exception e) {
		ProtocolListener.ProtocolThreadHandler.getInstance().post(
				new Runnable() {

					@Override
					public void run() {
						if (listener != null) {
							listener.onError(flag, e);
						}
					}
				});
	}

	@Override
	public void reset() {
		ProtocolListener.ProtocolThreadHandler.getInstance().post(
				new Runnable() {

					@Override
					public void run() {
						if ((listener != null) && (listener != null)) {
							listener.onReset();
						}
					}
				});
	}

}
