/*
 * Static helpers for a UI layer: two debounce checks that share timestamps across the whole
 * process, short toasts, a byte-count formatter that picks the first unit whose value is below
 * 1024, and soft-keyboard show and hide calls through the system input method service.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;

public class AppUtils2 {
    /**
     * Time of the last click accepted by isRepeatClick; it starts at 0, so the first call always
     * passes.
     */
    protected static long lastClickTime;
    /**
     * Time of the last tap accepted by isQuickRepeat, kept apart from lastClickTime so the two
     * windows don't reset each other.
     */
    protected static long lastTapTime;


    /**
     * 是否重复点击
     */
    public static boolean isRepeatClick() {
        long current = System.currentTimeMillis();
        long timeD = current - lastClickTime;
        // Only a click strictly within 800 ms of the last accepted one counts as a repeat; a zero
        // or negative gap is let through.
        if (0l < timeD && timeD < 800l) {
            return true;
        }
        // The timestamp moves only on accepted clicks, so steady taps every 500 ms give accept,
        // reject, accept, because each is measured from the last accepted one.
        lastClickTime = current;
        return false;
    }

    /**
     * 快速重复点击
     */
    public static boolean isQuickRepeat() {
        long current = System.currentTimeMillis();
        long timeD = current - lastTapTime;
        if (0l < timeD && timeD < 270l) {
            return true;
        }
        lastTapTime = current;
        return false;
    }


    /**
     * 构建短时间提示
     * @param context 上下文
     * @param text 显示内容
     */
    public static void showToast(Context context, String text){
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
    /**
     * 构建短时间提示
     * @param context 上下文
     * @param textId 显示内容的资源ID
     */
    public static void showToastRes(Context context, int textId){
        Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 格式化文件大小
     * @param fileSize 以byte为单位的文件大小
     * @return 返回格式化后的字符串：xx.xx KB,MB,GB,TB
     */
    public static String formatFileSize(double fileSize){
        double k = 1024d;
        double kSize = fileSize / k;
        if(kSize < 1){
            // Below 1024 the raw double is concatenated, so 500 gives "500.0Byte(s)".
            return fileSize + "Byte(s)";
        }
        double mSize = kSize / k;
        if(mSize < 1){
            // Example: 1536 bytes gives kSize 1.5, which is under 1024 KB, and is shown as
            // "1.50KB".
            return new BigDecimal(Double.toString(kSize)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gSize = mSize / k;
        if(gSize < 1){
            return new BigDecimal(Double.toString(mSize)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double tSize = gSize / k;
        if(tSize < 1){
            return new BigDecimal(Double.toString(gSize)).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(tSize).setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }


    /**
     * 弹出软键盘
     * @param context Activity上下文
     * @param focus 输入框
     */
    public static void showKeyboard(Context context, EditText focus){
        InputMethodManager inputMgr = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput is asked first, then toggleSoftInput is called as a second request for the
        // keyboard.
        inputMgr.showSoftInput(focus, InputMethodManager.HIDE_NOT_ALWAYS);
        //另一种强制弹出键盘的方法
        inputMgr.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 隐藏软键盘
     * @param context 上下文
     * @param v 软键盘所依附的界面上某个控件
     */
    public static void hideKeyboard(Context context,EditText v){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works from the window token of the given view, so the view must be attached to a
        // window.
        imm.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
