package com.prirodex.xuetang.module.entity;

/**
 * The city reply of the profile editor.
 */
public class CityInfoEntity extends BaseEntity<Object> {
}
