/*
 * Immutable data holder pairing a head image and school id with an integer type.
 */
package com.prirodex.xuetang.user.ui.activity

data class SchoolStatusBean(val headImg: String, val schoolId: String, val type: Int)
