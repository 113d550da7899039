// Stand-in for the outside monitoring agent's Gson wrappers: plain Gson calls.
package com.welvilio.sdk.agent.engine.external;

import com.google.gson.Gson;

public final class GsonInstrumentation {
    private GsonInstrumentation() {
    }

    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
