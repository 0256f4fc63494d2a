/*
 * Holds one teacher-and-class record as a data class, so equals, hashCode, copy and toString take
 * in every field. Every field is nullable with a default, so a missing value starts as an empty
 * string, and type starts as 0.
 */
package com.prirodex.xuetang.mainPage.bean

data class ChildTeacherBean(
    var id: String? = "",
    var classId: String? = "",
    var teacherName: String? = "",
    var headImg: String? = "",
    var teacherUserId: String? = "",
    var dutiesId: String? = "",
    var dutyText: String? = "",
    var managerStatus: String? = "",
    var validStatus: String? = "",
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var schoolUserId: String? = "",
    var sectionId: String? = "",
    var gradeNo: String? = "",
    var classOrderNo: String? = "",
    var classType: String? = "",
    var schoolName: String? = "",
    var grade: String? = "",
    var className: String? = "",
    var formatGradeName: String? = "",//年级名称（预留字段）
    var formatSchoolName: String? = "",//格式化学校组织名称(预留字段）
    var relativeSchoolName: String? = "",//班级服务中心（预留字段）
    var type: Int? = 0,//非接口返回，本地用来区分1第一行数据2其它
    var location: String? = ""//位置
)
