package com.ralsadex.tcastsdk.mediacontroller.packet;

/**
 * Base class for Packet.
 */
public class Packet {

	/**
	 * Payload in String format.
	 */
	private String payload;

	/**
	 * Flag of if this packet has been encrypted.
	 */
	private boolean encrypted;

	/**
	 * Get this packet's payload.
	 * 
	 * @return packet payload
	 */
	public final String getPayload() {
		return payload;
	}

	/**
	 * Set packet payload.
	 * 
	 * @param payload
	 *            payload
	 */
	public final void setPayload(final String payload) {
		this.payload = payload;
	}

	/**
	 * @return if this packet has been encrypted
	 */
	public final boolean isEncrypted() {
		return encrypted;
	}

	/**
	 * Set packet encryption flag.
	 * 
	 * @param encrypted
	 *            if this packet has been encrypted
	 */
	public final void setEncrypted(final boolean encrypted) {
		// This flag only records state; writePacket encrypts in mode 1 exactly when it is false.
		this.encrypted = encrypted;
	}
}
