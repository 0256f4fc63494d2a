package com.prirodex.xuetang.plan.bean

/**
 * EventBus 事件：学习计划课程有变化，计划页收到后刷新
 */
class EBPlanCourse
