/*
 * Holds the list of frozen-scholarship records; content stays null until assigned.
 */
package com.prirodex.xuetang.videoClass.bean

class FrozenScholarshipParentChild {
    var content: ArrayList<FrozenScholarshipBean>? = null
}
