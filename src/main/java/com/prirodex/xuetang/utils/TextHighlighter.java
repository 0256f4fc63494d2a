/*
 * Colors one occurrence of a keyword inside a text. Either highlight method wraps the text in a
 * SpannableStringBuilder with a ForegroundColorSpan over the match and returns this, so a caller
 * can chain getSpannable. It returns null when there is nothing to mark. The last match's bounds
 * stay in startIndex and endIndex.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 文本中关键字高亮显示
 *
 */

public class TextHighlighter {
    private String text;
    private String keyword;
    private Context context;
    /**
     * Null until a highlight method succeeds; getSpannable returns it as is.
     */
    private SpannableStringBuilder spannable;
    private int startIndex = 0;
    private int endIndex = 0;
    private int color;


    public TextHighlighter(Context context, String text, String keyword, int color) {
        this.context = context;
        this.text = text;
        this.keyword = keyword;
        this.color = color;
    }

    /**
     * 是否匹配到关键字
     */
    public TextHighlighter highlightFirst() {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) return null;
        if (text.contains(keyword)) {
            // Marks the first occurrence only, e.g. text "hello world" and keyword "wor" give
            // start 6 and end 9.
            startIndex = text.indexOf(keyword);
            endIndex = startIndex + keyword.length();
            spannable = new SpannableStringBuilder(text);
            ForegroundColorSpan blueForegroundColorSpan = new ForegroundColorSpan(color);
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the colored
            // range.
            spannable.setSpan(blueForegroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        } else {
            return null;
        }
    }
    /**
     * 搜索关键字高亮（从第5个字符起查找）
     */
    public TextHighlighter highlightAfterOffset(boolean isMobile) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) return null;
        if (text.contains(keyword)) {
            // The search starts at index 5, so a keyword found only earlier returns null, e.g.
            // "abc12" with "12". "13800138000" with "138" gives start 5 and end 8.
            startIndex = text.indexOf(keyword, 5);
            if (startIndex < 0) return null;
            endIndex = startIndex + keyword.length();
            spannable = new SpannableStringBuilder(text);
            ForegroundColorSpan blueForegroundColorSpan = new ForegroundColorSpan(color);
            spannable.setSpan(blueForegroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        } else {
            return null;
        }
    }

    public SpannableStringBuilder getSpannable() {
        return spannable != null ? spannable : null;
    }
}
