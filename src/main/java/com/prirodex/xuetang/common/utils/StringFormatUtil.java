/*
 * Builds a styled SpannableStringBuilder from one fixed string through chained calls that each
 * return this. Most methods find the first occurrence of a keyword with indexOf, create the
 * builder from wholeStr on first use, and add spans over that range. An empty or missing keyword
 * makes the call do nothing. The map and index methods take positions directly and skip these
 * checks. Spans accumulate on the same builder, so calls compose, and getResult hands out the
 * builder or a plain copy when no span was added.
 */
package com.prirodex.xuetang.common.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;

import java.util.Map;

/**
 * 字符串格式化工具类
 */
public class StringFormatUtil {

    /**
     * Created lazily by the first call that adds a span; all later spans go onto this same
     * instance.
     */
    private SpannableStringBuilder spBuilder;
    /**
     * The text that keyword positions are measured against; the builder starts as a copy of it and
     * its characters are never changed.
     */
    private String wholeStr;

    /**
     * @param wholeStr 需要格式化的整个字符串
     */
    public StringFormatUtil(String wholeStr) {
        // The map and index methods build from wholeStr without checking it, so they need a
        // non-null string.
        this.wholeStr = wholeStr;
    }

    /**
     * 将匹配的字符串设置成颜色（同一颜色及样式）
     */
    public StringFormatUtil fillColor(String keyWords, int color, int style) {
        // Only the first occurrence is styled; for "价格: 99元" and keyword "99", start is 4 and end
        // is 6.
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }
        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }
        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();
        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the range does not take
        // on the span.
        spBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // style is a Typeface style constant such as Typeface.BOLD; it is stacked over the same
        // range as the color.
        spBuilder.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 将匹配的不止一个的字符串设置成颜色（同一颜色及样式）
     */
    public StringFormatUtil fillColor(Map<Integer, Integer> keyMap, int color, int style) {

        // Each key is a start index and its value an exclusive end, e.g. {0→2, 5→7}; a null map
        // throws NullPointerException, and since keys are unique, one start can hold only one
        // range.
        if (keyMap.isEmpty()) {
            return this;
        }


        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }

        for (Map.Entry<Integer, Integer> entry : keyMap.entrySet()) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spBuilder.setSpan(span, entry.getKey(), entry.getValue(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spBuilder.setSpan(new StyleSpan(style), entry.getKey(), entry.getValue(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }

    /**
     * 将两段指定位置的文字分别设置成不同颜色（同一样式）
     */
    public StringFormatUtil fillTwoColor(int starKey, int endkey, int color, int starValue, int endValue, int color2, int style) {


        // No bounds checks are made here; setSpan throws IndexOutOfBoundsException when an end
        // exceeds the text length or a start exceeds its end.
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }


        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spBuilder.setSpan(span, starKey, endkey, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new StyleSpan(style), starKey, endkey, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan span_1 = new ForegroundColorSpan(color2);
        spBuilder.setSpan(span_1, starValue, endValue, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spBuilder.setSpan(new StyleSpan(style), starValue, endValue, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return this;
    }


    /**
     * 将匹配的字符串设置成颜色
     */
    public StringFormatUtil fillColor(String keyWords, int color) {
        // Same as the styled variant but adds only a ForegroundColorSpan, leaving the weight as it
        // is.
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }
        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }
        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();
        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 将关键字最后出现位置之前（含该位置）的分隔符 '|' 设置成颜色
     */
    public StringFormatUtil fillColorList(String keyWords, int color) {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }
        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }

        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }

        // The scan stops once index passes the start of the last occurrence; for "a|b|c|d" and
        // keyword "c", lastIndex is 4, so the pipes at 1 and 3 are colored and the one at 5 is
        // not.
        int lastIndex = wholeStr.lastIndexOf(keyWords);
        int index = 0;
        for (char c : wholeStr.toCharArray()) {
            if (index > lastIndex) {
                break;
            }

            if (c == '|') {
                spBuilder.setSpan(new ForegroundColorSpan(color), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index++;
        }
        return this;
    }

    /**
     * 将匹配的字符串设置成颜色和尺寸
     */
    public StringFormatUtil fillColorSize(String keyWords, int color, int size) {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }
        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }
        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();
        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan(int) reads size in pixels, not dp.
        spBuilder.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Typeface.NORMAL is added over the range together with the size.
        spBuilder.setSpan(new StyleSpan(Typeface.NORMAL), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }


    /**
     * 将传递过来的文字设置字体大小
     */
    public StringFormatUtil fillSize(String keyWords, int color) {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }
        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }
        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();
        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }
        // The argument named color is used only as an AbsoluteSizeSpan text size in pixels.
        spBuilder.setSpan(new AbsoluteSizeSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * The live builder is returned, so later fill calls on this instance also change a result
     * already handed out; with no spans, each call returns a fresh unstyled copy.
     */
    public SpannableStringBuilder getResult() {
        if (spBuilder != null) {
            return spBuilder;
        } else if (wholeStr != null) {
            return new SpannableStringBuilder(wholeStr);
        } else {
            return new SpannableStringBuilder("");
        }
    }

    /**
     * 将匹配的字符串设置中横线
     */
    public StringFormatUtil strikethrough(String keyWords) {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }
        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }
        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();
        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }
        // Only the first occurrence is struck through.
        spBuilder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public StringFormatUtil fillImage(String keyWords, Drawable drawable) {
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }

        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }

        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();

        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }

        // The dimension is read through the global application's resources, so the current
        // context's configuration plays no part here.
        int margin = MyApplication.application.getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Bounds are shifted right by margin, leaving a gap to the left of the image; a 40x40
        // drawable becomes (m, 0, 40+m, 40). This mutates the drawable that was passed in.
        drawable.setBounds(margin, 0, drawable.getIntrinsicWidth() + margin, drawable.getIntrinsicHeight());
        // The image is drawn in place of the keyword's characters and aligned to the bottom of the
        // line.
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        spBuilder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public StringFormatUtil fillClick(String keyWords, final int color, final View.OnClickListener onClickListener) {
        // The span is built before the checks and discarded on an early return. It calls the
        // listener with null instead of the clicked view, so listeners must not use their
        // argument. Clicks reach it only if the TextView has a movement method such as
        // LinkMovementMethod.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(null);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super sets the link color and underline first, so the lines after it override
                // both.
                super.updateDrawState(ds);
                //不显示下划线
                ds.setUnderlineText(false);
                ds.setColor(color);

            }
        };


        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }

        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }

        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();

        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }

        spBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public StringFormatUtil fillClick(String keyWords, final int color, final boolean underLine, final View.OnClickListener onClickListener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(null);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 按参数决定是否显示下划线
                ds.setUnderlineText(underLine);
                ds.setColor(color);
            }
        };


        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }

        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }

        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();

        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }

        spBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }


    public StringFormatUtil fillClick(String keyWords, final int color, final Typeface typeface, final View.OnClickListener onClickListener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(null);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //不显示下划线
                ds.setColor(color);
                ds.setUnderlineText(false);
                // A null typeface passed here resets the paint to the default typeface when the
                // span is drawn.
                ds.setTypeface(typeface);
            }
        };


        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(keyWords)) {
            return this;
        }

        // 匹配开始的位置
        if (!wholeStr.contains(keyWords)) {
            return this;
        }

        int start = wholeStr.indexOf(keyWords);
        int end = start + keyWords.length();

        // 初始化
        if (spBuilder == null) {
            spBuilder = new SpannableStringBuilder(wholeStr);
        }

        spBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }





    /** Click handler of a span made by fillClick. */
    public interface IClickSpan extends View.OnClickListener {
    }
}
