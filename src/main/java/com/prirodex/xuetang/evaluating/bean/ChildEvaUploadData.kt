/*
 * Title, answer and sign triple; each is nullable and defaults to empty text.
 */
package com.prirodex.xuetang.evaluating.bean

data class ChildEvaUploadData(
        var title: String? = "",
        var answer: String? = "",
        var sign: String? = ""
)
