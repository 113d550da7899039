// Stand-in for the NOS video upload SDK's NOSUploadHandler (vendor SDK, not served): upload callbacks.
package com.netease.vcloudnosupload;

import com.netease.cloud.nos.android.core.CallRet;

public class NOSUploadHandler {
    public interface UploadCallback {
        void onUploadContextCreate(String path, String newContext);

        void onProcess(long current, long total);

        void onSuccess(CallRet ret);

        void onFailure(CallRet ret);

        void onCanceled(CallRet ret);
    }
}
