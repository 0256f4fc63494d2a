/*
 * Holds one article entry of a list, adding author, counts, moderation and classification fields
 * to what SimpleArticle provides. Every field except nick_name has a default, so an instance needs
 * only the nickname to be built.
 */
package com.prirodex.xuetang.main.bean

import com.prirodex.xuetang.user.bean.MyUserInfoBean

/**
 * Only nick_name is in the primary constructor, so the generated equals, hashCode, toString and
 * copy use it alone, and two entries with the same nickname compare equal.
 */
data class ArticleListData(val nick_name: String) : SimpleArticle() {
    var  share_num: Int = 0
    val areacontent: String = ""
    var activity_id: Long = 0
        /**
         * Fields with a private setter can be read anywhere but assigned only inside this class.
         */
        private set

    val h5_url = ""
    val head_img: String = ""
    var has_collect: Boolean = false//是否收藏
     var giveFlowersNum: Int = 0//赠送鲜花数量
    var permissionTypePrivate: Int = 0//文章权限
    var can_comment = false//是否可评论
    var is_delete//文章审核状态
            : Int = 0
        private set

    var role_type: Int = 0
        private set
    var user_id: Long = 0
        private set
    var created_at: Long = 0
        private set
    var role_type_default: Int = 0
        private set
    val darlingNickName = ""

    var thumb_up_num: Int = 0

    var top_status: Int = 0//置顶状态
        private set
    var recommend_status: Int = 0//推荐状态
        private set
    var two_classification: Int = 0
        private set
    var one_classification_name: String = ""
    var one_classification: Int = 0
        private set
    val operate_reason: String = ""
    val two_classification_name: String = ""
    val operate_user_name: String = ""
    var online_at: Long = 0 //文章发布时间
        private set
    var operate_at: Long = 0 //操作时间
        private set
    var operate_user_id: Long = 0 //操作人ID
        private set
    var collection_num: Int = 0
    var video_time: Long = 0  //视频时长
        private set
    var words_number: Long = 0  //文章长度
        private set
    var care_status: Int = 0
    val child_id_list: String = ""
    var userAuthList: List<UserAuth>? = null
    var is_timing_online: Int = 0
        private set

    var comment_num = 0 //评论数
    var hasFlowersReadChance: Boolean = false//是否还能获得鲜花读值
        private set
    var read_num: Int = 0//阅读数
    var has_thumb_up: Boolean = false//是否点赞
    var user_role: MyUserInfoBean.UserRoleBean? = null
    /**
     * Starts at -1, unlike the zero defaults of the other numeric fields.
     */
    var adminOff = -1
}
