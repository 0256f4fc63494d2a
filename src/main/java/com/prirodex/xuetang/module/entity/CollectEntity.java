package com.prirodex.xuetang.module.entity;

/**
 * One page of the user's collected courses.
 */
public class CollectEntity extends CurriculumListEntity {
}
