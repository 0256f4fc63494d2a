/*
 * Uploads picked images and videos from one process-wide instance, either to Qiniu through a
 * shared UploadManager or to Alibaba Cloud VOD. Image paths may first be compressed with Luban
 * into a download folder before startUploadImage2 uploads them, while uploadImage and
 * startUploadVideo upload their path directly. Each Qiniu route needs a cached token per bucket
 * type, fetched over OkGo when absent or invalid, after which the same method is entered again to
 * do the put. The VOD route asks the app server for upload auth, then drives a fresh VOD client.
 * Results reach the caller through an UploadFileCallBack, whose cancel flag also aborts Qiniu
 * puts.
 */
package com.prirodex.xuetang.common.network.load.upload;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.utils.IOUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.net.GlobalUrl;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.network.load.UploadTokenResp;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.encryption.MD5;
import com.prirodex.xuetang.discover.bean.UploadVideoAuthBean;
import com.prirodex.xuetang.discover.bean.UploadVideoAuthParent;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadManagerUtil {

    /**
     * Target directory for compressed images; static and reassigned on every getInstance call, so
     * it is set before any instance method can run.
     */
    static String folder;

    /**
     * Built once in the constructor and shared by every Qiniu put.
     */
    private UploadManager uploadManager;

    /**
     * Qiniu token for bucket_type 1, shared by startUploadImage2 and uploadImage; null until the
     * first fetch and replaced whenever isTokenInvalid reports true.
     */
    private UploadTokenResp uploadTokenRespImage;
    /**
     * Qiniu token for bucket_type 2, used only by startUploadVideo.
     */
    private UploadTokenResp uploadTokenRespVideo;

    /**
     * Points folder at the download directory on external storage and creates it through IOUtils
     * on every call, not just the first, then returns the single instance.
     */
    public static UploadManagerUtil getInstance() {
        folder = Environment.getExternalStorageDirectory() + File.separator + "download"
                + File.separator;
        IOUtils.createFolder(folder);
        return Holder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE once, thread-safely, on the first access to Holder, which only
     * getInstance makes.
     */
    private static class Holder {

        private static final UploadManagerUtil INSTANCE = new UploadManagerUtil();
    }


    private UploadManagerUtil() {

        Configuration config = new Configuration.Builder()
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                .connectTimeout(90) // 连接超时90秒
                .useHttps(true)//使用https上传域名
                .useConcurrentResumeUpload(true)//使用并发上传
                .concurrentTaskCount(3)//并发上传的块数量
                .responseTimeout(90)//响应超时90秒
                .build();

        uploadManager = new UploadManager(config);
    }


    /**
     * Only the first element of result is used, so the list must hold at least one item; its
     * cropped path is preferred over the real path. Luban leaves files under 100 KB uncompressed
     * and writes output into folder. Both outcomes continue in startUploadImage2.
     */
    public void startUploadImage(final List<LocalMedia> result, final UploadFileCallBack uploadFileCallBack) {
        String cutPath = result.get(0).getCutPath();

        String path = TextUtils.isEmpty(cutPath) ? result.get(0).getRealPath() : cutPath;

        Luban.with(MyApplication.getContext())
                .load(path)
                .ignoreBy(100)
                .setTargetDir(folder)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.LogE("upload", "Compress onStart");
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtil.LogE("upload", "Compress onSuccess " + file.getPath());
                        // Both paths are overwritten so the cut-path preference in
                        // startUploadImage2 picks the compressed file; the caller's LocalMedia is
                        // changed in place.
                        result.get(0).setCutPath(file.getPath());
                        result.get(0).setRealPath(file.getPath());
                        startUploadImage2(result.get(0), uploadFileCallBack);
                    }

                    @Override
                    public void onError(int index, Throwable throwable) {
                        // 压缩出错时仍上传原图
                        LogUtil.LogE("upload", "Compress onError");
                        // Paths are left unchanged, so the original cut or real path is uploaded.
                        startUploadImage2(result.get(0), uploadFileCallBack);
                    }
                })
                .launch();


    }

    /**
     * Same flow as startUploadImage for a single LocalMedia, which is likewise updated in place on
     * success.
     */
    public void startCompressImage(final LocalMedia localMedia, final UploadFileCallBack uploadFileCallBack) {
        String cutPath = localMedia.getCutPath();

        String path = TextUtils.isEmpty(cutPath) ? localMedia.getRealPath() : cutPath;

        Luban.with(MyApplication.getContext())
                .load(path)
                .ignoreBy(100)
                .setTargetDir(folder)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.LogE("upload", "Compress onStart");
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtil.LogE("upload", "Compress onSuccess " + file.getPath());
                        localMedia.setCutPath(file.getPath());
                        localMedia.setRealPath(file.getPath());
                        startUploadImage2(localMedia, uploadFileCallBack);
                    }

                    @Override
                    public void onError(int index, Throwable throwable) {
                        // 压缩出错时仍上传原图
                        LogUtil.LogE("upload", "Compress onError");
                        startUploadImage2(localMedia, uploadFileCallBack);
                    }
                })
                .launch();


    }

    /**
     * Uploads one image to Qiniu under key image/<md5>, where the md5 mixes user id, current time
     * and path, so the same file uploaded twice gets two keys. Without a usable token it fetches
     * one and re-enters itself, which sends progress(0) again and derives a new key from the new
     * time; a failed fetch ends in onFaileds.
     */
    private void startUploadImage2(final LocalMedia result, final UploadFileCallBack uploadFileCallBack) {
        String cutPath = result.getCutPath();
        String path = TextUtils.isEmpty(cutPath) ? result.getRealPath() : cutPath;
        final String keyMd5 = MD5.EncoderByMD5(UriConstant.getCurUserId() + "" + System.currentTimeMillis() + path);

        uploadFileCallBack.progress(0);

        if (uploadTokenRespImage == null || uploadTokenRespImage.isTokenInvalid()) {

            OkGo.<UploadTokenResp>get(Constant.QIENIU_UPLOAD_TOKEN).
                    params("bucket_type", 1).headers("client-type", "2").
                    headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE).
                    headers("appVer", "9.2.9").headers("device-model", "android").
                    execute(new NewJsonCallback<UploadTokenResp>() {
                        @Override
                        public void onSuc(UploadTokenResp resp, String msg) {
                            resp.time = System.currentTimeMillis();
                            UploadManagerUtil.this.uploadTokenRespImage = resp;
                            // With the token now cached, re-entry takes the put branch.
                            startUploadImage2(result, uploadFileCallBack);
                        }

                        @Override
                        public void onE(int code, int info, String msg, UploadTokenResp resp) {
                            super.onE(code, info, msg, resp);
                            uploadFileCallBack.onFaileds();
                        }
                    });
        } else {

            // The options pass no params or MIME type, turn off CRC checking, forward progress,
            // and use uploadFileCallBack as the cancellation signal, so its cancel() stops the
            // put.
            uploadManager.put(path, "image/" + keyMd5, uploadTokenRespImage.token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            //响应里status为200即上传成功
                            int status = -1;
                            try {
                                // Parses status from the text of ResponseInfo.toString(); if that
                                // text is not JSON or lacks status, status stays -1 and only
                                // isOK() can mark success.
                                status = new JSONObject(info.toString()).getInt("status");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (info.isOK() || status == 200) {
                                // The caller gets the token's path joined with the object key, not
                                // the bare key passed to complete.
                                uploadFileCallBack.onComplete(uploadTokenRespImage.path + "/image/" + keyMd5);
                            } else {
                                uploadFileCallBack.onFaileds();
                            }
                        }
                    }, new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    // Qiniu's fraction from 0 to 1 is passed through unchanged.
                                    uploadFileCallBack.progress(percent);
                                }
                            },
                            uploadFileCallBack)
            );
        }
    }

    /**
     * POSTs to the app server for VOD upload auth, sending the real path as title plus file name
     * and size; success hands the returned data to startUploadVideo2Aliyun, any failure ends in
     * onFaileds. Also re-entered when a VOD token expires.
     */
    public void getUploadAuthAndUpload(final LocalMedia localMedia, final UploadFileCallBack uploadFileCallBack) {

        new RequestParams().setUrl(GlobalUrl.API_CREATE_UPLOAD_VIDEO).setMethod(RequestMethod.POST).
                setOnResponse(new IResponseView<UploadVideoAuthParent>() {
                    @Override
                    public void onSuccess(UploadVideoAuthParent result) {
                        startUploadVideo2Aliyun(localMedia, result.getData(), uploadFileCallBack);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        uploadFileCallBack.onFaileds();
                    }
                }).setOnResponseClass(UploadVideoAuthParent.class).
                addParams("title", localMedia.getRealPath()).
                addParams("fileName", localMedia.getFileName()).
                addParams("fileSize", localMedia.getSize()).
                request();

    }

    /**
     * Starts one VOD upload on a client created for this call. The callback must be passed to init
     * before the file is added and start() is called; the server's auth and address are attached
     * in onUploadStarted.
     */
    private void startUploadVideo2Aliyun(final LocalMedia localMedia, final UploadVideoAuthBean uploadVideoAuthBean, final UploadFileCallBack uploadFileCallBack) {

        final VODUploadClient uploader = new VODUploadClientImpl(MyApplication.appContext);
        VODUploadCallback callback = new VODUploadCallback() {

            private boolean isSucceeded = false;

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {

                // This flag belongs to this upload only. After it succeeds, its own later
                // failures are no longer reported.
                isSucceeded = true;

                // Reports the server-issued video id, not a URL or object key.
                uploadFileCallBack.onComplete(uploadVideoAuthBean.getVideoId());

            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                if (!isSucceeded)
                    uploadFileCallBack.onFaileds();
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {

                // Float division turns bytes into a fraction, e.g. 524288 of 2097152 gives 0.25,
                // the same 0 to 1 scale as the Qiniu routes; a zero total gives NaN or infinity
                // rather than an exception.
                uploadFileCallBack.progress(uploadedSize * 1f / totalSize);

            }

            @Override
            public void onUploadTokenExpired() {

                // A fresh auth is requested and a whole new upload is started with a new client.
                // The current client is stopped first.
                uploader.stop();
                getUploadAuthAndUpload(localMedia, uploadFileCallBack);

            }

            @Override
            public void onUploadRetry(String code, String message) {
            }

            @Override
            public void onUploadRetryResume() {

            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {

                // The auth and address come straight from the server response for this call.
                uploader.setUploadAuthAndAddress(uploadFileInfo,
                        uploadVideoAuthBean.getUploadAuth(),
                        uploadVideoAuthBean.getUploadAddress());

            }
        };
        //设置上传回调
        uploader.init(callback);
        //添加上传文件
        VodInfo vodInfo = new VodInfo();
        vodInfo.setIsShowWaterMark(true);
        // Parts of 1 MiB, i.e. 1048576 bytes, so a 10 MiB video goes up in 10 parts.
        uploader.setPartSize(1024 * 1024L);
        uploader.addFile(localMedia.getRealPath(), vodInfo);
        //启动上传
        uploader.start();

    }

    /**
     * Uploads a video to Qiniu under key video/<md5>, using the compressed path only when
     * isCompressed() is true, else the real path. Unlike the image routes it sends no initial
     * progress(0), and success rests on info.isOK() alone. Token handling mirrors the image case
     * with bucket_type 2.
     */
    public void startUploadVideo(final LocalMedia localMedia, final UploadFileCallBack uploadFileCallBack) {
        String compressPath = localMedia.isCompressed() ? localMedia.getCompressPath() : null;

        String path = TextUtils.isEmpty(compressPath) ? localMedia.getRealPath() : compressPath;

        final String keyMd5 = MD5.EncoderByMD5(UriConstant.getCurUserId() + "" + System.currentTimeMillis() + path);
        if (uploadTokenRespVideo == null || uploadTokenRespVideo.isTokenInvalid()) {
            OkGo.<UploadTokenResp>get(Constant.QIENIU_UPLOAD_TOKEN).
                    params("bucket_type", 2).headers("client-type", "2").
                    headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE).
                    headers("appVer", "9.2.9").headers("device-model", "android").
                    execute(new NewJsonCallback<UploadTokenResp>() {
                        @Override
                        public void onSuc(UploadTokenResp resp, String msg) {
                            resp.time = System.currentTimeMillis();
                            // Re-entry takes the put branch and computes a new key from the new
                            // time.
                            UploadManagerUtil.this.uploadTokenRespVideo = resp;
                            startUploadVideo(localMedia, uploadFileCallBack);
                        }

                        @Override
                        public void onE(int code, int info, String msg, UploadTokenResp resp) {
                            super.onE(code, info, msg, resp);
                            uploadFileCallBack.onFaileds();
                        }
                    });
        } else {

            uploadManager.put(path, "video/" + keyMd5, uploadTokenRespVideo.token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        // The caller receives the token's path plus /video/ and the md5 key.
                        uploadFileCallBack.onComplete(uploadTokenRespVideo.path + "/video/" + keyMd5);
                    } else {
                        uploadFileCallBack.onFaileds();
                    }
                }
            }, new UploadOptions(null, null, false,
                    new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            uploadFileCallBack.progress(percent);
                        }
                    }, uploadFileCallBack)
            );
        }
    }

    /**
     * Uploads one image to Qiniu without compressing it, sharing the bucket_type 1 token, success
     * test and result format with startUploadImage2.
     */
    public void uploadImage(final LocalMedia media, final UploadFileCallBack uploadFileCallBack) {

        String availablePath = media.getAvailablePath();

        String path;

        // 可用路径为空或为content路径时使用真实路径
        if (TextUtils.isEmpty(availablePath) || availablePath.startsWith("content")) {
            // A content URI is not a file path that uploadManager.put can read.
            path = media.getRealPath();
        } else {
            path = availablePath;
        }

        // Same key scheme as startUploadImage2, so a re-entry after a token fetch gets a fresh
        // key.
        final String keyMd5 = MD5.EncoderByMD5(UriConstant.getCurUserId() + "" + System.currentTimeMillis() + path);

        uploadFileCallBack.progress(0);

        if (uploadTokenRespImage == null || uploadTokenRespImage.isTokenInvalid()) {

            OkGo.<UploadTokenResp>get(Constant.QIENIU_UPLOAD_TOKEN).
                    params("bucket_type", 1).headers("client-type", "2").
                    headers("system-model", Build.MODEL + "-" + Build.VERSION.RELEASE).
                    headers("appVer", "9.2.9").headers("device-model", "android").
                    execute(new NewJsonCallback<UploadTokenResp>() {
                        @Override
                        public void onSuc(UploadTokenResp resp, String msg) {
                            resp.time = System.currentTimeMillis();
                            UploadManagerUtil.this.uploadTokenRespImage = resp;
                            // Re-enters uploadImage, not startUploadImage2, so the path is derived
                            // again from the media.
                            uploadImage(media, uploadFileCallBack);
                        }

                        @Override
                        public void onE(int code, int info, String msg, UploadTokenResp resp) {
                            super.onE(code, info, msg, resp);
                            uploadFileCallBack.onFaileds();
                        }
                    });
        } else {

            uploadManager.put(path, "image/" + keyMd5, uploadTokenRespImage.token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            //响应里status为200即上传成功
                            int status = -1;
                            try {
                                // As in startUploadImage2, response text that is not JSON leaves
                                // status at -1.
                                status = new JSONObject(info.toString()).getInt("status");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (info.isOK() || status == 200) {
                                uploadFileCallBack.onComplete(uploadTokenRespImage.path + "/image/" + keyMd5);
                            } else {
                                // Any other outcome, including a cancelled put, is reported as a
                                // failure.
                                uploadFileCallBack.onFaileds();
                            }
                        }
                    }, new UploadOptions(null, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    uploadFileCallBack.progress(percent);
                                }
                            },
                            uploadFileCallBack)
            );
        }
    }
}
