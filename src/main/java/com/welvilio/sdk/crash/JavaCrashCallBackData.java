/*
 * Holds the crashed thread and its uncaught throwable as public mutable fields, which toString
 * prints together.
 */
package com.welvilio.sdk.crash;

public final class JavaCrashCallBackData {
    public Thread crashThread;
    public Throwable throwable;

    public JavaCrashCallBackData() {
    }

    private JavaCrashCallBackData(Thread thread, Throwable th) {
        this.crashThread = thread;
        this.throwable = th;
    }

    @Override
    public final String toString() {
        return "JavaCrashCallBackData{mCrashThread=" + this.crashThread + ", mThrowable=" + this.throwable + "}";
    }
}
