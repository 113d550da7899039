/*
 * Describes one TV device: its address, name and type, plus extended identity fields such as
 * versions, serial number, client type and MAC addresses, all set by callers. Connection progress
 * is kept twice, as the connected flag and as the state code. setConnected writes both of them,
 * while setState and setStateConnecting change only the code. Code that moves a device through
 * idle, connecting and connected should therefore end with setConnected so the two agree.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

/**
 * 功 能： 设备信息
 **/
public class TCLDeviceInfo {
    /**
     * T_CAST and STATE_IDLE share the value 0 but belong to different fields, deviceType and
     * state; a new object's deviceType is 0, equal to T_CAST.
     */
    public static final int T_CAST = 0;
    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    private String ip;
    private String name;
    private int deviceType;  // 设备类型
    private boolean connected;
    //--------------------扩展信息--------------------
    private String tvType = "";//设备类型
    private String tvStore = "";//电视门店
    private String protocolVersion;
    private String functionCode;
    private String tvVersionInfo;    // TV 版本号
    private String tvDeviceNum;        // tv 序列号
    private String clientType;        // 客户端
    private String appVersionName;       // APP 版本信息
    private String appVersionCode;       // APP 版本号
    private String softwareVersion;   // 软件版本信息
    private String mac;
    private String bluetoothMac;
    private String shakeFunctionCode;
    // 0 空闲 1 连接中 2 已连接
    private int state = STATE_IDLE;

    public TCLDeviceInfo() {
    }

    /**
     * Marks the connection as in progress without touching the connected flag.
     */
    public void setStateConnecting() {
        setState(STATE_CONNECTING);
    }

    public int getState() {
        return state;
    }

    /**
     * Stores any int without checking it against the three state constants and leaves connected
     * unchanged, so after setState(STATE_CONNECTED) isConnected can still return false.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Keeps the flag and the state code in step: true yields STATE_CONNECTED, and false yields
     * STATE_IDLE, which also clears an in-progress STATE_CONNECTING.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
        setState(connected ? STATE_CONNECTED : STATE_IDLE);
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getTvVersionInfo() {
        return tvVersionInfo;
    }

    public void setTvVersionInfo(String tvVersionInfo) {
        this.tvVersionInfo = tvVersionInfo;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getTvDeviceNum() {
        return tvDeviceNum;
    }

    public void setTvDeviceNum(String tvDeviceNum) {
        this.tvDeviceNum = tvDeviceNum;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public String getBluetoothMac() {
        return bluetoothMac;
    }

    public void setBluetoothMac(String btDeviceMac) {
        this.bluetoothMac = btDeviceMac;
    }

    public String getTVType() {
        return tvType;
    }

    public void setTVType(String tvType) {
        this.tvType = tvType;
    }

    public String getTVStore() {
        return tvStore;
    }

    public void setTVStore(String tvStore) {
        this.tvStore = tvStore;
    }

    public void setShakeFunctionCode(String shakeFunctionCode) {
        this.shakeFunctionCode = shakeFunctionCode;
    }

    public String getShakeFunctionCode() {
        return shakeFunctionCode;
    }

}
