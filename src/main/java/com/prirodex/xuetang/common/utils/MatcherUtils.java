package com.prirodex.xuetang.common.utils;

import java.util.ArrayList;

/**
 * Where a keyword stands in a text.
 */
public class MatcherUtils {

    private MatcherUtils() {
    }

    /** Start indexes of every (non-overlapping) occurrence of keyword in text. */
    public static ArrayList<Integer> matcher(String text, String keyword) {
        ArrayList<Integer> starts = new ArrayList<>();
        if (text == null || keyword == null || keyword.isEmpty()) return starts;
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            starts.add(i);
        }
        return starts;
    }
}
