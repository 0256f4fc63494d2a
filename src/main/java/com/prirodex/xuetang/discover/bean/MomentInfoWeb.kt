/*
 * Holds one moment post, including its author, location, counters, the user's like and collect
 * state, and any forwarded article, video course, live course or nested moment, plus optional
 * picture size and layout type that default to null.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse

/**
 * All constructor properties, the var ones included, feed the generated equals, hashCode and copy,
 * so changing thumb_up_num, has_collect or layoutType alters equality and hash. An instance
 * already held in a hashed set or used as a map key is then no longer found. toString also walks
 * forwardDynamic.
 */
data class MomentInfoWeb(
    val area: String,
    var care_status: Int = 0,
    val childList: List<ChildInfo>,
    val childrenIds: String,
    val city: String,
    val code: String,
    var collection_num: Int,
    val comment_num: Int,
    val content: String,
    val cover_image: String,
    val created_at: Long,
    val familyMemberName: String,
    val forwardArticle: ForwardArticle,
    val forwardDynamic: MomentInfoWeb,
    val forwardVideoCourse: VideoCourse,
    val forwardLiveCourse: LiveFeatureContent,
    val forward_id: Long,
    val forward_type: Int,
    var has_collect: Boolean,
    var has_thumb_up: Boolean,
    val head_img: String,
    val id: Long,
    val idType: Int,
    val image: Any,
    val is_child: Int,
    val is_delete: Int,
    val is_send_home_school_circle: Int,
    val is_send_public_channel: Int,
    val is_timing_online: Int,
    val label: Any,
    val labelList: List<TagInfo>,
    val nick_name: String,
    val online_at: Long,
    val operate_at: Long,
    val operate_reason: String,
    val operate_user_id: Long,
    val operate_user_name: String,
    val permission_type: Int,
    val position: String,
    val province: String,
    val read_num: Int,
    val role_type: Int,
    val role_type_default: Int,
    val share_num: Int,
    val status: Int,
    var thumb_up_num: Int,
    val updated_at: Long,
    val userAuthList: List<UserAuth>,
    val user_id: Long,
    val video: String,
    val video_time: Long,
    //图片宽度
    var pictureWidth: Int? = null,
    //图片高度
    var pictureHeight: Int? = null,
    //布局类型
    var layoutType: Int? = null,
)
