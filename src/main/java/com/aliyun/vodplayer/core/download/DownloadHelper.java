/*
 * Builds paths and checks storage for downloads, all relative to the download directory that
 * DownloadCenter reports for the context. The file name joins vid, quality and format. Free space
 * is read from external or internal storage depending on where that directory lies. An error-state
 * media info can be made for a vid that could not be prepared.
 */
package com.aliyun.vodplayer.core.download;

import android.content.Context;

import com.alivc.player.PlayerLog;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.DownloadCenter;
import com.aliyun.vodplayer.utils.StorageUtil;

public class DownloadHelper {
    private static final String LOG_TAG = "h";

    /**
     * Example: vid abc, quality HD and format mp4 give <dir>/abc_HD_mp4.mp4, so two entries that
     * differ in any of the three fields get different files.
     */
    public static String getFilePath(AliyunDownloadMediaInfo mediaInfo, Context context) {
        return getDownloadDir(context) + "/"
                + mediaInfo.getVid() + "_"
                + mediaInfo.getQuality() + "_"
                + mediaInfo.getFormat() + ".mp4";
    }

    public static String getDownloadDir(Context context) {
        return DownloadCenter.getInstance(context).getDownloadDir();
    }

    public static void deleteDownloadInfo(AliyunDownloadMediaInfo mediaInfo, Context context) {
        DownloadInfoStore downloadInfoStore = new DownloadInfoStore(getDownloadDir(context));
        downloadInfoStore.delete(mediaInfo);
    }

    public static boolean hasEnoughSpace(Context context, DownloadTask mInfo) {

        long availCapacity = StorageUtil.isExternalPath(getDownloadDir(context))
                ? StorageUtil.getExternalAvailableSize() : StorageUtil.getInternalAvailableSize();
        if (availCapacity <= 0) {
            return false;
        }

        // Subtracts the part still to be fetched: with progress 40 and size 1024000, (100 - 40) *
        // 1024000 / 102400 = 600 is taken off the available capacity before it is compared with
        // the reserve.
        long availSpace = availCapacity - (100 - mInfo.getProgress()) * mInfo.getSize() / (100 * 1024);

        if (availSpace > StorageUtil.RESERVED_SPACE) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isStorageLow(Context context) {
        long availCapacity = StorageUtil.isExternalPath(getDownloadDir(context))
                ? StorageUtil.getExternalAvailableSize() : StorageUtil.getInternalAvailableSize();
        // A zero or negative reading is reported as not low, while hasEnoughSpace refuses in that
        // case.
        if (availCapacity <= 0) {
            return false;
        }
        return availCapacity < StorageUtil.LOW_SPACE_LIMIT;
    }

    public static AliyunDownloadMediaInfo createErrorInfo(String vid) {

        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        info.setProgress(0);
        info.setSavePath(null);
        info.setVid(vid);
        PlayerLog.debug(LOG_TAG, "newErrorDownloadMediaInfoByVid ..title = " + info.getTitle());
        return info;
    }

}
