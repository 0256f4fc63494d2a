// Stand-in for Easemob's EMFileMessageBody: a local file; with no server it has no remote copy.
package com.hyphenate.chat;

public class EMFileMessageBody extends EMMessageBody {

    public enum EMDownloadStatus { DOWNLOADING, SUCCESSED, FAILED, PENDING }

    private final String localUrl;
    private String remoteUrl;
    EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    public EMFileMessageBody(String localPath) {
        this.localUrl = localPath;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }
}
