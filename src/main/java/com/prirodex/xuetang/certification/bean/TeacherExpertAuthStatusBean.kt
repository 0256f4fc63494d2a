/*
 * Keeps two nullable auth status codes and their reason texts in a mutable, Java-serializable data
 * class.
 */
package com.prirodex.xuetang.certification.bean

import java.io.Serializable

data class TeacherExpertAuthStatusBean(
        var platformAuthStatus: Int?,
        var orgAuthStatus: Int?,
        var schoolReason: String?,
        var platformReason: String?
) : Serializable
