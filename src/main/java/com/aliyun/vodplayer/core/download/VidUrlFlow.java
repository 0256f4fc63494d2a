/*
 * Resolves a vid source to a downloadable track in the same way as PlayAuthUrlFlow, but the match
 * criteria come from a separate download media info rather than from the source. It runs one
 * PlayFlow and keeps its play info and quality manager. It hands the first track whose format,
 * encryption flag and quality agree to the VidCallback as a ResolvedSource, or reports a no-match
 * error when none does. Tracks are always listed with EncryptionNormal priority, and stop forwards
 * to the running flow.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.TBMPlayer;
import com.aliyun.vodplayer.core.QualityManager;
import com.aliyun.vodplayer.core.download.model.ResolvedSource;
import com.aliyun.vodplayer.core.flow.PlayFlow;
import com.aliyun.vodplayer.core.flow.info.model.PlayInfo2;
import com.aliyun.vodplayer.core.quality.IQualityChooser;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.PlayInfo;
import com.aliyun.vodplayer.media.VidSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class VidUrlFlow {
    private WeakReference<Context> contextRef;
    private PlayInfo playInfo;
    private QualityManager mediaSource;
    private boolean wantStop = false;
    private PlayFlow baseFlow = null;
    private IQualityChooser.ChoosePriority priority;
    private VidSource mediaInfo;
    private VidCallback listener;
    /**
     * Supplies only the format, encryption flag and quality to match; the returned media info is a
     * new object built from the track.
     */
    private AliyunDownloadMediaInfo downloadInfo;

    public VidUrlFlow(Context context,
                      VidSource info,
                      AliyunDownloadMediaInfo downloadInfo) {
        contextRef = new WeakReference<Context>(context.getApplicationContext());
        mediaInfo = info;
        priority = IQualityChooser.ChoosePriority.EncryptionNormal;
        this.downloadInfo = downloadInfo;
    }

    public void setListener(VidCallback listener) {
        this.listener = listener;
    }

    public void stop() {
        wantStop = true;
        if (baseFlow != null) {
            baseFlow.stop();
        }
    }



    /**
     * Unlike the PlayAuth flow, start does no parse check and no stop check before creating the
     * PlayFlow.
     */
    public void start() {

        baseFlow = PlayFlow.create(contextRef.get(), mediaInfo);
        baseFlow.setListener(new PlayFlow.FlowListener() {
            @Override
            public void onSuccess(String requestId) {
                // Both fields must be set before dispatchResult, because buildDownloadItem reads
                // them.
                playInfo = baseFlow.getPlayInfo();
                mediaSource = baseFlow.getQualityManager();
                dispatchResult(requestId);
            }

            @Override
            public void onFail(int code, String message, String requestId) {
                // PlayFlow failures pass straight through with their own code, message and request
                // id.
                if (listener != null) {
                    listener.onError(code, message, requestId);
                }
            }
        });
        baseFlow.setAsync(false);
        baseFlow.start();
    }

    private void dispatchResult(String requestId) {

        ResolvedSource item = buildDownloadItem();
        if (item == null) {
            listener.onError(
                    AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_MATCH.getCode(),
                    AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_MATCH.getDescription(contextRef.get()),
                    requestId
            );
        } else {
            listener.onSuccess(item);
        }
    }

    private ResolvedSource buildDownloadItem() {
        // A null or empty track list, or no matching track, ends in null and therefore a no-match
        // error.
        List<PlayInfo2> infos = mediaSource.listTracks(priority);
        if (infos == null || infos.isEmpty()) {
            return null;
        }

        for (PlayInfo2 info : infos) {
            if (info.getFormat().equals(downloadInfo.getFormat())
                    && info.isEncrypted() == (downloadInfo.getEncrypted() == 1)
                    && mediaSource.getQuality(info).equals(downloadInfo.getQuality())) {

                String encryptionKey = info.getEncryptionKey();
                String encryptionIv = info.getEncryptionIv();
                // Key and IV apply to this track's play URL. The track index uses the key with an
                // empty IV.
                String url = info.getPlayUrl();
                String realSource = TBMPlayer.getRealSource(
                        url,
                        encryptionKey,
                        encryptionIv
                );
                int trackIndex = TBMPlayer.getTrackIndex(
                        url,
                        encryptionKey,
                        ""
                );

                ResolvedSource item = new ResolvedSource();
                item.setTrackIndex(trackIndex);
                item.setRealSource(realSource);
                item.setPlayUrl(info.getPlayUrl());

                // The track's extra key and value are carried into the result, which the PlayAuth
                // flow does not do.
                item.setExtraKey(info.getExtraKey());
                item.setExtraValue(info.getExtraValue());

                AliyunDownloadMediaInfo downloadMediaInfo = new AliyunDownloadMediaInfo();
                downloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
                downloadMediaInfo.setProgress(0);
                downloadMediaInfo.setQuality(mediaSource.getQuality(info));
                downloadMediaInfo.setFormat(info.getFormat());
                downloadMediaInfo.setSize((long) info.getSize());
                downloadMediaInfo.setDuration(info.getDuration());
                downloadMediaInfo.setEncrypted(info.isEncrypted() ? 1 : 0);
                downloadMediaInfo.setTitle(playInfo.getTitle());
                downloadMediaInfo.setCoverUrl(playInfo.getCoverUrl());
                downloadMediaInfo.setVid(playInfo.getVid());
                // The save path is built after quality, format and vid are set, since getFilePath
                // joins those three into the file name.
                downloadMediaInfo.setSavePath(DownloadHelper.getFilePath(downloadMediaInfo, contextRef.get()));
                // Any record stored for this media in the download directory is removed before the
                // new item is returned.
                DownloadHelper.deleteDownloadInfo(downloadMediaInfo, contextRef.get());
                item.setMediaInfo(downloadMediaInfo);
                return item;
            }
        }

        return null;
    }

    public interface VidCallback {

        void onSuccess(ResolvedSource item);

        void onError(int code, String message, String requestId);
    }

}
