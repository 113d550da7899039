// Stand-in for the NOS upload SDK's WanAccelerator (vendor SDK, not served): holds the shared parameter map.
package com.netease.cloud.nos.android.core;

import java.util.HashMap;
import java.util.Map;

public class WanAccelerator {
    public static Map<String, String> map = new HashMap<>();
}
