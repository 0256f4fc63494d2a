/*
 * Carries a child's archive record, with generated equals, hashCode, copy and toString over all
 * constructor fields.
 */
package com.prirodex.xuetang.archives.bean

/**
 * Four trailing fields are var and so can change after construction; nickName and
 * ageOfYearAndMonth have defaults and may be omitted.
 */
data class ChildArchivesDetail(
        val age: Int, val ageOfMonth: Int, val birthday: Long,
        val className: String?, val createdAt: Long,
        val gradeName: String?, val headImage: String, val id: String,
        val identityCardNum: String, val isDelete: Int, val learnStage: Int,
        val learnStageName: String?, val name: String, val parentId: String,
        val platformNum: String, val platformNumModify: Int, val schoolName: String?, val schoolId: String?,
        val sex: Int, val updatedAt: Long, var familyFriendsCount: Long,
        var teacherSchoolCount: Long, var nickName: String? = null, var ageOfYearAndMonth: String? = ""
)
