/*
 * Resolves a queued download into a playable source through a chain of requests, each started with
 * setAsync(false). The source provider supplies STS credentials for the item's vid, quality,
 * format, title and encryption flag. A PlayAuth request turns them into a play auth, a video
 * config request reads the download mode, and PlayAuthUrlFlow picks the matching track. Each step
 * starts the next from its success callback, and request failures go to notifyError. The inherited
 * wantStop flag is checked before every step, cancelPending stops whichever request objects exist
 * so far, and the result reaches the TaskCallback through onSourceReady together with the download
 * mode.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.PlayerLog;
import com.aliyun.vodplayer.core.download.model.ResolvedSource;
import com.aliyun.vodplayer.core.download.model.VideoConfig;
import com.aliyun.vodplayer.core.download.request.VideoConfigRequest;
import com.aliyun.vodplayer.core.flow.auth.model.PlayAuthInfo;
import com.aliyun.vodplayer.core.flow.request.PlayAuthRequest;
import com.aliyun.vodplayer.core.quality.IQualityChooser;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.DownloadCenter;
import com.aliyun.vodplayer.media.PlayAuthSource;
import com.aliyun.vodplayer.media.StsSource;
import com.aliyun.vodplayer.utils.request.RequestCallback;

/**
 * 依次请求PlayAuth、视频配置和下载地址，得到可下载的资源。
 */
public class DownloadThreadItem extends DownloadTask {
    private static final String LOG_TAG = "g";
    /**
     * Kept as fields so cancelPending can stop the request in flight; each stays null until its
     * step is reached.
     */
    private PlayAuthRequest urlRequest = null;
    /**
     * Set only when the download mode allows downloading, then passed to the track search.
     */
    private IQualityChooser.ChoosePriority choosePriority;

    private VideoConfigRequest videoConfigRequest = null;
    private String downloadMode;

    private TaskCallback callback;

    /**
     * Built in the PlayAuth success callback and read by the later steps for the vid and as the
     * input of PlayAuthUrlFlow, so it must be set before requestVideoConfig runs.
     */
    private PlayAuthSource mediaInfo2;
    private PlayAuthUrlFlow downloadItemUrlFlow = null;

    public DownloadThreadItem(AliyunDownloadMediaInfo mediaInfo, Context context) {
        super(mediaInfo, context);
    }

    @Override
    void resolveSource(TaskCallback callback) {
        // Stored before the chain starts because every later step and every stop check report
        // through it.
        this.callback = callback;
        PlayerLog.debug(LOG_TAG, "run() vid = " + mediaInfo.getVid() + " , wantStop  = " + wantStop);
        prepareDownloadInfoOnBackground();
    }

    @Override
    void cancelPending() {
        // The null checks are needed because a cancel may arrive before a given step has created
        // its request.
        if (urlRequest != null) {
            PlayerLog.error("tmk0417_2", "DownloadThreadItem wantStop().... request.stop()");
            urlRequest.stop();
        }
        if (videoConfigRequest != null) {
            PlayerLog.error("tmk0417_2", "DownloadThreadItem wantStop().... videoConfigRequest.stop()");
            videoConfigRequest.stop();
        }
        if (downloadItemUrlFlow != null) {
            PlayerLog.error("tmk0417_2", "DownloadThreadItem wantStop().... getDownloadItemUrlFlow.stop()");
            downloadItemUrlFlow.stop3();
        }
    }

