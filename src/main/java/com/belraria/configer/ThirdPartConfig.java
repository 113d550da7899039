package com.belraria.configer;

/**
 * Third-party keys that are set while the app runs (the WeChat app id comes with each payment order).
 */
public class ThirdPartConfig {
    public static String WXAPP_ID = "";
}
