/*
 * Wraps a native playback engine (VodPlayerCore) behind the IAliyunVodPlayer interface and drives
 * it through a PlayerStateMachine. Each setSource builds a PlayFlow for its source kind, and
 * prepareAsyncInner starts it; the flow reports back through FlowCallback to onFlowResult, which
 * loads media info and a QualityManager and calls prepareAsyncActual. That method creates or
 * rebinds the engine, picks a track, adds headers and saved settings, and calls prepare. Engine
 * events return through inner listener classes that update the state and forward to the caller's
 * listeners; the ChangeQuality, Replay and SeekLive states decide what onPrepared does next. The
 * inPrepare flag blocks overlapping prepares and is cleared on each failure, on prepared and on
 * engine error.
 */
package com.aliyun.vodplayer.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.CacheChecker;
import com.alivc.player.PlayerLog;
import com.alivc.player.logreport.ReportSender;
import com.aliyun.clientinforeport.AlivcEventPublicParam;
import com.aliyun.vodplayer.core.flow.PlayFlow;
import com.aliyun.vodplayer.core.flow.info.model.PlayInfo2;
import com.aliyun.vodplayer.core.flow.live.LiveFlow;
import com.aliyun.vodplayer.core.flow.live.LiveTimeUpdater;
import com.aliyun.vodplayer.core.flow.local.LocalFlow;
import com.aliyun.vodplayer.core.flow.mts.MtsFlow;
import com.aliyun.vodplayer.core.flow.saas.SaasFlow;
import com.aliyun.vodplayer.core.flow.vod.VodFlow;
import com.aliyun.vodplayer.core.player.VodPlayerCore;
import com.aliyun.vodplayer.media.AlivcUrl;
import com.aliyun.vodplayer.media.AlivcVidMps;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayer.media.MediaInfo;
import com.aliyun.vodplayer.media.VidAuth;
import com.aliyun.vodplayer.media.VidLocalSource;
import com.aliyun.vodplayer.media.VidSts;
import com.aliyun.vodplayer.report.ChangeQualityReporter;
import com.aliyun.vodplayer.report.EventReporter;
import com.aliyun.vodplayer.report.ReplayReporter;
import com.aliyun.vodplayer.utils.Base64Util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most setters store their value in a field and pass it to the engine only when one exists, and
 * prepareAsyncActual reapplies those fields on each prepare, so caller settings outlive engine
 * re-creation. All public calls assume a single thread, since the fields are read and written
 * without locking.
 */
public class VodPlayerImpl implements IAliyunVodPlayer {

    private static final String TAG = "lfj0913" + VodPlayerImpl.class.getSimpleName();

    //默认的code
    private static final int DEFAULT_CODE = 0;

    //上下文
    private Context context = null;

    //状态机
    private PlayerStateMachine stateChecker = null;

    //视频引擎代理类
    private VodPlayerCore mediaPlayer = null;

    //数据模型
    private MediaInfo mediaInfo;

    //数据流
    private PlayFlow flow;

    //清晰度选择器
    private QualityManager qualityChooser;

    /**
     * Assigned only in onPrepared when the flow is a LiveFlow and never cleared afterwards, so for
     * non-live sources the buffered and downloaded position getters return 0.
     */
    private LiveTimeUpdater liveTimeUpdater;

    //在线加密key
    private String extraHeader;

    //上层回调的listener
    private OnInfoListener infoListener = null;
    private OnErrorListener errorListener = null;
    private OnReplayListener replayListener = null;
    private OnStartListener startListener = null;
    private OnPreparedListener preparedListener = null;
    private OnCompletionListener completionListener = null;
    private OnRenderStartListener renderStartListener = null;
    private OnDataListener dataListener = null;
    private OnSeekCompleteListener seekCompleteListener = null;
    private OnBufferingUpdateListener bufferingListener = null;
    private OnVideoSizeChangedListener videoSizeListener = null;
    private OnCircleStartListener circleStartListener = null;
    private OnPositionListener positionListener = null;
    private OnSeekStartListener seekStartListener = null;
    private OnAuthExpiredListener authExpiredListener = null;
    private OnCdnInfoListener cdnInfoListener = null;
    private OnBufferListener bufferListener = null;
    private OnChangeQualityListener changeQualityListener = null;
    private OnFirstFrameListener firstFrameListener = null;

    /**
     * Stored only while no engine exists; prepareAsyncActual passes this field to the engine on
     * every prepare.
     */
    private VideoScalingMode scalingMode = VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    /**
     * Read only in the plain-prepare branch of onPrepared; the change-quality, replay and
     * seek-live branches resume playback whatever this flag holds.
     */
    private boolean autoPlay = false;//是否自动播放

    //缓存设置
    private boolean cacheEnabled = false;
    /**
     * These four fields are written by setCacheConfig when it cannot apply the config at once, and
     * startCacheFlow reads them during prepareAsyncActual.
     */
    private String cacheDir = null;
    private int cacheCount = 0;
    private long cacheDuration = 0;

    //输入埋点打点
    private AlivcEventPublicParam eventParam = null;

    /**
     * Holds the last non-empty message from onFlowResult or the last non-empty request id from
     * onFlowFail; every error report sends it in its requestId field.
     */
    private String lastErrorMessage = "";

    //清晰度切换时的清晰度名次
    private String changeQualityTarget = null;

    //切换清晰度前的清晰度
    private String preChangeQuality = null;

    //切换清晰度开始的时间
    private long changeQualityStartTime;

    //播放界面
    private Surface surface = null;

    //播放超时定时器
    private MessageHandler timeoutHandler = null;
    /**
     * The only message the handler acts on. prepareAsyncActual schedules it after each prepare,
     * sendErrorToOut and stop2 remove it, and when it fires handleMessageInternal reports CDN
     * info, not an error.
     */
    private static final int MSG_ERROR_PLAY_TIMEOUT = 0;

    //播放是否结束了
    private boolean completed = false;
    //seekLive到的时间
    private long seekLivePosition = -1;
    //刷新liveTimer到选中的时间的差值
    private long seekOffset = -1;
    //seekLive开始前的状态
    private IAliyunVodPlayer.PlayerState stateBeforeSeek = null;

    //播放Referer
    private String referer = null;

    /**
     * The first prepare keeps the request id created with eventParam; every later prepare, replay,
     * live seek or quality change calls updateRequestId so each playback attempt is reported under
     * its own id.
     */
    private boolean firstPrepare = true;
    /**
     * Set by prepareAsyncInner; setSource and prepareAsyncInner return at once while it is true.
     * It is cleared on every early failure in the prepare path, in onFlowFail, onPrepared, the
     * engine error listener and stop2.
     */
    private boolean inPrepare = false;

    //需要先seek到某个时间点开始播放
    private int pendingSeekPosition = -1;
    /**
     * Set by enableSoftwareDecode and cleared by disableSoftwareDecode; createStateChecker reads
     * it to pick the decode mode for each new engine.
     */
    private boolean inBackground = false;

    //播放倍速
    private float speed = 1.0f;

    //引擎上报的缓冲百分比
    private int bufferingPercent = 0;

    //是否是循环播放
    private boolean loop = false;

    //镜像模式
    private VideoMirrorMode mirrorMode = VideoMirrorMode.VIDEO_MIRROR_MODE_NONE;
    //画面旋转
    private VideoRotate rotateMode = VideoRotate.ROTATE_0;

    //定时器全局线程池
    private static ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * No engine is created here; the first prepare creates it. The no-argument Handler constructor
     * binds timeoutHandler to the calling thread's Looper, so the player must be built on a thread
     * that has one, normally the main thread, or construction throws.
     */
    public VodPlayerImpl(Context context) {
        this.context = context;

        //初始化上报工具类
        eventParam = new AlivcEventPublicParam(context);
        eventParam.setProduct("saas_player");
        eventParam.setVideoType(AlivcEventPublicParam.VideoType.vod);
        eventParam.setModule("player");
        eventParam.setSubModule("play");
        eventParam.setAppName("newplayer");
        eventParam.setAppVersion("3.4.7");

        //初始化定时器
        timeoutHandler = new MessageHandler(this);

        // Ties later log lines to the report request id; this call is repeated whenever
        // updateRequestId gives a new id.
        PlayerLog.setRequestId(this.context, eventParam.getRequestId());
        PlayerLog.error(TAG, "切换清晰度 $ new player  ");
    }

    /**
     * Holds the player weakly so a pending delayed message does not keep it alive; if the player
     * has been collected the message is dropped.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<VodPlayerImpl> playerRef;

        public MessageHandler(VodPlayerImpl player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            VodPlayerImpl player = playerRef.get();
            if (player != null) {
                player.handleMessageInternal(msg);
            }
            super.handleMessage(msg);
        }
    }

    /**
     * When the timeout fires, CDN info is sent only if a flow, a choosable track and media info
     * all exist and the flow is a SaasFlow, VodFlow or MtsFlow; local, live and URL flows get no
     * callback.
     */
    private void handleMessageInternal(Message msg) {
        if (msg.what == MSG_ERROR_PLAY_TIMEOUT) {
            if (flow == null) {
                return;
            }
            // The chosen track is used only as a presence check here and is then discarded.
            PlayInfo2 chooseTrack = chooseQualityPlayInfo();
            if (chooseTrack == null) {
                return;
            }
            if (mediaInfo == null) {
                return;
            }
            String mediaId = mediaInfo.getVideoId();
            String qualityName = getCurrentQualityName();
            if (flow instanceof SaasFlow ||
                    flow instanceof VodFlow ||
                    flow instanceof MtsFlow) {
                if (cdnInfoListener != null) {
                    cdnInfoListener.onCdnInfo(mediaId, qualityName);
                }
            }
        }
    }

