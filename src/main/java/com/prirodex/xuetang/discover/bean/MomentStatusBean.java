package com.prirodex.xuetang.discover.bean;

/**
 * Moment state change sent from a web page: the moment id and how much its count moves.
 */
public class MomentStatusBean {

    private long id;
    private int countPlus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCountPlus() {
        return countPlus;
    }

    public void setCountPlus(int countPlus) {
        this.countPlus = countPlus;
    }
}
