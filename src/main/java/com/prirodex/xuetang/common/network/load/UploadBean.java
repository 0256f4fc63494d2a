/*
 * Describes one file to upload: its local path, the storage key it will get, and, when it comes
 * from the picker, the UploadMedia whose status shows its progress.
 */
package com.prirodex.xuetang.common.network.load;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirodex.xuetang.common.constant.UriConstant;
import com.prirodex.xuetang.common.utils.encryption.MD5;

public class UploadBean {
    public String key;
    public String path;
    public UploadMedia uploadMedia;

    public UploadBean(UploadMedia uploadMedia) {
        this.uploadMedia = uploadMedia;
        LocalMedia localMedia = uploadMedia.localMedia;
        path = localMedia.getAvailablePath();
        // The current time is part of the hashed input, so uploading the same path twice gives two
        // different keys; if hashing throws, key stays null.
        String uid = UriConstant.getCurUserId() + System.currentTimeMillis() + path;
        try {
            key = MD5.EncoderByMD5(uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UploadBean(String path) {
        this.path = path;
        String uid = UriConstant.getCurUserId() + System.currentTimeMillis() + path;
        try {
            key = MD5.EncoderByMD5(uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
