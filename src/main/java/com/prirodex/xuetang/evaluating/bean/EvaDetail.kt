/*
 * Plain data holder for one evaluation's details; every field is nullable and defaults to an empty
 * string or 0, so it can be built without arguments.
 */
package com.prirodex.xuetang.evaluating.bean

data class EvaDetail(
        var id: String? = "",
        var userId: String? = "",
        var validityType: String? = "",
        var content: String? = "",
        var status: String? = "",
        var isDelete: Int? = 0,
        var link: String? = "",
        var presentPrice: Int? = 0,
        var originPrice: Int? = 0,
        var img: String? = "",
        var rights: String? = "",
        var courseIds: String? = ""
)
