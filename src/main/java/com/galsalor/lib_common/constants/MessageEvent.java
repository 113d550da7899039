package com.galsalor.lib_common.constants;

/**
 * EventBus message of the modules: a type code (CommonEvent) and up to two string values; the flag
 * tells whether receivers should handle it on the main thread.
 */
public class MessageEvent {
    private boolean mainThread;
    private int type;
    private String str1;
    private String str2;

    public MessageEvent(boolean mainThread, int type) {
        this.mainThread = mainThread;
        this.type = type;
    }

    public MessageEvent(boolean mainThread, int type, String str1, String str2) {
        this(mainThread, type);
        this.str1 = str1;
        this.str2 = str2;
    }

    public boolean isMainThread() {
        return mainThread;
    }

    public int getType() {
        return type;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }
}
