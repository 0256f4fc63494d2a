package com.prirodex.xuetang.module.entity;

/**
 * 小而美课程列表
 */
public class LittleFineEntity extends CurriculumListEntity {
}
