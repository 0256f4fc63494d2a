/*
 * Holds twelve Int fields as a plain data class, so equality, hashing, copy and toString are
 * generated; five fields can be reassigned.
 */
package com.prirodex.xuetang.archives.bean

data class AccessBean(
        var access: Int,
    val addDynamic: Int,
        var isManager: Int,
        var isTeacherOfChild: Int,
    val shareDynamic: Int,
        var seeDynamic: Int,
    val seeInSchoolLearnRecord: Int,
        var seeOutSchoolLearnRecord: Int,
    val seeChildInfo: Int,
    val seeRelativeTeacher: Int,
    val seeSchoolOrg: Int,
    val generateChildDoc: Int
        )
