// Stand-in for the outside monitoring agent's application start tracer: records nothing.
package com.welvilio.sdk.agent.engine.external;

import android.app.Application;
import android.content.Context;

public final class AppStateInfo {
    private AppStateInfo() {
    }

    public static void attachBaseContextBegin(Application application, Context base) { }
    public static void attachBaseContextEnd() { }
    public static void onCreateAppBegin(String name) { }
    public static void onCreateAppEnd(String name) { }
}
