/*
 * Holds one relationship entry that links userId to a target user whose full profile sits in
 * targetUserDTO, with permission flags kept as Int.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Every property is nullable and has a default, so the class can be built with no arguments.
 */
class MyContentList(

    var id: String? = "",
    var userId: String? = "",
    var targetUserId: String? = "",
    var targetUserType: String? = "",
    var targetUserDTO: MyRelativeFriendBean? = null,
    var targetSource: String? = "",
    var mark: String? = "",
    var isDelete: String? = "",
    var createAt: String? = "",
    var updateAt: String? = "",
    var canJoinChildTeam: String? = "",//是否能加入孩子的圈子
    var memberTypeId: String? = "",
    var memberTypeName: String? = "",
    var nickName: String? = "",
    var isManager: Int? = 0,//是否有管理权限
    var showChild: Int? = 0,//是否显示小孩标记
    var seeChildHomepage: Int? = 0,//查看学生主页
    var seeChildDoc: Int? = 0//查看学生成长档案
)
