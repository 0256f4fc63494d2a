// Stand-in for the Qiniu Android SDK's UploadManager (com.qiniu:qiniu-android-sdk 8.x, not served):
// sends a file with its key and upload token to Qiniu's upload host as one multipart form upload
// through okhttp 3. The host is upload.qiniup.com, or the system property qiniu.upHost when set
// (a host, or a URL with its scheme). Progress and completion are delivered on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class UploadManager {

    static final String DEFAULT_UP_HOST = "upload.qiniup.com";

    private final Configuration config;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Every file goes up in one form request with no retry, so resumeUploadVersion and the
     * concurrency settings have no effect; the Qiniu SDK switches to resumable block upload for
     * files above its size threshold.
     */
    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    final UploadOptions options) {
        // The host comes from a system property or a fixed default; by default the Qiniu SDK looks
        // up upload hosts for the bucket's region from the token.
        String host = System.getProperty("qiniu.upHost", DEFAULT_UP_HOST);
        final String url = host.contains("://") ? host : (config.useHttps ? "https://" : "http://") + host;
        final File file = new File(filePath);
        if (!file.isFile()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.LocalIOError, null, url,
                    "file not found: " + filePath, null));
            return;
        }
        final UpCancellationSignal cancel = options == null ? null : options.cancellationSignal;
        if (cancel != null && cancel.isCancelled()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.Cancelled, null, url, "cancelled by user", null));
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token);
        if (key != null) form.addFormDataPart("key", key);
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> e : options.params.entrySet()) {
                if (e.getKey().startsWith("x:") && e.getValue() != null) form.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        if (options != null && options.checkCrc) {
            try {
                form.addFormDataPart("crc32", String.valueOf(crc32(file)));
            } catch (IOException e) {
                finish(completionHandler, key, new ResponseInfo(ResponseInfo.LocalIOError, null, url, e.toString(), null));
                return;
            }
        }
        String mimeType = options == null || options.mimeType == null ? "application/octet-stream" : options.mimeType;
        form.addFormDataPart("file", file.getName(),
                new ProgressFileBody(file, MediaType.parse(mimeType), key, options));

        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                boolean cancelled = cancel != null && cancel.isCancelled();
                finish(completionHandler, key, new ResponseInfo(cancelled ? ResponseInfo.Cancelled : ResponseInfo.NetworkError,
                        null, url, cancelled ? "cancelled by user" : e.toString(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                String error = null;
                try {
                    json = new JSONObject(body);
                    if (json.has("error")) error = json.getString("error");
                } catch (JSONException e) {
                    if (response.code() == 200) error = "response is not JSON";
                }
                if (error == null && response.code() != 200) error = response.message();
                finish(completionHandler, key, new ResponseInfo(response.code(), response.header("X-Reqid"), url, error, json));
            }
        });
    }

    private void finish(final UpCompletionHandler handler, final String key, final ResponseInfo info) {
        main.post(() -> handler.complete(key, info, info.response));
    }

    private static long crc32(File file) throws IOException {
        CRC32 crc = new CRC32();
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) crc.update(buf, 0, n);
        }
        return crc.getValue();
    }

    /** The file part; reports each whole percent sent and stops when the upload is cancelled. */
    private final class ProgressFileBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final String key;
        private final UploadOptions options;

        ProgressFileBody(File file, MediaType type, String key, UploadOptions options) {
            this.file = file;
            this.type = type;
            this.key = key;
            this.options = options;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            int lastPercent = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                for (int n; (n = in.read(buf)) != -1; ) {
                    if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                        throw new IOException("cancelled by user");
                    }
                    sink.write(buf, 0, n);
                    sent += n;
                    int percent = (int) (sent * 100 / total);
                    if (percent != lastPercent && options != null && options.progressHandler != null) {
                        lastPercent = percent;
                        final double p = percent / 100.0;
                        main.post(() -> options.progressHandler.progress(key, p));
                    }
                }
            }
        }
    }
}
