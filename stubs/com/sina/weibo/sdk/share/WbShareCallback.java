// Stands in for the Weibo SDK (com.sina.weibo.sdk): how a share ends, as doResultIntent reports it.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
