package com.prirodex.xuetang.archives.bean

import java.io.Serializable

/**
 * Implements Serializable, and so do Roll, its records and ImageBean, so a non-null rolls or
 * imagesList is serialized with it.
 */
data class InSchoolContent(
        val area: String,
        val childId: String,
        val city: String,
        val createUserId: Long,
        val createUserName: String,
        val fromTime: Long,
        val id: String,
        val province: String,
        var rolls: List<Roll>?,
        val schoolId: String,
        val schoolImage: String?,
        val schoolName: String,
        val stageId: String,
        val stageName: String,
        val status: Int,
        val toTime: Long,
        val updateUserName: String,
        var imagesList: List<ImageBean>? = null
): Serializable
