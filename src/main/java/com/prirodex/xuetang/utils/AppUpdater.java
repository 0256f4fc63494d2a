/*
 * Downloads an update APK in the background with OkDownload and shows its progress in a
 * notification. When the download ends, it installs the file after checking that the file's
 * package name and signatures match this app. The constructor builds and saves the download task.
 * showNotification must be called next: it creates the notification that the handler later edits,
 * then starts the download. Download callbacks only post messages to the handler. The handler
 * updates the notification, passes progress or failure to the UpdateListener, and on completion
 * starts installation. updateStatus is static state that changes to "2" once a download finishes.
 */
package com.prirodex.xuetang.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.socialize.utils.ContextUtil;
import com.prirodex.xuetang.common.NotificationClickReceiver;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.api.constant.Constant;

import java.io.File;
import java.util.Arrays;

public class AppUpdater {

    /**
     * Static, so other code can read it without an instance. The finish branch of the handler sets
     * it to "2", and nothing in this class sets it back.
     */
    public static String updateStatus = "1"; //1 下载中    2下载完成

    /**
     * Message codes for the handler: a progress message carries the percentage in arg1, a failure
     * carries the error text in obj, and finish carries nothing.
     */
    private static final int MSG_PROGRESS = 0x01;
    private static final int MSG_FINISH   = 0x02;
    private static final int MSG_FAILURE  = 0x03;

    private Context         context;
    private Notification    notification;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private UpdateListener listener;
    private RemoteViews     remoteViews;
    /**
     * Used both as OkDownload's target folder and, joined with the APK name, as the path
     * installApk looks for, so the two must stay in step.
     */
    private String          downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/downloads/";
    /**
     * The last percentage shown, from 0 to 100; showFailure resets it to 0.
     */
    public  int             progress    = 0;
    private boolean         downloadFinished = false;
    /**
     * Set to true only after a download completes. The next showNotification call copies it into
     * the "success" extra of the click intent.
     */
    private boolean         downloadFinished2 = false;

    private DownloadTask downloadTask;
    private com.lzy.okserver.download.DownloadListener downloadListener;

    private String url = Constant.APK_URL;
    private String fileName = "1911学堂.apk";
    private int         notificationId   = 1;
    /**
     * Names both the OkDownload task and its listener; register and unregister use it to attach
     * and detach callbacks.
     */
    private String      downloadTag = "UpdateApp";

    /**
     * 接口回调
     */
    public interface UpdateListener {
        void onProgress(int progress);

        void onFailure(String msg);
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Must run on a thread with a Looper, normally the main thread, because the handler field uses
     * the no-argument Handler constructor, which binds to the current thread's looper. Field
     * initializers, including handler, run before this body, so the handler exists before the
     * listener is created.
     */
    public AppUpdater(Context context) {
        this.context = context;
        createDownloadTask();
    }

    //显示通知栏
    public void showNotification() {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.activity_uploade);

        Intent intent = new Intent(context, NotificationClickReceiver.class);

        Bundle bundle = new Bundle();
        // NotificationClickReceiver reads this from the click intent. It is false on the first run
        // and true only after a completed download.
        bundle.putBoolean("success", downloadFinished2);
        intent.putExtras(bundle);

