/*
 * Data class holding a tag's name and id, both defaulting to empty strings.
 */
package com.prirodex.xuetang.chat.bean

data class HotTagListBean(
    //标签名
    var flagName: String? = "",
    //标签id
    var flagId: String? = ""
)
