/*
 * Holds the fields of one video upload authorization; each property is nullable and mutable, but
 * defaults to an empty string rather than null.
 */
package com.prirodex.xuetang.discover.bean

data class UploadVideoAuthBean(
    var requestId: String? = "",
    var uploadAddress: String? = "",
    var videoId: String? = "",
    var uploadAuth: String? = ""
)
