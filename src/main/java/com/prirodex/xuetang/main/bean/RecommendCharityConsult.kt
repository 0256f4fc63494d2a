/*
 * Holds a non-null list of CharityConsult items in content.
 */
package com.prirodex.xuetang.main.bean

data class RecommendCharityConsult(
    val content: List<CharityConsult>
)
