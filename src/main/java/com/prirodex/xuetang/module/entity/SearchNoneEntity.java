package com.prirodex.xuetang.module.entity;

/**
 * The reply to a search that found nothing.
 */
public class SearchNoneEntity extends BaseEntity<Object> {
}
