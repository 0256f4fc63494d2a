/*
 * Shows toasts from any thread by posting each request to a main-looper handler, with optional
 * styling kept in static fields. The public methods turn text, string resources or format
 * arguments into a message, or inflate a layout. showToast or showView then cancels the previous
 * toast, builds the new one and applies whichever style fields are set. The style fields use -1 or
 * DEFAULT_COLOR to mean "not set", so each setter affects every later toast until changed.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class ToastUtils {

    /**
     * Marks "no custom color"; a color equal to this exact value cannot be applied as a background
     * or text color.
     */
    private static final int          DEFAULT_COLOR = 0xFEFFFFFF;
    /**
     * -1 means unset. Gravity and both offsets are applied together if any one of them is not -1;
     * for example, setGravity(Gravity.BOTTOM, 0, 100) applies all three.
     */
    private static       int          gravity       = -1;
    private static       int          xOffset       = -1;
    private static       int          yOffset       = -1;
    private static       int          backgroundColor      = DEFAULT_COLOR;
    /**
     * When set, this resource takes priority over backgroundColor in both background helpers.
     */
    private static       int          backgroundRes = -1;
    private static       int          textColor     = DEFAULT_COLOR;
    private static       int          textSize      = -1;
    /**
     * Held weakly so the static field does not keep a finished toast and its context alive; cancel
     * clears it.
     */
    private static       WeakReference<Toast> toastRef;

    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setGravity(final int gravity, final int xOffset, final int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void setBackgroundColor(@ColorInt final int backgroundColor) {
        ToastUtils.backgroundColor = backgroundColor;
    }

    public static void setBackgroundResource(@DrawableRes final int backgroundRes) {
        ToastUtils.backgroundRes = backgroundRes;
    }

    public static void setTextColor(@ColorInt final int textColor) {
        ToastUtils.textColor = textColor;
    }

    public static void setTextSize(final int textSize) {
        ToastUtils.textSize = textSize;
    }

    public static void show(@NonNull final CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showResId(@StringRes final int resId) {
        showStringRes(resId, Toast.LENGTH_SHORT);
    }

    public static void showResFormat(@StringRes final int resId, final Object... args) {
        // An empty argument array shows the resource text as is; a null array or any arguments go
        // through String.format.
        if (args != null && args.length == 0) {
            showStringRes(resId, Toast.LENGTH_SHORT);
        } else {
            showStringResFormat(resId, Toast.LENGTH_SHORT, args);
        }
    }

    public static void showFormat(final String format, final Object... args) {
        // With no arguments, the format string is shown as written, so a stray % in it does not
        // cause a format error.
        if (args != null && args.length == 0) {
            showToast(format, Toast.LENGTH_SHORT);
        } else {
            showStringFormat(format, Toast.LENGTH_SHORT, args);
        }
    }

    public static void showLong(@NonNull final CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public static void showLongResId(@StringRes final int resId) {
        showStringRes(resId, Toast.LENGTH_LONG);
    }

    public static void showLongResFormat(@StringRes final int resId, final Object... args) {
        if (args != null && args.length == 0) {
            showStringRes(resId, Toast.LENGTH_LONG);
        } else {
            showStringResFormat(resId, Toast.LENGTH_LONG, args);
        }
    }

    public static void showLongFormat(final String format, final Object... args) {
        if (args != null && args.length == 0) {
            showToast(format, Toast.LENGTH_LONG);
        } else {
            showStringFormat(format, Toast.LENGTH_LONG, args);
        }
    }

    /**
     * @param layoutId      ID
     * @return {@link View} 的Toast
     */
    public static View showLayout(@LayoutRes final int layoutId) {
        // Returns the inflated view at once, before the posted toast appears, so the caller can
        // fill in its content.
        View view = inflateLayout(layoutId);
        showView(view, Toast.LENGTH_SHORT);
        return view;
    }

    /**
     * @param layoutId      ID
     * @return {@link View} 的Toast
     */
    public static View showLayoutLong(@LayoutRes final int layoutId) {
        View view = inflateLayout(layoutId);
        showView(view, Toast.LENGTH_LONG);
        return view;
    }

    /**
     * Dismisses the current toast if it is still reachable; toastRef is cleared only when the
     * toast object still exists.
     */
    public static void cancel() {
        if (toastRef != null) {
            Toast toast = toastRef.get();
            if (toast != null) {
                toast.cancel();
                toastRef = null;
            }
        }
    }

    private static void showStringRes(@StringRes int resId, int duration) {
        // getText followed by toString drops any styling in the resource text.
        showToast(AppContextHolder.getApp().getResources().getText(resId).toString(), duration);
    }

    private static void showStringResFormat(@StringRes int resId, int duration, Object... args) {
        showToast(String.format(AppContextHolder.getApp().getResources().getString(resId), args), duration);
    }

    private static void showStringFormat(String format, int duration, Object... args) {
        showToast(String.format(format, args), duration);
    }

    private static void showToast(final CharSequence text, final int duration) {
        // Posting to the main looper lets callers on background threads show toasts. The toast is
        // built when the runnable runs, so style changes made before then still apply.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cancelling first replaces a visible toast instead of waiting behind it.
                cancel();
                Toast toast = Toast.makeText(AppContextHolder.getContext(), text, duration);
                toastRef = new WeakReference<>(toast);
                TextView tv = (TextView) toast.getView().findViewById(android.R.id.message);
                if (textColor != DEFAULT_COLOR) {
                    tv.setTextColor(textColor);
                }
                if (textSize != -1) {
                    tv.setTextSize(textSize);
                }
                if (gravity != -1 || xOffset != -1 || yOffset != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                // The background is applied last and is given the text view, so the message's own
                // background can be made transparent.
                applyBackgroundWithText(toast, tv);
                toast.show();
            }
        });
    }

    /**
     * A custom layout has no message view to restyle, so only gravity and background are applied.
     */
    private static void showView(final View layout, final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                cancel();
                Toast toast = new Toast(AppContextHolder.getContext());
                toastRef = new WeakReference<>(toast);
                toast.setView(layout);
                toast.setDuration(duration);
                if (gravity != -1 || xOffset != -1 || yOffset != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                applyBackground(toast);
                toast.show();
            }
        });
    }

    /**
     * A set resource replaces the background outright. Otherwise a custom color tints the existing
     * background with SRC_IN, which keeps its shape and alpha and changes only its color. A plain
     * ColorDrawable is set only when there is no background, using the older setter below API 16.
     */
    private static void applyBackground(final Toast toast) {
        View toastView = toast.getView();
        if (backgroundRes != -1) {
            toastView.setBackgroundResource(backgroundRes);
        } else if (backgroundColor != DEFAULT_COLOR) {
            Drawable background = toastView.getBackground();
            if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                toastView.setBackground(new ColorDrawable(backgroundColor));
            } else {
                toastView.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            }
        }
    }

    /**
     * Tints whichever background exists. If both the toast view and the message have one, the
     * outer one is tinted and the message is made transparent so the color shows once. If neither
     * has one, a flat color is set on the toast view.
     */
    private static void applyBackgroundWithText(final Toast toast, final TextView tv) {
        View toastView = toast.getView();
        if (backgroundRes != -1) {
            toastView.setBackgroundResource(backgroundRes);
            tv.setBackgroundColor(Color.TRANSPARENT);
        } else if (backgroundColor != DEFAULT_COLOR) {
            Drawable tvBg = toastView.getBackground();
            Drawable msgBg = tv.getBackground();
            if (tvBg != null && msgBg != null) {
                tvBg.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                tv.setBackgroundColor(Color.TRANSPARENT);
            } else if (tvBg != null) {
                tvBg.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            } else if (msgBg != null) {
                msgBg.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            } else {
                toastView.setBackgroundColor(backgroundColor);
            }
        }
    }

    /**
     * @return 弹窗的布局
     */
    private static View inflateLayout(@LayoutRes final int layoutId) {
        // Inflates with a null parent, so the root element's layout parameters are not applied;
        // the result is null if no inflater service is found.
        Context context = AppContextHolder.getApp();
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflate != null ? inflate.inflate(layoutId, null) : null;
    }

    /**
     * Bound to the main looper, whichever thread first loads the class.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
}