    private void prepareDownloadInfoOnBackground() {
        PlayerLog.error("tmk0417_2", "DownloadThreadItem prepareDownloadInfoOnBackground()....111 wantStop = " + wantStop);
        // A stop requested before any work is reported as error -1 with empty message and request
        // id, directly to the callback rather than through notifyError.
        if (wantStop) {
            PlayerLog.error(LOG_TAG, " fail : stop..");
            if (callback != null) {
                callback.onError(-1, "", "");
            }
            PlayerLog.error("tmk0417_2", "DownloadThreadItem prepareDownloadInfoOnBackground()....111 return  ");
            return;
        }

        // The encryption flag is stored as an int, where 1 means encrypted.
        final StsSource source = DownloadCenter
                .getInstance(contextRef.get())
                .getSourceProvider()
                .findSource(
                        mediaInfo.getVid(),
                        mediaInfo.getQuality(),
                        mediaInfo.getFormat(),
                        mediaInfo.getTitle(),
                        mediaInfo.getEncrypted() == 1
                );
        // No credentials for this item means no request can be made, so the chain ends with a
        // request error.
        if (source == null) {
            notifyError(AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getDescription(contextRef.get()), "");
            return;
        }

        PlayerLog.error("tmk0417_2", "DownloadThreadItem prepareDownloadInfoOnBackground().... wantStop = " + wantStop);
        // Checked again so that a stop arriving during the source lookup ends the chain before the
        // PlayAuth request is made.
        if (wantStop) {
            PlayerLog.error(LOG_TAG, " fail : stop..");
            if (callback != null) {
                callback.onError(-1, "", "");
            }
            PlayerLog.error("tmk0417_2", "DownloadThreadItem prepareDownloadInfoOnBackground().... return  ");
            return;
        }

        // PlayAuth

        urlRequest = new PlayAuthRequest(
                contextRef.get(),
                source.getVid(),
                source.getAccessKeyId(),
                source.getAccessKeySecret(),
                source.getSecurityToken(),
                new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String playAuth, String requestId) {
                        // The PlayAuth source takes title and vid from the STS source but quality,
                        // format and encryption from the stored media info, so the later track
                        // match uses the item's requested values.
                        PlayAuthSource.Builder builder = new PlayAuthSource.Builder();
                        builder.setTitle(source.getTitle());
                        builder.setPlayAuth(playAuth);
                        builder.setQuality(mediaInfo.getQuality());
                        builder.setVid(source.getVid());
                        builder.setFormat(mediaInfo.getFormat());
                        builder.setEncrypted(mediaInfo.getEncrypted());
                        mediaInfo2 = builder.build();

                        PlayAuthInfo playInfo =
                                PlayAuthInfo.parse(mediaInfo2);
                        // A play auth that cannot be parsed leaves no credentials for the config
                        // request, so it is reported as a request error.
                        if (playInfo == null) {
                            notifyError(AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getDescription(contextRef.get()), "");
                            return;
                        }
                        requestVideoConfig(playInfo);
                    }

                    @Override
                    public void onFail(int code, String message, String requestId) {
                        PlayerLog.error(LOG_TAG, "tmk0408 , line 109 .....");
                        notifyError(code, message, requestId);
                    }
                }
        );
        urlRequest.setAsync(false);
        urlRequest.start();
    }

    private void requestVideoConfig(PlayAuthInfo playInfo) {
        PlayerLog.error("tmk0417_2", "DownloadThreadItem requestVideoConfig().... wantStop = " + wantStop);
        if (wantStop) {
            if (callback != null) {
                callback.onError(-1, "", "");
            }
            PlayerLog.error("tmk0417_2", "DownloadThreadItem requestVideoConfig().... return！！！ ");
            return;
        }

        videoConfigRequest = new VideoConfigRequest(
                contextRef.get(),
                playInfo.getAccessKeyId(),
                playInfo.getAccessKeySecret(),
                playInfo.getSecurityToken(),
                playInfo.getAuthInfo(),
                playInfo.getRegion(),
                mediaInfo2.getVid(),
                new RequestCallback<VideoConfig>() {
                    @Override
                    public void onSuccess(VideoConfig videoConfig, String requestId) {

                        downloadMode = videoConfig.getDownloadMode();

                        PlayerLog.debug("downloadMode", " downloadMode = " + downloadMode);

                        // Example: mode off ends with a no-permission error, on-encryption and
                        // on-normal both search with EncryptionNormal priority, and any other
                        // value leaves choosePriority as it was.
                        if (downloadMode.equals("off")) {//如果不可以下载
                            notifyError(AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_PERMISSION.getCode(),
                                    AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_PERMISSION.getDescription(contextRef.get()),
                                    requestId);
                            return;
                        } else if (downloadMode.equals("on-encryption") || downloadMode.equals("on-normal")) {
                            //如果可以下载
                            choosePriority = IQualityChooser.ChoosePriority.EncryptionNormal;

                        }

                        // downloadMode stays in the field because it is handed to the callback
                        // along with the resolved source.
                        requestDownloadMediaInfo2(choosePriority);
                    }

                    @Override
                    public void onFail(int code, String message, String requestId) {
                        notifyError(code, message, requestId);
                    }
                }
        );
        videoConfigRequest.setAsync(false);
        videoConfigRequest.start();

    }

    private void requestDownloadMediaInfo2(IQualityChooser.ChoosePriority choosePriority) {
        PlayerLog.error("tmk0417_2", "DownloadThreadItem requestDownloadMediaInfo().... wantStop = " + wantStop);
        if (wantStop) {
            if (callback != null) {
                callback.onError(-1, "", "");
            }
            PlayerLog.error("tmk0417_2", "DownloadThreadItem requestDownloadMediaInfo().... return！！！ ");
            return;
        }


        // Kept in a field so cancelPending can call stop3 on it.
        downloadItemUrlFlow = new PlayAuthUrlFlow(contextRef.get(), mediaInfo2, choosePriority);

        downloadItemUrlFlow.setListener(new PlayAuthUrlFlow.PlayAuthCallback() {

            @Override
            public void onSuccess(ResolvedSource resolved) {

                // A resolved source goes out through onSourceReady; track-match failures come back
                // through onError.
                if (callback != null) {
                    callback.onSourceReady(resolved, downloadMode);
                }
            }

            @Override
            public void onError(int code, String message, String requestId) {
                notifyError(code, message, requestId);
            }
        });
        downloadItemUrlFlow.start();

    }

}
