/*
 * Carries one free-ratio value as a string, read and written through a plain getter and setter.
 */
package com.prirodex.xuetang.module.entity;

public class FreeRewardEntity {
    String freeRatio;

    public String getFreeRatio() {
        return freeRatio;
    }

    public void setFreeRatio(String freeRatio) {
        this.freeRatio = freeRatio;
    }
}
