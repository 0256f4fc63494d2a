/*
 * Holds three mutable strings, each defaulting to empty, allowing no-argument construction.
 */
package com.prirodex.xuetang.publish.bean

class LiveCourseJumpBean(
    var liveStatus: String = "",
    var id: String = "",
    var title: String = ""
)
