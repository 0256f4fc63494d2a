/*
 * Wraps a native Downloader so that its notifications reach callers as typed events on the main
 * thread. The Downloader calls downloaderListener.onNotify with four values. That method packs
 * them into a Message for a main-looper Handler, whose handleMessage routes on what and arg1 to
 * the progress, info or error parser. The parsers read the customData JSON and call the inner
 * listeners, which log and pass each event on to the external listeners set through the setters.
 * Callers configure the download with prepare, setLocalPath and setEncryptionParams, then call
 * startDownload, which resets the progress maximum before delegating.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alivc.player.PlayerLog;
import com.alivc.player.downloader.Downloader;
import com.alivc.player.downloader.DownloaderListener;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadController {

    private static final String TAG = "a";
    private WeakReference<Context> contextRef;
    /**
     * Created in the constructor, and every control method delegates to it, so it exists as soon
     * as the object does.
     */
    private Downloader downloader;


    public DownloadController(Context context) {
        this.contextRef = new WeakReference<>(context);
        // Instance field initializers run before this constructor body, so handler and
        // downloaderListener are already assigned here. Moving them into the body after this line
        // would give the Downloader a null listener.
        downloader = new Downloader(downloaderListener);
    }


    /**
     * Bound to the main looper, so every listener below runs on the main thread whichever thread
     * the Downloader notifies from.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            int arg0 = msg.arg1;
            int arg1 = msg.arg2;
            // String concatenation turns a null obj into the text "null", so customData is never
            // null. That text is not a JSON object, so it ends in the parsers' catch blocks.
            String customData = msg.obj + "";

            PlayerLog.d(TAG, "底层返回出来的消息消息：" + ": what = " + what + " , arg0 = " + arg0 + " , arg1 = " + arg1 + "， customData = " + customData);
            // Only what 19 is handled. Within it, arg1 picks the parser and arg2 is passed as that
            // parser's argument: what 19, arg1 24, arg2 7 calls handleDownloadProgress(7,
            // customData).
            switch (what) {
                case 19:
                    if (arg0 == 24) {
                        handleDownloadProgress(arg1, customData);
                    } else if (arg0 == 26) {
                        handleInfoMessage(arg1, customData);
                    } else if (arg0 == 25) {
                        handleDownloadError(arg1, customData);
                    } else {
                        PlayerLog.d(TAG, "没有处理的底层状态消息：" + ": what = " + what + " , arg0 = " + arg0 + " , arg1 = " + arg1);
                    }
                    break;
                default:
                    PlayerLog.d(TAG, "没有处理的底层消息：" + ": what = " + what + " , arg0 = " + arg0 + " , arg1 = " + arg1);
                    break;
            }
        }
    };

    /**
     * 已上报的最大进度
     */
    private int maxProgress = 0;
    /**
     * 底层下载监听器
     */
    private DownloaderListener downloaderListener = new DownloaderListener() {
        @Override
        public int onNotify(int what, int arg0, int arg1, String customData) {
            // obtainMessage takes a pooled Message and sendMessage only queues it, so 0 is
            // returned before any listener has run.
            Message msg = handler.obtainMessage(what, arg0, arg1, customData);
            handler.sendMessage(msg);
            return 0;
        }
    };

    /**
     * The inner listeners are fixed at construction and only log and forward. The external ones
     * start null and are read at each event, so a listener set later applies from the next event
     * on. Events that arrive with no external listener are dropped after logging.
     */
    private StartListener startListener = new StartListener() {
        @Override
        public void onStart(String url) {
            PlayerLog.log(TAG, "innerDownloadStartListener , url = " + url);
            if (null != externalStartListener) {
                externalStartListener.onStart(url);
            }
        }
    };
    private StartListener externalStartListener = null;
    private ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(String url, int progress) {
            PlayerLog.log(TAG, "innerDownloadProgressListener , url = " + url + " , progress = " + progress + "kb/s");
            if (null != externalProgressListener) {
                externalProgressListener.onProgress(url, progress);
            }
        }
    };
    private ProgressListener externalProgressListener = null;
    private ErrorListener errorListener = new ErrorListener() {
        @Override
        public void onError(String url, int code, String msg) {
            PlayerLog.log(TAG, "innerDownloadErrorListener , url = " + url + ", code = " + code + ", msg = " + msg);
            if (null != externalErrorListener) {
                externalErrorListener.onError(url,code,msg);
            }
        }
    };
    private ErrorListener externalErrorListener = null;
    private StopListener stopListener = new StopListener() {
        @Override
        public void onStop(String url) {
            PlayerLog.log(TAG, "innerDownloadStopListener , url = " + url);
            if (null != externalStopListener) {
                externalStopListener.onStop(url);
            }
        }
    };
    private StopListener externalStopListener = null;
    private CompletionListener completionListener = new CompletionListener() {
        @Override
        public void onCompletion(String url) {
            PlayerLog.log(TAG, "innerDownloadCompletionListener , url = " + url);
            if (null != externalCompletionListener) {
                externalCompletionListener.onCompletion(url);
            }
        }
    };
    private CompletionListener externalCompletionListener = null;
    /**
     * This is the external M3U8 listener set by setM3u8IndexListener; innerM3u8IndexListener below
     * forwards to it.
     */
    private M3u8IndexListener m3u8IndexListener;
    private M3u8IndexListener innerM3u8IndexListener = new M3u8IndexListener() {
        @Override
        public void onM3u8IndexUpdate(String url, int index) {
            PlayerLog.log(TAG, "innerOnDownloadM3u8IndexUpdateListener , url = " + url + "  , index = " + index);
            if (null != m3u8IndexListener) {
                m3u8IndexListener.onM3u8IndexUpdate(url, index);
            }
        }
    };

    /**
     * 处理进度
     *
     * @param arg1       arg1
     * @param customData customData
     */
    private void handleDownloadProgress(int arg1, String customData) {
        // Each key is read on its own. Unreadable JSON or a missing key keeps the defaults, url ""
        // and progress equal to the current maximum, and the listener still fires.
        String url = "";
        int progress = maxProgress;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(customData);
        } catch (JSONException e) {
            PlayerLog.log(TAG, "handleDownloadProgress exception = " + e.getMessage());
        }
        if (jsonObject != null) {
            try {
                url = jsonObject.getString("url");
            } catch (JSONException e) {
                PlayerLog.log(TAG, "handleDownloadProgress exception url = " + e.getMessage());
            }
            try {
                progress = jsonObject.getInt("progress");
            } catch (JSONException e) {
                PlayerLog.log(TAG, "handleDownloadProgress exception progress= " + e.getMessage());
            }
        }

        // 总是保留最大进度
        if (progress > maxProgress) {
            maxProgress = progress;
        }
        // The listener gets maxProgress, not the parsed value: reports of 40 then 35 both pass 40.
        progressListener.onProgress(url, maxProgress);
    }

    /**
     * 处理错误
     *
     * @param arg1       arg1
     * @param customData customData
     */
    private void handleDownloadError(int arg1, String customData) {
        // A missing url or msg becomes an empty string and arg1 passes through as the error code,
        // so an error is still reported when customData is not JSON.
        String url = "";
        String errorMsg = "";
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(customData);
        } catch (JSONException e) {
            PlayerLog.log(TAG, "handleDownloadError exception = " + e.getMessage());
        }
        if (jsonObject != null) {
            try {
                url = jsonObject.getString("url");
            } catch (JSONException e) {
                PlayerLog.log(TAG, "handleDownloadError exception url = " + e.getMessage());
            }
            try {
                errorMsg = jsonObject.getString("msg");
            } catch (JSONException e) {
                PlayerLog.log(TAG, "handleDownloadError exception errorMsg= " + e.getMessage());
            }
        }
        errorListener.onError(url, arg1, errorMsg);
    }

    /**
     * For 12, 13 and 14 the raw customData text is passed as the url, without JSON parsing. Code
     * 16 needs a JSON object holding both url and index; if either is missing the update is logged
     * and dropped.
     */
    private void handleInfoMessage(int arg1, String customData) {
        if (arg1 == 12) {
            completionListener.onCompletion(customData);
        } else if (arg1 == 13) {
            startListener.onStart(customData);
        } else if (arg1 == 14) {
            stopListener.onStop(customData);
        } else if (arg1 == 16) {
            try {
                JSONObject jsonObject = new JSONObject(customData);
                String url = jsonObject.getString("url");
                int index = jsonObject.getInt("index");
                innerM3u8IndexListener.onM3u8IndexUpdate(url, index);
            } catch (JSONException e) {
                PlayerLog.e(TAG, "e : " + e.getMessage());
            }
        } else {
            PlayerLog.d(TAG, "没有处理的Info消息：" + ": errorType = " + arg1);
        }
    }

    /**
     * 准备下载参数
     */
    public void prepare(String cacheDir, int exptime, int cachergnum) {
        //准备下载
        downloader.prepare(cacheDir, exptime, cachergnum);
    }

    /**
     * Passed straight to the Downloader, with the format string as type; DownloadTask calls this
     * once in its constructor.
     */
    public void setLocalPath(String localPath, String type) {
        downloader.setLocalPath(localPath, type);
    }

    /**
     * 设置加密参数
     *
     * @param filename filename
     * @param dir      dir
     */
    public void setEncryptionParams(String filename, String dir) {
        // DownloadTask supplies the save file's name without its extension and its parent
        // directory, and only for the m3u8 format.
        downloader.setEncryptionParams(filename, dir);
    }

    /**
     * 开始下载
     *
     * @param sourceUrl 资源url
     * @param m3u8Index m3u8 index
     */
    public int startDownload(String sourceUrl, int m3u8Index) {
        //开始下载
        // 初始化
        maxProgress = 0;
        PlayerLog.log(TAG, "sourceUrl = " + sourceUrl + " , m3u8Index = " + m3u8Index);
        // The Downloader's result is returned unchanged. Because maxProgress was zeroed first,
        // progress from an earlier run cannot hold this run's reports back.
        return downloader.startDownload(sourceUrl, m3u8Index);
    }

    /**
     * 继续下载
     */
    public void start() {
        // Unlike startDownload, this leaves maxProgress as it is.
        downloader.start();
    }

    /**
     * 暂停下载
     */
    public void pause() {
        //暂停下载
        downloader.pause();
    }

    /**
     * 停止下载
     */
    public void stop() {
        //停止下载
        downloader.stop();
    }

    /**
     * 释放资源
     */
    public void release() {
        //释放下载器
        downloader.release();
    }

    /**
     * 设置下载任务开始监听器
     *
     * @param startListener 监听器
     */
    public void setStartListener(StartListener startListener) {
        // Replaces any earlier listener; passing null leaves start events logged but not
        // forwarded.
        this.externalStartListener = startListener;
    }

    /**
     * 设置下载进度监听器
     *
     * @param progressListener 监听器
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.externalProgressListener = progressListener;
    }

    /**
     * 设置下载错误监听器
     *
     * @param errorListener 监听器
     */
    public void setErrorListener(ErrorListener errorListener) {
        this.externalErrorListener = errorListener;
    }

    /**
     * 设置下载停止监听器
     *
     * @param stopListener 监听器
     */
    public void setStopListener(StopListener stopListener) {
        this.externalStopListener = stopListener;
    }

    /**
     * 设置下载完成监听器
     *
     * @param completionListener 监听器
     */
    public void setCompletionListener(CompletionListener completionListener) {
        this.externalCompletionListener = completionListener;
    }

    /**
     * 设置M3U8 Index监听器
     *
     * @param m3u8IndexListener 监听器
     */
    public void setM3u8IndexListener(M3u8IndexListener m3u8IndexListener) {
        // Replaces the listener that innerM3u8IndexListener forwards to; null stops index updates
        // from being forwarded.
        this.m3u8IndexListener = m3u8IndexListener;
    }

    /**
     * M3U8 Index 更新监听器
     */
    public interface M3u8IndexListener {
        /**
         * on M3U8 Index update
         *
         * @param sourceUrl source url
         * @param index     index
         */
        void onM3u8IndexUpdate(String sourceUrl, int index);
    }

    /**
     * 下载开始监听器
     */
    public interface StartListener {
        /**
         * on download start
         *
         * @param sourceUrl source Url
         */
        void onStart(String sourceUrl);
    }

    /**
     * 下载进度监听器
     */
    public interface ProgressListener {
        /**
         * on download progress
         *
         * @param sourceUrl source Url
         * @param progres   下载进度
         */
        void onProgress(String sourceUrl, int progres);
    }

    /**
     * 下载错误监听器
     */
    public interface ErrorListener {
        /**
         * on download error
         *
         * @param sourceUrl source Url
         * @param errorCode 错误码
         * @param msg       错误描述
         */
        void onError(String sourceUrl, int errorCode, String msg);
    }

    /**
     * 下载停止监听器
     */
    public interface StopListener {
        /**
         * on download stop
         *
         * @param sourceUrl source Url
         */
        void onStop(String sourceUrl);
    }

    /**
     * 下载完成监听器
     */
    public interface CompletionListener {
        /**
         * on download complete
         *
         * @param sourceUrl source URl
         */
        void onCompletion(String sourceUrl);
    }
}
