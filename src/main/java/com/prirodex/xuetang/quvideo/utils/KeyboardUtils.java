/*
 * Flips the soft keyboard between shown and hidden through the system input method service of the
 * Context passed in.
 */
package com.prirodex.xuetang.quvideo.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
  public static void toggleKeyboard(Context ctx) {
    // Toggle keyboard
    InputMethodManager inputMethodManager =
        (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
