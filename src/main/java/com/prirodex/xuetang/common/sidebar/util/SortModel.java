package com.prirodex.xuetang.common.sidebar.util;

/**
 * One row of the letter-indexed list: a name and the section letter it sorts under ("A"-"Z",
 * or "#" for a name that starts with anything else).
 */
public class SortModel {

    private final String name;
    private final String letters;

    public SortModel(String name) {
        this.name = name;
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        letters = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    public String getName() {
        return name;
    }

    public String getLetters() {
        return letters;
    }
}
