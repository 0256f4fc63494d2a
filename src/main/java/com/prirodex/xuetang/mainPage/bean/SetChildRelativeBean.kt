/*
 * Holds one team member's settings for a child: member type, review status, name and permission
 * flags, most kept as nullable strings and three as nullable Ints.
 */
package com.prirodex.xuetang.mainPage.bean

/**
 * Every property has a default, so the class can be built without arguments: text fields start
 * empty, isUpdateType at -1, Int flags at 0.
 */
data class SetChildRelativeBean(
    var memberTypeId: String? = "",        //团队成员类型id
    var memberType: String? = "",     //	团队成员类型
    var memberTypeName: String? = "",    //	团队成员类型名称
    var validStatus: String? = "",   //	审核状态
    var isManager: String? = "",    //是否授权
    var addDynamic: String? = "",   //是否授权新增动态
    var shareDynamic: String? = "",  //是否授权分享孩子动态
    var seeDynamic: String? = "", // 	是否授权查看动态
    var seeInSchoolLearnRecord: String? = "",    //是否授权查看校内学习记录
    var seeOutSchoolLearnRecord: String? = "", //是否授权查看校外学习记录
    var seeChildInfo: String? = "",      //是否授权查看孩子信息
    var seeDynamicDoc: String? = "",      //是否授权查看孩子动态文档
    var showChild: String? = "", //	是否显示孩子
    var memberName: String? = "",  //	团队成员名称
    var isUpdateType: Int = -1, //是否变更授权
    var userId: String? = "",
    var seeRelativeTeacher: Int? = 0,
    var seeSchoolOrg: Int? = 0,
    var generateChildDoc: Int? = 0
)
