/*
 * Helpers for EditText: read text with or without ASCII spaces, attach input filters that drop
 * spaces or reject punctuation, and strip characters outside a fixed class from a plain string. A
 * filter returning null keeps the typed text unchanged, and returning a string replaces it.
 */
package com.prirodex.xuetang.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class EditTextUtils {

    /**
     * editText去掉空格后的字符串
     * @param editText
     * @return
     */
    public static String getTextNoSpaces(EditText editText) {
        String content = editText.getText().toString();
        // replaceAll treats the argument as a regex, and a single space matches only ASCII spaces;
        // tabs and other whitespace stay.
        content = content.replaceAll(" ", "");
        return content;
    }

    /**
     * editText中的字符串
     * @param editText
     * @return
     */
    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * 屏蔽editText中的空格
     * @param editText
     */
    public static void blockSpaces(EditText editText) {
        // The space filter is appended to the existing filters, such as a length limit.
        InputFilter[] existing = editText.getFilters();
        // The copy is one slot longer so the new filter goes last and runs after the existing
        // ones.
        InputFilter[] filters = Arrays.copyOf(existing, existing.length + 1);
        filters[existing.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Spaces are removed from any insertion, including pasted text such as "a b".
                String text = source.subSequence(start, end).toString();
                if (text.contains(" ")) {
                    return text.replace(" ", "");
                }
                return null;
            }
        };
        editText.setFilters(filters);
    }

    /**
     * 屏蔽editText中的特殊字符
     * @param editText
     */
    public static void blockSpecialChars(EditText editText) {
        // Unlike blockSpaces this replaces every existing filter, so calling it after blockSpaces
        // or a length limit removes them.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // If any character in the class appears, the whole insertion is dropped, so
                // pasting "ab!" inserts nothing rather than "ab".
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * 去除符号
     * @param str
     */
    public static String stripSymbols(String str) throws PatternSyntaxException {
        String speChat = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(str);
        // Every character outside ASCII letters, digits and the listed code point range is
        // removed, then the ends are trimmed.
        return matcher.replaceAll("").trim();
    }

}
