package com.prirodex.xuetang.module.entity;

/**
 * One page of the user's own courses.
 */
public class MyCurriculumEntity extends CurriculumListEntity {
}
