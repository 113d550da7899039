/*
 * Declares the device lifecycle callbacks that subclasses implement (connected, disconnected,
 * timed out, updated, and error with a code and message), plus public adding and removing of
 * ITCLDeviceObserver instances.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceController;

public abstract class DeviceEventSource {
	protected abstract void onDeviceConnected(DeviceController device);
	protected abstract void onDeviceDisconnected(DeviceController device);
	protected abstract void onDeviceTimeout(DeviceController device);
	protected abstract void onDeviceUpdated(DeviceController device);
	protected abstract void onDeviceError(DeviceController device, int code, String msg);

	public abstract void register(ITCLDeviceObserver ieo);
	public abstract void unRegister(ITCLDeviceObserver ieo);
}
