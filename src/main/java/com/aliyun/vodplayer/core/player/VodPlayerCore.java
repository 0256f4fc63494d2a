/*
 * Wraps an AlivcMediaPlayer that is created only on the first prepare. Settings made before then
 * (surface, looping, mirror, rotation, scaling, cache, options, token, report parameters) are kept
 * in fields and applied by createPlayer. Listeners registered here are called from adapters
 * installed on that player, and the status and data callbacks reach this object through weak
 * references. The expected order is setSource and optionally setStartPosition, then prepare, then
 * start. Playback calls and getters do nothing, or return zero or null, while no player exists.
 * destroy drops the player so the next prepare builds a new one.
 */
package com.aliyun.vodplayer.core.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Surface;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.AlivcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.alivc.player.PlayerLog;
import com.alivc.player.TBMPlayer;
import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.vodplayer.core.info.media.data.PlayInfo2;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VodPlayerCore {

    private Context context = null;
    private AlivcMediaPlayer mediaPlayer = null;

    /**
     * Passed unchanged as the player type to every prepare.
     */
    private int playerType = 1;
    private String url = null;
    private String secureKey = null;
    /**
     * Key lifetime passed to prepare; setSource resets it to 10 for unencrypted sources.
     */
    private int expireSeconds = 10;
    private Surface surface = null;
    /**
     * Used by a single prepare and then reset to 0.
     */
    private int startPosition = 0;
    private boolean cacheEnabled = false;
    private String cacheDir = null;
    private int cacheSize = 0;
    private long cacheDuration = 0;
    private boolean looping = false;
    AlivcEventPublicParam reportParam = null;
    private IAliyunVodPlayer.OnVideoSizeChangedListener videoSizeListener = null;
    private IAliyunVodPlayer.OnInfoListener infoListener = null;
    private IAliyunVodPlayer.OnSeekCompleteListener seekListener = null;
    private IAliyunVodPlayer.OnFirstFrameStartListener firstFrameListener = null;
    private IAliyunVodPlayer.OnPreparedListener preparedListener = null;
    private IAliyunVodPlayer.OnErrorListener errorListener = null;
    private IAliyunVodPlayer.OnProgressListener progressListener = null;
    private IAliyunVodPlayer.OnCompletionListener completionListener = null;
    private IAliyunVodPlayer.OnDataListener dataListener = null;
    private IAliyunVodPlayer.OnStatusListener statusListener = null;
    private int errorCode = AliyunErrorCode.ALIVC_SUCCESS.getCode();
    private IAliyunVodPlayer.VideoMirrorMode mirrorMode = IAliyunVodPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_NONE;
    private IAliyunVodPlayer.VideoRotate displayMode = IAliyunVodPlayer.VideoRotate.ROTATE_0;
    /**
     * Options collected while no player exists, handed to the player when it is created. They
     * persist across destroy, so a rebuilt player gets them again.
     */
    private Map<String, Object> extraOptions = new HashMap<>();
    private String playToken = null;
    private String header;
    private int scalingMode = MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT.ordinal();
    private String decryptionKey;
    /**
     * Holds the core weakly, so the player's listener does not keep the core reachable; once the
     * core is collected, status events are dropped.
     */
    private static class StatusCallback implements MediaPlayer.StatusListener {

        private WeakReference<VodPlayerCore> playerRef;

        public StatusCallback(VodPlayerCore corePlayer) {
            playerRef = new WeakReference<>(corePlayer);
        }

        @Override
        public void onStatus() {
            VodPlayerCore corePlayer = playerRef.get();
            if (corePlayer != null) {
                corePlayer.onStatus();
            }
        }
    }

    /**
     * Same weak-reference relay as StatusCallback, for raw data buffers.
     */
    private static class DataCallback implements MediaPlayer.DataListener {
        private WeakReference<VodPlayerCore> playerRef;

        public DataCallback(VodPlayerCore corePlayer) {
            playerRef = new WeakReference<>(corePlayer);
        }

        @Override
        public void onData(byte[] bytes, int length) {
            VodPlayerCore corePlayer = playerRef.get();
            if (corePlayer != null) {
                corePlayer.dispatchData(bytes, length);
            }
        }
    }

    private static final String TAG = "a";

    public VodPlayerCore(Context context) {
        this.context = context;

        // Runs the library's static init with this context on every construction.
        AlivcMediaPlayer.init(this.context);
    }

    public long getLongProperty(int property, long defaultVal) {
        if (mediaPlayer != null) {
            return mediaPlayer.getLongProperty(property, defaultVal);
        }
        // Without a player this returns 0, not defaultVal; the double and string getters below do
        // the same with 0.0 and null.
        return 0l;
    }

    public double getDoubleProperty(int property, double defaultVal) {
        if (mediaPlayer != null) {
            return mediaPlayer.getDoubleProperty(property, defaultVal);
        }
        return 0.0D;
    }

    public String getStringProperty(int property, String defaultVal) {
        if (mediaPlayer != null) {
            return mediaPlayer.getStringProperty(property, defaultVal);
        }
        return null;
    }

    public void setReportParam(AlivcEventPublicParam param) {
        // Stored so createPlayer can pass it to a player built later.
        this.reportParam = param;

        if (mediaPlayer != null) {
            mediaPlayer.setReportParam(reportParam);
        }
    }

    /**
     * Called only from preparePlayer. Each adapter reads its listener field when an event fires,
     * so listeners set after creation still take effect, and listeners cleared by destroyPlayer
     * stop receiving events.
     */
    private void createPlayer() {
        PlayerLog.info(TAG, "initAlivcMediaPlayer surface = " + this.surface);

        mediaPlayer = new AlivcMediaPlayer(this.context);
        mediaPlayer.setReportParam(reportParam);
        mediaPlayer.setVideoSurface(surface);
        mediaPlayer.setVideoSizeChangedListener(new MediaPlayer.VideoSizeChangedListener() {

            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (videoSizeListener != null) {
                    videoSizeListener.onVideoSizeChanged(width, height);
                }
            }

        });
        mediaPlayer.setSeekCompleteListener(new MediaPlayer.SeekCompleteListener() {

            @Override
            public void onSeekComplete() {
                if (seekListener != null) {
                    seekListener.onSeekComplete();
                }
            }

        });
        mediaPlayer.setFirstFrameListener(new MediaPlayer.FirstFrameListener() {

            @Override
            public void onFirstFrame() {
                if (firstFrameListener != null) {
                    firstFrameListener.onFirstFrameStart();
                }
            }

        });
        mediaPlayer.setPreparedListener(new MediaPlayer.PreparedListener() {

            @Override
            public void onPrepared() {
                PlayerLog.e("dev0115", "AVM prepared =====");
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
        mediaPlayer.setErrorListener(new MediaPlayer.ErrorListener() {

            @Override
            public void onError(int arg0, String arg1) {
                if (errorListener != null) {
                    // The library's single error code is passed as both of the first two
                    // arguments.
                    errorListener.onError(arg0, arg0, arg1);
                }
            }

        });
        mediaPlayer.setProgressListener(new MediaPlayer.ProgressListener() {

            @Override
            public void onProgress(int arg0, int arg1) {
                if (progressListener != null) {
                    progressListener.onProgress(arg0, arg1);
                }
            }
        });
        mediaPlayer.setCompletedListener(new MediaPlayer.CompletedListener() {

            @Override
            public void onCompleted() {
                if (completionListener != null) {
                    completionListener.onCompletion();
                }

            }
        });

        mediaPlayer.setStatusListener(new StatusCallback(this));
        mediaPlayer.setDataListener(new DataCallback(this));

        // The flag is static and read only here, so enableAlternateSdk and disableAlternateSdk
        // affect players created afterwards, across all instances.
        if (this.useAlternateSdk) {
            mediaPlayer.enableAlternateSdk();
        } else {
            mediaPlayer.disableAlternateSdk();
        }

        // mediaPlayer is now non-null, so this forwards the buffered options to the player instead
        // of merging them again.
        setOptions(this.extraOptions);

        // Only a cache enabled before creation is applied here; a disabled cache makes no call.
        if (this.cacheEnabled) {
            mediaPlayer.enableCache(true, this.cacheDir, this.cacheSize, this.cacheDuration);
        }

        // Settings made before the player existed are applied now.
        this.setLooping(looping);
        this.setMirrorMode(mirrorMode);
        this.setDisplayMode(displayMode);
        this.setScalingMode(scalingMode);
    }

    public Bitmap captureFrame() {
        if (mediaPlayer == null) {
            return null;
        }
        return mediaPlayer.captureFrame();
    }

    /**
     * Stores the value so a later createPlayer reapplies it, and forwards it at once if a player
     * exists.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;

        if (mediaPlayer != null) {
            mediaPlayer.setLooping(this.looping);
        }
    }

    /**
     * Maps by ordinal. An ordinal matching none of the three library modes leaves NONE.
     */
    public void setMirrorMode(IAliyunVodPlayer.VideoMirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;

        if (mediaPlayer != null) {
            MediaPlayer.VideoMirrorMode libMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_NONE;
            if (mirrorMode.ordinal() == MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_NONE.ordinal()) {
                libMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_NONE;
            } else if (mirrorMode.ordinal() == MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_HORIZONTAL.ordinal()) {
                libMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_HORIZONTAL;
            } else if (mirrorMode.ordinal() == MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_VERTICAL.ordinal()) {
                libMirrorMode = MediaPlayer.VideoMirrorMode.VIDEO_MIRROR_MODE_VERTICAL;
            }
            this.mediaPlayer.setMirrorMode(libMirrorMode);
        }
    }

    /**
     * Maps by rotation value, not by ordinal. An unmatched value falls back to ROTATE_0.
     */
    public void setDisplayMode(IAliyunVodPlayer.VideoRotate displayMode) {
        this.displayMode = displayMode;

        if (mediaPlayer != null) {
            MediaPlayer.VideoRotate libDisplayMode = MediaPlayer.VideoRotate.ROTATE_0;
            if (displayMode.getValue() == MediaPlayer.VideoRotate.ROTATE_0.getValue()){
                libDisplayMode = MediaPlayer.VideoRotate.ROTATE_0;
            } else if (displayMode.getValue() == MediaPlayer.VideoRotate.ROTATE_90.getValue()) {
                libDisplayMode = MediaPlayer.VideoRotate.ROTATE_90;
            } else if (displayMode.getValue() == MediaPlayer.VideoRotate.ROTATE_180.getValue()) {
                libDisplayMode = MediaPlayer.VideoRotate.ROTATE_180;
            } else if (displayMode.getValue() == MediaPlayer.VideoRotate.ROTATE_270.getValue()) {
                libDisplayMode = MediaPlayer.VideoRotate.ROTATE_270;
            }
            this.mediaPlayer.setDisplayMode(libDisplayMode);
        }
    }

    /**
     * With a player, options go straight to it and are not kept. Without one, they merge into
     * extraOptions, and a repeated key keeps the newest value.
     */
    public void setOptions(Map<String, Object> options) {
        if (mediaPlayer != null) {
            mediaPlayer.setOptions(options);
        } else {
            this.extraOptions.putAll(options);
        }
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void setHeader(String header) {
        PlayerLog.info(TAG, "header = " + header);
        this.header = header;
    }

    public void setDecryptionKey(String key){
        this.decryptionKey = key;
    }

    public void setMuted(boolean muted) {
        if (mediaPlayer != null) {
            mediaPlayer.setMuted(muted);
        }
    }

    public double getCurrentTime() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentTime();
        }

        return 0;
    }

    /**
     * A null or empty token is ignored and the previous one kept. Otherwise it is applied at once
     * if a player exists, and stored so preparePlayer sends it again.
     */
    public void setPlayToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        if (mediaPlayer != null) {
            mediaPlayer.setPlayToken(token);
        }

        this.playToken = token;
    }

    private void dispatchData(byte[] bytes, int length) {
        if (dataListener != null) {
            dataListener.onData(bytes, length);
        }
    }

    private void onStatus() {
        if (statusListener != null) {
            statusListener.onStatus();
        }
    }

    /**
     * Clears eight listeners before destroying, so callbacks fired during teardown are dropped.
     * The data and status listeners stay set. Setting mediaPlayer to null makes the next prepare
     * create a new player.
     */
    private void destroyPlayer() {
        videoSizeListener = null;
        infoListener = null;
        seekListener = null;
        firstFrameListener = null;
        preparedListener = null;
        errorListener = null;
        progressListener = null;
        completionListener = null;

        if (mediaPlayer == null) {
            return;
        }

        PlayerLog.d(TAG, "innerDestroy start");
        mediaPlayer.destroy();
        mediaPlayer = null;
        PlayerLog.d(TAG, "innerDestroy end");
    }

    private void stopPlayer() {
        if (mediaPlayer == null) {
            return;
        }

        PlayerLog.info(TAG, "innerStop");
        mediaPlayer.stop();
    }

    private void pausePlayer() {
        if (mediaPlayer == null) {
            return;
        }

        PlayerLog.info(TAG, "innerPause");
        mediaPlayer.pause();
    }

    private void startPlayer() {
        if (mediaPlayer == null) {
            return;
        }

        PlayerLog.info(TAG, "innerPlay");

        // Resumes from a pause rather than restarting with play.
        if (mediaPlayer.isPaused()) {
            mediaPlayer.resume();
        } else {
            mediaPlayer.play();
        }
    }

    private void resumePlayer() {
        if (mediaPlayer == null) {
            return;
        }

        PlayerLog.info(TAG, "innerResume");

        mediaPlayer.resume();
    }

    /**
     * Creates the player on first use. It then sends the decryption key and the stored token again
     * on every prepare, so values set between prepares take effect.
     */
    private void preparePlayer() {
        if (mediaPlayer == null) {
            createPlayer();
        }

        // The secure key is logged only as a mask.
        PlayerLog.info(TAG, "innerPrepare， key = " + (this.secureKey != null ? "***" : null));
        mediaPlayer.setDecryptionKey(this.decryptionKey);
        this.setPlayToken(this.playToken);
        mediaPlayer.prepare(this.url, startPosition, this.playerType, secureKey, this.expireSeconds,
                this.header);
        // Without another setStartPosition, the next prepare starts from 0.
        startPosition = 0;
    }

    private static boolean useAlternateSdk = false;

    /**
     * Stored even when no player exists, so createPlayer attaches it later.
     */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer == null) {
            return;
        }

        PlayerLog.info(TAG, "setVideoSurface surface = " + surface);
        mediaPlayer.setVideoSurface(surface);
    }

    /**
     * Only records the source; it takes effect at the next prepare. Encrypted sources derive the
     * secure key and its lifetime from the secret plus the track's encrypted key and rand.
     */
    public void setSource(PlayInfo2 playInfo2, String accessKeySecret) {
        url = playInfo2.getUrl();
        if (playInfo2.isEncrypted()) {
            String encryptedKey = playInfo2.getEncryptedKey();
            String encryptedRand = playInfo2.getEncryptedRand();
            secureKey = TBMPlayer.getSecureKey(accessKeySecret, encryptedKey, encryptedRand);

            expireSeconds = TBMPlayer.getExpireSeconds(accessKeySecret, encryptedKey, "");
        } else {
            // Clears any key left from an earlier encrypted source.
            secureKey = null;
            expireSeconds = 10;
        }
    }

    public void prepare() {
        preparePlayer();
    }

    public void start() {
        startPlayer();
    }

    public void resume() {
        resumePlayer();
    }

    public void pause() {
        pausePlayer();
    }

    public void stop() {
        stopPlayer();
    }

    public void destroy() {
        destroyPlayer();
    }

    /**
     * Consumed by the next prepare, which then resets it to 0.
     */
    public void setStartPosition(int i) {
        this.startPosition = i;
    }

    public void seek(int i) {
        this.seekTo(i);
    }

    public void seekTo(int i) {
        if (mediaPlayer == null) {
            return;
        }

        PlayerLog.info(TAG, "innerSeekTo " + i);
        mediaPlayer.seekTo(i);
    }

    // The media player takes the volume as a percentage.
    public void setVolume(float gain) {
        if (mediaPlayer != null) {
            // The cast truncates, so a gain of 0.5 becomes 50 and 0.257 becomes 25.
            mediaPlayer.setVolume((int) (gain * 100));
        }
    }

    public float getVolume() {
        if (mediaPlayer == null) {
            return 0;
        }

        // The reverse mapping: a player volume of 50 gives 0.5.
        return mediaPlayer.getVolume() / 100f;
    }

    public int getVideoWidth() {
        if (mediaPlayer == null) {
            return 0;
        }

        PlayerLog.info(TAG, "getVideoWidth  ");

        return mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        int r = 0;

        if (mediaPlayer == null) {
            return r;
        }

        r = mediaPlayer.getVideoHeight();

        return r;
    }

    public int getDuration() {
        if (mediaPlayer == null) {
            return 0;
        }

        return mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        if (mediaPlayer == null) {
            return 0;
        }

        return mediaPlayer.getCurrentPosition();
    }

    public int getBufferedPosition() {
        if (mediaPlayer == null) {
            return 0;
        }

        return mediaPlayer.getBufferedPosition();
    }

    /**
     * Ignored without a player and not stored, unlike enableCache.
     */
    public void setCacheSize(int limitS) {
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.setCacheSize(limitS);
    }

    /**
     * The value is stored only when no player exists; with a player it is applied but not stored,
     * so a player rebuilt later uses the last value set before creation. Any value other than the
     * scale-to-fit ordinal selects cropping.
     */
    public void setScalingMode(int scalingMode) {
        if (mediaPlayer == null) {
            this.scalingMode = scalingMode;
            return;
        }

        MediaPlayer.VideoScalingMode libMode = MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;

        if (scalingMode == MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT.ordinal()) {
            libMode = MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
        } else {
            libMode = MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;
        }

        mediaPlayer.setVideoScalingMode(libMode);
    }

    /**
     * Ignored without a player and not stored.
     */
    public void setBitrate(int bitrate) {
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.setBitrate(bitrate);
    }

    /**
     * Each listener setter only stores the reference; the adapters in createPlayer read it when
     * the event fires.
     */
    public void setProgressListener(IAliyunVodPlayer.OnProgressListener listener) {
        progressListener = listener;
    }

    public void setErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setFirstFrameListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        firstFrameListener = listener;
    }

    public void setCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setDataListener(IAliyunVodPlayer.OnDataListener listener) {
        dataListener = listener;
    }

    public void setSeekListener(IAliyunVodPlayer.OnSeekCompleteListener listener) {
        seekListener = listener;
    }

    public void setInfoListener(IAliyunVodPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setVideoSizeListener(IAliyunVodPlayer.OnVideoSizeChangedListener listener) {
        videoSizeListener = listener;
    }

    public void setStatusListener(IAliyunVodPlayer.OnStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Releases the library player but keeps the reference, unlike destroy, which nulls it.
     */
    public void release() {
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.release();
    }

    /**
     * Without a player the settings are stored for createPlayer. With one they are applied
     * directly and not stored, so a rebuilt player uses the stored values.
     */
    public void enableCache(boolean enable, String dir, int size, long durationMs) {
        if (mediaPlayer == null) {
            cacheEnabled = enable;
            cacheDir = dir;
            cacheSize = size;
            cacheDuration = durationMs;

            return;
        }

        mediaPlayer.enableCache(enable, dir, size, durationMs);
    }

    public void setSpeed(float speed) {
        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.setSpeed(speed);
    }

    /**
     * Static: it changes the choice for every instance's next createPlayer.
     */
    public static void enableAlternateSdk() {
        useAlternateSdk = true;
    }

    public static void disableAlternateSdk() {
        useAlternateSdk = false;
    }

}
