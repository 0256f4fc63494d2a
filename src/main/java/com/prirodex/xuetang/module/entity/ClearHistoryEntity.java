package com.prirodex.xuetang.module.entity;

/**
 * A reply whose callers read only status and msg (clear history, collect, read message, checks).
 */
public class ClearHistoryEntity extends BaseEntity<Object> {
}
