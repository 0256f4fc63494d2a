/*
 * Serializable all-string record; only id and auth_status are var, so both can change after
 * construction.
 */
package com.prirodex.xuetang.certification.bean

import java.io.Serializable

data class CertifiTeacherInSchoolBean(
    var id: String,
    val reason: String,
    val teacher_name: String,
    val updated_at: String,
    val school_full_name: String,
    val school_user_id: String,
    val school_name: String,
    var auth_status:String
):Serializable
