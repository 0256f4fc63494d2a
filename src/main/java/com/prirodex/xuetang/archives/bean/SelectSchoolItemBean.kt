/*
 * Describes a child's linked school as a Serializable item on the school-invite base; all fields
 * have defaults, and only school_name and school_user_id can be reassigned.
 */
package com.prirodex.xuetang.archives.bean

import androidx.annotation.Keep
import com.prirodex.xuetang.teacher.bean.SchoolInviteBaseBean
import java.io.Serializable

@Keep
data class SelectSchoolItemBean(
    val head_img: String = "",
    val child_id: String = "",
    val created_at: Long = 0,
    val from_time: Long = 0,//入学时间
    val hobby_type: String = "",
    val id: String = "",
    val is_delete: Int = 0,
    val parent_id: String = "",
    val permission_type: Int = 0,//权限类型
    var school_name: String = "",
    var school_user_id: String = "", //绑定学校id
    val updated_at: Long = 0
) : SchoolInviteBaseBean(), Serializable {

}
