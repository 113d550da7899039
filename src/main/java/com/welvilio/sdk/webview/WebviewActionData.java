package com.welvilio.sdk.webview;

/**
 * An action reported by a web page, as the JSON text the page sent.
 */
public class WebviewActionData {
    private final String json;

    public WebviewActionData(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