        // The request code is notificationId, and FLAG_UPDATE_CURRENT replaces the extras of a
        // matching pending intent, so the "success" value reflects the latest call.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context);
        // Keeps the frequent progress re-posts from sounding or vibrating each time.
        notificationBuilder.setOnlyAlertOnce(true);

//        判断Android版本
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android8.0
            NotificationChannel channel = new NotificationChannel(notificationId + "",
                    "channel1", NotificationManager.IMPORTANCE_MIN);
            // Required on Android 8.0 and later, where a notification without a registered channel
            // is not shown. The channel id is "1", the string form of notificationId, at minimum
            // importance.
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(String.valueOf(notificationId));
            notificationBuilder.setSmallIcon(R.mipmap.icon);
            notificationBuilder.setCustomContentView(remoteViews);
            notificationBuilder.setContentIntent(pendingIntent);
            // Kept in a field because the handler later edits this object's contentView and
            // re-posts it under the same id.
            notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            Bitmap defeatBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon))
                    .getBitmap();
            // On versions before 8.0, this branch adds the app icon bitmap as a large icon and
            // creates its own RemoteViews of the same layout for the content view.
            RemoteViews contentView = new RemoteViews(ContextUtil.getPackageName(),
                    R.layout.activity_uploade);
            notificationBuilder.setChannelId(String.valueOf(notificationId));
            notificationBuilder.setSmallIcon(R.mipmap.icon);
            notificationBuilder.setLargeIcon(defeatBitmap);
            notificationBuilder.setCustomContentView(contentView);
            notificationBuilder.setContentIntent(pendingIntent);
            notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        // Starting only after the notification exists matters, because the handler dereferences
        // notification and notificationManager on the first progress message.
        startDownload();
    }

    /**
     * Sets the OkDownload folder and creates the GET task for Constant.APK_URL under downloadTag.
     * The listener built here is attached only when startDownload runs.
     */
    private void createDownloadTask() {
        com.lzy.okserver.OkDownload.getInstance().setFolder(downloadDir);
        GetRequest<File> request = com.lzy.okgo.OkGo.get(url);
        downloadTask = com.lzy.okserver.OkDownload.request(downloadTag, request);
        downloadListener = new com.lzy.okserver.download.DownloadListener(downloadTag) {
            @Override
            public void onStart(Progress p) {
                LogUtils.log("progress", "onStart:" + p.fraction);
            }

            @Override
            public void onProgress(Progress p) {
                // fraction runs from 0 to 1 and is truncated to a whole percent; for example,
                // 0.456 becomes 45.
                LogUtils.log("progress", "progress:" + (int) (p.fraction * 100));
                // Callbacks only post messages; all notification and listener work happens on the
                // handler's thread.
                Message message = new Message();
                message.arg1 = (int) (p.fraction * 100);
                message.what = MSG_PROGRESS;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Progress p) {
                Message message = new Message();
                message.obj = p.exception.getMessage();
                message.what = MSG_FAILURE;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish(File file, Progress p) {
                LogUtils.log("progress", "onFinish:" + file.getAbsolutePath() + " progress:" + p.fraction * 100);
                String path = file.getAbsolutePath();
                // The finished file's path is not passed on; installApk rebuilds the path from
                // downloadDir and the APK name.
                handler.sendEmptyMessage(MSG_FINISH);
            }

            @Override
            public void onRemove(Progress progress) {
            }
        };
        // save stores the task record; fileName fixes the output name so it matches the file
        // installApk looks for.
        downloadTask.save();

        downloadTask.fileName(fileName);
    }

    /**
     * Runs on the constructing thread's looper, so every notification update and UpdateListener
     * call happens on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    progress = msg.arg1;
                    notification.contentView.setTextViewText(R.id.content_view_text1, "正在下载...  " + progress + "%");
                    notification.contentView.setProgressBar(R.id.content_view_progress, 100, progress, false);
                    LogUtils.log("log", "--------------" + progress);
                    notificationManager.notify(notificationId, notification);
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                    break;
                case MSG_FINISH:
                    // Detaches this instance's listener from the tag before reporting completion.
                    downloadTask.unregister(downloadTag);
                    if (listener != null) {
                        // Listeners get 100 here even if the last progress message reported less.
                        listener.onProgress(100);
                    }
                    notification.contentView.setTextViewText(R.id.content_view_text1, "下载完成！");
                    notification.contentView.setProgressBar(R.id.content_view_progress, 100, 100, false);
                    notificationManager.notify(notificationId, notification);
                    updateStatus = "2";

                    NotificationManager notificationManager2 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Cancels id 1, the value of notificationId, so the "download complete"
                    // notification just posted is removed before installation starts.
                    notificationManager2.cancel(1);

                    // From here on, the next showNotification call gives the click intent
                    // success=true.
                    downloadFinished2 = true;

                    AppUpdater.this.installApk();
                    break;
                case MSG_FAILURE:
                    downloadTask.unregister(downloadTag);
                    String str = (String) msg.obj;
                    showFailure();
                    if (listener != null) {
                        listener.onFailure(str);
                    }
                    break;
            }
        }
    };

    /**
     * Returns without doing anything if showNotification has not yet created the notification or
     * its manager.
     */
    private void showFailure() {
        if (notification == null || notificationManager == null) {
            return;
        }
        progress = 0;
        notification.contentView.setTextViewText(R.id.content_view_text1, "下载失败，请重新下载");
        notification.contentView.setProgressBar(R.id.content_view_progress, 100, progress, false);
        notificationManager.notify(notificationId, notification);
    }

    /**
     * 开始下载APK文件
     */
    private void startDownload() {
        if (downloadTask != null) {
            // The listener is registered before start so it gets the task's first callbacks.
            downloadTask.register(downloadListener);
            downloadTask.start();
        }
    }

    /**
     * 安装APK文件
     */
    private void installApk() {

        // Looks for the file under downloadDir with the fixed name given to the task. If the file
        // is missing, a toast is shown and nothing is installed.
        File apkFile = new File(downloadDir + "/1911学堂.apk");
        if (!apkFile.exists()) {
            ToastUtils.show("安装包不存在");
            return;
        }
        // A file whose package name or signatures differ from this app's is deleted, so it cannot
        // be installed later.
        if (!isSignedLikeThisApp(apkFile)) {
            apkFile.delete();
            ToastUtils.show("安装包校验失败，请重新下载");
            return;
        }

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.w("tag", "版本大于 N ，开始使用 fileProvider 进行安装");
            Uri contentUri = FileProvider.getUriForFile(context, "com.prirodex.xuetang.fileprovider", apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        } else {
            Log.w("tag", "正常进行安装");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        // Returns true only if the archive parses, declares this app's package name, has at least
        // one signature, and its signature array equals the installed one element by element in
        // the same order. A file that cannot be parsed gives null, so the result is false.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
