/*
 * Holds one article record's fields as plain values, with counters as Int and the three times as
 * Long.
 */
package com.prirodex.xuetang.homepage.bean

/**
 * Every property is a non-null val, so each value is required when an instance is built.
 */
data class ArticleListItem(
    val id: String,
    val title: String,
    val code: String,
    val content: String,
    val keyword: String,
    val abstract_content: String,
    val words_number: String,
    val nick_name: String,
    val head_img: String,
    val cover_image: String,
    val cover_image_type: Int,
    val permission_type: Int,
    val read_num: Int,
    val comment_num: Int,
    val share_num: Int,
    val thumb_up_num: Int,
    val video_time: Long,
    val created_at: Long,
    val updated_at: Long,
    val online_at: Long,
    val comment_status: Int,
    val status: Int,
)
