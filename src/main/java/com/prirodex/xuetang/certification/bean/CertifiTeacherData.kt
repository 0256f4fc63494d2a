/*
 * Serializable record of non-null strings; only platform_auth_status is var, so status can change
 * after construction.
 */
package com.prirodex.xuetang.certification.bean

import java.io.Serializable

data class CertifiTeacherData(
    var platform_auth_status: String,
    val reason: String,
    val updated_at: String,
    val auth_source: String,
    val teacher_certificate_json: String,
    val education_certificate_json: String,
    val work_experience_json: String,
    val id: String
):Serializable
