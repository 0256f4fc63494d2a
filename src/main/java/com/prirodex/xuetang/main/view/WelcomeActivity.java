/*
 * Runs the splash screen. It picks one startup ad banner from a JSON list kept in shared
 * preferences and shows it as a picture (static or GIF) or as a locally cached video, with a skip
 * countdown, then opens the main or guide screen. The cached list is read first and the network
 * list second. Both feed loadAdBanner, and whichever banner's media is ready first, while
 * playingAdBanner is still null, is the one shown. Each banner's playStatus lives in the cached
 * JSON; 0 marks a banner whose media finished loading. Every exit goes through gotoNextRunnable,
 * which the hasGoToNext flag and the stored agreement flag gate, so timers, clicks, completion and
 * errors can leave at most once, and never before the agreement flag is set.
 */
package com.prirodex.xuetang.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.network.task.NewJsonCallback;
import com.prirodex.xuetang.common.router.AUriMgr;
import com.prirodex.xuetang.common.utils.AppUtils;
import com.prirodex.xuetang.common.utils.JumpRouter;
import com.prirodex.xuetang.common.utils.LogUtil;
import com.prirodex.xuetang.common.utils.SharedPreferencesUtil;
import com.prirodex.xuetang.common.utils.SignUtils;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.module.entity.AdEntity;
import com.prirodex.xuetang.main.dialog.AgreementDialog;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity {
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_jump_over)
    TextView tvJumpOver;
    @BindView(R.id.ivVolume)
    ImageView ivVolume; // 声音开关
    @BindView(R.id.playerContainer)
    FrameLayout playerContainer; // 播放控件容器
    private Context mContext;
    /**
     * Rotation offset read from preferences; the picture path stores adIndex + 1 when it shows a
     * banner, so the next launch starts one banner further on.
     */
    private int adIndex;
    private final String SP_KEY_AD_BANNER_DATA = "sp_key_ad_banner";
    private final String SP_KEY_AD_BANNER_CUR_INDEX = "sp_key_ad_banner_cur_index";
    private CountDownTimer timer;
    /**
     * Banner currently on screen, or null until some media is ready; the null checks make the
     * first ready banner win while later ones only get their status updated.
     */
    private AdEntity.AdBanner playingAdBanner;
    /**
     * Drawable of the picture banner being shown; fillAdBannerToView does nothing while it is
     * null.
     */
    private Drawable resourcePlaying;

    private AdEntity.AdBanner adBannerCache; // 缓存
    private AdEntity.AdBanner adBannerNet; // 联网获取的

    private Handler handler = new Handler();
    private boolean hasGoToNext = false; // 已经跳转到下一处（防止跳转多次）
    /**
     * Read from "WELCOME_NOT_FIRST"; while false, loaded pictures and videos are cached but never
     * shown, and the exit goes to GuideActivity instead of the main screen.
     */
    private boolean isNotfirst = true;
    /**
     * Optional route from the intent extras, opened after the main screen starts; an ad click
     * replaces it and clears from.
     */
    private String uriBrowse;
    private String from;
    private File fileResource; // 目标资源
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    /**
     * Either 0 (muted) or 1 (full); onPrepared resets it to 0, so every video starts muted.
     */
    private float curVolume = 0.f;
    /**
     * Pictures, and GIFs whose frames sum to less than this, stay on screen this long; a GIF of
     * ten 100 ms frames (1000 ms) keeps looping for the full 2000 ms.
     */
    private int countDownDefault = 2000; // 倒计时默认时间（毫秒）
    /**
     * onDestroy uses this tag to detach the download listener.
     */
    private String downloadTag; // 视频下载任务及监听的标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mContext = this;

        // 被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // In online builds, the signature from SignUtils must equal the one from AppUtils; on a
        // mismatch the screen closes before any view is bound.
        if (Constant.env == Constant.ENV.ONLINE) {
            String sign = SignUtils.getSign(mContext);
            if (!sign.equals(AppUtils.geAppMd5Sign())) {
                finish();
                return;
            }
        }

        // Must follow setContentView and come before any use of the four bound views below.
        ButterKnife.bind(this);
        boolean hasVituralKey = checkDeviceHasNavigationBar2(this);
        LogUtil.LogD("是否有虚拟按键", hasVituralKey + "");
        if (hasVituralKey) {
            hideBottomUIMenu(this);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        uriBrowse = getIntent().getStringExtra("uri_browse");
        from = getIntent().getStringExtra("URI_FROM");
        tvJumpOver.setOnClickListener(v -> gotoNextDelayed(0l));
        // A click leaves only when the banner maps to a non-empty route; that route replaces the
        // intent's one, and it is opened only on the returning-user path.
        ivAd.setOnClickListener(v -> {
            if (playingAdBanner != null) {
                String uriBrowse = JumpRouter.bannerRouterUri(
                        playingAdBanner.getJump_type(),
                        playingAdBanner.getJump_url(),
                        playingAdBanner.getJump_id(),
                        playingAdBanner.getTitle()
                );
                if (!TextUtils.isEmpty(uriBrowse)) {
                    this.uriBrowse = uriBrowse;
                    this.from = null;
                    gotoNextDelayed(0l);
                }
            }
        });
        // Must be read before loadAdDataFromCache, which starts its search at this index.
        adIndex = SharedPreferencesUtil.getIntValue(mContext, SP_KEY_AD_BANNER_CUR_INDEX);
        isNotfirst = SharedPreferencesUtil.getBooleanValue(mContext, "WELCOME_NOT_FIRST");
        // Cache first so a banner whose media is already local can show at once; the asynchronous
        // API result is shown only if it picks a banner with a different id.
        loadAdDataFromCache();
        loadAdDataFromApi();
        ivVolume.setOnClickListener(v -> onVoiceClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-shows the chosen banner on every resume: a video rebuilds its player from the file, a
        // picture restarts its countdown (stopTimer in onPause nulled the old timer).
        if (playingAdBanner != null) {
            if (!TextUtils.isEmpty(playingAdBanner.videoUrl)) {
                playBanner();
            } else {
                fillAdBannerToView();
            }
        } else {
            // With nothing chosen yet, loading gets 1.5 s, then the screen leaves if still no
            // banner is ready; that exit still waits for the agreement flag.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (playingAdBanner == null) {
                        gotoNextDelayed(0l);
                    }
                }
            }, 1500);
        }
        // 检测是否需要弹出隐私协议
        handler.postDelayed(() -> checkAgreement(), 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing every callback cancels pending delayed exits, the no-ad fallback and the
        // agreement check; onResume posts them again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stopTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 停止播放，销毁播放控件
        destroyPlayer();
        // With the SurfaceView removed, the next playBanner builds a fresh surface and player.
        playerContainer.removeAllViews();
    }


    /**
     * 检测是否有虚拟按键
     */
    public static boolean checkDeviceHasNavigationBar2(Context context) {
        // Counts on-screen navigation as present when the device reports neither a permanent menu
        // key nor a hardware back key.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    /**
     * 隐藏底部虚拟按键
     */
    public static void hideBottomUIMenu(Activity activity) {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            activity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again.
            activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
    }

    /**
     * 延时跳转到下一步
     *
     * @param delay 延时（毫秒）
     */
    private void gotoNextDelayed(long delay) {
        // Only a zero delay on the main thread runs at once; anything else goes through handler,
        // which was created on the main thread, so delayed exits are dropped if onPause clears the
        // handler.
        if (delay == 0 && Looper.getMainLooper() == Looper.myLooper()) {
            gotoNextRunnable.run();
        } else {
            handler.postDelayed(gotoNextRunnable, delay);
        }
    }

    Runnable gotoNextRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against leaving a closing screen and against a second exit from the timer,
            // video completion, error or clicks.
            if (isDestroyed() || isFinishing() || hasGoToNext) {
                return;
            }
            boolean enable = SharedPreferencesUtil.getBooleanValue(mContext, Constant.AGREEMENT_EABLE);
            // Without the stored agreement flag this returns before setting hasGoToNext, so a
            // later call, such as the agree button's, can still leave.
            if (!enable) {
                return;
            }
            // Set before any activity starts so every later trigger returns early.
            hasGoToNext = true;
            // 非首次启动直接进入主页
            if (isNotfirst) {
                startActivity(new Intent(mContext, NewMainActivity.class));
                finish();
                // The route is opened only on the returning-user path; on first launch it is
                // dropped.
                if (!TextUtils.isEmpty(uriBrowse)) {
                    AUriMgr.instance().router(WelcomeActivity.this.mContext, uriBrowse,
                            from);
                }
            } else {
                // Marks later launches as returning before the guide opens; the guide is the only
                // first-launch exit.
                SharedPreferencesUtil.put(mContext, "WELCOME_NOT_FIRST", true);
                //跳转到引导页面
                startActivity(new Intent(mContext, GuideActivity.class));
                finish();
            }
        }
    };

    private void loadAdDataFromApi() {
        // Nothing is requested until the privacy agreement flag is stored.
        boolean enable = SharedPreferencesUtil.getBooleanValue(mContext, Constant.AGREEMENT_EABLE);
        if (!enable) {
            return;
        }
        OkGo.<AdEntity>get(Constant.SPLASH_AD)
                .tag(this)
                .headers("client-type", "2")
                .headers("system-model", android.os.Build.MODEL + "-" + android.os.Build.VERSION.RELEASE)
                .headers("appVer", "9.2.9")
                .headers("device-model", "android")
                .execute(new NewJsonCallback<AdEntity>() {
                    @Override
                    public boolean needShowError() {
                        // Failures stay silent; the screen then relies on the onResume fallback or
                        // the skip button.
                        return false;
                    }

                    @Override
                    public void onSuc(AdEntity data, String msg) {
                        if (data != null) {
                            processAdResponse(data);
                        }
                    }

                    @Override
                    public AdEntity dealJSONConvertedResult(AdEntity data) {
                        // Before saving, each incoming banner takes the playStatus of the cached
                        // banner with the same id, or -1 if it is new; with cache A(0), B(-1) and
                        // new list B, C, both B and C get -1. A new banner is therefore not chosen
                        // from cache until its media has loaded.
                        AdEntity data1 = super.dealJSONConvertedResult(data);
                        if (data1 != null) {
                            // 保留缓存中各广告的播放状态
                            String json = SharedPreferencesUtil.getStringValue(mContext, SP_KEY_AD_BANNER_DATA);
                            AdEntity oldData = new Gson().fromJson(json, AdEntity.class);
                            List<AdEntity.AdBanner> banners1 = oldData == null ? null : oldData.getStartBannerList();
                            List<AdEntity.AdBanner> banners2 = data == null ? null : data.getStartBannerList();
                            if (banners1 != null && banners2 != null) {
                                for (int i = 0; i < banners2.size(); i++) {
                                    AdEntity.AdBanner adBanner = getAdBannerById(banners1, banners2.get(i).getId());
                                    int playStatus = adBanner == null ? -1 : adBanner.getPlayStatus();
                                    banners2.get(i).setPlayStatus(playStatus);
                                }
                            }
                            // The whole incoming list overwrites the cache, so banners the server
                            // dropped disappear from it.
                            SharedPreferencesUtil.put(mContext, SP_KEY_AD_BANNER_DATA, new Gson().toJson(data));
                        }
                        return data1;
                    }

                });
    }

    /**
     * 从缓存中加载启动页数据（如果没有就无）
     */
    private void loadAdDataFromCache() {
        String json = SharedPreferencesUtil.getStringValue(mContext, SP_KEY_AD_BANNER_DATA);
        // A missing or unparsable value yields a null entity, which the checks below treat as no
        // banners.
        AdEntity data = new Gson().fromJson(json, AdEntity.class);
        List<AdEntity.AdBanner> adBannerList = data == null ? null : data.getStartBannerList();
        if (adBannerList != null && adBannerList.size() > 0) {
            int size = adBannerList.size();
            for (int i = 0; i < size; i++) {
                // Round robin from adIndex: with 3 banners and adIndex 4, it checks indexes 1, 2,
                // 0 and keeps the first whose playStatus is 0.
                AdEntity.AdBanner adBanner = adBannerList.get((adIndex + i) % size);
                if (adBanner.getPlayStatus() == 0) {
                    adBannerCache = adBanner;
                    break;
                }
            }
        }
        if (adBannerCache != null) {
            loadAdBanner(adBannerCache);
        }
    }

    /**
     * 处理接口返回的数据，加载对应的广告
     */
    private void processAdResponse(AdEntity data) {
        List<AdEntity.AdBanner> adBannerList = data == null ? null : data.getStartBannerList();
        if (adBannerList != null && adBannerList.size() > 0) {
            // Takes the banner at adIndex mod size without looking at playStatus; adIndex 5 with 2
            // banners picks index 1. A banner with the same id as the cached choice is skipped
            // because it is already loading.
            AdEntity.AdBanner adBanner = adBannerList.get(adIndex % adBannerList.size());
            if (adBannerCache == null || !TextUtils.equals(adBanner.getId(), adBannerCache.getId())) {
                adBannerNet = adBanner;
                loadAdBanner(adBanner);
            }
        }
    }

    /**
     * 加载并播放一张图片或视频
     */
    private void loadAdBanner(final AdEntity.AdBanner adBanner) {
        if (adBanner == null) {
            return;
        }
        if (!TextUtils.isEmpty(adBanner.videoUrl)) { // 视频
            // The file name is the URL's last path segment, so a URL ending in /clip.mp4 maps to
            // <cacheDir>/video/clip.mp4.
            String[] videoUrls = adBanner.videoUrl.split("/");
            final String fileName = videoUrls[videoUrls.length - 1];
            final String folder = mContext.getCacheDir().getPath() + "/video/";
            File file = new File(folder + fileName);
            // An existing file is played only when the banner's status is 0; otherwise it is
            // downloaded again, and downloadVideo first deletes the old file.
            if (file.exists() && adBanner.getPlayStatus() == 0) {
                fileResource = file;
                playingAdBanner = adBanner;
                playBanner();
            } else {
                downloadVideo(adBanner, folder, fileName);
            }
        } else if (!TextUtils.isEmpty(adBanner.getPicture())) { // 图片
            // Loads through the application context, so the request is not tied to this activity's
            // lifecycle.
            Glide.with(MyApplication.getContext())
                    .load(adBanner.getPicture())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Shown only when no banner is on screen and this is not the first
                            // launch; either way the banner is marked 0 in the cache so later
                            // launches can pick it.
                            if (playingAdBanner == null && isNotfirst) {
                                resourcePlaying = resource;
                                playingAdBanner = adBanner;
                                fillAdBannerToView();
                            }
                            adBanner.setPlayStatus(0);
                            updateBannerPlayStatus(adBanner);
                        }

                    });
        }
    }

    /**
     * 显示广告图片，并开始倒计时
     */
    private void fillAdBannerToView() {
        if (isDestroyed() || isFinishing() || resourcePlaying == null) {
            return;
        }
        try {
            // Advances the stored rotation index each time a picture is actually shown.
            SharedPreferencesUtil.put(mContext, SP_KEY_AD_BANNER_CUR_INDEX, adIndex + 1);
            long duration = 0;
            // A GIF's length is the sum of its frame delays, read with a separate decoder over the
            // drawable's buffer; 30 frames of 100 ms give 3000 ms, so it plays once and the
            // countdown runs 3000 ms.
            if (resourcePlaying instanceof GifDrawable) {
                // 计算动图时长
                GifBitmapProvider gifBitmapProvider = new GifBitmapProvider(Glide.get(mContext).getBitmapPool());
                ByteBuffer byteBuffer = ((GifDrawable) resourcePlaying).getBuffer();
                StandardGifDecoder gifDecoder = new StandardGifDecoder(gifBitmapProvider);
                gifDecoder.setData(new GifHeaderParser().setData(byteBuffer).parseHeader(), byteBuffer);
                int frameCount = gifDecoder.getFrameCount();
                for (int i = 0; i < frameCount; i++) {
                    duration += gifDecoder.getDelay(i);
                }
                // 播放动图
                if (duration > countDownDefault) {
                    ((GifDrawable) resourcePlaying).setLoopCount(1);
                } else {
                    duration = countDownDefault;
                }
                ((GifDrawable) resourcePlaying).startFromFirstFrame();
            } else {
                duration = countDownDefault;
            }
            ivAd.setImageDrawable(resourcePlaying);
            // The countdown and the exit use the same duration, so the label reaches 0 as the
            // screen leaves.
            startTimer(duration);
            gotoNextDelayed(duration);
        } catch (Exception e) {

        }
    }

    /**
     * 开始倒计时
     */
    private void startTimer(long duration) {
        tvJumpOver.setVisibility(View.VISIBLE);
        // A timer that already exists is kept with its original duration; stopTimer must null it
        // before a new one can start.
        if (timer == null) {
            timer = new CountDownTimer(duration, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds remaining time up to whole seconds: 1450 ms shows 2, 1000 ms shows 1.
                    tvJumpOver.setText(((millisUntilFinished + 999) / 1000) + " 跳过");
                }

                @Override
                public void onFinish() {
                    tvJumpOver.setText("0 跳过");
                }
            };
            timer.start();
        }
    }

    /**
     * 停止倒计时
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 下载视频
     *
     * @param adBanner
     * @param folder
     * @param fileName
     */
    private void downloadVideo(final AdEntity.AdBanner adBanner, String folder, String fileName) {
        File file = new File(folder + fileName);
        // A file left by an earlier run is removed so the download writes it from scratch.
        if (file.exists()) {
            file.delete();
        }
        // Sets the folder on the shared OkDownload instance, which the task started below writes
        // into.
        OkDownload.getInstance().setFolder(folder);
        GetRequest<File> request = OkGo.get(adBanner.videoUrl);
        downloadTag = adBanner.videoUrl;
        // The listener is registered under the video URL, the same value stored in downloadTag;
        // the file name must be set before start.
        DownloadTask downloadTask = OkDownload.request(adBanner.videoUrl, request).register(new DownloadListener(adBanner.videoUrl) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {

            }

            @Override
            public void onError(Progress progress) {

            }

            @Override
            public void onFinish(File file, Progress progress) {
                // Same first-ready rule as pictures; a failed download calls only the empty
                // onError, leaving the exit to the fallback or skip button.
                if (playingAdBanner == null && isNotfirst) {
                    fileResource = file;
                    playingAdBanner = adBanner;
                    playBanner();
                }
                adBanner.setPlayStatus(0);
                updateBannerPlayStatus(adBanner);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        }).save();
        downloadTask.fileName(fileName);
        downloadTask.start();
    }

    /**
     * 播放视频，需在主线程操作
     */
    private void playBanner() {
        // Needs a chosen file that still exists on disk; otherwise nothing plays.
        if (isDestroyed() || isFinishing() || fileResource == null || !fileResource.exists()) {
            return;
        }
        initPlayerView(fileResource.getAbsolutePath());
    }

    /**
     * 初始化播放器
     */
    private void initPlayerView(final String filePath) {
        // Releases any earlier player so only one is alive at a time.
        if (mediaPlayer != null) {
            destroyPlayer();
        }
        mediaPlayer = new MediaPlayer();
        MediaPlayerListener playerListener = new MediaPlayerListener();
        mediaPlayer.setOnPreparedListener(playerListener);
        mediaPlayer.setOnCompletionListener(playerListener);
        mediaPlayer.setOnErrorListener(playerListener);
        mediaPlayer.setOnInfoListener(playerListener);
        playerContainer.removeAllViews();
        surfaceView = new SurfaceView(mContext);
        // The source is set and prepared only once the surface exists, which happens after the
        // view is added below; any I/O failure leaves at once.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                try {
                    mediaPlayer.setDisplay(holder);
                    mediaPlayer.setDataSource(filePath);
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    gotoNextDelayed(0);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

            }
        });
        // Adding the view to the container is what leads to surfaceCreated.
        playerContainer.addView(surfaceView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 销毁媒体播放器
     */
    private void destroyPlayer() {
        // Nulling the field makes onVoiceClick and initPlayerView treat the player as gone.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 声音开关按钮
     */
    private void onVoiceClick() {
        if (mediaPlayer != null) {
            // Switches both channels between 0 and 1 and swaps the icon to match; without a player
            // it does nothing.
            if (curVolume == 0.0f) {
                curVolume = 1.0f;
                ivVolume.setImageResource(R.drawable.icon_volume_open);
            } else {
                curVolume = 0.0f;
                ivVolume.setImageResource(R.drawable.icon_volume_close);
            }
            mediaPlayer.setVolume(curVolume, curVolume);
        }
    }

    /**
     * 更新广告启动页Banner 数据 状态
     *
     * @param adBanner
     */
    private void updateBannerPlayStatus(AdEntity.AdBanner adBanner) {
        if (adBanner == null) {
            return;
        }
        // Re-reads the saved JSON, finds the banner by id and writes back only when its status
        // changed; banners missing from the cache are left alone.
        String json = SharedPreferencesUtil.getStringValue(mContext, SP_KEY_AD_BANNER_DATA);
        AdEntity data = new Gson().fromJson(json, AdEntity.class);
        List<AdEntity.AdBanner> adBannerList = data == null ? null : data.getStartBannerList();
        AdEntity.AdBanner adBannerCache = getAdBannerById(adBannerList, adBanner.getId());
        if (adBannerCache != null && adBannerCache.getPlayStatus() != adBanner.getPlayStatus()) {
            adBannerCache.setPlayStatus(adBanner.getPlayStatus());
            SharedPreferencesUtil.put(mContext, SP_KEY_AD_BANNER_DATA, new Gson().toJson(data));
        }
    }

    /**
     * 根据Id寻找AdBanner
     *
     * @param adBannerList
     * @param id
     * @return
     */
    private AdEntity.AdBanner getAdBannerById(List<AdEntity.AdBanner> adBannerList, String id) {
        if (adBannerList != null) {
            for (AdEntity.AdBanner adBanner1 : adBannerList) {
                // Returns the first match; TextUtils.equals also treats two null ids as equal, and
                // a null list gives null.
                if (TextUtils.equals(adBanner1.getId(), id)) {
                    return adBanner1;
                }
            }
        }
        return null;
    }


    /**
     * 检测是否需要弹出隐私协议
     */
    private void checkAgreement() {
        // The dialog appears only while the flag is unset; its agree button tries to leave at
        // once, and gotoNextRunnable checks the stored flag again.
        boolean enable = SharedPreferencesUtil.getBooleanValue(mContext, Constant.AGREEMENT_EABLE);
        if (!enable) {
            AgreementDialog agreementDialog = new AgreementDialog(WelcomeActivity.this);
            agreementDialog.setOnAgreeClickListener(v -> {
                gotoNextDelayed(0);
                submitPrivacyGrantResult(true);
            });
            agreementDialog.show();
        }
    }

    /**
     * 监控播放行为
     */
    private class MediaPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // The countdown uses the video's length, and each video starts muted with the volume
            // button visible.
            startTimer(mp.getDuration());
            curVolume = 0.f;
            mediaPlayer.setVolume(curVolume, curVolume);
            ivVolume.setImageResource(R.drawable.icon_volume_close);
            ivVolume.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            gotoNextDelayed(0);
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false also makes MediaPlayer call onCompletion; hasGoToNext turns that
            // second exit into a no-op.
            gotoNextDelayed(0);
            return false;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the listener is removed, so a download that finishes later no longer calls into
        // this finished activity.
        if (downloadTag != null) {
            DownloadTask task = OkDownload.getInstance().getTask(downloadTag);
            if (task != null) {
                task.unregister(downloadTag);
            }
        }
    }

    /**
     * 提交隐私授权结果
     *
     * @param agree
     */
    private void submitPrivacyGrantResult(boolean agree) {
    }
}
