// Stand-in for the outside monitoring agent's JSONObject wrapper: plain toString.
package com.welvilio.sdk.agent.engine.external;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {
    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject object) {
        return object.toString();
    }
}
