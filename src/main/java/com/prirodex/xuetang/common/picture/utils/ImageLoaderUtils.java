/*
 * Checks whether a Context can still be used for an image load. The check fails only when the
 * context is, or directly wraps, an Activity that is finishing or destroyed.
 */
package com.prirodex.xuetang.common.picture.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

	/**
	 * Unwraps only one ContextWrapper level. Any other context, such as the application context,
	 * counts as valid and returns true.
	 */
	public static boolean assertValidRequest(Context context) {
		if (context instanceof Activity) {
			return !isDestroy((Activity) context);
		} else if (context instanceof ContextWrapper) {
			ContextWrapper contextWrapper = (ContextWrapper) context;
			if (contextWrapper.getBaseContext() instanceof Activity) {
				Activity activity = (Activity) contextWrapper.getBaseContext();
				return !isDestroy(activity);
			}
		}
		return true;
	}

	/**
	 * A null Activity counts as destroyed, so callers get false rather than a
	 * NullPointerException.
	 */
	private static boolean isDestroy(Activity mActivity) {
		if (mActivity == null) {
			return true;
		}
		return mActivity.isFinishing() || mActivity.isDestroyed();
	}
}
