/*
 * Sets the app icon's badge count by choosing a mechanism from the device manufacturer string.
 * showBadgeIcon lower-cases Build.MANUFACTURER and hands the count to one private setter. Makers
 * it does not list fall back to the notification-based path. The content-provider and broadcast
 * setters first look up the app's launch activity class through getLauncherClassName, and they
 * return silently when none is found, because those requests identify the badge by package plus
 * class. Every setter catches its own exceptions and only logs or prints them, so no failure
 * reaches the caller.
 */
package com.prirodex.xuetang.common.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.prirodex.xuetang.R
import com.prirodex.xuetang.common.MyApplication

import java.util.Locale

private const val TAG = "LogUtil"

var badgeCount = 0

fun showBadgeIcon(badgeCount: Int) {
    LogUtil.d("manufacturer", Build.MANUFACTURER)
    // Locale.ROOT keeps the lower-casing independent of the device language, so the literal keys
    // below still match on locales with special case rules.
    when (Build.MANUFACTURER.toLowerCase(Locale.ROOT)) {
        "xiaomi" -> {
            setXiaoMINotificationBadge(badgeCount)
        }
        "huawei", "honor" -> {
            setHuaWeiNotificationBadge(badgeCount, MyApplication.appContext)
        }
        "vivo" -> {
            setVIVONotificationBadge(badgeCount, MyApplication.appContext)
        }
        "samsung" -> {
            setSamsungBadge(badgeCount, MyApplication.appContext)
        }
        else -> {
            // Any manufacturer not matched above is sent down the notification path as a default.
            setXiaoMINotificationBadge(badgeCount)
        }
    }
}

private fun setXiaoMINotificationBadge(count: Int) {
    try {
        // On API 26 and above, the count travels on a posted notification through setNumber, so
        // launchers that read notification counts can show it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationManager =
                MyApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder = Notification.Builder(MyApplication.appContext, "badge")
                .setNumber(count)
                .setBadgeIconType(Notification.BADGE_ICON_SMALL)
                .setSmallIcon(R.mipmap.icon2)
                .setContentTitle("您有" + count + "消息未读")
                .setAutoCancel(true)
            val notification = builder.build()
            // The fixed id makes each call replace the earlier badge notification instead of
            // adding another.
            mNotificationManager.notify(12, notification)
        } else {
            val builder = NotificationCompat.Builder(MyApplication.appContext, "badge")
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSmallIcon(R.mipmap.icon2)
                .setContentTitle("您有" + count + "消息未读")
                .setAutoCancel(true)
            val notification = builder.build()

            // MIUI：通过反射设置角标数
            try {
                // Reflection reads the notification's extraNotification field and calls its
                // setMessageCount with the count. If the field or method is missing, the inner
                // catch handles it, so the outer log is not reached.
                val field = notification.javaClass
                    .getDeclaredField("extraNotification")
                val extraNotification = field[notification]
                val method = extraNotification.javaClass.getDeclaredMethod(
                    "setMessageCount",
                    Int::class.javaPrimitiveType
                )
                method.invoke(extraNotification, count)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    } catch (e: Exception) {
        LogUtil.d(TAG, "XiaoMINotificationBadge " + e.message)
    }
}

private fun setHuaWeiNotificationBadge(count: Int, context: Context) {
    try {
        // An empty class name means the package has no launch activity, so nothing is sent.
        val launcherClassName = getLauncherClassName(context)
        if (TextUtils.isEmpty(launcherClassName)) {
            return
        }
        // The provider call below receives the package, the launch class and the count under these
        // keys.
        val bunlde = Bundle()
        bunlde.putString("package", context.packageName)
        bunlde.putString("class", launcherClassName)
        bunlde.putInt("badgenumber", count)
        // The provider method "change_badge" is called through the launcher settings URI. If that
        // provider is absent, the resulting exception is caught and logged below.
        MyApplication.appContext.contentResolver.call(
            Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
            "change_badge", null, bunlde
        )
    } catch (e: Exception) {
        LogUtil.d(TAG, "HuaWeiNotificationBadge " + e.message)
    }
}

private fun setVIVONotificationBadge(count: Int, context: Context) {
    try {
        val launcherClassName = getLauncherClassName(context)
        if (TextUtils.isEmpty(launcherClassName)) return
        // The broadcast carries the package, the launch class and the count as extras.
        val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
        intent.putExtra("packageName", context.packageName)
        intent.putExtra("className", launcherClassName)
        intent.putExtra("notificationNum", count)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) intent.addFlags(
            0x01000000
        )
        MyApplication.appContext.sendBroadcast(intent)
    } catch (e: Exception) {
        LogUtil.d(TAG, "VIVONotificationBadge " + e.message)
    }
}

private fun setSamsungBadge(count: Int, context: Context) {
    try {
        val launcherClassName = getLauncherClassName(context)
        if (TextUtils.isEmpty(launcherClassName)) {
            return
        }
        // This path sends through the passed context, while the other setters send through
        // MyApplication.appContext.
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra(
            "badge_count_package_name",
            context.packageName
        )
        intent.putExtra("badge_count_class_name", launcherClassName)
        context.sendBroadcast(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun setXiaomiBadge() {
}

/**
 * 获取本应用启动Activity的class name，获取不到时返回空字符串
 *
 * @param context
 * @return
 */
private fun getLauncherClassName(context: Context): String {
    // The Elvis operator turns a missing launch intent or component into "", so callers test the
    // result with TextUtils.isEmpty instead of null.
    return getLauncherComponentName(context)?.className ?: ""
}


private fun getLauncherComponentName(context: Context): ComponentName? {
    // getLaunchIntentForPackage returns null when the package declares no launcher activity.
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    return launchIntent?.component
}
