/*
 * Groups unrelated helpers. They read the installed version name, copy text to the system
 * clipboard with a toast, and group a string into blocks of four characters. They also assemble a
 * string from two character tables and check the running tasks to see whether one of this app's
 * activities, other than a named one, is on top. Context comes either from the caller or from
 * MyApplication, depending on the method.
 */
package com.prirodex.xuetang.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

import com.prirodex.xuetang.api.MyApplication;

import java.util.List;

/**
 * @Description: 工具类
 */

public class AppUtils {

	/**
	 * 返回当前程序版本名
	 */
	public static String getVersionName(Context context) {
		// A failed package lookup leaves this initial empty value as the result.
		String versionName="";
		try {
		// ---get the package info---
		PackageManager pm = context.getApplicationContext().getPackageManager();
		PackageInfo pi;

			// Flags 0 requests the basic PackageInfo, which is enough for versionName.
			pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pi.versionName;
			LogUtils.error("TAG", "本软件的版本号。。" + versionName);

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}

	public static void copyToClipboard(String content) {
		// Empty or null content is ignored: nothing is copied and no toast is shown.
		if(TextUtils.isEmpty(content)){
			return;
		}
		ClipboardManager cmb = (ClipboardManager)MyApplication.instance.getSystemService(Context
				.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("Label",content);
		// 将ClipData内容放到系统剪贴板里。
		cmb.setPrimaryClip(clipData);
		ToastUtils.show("");
	}

	public static String formatWithSpaces(String s) {
		if (TextUtils.isEmpty(s)) {
			return "";
		}
		// Spaces already in the input are removed first, so reformatting an already grouped string
		// gives the same result.
		String tmp = s.replaceAll(" ", "");
		if (TextUtils.isEmpty(tmp)) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (int i=1; i<=tmp.length(); i++) {
			// A space follows every fourth character except the last, e.g. "1234 5678 9" becomes
			// "123456789", then i=4 and i=8 add spaces and i=9 does not, giving "1234 5678 9";
			// "12345678" gives "1234 5678" with no trailing space.
			if (i % 4 == 0 && i != tmp.length()) {
				builder.append(tmp.charAt(i - 1) + " ");
			} else {
				builder.append(tmp.charAt(i - 1));
			}
		}
		return builder.toString();
	}

	public static String buildKeyString() {
		return new StringBuffer().append(charTableB[1]).append(charTableA[0])
				.append(charTableA[8]).append(charTableB[2])
				.append(charTableA[5]).append(charTableB[4])
				.append(charTableA[7]).append(charTableB[2])
				.append(charTableA[7]).append(charTableB[4])
				.append(charTableB[5]).append(charTableA[4])
				.append(charTableA[3]).append(charTableB[3])
				.append(charTableB[4]).append(charTableB[3])
				.append(charTableA[4]).append(charTableA[2])
				.append(charTableA[6]).append(charTableB[3])
				.append(charTableB[5]).append(charTableA[2])
				.append(charTableA[5]).append(charTableA[9])
				.append(charTableB[0]).append(charTableB[3])
				.append(charTableA[4]).append(charTableB[5])
				.append(charTableA[3]).append(charTableA[5])
				.append(charTableA[4]).append(charTableA[3]).toString();
	}
	public static char[] charTableA = new char[] {};
	public static char[] charTableB = new char[] {};


	/**
	 * 判断其他activity是否处于栈顶
	 * @param activityName 排除的activity
	 * @return
	 */
	public static boolean isOtherActivityOnTop(String activityName) {
		boolean isRunningBackground = false;
		ActivityManager activityManager = (ActivityManager)MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
		// Scans up to 100 tasks. A task counts when its top and base activities both belong to
		// this app, unless its top activity's class name contains activityName.
		List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo appProcess : appProcesses) {
			//  当前应用程序处于前台
			if (appProcess.topActivity.getPackageName().equals(MyApplication.getContext().getPackageName())) {
				//其他activity处于栈顶
				if (appProcess.baseActivity.getPackageName().equals(MyApplication.getContext().getPackageName())) {
					// A match here skips only this task, so another task of the app can still make
					// the result true; a null or empty activityName excludes nothing.
					if(!TextUtils.isEmpty(activityName) && appProcess.topActivity.getClassName().contains(activityName)){
						continue;
					}
					isRunningBackground=true;
				}
			}
		}
		return isRunningBackground;
	}
}
