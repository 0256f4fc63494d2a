/*
 * Drives one media download through its lifecycle and keeps an AliyunDownloadMediaInfo and a
 * DownloadInfoListener in step with it. startDownloadMedia marks the item Wait and submits the
 * task to the shared executor. run then calls the subclass's resolveSource, whose TaskCallback
 * leads to startDownloadFinally, which prepares and starts the DownloadController. Controller
 * events arrive on the main thread in the controller listeners, which update the media info and
 * forward to downloadListener; notifyError posts errors found while resolving. The volatile
 * wantStop flag, set by stop, is checked between steps so that a stopped task does not start the
 * controller.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.PlayerLog;
import com.alivc.player.TBMPlayer;
import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.vodplayer.core.download.model.DownloadSource;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.DownloadInfoListener;
import com.aliyun.vodplayer.downloader.DownloadSettings;
import com.aliyun.vodplayer.report.DownloadEventReporter;
import com.aliyun.vodplayer.report.event.DownloadErrorEvent;
import com.aliyun.vodplayer.report.event.DownloadStartEvent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

/**
 * Subclasses implement resolveSource, which reports a ready source or an error through
 * TaskCallback, and cancelPending, which stop uses to abort whatever resolve request is in flight.
 */
public abstract class DownloadTask implements Runnable {
    private static final String TAG = "d";

    protected WeakReference<Context> contextRef;

    /**
     * Static, so every task shares one main-looper handler for posting listener calls from worker
     * threads.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because stop writes it on the caller's thread while run and the resolve steps read
     * it on an executor thread.
     */
    protected volatile boolean wantStop = false;

    protected AliyunDownloadMediaInfo mediaInfo;

    private DownloadStartEvent downloadParam;
    private AlivcEventPublicParam eventParam;
    private DownloadInfoListener downloadListener;

    private DownloadController downloadController;
    private String lastError;

