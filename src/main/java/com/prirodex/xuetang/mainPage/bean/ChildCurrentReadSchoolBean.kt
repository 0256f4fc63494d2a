/*
 * Holds one child's current school, segment, grade, class, message and icons as strings; every
 * field defaults to empty but also accepts null.
 */
package com.prirodex.xuetang.mainPage.bean

data class ChildCurrentReadSchoolBean(
        var schoolIcon:String? = "",
        var schoolName:String? = "",
        var schoolId:String? = "",
        var childName:String? = "",
        var schoolSegment:String? = "",
        var gradeName:String? = "",
        var className:String? = "",
        var schoolMsg:String? = "",
        var childIcon:String? = "")
