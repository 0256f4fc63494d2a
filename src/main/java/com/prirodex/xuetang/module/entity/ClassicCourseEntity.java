package com.prirodex.xuetang.module.entity;

/**
 * 经典课程(推荐)列表
 */
public class ClassicCourseEntity extends CurriculumListEntity {
}
