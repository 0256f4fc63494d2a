/*
 * Runs a timed live session screen: it loads room details and a question list from the server,
 * counts the session window down once per second, fetches RTC credentials, and joins an
 * AliRtcEngine channel when the start button is pressed. onCreate calls fetchRoomData, whose
 * success both seeds the timerHandler countdown and calls fetchAuthInfo, which stores authInfo and
 * userId; joinChannel reads those fields later, so pressing start before they arrive only shows a
 * toast. The engine is created lazily in onResume by initRtcEngine after a camera and audio
 * permission check, which also sets inRoom, the flag the start button branches on. Engine
 * callbacks arrive through engineListener and engineEventListener and are posted to the UI thread
 * to keep the horizontal remote-user list and mRemoteVideoTracks in step. onDestroy tears down the
 * service, the engine, pending timer messages, the screen receiver and the wake lock.
 */
package com.prirodex.xuetang.alivc;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.d;
import com.alivc.rtc.f;
import com.alivc.rtc.h;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.BaseActivity;
import com.prirodex.xuetang.module.ui.adapter.LiveQueListAdapter;
import com.prirodex.xuetang.utils.LogUtils;
import com.prirodex.xuetang.utils.ProgressDialogUtils;
import com.prirodex.xuetang.utils.AppPrefs;
import com.prirodex.xuetang.utils.LoginExpiredDialog;
import com.prirodex.xuetang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.model.SophonViewStatus;
import org.webrtc.sdk.SophonSurfaceView;

public class LivePushActivity extends BaseActivity {
    /**
     * Engine error codes that handleErrorCode turns into the timeout dialog; every other code
     * reaching handleErrorCode is ignored.
     */
    public static final int ROOM_ERROR_CODE = 16908812;
    public static final int NETWORK_TIMEOUT_CODE = 33620229;
    private static final String TAG = "LivePushActivity";
    /**
     * Static, so one reference is shared by all instances; setScreenKeepOn assigns a new lock on
     * each keep-on call and nulls the field on release.
     */
    private static PowerManager.WakeLock sWakeLock;
    /**
     * Injected by ButterKnife.bind in onCreate, so initUserListView must run after that bind or it
     * would dereference null.
     */
    @BindView(R.id.live_userlist)
    RecyclerView mChartUserListView;
    /**
     * Local preview surface, looked up in initViews and handed to the engine as the camera canvas
     * in setupLocalView.
     */
    SophonSurfaceView surfaceView;
    private LiveQueListAdapter questionAdapter;
    private RecyclerView recyclerView;
    private ImageView backImageView;

    private TextView classTipView;
    private TextView timeView;
    private TextView startView;
    private ImageView consultImageView;
    private ImageView classImageView;

    private String id;
    /**
     * Overwritten in onCreate with the stored user type and sent as the "type" query parameter by
     * fetchRoomData.
     */
    private String type = "1";
    private ProgressDialogUtils dialogLoadingUtils;
    private List<String> list;
    /**
     * Stays null until fetchAuthInfo succeeds with status 0; joinChannel checks it and shows a
     * toast instead of joining while it is null.
     */
    RTCAuthInfo authInfo;
    private AliRtcEngine rtcEngine;
    String userId;
    String channelName;
    /**
     * Built on the first join result of 0 and reused afterwards; stopped by the back button and by
     * onDestroy.
     */
    private Intent mServiceIntent;
    /**
     * Copied into the service intent when it is first built; nothing in this class adds entries,
     * so the service gets an empty extras bundle.
     */
    private Bundle mExtras = new Bundle();
    private boolean isPublishing = false;
    private UserListAdapter mChartUserListAdapter;
    /**
     * Last video track bound for each remote uid, used by updateRemoteDisplay to skip repeated
     * reports; created together with the engine in initRtcEngine and set to null in onDestroy.
     */
    private Map<String, AliRtcEngine.AliRtcVideoTrack> mRemoteVideoTracks;
    private AliRtcEngine.a mLocalVideoCanvas;

