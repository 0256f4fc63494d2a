package com.prirodex.xuetang.module.entity;

/**
 * 最近购买的课程列表
 */
public class LateBuyEntity extends CurriculumListEntity {
}
