package com.welvilio.sdk.network;

import com.welvilio.sdk.packet.PacketData;

/**
 * Receives packets one at a time through onPacket.
 */
public interface PacketListener {
    /**
     * Handles a packet.
     *
     * @param packet the packet to process.
     */
    public void onPacket(PacketData packet);
}
