// Stand-in for Easemob's EMCursorResult: one page of server history and the cursor of the next.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {

    private List<T> data;
    private String cursor;

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
