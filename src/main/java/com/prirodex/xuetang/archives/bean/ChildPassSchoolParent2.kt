/*
 * Holds the school-record list inside the response payload.
 */
package com.prirodex.xuetang.archives.bean

class ChildPassSchoolParent2 {
    var content : ArrayList<ChildPassSchoolBean>? = null
}
