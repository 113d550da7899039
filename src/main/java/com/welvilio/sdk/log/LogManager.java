package com.welvilio.sdk.log;

/**
 * Access to the agent's Logger for the event services; the same instance LoggerFactory gives.
 */
public final class LogManager {
    private LogManager() {
    }

    public static Logger getLogger() {
        return LoggerFactory.getLogger();
    }
}
