/*
 * Grabs a frame from a video with MediaMetadataRetriever, writes it as a quality-100 JPEG into the
 * app's cache folder, and returns that file's absolute path, or null on any failure.
 */
package com.prirodex.xuetang.common.utils.BitmapAndImg;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.prirodex.xuetang.common.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * 取视频第一帧存为缓存目录下的 jpg
     *
     * @return 图片路径，视频无法读取时为 null
     */
    public static String getVideoFirstFrame(String videoPath) {
        // Empty or null paths return before a retriever is created.
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            // The millisecond suffix keeps files written at different moments apart.
            File file = new File(Utils.getApp().getCacheDir(), "video_frame_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every exit, including the early null return; a failure here is swallowed so
            // it cannot replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