    /**
     * Drives the countdown: each message with what 1 carries "time", the seconds left, and
     * "useTime", the session length in minutes, and each handled message posts the next one a
     * second later.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any other queued tick so at most one countdown message stays pending; the next
            // one is posted at the end of this call.
            if (timerHandler.hasMessages(1)) {
                timerHandler.removeMessages(1);
            }
            if (msg.what == 1) {
                Bundle b = msg.getData();
                long time = b.getLong("time");
                long useTime = b.getLong("useTime");
                if (time > 0) {
                    // More than useTime minutes remain, so the session has not started: the text
                    // shows time to the start. Example: time 3900, useTime 60 gives second 0,
                    // munite 65, rem 5, so "倒计时5分0秒" and the start button stays disabled.
                    if (time > useTime * 60) {
                        long second = time % 60;
                        long munite = time / 60;
                        long rem = munite - useTime;
                        timeView.setText("倒计时" + rem + "分" + second + "秒");
                        LogUtils.i(TAG, "time:" + time + "  rem:" + second + "  mod:" + munite + "munite ：" + rem + "  second：" + second + "useTime:" + useTime);
                        startView.setClickable(false);
                        startView.setText("直播未开始");
                        startView.setBackgroundColor(Color.parseColor("#D4BA74"));
                    } else {
                        startView.setClickable(true);
                        startView.setText("开始直播");
                        startView.setBackgroundColor(Color.parseColor("#6317A5"));
                        long second = time % 60;
                        long munite = time / 60;
                        timeView.setText(munite + "分" + second + "秒");
                        LogUtils.i(TAG, "time:" + time + "  rem:" + second + "  mod:" + munite);
                    }
                    // Re-posts itself with one second less, so the loop ends only when time
                    // reaches 0 or onDestroy clears the queue.
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putLong("time", time - 1);
                    bundle.putLong("useTime", useTime);
                    message.setData(bundle);
                    message.what = 1;
                    timerHandler.sendMessageDelayed(message, 1 * 1000);
                } else {
                    ToastUtils.show("咨询时间已过，请重新预约");
                    finish();
                }
            }
        }
    };

    /**
     * Pairs acquire and release through the static sWakeLock; a false call with no lock held does
     * nothing. The flags keep the screen bright and hold it on briefly after release.
     */
    public static void setScreenKeepOn(Context context, boolean keepOn) {
        if (keepOn) {
            PowerManager pm = (PowerManager) context.getSystemService(
                    Context.POWER_SERVICE);
            sWakeLock = pm.newWakeLock(PowerManager.ON_AFTER_RELEASE |
                            PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    "==KeepScreenOn==");
            sWakeLock.acquire();
        } else {
            if (sWakeLock != null) {
                sWakeLock.release();
                sWakeLock = null;
            }
        }
    }

