/*
 * Pairs an integer id with a list of string parameters for an image preview.
 */
package com.prirodex.xuetang.discover.bean

data class PreviewImageBean(
        val id: Int,
        val params: List<String>
)
