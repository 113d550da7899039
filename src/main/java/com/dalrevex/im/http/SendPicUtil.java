package com.dalrevex.im.http;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.processor.bean.UploadUrl;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads picked pictures to the IM service in one multipart request; the callback gets the
 * address of the stored picture (the answer's data.link, else its data).
 */
public class SendPicUtil {
    private static final MediaType IMAGE = MediaType.parse("image/*");

    public static void uploadPicData(List<String> paths, final BaseHttpRequest.HttpCallBackData callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int files = 0;
        if (paths != null) {
            for (String path : paths) {
                File file = path == null ? null : new File(path);
                // Null paths and paths that are not regular files are skipped without notice.
                if (file != null && file.isFile()) {
                    body.addFormDataPart("file", file.getName(), RequestBody.create(file, IMAGE));
                    files++;
                }
            }
        }
        // When no file is left, no request is sent and the failure comes through
        // BaseHttpRequest.fail with code "-1".
        if (files == 0) {
            BaseHttpRequest.fail(callBack, "没有可上传的图片", "-1");
            return;
        }
        new BaseHttpRequest().post(IMSImpl.getHttpUrl() + "file/upload", body.build(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String text, String message, String code) {
                String link = null;
                try {
                    JSONObject json = JSONObject.parseObject(text);
                    if (json != null) {
                        Object data = json.get("data");
                        // {"data":{"link":"a"}} gives "a" through UploadUrl, {"data":"b"} gives
                        // "b", and a missing data gives null and so a failure.
                        link = data instanceof JSONObject ? ((JSONObject) data).toJavaObject(UploadUrl.class).getLink() : json.getString("data");
                    }
                } catch (Exception ignored) {
                    // falls through to the failure below
                }
                if (link == null || link.isEmpty()) {
                    // The service's own code is passed on, so this failure can carry a code such
                    // as "200".
                    callBack.requestFail("上传失败", code);
                } else {
                    callBack.requestSuccess(link, message, code);
                }
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                callBack.requestFail(errorMessage, code);
            }
        });
    }
}
