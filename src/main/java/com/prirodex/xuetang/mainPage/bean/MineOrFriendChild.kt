/*
 * Holds one child entry for a list, with every profile field a nullable string that defaults to
 * empty, so a partly filled response still builds an object. Only the constructor properties take
 * part in equals, hashCode, copy and toString. The three body properties are left out of them and
 * have to be set separately after construction.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * 我的孩子 或 亲友我关注的人 或 他人用户可管理孩子 list-item
 */
data class MineOrFriendChild(var id: String? = "",
                             var parentId: String? = "",
                             var name: String? = "",
                             var headImage: String? = "",
                             var birthday: String? = "",
                             var sex: String? = "",
                             var schoolId: String? = "",
                             var stageId: String? = "",
                             var stage: String? = "",
                             var grade: String? = "",
                             var gradeName: String? = "",
                             var classId: String? = "",
                             var className: String? = "",
                             var nickName: String? = "",
                             var lunarBirthday: String? = "",
                             var birthTime: String? = "",
                             var schoolName: String? = "",
                             var parentName: String? = "",
                             var birthdayDesc: String? = "",
                             var darlingRemarks: String? = "",
                             var type: String? = "",
                             var isAddChildItem: Boolean = false,// 是否是添加孩子的item,不对接口请求数据,只为满足自定义
                             var isSwipeOpen: Boolean = false)
{
    /**
     * Declared in the body, so copy() resets it to false and two items that differ only here still
     * compare equal.
     */
    var isLastInterview: Boolean = false// 是否最后面试
    /**
     * Nullable despite the 0 default, so readers must still handle null.
     */
    var submitPc: Int? = 0
    var showRedPoint: Boolean = false// 是否展示小红点
}
