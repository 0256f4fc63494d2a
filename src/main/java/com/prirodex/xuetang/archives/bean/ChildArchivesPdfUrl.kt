/*
 * Holds a PDF URL and a message, both nullable and defaulting to empty.
 */
package com.prirodex.xuetang.archives.bean

data class ChildArchivesPdfUrl(
        var pdfUrl: String?="",
        var msg:String?=""
)
