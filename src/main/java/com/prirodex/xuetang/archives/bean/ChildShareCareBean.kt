/*
 * Wraps a nullable list of ShareUserBean entries, which defaults to null when omitted.
 */
package com.prirodex.xuetang.archives.bean

data class ChildShareCareBean(
    val list: List<ShareUserBean>? = null
)
