/*
 * Serializable wrapper around a single non-null, read-only auth_status string.
 */
package com.prirodex.xuetang.certification.bean

import java.io.Serializable

data class IndepentCertifiBean(
    val auth_status: String,
):Serializable
