/*
 * Plain data holder for one teacher record, with a default for every field so that it can be built
 * with no arguments.
 */
package com.prirodex.xuetang.mainPage.bean

data class SchoolTeacherRightBean(
    var id: String? = "",
    var teacherName: String? = "",
    var seeDynamic: String? = "",
    var seeDynamicDoc: String? = "",
    var seeInSchoolLearnRecord: String? = "",
    var seeOutSchoolLearnRecord: String? = "",
    var seeChildInfo: String? = "",
    var updateType: Int = 0,
    var seeSchoolOrg: String = "0"
)
