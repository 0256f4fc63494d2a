/*
 * Shows app-wide toasts and, for longer messages, a dialog. Static settings for gravity, colors,
 * background and text size apply to text and layout toasts built on the main thread through
 * HANDLER. Each of these cancels the toast held in sWeakToast and records itself there, so only
 * the newest stays visible. Success and failure variants inflate an icon-and-text layout, either
 * tracked the same way or shown untracked and cancelled after 500 ms. A message of more than 8
 * characters goes to PublicDialog instead. There, content containing "token非法" turns the right
 * button into a full logout and a jump to login.
 */
package com.prirodex.xuetang.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;
import com.prirodex.xuetang.common.dialog.PublicDialog;
import com.prirodex.xuetang.common.net.request.OkHttpRequest;
import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.setting.util.SaveAccountInfoUtil;

import java.lang.ref.WeakReference;

/**
 * <pre>
 *     desc   : 封装过的Toast消息提示
 * </pre>
 */
@SuppressWarnings("ALL")
public final class ToastUtils {

    /**
     * Sentinel meaning "no color set"; setting a color equal to this value has the same effect as
     * never setting it.
     */
    private static final int COLOR_DEFAULT = 0xFEFFFFFF;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * A value of -1 marks a setting as unset. As soon as any of the three position values differs
     * from -1, all three are applied together, so a gravity set with offsets of -1 passes -1 as
     * the offset.
     */
    private static int sGravity = -1;
    private static int sXOffset = -1;
    private static int sYOffset = -1;
    private static int sBgColor = COLOR_DEFAULT;
    private static int sBgResource = -1;
    private static int sMsgColor = COLOR_DEFAULT;
    private static int sMsgTextSize = -1;

    /**
     * Holds only the last tracked toast, so cancel() reaches that one and no earlier ones; the
     * weak reference does not keep it alive by itself.
     */
    private static WeakReference<Toast> sWeakToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setBgColor(@ColorInt int backgroundColor) {
        sBgColor = backgroundColor;
    }

    public static void setBgResource(@DrawableRes int bgResource) {
        sBgResource = bgResource;
    }

    public static void setMsgColor(@ColorInt int msgColor) {
        sMsgColor = msgColor;
    }

    public static void setMsgTextSize(int textSize) {
        sMsgTextSize = textSize;
    }

    public static void showShort(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes final int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    /**
     * An empty args array skips String.format and shows the resource text as is; 0 is the value of
     * Toast.LENGTH_SHORT.
     */
    public static void showShort(@StringRes final int resId, final Object... args) {
        if (args != null && args.length == 0)
            show(resId, 0);
        else
            show(resId, Toast.LENGTH_SHORT, args);
    }

    /**
     * An empty args array shows the format string literally, so a stray % in it is not parsed.
     */
    public static void showShort(final String format, final Object... args) {
        if (args != null && args.length == 0)
            show(format, 0);
        else
            show(format, Toast.LENGTH_SHORT, args);
    }

    public static void showLong(final CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes final int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes final int resId, final Object... args) {
        if (args != null && args.length == 0)
            show(resId, Toast.LENGTH_LONG);
        else
            show(resId, Toast.LENGTH_LONG, args);
    }

    public static void showLong(final String format, final Object... args) {
        if (args != null && args.length == 0)
            show(format, Toast.LENGTH_LONG);
        else
            show(format, Toast.LENGTH_LONG, args);
    }

    /**
     * 显示带图片的toast
     */
    public static void showShort(Context mContext, int resId, String text) {
        // Builds a new untracked toast each time, so cancel() and later tracked toasts do not hide
        // it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_toast_custom, null);
        ((ImageView) v.findViewById(R.id.toast_icon)).setImageResource(resId);
        ((TextView) v.findViewById(R.id.toast_text)).setText(text);
        Toast mToast = new Toast(mContext);
        mToast.setGravity(Gravity.CENTER, 0, 20);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(v);
        mToast.show();
    }

    /**
     * Cancels the previous tracked toast first and records this one before posting, so the check
     * in show(Toast) lets only the newest one appear.
     */
    public static void showShort(Context context, View layout) {
        cancel();
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 30);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        sWeakToast = new WeakReference<>(toast);
        show(toast);
    }

