package com.welvilio.sdk.error;

import java.io.Serializable;

public final class SerializableThrowable implements Serializable {
    private String message;
    private StackTraceElement[] stackTrace;

    SerializableThrowable(String message, StackTraceElement[] stackTrace) {
        this.message = message;
        this.stackTrace = stackTrace;
    }

    /**
     * Inner class, so every instance reads message and stack trace from the enclosing
     * SerializableThrowable.
     */
    final class ReplayedThrowable extends Throwable {
        private SerializableThrowable owner;

        ReplayedThrowable(ReplayedThrowable cause) {
            super(SerializableThrowable.this.message, cause);
            this.owner = SerializableThrowable.this;
        }

        // Uses the recorded stack trace instead of capturing the current one.
        @Override
        public final synchronized Throwable fillInStackTrace() {
            // Throwable's constructor calls fillInStackTrace before owner is assigned, so this
            // reads the enclosing instance, which is set before that call.
            this.setStackTrace(SerializableThrowable.this.stackTrace);
            return this;
        }
    }

}
