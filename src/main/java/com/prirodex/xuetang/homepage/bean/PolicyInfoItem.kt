/*
 * Holds one policy information entry; Gson's SerializedName annotations map each snake_case JSON
 * key onto a camelCase property.
 */
package com.prirodex.xuetang.homepage.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so it can be changed after construction; createTime is an Int while
 * updateTime is a String, so the two time fields cannot be compared directly.
 */
data class PolicyInfoItem(
    @SerializedName("author")
    var author: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("create_time")
    var createTime: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("introduce")
    var introduce: String,
    @SerializedName("is_midschool")
    var isMidschool: Int,
    @SerializedName("media_id")
    var mediaId: Int,
    @SerializedName("media_link")
    var mediaLink: String,
    @SerializedName("news_type")
    var newsType: Int,
    @SerializedName("picture")
    var picture: String,
    @SerializedName("source")
    var source: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("update_time")
    var updateTime: String
)
