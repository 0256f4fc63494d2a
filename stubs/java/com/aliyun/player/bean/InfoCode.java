// Stand-in for the Aliyun player's InfoCode: the kind of an info event.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition(2);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
