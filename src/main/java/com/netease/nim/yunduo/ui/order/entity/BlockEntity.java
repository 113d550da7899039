package com.netease.nim.yunduo.ui.order.entity;

import java.io.Serializable;

/**
 * A block-chain record of an NFT: its hash and serial number.
 */
public class BlockEntity implements Serializable {

    private String hash;
    private String serialNo;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
