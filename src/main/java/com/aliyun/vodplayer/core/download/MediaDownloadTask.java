/*
 * Resolves a download source from a vid. It asks the configured refresh callback for a VidSource
 * and runs that through VidUrlFlow. The flow's encryption type is mapped to the "on-encryption" or
 * "on-normal" mode the base class expects, and flow errors go through notifyError.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.PlayerLog;
import com.aliyun.vodplayer.core.download.model.ResolvedSource;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.DownloadSettings;
import com.aliyun.vodplayer.media.VidSource;

public class MediaDownloadTask extends DownloadTask {

    private static final String TAG = "f";

    public MediaDownloadTask(AliyunDownloadMediaInfo downloadMediaInfo, Context context) {
        super(downloadMediaInfo, context);
    }

    VidUrlFlow vidUrlFlow = null;

    private TaskCallback callback;

    @Override
    void resolveSource(TaskCallback callback) {
        this.callback = callback;
        PlayerLog.log(TAG, "run() vid = " + mediaInfo.getVid() + " , wantStop  = " + wantStop);

        DownloadSettings authInfoClient = DownloadSettings.getInstance(contextRef.get());
        // The encrypted argument is true only when getEncrypted() is exactly 1. A null VidSource
        // ends the run with ALIVC_ERR_REQUEST_ERROR and an empty detail.
        VidSource mediaSource = authInfoClient.getRefreshCallback().refreshVidSource(mediaInfo.getVid(),
                mediaInfo.getQuality(), mediaInfo.getFormat(), mediaInfo.getTitle(), mediaInfo.getEncrypted() == 1);
        if (mediaSource == null) {
            notifyError(AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getCode(), AliyunErrorCode.ALIVC_ERR_REQUEST_ERROR.getDescription(contextRef.get()),
                    "");
            return;
        }
        startVidUrlFlow(mediaSource);
    }

    @Override
    void cancelPending() {
        // vidUrlFlow stays null until startVidUrlFlow runs, so a stop before that point has
        // nothing to cancel.
        if (vidUrlFlow != null) {
            vidUrlFlow.stop();
        }
    }

    private void startVidUrlFlow(VidSource mediaSource) {
        if (wantStop) {
            return;
        }
        vidUrlFlow = new VidUrlFlow(contextRef.get(), mediaSource, mediaInfo);
        vidUrlFlow.setListener(new VidUrlFlow.VidCallback() {
            @Override
            public void onSuccess(ResolvedSource mediaSource) {
                if (callback != null) {
                    String type = mediaSource.getEncryptType();
                    // An encrypt type other than "Encryption" or "Normal" calls neither callback,
                    // so the item stays in Wait with no error reported.
                    if ("Encryption".equals(type)) {
                        callback.onSourceReady(mediaSource, "on-encryption");
                    } else if ("Normal".equals(type)) {
                        callback.onSourceReady(mediaSource, "on-normal");
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg, String detail) {
                notifyError(code, errorMsg, detail);
            }
        });
        vidUrlFlow.start();
    }
}
