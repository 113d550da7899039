package com.welvilio.sdk.config;

import android.os.SystemClock;

/**
 * Clock of the agent. Event times are wall-clock milliseconds; a negative event time is a time
 * still relative to boot (uptime, negated) that correctTime turns into wall-clock time.
 */
public final class AgentConfig {

    private AgentConfig() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentEventTime() {
        return currentTime();
    }

    /**
     * A negative (relative) time -t becomes the wall-clock time at uptime t; a non-negative time is
     * returned as is.
     */
    public static long correctTime(long eventTime) {
        if (eventTime >= 0) {
            return eventTime;
        }
        long bootWallTime = System.currentTimeMillis() - SystemClock.uptimeMillis();
        return bootWallTime - eventTime;
    }
}
