/*
 * Data class with two nullable strings, flagId and flagName, both defaulting to an empty string.
 */
package com.prirodex.xuetang.main.bean

data class ExpertTagsBean(
        var flagId: String? = "",
        var flagName: String? = ""
)
