// Stand-in for the app-icon badge helper (com.tot.badges, not served): sets the number on the
// launcher icon, through the notification where one is given and through the launcher badge
// broadcast otherwise.
package com.tot.badges;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

public class IconBadgeNumManager {

    public Notification setIconBadgeNum(Application context, Notification notification, int count) {
        if (notification != null) {
            notification.number = count;
            return notification;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
        return null;
    }
}
