package com.prirodex.xuetang.module.entity;

/**
 * One page of this week's new courses.
 */
public class NewCourseEntity extends CurriculumListEntity {
}
