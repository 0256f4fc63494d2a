/*
 * Downloads a new APK in the background with OkDownload, shows its progress in a custom-layout
 * notification and an optional listener, retries failures that make no progress, and opens the
 * system installer when the download finishes. initOkDownload must run first to build the task;
 * upDate then posts the notification and starts that task. Each download callback becomes a
 * Message for mHandler, which is the only code that changes the notification, calls the listener
 * or sets the static tag, so that work runs on the handler's looper thread.
 */
package com.prirodex.xuetang.common.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.NotificationClickReceiver;

import java.io.File;

public class UpdateApp {
    //定义发送消息的常量
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_ERROR = 3;
    private static final int DOWNLOAD_RETRY = 4;

    //文件的下载路径
    private String mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/downloads/";
    // 记录进度条数量
    public int progress = 0;
    // 更新app状态
    private boolean cancelUpdate = false;
    // 是否下载完成
    private boolean isSuccess = false;
    //NotificationCompat Builder
    private NotificationCompat.Builder mBuilder;
    //自定义的布局Builder
    private RemoteViews remoteViews;
    // 下载进度通知
    private Notification notif;
    //通知服务
    private NotificationManager manager;
    /**
     * Name of the downloaded file. installApk builds the same name by hand, so the two must stay
     * equal or installation reports a missing package.
     */
    private String fileName = "1911学堂.apk";
    /**
     * Used three ways: as the notification id, as the channel id string and as the PendingIntent
     * request code. Cancelling by this id in the finish case removes the progress notification.
     */
    private int channelId = 1;
    private Context mContext;
    private boolean isCancelUpdate = false;
    /**
     * Count of retries in a row that brought no progress. Once it reaches 8, an error is reported
     * instead of another retry.
     */
    private int failedTime = 0;
    /**
     * Last download fraction, from 0 to 1, at which progress was seen to advance. It is compared
     * in onProgress to decide when to reset failedTime.
     */
    private float curProgress = 0f;
    private DownloadTask task;
    private String TAG = "UpdateApp";

    // 下载标识
    public static String tag = "1";

    /**
     * The context serves notifications, resource lookups, the download folder and launching the
     * installer, so it has to stay valid for the whole download.
     */
    public UpdateApp(Context context) {
        mContext = context;
    }

    // 更新升级
    public void upDate() {
        // Builds the custom layout on the field remoteViews; on API 26 and above this same object
        // becomes the notification's content view.
        remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.activity_uploade);

