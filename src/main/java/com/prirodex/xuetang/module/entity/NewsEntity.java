package com.prirodex.xuetang.module.entity;

/**
 * One page of the news list.
 */
public class NewsEntity extends BaseEntity<Object> {
}
