package com.prirodex.xuetang.mainPage.bean

/**
 * Description：修改用户权限
 */

data class UpdateUserPermissionBean(
    //备注名
    var remarkName: String? = "",
    //关系id
    var memberTypeId: String? = "",
    //关系名称
    var memberName: String? = "",
    //是否可以管理
    var isManager: Int? = 0,
    //是否可以查看孩子动态
    var showChild: Int? = 0,
    //是否可以查看孩子主页
    var seeChildHomepage: Int? = 0,

    var seeChildDoc: Int? = 0
)
