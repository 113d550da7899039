package com.ralsadex.tcastsdk.mediacontroller.packet;

import java.io.DataOutputStream;

/**
 * A default packet write,directly write packet without any processing.
 *
 */
public final class PlainPacketWriter extends AbstractPacketWriter {

	/**
	 * Uses the base write with mode -1, so payloads are sent as plain UTF-8.
	 */
	public PlainPacketWriter(DataOutputStream stream,
			TcpConnection.ConnectionListener connectionListener) {
		super(stream, connectionListener);
	}

}
