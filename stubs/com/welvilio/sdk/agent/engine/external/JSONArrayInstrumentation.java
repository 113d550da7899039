// Stand-in for the outside monitoring agent's JSONArray wrapper: plain toString.
package com.welvilio.sdk.agent.engine.external;

import org.json.JSONArray;

public final class JSONArrayInstrumentation {
    private JSONArrayInstrumentation() {
    }

    public static String toString(JSONArray array) {
        return array.toString();
    }
}
