// Stand-in for the Qiniu Android SDK 8.x's Configuration (com.qiniu:qiniu-android-sdk 8.x, not
// served; 7.5.2 lacks these members): the upload settings the app sets through the Builder.
package com.qiniu.android.storage;

public final class Configuration {

    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    /** Seconds. */
    public final int connectTimeout;
    /** Seconds. */
    public final int responseTimeout;
    public final boolean useHttps;
    /** Kept as set; the stand-in sends every file in one form upload, so no blocks are resumed. */
    public final int resumeUploadVersion;
    public final boolean useConcurrentResumeUpload;
    public final int concurrentTaskCount;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        useHttps = builder.useHttps;
        resumeUploadVersion = builder.resumeUploadVersion;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        concurrentTaskCount = builder.concurrentTaskCount;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 10;
        private boolean useHttps = true;
        private int resumeUploadVersion = 1;
        private boolean useConcurrentResumeUpload = false;
        private int concurrentTaskCount = 3;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean https) {
            useHttps = https;
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            resumeUploadVersion = version;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean concurrent) {
            useConcurrentResumeUpload = concurrent;
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            concurrentTaskCount = count;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
