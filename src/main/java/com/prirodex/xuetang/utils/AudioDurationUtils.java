/*
 * Reads an audio file's total length by preparing a throwaway MediaPlayer on the given path and
 * asking it for the duration, then releasing the player.
 */
package com.prirodex.xuetang.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/*
 * 音频时长解析
 */
public class AudioDurationUtils {

    public static long getAudioDuration(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration = 0;
        try {
            // 设置音频文件到MediaPlayer对象中
            mediaPlayer.setDataSource(path);
            // 让MediaPlayer对象准备
            mediaPlayer.prepare();
            // 获得总时长
            duration = mediaPlayer.getDuration();

            mediaPlayer.release();

            LogUtils.logDebug("Duration", "time:" + duration);

            // The player is released before returning. An IOException from setDataSource or
            // prepare falls to the catch, which also releases it and returns the initial 0, so
            // callers see 0 when the file could not be read.
            return duration;

        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return duration;
        }
    }
}
