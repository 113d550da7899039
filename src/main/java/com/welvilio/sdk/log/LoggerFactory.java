package com.welvilio.sdk.log;

/**
 * Hands out the agent's one Logger.
 */
public final class LoggerFactory {
    private static final Logger LOGGER = new Logger();

    private LoggerFactory() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
