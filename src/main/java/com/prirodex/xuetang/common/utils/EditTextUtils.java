package com.prirodex.xuetang.common.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.BaseTextWatcher;

import java.util.regex.Pattern;

/**
 * Input helpers for form fields: a clear icon, focus backgrounds, phone number spacing, a word
 * counter and a special character filter.
 */
public class EditTextUtils {

    private static final Pattern SPECIAL_CHARS = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\uff01\uffe5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\u2019\uff1b\uff1a\u201c\u201d\u3002\uff0c\u3001\uff1f]");

    /** The clear icon shows while the field has focus and text; a tap on it empties the field. */
    public static void bindClearView(final EditText editText, final ImageView clearView) {
        clearView.setVisibility(View.INVISIBLE);
        clearView.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(editText.hasFocus() && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Clear icon as bindClearView; the background view gets the focused or the normal background
     * on each focus change, then the listener runs (and may set an error background).
     */
    public static void setBgAndClearAndFocuseListener(final View bgView, final EditText editText,
                                                      final ImageView clearView,
                                                      final View.OnFocusChangeListener listener) {
        bindClearView(editText, clearView);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                bgView.setBackgroundResource(R.drawable.shape_bf8f3f9_s1p2_c3);
                clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            } else {
                bgView.setBackgroundResource(R.drawable.shape_bf8f3f9_c3);
                clearView.setVisibility(View.INVISIBLE);
            }
            if (listener != null) {
                listener.onFocusChange(v, hasFocus);
            }
        });
    }

    /** Spaces a phone number as it is typed: "138 0000 0000". */
    public static void addPhoneTextFormat(final EditText editText) {
        editText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                String text = formatted.toString();
                if (!text.equals(s.toString())) {
                    // The replace fires this watcher again, which then finds the text unchanged.
                    s.replace(0, s.length(), text);
                }
            }
        });
    }

    /** Limits the field to maxCount characters and shows "count/maxCount" in countView. */
    public static void setEditWordCount(EditText editText, final TextView countView, final int maxCount) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        countView.setText(editText.length() + "/" + maxCount);
        editText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                countView.setText(s.length() + "/" + maxCount);
            }
        });
    }

    /** The text without special characters. */
    public static String stringFilter(String str) {
        return SPECIAL_CHARS.matcher(str).replaceAll("").trim();
    }
}
