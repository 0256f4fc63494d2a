/*
 * One page of video courses; totalElements is a string that defaults to "0".
 */
package com.prirodex.xuetang.videoClass.bean

class HomeVideoCourseParent2Bean {
    var content: ArrayList<HomeVideoCourseBean>? = null
    var totalElements: String ? = "0"
}
