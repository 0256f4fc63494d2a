// Stand-in for Easemob's EMOptions: the settings the app gives the chat SDK.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

public class EMOptions {

    /**
     * Only autoDownloadThumbnail is ever read back. The other settings are stored, but nothing
     * here acts on them, while the real SDK applies them.
     */
    private String appKey;
    private boolean requireAck, autoLogin = true, usingHttpsOnly, autoTransferAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private EMPushConfig pushConfig;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setUsingHttpsOnly(boolean usingHttpsOnly) {
        this.usingHttpsOnly = usingHttpsOnly;
    }

    public void setAutoTransferMessageAttachments(boolean autoTransfer) {
        this.autoTransferAttachments = autoTransfer;
    }

    public void setAutoDownloadThumbnail(boolean autoDownload) {
        this.autoDownloadThumbnail = autoDownload;
    }

    public boolean getAutodownloadThumbnail() {
        return autoDownloadThumbnail;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
