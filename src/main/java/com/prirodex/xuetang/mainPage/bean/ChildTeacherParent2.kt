/*
 * Holds the nullable content list of ChildTeacherBean records that ChildTeacherParent carries in
 * its data field.
 */
package com.prirodex.xuetang.mainPage.bean

class ChildTeacherParent2 {

    var content: ArrayList<ChildTeacherBean>? = null

}
