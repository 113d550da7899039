package com.welvilio.sdk.packet;

/**
 * Data of one network exchange. occurrentProcess names the phase a failure happened in.
 */
public class PacketData {
    public int occurrentProcess;
}
