package com.prirodex.xuetang.module.entity;

/**
 * A reply's data that is only the id of what was created.
 */
public class BaseIdEntity {
    private String id;

    public String getId() {
        return id;
    }
}
