/*
 * Immutable value holding one optional auth_status string, null by default.
 */
package com.prirodex.xuetang.certification.bean

data class CertApplyBean(
    val auth_status: String?=null,
)
