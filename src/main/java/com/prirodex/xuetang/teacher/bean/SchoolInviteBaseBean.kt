/*
 * An open, Serializable base holding display fields shared by subclasses such as TeacherBean;
 * every field starts null or false.
 */
package com.prirodex.xuetang.teacher.bean

import java.io.Serializable

open class SchoolInviteBaseBean : Serializable {
    public var name: String? = null

    public var baseId: String? = null
    public var headerIcon: String? = null
    public var childName: String? = null

    /**
     * 是否显示红点
     */
    public var showRedPoint: Boolean = false
}
