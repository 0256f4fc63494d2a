/*
 * Plan course list entries; their codes are sent as the type parameter of count requests.
 */
package com.prirodex.xuetang.plan.task

enum class PlanCourseListTypeEnum constructor(val value: Int) {
    平台推荐学习列表(1),
    学校推荐学习列表(2),
    待完成学习列表(3),
    已完成学习列表(4)
}
