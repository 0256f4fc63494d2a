package com.prirodex.xuetang.common.bean;

/**
 * A web page's report that the follow state of a user changed: the user's id and is_care (1 following, 0 not).
 */
public class CareStatusBean {
    private long id;
    private int is_care;

    public long getId() {
        return id;
    }

    public int getIs_care() {
        return is_care;
    }
}
