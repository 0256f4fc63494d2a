// Stand-in for VideoCompress (com.vincent.videocompressor, not served; it re-encodes with the
// device's MediaCodec, which a JVM doesn't have). No video can be compressed here: each task
// starts, then fails, so callers keep the original file.
package com.vincent.videocompressor;

import android.os.AsyncTask;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static VideoCompressTask compressVideoHigh(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(listener);
        task.execute(srcPath, destPath);
        return task;
    }

    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {
        private final CompressListener listener;

        VideoCompressTask(CompressListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) listener.onStart();
        }

        /** No encoder: nothing is written and the task fails. */
        @Override
        protected Boolean doInBackground(String... paths) {
            return false;
        }

        @Override
        protected void onPostExecute(Boolean compressed) {
            if (listener == null) return;
            if (compressed) listener.onSuccess();
            else listener.onFail();
        }
    }
}
