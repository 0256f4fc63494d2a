/*
 * One moment record that extends RecordCommonDataBean, holding author and place details, counters,
 * forwarding targets, visibility flags and moderation details. Only `code` is a constructor
 * property, so the data-class equals, hashCode and copy look at `code` alone. MomentMultiEntity
 * reads forward_type, is_child and layoutType to pick a list item type. MomentLayoutType falls
 * back to the inherited video and image fields when no layout is set. Fields marked private set
 * can be read from outside but not assigned.
 */
package com.prirodex.xuetang.discover.bean

import com.prirodex.xuetang.main.bean.LiveFeatureContent
import com.prirodex.xuetang.main.bean.VideoCourse
import com.prirodex.xuetang.user.bean.MyUserInfoBean

data class MomentInfoRsp(val code: String) : RecordCommonDataBean() {

    var care_status: Int = 0
    val area: String = ""
    val childrenIds: String = ""
    val childId: String = ""
    var childList: List<ChildInfo>? = null
        private set
    val city: String = ""
    var collection_num = 0
    var comment_num = 0
    var created_at: Long = 0
        private set
    var forwardArticle: ForwardArticle? = null
        private set
    /**
     * A forwarded moment nests another MomentInfoRsp of the same shape, so the structure can
     * recurse.
     */
    var forwardDynamic: MomentInfoRsp? = null
        private set
    var forwardLiveCourse: LiveFeatureContent? = null
        private set
    var forwardVideoCourse: VideoCourse? = null
        private set
    var forward_id: Long = 0 //转发对应圈子id，非0时为转发
        private set
    /**
     * When this is above 0 and is_child is 0, MomentMultiEntity uses forward_type + 10 as the item
     * type, so 2 becomes 12 (TYPE_ARTICLE).
     */
    var forward_type: Int = 0 //转发类型
        private set
    var hasConsultService: Int? = null //是否有预约排队中名师坐诊，0没有，>=1有服务
    var has_collect: Boolean = false //是否已收藏
    var idType: Int = 0
        private set
    /**
     * Any non-zero value makes MomentMultiEntity ignore forward_type and fall back to the layout
     * lookup.
     */
    var is_child: Int = 0
        private set
    var is_delete: Int = 0
        private set
    var is_send_home_school_circle: Int = 0
        private set
    var is_send_public_channel: Int = 0
        private set
    var is_timing_online: Int = 0
        private set
    var labelList: List<TagInfo>? = null
        private set
    val head_img: String = ""
    val nick_name: String = ""
    val darlingNickName: String = ""
    /**
     * A null or 0 value makes getLayoutTypeByMoment derive the layout from the video and image
     * fields.
     */
    var layoutType: Int? = null //内容布局类型
    var online_at: Long = 0
        private set
    val operate_at = 0L
    val operate_reason: String = ""
    val operate_user_name: String = ""
    val operate_user_id = 0L
    val position: String = ""
    val province: String = ""
    var read_num: Int = 0 //浏览量
    var role_type: Int = 0
        private set
    var role_type_default: Int = 0
        private set
    var sendHomePage: Int = 0
        private set
    var sendInfoPage: Int = 0
        private set
    var share_num: Int = 0
    var status: Int = 0 //状态，0：正常，1：审核中，2：驳回文章，3：删除
        private set
    var thumb_up_num: Int = 0
    var updated_at: Long = 0
        private set
    var userAuthList: List<UserAuth>? = null
        private set
    var user_role: MyUserInfoBean.UserRoleBean? = null
    var view_permission: Boolean = false
        private set
    var permissionTypePrivate: Int = 0

    var permission_type = ""//有权限角色ID,多个以逗号隔开
    var adminOff: Int = -1 //  管理云端目录下架操作
    var childNickName: String? = ""
}
