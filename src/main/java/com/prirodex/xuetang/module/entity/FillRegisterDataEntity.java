package com.prirodex.xuetang.module.entity;

/**
 * The image upload reply: data is the uploaded image's URL.
 */
public class FillRegisterDataEntity extends BaseEntity<String> {
}
