package com.prirodex.xuetang.mainPage.bean

/**
 * 家长版申请加入机构审核状态
 */
class ParentJoinSchoolOrOrgState {
    /** 审核流程id，为空表示没有申请记录 */
    var status: Int? = -1

    /** 审核时间 */
    var checkTime: String? = ""
}
