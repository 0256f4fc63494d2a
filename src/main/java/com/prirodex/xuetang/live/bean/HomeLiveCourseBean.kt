package com.prirodex.xuetang.live.bean

/**
 * A live course in a list: the same record as the live course detail.
 */
typealias HomeLiveCourseBean = HomeLiveCourseDetailChildBean
