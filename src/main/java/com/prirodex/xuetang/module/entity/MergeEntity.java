/*
 * A plain holder for one string key, read and written through a getter and setter.
 */
package com.prirodex.xuetang.module.entity;

public class MergeEntity {
    String merge_key;

    public String getMerge_key() {
        return merge_key;
    }

    public void setMerge_key(String merge_key) {
        this.merge_key = merge_key;
    }
}
