/*
 * Holds one child's profile as read-only values, plus one mutable selection flag that defaults to
 * false.
 */
package com.prirodex.xuetang.discover.bean

/**
 * Because isChecked is a constructor property, flipping it changes equals and hashCode, so a
 * stored hash key stops matching.
 */
data class ChildInfo (val age: Int, val ageOfMonth: Int, val birthday: Long, val className: String,
                      val created_at: Long, val currentSch: CurrentSchool, val gradeName: String,
                      val headImage: String, val head_image: String,
                      val id: Long, val identityCardNum: String,
                      val is_delete: Double, val modifyNumTime: Long,
                      val name: String, val nickName: String,
                      val parent_id: Long, val platformNum: String,
                      val platformNumModify: Int, val schoolName: String,
                      val sex: Double, val stage: String, val updated_at: Long, var isChecked: Boolean = false)
