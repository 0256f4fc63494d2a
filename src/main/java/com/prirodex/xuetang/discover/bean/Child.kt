/*
 * Immutable child record with identity, school, parent and family fields. is_delete and sex are
 * typed Double, and the ids and times Int.
 */
package com.prirodex.xuetang.discover.bean

data class Child(
    val age: Int,
    val birthday: Int,
    val created_at: Int,
    val familyId: String,
    val head_image: String,
    val id: Int,
    val identityCardNum: String,
    val is_delete: Double,
    val name: String,
    val parent_id: Int,
    val platformNum: String,
    val schoolName: String,
    val sex: Double,
    val updated_at: Int
)
