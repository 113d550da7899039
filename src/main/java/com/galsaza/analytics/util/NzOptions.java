package com.galsaza.analytics.util;

/**
 * Settings given to NzAnalyticsSDK.initialSDK. writeKey and endpoint are required.
 */
public class NzOptions
{
    public enum NetWorkPolicy
    {
        ALL,
        WIFI_ONLY
    }

    /** Token sent in the "token" header of every upload. */
    public String writeKey;
    /** Server base address; the SDK appends its API paths. */
    public String endpoint;

    public boolean trackAppLifecycleEvents = true;
    public boolean trackViewScreen = true;
    public boolean trackAppClick = false;
    public boolean debugMode = false;

    /** The queue is trimmed by its oldest 100 events when it reaches this size. */
    public int maxQueueSize = 500;
    /** A flush starts once the queue holds this many events. */
    public int flushBulkSize = 50;
    /** Seconds between timed flushes. */
    public long flushInterval = 30;

    public NetWorkPolicy networkPolicy = NetWorkPolicy.ALL;
}
