/*
 * Describes one teacher entry for a multi-type list adapter, which picks the row type from the
 * mutable itemType field.
 */
package com.prirodex.xuetang.discover.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FamousTeacher : MultiItemEntity{
    val headImg: String? = null
    val roleType: Int? = null
    val schoolId: Long? = null
    val schoolName: String? = null
    var careStatus: Int? = null //是否关注 : 0-未关注 ; 1-已关注 ; 2-相互关注
    var fansCount: Int? = 0
    val publishCount: Int? = 0 //已发布数
    val roleTypeDefault: Int? = null //新版默认注册角色
    var itemType: Int? = 0

    /**
     * Throws NullPointerException if itemType has been set to null; otherwise returns it, 0 by
     * default.
     */
    override fun getItemType(): Int {
        return itemType!!
    }
}
