/*
 * Posts an ongoing notification and promotes the service to the foreground on each start, so the
 * process keeps running while a consult is under way. The notification lasts only as long as the
 * service, because onDestroy takes it away. The service is started and never bound, since onBind
 * returns null.
 */
package com.prirodex.xuetang.alivc;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.prirodex.xuetang.R;

/**
 * Keeps the app in the foreground while the consult room is joined; LivePushActivity starts it
 * after joining and stops it on leaving.
 */
public class ForegroundService extends Service {
    private static final String CHANNEL_ID = "live_push";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, so below it the channel id given to the
        // builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "咨询", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("咨询进行中")
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // If the process is killed, the system does not restart the service, so it runs again only
        // when the room starts it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
