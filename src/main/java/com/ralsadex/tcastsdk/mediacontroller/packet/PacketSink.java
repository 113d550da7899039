package com.ralsadex.tcastsdk.mediacontroller.packet;

/**
 * Packet write interface with enqueue and close method
 *
 */
public interface PacketSink {
    /**
     * Add a packet to write pipe
     */
    void enqueue(Packet packet);

    /**
     * Close current pipe
     */
    void close();
}
