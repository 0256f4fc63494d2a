package com.prirodex.xuetang.module.entity;

/**
 * 免费课程列表
 */
public class FreeEntity extends CurriculumListEntity {
}
