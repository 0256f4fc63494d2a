// Stand-in for OkServer 3's DownloadTask: streams the request's response into the download folder,
// reporting start, progress (at most every 300 ms), error and finish to the registered listeners.
package com.lzy.okserver.download;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    public final Progress progress = new Progress();
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new ArrayList<>();

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask register(DownloadListener listener) {
        // Listeners with the same tag all stay in this list, while OkServer keys its listeners by
        // tag, so a later one replaces the earlier.
        if (listener != null) listeners.add(listener);
        return this;
    }

    /** Removes the listeners registered under this tag. */
    public void unregister(String tag) {
        listeners.removeIf(listener -> tag.equals(listener.tag));
    }

    /** Kept in memory only. */
    public DownloadTask save() {
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Starts the download unless it is already waiting or running. */
    public void start() {
        synchronized (progress) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
            progress.status = Progress.WAITING;
        }
        OkDownload.getInstance().getExecutor().execute(this::download);
    }

    private void download() {
        progress.exception = null;
        // Each start writes the file again from byte zero, while OkServer resumes from the bytes
        // already saved.
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.status = Progress.LOADING;
        post(l -> l.onStart(progress));
        try (Response response = request.getRawCall().clone().execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            if (progress.folder == null) throw new IOException("no download folder");
            if (progress.fileName == null) {
                // Only the url's last path segment names the file here, while OkServer also reads
                // the Content-Disposition header.
                List<String> segments = HttpUrl.get(progress.url).pathSegments();
                progress.fileName = segments.get(segments.size() - 1);
            }
            File folder = new File(progress.folder);
            if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("can't create " + folder);
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 300) {
                        lastReport = now;
                        post(l -> l.onProgress(progress));
                    }
                }
            }
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (Exception e) {
            progress.exception = e;
            progress.status = Progress.ERROR;
            post(l -> l.onError(progress));
        }
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(Call call) {
        Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> {
            for (DownloadListener listener : new ArrayList<>(listeners)) call.on(listener);
        });
    }
}
