/*
 * Resolves a download source from a play-auth credential. The configured PlayAuthProvider supplies
 * a PlayAuthSource and PlayAuthInfo.parse extracts credentials from it. A DownloadModeRequest then
 * fetches the download mode, and PlayAuthUrlFlow resolves the URL. The mode string becomes the
 * type given to onSourceReady, so the base class's encryption check applies to it. Each stage
 * checks wantStop first, and cancelPending aborts either request.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.PlayerLog;
import com.aliyun.vodplayer.core.auth.playauth.model.PlayAuthInfo;
import com.aliyun.vodplayer.core.download.model.DownloadModeInfo;
import com.aliyun.vodplayer.core.download.model.ResolvedSource;
import com.aliyun.vodplayer.core.download.request.DownloadModeRequest;
import com.aliyun.vodplayer.core.quality.IQualityChooser;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.DownloadSettings;
import com.aliyun.vodplayer.downloader.PlayAuthProvider;
import com.aliyun.vodplayer.media.PlayAuthSource;
import com.aliyun.vodplayer.net.callback.RequestCallback;

public class PlayAuthDownloadTask extends DownloadTask {

    private static final String TAG = "e";

    private PlayAuthSource mediaSource;

    private IQualityChooser.ChoosePriority priority;

    private String downloadMode;

    private TaskCallback callback;

    public PlayAuthDownloadTask(AliyunDownloadMediaInfo downloadMediaInfo,
                                Context context) {
        super(downloadMediaInfo, context);
    }

    DownloadModeRequest mediaDownloader = null;

    PlayAuthUrlFlow playAuthUrlFlow = null;

    @Override
    void resolveSource(TaskCallback callback) {
        this.callback = callback;
        PlayAuthProvider authInfoClient = DownloadSettings.getInstance(contextRef.get()).getPlayAuthProvider();
        // Re-read from the settings on every run. A null provider is reported with the same
        // parse-failure code as an unparsable credential.
        if (authInfoClient == null) {
            notifyError(AliyunErrorCode.ALIVC_ERROR_PLAYAUTH_PARSE_FAILED.getCode(), AliyunErrorCode.ALIVC_ERROR_PLAYAUTH_PARSE_FAILED.getDescription(contextRef.get()),
                    "");
            return;
        }
        // A fresh PlayAuthSource is fetched on every run; the encrypted argument is true only when
        // getEncrypted() is 1.
        mediaSource = authInfoClient.refreshPlayAuth(mediaInfo.getVid(),
                mediaInfo.getQuality(), mediaInfo.getFormat(), mediaInfo.getTitle(), mediaInfo.getEncrypted() == 1);
        PlayAuthInfo playAuthInfo = PlayAuthInfo.parse(mediaSource);
        if (playAuthInfo == null) {
            notifyError(AliyunErrorCode.ALIVC_ERROR_PLAYAUTH_PARSE_FAILED.getCode(), AliyunErrorCode.ALIVC_ERROR_PLAYAUTH_PARSE_FAILED.getDescription(contextRef.get()),
                    "");
            return;
        }
        startMediaDownload(playAuthInfo);
    }

    @Override
    void cancelPending() {
        // Neither field is cleared after use, so either may still hold an instance from an earlier
        // run.
        if (mediaDownloader != null) {
            mediaDownloader.cancel();
        }
        if (playAuthUrlFlow != null) {
            playAuthUrlFlow.stop3();
        }
    }

    private void startMediaDownload(PlayAuthInfo playAuthInfo) {
        if (wantStop) {
            return;
        }
        // Credentials come from the parsed play auth, while the format comes from the refreshed
        // source.
        mediaDownloader = new DownloadModeRequest(contextRef.get(),
                playAuthInfo.getVid(), playAuthInfo.getAccessKeyId(),
                playAuthInfo.getAccessKeySecret(), playAuthInfo.getSecurityToken(),
                playAuthInfo.getRegion(), mediaSource.getFormat(),
                new RequestCallback<DownloadModeInfo>() {
                    @Override
                    public void onSuccess(DownloadModeInfo result,
                                          String requestId) {
                        downloadMode = result.getDownloadMode();
                        PlayerLog.log("downloadMode",
                                " downloadMode = " + downloadMode);

                        // "off" ends the run with the no-permission error, with the request id as
                        // detail.
                        if (downloadMode.equals("off")) {

                            notifyError(AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_PERMISSION.getCode(), AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_PERMISSION.getDescription(contextRef.get()),
                                    requestId);
                            return;
                        }
                        // Only these two modes set the priority. Any other mode starts the URL
                        // flow with priority unchanged, which is null on a task's first run.
                        if (downloadMode.equals("on-encryption") || downloadMode.equals("on-normal")) {
                            priority = IQualityChooser.ChoosePriority.EncryptionNormal;
                        }
                        startPlayAuthUrlFlow(priority);
                    }

                    @Override
                    public void onFail(int code, String msg,
                                       String requestId) {
                        // Failures pass the request id as the detail, which notifyError stores as
                        // lastError.
                        notifyError(code, msg, requestId);
                    }
                });
        mediaDownloader.setAsync(false);
        mediaDownloader.request();
    }

    private void startPlayAuthUrlFlow(IQualityChooser.ChoosePriority priority) {
        if (wantStop) {
            return;
        }
        playAuthUrlFlow = new PlayAuthUrlFlow(contextRef.get(),
                mediaSource, priority);
        playAuthUrlFlow.setListener(new PlayAuthUrlFlow.PlayAuthCallback() {
            @Override
            public void onSuccess(ResolvedSource mediaSource) {
                if (callback != null) {
                    // downloadMode is passed as the type, so "on-encryption" here triggers the
                    // encrypted-path check in startDownloadFinally.
                    callback.onSourceReady(mediaSource, downloadMode);
                }
            }

            @Override
            public void onError(int code, String errorMsg, String detail) {
                notifyError(code, errorMsg, detail);
            }
        });
        playAuthUrlFlow.start();
    }
}
