/*
 * Uploads videos and images to Qiniu storage through one shared Qiniu UploadManager. Each upload
 * first needs a token from the app server; video and image tokens are cached separately, fetched
 * again once they are missing or older than ten minutes, and the upload then restarts with the
 * fresh token. Progress, success and failure go to the UploadTask's callback, and the UploadTask
 * itself is the cancellation signal the Qiniu client checks. On success the callback receives the
 * token's path joined with "/video/" or "/image/" and the bean key.
 */
package com.prirodex.xuetang.common.network.load;

import android.os.Build;

import com.lzy.okgo.OkGo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;

import org.json.JSONObject;

public class UploadManager {


    /**
     * Cached tokens, one per kind, refreshed when isTokenInvalid reports them older than ten
     * minutes.
     */
    private UploadTokenResp uploadTokenRespVideo;
    private UploadTokenResp uploadTokenRespImage;

    private com.qiniu.android.storage.UploadManager uploadManager;

    /**
     * The holder class creates the instance the first time getInstance runs, and JVM class
     * initialisation makes sure only one instance is ever built.
     */
    private static class Holder {
        private static final UploadManager INSTANCE = new UploadManager();
    }

    public static UploadManager getInstance() {
        return UploadManager.Holder.INSTANCE;
    }

    /**
     * Resumable uploads with three concurrent parts and 90 second timeouts apply to every upload
     * this manager starts.
     */
    private UploadManager() {
        Configuration configuration = new Configuration.Builder()
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) // 启用新版断点续上传
                .connectTimeout(90) // 链接超时 90 秒
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3) // 并发上传线程数量为 3
                .responseTimeout(90) // 服务器响应超时 90 秒
                .build();
        uploadManager = new com.qiniu.android.storage.UploadManager(configuration);
    }

    public void startUploadVideo(UploadTask uploadTask) {

        // A task without a bean is dropped silently and no callback fires.
        if (uploadTask == null || uploadTask.getUploadBean() == null) {
            return;
        }
        // The media is set back to 0 and UPLOADING here, which also happens again on the second
        // pass after a token fetch.
        if (uploadTask.getUploadBean().uploadMedia != null) {
            uploadTask.getUploadBean().uploadMedia.setProgress(0);
            uploadTask.getUploadBean().uploadMedia.setStatus(UploadMedia.STATUS.UPLOADING);
        }
        // Without a valid token, bucket_type 2 asks the server for a video token; on success the
        // method calls itself, and the now fresh token sends that second pass into the upload
        // branch.
        if (uploadTokenRespVideo == null || uploadTokenRespVideo.isTokenInvalid()) {
            OkGo.<UploadTokenResp>get(Constant.QIENIU_UPLOAD_TOKEN).params("bucket_type", 2)
                    .headers("client-type", "2")
                    .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                    .headers("appVer", "9.2.9")
                    .headers("device-model", "android")
                    .execute(new NewJsonCallback<UploadTokenResp>() {
                        @Override
                        public void onSuc(UploadTokenResp data, String msg) {
                            // Stamping the receive time is what lets isTokenInvalid age the token
                            // out ten minutes later.
                            data.time = System.currentTimeMillis();
                            uploadTokenRespVideo = data;
                            startUploadVideo(uploadTask);
                        }

                        @Override
                        public void onE(int e, int subCode, String msg, UploadTokenResp data) {
                            super.onE(e, subCode, msg, data);
                            // The callback is null once the task has been cancelled, so a
                            // cancelled task gets no failure report.
                            if (uploadTask.getCallback() == null) {
                                return;
                            }
                            uploadTask.getCallback().onFailed(uploadTask.getUploadBean());
                        }
                    });

        } else {
            // The object is stored under "video/" plus the bean key, and that same suffix is
            // joined to the token's path to build the URL passed to onComplete.
            uploadManager.put(uploadTask.getUploadBean().path, "video/" + uploadTask.getUploadBean().key, uploadTokenRespVideo.token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (uploadTask.getCallback() == null) {
                                return;
                            }
                            if (info.isOK()) {
                                uploadTask.getCallback().onComplete(uploadTask.getUploadBean()
                                        , uploadTokenRespVideo.path + "/video/" + uploadTask.getUploadBean().key);
                            } else {
                                uploadTask.getCallback().onFailed(uploadTask.getUploadBean());
                            }
                        }
                    },
                    new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                public void progress(String key, double percent) {
                                    if (uploadTask.getCallback() == null) {
                                        return;
                                    }
                                    // percent is handed on unscaled; UploadTaskCallback multiplies
                                    // it by 100 for display.
                                    uploadTask.getCallback().progress(uploadTask.getUploadBean(), (float) percent);
                                }
                            }, uploadTask));
        }
    }

    /**
     * Same flow as startUploadVideo, but it uses the image token cache, bucket_type 1, and the
     * "image/" prefix for both the storage key and the result URL.
     */
    public void startUploadImage(UploadTask uploadTask) {
        if (uploadTask == null || uploadTask.getUploadBean() == null) {
            return;
        }
        if (uploadTask.getUploadBean().uploadMedia != null) {
            uploadTask.getUploadBean().uploadMedia.setProgress(0);
            uploadTask.getUploadBean().uploadMedia.setStatus(UploadMedia.STATUS.UPLOADING);
        }
        if (uploadTokenRespImage == null || uploadTokenRespImage.isTokenInvalid()) {
            OkGo.<UploadTokenResp>get(Constant.QIENIU_UPLOAD_TOKEN).params("bucket_type", 1)
                    .headers("client-type", "2")
                    .headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE)
                    .headers("appVer", "9.2.9")
                    .headers("device-model", "android")
                    .execute(new NewJsonCallback<UploadTokenResp>() {
                        @Override
                        public void onSuc(UploadTokenResp data, String msg) {
                            data.time = System.currentTimeMillis();
                            uploadTokenRespImage = data;
                            startUploadImage(uploadTask);
                        }

                        @Override
                        public void onE(int e, int subCode, String msg, UploadTokenResp data) {
                            super.onE(e, subCode, msg, data);
                            if (uploadTask.getCallback() == null) {
                                return;
                            }
                            uploadTask.getCallback().onFailed(uploadTask.getUploadBean());
                        }
                    });
        } else {
            uploadManager.put(uploadTask.getUploadBean().path, "image/" + uploadTask.getUploadBean().key, uploadTokenRespImage.token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (uploadTask.getCallback() == null) {
                                return;
                            }
                            if (info.isOK()) {
                                uploadTask.getCallback().onComplete(uploadTask.getUploadBean()
                                        , uploadTokenRespImage.path + "/image/" + uploadTask.getUploadBean().key);
                            } else {
                                uploadTask.getCallback().onFailed(uploadTask.getUploadBean());
                            }
                        }
                    },
                    new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                public void progress(String key, double percent) {
                                    if (uploadTask.getCallback() == null) {
                                        return;
                                    }
                                    uploadTask.getCallback().progress(uploadTask.getUploadBean(), (float) percent);
                                }
                            }, uploadTask));
        }
    }
}
