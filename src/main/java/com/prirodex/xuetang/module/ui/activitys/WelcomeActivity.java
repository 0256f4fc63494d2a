/*
 * Splash screen that may show one start-up ad before opening MainActivity, or GuideActivity on
 * first launch. onCreate reads a rotation index and the first-launch flag, requests the ad list
 * from the network and loads an eligible ad from the cached list. The first image Glide delivers
 * while nothing is playing becomes the shown ad, for 5 s or the GIF's length, with a countdown
 * skip label. The ad list is stored as JSON in prefs with each banner's playStatus: -1 when new
 * and 0 once its image has loaded. If no ad is playing 2 s after onResume, the screen moves on at
 * once, and hasGoToNext makes navigation happen only once.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.NewJsonCallback;
import com.prirodex.xuetang.module.entity.AdEntity;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.utils.AnalyticsUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.AppUtils;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.MessageJumpUtils;
import com.prirodex.xuetang.utils.SignatureUtils;
import com.prirodex.xuetang.utils.ToastUtils;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * APP启动页面
 */
public class WelcomeActivity extends Activity {

    /**
     * Prefs key for the Gson JSON of the last AdEntity from the API, including each banner's
     * merged playStatus.
     */
    private final String SP_KEY_AD_BANNER_DATA = "sp_key_ad_banner";
    /**
     * Prefs key for the rotation index; it is rewritten as adIndex + 1 each time an ad is shown.
     */
    private final String SP_KEY_AD_BANNER_CUR_INDEX = "sp_key_ad_banner_cur_index";
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_jump_over)
    TextView tvJumpOver;
    private Context mContext;
    private Handler handler = new Handler();
    /**
     * Set by gotoNextRunnable so that later skip clicks, timers or fallbacks do nothing.
     */
    private boolean hasGoToNext = false;
    /**
     * Reflects the stored first-launch flag; when false, no ad is shown and the guide opens.
     */
    private boolean isNotfirst = true;
    private CountDownTimer timer;
    /**
     * Banner picked from the cache in onCreate; processAdResponse compares against it to avoid
     * loading the same banner twice.
     */
    private AdEntity.AdBanner adBannerCache;
    private AdEntity.AdBanner adBannerNet;
    /**
     * Image and banner currently on screen; both are set together on the first image load, and
     * playingAdBanner being non-null means an ad is playing.
     */
    private Drawable resourcePlaying;
    private AdEntity.AdBanner playingAdBanner;
    private int adIndex;
    /**
     * Optional URI opened after MainActivity starts; clicking the ad replaces it with the ad's
     * jump URL.
     */
    private String uriBrowse;
    private String from;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Finishes right away, before binding views, when the activity was only brought to the
        // front of an existing task.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        ButterKnife.bind(this);
        uriBrowse = getIntent().getStringExtra("uri_browse");
        from = getIntent().getStringExtra("URI_FROM");
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .statusBarDarkFont(true)
                .init();

        // The skip label navigates at once, because a zero delay on the main thread runs the
        // runnable synchronously.
        tvJumpOver.setOnClickListener(v -> gotoNextDelayed(0));

        // A click on the ad does something only when an ad is playing and its jump URL resolves to
        // a non-empty string; `from` is cleared so the ad URL opens without the launch source.
        ivAd.setOnClickListener(v -> {
            if (playingAdBanner != null) {
                String jumpUrl = MessageJumpUtils.resolveJumpUrl(playingAdBanner.getJump_type(), playingAdBanner.getJump_url(), playingAdBanner.getJump_id(), playingAdBanner.getTitle());
                if (!TextUtils.isEmpty(jumpUrl)) {
                    uriBrowse = jumpUrl;
                    from = null;
                    gotoNextDelayed(0);
                }
            }
        });
        mContext = this;
        boolean has = checkDeviceHasNavigationBar2(this);
        LogUtils.log("是否有虚拟按键", "" + has);
        if (has) {
            //隐藏底部虚拟按键
            hideBottomUIMenu(this);
        }
        AnalyticsUtils.init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Both ad pickers start from the same rotation index read here.
        adIndex = AppPrefs.getInt2(mContext, SP_KEY_AD_BANNER_CUR_INDEX);
        isNotfirst = AppPrefs.getBoolean2(mContext, Constant.SP_KEY_NOT_FIRST);
        // The request is queued before the cache is read, so adBannerCache is normally set by the
        // time processAdResponse compares against it.
        loadAdDataFromApi();
        loadAdDataFromCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back with an ad already loaded shows it again, restarting the timer and
        // navigation delay that onPause cancelled; the stored index is rewritten with the same
        // adIndex + 1, so it does not advance twice.
        if (playingAdBanner != null && resourcePlaying != null) {
            fillAdBannerToView(resourcePlaying);
        } else {
            // Fallback: if no image has started playing within 2 s, the screen moves on.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (playingAdBanner == null) {
                        gotoNextDelayed(0);
                    }
                }
            }, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // Removes every pending post, including the delayed navigation and the 2 s fallback;
            // onResume schedules them again.
            handler.removeCallbacksAndMessages(null);
        }
        stopTimer();
    }

    Runnable gotoNextRunnable = new Runnable() {
        @Override
        public void run() {

            // Guards against running after the activity closes and against a second navigation.
            if (isDestroyed() || isFinishing() || hasGoToNext) {
                return;
            }
            hasGoToNext = true;
            // If the app signature does not equal AppUtils.buildKeyString(), only a toast shows
            // and no screen opens; hasGoToNext is already true, so no later path navigates either.
            if (!SignatureUtils.getAppSignature(mContext).equals(AppUtils.buildKeyString())) {
                ToastUtils.showLong("反编译??");
                return;
            }
            if (isNotfirst) {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();

                // The URI is opened after MainActivity has been started, so the target screen
                // opens on top of it.
                if (!TextUtils.isEmpty(uriBrowse)) {
                    UriManager.getInstance().open(mContext, uriBrowse, from);
                }
            } else {
                // The flag is stored before the guide opens, so the next launch goes to
                // MainActivity and may show ads.
                AppPrefs.putBoolean(mContext, Constant.SP_KEY_NOT_FIRST, true);
                Intent intent = new Intent(mContext, GuideActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * A zero delay on the main thread runs the navigation synchronously; otherwise it is posted on
     * the handler, so onPause can cancel it.
     */
    private void gotoNextDelayed(long delay) {
        if (delay == 0 && Looper.getMainLooper() == Looper.myLooper()) {
            gotoNextRunnable.run();
        } else {
            handler.postDelayed(gotoNextRunnable, delay);
        }
    }

    /**
     * The network result only loads the image; the banner appears only if no cached banner has
     * already started playing.
     */
    private void loadAdDataFromApi() {
        GetRequest request = (GetRequest) OkGo.get(Constant.URL_AD_BANNER).tag(this);
        request.execute(new NewJsonCallback<AdEntity>() {

            @Override
            public void onSuc(AdEntity response) {
                if (response != null) {
                    processAdResponse(response);
                }
            }

            @Override
            public AdEntity dealJSONConvertedResult(AdEntity data) {
                // Fresh banners inherit playStatus by id from the cached list, and new ones get
                // -1; with cache {A:0, B:-1} and net [A, C], the stored list becomes A:0, C:-1 and
                // B is dropped.
                AdEntity dealData = super.dealJSONConvertedResult(data);
                if (dealData != null) {
                    // 沿用缓存中各广告的播放状态，新广告标记为 -1
                    String spJson = AppPrefs.getString2(mContext, SP_KEY_AD_BANNER_DATA);
                    AdEntity cacheResult = new Gson().fromJson(spJson, AdEntity.class);
                    List<AdEntity.AdBanner> cacheList = cacheResult == null ? null : cacheResult.getStartBannerList();
                    List<AdEntity.AdBanner> netList = data == null ? null : data.getStartBannerList();
                    // Without a cached list, banners keep whatever playStatus the JSON carried.
                    if (cacheList != null && netList != null) {
                        for (int i = 0; i < netList.size(); i++) {
                            AdEntity.AdBanner item;
                            item = getAdBannerById(cacheList, netList.get(i).getId());
                            netList.get(i).setPlayStatus(item != null ? item.getPlayStatus() : -1);
                        }
                    }
                    // The merged response overwrites the stored list whenever the converted result
                    // is non-null.
                    AppPrefs.putString(mContext, SP_KEY_AD_BANNER_DATA, new Gson().toJson(data));
                }
                return dealData;
            }
        });
    }

    /**
     * Picks the first banner with playStatus 0, starting at adIndex and wrapping around; with 3
     * banners and adIndex 4 it checks indexes 1, 2 and 0. If none qualifies, nothing is loaded
     * from the cache.
     */
    private void loadAdDataFromCache() {
        String spJson = AppPrefs.getString2(mContext, SP_KEY_AD_BANNER_DATA);
        AdEntity cacheResult = new Gson().fromJson(spJson, AdEntity.class);
        List<AdEntity.AdBanner> cacheList = cacheResult == null ? null : cacheResult.getStartBannerList();
        if (cacheList != null && cacheList.size() > 0) {
            int size = cacheList.size();
            for (int i = 0; i < size; i++) {
                AdEntity.AdBanner item = cacheList.get((adIndex + i) % size);
                if (item.getPlayStatus() == 0) {
                    adBannerCache = item;
                    break;
                }
            }
        }
        if (adBannerCache != null) {
            loadAdBanner(adBannerCache, true);
        }
    }

    /**
     * Returns true when the device reports neither a permanent menu key nor a back key, which is
     * taken to mean on-screen navigation buttons.
     */
    public static boolean checkDeviceHasNavigationBar2(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        boolean has2 = !hasMenuKey && !hasBackKey;

        return has2;
    }

    /**
     * SDK 12 to 18 only hides the navigation bar; SDK 19 and later also go fullscreen with
     * immersive-sticky, so swiped-in bars hide again; SDK 11 and below are left unchanged.
     */
    public static void hideBottomUIMenu(Activity activity) {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = activity.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = activity.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Takes the banner at adIndex modulo the list size, whatever its play status; with 5 banners
     * and adIndex 7 that is index 2. It is skipped when its id matches the cached pick already
     * being loaded.
     */
    private void processAdResponse(AdEntity data) {
        List<AdEntity.AdBanner> netList = data == null ? null : data.getStartBannerList();
        if (netList != null && netList.size() > 0) {
            AdEntity.AdBanner adBannerTo = netList.get(adIndex % netList.size());
            if (adBannerCache == null || !TextUtils.equals(adBannerTo.getId(), adBannerCache.getId())) {
                adBannerNet = adBannerTo;
                loadAdBanner(adBannerNet, false);
            }
        }
    }

    /**
     * Returns the first banner whose id matches, using TextUtils.equals so two null ids also
     * match; returns null for a null list or no match.
     */
    private AdEntity.AdBanner getAdBannerById(List<AdEntity.AdBanner> list, String id) {
        AdEntity.AdBanner result = null;
        if (list != null) {
            for (AdEntity.AdBanner item : list) {
                if (TextUtils.equals(item.getId(), id)) {
                    result = item;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Loads through the application context. Both the cached and the network banner may reach this
     * point, and only the first image to arrive is shown.
     */
    private void loadAdBanner(AdEntity.AdBanner adBanner, final boolean isCache) {
        if (adBanner == null) {
            return;
        }
        Glide.with(MyApplication.getContext()).load(adBanner.getPicture())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // On first launch the image is still downloaded and marked loaded but
                        // never shown.
                        if (playingAdBanner == null && isNotfirst) {
                            if (isCache) {
                                resourcePlaying = resource;
                                playingAdBanner = adBannerCache;
                                fillAdBannerToView(resourcePlaying);
                            } else {
                                resourcePlaying = resource;
                                playingAdBanner = adBannerNet;
                                fillAdBannerToView(resourcePlaying);
                            }
                        }
                        // Status 0 is saved even when the image is not displayed, so the banner
                        // becomes eligible in the cache on later launches.
                        adBanner.setPlayStatus(0);
                        updateBannerPlayStatus(adBanner);

                    }
                });
    }

    /**
     * Rereads the stored JSON, updates the banner with the same id, and writes back only on a real
     * change; nothing happens if that id is not in the stored list.
     */
    private void updateBannerPlayStatus(AdEntity.AdBanner adBanner) {
        if (adBanner == null) {
            return;
        }
        String spJson = AppPrefs.getString2(mContext, SP_KEY_AD_BANNER_DATA);
        AdEntity adData = new Gson().fromJson(spJson, AdEntity.class);
        List<AdEntity.AdBanner> cacheList = adData == null ? null : adData.getStartBannerList();
        AdEntity.AdBanner item = getAdBannerById(cacheList, adBanner.getId());
        if (item != null && item.getPlayStatus() != adBanner.getPlayStatus()) {
            item.setPlayStatus(adBanner.getPlayStatus());
            AppPrefs.putString(mContext, SP_KEY_AD_BANNER_DATA, new Gson().toJson(adData));
        }
    }

    /**
     * Only proceeds while the activity is alive and an image exists. The index is saved as adIndex
     * + 1 so the next launch starts one banner further.
     */
    private void fillAdBannerToView(Drawable resurce) {
        if (isDestroyed() || isFinishing() || resurce == null) {
            return;
        }
        try {
            AppPrefs.putInt(mContext, SP_KEY_AD_BANNER_CUR_INDEX, adIndex + 1);
            long time = 5000;//default 5s
            // A GIF's length is the sum of its frame delays; 80 frames of 100 ms give 8000 ms,
            // which replaces the 5 s default and plays once, while 30 frames of 100 ms (3000 ms)
            // keep 5 s and loop.
            if (resurce instanceof GifDrawable) {
                // GIF 总时长超过默认时长时，只播放一遍并按总时长展示
                GifBitmapProvider bitmapPool = new GifBitmapProvider(Glide.get(mContext).getBitmapPool());
                ByteBuffer byteBuffer = ((GifDrawable) resurce).getBuffer();
                GifHeaderParser parser = new GifHeaderParser();
                com.bumptech.glide.gifdecoder.StandardGifDecoder gifDecoder = new com.bumptech.glide.gifdecoder.StandardGifDecoder(bitmapPool);
                gifDecoder.setData(parser.setData(byteBuffer).parseHeader(), byteBuffer);
                int gifFrameCount = gifDecoder.getFrameCount();
                long gifTotalTime = 0;
                for (int i = 0; i < gifFrameCount; i++) {
                    gifTotalTime += gifDecoder.getDelay(i);
                }
                if (gifTotalTime > time) {
                    time = gifTotalTime;
                    ((GifDrawable) resurce).setLoopCount(1);
                }
                ((GifDrawable) resurce).start();
            }
            ivAd.setImageDrawable(resurce);
            // The countdown and the navigation use the same duration, so the label reaches 0 as
            // the screen moves on.
            startTimer(time);
            tvJumpOver.setVisibility(View.VISIBLE);
            gotoNextDelayed(time);
        } catch (Exception e) {
            // Any failure while preparing the ad skips it and navigates immediately.
            gotoNextDelayed(0);
        }
    }

    /**
     * Creates a timer only when none exists, so repeated calls do not stack. stopTimer sets it
     * back to null so onResume can start a fresh one.
     */
    private void startTimer(long time) {
        if (timer == null) {
            timer = new CountDownTimer(time, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks every 100 ms and shows the remaining seconds rounded up: 4350 ms gives
                    // (4350 + 999) / 1000 = 5.
                    tvJumpOver.setText((millisUntilFinished + 999) / 1000 + " 跳过");
                }

                @Override
                public void onFinish() {
                    tvJumpOver.setText("0 跳过");
                }
            };
            timer.start();
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
