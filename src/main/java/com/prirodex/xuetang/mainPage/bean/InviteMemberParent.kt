package com.prirodex.xuetang.mainPage.bean

import com.prirodex.xuetang.common.bean.ResultData

/**
 * 邀请成员的返回结果
 */
class InviteMemberParent : ResultData() {
    //获取到的数据
    var data:InviteMemberBean?=null
}
