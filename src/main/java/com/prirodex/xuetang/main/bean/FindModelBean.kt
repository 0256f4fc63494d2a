/*
 * Holds one posted item's data: its text, image, video and cover, its view, comment, like, share
 * and collection counters, its province, city and area, and the poster's id, nickname, avatar,
 * auth list and role. Being Parcelable, it can travel inside an Intent or Bundle.
 */
package com.prirodex.xuetang.main.bean

import android.os.Parcelable
import com.prirodex.xuetang.user.bean.MyUserInfoBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so
 * UserAuthBean and UserRoleBean must themselves be Parcelable. Every property is nullable and
 * defaulted, so a no-argument instance is valid. Only created_at (""), collection_num (0),
 * has_collect and has_thumb_up (false) start non-null.
 */
@Parcelize
data class FindModelBean(
    var role_type: Int? = null,
    var role_type_default: Int? = null,
    var video_time: Int? = null,    //    视频时长
    var comment_num: Int? = null,    //    评论数量
    var is_send_home_school_circle: Int? = null,
    var code: String? = null,
    var city: String? = null,    //    市
    var created_at: String? = "",
    var video: String? = null,
    var content: String? = null,
    var is_child: Int? = null,
    var operate_reason: String? = null,
    var read_num: Int? = null,    //    浏览量
    var province: String? = null,    //    省
    var updated_at: String? = null,
    var forward_type: Int? = null,
    var thumb_up_num: Int? = null,    //    点赞数
    var is_timing_online: Int? = null,
    var id: String? = null,
    var cover_image: String? = null,
    var is_send_public_channel: Int? = null,
    var share_num: Int? = null,
    var area: String? = null,    //    县
    var image: String? = null,    //    图片
    var operate_user_id: String? = null,
    var head_img: String? = null,
    var online_at: String? = null,
    var label: String? = null,
    var is_delete: Int? = null,
    var care_status: Int? = null,
    var permission_type: Int? = null,
    var user_id: String? = null,
    var nick_name: String? = null,
    var position: String? = null,
    var status: Int? = null,
    var userAuthList:ArrayList<UserAuthBean>? = null,
    var collection_num: Int? = 0,   //    收藏数
    var has_collect: Boolean? = false,   //    是否收藏
    var has_thumb_up: Boolean? = false,   //    是否点赞
    var user_role: MyUserInfoBean.UserRoleBean? = null,
) : Parcelable