        // 下载完成点击事件通知
        Intent intent = new Intent(mContext, NotificationClickReceiver.class);
        // 传值
        Bundle bundle = new Bundle();
        // The extra takes the value isSuccess has at this moment, and it stays in the
        // PendingIntent as it was set here.
        bundle.putBoolean("success", isSuccess);
        intent.putExtras(bundle);
        PendingIntent intentClick = PendingIntent.getBroadcast(mContext, channelId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(mContext);
        // Progress updates call notify again many times, and this stops each update from sounding
        // or vibrating again.
        mBuilder.setOnlyAlertOnce(true);
        //android8.0以后适配
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("" + channelId, "channel1", NotificationManager.IMPORTANCE_MIN);
            manager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId(String.valueOf(channelId));
            mBuilder.setSmallIcon(R.mipmap.icon);
            mBuilder.setCustomContentView(remoteViews);
            mBuilder.setContentIntent(intentClick);
            // notif is kept so the handler can change its contentView and post it again under the
            // same id.
            notif = mBuilder.build();
            manager.notify(channelId, mBuilder.build());
        } else {
            //创建不同的RemoteViews
            Bitmap largeIcon = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.icon))
                    .getBitmap();
            RemoteViews remoteView = new RemoteViews(MyApplication.getContext().getPackageName(), R.layout.activity_uploade);
            mBuilder.setChannelId(String.valueOf(channelId));
            mBuilder.setSmallIcon(R.mipmap.icon);
            mBuilder.setLargeIcon(largeIcon);
            mBuilder.setCustomContentView(remoteView);
            mBuilder.setContentIntent(intentClick);
            notif = mBuilder.build();
            manager.notify(channelId, mBuilder.build());
        }
        // 开始下载文件
        downloadApk();
    }


    /**
     * Sets the download folder, builds a GET request for apkURL and registers the listener under
     * the key TAG. The file name is set after save(). The same folder is read later by installApk.
     */
    public void initOkDownload(String apkURL) {
        OkDownload.getInstance().setFolder(InstallUtils.getDownLoadApkPath(mContext));
        GetRequest<File> request = OkGo.<File>get(apkURL);
        task = OkDownload.request(TAG, request);
        task.register(new DownloadListener(TAG) {
            @Override
            public void onStart(Progress progress) {
                LogUtil.LogD("progress", "onStart:" + progress.fraction);
            }

            @Override
            public void onProgress(Progress progress) {
                // fraction runs from 0 to 1 and the cast truncates it, so 0.456 shows as 45%.
                int progressInt = (int) (progress.fraction * 100);
                LogUtil.LogD("progress", "progress:" + progressInt);
                //进度有前进时，重置失败次数
                if (progress.fraction - curProgress > 0.0001f) {
                    failedTime = 0;
                    curProgress = progress.fraction;
                }
                Message msg = new Message();
                msg.arg1 = (int) (progress.fraction * 100);
                msg.what = DOWNLOAD;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(Progress progress) {
                // failedTime values 0 to 7 each schedule a retry one second later. Because
                // DOWNLOAD_RETRY raises the count by one, the ninth error in a row with no
                // progress goes to DOWNLOAD_ERROR.
                if (failedTime < 8) {
                    mHandler.sendEmptyMessageDelayed(DOWNLOAD_RETRY, 1000);
                } else {
                    Message msg = new Message();
                    msg.obj = progress.exception.getMessage();
                    msg.what = DOWNLOAD_ERROR;
                    mHandler.sendMessage(msg);
                }
            }

            @Override
            public void onFinish(File file, Progress progress) {
                String absolutePath = file.getAbsolutePath();
                LogUtil.LogD("progress", "onFinish:" + absolutePath + " progress:" + progress.fraction * 100);
                file.getAbsolutePath();
                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        });

        task.save();
        //设置文件名
        task.fileName(fileName);
    }


    /**
     * Resets the bar to 0 and shows a failure text in the posted notification. It does nothing
     * when upDate has not built notif or manager.
     */
    private void notifyFailedNotification() {
        if (notif != null && manager != null) {
            progress = 0;
            notif.contentView.setTextViewText(R.id.content_view_text1, "下载失败，请重新下载");
            notif.contentView.setProgressBar(R.id.content_view_progress, 100, progress, false);
            manager.notify(channelId, notif);
        }
    }

    /**
     * Runs on the looper of the thread that builds this object, and keeps all notification and
     * listener updates on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case DOWNLOAD:
                    //下载并显示进度
                    if (notif != null && notif.contentView != null) {
                        tag = "0";
                        progress = message.arg1;
                        notif.contentView.setTextViewText(R.id.content_view_text1, "正在下载...  " + progress + "%");
                        notif.contentView.setProgressBar(R.id.content_view_progress, 100, progress, false);
                        LogUtil.LogD("log", "--------------" + progress);
                        manager.notify(channelId, notif);
                        if (progressListener != null) {
                            progressListener.onProgress(progress);
                        }
                    }
                    break;
                case DOWNLOAD_ERROR:
                    String msgStr = (String) message.obj;
                    notifyFailedNotification();
                    if (progressListener != null) {
                        progressListener.onFailure(msgStr);
                    }
                    tag = "1";
                    break;
                case DOWNLOAD_FINISH:
                    // Unregistering stops further listener callbacks for this task once it is
                    // done.
                    if (task != null) {
                        task.unregister(TAG);
                    }
                    if (progressListener != null) {
                        progressListener.onProgress(100);
                    }
                    //设置文件完成
                    notif.contentView.setTextViewText(R.id.content_view_text1, "下载完成！");
                    notif.contentView.setProgressBar(R.id.content_view_progress, 100, 100, false);
                    manager.notify(channelId, notif);
                    tag = "2";

                    // 下载完成，取消通知
                    NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(channelId);
                    //下载完成，安装
                    isSuccess = true;
                    installApk();
                    break;
                case DOWNLOAD_RETRY:
                    LogUtil.LogD("progress", "DOWNLOAD_RETRY" + failedTime);
                    // The count is raised here, not in onError, so it counts retries that were
                    // really started. task.start() then resumes the same task.
                    failedTime++;
                    downloadApk();
                    break;
            }
        }
    };


    /**
     * 获取更新进度
     */
    private progressListener progressListener;

    /**
     * The callbacks run on mHandler's thread. onProgress gets whole percentages from 0 to 100, and
     * onFailure gets the exception message of the last error.
     */
    public interface progressListener {
        void onProgress(int progress);

        void onFailure(String msgStr);
    }

    public void setProgressListener(progressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * 下载apk
     */
    private void downloadApk() {
        if (task != null) {
            task.start();
        }
    }

    /**
     * 安装apk
     */
    private void installApk() {

        // 已经取消升级，则不再安装更新包
        if (cancelUpdate) {
            return;
        }
        File apkFile = new File(InstallUtils.getDownLoadApkPath(mContext) + "/1911学堂.apk");
        if (!apkFile.exists()) {
            ToastUtils.showShort("安装包不存在");
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The FLAG_ACTIVITY_NEW_TASK flag is needed because the activity may be started from a
        // context that is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //版本在7.0以上是不能直接通过uri访问的// android 7.0 适配
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            Log.w("tag","版本大于 N ，开始使用 fileProvider 进行安装");
            Uri contentUri = FileProvider.getUriForFile( mContext , "com.prirodex.xuetang.fileprovider", apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(install);
        } else {
            Log.w("tag","正常进行安装");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * 设置更新标志
     *
     * @param cancelUpdate true 结束更新
     */
    public void setCancelUpdate(boolean cancelUpdate) {
        this.cancelUpdate = cancelUpdate;
    }

}
