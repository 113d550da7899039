// Stand-in for the outside monitoring agent's method/click tracer: records nothing.
package com.welvilio.sdk.agent.engine.external;

import android.view.View;
import android.widget.AdapterView;

public final class MethodInfo {
    private MethodInfo() {
    }

    public static void beforeMethod(String name, int category, String... args) { }
    public static void afterMethod(String name, int category, String... args) { }
    public static void onClickEventEnter(View view, Object owner) { }
    public static void onClickEventEnd() { }
    public static void onItemClickEnter(AdapterView<?> parent, int position, Object owner) { }
    public static void onItemClickEnd() { }
    public static void onPageSelectedEnter(int position, Object owner) { }
    public static void onPageSelectedEnd() { }
}
