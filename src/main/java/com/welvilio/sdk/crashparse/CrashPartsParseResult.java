/*
 * Holds the parts of a parsed crash report as public fields: exception name, error dump, cause,
 * Java stack trace, logcat text and a self-crash flag.
 */
package com.welvilio.sdk.crashparse;

public final class CrashPartsParseResult {
    public String exceptionName;
    public String errorDump;
    public String causedBy;
    public String javaStacktrace;
    public String logcat;
    public boolean isSelfCrash;
    @Override
    public final String toString() {
        return "CrashPartsParseResult{mExceptionName='"+this.exceptionName+"', mErrorDump='"+this.errorDump+"', mCausedBy='"+this.causedBy+"', javaStacktrace='"+this.javaStacktrace+"', logcat='"+this.logcat+"', mIsSelfCrash="+this.isSelfCrash+"}";
    }
}