    /**
     * The toast is left out of sWeakToast and cancels itself after 500 ms, which is shorter than
     * LENGTH_SHORT, so repeated calls each flash briefly without replacing one another.
     */
    public static void showShortNew(Context context, View layout) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 30);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 500);
    }

    /**
     * -1 for layoutCode selects the default failure layout and -1 for logo keeps its icon. A
     * custom layout must still contain ivFailedLogo and tvFailedTips whenever a logo or message is
     * passed.
     */
    public static void showShortFailed(Context context, int layoutCode, int logo, final String msg) {
        View layout;
        if (layoutCode == -1) {
            layout = LayoutInflater.from(context).inflate(R.layout.layout_toast_custom_failed, null);
        } else {
            layout = LayoutInflater.from(context).inflate(layoutCode, null);
        }
        if (logo != -1) {
            ImageView imageView = (ImageView) layout.findViewById(R.id.ivFailedLogo);
            imageView.setImageResource(logo);
        }
        if (msg != null && !msg.isEmpty()) {
            TextView textView = (TextView) layout.findViewById(R.id.tvFailedTips);
            textView.setText(msg);
        }
        showShort(context, layout);
    }

    public static void showShortFailedNew(Context context, int layoutCode, int logo, final String msg) {
        View layout;
        if (layoutCode == -1) {
            layout = LayoutInflater.from(context).inflate(R.layout.layout_toast_custom_failed, null);
        } else {
            layout = LayoutInflater.from(context).inflate(layoutCode, null);
        }
        if (logo != -1) {
            ImageView imageView = (ImageView) layout.findViewById(R.id.ivFailedLogo);
            imageView.setImageResource(logo);
        }
        if (msg != null && !msg.isEmpty()) {
            TextView textView = (TextView) layout.findViewById(R.id.tvFailedTips);
            textView.setText(msg);
        }
        showShortNew(context, layout);
    }

    /**
     * Null or empty messages show nothing. Up to 8 characters gives a failure toast, more gives a
     * dialog: a 4-character message becomes a toast, a 9-character one a dialog.
     */
    public static void showShortFailed(Context context, String msg) {
        if (msg != null && !msg.isEmpty()) {
            if (msg.length() > 8) {
                ToastUtils.showDialog(context, msg);
            } else {
                ToastUtils.showShortFailed(context, -1, -1, msg);
            }
        }
    }

    /**
     * Unlike the two-argument form, an empty string is not filtered here; it reaches the toast
     * path, where the layout's default text stays.
     */
    public static void showShortFailed(Context context, String msg, boolean cancelOnTouchOutside) {
        if (msg == null) {
            return;
        }
        if (msg.length() > 8) {
            ToastUtils.showDialog(context, msg, cancelOnTouchOutside);
        } else {
            ToastUtils.showShortFailed(context, -1, -1, msg);
        }
    }

    public static void showShortFailedNew(String msg) {
        ToastUtils.showShortFailedNew(MyApplication.getInstance(), -1, -1, msg);
    }

    /**
     * Goes through the untracked 500 ms path, the same as showShortFailedNew(String).
     */
    public static void showShortFailed(String msg) {
        ToastUtils.showShortFailedNew(MyApplication.getInstance(), -1, -1, msg);
    }

    /**
     * Mirrors showShortFailed(Context, int, int, String) with the success layout and its
     * ivSuccessLogo and tvSuccessTips views.
     */
    public static void showShortSuccess(Context context, int layoutCode, int logo, final String msg) {
        View layout;
        if (layoutCode == -1) {
            layout = LayoutInflater.from(context).inflate(R.layout.layout_toast_custom_success, null);
        } else {
            layout = LayoutInflater.from(context).inflate(layoutCode, null);
        }
        if (logo != -1) {
            ImageView imageView = (ImageView) layout.findViewById(R.id.ivSuccessLogo);
            imageView.setImageResource(logo);
        }
        if (msg != null && !msg.isEmpty()) {
            TextView textView = (TextView) layout.findViewById(R.id.tvSuccessTips);
            textView.setText(msg);
        }
        showShort(context, layout);
    }

    public static void showShortSuccessNew(Context context, int layoutCode, int logo, final String msg) {
        View layout;
        if (layoutCode == -1) {
            layout = LayoutInflater.from(context).inflate(R.layout.layout_toast_custom_success, null);
        } else {
            layout = LayoutInflater.from(context).inflate(layoutCode, null);
        }
        if (logo != -1) {
            ImageView imageView = (ImageView) layout.findViewById(R.id.ivSuccessLogo);
            imageView.setImageResource(logo);
        }
        if (msg != null && !msg.isEmpty()) {
            TextView textView = (TextView) layout.findViewById(R.id.tvSuccessTips);
            textView.setText(msg);
        }
        showShortNew(context, layout);
    }

    /**
     * The same 8-character split as the failure variant: short messages become a success toast,
     * longer ones the dialog.
     */
    public static void showShortSuccess(Context context, String msg) {
        if (msg.length() > 8) {
            ToastUtils.showDialog(context, msg);
        } else {
            ToastUtils.showShortSuccess(context, -1, -1, msg);
        }
    }

    /**
     * Uses the tracked showShort path with the application context, unlike showShortSuccessNew,
     * which uses the untracked 500 ms path.
     */
    public static void showShortSuccess(String msg) {
        ToastUtils.showShortSuccess(MyApplication.getInstance(), -1, -1, msg);
    }

    public static void showShortSuccessNew(String msg) {
        ToastUtils.showShortSuccessNew(MyApplication.getInstance(), -1, -1, msg);
    }

    /**
     * Content under 8 characters shows nothing; the callers above only reach this with more than
     * 8. For a token failure, the title and buttons are replaced by a relogin prompt with a cancel
     * button; otherwise the content is the title, beside a single confirm button, since the left
     * name is empty.
     */
    public static void showDialog(Context mContext, final String content) {
        if (content.isEmpty()) {
            return;
        }
        if (content.length() >= 8) {
            String des = "";
            String buttonR = "确定";
            String title = content;
            if (content.contains("token非法")) {
                title = "登录验证失败,请重新登录";
                des = "取消";
                buttonR = "去登录";
            }

            PublicDialog.getInstance(mContext).setButtonRightName(buttonR).setRightListener(new PublicDialog.OnItemsRightClickListener() {
                @Override
                public void rightListener() {
                    // The right button acts only for the token case. It removes the saved account
                    // entry, resets the invalid-token flag, logs out of the chat client
                    // asynchronously, clears stored user data and the token, and opens the login
                    // page from the current activity if there is one.
                    if (content.contains("token非法")) {
                        SaveAccountInfoUtil.INSTANCE.deleteCurrentAccountInfoToList();
                        OkHttpRequest.isTokenInvalid = false;
                        EMClient.getInstance().logout(true, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                Log.e("dev", "loginout onSuccess");
                            }

                            @Override
                            public void onError(int code, String message) {
                                Log.e("dev", "loginout onError");
                            }
                        });
                        Preferences.clearUser();
                        TokenUtils.clearToken(mContext);
                        if (MyApplication.application.getCurActivity() != null) {
                            LoginManager.getInstance().loginOutJumpLoginFirstPager(MyApplication.application.getCurActivity());
                        }
                    }
                }
            })
                    .setTitle(title).setButtonLeftName(des).init().show();
        }
    }

    /**
     * Same dialog as the two-argument form, plus the outside-touch setting. In the non-token case
     * the right button also finishes the context when it is an Activity; the cast failure for
     * other contexts is swallowed.
     */
    public static void showDialog(Context mContext, final String content, boolean cancelOnTouchOutside) {
        if (content.isEmpty()) {
            return;
        }
        if (content.length() >= 8) {
            String des = "";
            String buttonR = "确定";
            String title = content;
            if (content.contains("token非法")) {
                title = "登录验证失败,请重新登录";
                des = "取消";
                buttonR = "去登录";
            }
            PublicDialog.getInstance(mContext).setTitle(title).setButtonLeftName(des).setButtonRightName(buttonR).setCancelOnTouchOutside(cancelOnTouchOutside).setRightListener(() -> {
                if (content.contains("token非法")) {
                    SaveAccountInfoUtil.INSTANCE.deleteCurrentAccountInfoToList();
                    OkHttpRequest.isTokenInvalid = false;
                    EMClient.getInstance().logout(true, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            Log.e("dev", "loginout onSuccess");
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.e("dev", "loginout onError");
                        }
                    });
                    Preferences.clearUser();
                    TokenUtils.clearToken(mContext);
                    if (MyApplication.application.getCurActivity() != null) {
                        LoginManager.getInstance().loginOutJumpLoginFirstPager(MyApplication.application.getCurActivity());
                    }
                } else {
                    try {
                        ((Activity) mContext).finish();
                    } catch (Exception ex) {

                    }
                }
            }).init().show();
        }
    }

    /**
     * Returns the inflated view at once so callers can fill it in. The toast itself is built later
     * on the main thread and shows whatever the view holds by then.
     */
    public static View showCustomShort(@LayoutRes final int layoutId) {
        View view = getView(layoutId);
        show(view, Toast.LENGTH_SHORT);
        return view;
    }

    public static View showCustomLong(@LayoutRes final int layoutId) {
        View view = getView(layoutId);
        show(view, Toast.LENGTH_LONG);
        return view;
    }

    /**
     * sWeakToast is cleared only when the toast is still reachable. If it was already collected,
     * the stale reference stays until the next toast replaces it.
     */
    public static void cancel() {
        if (sWeakToast != null) {
            final Toast toast = sWeakToast.get();
            if (toast != null) {
                toast.cancel();
                sWeakToast = null;
            }
        }
    }

    private static void show(@StringRes final int resId, final int duration) {
        // getText keeps any styling from the resource until toString() drops it here.
        show(Utils.getApp().getResources().getText(resId).toString(), duration);
    }

    private static void show(@StringRes final int resId, final int duration, final Object... args) {
        show(String.format(Utils.getApp().getResources().getString(resId), args), duration);
    }

    private static void show(final String format, final int duration, final Object... args) {
        show(String.format(format, args), duration);
    }

    private static void show(final CharSequence text, final int duration) {
        // Null or empty text shows nothing and leaves any current toast on screen.
        if (text == null || text.length() == 0) return;
        // Posting to the main looper lets callers on any thread use this. Cancel, create and
        // record happen in the same posted run, so back-to-back calls keep just the last toast.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Any failure while building or styling the toast, for example a missing message
                // view, only prints a stack trace and skips this toast.
                try {
                    cancel();
                    Toast toast;
                    toast = Toast.makeText(Utils.getTopActivityOrApp(), text, duration);
                    sWeakToast = new WeakReference<>(toast);

                    // Styling relies on the platform toast's message view, android.R.id.message;
                    // text color and size change only when they were set.
                    TextView tvMessage = (TextView) toast.getView().findViewById(android.R.id.message);
                    if (sMsgColor != COLOR_DEFAULT)
                        tvMessage.setTextColor(sMsgColor);
                    if (sMsgTextSize != -1)
                        tvMessage.setTextSize(sMsgTextSize);

                    if (sGravity != -1 || sXOffset != -1 || sYOffset != -1) {
                        toast.setGravity(sGravity, sXOffset, sYOffset);
                    }
                    setBg(toast, tvMessage);
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same sequence as the text version but with the caller's view, no try/catch and no
     * message-view styling; only the background setting applies.
     */
    private static void show(final View view, final int duration) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                cancel();
                Toast toast = new Toast(Utils.getTopActivityOrApp());
                sWeakToast = new WeakReference<>(toast);
                toast.setView(view);
                toast.setDuration(duration);
                if (sGravity != -1 || sXOffset != -1 || sYOffset != -1) {
                    toast.setGravity(sGravity, sXOffset, sYOffset);
                }
                setBg(toast);
                toast.show();
            }
        });
    }

    /**
     * Shows the toast when the post runs, unless cancel() or a newer toast has replaced it in
     * sWeakToast by then. The post holds the toast, so it is not collected while it waits.
     */
    private static void show(final Toast toast) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                final WeakReference<Toast> ref = sWeakToast;
                // Shows only if this toast is still the one recorded in sWeakToast, so a cancel()
                // or newer toast posted in between suppresses it.
                if (ref != null && ref.get() == toast) {
                    toast.show();
                }
            }
        });
    }

    /**
     * A background resource wins over a color. A color tints the existing background with SRC_IN,
     * which keeps the drawable's shape and alpha but replaces its color, or sets a plain color
     * drawable when the view has none.
     */
    private static void setBg(Toast toast) {
        View view = toast.getView();
        if (sBgResource != -1) {
            view.setBackgroundResource(sBgResource);
        } else if (sBgColor != COLOR_DEFAULT) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.setColorFilter(
                        new PorterDuffColorFilter(sBgColor, PorterDuff.Mode.SRC_IN)
                );
            } else {
                // setBackground exists only from API 16, so older devices use the deprecated
                // setter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(new ColorDrawable(sBgColor));
                } else {
                    view.setBackgroundDrawable(new ColorDrawable(sBgColor));
                }
            }
        }
    }

    /**
     * Tints whichever of the toast and message backgrounds exist. When both do, the message
     * background is made transparent so only the tinted outer shape shows; with neither, the root
     * view gets a flat color.
     */
    private static void setBg(Toast toast, TextView tvMsg) {
        View view = toast.getView();
        if (sBgResource != -1) {
            view.setBackgroundResource(sBgResource);
            tvMsg.setBackgroundColor(Color.TRANSPARENT);
        } else if (sBgColor != COLOR_DEFAULT) {
            Drawable toastDrawable = view.getBackground();
            Drawable msgDrawable = tvMsg.getBackground();
            if (toastDrawable != null && msgDrawable != null) {
                toastDrawable.setColorFilter(
                        new PorterDuffColorFilter(sBgColor, PorterDuff.Mode.SRC_IN)
                );
                tvMsg.setBackgroundColor(Color.TRANSPARENT);
            } else if (toastDrawable != null) {
                toastDrawable.setColorFilter(
                        new PorterDuffColorFilter(sBgColor, PorterDuff.Mode.SRC_IN)
                );
            } else if (msgDrawable != null) {
                msgDrawable.setColorFilter(
                        new PorterDuffColorFilter(sBgColor, PorterDuff.Mode.SRC_IN)
                );
            } else {
                view.setBackgroundColor(sBgColor);
            }
        }
    }

    /**
     * Inflates with no parent, so the layout's root layout params are not applied; null is
     * returned only when the inflater service is unavailable.
     */
    private static View getView(@LayoutRes final int layoutId) {
        LayoutInflater inflate = (LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflate != null) {
            return inflate.inflate(layoutId, null);
        }
        return null;
    }
}