    /**
     * Listener registered with the engine in initRtcEngine; each override either logs under the
     * label its log line gives, forwards to handleErrorCode or updateRemoteDisplay, or does
     * nothing.
     */
    private d engineListener = new d() {
        @Override
        public void a(final int error) {
            // Posts to the UI thread because handleJoinResult builds an intent and starts a
            // service from activity state.
            runOnUiThread(() -> handleJoinResult(error));
            LogUtils.i(TAG, "onJoinChannelResult:" + error);

        }

        private void handleJoinResult(int error) {
            // Only a result of 0 starts the ForegroundService; the intent is built once and
            // reused, so a later successful join starts the same intent again.
            if (error == 0) {
                if (mServiceIntent == null) {
                    mServiceIntent = new Intent(mContext.getApplicationContext(), ForegroundService.class);
                    if (mExtras != null) {
                        mServiceIntent.putExtras(mExtras);
                    }
                }
                startService(mServiceIntent);
            }
        }

        @Override
        public void b(int i) {
            LogUtils.i(TAG, "onLeaveChannelResult:" + i);
        }

        @Override
        public void a(int i, String s) {
            LogUtils.i(TAG, "onPublishResult:" + i + " string:" + s);
        }

        @Override
        public void e(int error) {
            // handleErrorCode shows a dialog only for ROOM_ERROR_CODE and NETWORK_TIMEOUT_CODE.
            handleErrorCode(error);
        }

        @Override
        public void c(int i) {
            LogUtils.i(TAG, "onUnpublishResult:" + i);
        }

        @Override
        public void a(AliRtcEngine.AliRtcNetworkQuality quality) {
        }

        @Override
        public void a(String uid, int uState, AliRtcEngine.AliRtcVideoTrack track, AliRtcEngine.AliRtcAudioTrack audioTrack) {
            // Only state 0 refreshes the display; other states are ignored here.
            if (uState == 0) {
                updateRemoteDisplay(uid, audioTrack, track);
            }
        }

        @Override
        public void b(int uState, String msg) {
            // Uses the string argument as the uid and reports no tracks, so updateRemoteDisplay
            // either returns, if No is already cached, or caches No and refreshes the item with no
            // render views.
            updateRemoteDisplay(msg, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void d(int i) {
        }
    };
    /**
     * Second engine listener, for remote-user events; handlers that change views run on the UI
     * thread through runOnUiThread or updateRemoteDisplay.
     */
    private f engineEventListener = new f() {

        @Override
        public void a(AliRtcEngine aliRtcEngine, String s) {
            // Treats the string as a uid and resets its tracks to none, in the same way as
            // engineListener's b(int, String).
            runOnUiThread(() -> clearRemoteDisplay(s));
        }

        private void clearRemoteDisplay(String s) {
            updateRemoteDisplay(s, AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackNo, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo);
        }

        @Override
        public void a(org.webrtc.alirtcInterface.d[] ds, int i) {

        }

        @Override
        public void a(org.webrtc.alirtcInterface.a[] as, int i) {

        }

        @Override
        public void a(int i) {

        }

        @Override
        public void a(String s) {
            LogUtils.i(TAG, "远端用户上线:" + s);
            // Hops to the UI thread because showRemoteUserOnUi changes view visibility.
            runOnUiThread(() -> showRemoteUserOnUi(s));

        }

        private void showRemoteUserOnUi(String s) {
            // postUserOnline posts again, so the pending list item is added after the visibility
            // changes below have run.
            postUserOnline(s);
            if (mChartUserListView != null) {
                mChartUserListView.setVisibility(View.VISIBLE);
            }
            if (classImageView != null) {
                classImageView.setVisibility(View.GONE);
            }
            if (classTipView != null) {
                classTipView.setVisibility(View.GONE);
            }
        }

        @Override
        public void b(String userID) {
            LogUtils.i(TAG, "当远端用户下线:" + userID);
            // Mirrors the online path: the item is removed and the class placeholder comes back.
            runOnUiThread(() -> hideRemoteUserOnUi(userID));

        }

        private void hideRemoteUserOnUi(String userId) {
            removeUserOnUi(userId);
            if (classImageView != null) {
                classImageView.setVisibility(View.VISIBLE);
            }
            if (classTipView != null) {
                classTipView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void a(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
            // Passes track changes straight on; updateRemoteDisplay does its own UI-thread hop and
            // skips repeats.
            updateRemoteDisplay(s, aliRtcAudioTrack, aliRtcVideoTrack);
        }

        @Override
        public void b(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {

        }

        @Override
        public void a(String uid, String s1, String s2, int i) {
            LogUtils.i(TAG, "onFirstFramereceived:");
            // Touches views without a UI-thread hop; classImageView and classTipView are set in
            // initViews, so they are non-null once onCreate has run.
            if (classImageView.getVisibility() != View.GONE) {
                classImageView.setVisibility(View.GONE);
            }

            if (classTipView.getVisibility() != View.GONE) {
                classTipView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * True only after initRtcEngine's permission check passes; the start button joins only when
     * this is set and otherwise asks for permissions.
     */
    private boolean inRoom = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        type = String.valueOf(AppPrefs.getInt2(mContext,"userType"));
        dialogLoadingUtils = new ProgressDialogUtils(mContext);
        initViews();
        initUserListView();
        fetchRoomData();
        registerScreenReceiver();

    }

    /**
     * Posts the room number and, when status is 0, keeps the whole body parsed as RTCAuthInfo plus
     * its user id; any other status shows the server message with a hint to refresh.
     */
    private void fetchAuthInfo(String room_number) {
        dialogLoadingUtils.show();
        OkGo.<String>post(Constant.RTC_AUTH_INFO_URL).tag(this)//
                .params("room_number", room_number)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            JSONObject result = new JSONObject(response.body());
                            int status = result.getInt("status");
                            // Runs once the body has parsed and "status" was read, before
                            // branching on it.
                            dialogLoadingUtils.dismiss();
                            if (status == 0) {
                                // Gson maps the same body that JSONObject has already parsed, so
                                // both views of the response come from one string.
                                RTCAuthInfo authInfo = gson.fromJson(response.body().toString(), RTCAuthInfo.class);
                                // Throws JSONException when "data" is missing; the catch then
                                // prints it, and authInfo and userId are not assigned.
                                result.getJSONObject("data");
                                LogUtils.i(TAG, "请求成功,可以开始");
                                userId = authInfo.getData().getData().getUserId();
                                // Written last, so joinChannel sees authInfo only when userId has
                                // also been set.
                                LivePushActivity.this.authInfo = authInfo;
                            } else {
                                ToastUtils.show(result.getString("msg") + ",请刷新咨询列表");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sets up the horizontal list of remote users that updateRemoteDisplay, addRemoteUser and
     * removeUserOnUi fill through mChartUserListAdapter.
     */
    private void initUserListView() {
        mChartUserListAdapter = new UserListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mChartUserListView.setLayoutManager(linearLayoutManager);
        mChartUserListView.addItemDecoration(new ListDecorations.DividerItemDecoration(getResources().getDrawable(R.drawable.chart_content_userlist_item_divider)));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Turns off change animations, so updateItem on an existing row redraws it in place
        // instead of cross-fading old and new.
        itemAnimator.setSupportsChangeAnimations(false);
        mChartUserListView.setItemAnimator(itemAnimator);
        mChartUserListView.setAdapter(mChartUserListAdapter);
        mChartUserListView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                Log.e(TAG, "onChildViewAttachedToWindow : " + view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Log.e(TAG, "onChildViewDetachedFromWindow : " + view);
            }
        });
    }

    /**
     * Looks up the views and wires clicks; the consult button starts hidden and the class
     * placeholder starts visible until a remote user or first frame arrives.
     */
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.push_recyclerView);
        backImageView = (ImageView) findViewById(R.id.push_back);
        classTipView = (TextView) findViewById(R.id.push_classTip);
        timeView = (TextView) findViewById(R.id.push_time);
        startView = (TextView) findViewById(R.id.live_start);
        surfaceView = (SophonSurfaceView) findViewById(R.id.live_sop);
        consultImageView = (ImageView) findViewById(R.id.push_consult);
        consultImageView.setVisibility(View.GONE);
        classImageView = (ImageView) findViewById(R.id.push_classImg);
        classImageView.setVisibility(View.VISIBLE);
        classTipView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        questionAdapter = new LiveQueListAdapter(R.layout.item_live_push, new ArrayList<String>());
        recyclerView.setAdapter(questionAdapter);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing only schedules teardown, so the service intent is still available to
                // stop right after.
                LivePushActivity.this.finish();
                if (mServiceIntent != null) {
                    stopService(mServiceIntent);
                }
            }
        });
        consultImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The engine exists only after initRtcEngine succeeded; before that the click does
                // nothing.
                if (rtcEngine == null) {
                    return;
                }
                // A failing engine call is swallowed, so the toast and finish still happen.
                try {
                    rtcEngine.l();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.show("结束咨询成功");
                finish();
            }
        });
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // inRoom is set in the same call that creates the engine, so rtcEngine is non-null
                // here; j() decides between joining and a toast, and the placeholders are hidden
                // on both paths.
                if (inRoom) {
                    if (!rtcEngine.j()) {
                        joinChannel();
                    } else {
                        ToastUtils.show("您已经在房间中了");
                    }
                    if (classImageView.getVisibility() != View.GONE) {
                        classImageView.setVisibility(View.GONE);
                    }
                    if (classTipView.getVisibility() != View.GONE) {
                        classTipView.setVisibility(View.GONE);
                    }
                } else {
                    // Without inRoom the press never joins: on Android M and later it asks for the
                    // permission set, otherwise it shows the message picked by permissionIndex.
                    if (!hasPermissions()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ActivityCompat.requestPermissions((Activity) mContext, permissions, requestCode);
                        } else {
                            showToast(getString(permissionMessages[permissionIndex]));
                        }
                        return;
                    }
                }
            }
        });
        // The surface callbacks only log sizes and status; nothing here depends on them.
        surfaceView.setListener(new SophonSurfaceView.a() {
            @Override
            public void a(SurfaceHolder surfaceHolder, SophonViewStatus sophonViewStatus) {
            }

            @Override
            public void a(SurfaceHolder surfaceHolder, int width, int height, SophonViewStatus sophonViewStatus) {
                LogUtils.i(TAG, "onsurfaceCreated: i:" + width + " i1:" + height + " sophonViewStatus:" + sophonViewStatus);
            }

            @Override
            public void b(SurfaceHolder surfaceHolder, int width, int height, SophonViewStatus sophonViewStatus) {
                LogUtils.i(TAG, "onSurfaceChange: i:" + width + " i1:" + height + " sophonViewStatus:" + sophonViewStatus);
            }
        });

    }

    /**
     * Builds the join config from authInfo and joins the channel named by the account username; it
     * does nothing without an engine and only shows a toast without credentials.
     */
    private void joinChannel() {
        if (rtcEngine == null) {
            return;
        }
        if (authInfo != null) {
            isPublishing = true;
            com.alivc.rtc.a config = new com.alivc.rtc.a();
            config.c(authInfo.getData().getData().getAppId());
            config.d(authInfo.getData().getData().getToken());
            config.a(authInfo.getData().getData().getTimestamp());
            config.b(authInfo.getData().getData().getNonce());
            // Only the first server entry is passed, so the server list must have at least one
            // element or get(0) throws.
            String source = authInfo.getData().getData().getServerList().get(0);
            config.a(new String[]{source});
            config.e(authInfo.getData().getData().getConferenceId());
            config.a(userId);

            channelName = authInfo.getData().getData().getAccount().getUsername();

            rtcEngine.a(true, true);
            rtcEngine.a(config, channelName);
        } else {
            ToastUtils.show("请重新进入页面");
        }

    }

    /**
     * Binds remote render views to the engine and refreshes the user row, skipping reports that
     * repeat the cached track. Example: a first Camera report finds no cache, binds a camera view
     * and caches Camera; a second Camera report returns early; Both then binds camera and screen
     * views; No caches No and refreshes the row with no views.
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Also guards the window after onDestroy, which nulls both rtcEngine and
                // mRemoteVideoTracks before queued runnables run.
                if (rtcEngine == null) {
                    return;
                }
                AliRtcEngine.AliRtcVideoTrack currentVideoTrack = mRemoteVideoTracks.get(uid);
                h remoteUserInfo = rtcEngine.b(uid);
                // The engine no longer knows this uid, so its cached track is dropped and a later
                // report rebinds from scratch.
                if (remoteUserInfo == null) {
                    Log.e(TAG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                    mRemoteVideoTracks.remove(uid);
                    return;
                }

                AliRtcEngine.a canvas = remoteUserInfo.g();
                AliRtcEngine.a screenCanvas = remoteUserInfo.h();
                AliRtcEngine.a cameraRenderView = null;
                AliRtcEngine.a screenRenderView = null;

                // A No report with a different or missing cached track falls through: nothing is
                // bound, No is cached, and the row is refreshed with null views.
                if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    if (currentVideoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackNo) {
                        return;
                    }
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                    if (currentVideoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                        return;
                    }
                    cameraRenderView = ensureRenderView(canvas);
                    rtcEngine.a(cameraRenderView, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                    if (currentVideoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen) {
                        return;
                    }
                    screenRenderView = ensureRenderView(screenCanvas);
                    rtcEngine.a(screenRenderView, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                    if (currentVideoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
                        return;
                    }

                    cameraRenderView = ensureRenderView(canvas);
                    rtcEngine.a(cameraRenderView, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    screenRenderView = ensureRenderView(screenCanvas);
                    rtcEngine.a(screenRenderView, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen);
                } else {
                    return;
                }

                // Cached only after binding, so the early returns above compare against the last
                // track actually applied.
                mRemoteVideoTracks.put(uid, videoTrack);

                UserItem userItem = createUserItem(remoteUserInfo, cameraRenderView, screenRenderView);
                mChartUserListAdapter.updateItem(userItem, true);
            }
        });
    }


    /**
     * Copies the remote user's state from h into the adapter's row for that uid; each show flag is
     * also forced false while rtcEngine.h() returns true.
     */
    private UserItem createUserItem(h remoteUserInfo, AliRtcEngine.a cameraCanvas, AliRtcEngine.a screenCanvas) {
        String uid = remoteUserInfo.a();
        UserItem userItem = mChartUserListAdapter.getOrCreateItem(uid);
        userItem.userId = remoteUserInfo.a();
        userItem.displayName = remoteUserInfo.d();
        userItem.audioMuted = remoteUserInfo.s();
        userItem.videoEnabled = remoteUserInfo.k();
        userItem.videoMuted = remoteUserInfo.u();

        userItem.showCamera = (remoteUserInfo.l() || remoteUserInfo.m()) && !rtcEngine.h();
        userItem.cameraMirrored = remoteUserInfo.t() || (remoteUserInfo.l() && !remoteUserInfo.m());

        userItem.showScreen = remoteUserInfo.q() && (remoteUserInfo.l() && remoteUserInfo.m()) && !rtcEngine.h();
        userItem.screenMirrored = remoteUserInfo.v();

        userItem.showSubStream = remoteUserInfo.n() && !rtcEngine.h();

        userItem.userStatus = remoteUserInfo.i();

        // Views come from the canvases bound in this call, so a track not bound now leaves the
        // matching view null.
        userItem.cameraView = cameraCanvas != null ? cameraCanvas.c : null;
        userItem.screenView = screenCanvas != null ? screenCanvas.c : null;

        // Marks the row as fully described, in contrast to the pending row built by the
        // one-argument overload.
        userItem.isPending = false;

        return userItem;
    }

    /**
     * Reuses a canvas that already holds a view; otherwise builds a new surface placed above other
     * surfaces, so remote video draws over the local preview, which setupLocalView keeps below.
     */
    private AliRtcEngine.a ensureRenderView(AliRtcEngine.a canvas) {
        if (canvas == null || canvas.c == null) {
            canvas = new AliRtcEngine.a();
            SophonSurfaceView renderView = new SophonSurfaceView(this);
            renderView.setZOrderOnTop(true);
            renderView.setZOrderMediaOverlay(true);
            canvas.c = renderView;
            canvas.d = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        }

        return canvas;
    }

    private void handleErrorCode(final int error) {
        // Both listed codes fall through to the same dialog; every other code is dropped silently.
        switch (error) {
            case ROOM_ERROR_CODE:
            case NETWORK_TIMEOUT_CODE:
                postErrorDialog(error);
                break;
            default:
                break;
        }
    }

    private void postErrorDialog(final int error) {
        runOnUiThread(() -> showTimeoutDialog(error));
    }

    private void showTimeoutDialog(int error) {
        // The confirm button calls onDialogConfirm, which leaves the screen through onBackPressed.
        new AlertDialog.Builder(mContext).setTitle("ErrorCode : " + error).setMessage("网络超时，请退出房间").setPositiveButton("确定", this::onDialogConfirm).create().show();
    }

    private void onDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        onBackPressed();
    }

    private void postUserOnline(final String uid) {
        runOnUiThread(() -> addRemoteUser(uid));
    }

    /**
     * Adds a placeholder row as soon as a user comes online, before any track report; if the
     * engine has no info for the uid, nothing is added.
     */
    private void addRemoteUser(String uid) {
        if (rtcEngine == null) {
            return;
        }
        h remoteUserInfo = rtcEngine.b(uid);
        if (remoteUserInfo != null) {
            UserItem userItem = createUserItem(remoteUserInfo);
            mChartUserListAdapter.updateItem(userItem, true);
        }
    }

    /**
     * Sets only identity and the pending flag and clears every show flag, so no view is rendered
     * for the user until updateRemoteDisplay binds one.
     */
    private UserItem createUserItem(h remoteUserInfo) {
        String uid = remoteUserInfo.a();
        UserItem pendingItem = mChartUserListAdapter.getOrCreateItem(uid);
        pendingItem.userId = uid;
        pendingItem.displayName = remoteUserInfo.d();
        pendingItem.isPending = true;

        pendingItem.videoEnabled = false;
        pendingItem.showCamera = false;
        pendingItem.showScreen = false;
        pendingItem.showSubStream = false;

        return pendingItem;
    }

    private void removeUserOnUi(final String uid) {
        // Posts even when already on the UI thread, so removal happens after the caller's
        // visibility changes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mChartUserListAdapter.removeItem(uid, true);
            }
        });
    }

    /**
     * Returns true when the permission is missing, and also when the check throws; initRtcEngine
     * reads true as "not granted".
     */
    private boolean checkPermission(String permission) {
        try {
            int result = ActivityCompat.checkSelfPermission(this, permission);
            return result != PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return true;
        }
    }

    private int permissionIndex = 0;

    /**
     * Checks all seven permissions without stopping at the first missing one, recording each index
     * in permissionIndex as it goes.
     */
    private boolean hasPermissions() {
        boolean hasPermission = true;
        for (int i = 0; i < permissions.length; i++) {
            permissionIndex = i;
            String perssion = permissions[i];
            int checkSelfPermission = PermissionChecker.checkSelfPermission(mContext, perssion);
            if (checkSelfPermission != PermissionChecker.PERMISSION_GRANTED) {
                hasPermission = false;
            }
        }
        return hasPermission;
    }

    private void showToast(@NonNull String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_LONG).show();
    }

    private final int requestCode = 1;
    /**
     * Requested together by the start button when hasPermissions reports any of them missing.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int[] permissionMessages = new int[]{R.string.no_camera_permission, R.string.no_record_bluetooth_permission, R.string.no_record_audio_permission, R.string.no_read_internet_state_permission, R.string.no_write_external_storage_permission, R.string.no_read_external_storage_permission};

    @Override
    protected void onResume() {
        super.onResume();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initRtcEngine();
            }
        });
        LogUtils.i(TAG, "onResume--------------");

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i(TAG, "onPause--------------");
        if (rtcEngine == null) {
            return;
        }
        try {
            rtcEngine.l();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(TAG, "onStop--------------");
        surfaceView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the foreground service before the engine is released.
        if (mServiceIntent != null) {
            stopService(mServiceIntent);
        }
        // Queued updateRemoteDisplay runnables check rtcEngine first, which is nulled just below,
        // so they return before touching this map.
        mRemoteVideoTracks = null;
        if (rtcEngine != null) {
            rtcEngine.i();
            rtcEngine.d();
            rtcEngine = null;
        }
        if (timerHandler != null) {
            // null token clears every pending countdown message
            timerHandler.removeCallbacksAndMessages(null);
        }
        unregisterScreenReceiver();
        // Released only when a lock is held; setScreenKeepOn clears the static field afterwards.
        if (sWakeLock != null) {
            setScreenKeepOn(mContext, false);
        }
    }

    /**
     * Calls k() on the engine and makes the preview surface visible; a failing engine call is
     * logged and the surface is still shown.
     */
    private void resumePreview() {
        if (rtcEngine == null) {
            return;
        }
        try {
            rtcEngine.k();
        } catch (Exception e) {
            e.printStackTrace();
        }
        surfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the local preview translucent and below other surfaces so the remote views from
     * ensureRenderView draw over it.
     */
    private void setupLocalView() {
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        surfaceView.setZOrderOnTop(false);
        surfaceView.setZOrderMediaOverlay(false);
        mLocalVideoCanvas = new AliRtcEngine.a();
        mLocalVideoCanvas.c = surfaceView;
        mLocalVideoCanvas.d = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;

        //摄像头数据显示的View设置到SDK中
        if (rtcEngine != null) {
            rtcEngine.a(mLocalVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    /**
     * Creates the engine once, on the first resume that passes the permission check, and resumes
     * the preview on every such resume. A failed check clears inRoom so the start button asks for
     * permissions instead.
     */
    private void initRtcEngine() {
        if (checkPermission(Manifest.permission.CAMERA) || checkPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS)) {
            Toast.makeText(getApplicationContext(), "需要开启权限才可进行观看", Toast.LENGTH_SHORT).show();
            inRoom = false;
            return;
        }

        inRoom = true;
        if (rtcEngine == null) {
            // The static call runs before the instance is created, and both listeners are attached
            // before any join can happen.
            AliRtcEngine.a(1);
            rtcEngine = AliRtcEngine.a(this);
            rtcEngine.a(engineListener);
            rtcEngine.a(engineEventListener);
            rtcEngine.f(true);
            // Created with the engine, so updateRemoteDisplay can use it whenever rtcEngine is
            // non-null.
            mRemoteVideoTracks = new HashMap<>(16);

            // Runs after rtcEngine is assigned because setupLocalView binds the canvas only when
            // the engine exists.
            setupLocalView();
        }
        resumePreview();
    }


    /**
     * Loads room details for this id and user type; success fills the question list, starts
     * fetchAuthInfo and seeds the countdown, status 100008 opens the login-expired dialog, and
     * other statuses show the server message.
     */
    private void fetchRoomData() {
        dialogLoadingUtils.show();
        OkGo.<String>get(Constant.LIVE_ROOM_DETAIL_URL).tag(this)//
                .params("id", id)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject result = new JSONObject(response.body());
                            Log.d("tag", "showData: " + response.body());
                            // The loading dialog is dismissed once the body parses as JSON; the catch
                            // and onError dismiss it otherwise.
                            dialogLoadingUtils.dismiss();
                            if (result.getInt("status") == 0) {
                                JSONObject dataObject = result.getJSONObject("data");
                                JSONObject infoObject = dataObject.getJSONObject("teacherBespokeInfo");
                                final String room_number = dataObject.getString("room_number");
                                // end_time arrives as a string and is parsed, while start_time and
                                // service_time are read as numbers.
                                final long end_time = Long.parseLong(infoObject.getString("end_time"));
                                final long service_time = infoObject.getLong("service_time");
                                // Session length in minutes when the times are in seconds:
                                // start_time 1000 and end_time 4600 give useTime 60.
                                final long useTime = (end_time - infoObject.getLong("start_time")) / 60;
                                loadQuestions(infoObject);
                                fetchAuthInfo(room_number);
                                LogUtils.d(TAG, "sendEmptyMessage service_time:" + service_time + "  end_time:" + end_time);
                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                // Seconds left until end_time, counted from service_time: end_time
                                // 4600 and service_time 700 give 3900, which with useTime 60 first
                                // shows "倒计时5分0秒".
                                bundle.putLong("time", end_time - service_time);
                                bundle.putLong("useTime", useTime);
                                message.setData(bundle);
                                message.what = 1;
                                // The first tick is delayed one second, so timeView stays unset
                                // until then.
                                timerHandler.sendMessageDelayed(message, 1 * 1000);

                            } else if (result.getInt("status") == 100008) {
                                LoginExpiredDialog.showLoginExpiredDialog(mContext);
                            } else {
                                ToastUtils.show(result.getString("msg"));
                            }
                        } catch (JSONException e) {
                            dialogLoadingUtils.dismiss();
                            e.printStackTrace();
                            LogUtils.d(TAG, "try catch:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialogLoadingUtils.dismiss();
                    }
                });
    }

    /**
     * Replaces the question list with the "ask_question" strings; if the array is missing, the
     * exception is printed and the adapter keeps its earlier data.
     */
    private void loadQuestions(JSONObject infoObject) {
        list = new ArrayList<>();
        try {
            JSONArray array = infoObject.getJSONArray("ask_question");
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            questionAdapter.setNewData(list);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen when the display turns off; screen-on only logs.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(Intent.ACTION_SCREEN_ON)) {
                LogUtils.i(TAG, "—— SCREEN_ON ——");
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                LogUtils.i(TAG, "—— SCREEN_OFF ——");

                LivePushActivity.this.finish();
            }
        }
    };


    /**
     * 注册屏幕锁屏及解锁监听广播
     */
    private void registerScreenReceiver() {
        // Only the two screen actions are registered, so the action is always one of them.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    /**
     * 退出时注销监听广播
     */
    private void unregisterScreenReceiver() {
        // Pairs with the registration in onCreate; calling it without that registration would
        // throw.
        unregisterReceiver(screenReceiver);
    }
}
