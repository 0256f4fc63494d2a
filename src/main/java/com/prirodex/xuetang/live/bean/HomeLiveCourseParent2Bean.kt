/*
 * Holds a list of HomeLiveCourseBean items under content, which may be null.
 */
package com.prirodex.xuetang.live.bean

class HomeLiveCourseParent2Bean {
    var content: ArrayList<HomeLiveCourseBean>? = null
}
