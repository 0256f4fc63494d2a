/*
 * An InputFilter that caps a text field's weighted length: each char in the CJK ideograph, general
 * punctuation, CJK symbol or halfwidth/fullwidth blocks counts 2, every other char counts 1. On
 * each edit, filter works out how much weight is left, then accepts the insertion whole, rejects
 * it, or cuts it to the longest prefix that fits. The limit is fixed at construction and defaults
 * to 16.
 */
package com.prirodex.xuetang.module.ui.custom;

import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.Spanned;

public class SketchLengthFilter implements InputFilter {

    /**
     * Maximum total weight; with the default of 16, a field holds 16 Latin letters or 8 Chinese
     * characters.
     */
    private final int LENGTH_ENGLISH;

    public SketchLengthFilter(){
        this(16);
    }

    public SketchLengthFilter(int number){
        LENGTH_ENGLISH = number;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left is the limit minus the current text's weight, adding back the number of chars
        // in the span being replaced; for example, limit 16, dest weighing 14, nothing replaced
        // gives keep = 2.
        int keep = LENGTH_ENGLISH - (calculateLength(dest.toString()) - (dend - dstart));
        int currentLength = calculateLength(source.subSequence(start, end).toString());
        if (keep < 0) {
            return "";
        } else if (keep >= currentLength) {
            return null;
        } else {
            // Walk the source, adding weights until the next char would overflow; with keep 2 and
            // source "a中b", 'a' fits (1), '中' would make 3, so only "a" is kept.
            int pos = start;
            int weight = 0;
            while (pos < end) {
                int w = isChinese(source.charAt(pos)) ? 2 : 1;
                if (weight + w > keep) {
                    break;
                }
                weight += w;
                pos++;
            }
            return subSequence(source.toString(), start, pos);
        }
    }

    /**
     * Copies chars from startPos up to endPos, but hands back the whole source when its weight or
     * its char length is below endPos.
     */
    private CharSequence subSequence(@NonNull String source,int startPos,int endPos){
        if (calculateLength(source) < endPos) {
            return source;
        }
        char[] tmp = source.toCharArray();
        if (tmp.length < endPos) {
            return source;
        }
        char[] newSource = new char[endPos - startPos];
        System.arraycopy(tmp, startPos, newSource, 0, endPos - startPos);
        return new String(newSource);
    }

    private int calculateLength(String c) {
        char[] tmp = c.toCharArray();
        int count = 0;
        for (char in : tmp) {
            if (isChinese(in)) {
                count += 2;
            } else {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Chars in the listed Unicode blocks count as double width, including general punctuation, not
     * only Chinese ideographs.
     */
    private boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A //CJK统一表意符号扩展A
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION //一般标点
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION //CJK符号和标点
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }
}