    /**
     * 底层的下载控制器错误监听
     */
    private DownloadController.ErrorListener controllerErrorListener = new DownloadController.ErrorListener() {
        @Override
        public void onError(String sourceUrl, int errorCode, String msg) {
            DownloadErrorEvent error = new DownloadErrorEvent();
            error.code = errorCode;
            error.message = msg;
            // The error is reported to DownloadEventReporter even when mediaInfo is null; only the
            // listener call depends on it.
            DownloadEventReporter.reportError(error, eventParam);
            AliyunDownloadMediaInfo downloadMediaInfo = mediaInfo;
            if (downloadMediaInfo != null) {
                downloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Error);
                // lastError is the detail from the most recent notifyError of the current run, so
                // an error raised while resolving travels with later controller errors.
                downloadListener.onError(downloadMediaInfo, errorCode, msg, lastError);
            }
        }
    };
    /**
     * Set on completion and never cleared; release reports it.
     */
    private boolean completed = false;
    private DownloadController.CompletionListener controllerCompletionListener = new DownloadController.CompletionListener() {
        @Override
        public void onCompletion(String sourceUrl) {
            DownloadEventReporter.reportCompletion(eventParam);
            completed = true;
            AliyunDownloadMediaInfo downloadMediaInfo = mediaInfo;
            // Progress is forced to 100 whatever was last reported. Status becomes Complete, which
            // startDownloadMedia then refuses to restart.
            downloadMediaInfo.setProgress(100);
            downloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Complete);
            downloadListener.onCompletion(downloadMediaInfo);
        }
    };

    public interface TaskCallback {
        /**
         * The type passed to onSourceReady is compared with "on-encryption" in
         * startDownloadFinally and handed to TBMPlayer.setDownloadMode.
         */
        public void onSourceReady(DownloadSource mediaSource, String type);

        public void onError(int code, String errorMsg, String detail);
    }

    abstract void resolveSource(TaskCallback taskCallback);

    /**
     * 底层的下载控制器进度监听
     */
    private DownloadController.ProgressListener controllerProgressListener = new DownloadController.ProgressListener() {
        @Override
        public void onProgress(String sourceUrl, int progress) {
            AliyunDownloadMediaInfo downloadMediaInfo = mediaInfo;
            if (downloadMediaInfo != null) {
                // Stored progress only rises, but the listener gets the raw value. A resumed item
                // stored at 60 that receives an event of 10 keeps 60, yet onProgress is called
                // with 10.
                if (progress > downloadMediaInfo.getProgress()) {
                    downloadMediaInfo.setProgress(progress);
                }
                downloadListener.onProgress(downloadMediaInfo, progress);
            }
        }
    };
    /**
     * 底层的下载控制器start监听
     */
    private DownloadController.StartListener controllerStartListener = new DownloadController.StartListener() {
        @Override
        public void onStart(String sourceUrl) {
            AliyunDownloadMediaInfo downloadMediaInfo = mediaInfo;
            if (downloadMediaInfo != null) {
                // Status becomes Start only here, and stop checks for it to decide whether to stop
                // the controller.
                downloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Start);
                downloadListener.onStart(downloadMediaInfo);
            }
        }
    };
    /**
     * 底层的下载控制器stop监听
     */
    private DownloadController.StopListener controllerStopListener = new DownloadController.StopListener() {
        @Override
        public void onStop(String sourceUrl) {
            AliyunDownloadMediaInfo downloadMediaInfo = mediaInfo;
            if (downloadMediaInfo != null) {
                // Status is not changed here; stop sets Stop itself in its branches for states
                // other than Start.
                downloadListener.onStop(downloadMediaInfo);
            }
        }
    };
    private DownloadController.M3u8IndexListener controllerM3u8IndexListener = new DownloadController.M3u8IndexListener() {
        @Override
        public void onM3u8IndexUpdate(String sourceUrl, int index) {
            AliyunDownloadMediaInfo downloadMediaInfo = mediaInfo;
            if (downloadMediaInfo != null) {
                // The stored index is what startDownloadFinally passes to startDownload on the
                // next run.
                downloadMediaInfo.setM3u8Index(index);
                downloadListener.onM3u8IndexUpdate(downloadMediaInfo, index);
            }
        }
    };
    /**
     * Set by startDownloadMedia and cancelled by stop.
     */
    private Future future;

    protected DownloadTask(AliyunDownloadMediaInfo downloadMediaInfo, Context context) {
        mediaInfo = downloadMediaInfo;
        // A save path is derived only when none is set, so a path already stored on the item is
        // kept.
        if (TextUtils.isEmpty(mediaInfo.getSavePath())) {
            mediaInfo.setSavePath(DownloadHelper.getFilePath(downloadMediaInfo, context));
        }
        contextRef = new WeakReference<>(context);
        eventParam = new AlivcEventPublicParam(context);
        eventParam.setProduct("saas_player");
        eventParam.setVideoType(AlivcEventPublicParam.VideoType.vod);

        eventParam.setBusiness("player");
        eventParam.setBusinessType("download");
        eventParam.setModule("newplayer");
        eventParam.setVersion("3.4.7");
        downloadParam = new DownloadStartEvent();
        downloadController = new DownloadController(contextRef.get());
        // With all six listeners wired here, controller events update this task's mediaInfo from
        // the first event on.
        downloadController.setErrorListener(controllerErrorListener);
        downloadController.setProgressListener(controllerProgressListener);
        downloadController.setCompletionListener(controllerCompletionListener);
        downloadController.setStartListener(controllerStartListener);
        downloadController.setStopListener(controllerStopListener);
        downloadController.setM3u8IndexListener(controllerM3u8IndexListener);
        File localFile = new File(mediaInfo.getSavePath());
        if ("m3u8".equalsIgnoreCase(mediaInfo.getFormat())) {
            String fileName = localFile.getName();
            // Takes the file name up to its last dot and the parent directory: /a/b/v.m3u8 gives
            // "v" and "/a/b". The name needs a dot, because substring(0, -1) throws.
            downloadController.setEncryptionParams(fileName.substring(0, fileName.lastIndexOf(".")),
                    localFile.getParentFile().getAbsolutePath());
        }
        downloadController.setLocalPath(localFile.getAbsolutePath(), mediaInfo.getFormat());
    }

    public static DownloadTask create(AliyunDownloadMediaInfo downloadMediaInfo, Context context) {
        DownloadSettings downloaderClient = DownloadSettings.getInstance(context);
        // The order decides when several are set: an STS callback wins over a play-auth provider,
        // which wins over a refresh callback. With none set, IllegalStateException is thrown.
        if (downloaderClient.getStsCallback() != null) {
            return new DownloadThreadItem(downloadMediaInfo, context);
        } else if (downloaderClient.getPlayAuthProvider() != null) {
            return new PlayAuthDownloadTask(downloadMediaInfo, context);
        } else if (downloaderClient.getRefreshCallback() != null) {
            return new MediaDownloadTask(downloadMediaInfo, context);
        } else {
            throw new IllegalStateException("please set RefreshCallback in AliyunDownloadManager");
        }
    }

    public void setDownloadListener(DownloadInfoListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * 判断下载任务的媒体信息是否一致
     *
     * @param downloadMediaInfo 下载任务的媒体信息
     * @return true是表示一致，false表示不一样
     */
    public boolean isSameMedia(AliyunDownloadMediaInfo downloadMediaInfo) {
        // True only when vid, quality, format and encrypted flag all match; null on either side
        // gives false. Title, save path and progress are not compared.
        if (downloadMediaInfo != null && mediaInfo != null) {
            if (downloadMediaInfo.getVid().equals(mediaInfo.getVid())
                    && downloadMediaInfo.getQuality().equals(mediaInfo.getQuality())
                    && downloadMediaInfo.getFormat().equals(mediaInfo.getFormat())
                    && downloadMediaInfo.getEncrypted() == mediaInfo.getEncrypted()

            ) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    public int getProgress() {
        return mediaInfo.getProgress();
    }

    public long getSize() {
        return mediaInfo.getSize();
    }

    @Override
    public void run() {
        PlayerLog.log(TAG, "run() vid = " + mediaInfo.getVid() + " , wantStop  = " + wantStop);
        // A task stopped while still queued returns before resolving anything.
        if (wantStop) {
            return;
        }

        // notifyError returns early once wantStop is set, so an error arriving after stop reaches
        // no listener.
        resolveSource(new TaskCallback() {
            @Override
            public void onSourceReady(DownloadSource mediaSource, String type) {
                startDownloadFinally(mediaSource, type);
            }

            @Override
            public void onError(int code, String errorMsg, String detail) {
                notifyError(code, errorMsg, detail);
            }
        });
    }

    private void startDownloadFinally(DownloadSource mediaSource, String type) {
        if (wantStop) {
            return;
        }
        //在此判断是否为加密视频，下载到非加密路径时暂不支持下载。
        if ("on-encryption".equals(type)) {
            // Encrypted sources are rejected with ALIVC_ERR_DOWNLOAD_NO_ENCRYPT_FILE unless the
            // settings send downloads to the encrypted path; any other type goes on.
            boolean isDownloadToEncryPath = DownloadSettings.getInstance(contextRef.get()).isDownloadToEncryptPath();
            if (!isDownloadToEncryPath) {
                notifyError(AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_ENCRYPT_FILE.getCode(),
                        AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_ENCRYPT_FILE.getDescription(contextRef.get()),
                        "");
                return;
            }
        }
        // A static call, so the mode is set on TBMPlayer as a whole rather than per task.
        TBMPlayer.setDownloadMode(type);
        // Copies duration, size, index, progress and save path from the resolved source, so
        // resumed and the start index below use the resolved values.
        updateMediaInfo(mediaSource.getMediaInfo());
        // Overwrites the cover unconditionally, although updateMediaInfo only filled it when it
        // was empty.
        mediaInfo.setCoverUrl(mediaSource.getMediaInfo().getCoverUrl());
        mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Wait);
        final String url = mediaSource.getUrl();
        // Posted so that the start listener runs on the main thread, where status moves from Wait
        // to Start before the controller itself starts.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                controllerStartListener.onStart(url);
            }
        });
        PlayerLog.log(TAG, "startDownloadFinally beforenew, wantStop  = " + wantStop);
        // wantStop is checked again before preparing and before reporting, so a stop landing
        // during these steps skips starting the controller.
        if (wantStop) {
            return;
        }
        int cacheNum = mediaSource.getCacheNum();
        downloadController.prepare(mediaSource.getCacheDir(), mediaSource.getExpireTime(), cacheNum);
        downloadParam.encrypted = mediaInfo.getEncrypted() != 0;
        downloadParam.quality = mediaInfo.getQuality();
        // For example, progress 35 copied from the resolved source marks the start as resumed,
        // while 0 marks a fresh download.
        downloadParam.resumed = mediaInfo.getProgress() > 0;
        if (wantStop) {
            return;
        }
        eventParam.setVideoUrl(url);
        DownloadEventReporter.reportStart(downloadParam, eventParam);

        // Starts from the stored M3U8 index; the controller resets its own progress maximum at
        // this call.
        downloadController.startDownload(url, mediaInfo.getM3u8Index());
    }

    private void updateMediaInfo(AliyunDownloadMediaInfo newMediaInfo) {
        mediaInfo.setDuration(newMediaInfo.getDuration());
        mediaInfo.setSize(newMediaInfo.getSize());
        mediaInfo.setM3u8Index(newMediaInfo.getM3u8Index());
        mediaInfo.setProgress(newMediaInfo.getProgress());
        mediaInfo.setSavePath(newMediaInfo.getSavePath());
        // Cover and title are filled only when empty, so values already on the item survive.
        if (TextUtils.isEmpty(mediaInfo.getCoverUrl())) {
            mediaInfo.setCoverUrl(newMediaInfo.getCoverUrl());
        }
        if (TextUtils.isEmpty(mediaInfo.getTitle())) {
            mediaInfo.setTitle(newMediaInfo.getTitle());
        }
    }

    protected void notifyError(final int code, final String errorMsg, final String detail) {
        // Recorded before the stop check, so the detail is kept even when it is not delivered.
        lastError = detail;
        if (wantStop) {
            return;
        }
        // Posted so that the status change and listener call happen on the main thread, like
        // controller events.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Error);
                downloadListener.onError(mediaInfo, code, errorMsg, detail);
            }
        });
    }

    public void startDownloadMedia() {
        PlayerLog.log(TAG, "startDownloadMedia vid = " + mediaInfo.getVid() + " , status  = " + mediaInfo.getStatus());
        AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
        // Items in Start, Wait or Complete are left as they are. Any other state restarts from
        // scratch, with the flag and the last error cleared.
        if (status == AliyunDownloadMediaInfo.Status.Start
                || status == AliyunDownloadMediaInfo.Status.Wait
                || status == AliyunDownloadMediaInfo.Status.Complete) {
            PlayerLog.e("devlog", " Download ThreadItem startDownload ... already in wait , start ,or " +
                    "complete ... vid = " + mediaInfo.getVid());
            return;
        }
        wantStop = false;
        lastError = null;
        mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Wait);
        downloadListener.onWait(mediaInfo);
        // 提交到线程池中
        future = DownloadSettings.getInstance(contextRef.get()).getExecutor().submit(this);
    }

    public void stop() {
        // The flag is set and in-flight resolve requests are cancelled first, so a worker still
        // resolving stops at its next check.
        requestStop();
        AliyunDownloadMediaInfo.Status status = mediaInfo.getStatus();
        PlayerLog.e(TAG, "stopDownloadMedia vid = " + mediaInfo.getVid() + " , status  = " +
                mediaInfo.getStatus());
        // Only a running download is stopped through the controller, whose stop event later
        // reaches controllerStopListener. Wait and the other states except Complete fire onStop
        // directly with a null url and become Stop. Complete is left untouched.
        if (status == AliyunDownloadMediaInfo.Status.Start) {
            if (downloadController != null) {
                downloadController.stop();
            }
        } else if (status == AliyunDownloadMediaInfo.Status.Wait) {
            controllerStopListener.onStop(null);
            mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        } else if (status == AliyunDownloadMediaInfo.Status.Complete) {

        } else {
            controllerStopListener.onStop(null);
            mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        }
        DownloadEventReporter.reportStop(eventParam);
        // 从线程池中删除
        try {
            // cancel(true) interrupts a running worker and get() then returns or throws at once.
            // Any exception is swallowed, including the NullPointerException raised when future
            // was never set.
            future.cancel(true);
            future.get();
        } catch (Exception e) {
        }
        // Removes the task from the executor in case it was still queued.
        DownloadSettings.getInstance(contextRef.get()).getExecutor().remove(this);
    }

    private void requestStop() {
        wantStop = true;
        cancelPending();
    }

    public void release() {
        stop();
        // stop runs first, so the stop event is reported before the release event, which carries
        // whether completion was ever seen.
        DownloadEventReporter.reportRelease(completed, eventParam);
        if (downloadController != null) {
            downloadController.release();
        }
    }

    /**
     * Called by stop on the caller's thread while resolveSource may be running on a worker.
     */
    abstract void cancelPending();

    public AliyunDownloadMediaInfo getMediaInfo() {
        return mediaInfo;
    }

}
