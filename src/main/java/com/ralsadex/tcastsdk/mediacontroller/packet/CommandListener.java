/*
 * Callbacks for a request, for completion, and for an error carrying a command id.
 */
package com.ralsadex.tcastsdk.mediacontroller.packet;

/**
 * Listener for command events
 */
public interface CommandListener {

	void onRequest(Request2 request);

	public void onComplete();

	public void onError(int commandId);
}
