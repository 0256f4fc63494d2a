/*
 * Turns a PlayAuth source into a downloadable track. After checking that the play auth parses, it
 * runs a PlayFlow for the media, then searches the returned tracks for one with the requested
 * format, encryption flag and definition. For the first such track it derives the real source and
 * track index from the play URL, builds a fresh media info in Prepare state with its save path,
 * and removes any stored download record for it. The result or an error code reaches the
 * PlayAuthCallback. A stop3 call sets a flag that is checked before the PlayFlow is created, and
 * stops that flow if it exists.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.PlayerLog;
import com.alivc.player.TBMPlayer;
import com.aliyun.vodplayer.core.QualityManager;
import com.aliyun.vodplayer.core.download.model.ResolvedSource;
import com.aliyun.vodplayer.core.flow.PlayFlow;
import com.aliyun.vodplayer.core.flow.auth.model.PlayAuthInfo;
import com.aliyun.vodplayer.core.flow.info.model.PlayInfo2;
import com.aliyun.vodplayer.core.quality.IQualityChooser;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.PlayAuthSource;
import com.aliyun.vodplayer.media.PlayInfo;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 这是SDK内部用于将PlayAuth请求至下载时需要的URL拼装完成的逻辑。
 * <p/>
 * <p>请求到PlayAuth拼装成URL通过{@link PlayAuthCallback}返回给调用方。
 * 此阶段仅拼装完成了URL的解析，不会对返回的URL进行校验。</p>
 * <p/>
 * <p>注意：此类不是线程安全的</p>
 */

public class PlayAuthUrlFlow {
    /**
     * Holds the application context weakly, so lookups through it can yield null.
     */
    private WeakReference<Context> contextRef;
    /**
     * playInfo and mediaSource are filled only in the PlayFlow success callback, and
     * buildDownloadItem reads both, so it must run after that callback.
     */
    private PlayInfo playInfo;
    private QualityManager mediaSource;
    private boolean wantStop = false;
    private PlayFlow baseFlow = null;
    private IQualityChooser.ChoosePriority priority;
    private PlayAuthSource mediaInfo;
    private PlayAuthCallback listener;

    public PlayAuthUrlFlow(Context context,
                           PlayAuthSource info,
                           IQualityChooser.ChoosePriority priority) {
        contextRef = new WeakReference<Context>(context.getApplicationContext());
        mediaInfo = info;
        this.priority = priority;
    }

    public void setListener(PlayAuthCallback listener) {
        this.listener = listener;
    }

    public void stop3() {
        wantStop = true;
        PlayerLog.error("tmk0417_2", "GetDownloadItemUrlFlowPlayAuth  stop().... baseFlow =  " + baseFlow);

        if (baseFlow != null) {
            baseFlow.stop();
        }
    }

    public void start() {
        // 预检查投入的参数
        if (PlayAuthInfo.parse(mediaInfo) == null) {
            if (listener != null) {
                Context context = contextRef.get();
                listener.onError(
                        AliyunErrorCode.ALIVC_ERROR_PLAYAUTH_PARSE_FAILED.getCode(),
                        AliyunErrorCode.ALIVC_ERROR_PLAYAUTH_PARSE_FAILED.getDescription(context),
                        ""
                );
            }
            return;
        }

        requestDownloadMediaInfo3();
    }

    private void requestDownloadMediaInfo3() {
        PlayerLog.error("tmk0417_2", "GetDownloadItemUrlFlowPlayAuth  requestDownloadMediaInfo().... wantStop =  " + wantStop);
        // A stop before this point reports error -1 with empty message and request id instead of
        // starting a flow.
        if (wantStop) {
            if (listener != null) {
                listener.onError(-1, "", "");
            }
            PlayerLog.error("tmk0417_2", "GetDownloadItemUrlFlowPlayAuth  requestDownloadMediaInfo().... return ");
            return;
        }

        baseFlow = PlayFlow.create(contextRef.get(), mediaInfo);
        baseFlow.setListener(new PlayFlow.FlowListener() {
            @Override
            public void onSuccess(String requestId) {
                // The play info and quality manager are copied out before dispatching, since
                // buildDownloadItem reads them from the fields.
                playInfo = baseFlow.getPlayInfo();
                mediaSource = baseFlow.getQualityManager();
                dispatchResult(requestId);
            }

            @Override
            public void onFail(int code, String message, String requestId) {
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
        // No matching track is reported as a no-match error carrying the PlayFlow's request id.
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
        // The loop returns the first listed track that matches, so the order listTracks gives for
        // this priority decides between equal tracks; a null or empty list yields null.
        List<PlayInfo2> infos = mediaSource.listTracks(priority);
        if (infos == null || infos.isEmpty()) {
            return null;
        }

        for (PlayInfo2 info : infos) {
            // Example: format mp4, encrypted 1 and quality HD match only a track with format mp4,
            // isEncrypted true and definition HD.
            if (info.getFormat().equals(mediaInfo.getFormat())
                    && info.isEncrypted() == (mediaInfo.getEncrypted() == 1)
                    && info.getDefinition().equals(mediaInfo.getQuality())) {

                String encryptionKey = info.getEncryptionKey();
                String encryptionIv = info.getEncryptionIv();
                // realSource and trackIndex are derived from this track's play URL.
                // The track index gets the key with an empty IV.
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

                AliyunDownloadMediaInfo downloadMediaInfo = new AliyunDownloadMediaInfo();
                downloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
                downloadMediaInfo.setProgress(0);
                // Quality is taken from the quality manager rather than the track's definition,
                // and the save path is derived afterwards, so the file name uses that value.
                downloadMediaInfo.setQuality(mediaSource.getQuality(info));
                downloadMediaInfo.setFormat(info.getFormat());
                downloadMediaInfo.setSize((long) info.getSize());
                downloadMediaInfo.setDuration(info.getDuration());
                downloadMediaInfo.setEncrypted(info.isEncrypted() ? 1 : 0);
                downloadMediaInfo.setTitle(playInfo.getTitle());
                downloadMediaInfo.setCoverUrl(playInfo.getCoverUrl());
                downloadMediaInfo.setVid(playInfo.getVid());
                downloadMediaInfo.setSavePath(DownloadHelper.getFilePath(downloadMediaInfo, contextRef.get()));
                // Removes any record that the download info store in the download directory holds
                // for this media before the item is returned.
                DownloadHelper.deleteDownloadInfo(downloadMediaInfo, contextRef.get());

                item.setMediaInfo(downloadMediaInfo);
                return item;
            }
        }

        return null;
    }

    public interface PlayAuthCallback {

        void onSuccess(ResolvedSource item);

        void onError(int code, String message, String requestId);
    }

}
