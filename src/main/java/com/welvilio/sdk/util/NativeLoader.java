package com.welvilio.sdk.util;

/**
 * Loads the agent's native library once per process. When the library is not packaged the load
 * fails quietly and isLoaded stays false.
 */
public final class NativeLoader {
    private static final String LIBRARY_NAME = "welvilio-native";
    private static final NativeLoader INSTANCE = new NativeLoader();

    private volatile boolean loaded;

    private NativeLoader() {
    }

    public static NativeLoader getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public synchronized void load() {
        if (loaded) {
            return;
        }
        try {
            System.loadLibrary(LIBRARY_NAME);
            loaded = true;
        } catch (Throwable t) {
            loaded = false;
        }
    }
}
