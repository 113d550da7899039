// Stand-in for the outside monitoring agent's repackaged Gson: hands parsing to com.google.gson.
package com.welvilio.sdk.common.gson;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