    /**
     * Reached from PositionListener, which LiveTimeUpdater holds, so position callbacks only occur
     * for live flows.
     */
    private void onPositionUpdate(long position, long timeout, long bufferPostion) {
        if (positionListener != null) {
            positionListener.onPosition(position, timeout, bufferPostion);
        }
    }

    /**
     * A null argument is ignored. A non-null one replaces the whole object, including the product
     * and module values set in the constructor, and an engine that already exists keeps the old
     * object because the engine only receives it in createStateChecker.
     */
    @Override
    public void setReportParam(AlivcEventPublicParam param) {
        if (param != null) {
            this.eventParam = param;
        }
    }

    @Override
    public void setPreparedListener(OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void setFirstFrameListener(OnFirstFrameListener onFirstFrameListener) {
        this.firstFrameListener = onFirstFrameListener;
    }

    @Override
    public void setSeekListener(OnSeekCompleteListener onSeekCompleteListener) {
        this.seekCompleteListener = onSeekCompleteListener;
    }

    @Override
    public void setCompletionListener(OnCompletionListener onCompletionListener) {
        this.completionListener = onCompletionListener;
    }

    @Override
    public void setRenderStartListener(OnRenderStartListener onRenderStartListener) {
        this.renderStartListener = onRenderStartListener;
    }

    @Override
    public void setDataListener(OnDataListener onDataListener) {
        this.dataListener = onDataListener;
    }

    @Override
    public void setCircleStartListener(OnCircleStartListener circleStartListener) {
        this.circleStartListener = circleStartListener;
    }

    @Override
    public void setBufferListener(OnBufferListener onBufferListener) {
        this.bufferListener = onBufferListener;
    }

    @Override
    public void setBufferingListener(OnBufferingUpdateListener onBufferingUpdateListener) {
        this.bufferingListener = onBufferingUpdateListener;
    }

    @Override
    public void setErrorListener(OnErrorListener onErrorListener) {
        this.errorListener = onErrorListener;
    }

    @Override
    public void setInfoListener(OnInfoListener onInfoListener) {
        this.infoListener = onInfoListener;
    }

    @Override
    public void setVideoSizeListener(OnVideoSizeChangedListener onVideoSizeChangedListener) {
        this.videoSizeListener = onVideoSizeChangedListener;
    }

    @Override
    public void setChangeQualityListener(OnChangeQualityListener onChangeQualityListener) {
        this.changeQualityListener = onChangeQualityListener;
        PlayerLog.error(TAG, "切换清晰度 $ setChangeQualityListener = " + this.changeQualityListener);
    }

    @Override
    public void setReplayListener(OnReplayListener onReplayListener) {
        this.replayListener = onReplayListener;
    }

    @Override
    public void setStartListener(OnStartListener onStartListener) {
        this.startListener = onStartListener;
    }

    @Override
    public void setPositionListener(OnPositionListener onPositionListener) {
        this.positionListener = onPositionListener;
    }

    @Override
    public void setSeekStartListener(OnSeekStartListener seekStartListener) {
        this.seekStartListener = seekStartListener;
    }

    @Override
    public void setAuthExpiredListener(OnAuthExpiredListener authExpiredListener) {
        this.authExpiredListener = authExpiredListener;
    }

    @Override
    public void setCdnInfoListener(OnCdnInfoListener cdnInfoListener) {
        this.cdnInfoListener = cdnInfoListener;
    }

    /**
     * The holder must be non-null; only its Surface is kept.
     */
    @Override
    public void setSurface(SurfaceHolder surfaceHolder) {
        Surface surface = surfaceHolder.getSurface();
        setSurface(surface);
    }

    /**
     * The surface is stored so createStateChecker can hand it to an engine created later.
     */
    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setVideoSurface(surface);
        }
    }

    /**
     * Releases only the engine. The reference is cleared, so the next prepare builds a new engine.
     */
    @Override
    public void setSurfaceReleasedFallback() {
        // Only the engine is dropped; the state machine keeps its state, and the next
        // prepareAsyncActual sees no engine and calls createStateChecker, which replaces the state
        // machine unless it is in ChangeQuality.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // 设置数据源：将播放器状态置为Idle，创建数据流后开始准备
    @Override
    public void setSource(VidAuth vidAuth) {
        // While a prepare is in flight the new source is dropped, not queued, and no callback
        // tells the caller.
        if (inPrepare) {
            return;
        }
        if (stateChecker != null) {
            stateChecker.setState(PlayerState.Idle);
        }

        // Replacing flow makes any late result from the old flow fail the identity check in
        // onFlowResult.
        flow = PlayFlow.create(context, vidAuth);

        prepareAsyncInner();
    }

    /**
     * Same sequence as the VidAuth overload; here the flow is built before the state reset, which
     * changes nothing because neither step reads the other's result.
     */
    @Override
    public void setSource(VidSts vidSts) {
        if (inPrepare) {
            return;
        }

        flow = PlayFlow.create(context, vidSts);

        if (stateChecker != null) {
            stateChecker.setState(PlayerState.Idle);
        }

        prepareAsyncInner();
    }

    /**
     * Same steps as the VidAuth overload for an MPS source.
     */
    @Override
    public void setSource(AlivcVidMps alivcVidMps) {
        if (inPrepare) {
            return;
        }
        if (stateChecker != null) {
            stateChecker.setState(PlayerState.Idle);
        }

        flow = PlayFlow.create(context, alivcVidMps);

        prepareAsyncInner();
    }

    /**
     * Same steps as the VidAuth overload for a local source.
     */
    @Override
    public void setSource(VidLocalSource vidLocalSource) {
        if (inPrepare) {
            return;
        }
        if (stateChecker != null) {
            stateChecker.setState(PlayerState.Idle);
        }

        flow = PlayFlow.create(context, vidLocalSource);

        prepareAsyncInner();
    }

    /**
     * Same steps as the VidAuth overload for a plain URL source.
     */
    @Override
    public void setSource(AlivcUrl alivcUrl) {
        if (inPrepare) {
            return;
        }
        if (stateChecker != null) {
            stateChecker.setState(PlayerState.Idle);
        }

        flow = PlayFlow.create(context, alivcUrl);

        prepareAsyncInner();
    }

    /**
     * seekLive uses this value as the live edge; without a LiveTimeUpdater it is 0.
     */
    @Override
    public long getBufferedPosition() {
        if (liveTimeUpdater != null) {
            return liveTimeUpdater.getBufferedPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getDownloadedPosition() {
        if (liveTimeUpdater != null) {
            return liveTimeUpdater.getDownloadedPosition();
        } else {
            return 0;
        }
    }

    /**
     * Non-live flows are ignored, and so is a call made while a live seek is still preparing. With
     * buffered position 1000 and time 940, seekOffset becomes 60 and seekLivePosition 940; with
     * time 1100 the offset would be -100, so it is clamped to 0 and the position set to 1000, and
     * prepareAsyncActual then adds no offset parameters because it needs both values above 0.
     */
    @Override
    public void seekLive(long time) {
        if (flow instanceof LiveFlow) {
            if (getPlayerState() == PlayerState.SeekLive) {
                return;
            }
            // Remembered so the SeekLive branch of onPrepared resumes only if playback was Started
            // before the seek; any other prior state ends in Paused.
            stateBeforeSeek = getPlayerState();
            seekLivePosition = time;
            seekOffset = getBufferedPosition() - seekLivePosition;
            if (seekOffset < 0) {
                seekOffset = 0;
                seekLivePosition = getBufferedPosition();
            }

            seekLiveInternal();
        }
    }

    /**
     * Without an engine this falls back to a full prepare through the flow, and the state never
     * becomes SeekLive, so onPrepared takes its plain branch. Otherwise the engine is stopped and
     * the state set to SeekLive before the flow data is re-read, and any exception from the flow
     * clears the three fields and also falls back to a full prepare.
     */
    private void seekLiveInternal() {
        if (mediaPlayer == null) {
            prepareAsyncInner();
            return;
        }

        if (getPlayerState() == PlayerState.SeekLive) {
            return;
        }

        mediaPlayer.stop();
        stateChecker.setState(PlayerState.SeekLive);
        try {
            mediaInfo = flow.getMediaInfo();
            qualityChooser = flow.getQualityChooser();
            targetQuality = flow.getTargetQuality();
        } catch (Exception e) {
            mediaInfo = null;
            qualityChooser = null;
            targetQuality = null;
        }

        if (mediaInfo == null || qualityChooser == null) {
            prepareAsyncInner();
            return;
        }
        // A restart after the first prepare gets a new request id so its reports are kept apart
        // from the previous attempt.
        if (firstPrepare) {
            firstPrepare = false;
        } else {
            eventParam.updateRequestId();
            PlayerLog.setRequestId(context, eventParam.getRequestId());
        }
        // Goes straight to prepareAsyncActual with the flow's already fetched data; flow.start is
        // not called again and inPrepare is not set on this path.
        prepareAsyncActual();
    }

    /**
     * Only the report parameters get the scheme; the engine referer set by setReferer is not
     * touched.
     */
    @Override
    public void setRefererFromScheme(String scheme) {
        if (eventParam != null) {
            eventParam.setScheme(scheme);
        }
    }

    @Override
    public double getCacheRatio() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentTime();
        }
        return 0f;
    }

    /**
     * An empty or null value is ignored and leaves any earlier referer in place. Otherwise it
     * reaches the engine through setPlayToken and is stored so prepareAsyncActual can reapply it
     * to a new engine.
     */
    @Override
    public void setReferer(String referer) {
        if (TextUtils.isEmpty(referer)) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.setPlayToken(referer);
        }
        this.referer = referer;
    }

    /**
     * setSource异步内部实现，内部调用prepareAsyncActual
     */
    private void prepareAsyncInner() {
        // Guards against a second flow start while one is running; callers such as replay and
        // changeQuality rely on this and get no error when it blocks them.
        if (inPrepare) {
            return;
        }
        if (firstPrepare) {
            firstPrepare = false;
        } else {
            eventParam.updateRequestId();
            PlayerLog.setRequestId(context, eventParam.getRequestId());
        }

        PlayerLog.debug("lfj0115", "prepareAsyncInner inPrepare = true");
        // The flag is raised before the source check, so that check must clear it again on its own
        // failure.
        inPrepare = true;

        // With no source set, the caller gets NO_INPUTFILE with 2 as the second error argument,
        // the same error goes to the report sender, and the state stays as the caller left it.
        if (!PlayFlow.hasSetSource(flow)) {
            PlayerLog.info(TAG, "！！！！！BaseFlow.hasSetSource");
            PlayerLog.debug("lfj0115", "prepareAsyncInner BaseFlow.hasSetSource inPrepare = false");
            inPrepare = false;
            final AliyunErrorCode error = AliyunErrorCode.ALIVC_ERROR_NO_INPUTFILE;
            sendErrorToOut(error.getCode(), 2, error.getDescription(context));

            ReportSender.ErrorReport value = new ReportSender.ErrorReport();
            value.code = error.getCode();
            value.message = error.getDescription(context);
            value.time = 0L;
            value.requestId = lastErrorMessage;
            ReportSender.sendError(value, eventParam);
            return;
        }
        // The prepare event is reported with a live flag and a source label before the flow
        // starts.
        boolean l_stream = flow instanceof LiveFlow;
        String uriType = "";
        if (flow instanceof MtsFlow) {
            uriType = "mts";
        } else if (!(flow instanceof LocalFlow) || !(flow instanceof LiveFlow)) {
            uriType = "saas";
        }
        EventReporter.reportPrepare(eventParam, uriType, l_stream);

        // Each start gets a new FlowCallback that carries this exact flow, so onFlowResult can
        // drop a result from a flow that has since been replaced. The result arrives later through
        // onResult or onFail.
        flow.setFlowListener(new FlowCallback(this, flow));
        flow.start();
    }

    //playInfo异步回调
    private static class FlowCallback implements PlayFlow.FlowListener {
        /**
         * Held weakly so a pending flow request does not retain the player after the caller drops
         * it.
         */
        private WeakReference<VodPlayerImpl> playerRef;
        /**
         * Compared by identity in onFlowResult to tell current results from stale ones.
         */
        private PlayFlow flow;

        FlowCallback(VodPlayerImpl player, PlayFlow flow) {
            this.playerRef = new WeakReference<VodPlayerImpl>(player);
            this.flow = flow;
        }

        @Override
        public void onResult(String errmsg) {
            VodPlayerImpl player = playerRef.get();
            if (player != null) {
                player.onFlowResult(flow, errmsg);
            }
        }

        /**
         * Failures are forwarded without the flow identity check that onResult gets.
         */
        @Override
        public void onFail(int errcode, String errmsg, String requstId) {
            VodPlayerImpl player = playerRef.get();
            if (player != null) {
                player.onFlowFail(errcode, errmsg, requstId);
            }
        }
    }

    /**
     * On success inPrepare stays true until onPrepared or a failure inside prepareAsyncActual
     * clears it.
     */
    private void onFlowResult(PlayFlow resultflow, String msg) {
        if (resultflow != flow) {    //回调的flow不是当前的flow，直接返回
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            lastErrorMessage = msg;
        }
        if (flow != null) {
            String videoId = flow.getVideoId();
            if (!TextUtils.isEmpty(videoId)) {
                eventParam.setVideoId(videoId);//设置videoId
            }
        }
        // The request result is reported as success before the engine prepare begins, so a later
        // engine error is reported separately.
        EventReporter.reportRequestResult(eventParam, true);
        if (flow != null) {
            // If the flow gives no quality chooser, chooseQualityPlayInfo returns null and
            // prepareAsyncActual reports NO_INPUTFILE.
            mediaInfo = flow.getMediaInfo();
            qualityChooser = flow.getQualityChooser();
            targetQuality = flow.getTargetQuality();
            prepareAsyncActual();
        }
    }

    /**
     * Clears inPrepare so the caller can retry with a new source. An error report is always sent;
     * an auth-expired code then goes to authExpiredListener when one is set, and every other case,
     * including auth-expired with no listener, goes to the error listener with 2 as the second
     * argument.
     */
    private void onFlowFail(int code, String msg, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            lastErrorMessage = requestId;
        }
        EventReporter.reportRequestResult(eventParam, false);
        PlayerLog.error(TAG, "VideoPlayInfoRequest fail : code = " + code + ", msg = " + msg);
        PlayerLog.debug("lfj0115", "onFlowResultFail inPrepare = false");
        inPrepare = false;
        ReportSender.ErrorReport value = new ReportSender.ErrorReport();
        value.code = code;
        value.message = msg;
        value.requestId = lastErrorMessage;
        ReportSender.sendError(value, eventParam);

        if (AliyunErrorCode.ALIVC_ERR_AUTH_EXPIRED.getCode() == code && authExpiredListener != null) {
            authExpiredListener.onAuthExpired();
        } else {
            sendErrorToOut(code, 2, msg);
        }
    }

    //当前选择的清晰度
    private String targetQuality;

    /**
     * setSource异步实际实现
     */
    private void prepareAsyncActual() {
        PlayerLog.debug(TAG, "prepareAsyncActual（）。。。。");
        // Resetting this stops getCurrentPosition from returning the full duration once a new
        // prepare starts.
        completed = false;
        // Without an engine, createStateChecker builds one and may build a new state machine; an
        // existing engine only gets fresh listener objects, since the adapters read the outer
        // fields when events arrive.
        if (mediaPlayer == null) {
            createStateChecker();
        } else {
            bindEngineListeners();
        }
        // Every early return in this method clears inPrepare first so a later setSource or retry
        // is not blocked.
        if (stateChecker == null) {
            PlayerLog.debug("lfj0115", "mStateChecker == null inPrepare = false");
            inPrepare = false;
            return;
        }
        // The state machine decides whether Prepare is allowed from the current state; when it is
        // not, the call ends with no error callback.
        if (!stateChecker.canDo(PlayerStateMachine.Action.Prepare)) {
            PlayerLog.debug("lfj0115", "!canDo inPrepare = false");
            inPrepare = false;
            return;
        }
        PlayerLog.debug(TAG, "prepareAsync（）。。。。");

        // In the ChangeQuality state the track comes from changeQualityTarget, in any other state
        // from the flow's targetQuality.
        PlayInfo2 playerInfo = chooseQualityPlayInfo();
        PlayerLog.debug("lfj0915" + TAG, "playInfo = " + playerInfo);
        AliyunErrorCode error = AliyunErrorCode.ALIVC_ERROR_NO_INPUTFILE;
        if (playerInfo == null) {
            inPrepare = false;
            sendErrorToOut(error.getCode(), 2, error.getDescription(context));

            ReportSender.ErrorReport value = new ReportSender.ErrorReport();
            value.code = error.getCode();
            value.message = error.getDescription(context);
            value.requestId = lastErrorMessage;
            ReportSender.sendError(value, eventParam);
            return;
        }

        //seek到某个时间点，添加参数
        String url = playerInfo.getUrl();
        // Applies only to live flows during a seek with both values above 0. A URL ending in a
        // question mark or ampersand gets the parameters appended directly, one with no query gets
        // them after a new question mark, and one with a query gets them after an ampersand; with
        // seekOffset 60 the added text is lhs_offset_unix_s_0=60&lhs_start=1. onPrepared resets
        // seekLivePosition to -1, so later prepares skip this block.
        if (flow instanceof LiveFlow && seekLivePosition > 0 && seekOffset > 0) {
            Uri purl = Uri.parse(url);
            String query = purl.getQuery();
            if (url.endsWith("?") || url.endsWith("&")) {
                playerInfo.setUrl(url + "lhs_offset_unix_s_0=" + seekOffset + "&lhs_start=1");
            } else {
                if (TextUtils.isEmpty(query)) {
                    playerInfo.setUrl(url + "?lhs_offset_unix_s_0=" + seekOffset + "&lhs_start=1");
                } else {
                    playerInfo.setUrl(url + "&lhs_offset_unix_s_0=" + seekOffset + "&lhs_start=1");
                }
            }
        }


        //传递清晰度给引擎
        Map<String, Object> options = new HashMap<String, Object>();
        // qualityChooser is non-null here because a track was found through it; the engine gets
        // the definition name of the chooser's current alternate URL.
        options.put("definition", qualityChooser.getDefinition(qualityChooser.getAlternateUrl()).name());
        mediaPlayer.setOptions(options);

        //实际调用
        String url1 = playerInfo.getUrl();
        PlayerLog.info(TAG, "prepareAsync  url  = " + url1);

        // A track whose URL is empty fails the same way as a missing track, with NO_INPUTFILE both
        // to the caller and to the report sender.
        if (TextUtils.isEmpty(url1)) {
            PlayerLog.debug("lfj0115", "isEmpty(url) inPrepare = false");
            inPrepare = false;
            final AliyunErrorCode error1 = AliyunErrorCode.ALIVC_ERROR_NO_INPUTFILE;
            sendErrorToOut(error1.getCode(), 2, error1.getDescription(context));
            ReportSender.ErrorReport value = new ReportSender.ErrorReport();
            value.code = error1.getCode();
            value.message = error1.getDescription(context);
            value.time = 0L;
            value.requestId = lastErrorMessage;
            ReportSender.sendError(value, eventParam);
            return;
        }
        // Cloud flows get a base64 metadata header built from the chosen track; other flows get
        // null so a header from an earlier source is not kept on the reused engine.
        if (flow instanceof SaasFlow || flow instanceof MtsFlow || flow instanceof VodFlow) {
            String url2 = buildHeaderJson(playerInfo);
            mediaPlayer.setHeader(url2);
        } else {
            //其他的情况清空
            mediaPlayer.setHeader((String) null);
        }

        if (qualityChooser != null) {
            mediaPlayer.setSource(playerInfo, qualityChooser.getDefaultUrl());
        } else {
            mediaPlayer.setSource(playerInfo, null);
        }

        //将之前保存的设置应用到引擎
        startCacheFlow(cacheEnabled, cacheDir, cacheCount, cacheDuration);
        this.setLoop(loop);
        this.setScalingMode(this.scalingMode);
        this.setExtraHeader(this.extraHeader);
        this.setSpeed(this.speed);
        // If the state does not allow Seek yet, setSeekPosition turns the pending value into a
        // start position; a quality change uses this to resume at the old position, and -1 is
        // passed when nothing is pending.
        this.setSeekPosition(this.pendingSeekPosition);
        this.setReferer(this.referer);

        // Cleared after use so the next prepare does not jump to the same position again.
        pendingSeekPosition = -1;

        // The engine prepares asynchronously; the outcome arrives through PreparedListener or
        // ErrorListener.
        mediaPlayer.prepare();

        // The timer is re-armed on each prepare; the Handler delay is in milliseconds, and
        // sendErrorToOut or stop2 cancel it before it fires.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ERROR_PLAY_TIMEOUT);
            timeoutHandler.sendEmptyMessageDelayed(MSG_ERROR_PLAY_TIMEOUT, 7140000L);
        }
    }

    /**
     * mediaInfo must be non-null here, since its video id is read first. A JSONException is only
     * logged, and the object keeps whatever keys were put before it, so a partial header is still
     * sent. Line breaks are stripped from the base64 text so the header is a single line.
     */
    private String buildHeaderJson(PlayInfo2 playerInfo) {
        String url2 = "";
        JSONObject jsonRoot = new JSONObject();
        String Json = "";
        try {
            jsonRoot.put("type", "v");
            jsonRoot.put("mid", mediaInfo.getVideoId());
            jsonRoot.put("jid", playerInfo.getJobId());
            jsonRoot.put("bit", playerInfo.getBitrate());
            jsonRoot.put("fps", playerInfo.getFps());
            jsonRoot.put("size", playerInfo.getSize());
            jsonRoot.put("ht", playerInfo.getHeight());
            jsonRoot.put("wd", playerInfo.getWidth());
            jsonRoot.put("def", playerInfo.getDefinition());
        } catch (JSONException e) {
            PlayerLog.error(TAG, "e : " + e.getMessage());
        }
        Json = jsonRoot.toString();
        PlayerLog.debug(TAG, "header json = " + Json);

        //对于playerInfo也做一行base64编码
        url2 = Base64Util.encode(Json).replaceAll("\n", "").replaceAll("\r", "");
        PlayerLog.debug(TAG, "header base64 = " + url2);
        return url2;
    }

    /**
     * 发送错误到上层
     *
     * @param what 错误码
     * @param extra 错误描述
     */
    private void sendErrorToOut(int what, int percent, String extra) {
        // The timer is cancelled before anything else, so an error delivered during prepare stops
        // the later CDN callback.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ERROR_PLAY_TIMEOUT);
        }

        PlayerLog.debug(TAG, "sendErrorToOut arg1  = " + what + " ,arg2 = " + percent + " , des = " + extra);
        // Code -1 is swallowed after the timer is cancelled: no listener call and no log flush.
        if (what == -1) {
            return;
        }
        if (errorListener != null) {
            errorListener.onError(what, percent, extra);
        }
        // The log is flushed after each delivered error.
        PlayerLog.flush(context, false);
    }

    /**
     * 选择当前清晰度的playInfo，返回其副本
     */
    private PlayInfo2 chooseQualityPlayInfo() {
        // Whether the flow has a source is passed to the chooser along with the quality name.
        boolean hasSetSource = false;
        if (flow != null) {
            hasSetSource = flow.hasSource();
        }
        PlayInfo2 playInfo2 = null;
        PlayerLog.debug("lfj1018", "mQualityChooser = " + qualityChooser + " , mTargetQuality = " + targetQuality);
        // stateChecker is dereferenced whenever qualityChooser is set, so this must only run after
        // a state machine exists.
        if (qualityChooser != null && stateChecker.getState() == IAliyunVodPlayer.PlayerState.ChangeQuality) {
            //播放状态切换清晰度--选择的下一个清晰度
            playInfo2 = qualityChooser.chooseTrack(changeQualityTarget, hasSetSource);
        } else if (qualityChooser != null) {
            //首次进去播放状态
            playInfo2 = qualityChooser.chooseTrack(targetQuality, hasSetSource);
        }
        PlayerLog.debug("lfj0915" + TAG, "playInfo = " + playInfo2);
        if (playInfo2 == null) {
            PlayerLog.debug("lfj0115", "playInfo == null inPrepare = false");
            return null;
        }
        // The track is passed through PlayInfo2.copy before it is returned, and prepareAsyncActual
        // then edits the returned object's URL for live seeks.
        return PlayInfo2.copy(playInfo2);
    }

    /**
     * Creates the engine and passes it the saved report parameters, surface, and mirror and rotate
     * modes. The software decode choice follows the flag set by enableSoftwareDecode and
     * disableSoftwareDecode.
     */
    private void createStateChecker() {
        mediaPlayer = new VodPlayerCore(context);
        // Listeners are bound before the other settings so no engine event is missed.
        bindEngineListeners();
        mediaPlayer.setReportParam(eventParam);
        mediaPlayer.setVideoSurface(surface);
        mediaPlayer.setMirrorMode(mirrorMode);
        mediaPlayer.setDisplayMode(rotateMode);
        // 选择软解方式
        if (inBackground) {
            VodPlayerCore.enableAlternateSdk();
        } else {
            VodPlayerCore.disableAlternateSdk();
        }
        // An existing machine in ChangeQuality is kept so the state survives engine re-creation
        // and onPrepared still takes its quality-change branch; in every other case, including
        // Replay and SeekLive, a fresh machine starts in Idle.
        if (stateChecker == null || stateChecker.getState() != IAliyunVodPlayer.PlayerState.ChangeQuality) {
            stateChecker = new PlayerStateMachine();
            stateChecker.setState(PlayerState.Idle);
        }
    }

    /**
     * Engine callbacks map to adapters by role: the first-frame slot gets RenderStartListener, the
     * progress slot BufferingUpdateListener, and the status slot CircleStartListener. The adapters
     * are non-static, so they read the caller's listener fields at event time and listeners set
     * after prepare still receive events.
     */
    private void bindEngineListeners() {
        //中间件监听
        mediaPlayer.setInfoListener(new InfoListener());
        mediaPlayer.setErrorListener(new ErrorListener());
        mediaPlayer.setPreparedListener(new PreparedListener());
        mediaPlayer.setCompletionListener(new CompletionListener());
        mediaPlayer.setFirstFrameListener(new RenderStartListener());
        mediaPlayer.setDataListener(new DataListener());
        mediaPlayer.setSeekListener(new SeekCompleteListener());
        mediaPlayer.setProgressListener(new BufferingUpdateListener());
        mediaPlayer.setVideoSizeListener(new VideoSizeChangedListener());
        mediaPlayer.setStatusListener(new CircleStartListener());
    }

    /**
     * start calls the engine's resume while resume calls the engine's start; both need the Start
     * action, restart the live time updater and set Started.
     */
    @Override
    public void start() {
        if (mediaPlayer == null || stateChecker == null) {
            return;
        }
        if (!stateChecker.canDo(PlayerStateMachine.Action.Start)) {
            return;
        }
        mediaPlayer.resume();
        if (liveTimeUpdater != null) {
            liveTimeUpdater.resume();
        }
        stateChecker.setState(PlayerState.Started);
    }

    /**
     * onPrepared calls this after quality changes, replays, live seeks that were playing before,
     * and with autoPlay on.
     */
    @Override
    public void resume() {
        if (mediaPlayer == null || stateChecker == null) {
            return;
        }
        if (!stateChecker.canDo(PlayerStateMachine.Action.Start)) {
            return;
        }
        mediaPlayer.start();
        if (liveTimeUpdater != null) {
            liveTimeUpdater.resume();
        }
        stateChecker.setState(PlayerState.Started);
    }

    /**
     * Pause is ignored unless the state machine allows it; the live time updater is paused with
     * the engine so the live position stops advancing.
     */
    @Override
    public void pause() {
        if (mediaPlayer == null || stateChecker == null) {
            return;
        }
        if (!stateChecker.canDo(PlayerStateMachine.Action.Pause)) {
            return;
        }
        mediaPlayer.pause();
        if (liveTimeUpdater != null) {
            liveTimeUpdater.pause();
        }
        stateChecker.setState(PlayerState.Paused);
    }

    /**
     * Three cases: with no engine the value is saved and applied at the next prepare; with an
     * engine whose state does not allow Seek yet it becomes the start position; otherwise the
     * engine seeks now. For example setSeekPosition(5000) before any source sets
     * pendingSeekPosition to 5000, which prepareAsyncActual applies and then resets to -1.
     */
    @Override
    public void setSeekPosition(int position) {
        if (mediaPlayer == null || stateChecker == null) {
            pendingSeekPosition = position;
            return;
        }
        if (!stateChecker.canDo(PlayerStateMachine.Action.Seek)) {
            mediaPlayer.setStartPosition(position);
            return;
        }
        mediaPlayer.seek(position);
    }

    /**
     * The flow is stopped and inPrepare cleared even when no engine exists, so a pending flow
     * result cannot start playback. The state is set to Stopped before the canDo check, so that
     * check is made from Stopped, and the updater, timer and engine stop run only if the state
     * machine allows Stop from there.
     */
    @Override
    public void stop2() {
        PlayerLog.debug("lfj0115", "stop(url) inPrepare = " + inPrepare);
        if (flow != null) {
            flow.stop();
        }
        inPrepare = false;

        if (mediaPlayer == null || stateChecker == null) {
            return;
        }

        stateChecker.setState(PlayerState.Stopped);

        if (!stateChecker.canDo(PlayerStateMachine.Action.Stop)) {
            return;
        }
        if (liveTimeUpdater != null) {
            liveTimeUpdater.stop();
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(MSG_ERROR_PLAY_TIMEOUT);
        }
        mediaPlayer.stop();
    }

    /**
     * Only the engine is reset; the state machine, flow and stored settings are unchanged.
     */
    @Override
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * References are cleared even when releaseInternal skipped the engine destroy, so afterwards
     * getPlayerState returns Idle and a later setSource builds a new engine. A pending timeout
     * message still fires but returns early because flow is now null.
     */
    @Override
    public void release() {
        releaseInternal();

        stateChecker = null;
        mediaPlayer = null;
        flow = null;
    }

    /**
     * The engine is stopped and destroyed only when the state machine allows Release.
     */
    private void releaseInternal() {
        if (mediaPlayer == null || stateChecker == null) {
            return;
        }
        if (!stateChecker.canDo(PlayerStateMachine.Action.Release)) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.destroy();

        if (stateChecker != null) {
            stateChecker.setState(PlayerState.Released);//释放播放器后，设置为Released状态
        }
    }

    /**
     * The 0 to 100 input is scaled to the engine's 0.0 to 1.0 range, so 50 becomes 0.5; the value
     * is not stored and is ignored without an engine.
     */
    @Override
    public void setVolume(int volume) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setVolume(volume * 1.0f / 100);
    }

    /**
     * Returns the last percent from BufferingUpdateListener; it is not reset between prepares, and
     * without an engine the result is 0.
     */
    @Override
    public int getBufferingPercent() {
        if (mediaPlayer == null) {
            return 0;
        }
        return bufferingPercent;
    }

    /**
     * With an engine the mode goes over as its ordinal and is not written to the field that
     * prepareAsyncActual reapplies.
     */
    @Override
    public void setScalingMode(VideoScalingMode mode) {
        if (mediaPlayer == null) {
            //如果引擎没创建，设置标志位，待会设置给引擎
            this.scalingMode = mode;
            return;
        }
        mediaPlayer.setScalingMode(mode.ordinal());
    }

    /**
     * Read only when onPrepared runs for a plain prepare.
     */
    @Override
    public void setAutoPlay(boolean isAuto) {
        autoPlay = isAuto;
    }

    /**
     * Without an engine this falls back to a full prepare through the flow, so the state never
     * becomes Replay and onPrepared takes its plain branch. Otherwise the engine stops, the state
     * becomes Replay, and the flow data is re-read; a second call while Replay is still preparing
     * is ignored, and any flow exception falls back to a full prepare.
     */
    @Override
    public void replay() {
        if (mediaPlayer == null) {
            prepareAsyncInner();
            return;
        }

        if (getPlayerState() == PlayerState.Replay) {
            return;
        }

        mediaPlayer.stop();
        stateChecker.setState(PlayerState.Replay);
        try {
            mediaInfo = flow.getMediaInfo();
            qualityChooser = flow.getQualityChooser();
            targetQuality = flow.getTargetQuality();
        } catch (Exception e) {
            mediaInfo = null;
            qualityChooser = null;
            targetQuality = null;
        }
        PlayerLog.debug("lfj1110", "replay ");
        if (mediaInfo == null || qualityChooser == null) {
            PlayerLog.debug("lfj1110", "replay mAliyunMediaInfo = null || mQualityChooser = null ");
            prepareAsyncInner();
            return;
        }
        if (firstPrepare) {
            firstPrepare = false;
        } else {
            eventParam.updateRequestId();
            PlayerLog.setRequestId(context, eventParam.getRequestId());
        }
        prepareAsyncActual();
    }

    /**
     * Not stored, so it is lost when the engine is rebuilt and ignored without one.
     */
    @Override
    public void setBitrate(int bitrate) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setBitrate(bitrate);
    }

    /**
     * Not stored, so it is lost when the engine is rebuilt and ignored without one.
     */
    @Override
    public void setMuted(boolean isMute) {
        if (mediaPlayer != null) {
            mediaPlayer.setMuted(isMute);
        }
    }

    /**
     * Maps engine statistic codes to display keys and optional units. The codes fall in four
     * ranges that getStatistics walks: 10001 to 10003 floats, 18000 to 18003 timings as doubles,
     * 20001 to 20010 64-bit integers, and 20102 a string.
     */
    enum StatKey {

        FLT_VIDEO_DECODE_FPS("dec-fps", 10001),
        FLT_VIDEO_OUTPUT_FSP("out-fps", 10002),
        FLT_FFP_PLAYBACK_RATE("plybk-rate", 10003),
        INT64_SELECT_VIDEO_STREAM("select-v", 20001),
        INT64_SELECT_AUDIO_STREAM("select_a", 20002),
        INT64_VIDEO_DECODER("v-dec", 20003),
        INT64_AUDIO_DECODER("a-dec", 20004),
        INT64_VIDEO_CACHE_DURATION("vcache-dur", "sec", 20005),
        INT64_AUDIO_CACHE_DURATION("acache-dur", "sec", 20006),
        INT64_VIDEO_CACHE_BYTES("vcache-bytes", 20007),
        INT64_AUDIO_CACHE_BYTES("acache-bytes", 20008),
        INT64_VIDEO_CACHE_PACKETS("vcache-pkts", 20009),
        INT64_AUDIO_CACHE_PACKETS("acache-pkts", 20010),
        DOUBLE_CREATE_PLAY_TIME("create_player", 18000),
        DOUBLE_OPEN_FORMAT_TIME("open-url", 18001),
        DOUBLE_FIND_STREAM_TIME("find-stream", 18002),
        DOUBLE_OPEN_STREAM_TIME("open-stream", 18003),
        STRING_CDN_VIA("cnd-via", 20102);
        private String key;
        private int code;
        private String unit;

        private StatKey(String key, int code) {
            this.key = key;
            this.code = code;
            this.unit = new String("");
        }

        /**
         * Used by the two cache-duration keys, the only ones with a unit.
         */
        private StatKey(String key, String unit, int code) {
            this.key = key;
            this.code = code;
            this.unit = unit;
        }

        /**
         * Linear scan of all constants; a code with no constant, such as 20011, gives null.
         */
        public static String getKeyName(int code) {
            StatKey[] tmp = StatKey.values();
            for (StatKey stat : tmp) {
                if (stat.getCode() == code) {
                    return stat.key;
                }
            }
            return null;
        }

        /**
         * Gives an empty string for an unknown code, so collectStat can always concat the result.
         */
        public static String getUnit(int code) {
            StatKey[] tmp = StatKey.values();
            for (StatKey stat : tmp) {
                if (stat.getCode() == code) {
                    return stat.unit;
                }
            }
            return new String("");
        }

        public String getKey() {
            return key;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * With an engine the default is forwarded to it; without one the result is 0.0, not
     * defaultValue.
     */
    public double getDoubleStat(int code, double defaultValue) {
        if (mediaPlayer != null) {
            return mediaPlayer.getDoubleProperty(code, defaultValue);

        }
        return 0.0d;
    }

    /**
     * Without an engine the result is 0, not defaultValue.
     */
    public long getLongStat(int code, long defaultValue) {
        if (mediaPlayer != null) {
            return mediaPlayer.getLongProperty(code, defaultValue);

        }
        return 0;
    }

    /**
     * Without an engine the result is an empty string, not defaultValue.
     */
    public String getStringStat(int code, String defaultValue) {
        if (mediaPlayer != null) {
            return mediaPlayer.getStringProperty(code, defaultValue);

        }
        return "";
    }

    /**
     * Locale.US keeps a dot as the decimal mark: 1500 gives 1.50 sec and 999 gives 999 msec.
     */
    private static String formatMillis(long ms) {
        String text;
        if (ms >= 1000) {
            text = String.format(Locale.US, "%.2f sec", ((float) ms) / 1000f);
        } else {
            text = String.format(Locale.US, "%d msec", ms);
        }
        return text;
    }

    /**
     * Uses decimal units: 250000 gives 0.25 MB, 2500 gives 2.5 KB and 99 gives 99 B.
     */
    private static String formatBytes(long bytes) {
        String text;
        if (bytes >= 100 * 1000) {
            text = String.format(Locale.US, "%.2f MB", ((float) bytes) / 1000 / 1000);
        } else if (bytes >= 100) {
            text = String.format(Locale.US, "%.1f KB", ((float) bytes) / 1000);
        } else {
            text = String.format(Locale.US, "%d B", bytes);
        }
        return text;
    }


    /**
     * The code's range picks how the value is read and formatted, and the result is put into the
     * same map that is returned. For example, code 10001 with 29.97 from the engine stores dec-fps
     * as 29.97, with no unit appended since that key has none.
     */
    private Map<String, String> collectStat(int code, Map<String, String> map) {
        if ((code <= StatKey.FLT_FFP_PLAYBACK_RATE.getCode()) && (code >= StatKey.FLT_VIDEO_DECODE_FPS.getCode())) {
            double value = getDoubleStat(code, 0.0d);
            map.put(StatKey.getKeyName(code), Double.toString(value).concat(StatKey.getUnit(code)));
        }

        if ((code >= StatKey.DOUBLE_CREATE_PLAY_TIME.getCode()) && (code <= StatKey.DOUBLE_OPEN_STREAM_TIME.getCode())) {
            double value = getDoubleStat(code, 0.0d);
            map.put(StatKey.getKeyName(code), Double.toString(value));

        }

        // The upper bound is a literal beyond the last integer constant. HashMap accepts a null
        // key, so codes 20011 to 20024, which have no constant, all write to the null key and the
        // value for 20024 is the one kept.
        if ((code <= 20024) && (code >= StatKey.INT64_SELECT_VIDEO_STREAM.getCode())) {
            long value = getLongStat(code, 0);
            switch (code) {
                case 20003:
                    //decoder
                    map.put(StatKey.getKeyName(code), value == 1 ? "AVCodec" : (value == 2 ? "MediaCodec" : Long.toString(value).concat(StatKey.getUnit(code))));
                    break;
                case 20005:
                case 20006:
                    //duration
                    map.put(StatKey.getKeyName(code), formatMillis(value));
                    break;
                case 20007:
                case 20008:
                    //size
                    map.put(StatKey.getKeyName(code), formatBytes(value));
                    break;
                default:
                    map.put(StatKey.getKeyName(code), Long.toString(value).concat(StatKey.getUnit(code)));
            }
        }
        // The CDN entry is the single string statistic and is stored without formatting.
        if (StatKey.STRING_CDN_VIA.getCode() == code) {
            String value = getStringStat(code, "");
            map.put(StatKey.getKeyName(code), value);
        }
        return map;
    }


    /**
     * Queries the engine once per code, 3 + 4 + 24 + 1 = 32 calls; without an engine every value
     * comes back as 0, 0.0 or an empty string.
     */
    @Override
    public Map<String, String> getStatistics() {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = StatKey.FLT_VIDEO_DECODE_FPS.getCode(); i <= StatKey.FLT_FFP_PLAYBACK_RATE.getCode(); ++i) {
            map = collectStat(i, map);
        }
        for (int i = StatKey.DOUBLE_CREATE_PLAY_TIME.getCode(); i <= StatKey.DOUBLE_OPEN_STREAM_TIME.getCode(); ++i) {
            // get the stats of the module
            map = collectStat(i, map);
        }
        for (int i = StatKey.INT64_SELECT_VIDEO_STREAM.getCode(); i <= 20024; ++i) {
            // get the stats of the module
            map = collectStat(i, map);
        }
        map = collectStat(StatKey.STRING_CDN_VIA.getCode(), map);
        return map;
    }

    /**
     * With an Activity context only the window changes: the 0 to 100 value becomes 0.0 to 1.0, so
     * 40 gives 0.4, and values of 0 or less leave the window unchanged. Any other context writes
     * the system setting in manual mode with 2.55 times the value, so 40 gives 102; this needs the
     * WRITE_SETTINGS permission, and a failure is only logged.
     */
    @Override
    public void setScreenBrightness(int brightness) {
        if (context instanceof Activity) {
            PlayerLog.debug("Player", "setScreenBrightness mContext instanceof Activity brightness = " + brightness);
            if (brightness > 0) {
                Window localWindow = ((Activity) context).getWindow();
                WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
                localLayoutParams.screenBrightness = (float) brightness / (float) 100;
                localWindow.setAttributes(localLayoutParams);
            }
            return;
        }

        try {
            boolean isSuc = Settings.System.putInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS,
                    (int) (2.55f * brightness)
            );
            PlayerLog.debug("Player", "setScreenBrightness suc " + isSuc);
        } catch (Exception e) {
            PlayerLog.error("Player", "cannot set brightness cause of no write_setting permission e = " + e.getMessage());
        }
    }

    /**
     * A window value outside 0.1 to 1.0 is clamped; the Android default of -1, meaning no
     * override, therefore reads as 10, and 0.45 reads as 45. The system setting is scaled from 0
     * to 255 down to 0 to 100, so 128 gives 50, and a missing setting returns -1.
     */
    @Override
    public int getScreenBrightness() {
        if (context instanceof Activity) {
            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            float brightness = layoutParams.screenBrightness;
            if (brightness > 1.0f) {
                brightness = 1.0f;
            } else if (brightness < 0.1) {
                brightness = 0.1f;
            }
            PlayerLog.debug(TAG, "getActivityBrightness layoutParams.screenBrightness = " + brightness);
            return (int) (brightness * 100);
        }

        int brightnessVal;
        try {
            brightnessVal = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            PlayerLog.error(TAG, "getScreenBrightness failed: " + e.getMessage());
            return -1;
        }
        return (int) (100 * brightnessVal / 255.0f);
    }

    @Override
    public int getVideoWidth() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getVideoWidth();
    }

    /**
     * Not stored, so it is lost when the engine is rebuilt and ignored without one.
     */
    @Override
    public void setCacheSize(int sizeInMB) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setCacheSize(sizeInMB);
    }

    @Override
    public int getVideoHeight() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoRotation() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public long getDuration() {
        if (mediaPlayer == null) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    /**
     * While completed is set the full duration is returned instead of the engine position;
     * prepareAsyncActual clears the flag.
     */
    @Override
    public long getCurrentPosition() {
        if (mediaPlayer == null) {
            return 0;
        }
        PlayerLog.debug(TAG, "getCurrentPosition isCompletion = " + completed);
        if (completed) {
            return getDuration();
        } else {
            return mediaPlayer.getCurrentPosition();
        }
    }

    /**
     * A Paused state also counts as playing here.
     */
    @Override
    public boolean isPlaying() {
        PlayerState state = getPlayerState();
        return state == PlayerState.Started
                || state == PlayerState.Paused;
    }

    /**
     * Idle is returned before the first prepare and after release, since both leave stateChecker
     * null.
     */
    @Override
    public PlayerState getPlayerState() {
        if (stateChecker == null) {
            return PlayerState.Idle;
        }
        return stateChecker.getState();
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The quality name is the chooser's current alternate URL value; it is null until a flow
     * result has been loaded.
     */
    @Override
    public String getCurrentQualityName() {
        if (qualityChooser != null) {
            return qualityChooser.getAlternateUrl();
        }
        return null;
    }

    /**
     * An empty or unchanged quality is reported as success at once, and only then is a pending
     * seek dropped. A call made while another change is still preparing is dropped with no
     * callback. Otherwise the start time and old quality are recorded for the report, the engine
     * stops, the flow data is re-read, and prepareAsyncActual picks the track from
     * changeQualityTarget because the state is ChangeQuality; onPrepared then resumes and reports
     * success.
     */
    @Override
    public void changeQuality(final String quality) {
        PlayerLog.info(TAG, "切换清晰度。。changeQuality。。。");
        if (TextUtils.isEmpty(quality) || quality.equals(getCurrentQualityName())) {
            PlayerLog.info(TAG, "切换清晰度。。changeQuality。。。相同，就不切换");
            if (changeQualityListener != null) {
                pendingSeekPosition = -1;
                changeQualityListener.onChangeQualitySuccess(quality);
            }
            return;
        }
        if (this.mediaPlayer == null) {
            if (changeQualityListener != null) {
                changeQualityListener.onChangeQualityFail(1, context.getString(OnChangeQualityListener.MESSAGE_ENGINE_DESTROYED));
            }
            return;
        }

        if (stateChecker == null) {
            if (changeQualityListener != null) {
                changeQualityListener.onChangeQualityFail(2, context.getString(OnChangeQualityListener.MESSAGE_STATE_ERROR));
            }
            return;
        }
        if (stateChecker.getState() == PlayerState.ChangeQuality) {
            PlayerLog.info(TAG, "切换清晰度。。changeQuality中。等待前一个切换有结果。。不切换");
            return;
        }
        if (!stateChecker.canDo(PlayerStateMachine.Action.ChangeQuality)) {
            if (changeQualityListener != null) {
                changeQualityListener.onChangeQualityFail(2, context.getString(OnChangeQualityListener.MESSAGE_STATE_ERROR));
            }
            return;
        }
        ChangeQualityReporter.reportStart(eventParam);
        changeQualityStartTime = System.currentTimeMillis();
        preChangeQuality = getCurrentQualityName();
        // A seek already pending wins; otherwise the current position is kept so the new quality
        // resumes there. Playing at 42000 sets 42000, which prepareAsyncActual applies and then
        // resets to -1.
        if (pendingSeekPosition < 0) {
            pendingSeekPosition = (int) this.getCurrentPosition();
        }
        changeQualityTarget = quality;

        stateChecker.setState(PlayerState.ChangeQuality);
        VodPlayerCore localcore = this.mediaPlayer;
        if (localcore != null) {
            localcore.stop();
        }
        try {
            mediaInfo = flow.getMediaInfo();
            qualityChooser = flow.getQualityChooser();
            targetQuality = flow.getTargetQuality();
        } catch (Exception e) {
            mediaInfo = null;
            qualityChooser = null;
            targetQuality = null;
        }
        // If the flow cannot supply its data, a full flow restart runs while the state stays
        // ChangeQuality, so onPrepared still takes the quality-change branch.
        if (mediaInfo == null || qualityChooser == null) {
            prepareAsyncInner();
            return;
        }
        if (firstPrepare) {
            firstPrepare = false;
        } else {
            eventParam.updateRequestId();
            PlayerLog.setRequestId(context, eventParam.getRequestId());
        }
        prepareAsyncActual();
    }

    /**
     * A null vidAuth falls back to the plain overload. The flow is replaced before any check, so
     * even a rejected call leaves the new flow in place, and an unchanged quality here is reported
     * as failure code 3 instead of success.
     */
    @Override
    public void changeQuality(final String quality, VidAuth vidAuth) {
        if (vidAuth == null) {
            changeQuality(quality);
            return;
        }
        PlayerLog.info(TAG, "切换清晰度。。changeQuality。auth。。");

        flow = PlayFlow.create(context, vidAuth);

        if (TextUtils.isEmpty(quality) || quality.equals(getCurrentQualityName())) {
            PlayerLog.info(TAG, "切换清晰度。。changeQuality。。。相同，就不切换");
            if (changeQualityListener != null) {
                changeQualityListener.onChangeQualityFail(3, context.getString(OnChangeQualityListener.MESSAGE_NO_QUALITY_CHANGE));
            }
            return;
        }

        if (this.mediaPlayer == null) {
            if (changeQualityListener != null) {
                changeQualityListener.onChangeQualityFail(1, context.getString(OnChangeQualityListener.MESSAGE_ENGINE_DESTROYED));
            }
            return;
        }

        if (stateChecker == null) {
            if (changeQualityListener != null) {
                changeQualityListener.onChangeQualityFail(2, context.getString(OnChangeQualityListener.MESSAGE_STATE_ERROR));
            }
            return;
        }
        if (stateChecker.getState() == PlayerState.ChangeQuality) {
            PlayerLog.info(TAG, "切换清晰度。。changeQuality中。等待前一个切换有结果。。不切换");
            return;
        }
        if (!stateChecker.canDo(PlayerStateMachine.Action.ChangeQuality)) {
            if (changeQualityListener != null) {
                changeQualityListener.onChangeQualityFail(2, context.getString(OnChangeQualityListener.MESSAGE_STATE_ERROR));
            }
            return;
        }
        // preChangeQuality and changeQualityStartTime are not updated on this path, so the report
        // sent from onPrepared uses whatever values they last held.
        if (pendingSeekPosition < 0) {
            pendingSeekPosition = (int) this.getCurrentPosition();
        }
        changeQualityTarget = quality;

        stateChecker.setState(PlayerState.ChangeQuality);
        VodPlayerCore localcore = this.mediaPlayer;
        if (localcore != null) {
            localcore.stop();
        }
        // The new flow is fetched from scratch; this is skipped if a prepare is already in flight.
        prepareAsyncInner();
    }

    /**
     * The static switch on VodPlayerCore is called at once, and the flag is stored so
     * createStateChecker reapplies the choice to each engine it creates.
     */
    @Override
    public void enableSoftwareDecode() {
        this.inBackground = true;
        PlayerLog.markSoftwareDecode();
        VodPlayerCore.enableAlternateSdk();
    }

    @Override
    public void disableSoftwareDecode() {
        this.inBackground = false;
        PlayerLog.clearSoftwareDecode();
        VodPlayerCore.disableAlternateSdk();
    }

    /**
     * Replaces the static pool that getThreadPool returns to every instance; the previous pool is
     * not shut down here.
     */
    @Override
    public void setThreadPool(ExecutorService threadPool) {
        VodPlayerImpl.threadPool = threadPool;
    }

    /**
     * The config is applied at once only with an engine in Prepared, Idle, Stopped or Released;
     * any other case stores it for the next prepare. Values applied at once are not stored, so a
     * later prepare uses the older stored ones.
     */
    @Override
    public void setCacheConfig(boolean isEnable, String cacheDir, int maxSize, long expiredTime) {
        if (mediaPlayer != null && stateChecker != null && (stateChecker.getState().equals(PlayerState.Prepared) ||
                stateChecker.getState().equals(PlayerState.Idle) ||
                stateChecker.getState().equals(PlayerState.Stopped) ||
                stateChecker.getState().equals(PlayerState.Released))) {
            startCacheFlow(isEnable, cacheDir, maxSize, expiredTime);
        } else {
            //如果引擎没创建，设置标志位，待会设置给引擎即可
            this.cacheEnabled = isEnable;
            this.cacheDir = cacheDir;
            this.cacheCount = maxSize;
            this.cacheDuration = expiredTime;
        }
    }

    /**
     * Always stored, so the speed survives engine re-creation.
     */
    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(this.speed);
        }
    }

    /**
     * Only the report parameters change; nothing is shown or hidden here.
     */
    @Override
    public void setUiEnabled(boolean isShow) {
        if (isShow) {
            eventParam.setUi(AlivcEventPublicParam.Ui.saas_player);
        } else {
            eventParam.setUi((AlivcEventPublicParam.Ui) null);
        }
    }

    @Override
    public Bitmap getBitmap() {
        //获取位图
        if (mediaPlayer != null) {
            return mediaPlayer.captureFrame();
        }
        return null;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(this.loop);
        }
    }

    /**
     * A null mode is not stored but is still passed to an existing engine.
     */
    @Override
    public void setMirrorMode(VideoMirrorMode mode) {
        if (mode != null) {
            this.mirrorMode = mode;
        }
        if (mediaPlayer != null) {
            mediaPlayer.setMirrorMode(mode);
        }
    }

    /**
     * A null mode is not stored but is still passed to an existing engine.
     */
    @Override
    public void setRotateMode(VideoRotate mode) {
        if (mode != null) {
            this.rotateMode = mode;
        }
        if (mediaPlayer != null) {
            mediaPlayer.setDisplayMode(mode);
        }
    }

    /**
     * The value reaches the engine as its decryption key and is stored for reapply; null is
     * accepted and passed on.
     */
    @Override
    public void setExtraHeader(String key) {
        this.extraHeader = key;
        if (mediaPlayer != null) {
            mediaPlayer.setDecryptionKey(this.extraHeader);
        }
    }

    /**
     * 开启缓存流程
     *
     * @param enable 是否开启缓存
     */
    private void startCacheFlow(boolean enable, String cacheDir, int maxSize, long maxDuration) {
        // Local flows tell the engine through the isLocalFlow option and enable the cache only if
        // the chooser has an OD track; other flows let CacheChecker decide from the media duration
        // and the size of the current quality. Both branches need a non-null engine, and the
        // enabled paths also need qualityChooser, and for non-local flows mediaInfo.
        if (flow != null && flow instanceof LocalFlow) {
            Map<String, Object> options = new HashMap<String, Object>();
            options.put("isLocalFlow", true);
            mediaPlayer.setOptions(options);
            if (enable) {
                boolean caEnable = false;
                // Only the presence of an OD track matters; the track itself is discarded.
                PlayInfo2 track = qualityChooser.chooseTrack("OD", false);
                if (track != null) {
                    caEnable = true;
                }
                if (caEnable) {
                    mediaPlayer.enableCache(enable, cacheDir, maxSize, maxDuration);
                } else { //没有OD清晰度时，底层缓存设置为false
                    mediaPlayer.enableCache(false, cacheDir, maxSize, maxDuration);
                }
            } else {
                mediaPlayer.enableCache(false, cacheDir, maxSize, maxDuration);
            }
        } else {
            Map<String, Object> options = new HashMap<String, Object>();
            options.put("isLocalFlow", false);
            mediaPlayer.setOptions(options);
            // When caching is requested, CacheChecker can still veto it, and the engine gets the
            // final decision together with the directory and limits.
            boolean caEnable = enable;
            if (enable) {
                CacheChecker cacheChecker = new CacheChecker(cacheDir, maxSize, maxDuration);
                caEnable = cacheChecker.canCache(mediaInfo.getDuration(), mediaInfo.getSize(qualityChooser.getAlternateUrl()));
            }
            // 缓存可用。
            PlayerLog.debug("lfj0913" + TAG, "caCache = " + caEnable);
            mediaPlayer.enableCache(caEnable, cacheDir, maxSize, maxDuration);
        }
    }

    /**
     * Gives the static pool shared by all instances, either the default cached pool or the one set
     * through setThreadPool.
     */
    public static ExecutorService getThreadPool() {
        return threadPool;
    }

    private class VideoSizeChangedListener implements OnVideoSizeChangedListener {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            PlayerLog.debug(TAG, "InnerVideoSizeChangedListener $ onVideoSizeChanged  width = " + width + " , height = " + height);
            if (videoSizeListener != null) {
                videoSizeListener.onVideoSizeChanged(width, height);
            }
        }
    }

    /**
     * Central branch point after every engine prepare: the state at that moment, ChangeQuality,
     * Replay, SeekLive or anything else, decides whether playback resumes and which caller
     * callback fires.
     */
    private class PreparedListener implements OnPreparedListener {
        @Override
        public void onPrepared() {
            PlayerLog.debug(TAG, "InnerPreparedListener $ onPrepared");
            PlayerLog.debug("lfj0115", "InnerPreparedListener $ onPrepared inPrepare = false");
            // Cleared first so a new source can be set even if the player was released during
            // prepare.
            inPrepare = false;
            if (stateChecker == null) {
                PlayerLog.info(TAG, "InnerPreparedListener $ onPrepared released, return");
                return;
            }

            //码率的上报
            double bitRate = qualityChooser.getQualityScore(getCurrentQualityName(), false);
            Map<String, Object> options = new HashMap<String, Object>();
            options.put("bitRate", bitRate);
            mediaPlayer.setOptions(options);

            // A quality change resumes at once, reports success with the new name and reports the
            // elapsed time since changeQuality began.
            if (stateChecker.getState() == IAliyunVodPlayer.PlayerState.ChangeQuality) {
                PlayerLog.debug(TAG, "切换清晰度 $ onPrepared");
                long changeQualityEndTime = System.currentTimeMillis();
                stateChecker.setState(PlayerState.Prepared);
                resume();
                PlayerLog.error(TAG, "切换清晰度 $ onPrepared mOutChangeQualityListener = " + String.valueOf(changeQualityListener));
                if (changeQualityListener != null) {
                    pendingSeekPosition = -1;
                    changeQualityListener.onChangeQualitySuccess(getCurrentQualityName());
                }
                ChangeQualityReporter.reportEnd(eventParam, preChangeQuality, getCurrentQualityName(), changeQualityEndTime - changeQualityStartTime);
            } else if (stateChecker.getState().equals(PlayerState.Replay)) {
                PlayerLog.debug(TAG, "重播 $ onPrepared");
                stateChecker.setState(PlayerState.Prepared);
                resume();
                if (replayListener != null) {
                    replayListener.onReplayReady();
                }
                ReplayReporter.reportResult(eventParam, true);
            } else if (stateChecker.getState().equals(PlayerState.SeekLive)) {
                stateChecker.setState(PlayerState.Prepared);
                if (flow instanceof LiveFlow) {
                    if (liveTimeUpdater != null) {
                        liveTimeUpdater.stop();
                    } else {
                        liveTimeUpdater = new LiveTimeUpdater(context, ((LiveFlow) flow).getTimeShiftUrl());
                        liveTimeUpdater.setPositionListener(new VodPlayerImpl.PositionListener(VodPlayerImpl.this));
                    }
                    liveTimeUpdater.setStartTime(seekLivePosition);
                    liveTimeUpdater.start();
                }
                if (stateBeforeSeek == PlayerState.Started) {
                    resume();
                    stateChecker.setState(PlayerState.Started);
                } else {
                    stateChecker.setState(PlayerState.Paused);
                    liveTimeUpdater.pause();
                }
                if (seekStartListener != null) {
                    seekStartListener.onSeekStart(seekLivePosition);
                }
                // Resetting this stops later prepares from adding live-seek URL parameters.
                seekLivePosition = -1;
            } else {
                // A plain prepare starts the live updater from -1, notifies preparedListener, and
                // starts playback only when autoPlay is on.
                stateChecker.setState(PlayerState.Prepared);
                if (flow instanceof LiveFlow) {
                    if (liveTimeUpdater != null) {
                        liveTimeUpdater.stop();
                    } else {
                        liveTimeUpdater = new LiveTimeUpdater(context, ((LiveFlow) flow).getTimeShiftUrl());
                        liveTimeUpdater.setPositionListener(new VodPlayerImpl.PositionListener(VodPlayerImpl.this));
                    }
                    liveTimeUpdater.setStartTime(-1);
                    liveTimeUpdater.start();
                }
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay) {
                    resume();
                    if (startListener != null) {
                        startListener.onStarted();
                    }
                }
            }

        }
    }

    /**
     * Static with a weak reference so LiveTimeUpdater does not keep the player alive.
     */
    private static class PositionListener implements OnPositionListener {
        private WeakReference<VodPlayerImpl> playerRef;

        public PositionListener(VodPlayerImpl player) {
            this.playerRef = new WeakReference<VodPlayerImpl>(player);
        }

        @Override
        public void onPosition(long position, long timeout, long bufferPostion) {
            VodPlayerImpl player = playerRef.get();
            if (player != null) {
                player.onPositionUpdate(position, timeout, bufferPostion);
            }
        }
    }

    /**
     * The Completed state and the completed flag make getCurrentPosition return the duration until
     * the next prepare.
     */
    private class CompletionListener implements OnCompletionListener {
        @Override
        public void onCompletion() {
            PlayerLog.debug(TAG, " InnerCompletionListener $ onCompletion");
            stateChecker.setState(PlayerState.Completed);
            completed = true;
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    }

    /**
     * The engine registers this as its first-frame listener, but it forwards to
     * renderStartListener; firstFrameListener is fired separately from info code 3.
     */
    private class RenderStartListener implements OnRenderStartListener {

        @Override
        public void onRenderStart() {
            if (renderStartListener != null) {
                renderStartListener.onRenderStart();
            }
        }
    }

    private class DataListener implements OnDataListener {

        @Override
        public void onData(byte[] data, int len) {
            if (dataListener != null) {
                dataListener.onData(data, len);
            }
        }
    }

    private class SeekCompleteListener implements OnSeekCompleteListener {
        @Override
        public void onSeekComplete() {
            PlayerLog.debug(TAG, "InnerSeekCompleteListener $ onSeekComplete  ");
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete();
            }
        }
    }

    /**
     * The percent is stored for getBufferingPercent before it is forwarded.
     */
    private class BufferingUpdateListener implements OnBufferingUpdateListener {
        @Override
        public void onBufferingUpdate(int percent) {
            PlayerLog.debug(TAG, "InnerBufferingUpdateListener $ onBufferingUpdate == percent = " + percent);
            bufferingPercent = percent;
            if (bufferingListener != null) {
                bufferingListener.onBufferingUpdate(percent);
            }
        }
    }

    /**
     * The state becomes Error and inPrepare is cleared so a retry is possible; sendErrorToOut also
     * cancels the timeout.
     */
    private class ErrorListener implements OnErrorListener {
        @Override
        public void onError(int what, int arg1, String extra) {
            stateChecker.setState(PlayerState.Error);
            PlayerLog.debug("lfj0115", "InnerErrorListener $ onError inPrepare = false");
            inPrepare = false;
            PlayerLog.info(TAG, "InnerErrorListener $ onError == arg0 = " + what + ", arg1 = " + arg1);
            sendErrorToOut(what, arg1, extra);
            if (getPlayerState() == PlayerState.Replay) {
                ReplayReporter.reportResult(eventParam, false);
            }
        }
    }

    /**
     * Each info code is handled first and then always forwarded unchanged to infoListener.
     * Buffering start and end pause and resume the live time updater so the live position only
     * moves while data is flowing.
     */
    private class InfoListener implements OnInfoListener {
        @Override
        public void onInfo(int arg0, int arg1) {
            PlayerLog.debug(TAG, "InnerInfoListener $ onInfo == arg0 = " + arg0 + ", arg1 = " + arg1);
            // 3：首帧播放，101：开始缓冲，102：缓冲结束，105：缓冲进度
            if (3 == arg0) {
                if (stateChecker != null && stateChecker.getState() == IAliyunVodPlayer.PlayerState.ChangeQuality) {
                    PlayerLog.debug(TAG, "切换清晰度 $ 首帧播放");
                }
                if (firstFrameListener != null) {
                    firstFrameListener.onFirstFrameStart();
                }
            } else if (101 == arg0) {
                PlayerLog.debug(TAG, "开始缓冲");
                if (liveTimeUpdater != null) {
                    liveTimeUpdater.pause();
                }
                if (bufferListener != null) {
                    bufferListener.onBufferStart();
                }
            } else if (102 == arg0) {
                PlayerLog.debug(TAG, "缓冲结束 liveTimeUpdater = " + String.valueOf(liveTimeUpdater));
                if (liveTimeUpdater != null) {
                    liveTimeUpdater.resume();
                }
                if (bufferListener != null) {
                    bufferListener.onBufferEnd();
                }
            } else if (105 == arg0) {
                PlayerLog.debug(TAG, "缓冲进度  " + arg1 + "%");
                if (bufferListener != null) {
                    bufferListener.onBufferingProgress(arg1);
                }
            } else if (4 == arg0) {
                if (stateChecker.getState() == PlayerState.Error) {
                    stateChecker.setState(PlayerState.Started);
                }
            }
            if (infoListener != null) {
                infoListener.onInfo(arg0, arg1);
            }
        }
    }

    /**
     * The engine registers this as its status listener; it forwards to circleStartListener.
     */
    private class CircleStartListener implements OnCircleStartListener {
        @Override
        public void onCircleStart() {
            PlayerLog.debug(TAG, "InnerCircleStartListener $ onCircleStart  ");
            if (circleStartListener != null) {
                circleStartListener.onCircleStart();
            }
        }
    }

    private class ReplayReadyListener implements OnReplayListener {
        @Override
        public void onReplayReady() {
            if (replayListener != null) {
                replayListener.onReplayReady();
            }
        }
    }

}
