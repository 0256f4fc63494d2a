package com.prirodex.xuetang.module.entity;

/**
 * 精选好课: one page of the classic (high) course list.
 */
public class HighEntity extends CurriculumListEntity {
}
