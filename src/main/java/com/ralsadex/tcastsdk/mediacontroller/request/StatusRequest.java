package com.ralsadex.tcastsdk.mediacontroller.request;

import com.ralsadex.tcastsdk.mediacontroller.packet.Request2;

/**
 * Request with the "150" command sent to a remote device.
 *
 */
public final class StatusRequest extends Request2 {

	/**
	 * Construct a request.
	 */
	public StatusRequest() {
		// Sent unencrypted, so a writer in encrypt mode 1 encrypts this payload before it goes
		// out.
		setPayload("150>>");
		setEncrypted(false);
	}
}
