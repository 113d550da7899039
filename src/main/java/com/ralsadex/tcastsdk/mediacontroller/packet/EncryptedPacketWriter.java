/*
 * A writer whose send thread passes a fixed encrypt mode to writePacket, so with mode 1 any packet
 * not flagged as encrypted goes through encryptAes before its length prefix; any other mode writes
 * the payload unchanged.
 */
package com.ralsadex.tcastsdk.mediacontroller.packet;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Packet writer that writes packets using the given encrypt mode
 *
 */
public final class EncryptedPacketWriter extends AbstractPacketWriter {
	private int encryptMode;

	public EncryptedPacketWriter(DataOutputStream stream, int encryptMode,
			TcpConnection.ConnectionListener connectionListener) {
		super(stream, connectionListener);
		this.encryptMode = encryptMode;
	}

	@Override
	protected void write(DataOutputStream stream, Packet packet)
			throws IOException {
		writePacket(stream, packet, encryptMode);
	}

}
