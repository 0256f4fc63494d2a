/*
 * Course content types, each holding the integer sent as contentType in course list requests.
 */
package com.prirodex.xuetang.plan.task

enum class CourseTypeEnum constructor(val value: Int) {
    全部类型(0),
    头条(1),
    视频课(2),
    直播课(3),
    奖学金课(4)
}
