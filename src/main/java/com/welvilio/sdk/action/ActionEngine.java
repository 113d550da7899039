package com.welvilio.sdk.action;

/**
 * The action engine; one per process, reached through Holder.INSTANCE.
 */
public final class ActionEngine {

    static final class Holder {
        static final ActionEngine INSTANCE = new ActionEngine();
    }

    private ActionEngine() {
    }
}
