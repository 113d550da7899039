/*
 * Callback that receives whether a checked package was found to exist.
 */
package com.ralsadex.tcastsdk.util;

public interface CheckPkgListener {
    void onCallBackComplete(boolean exist);
}
